/*
 * Holds one page of list items together with paging totals: the outer object carries the page
 * counts and a list of ListBean entries, and each ListBean carries one item's fields. Nothing is
 * computed or checked. Each getter returns exactly what the matching setter last stored, and
 * fields never set keep their Java defaults: 0 for the int fields and null for the rest.
 * NoticeActivityBean, NoticeBean and SystemMssageBean have the same five paging fields, but each
 * class declares its own copy and they share no base type.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class TalentBeanList {

    /**
     * TotalPageCount and TotalItemCount are int, while pageIndex and pageSize are String. Paging
     * arithmetic therefore needs a parse first, e.g. Integer.parseInt(getPageSize()), which throws
     * NumberFormatException when the value is null or not a number.
     */
    private int TotalPageCount;
    private int TotalItemCount;
    private String pageIndex;
    private String pageSize;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int TotalPageCount) {
        this.TotalPageCount = TotalPageCount;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int TotalItemCount) {
        this.TotalItemCount = TotalItemCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through it
     * changes this object. It is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Because it is static nested, a ListBean is created without any TalentBeanList instance.
     * Other beans here declare their own ListBean, so code that imports two of them must qualify
     * the name by its outer class.
     */
    public static class ListBean {

        private String BabyDemeanorID;
        private String ReleaseID;
        private String ReleaseName;
        private String ReleaseHead;
        private int praise;
        private int comments;
        private String Description;
        private String createtime;
        private int IsCanZan;
        private int BabyDemeanortype;
        private String attachment;
        private String converphoto;

        public String getBabyDemeanorID() {
            return BabyDemeanorID;
        }

        public void setBabyDemeanorID(String BabyDemeanorID) {
            this.BabyDemeanorID = BabyDemeanorID;
        }

        public String getReleaseID() {
            return ReleaseID;
        }

        public void setReleaseID(String ReleaseID) {
            this.ReleaseID = ReleaseID;
        }

        public String getReleaseName() {
            return ReleaseName;
        }

        public void setReleaseName(String ReleaseName) {
            this.ReleaseName = ReleaseName;
        }

        public String getReleaseHead() {
            return ReleaseHead;
        }

        public void setReleaseHead(String ReleaseHead) {
            this.ReleaseHead = ReleaseHead;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getIsCanZan() {
            return IsCanZan;
        }

        public void setIsCanZan(int IsCanZan) {
            this.IsCanZan = IsCanZan;
        }

        public int getBabyDemeanortype() {
            return BabyDemeanortype;
        }

        public void setBabyDemeanortype(int BabyDemeanortype) {
            this.BabyDemeanortype = BabyDemeanortype;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getConverphoto() {
            return converphoto;
        }

        public void setConverphoto(String converphoto) {
            this.converphoto = converphoto;
        }
    }
}
