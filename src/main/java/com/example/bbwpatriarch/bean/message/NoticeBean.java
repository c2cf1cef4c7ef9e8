/*
 * Holds one page of notices: paging totals on the outer object and a list of ListBean rows, each
 * with an ID, title, time, attachment type and read flag. Nothing is computed; setters store
 * values and getters return them unchanged.
 */
package com.example.bbwpatriarch.bean.message;

import java.util.List;

public class NoticeBean {
    /**
     * TotalPageCount and TotalItemCount are int, but pageIndex and pageSize are String. A
     * page-boundary check such as Integer.parseInt(pageIndex) < TotalPageCount needs the parse,
     * which throws NumberFormatException on null.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * NoticeDetailsBean repeats NoticeTitle, NoticeTime and Appendagetype without a shared type,
     * so the two classes are filled and kept separately.
     */
    public static class ListBean {
        private String KinderNoticeID;
        private String NoticeTitle;
        private String NoticeTime;
        private int Appendagetype;
        /**
         * IsRead is an int with no range check; it reads 0 when never set.
         */
        private int IsRead;

        public String getKinderNoticeID() {
            return KinderNoticeID;
        }

        public void setKinderNoticeID(String KinderNoticeID) {
            this.KinderNoticeID = KinderNoticeID;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getNoticeTime() {
            return NoticeTime;
        }

        public void setNoticeTime(String NoticeTime) {
            this.NoticeTime = NoticeTime;
        }

        public int getAppendagetype() {
            return Appendagetype;
        }

        public void setAppendagetype(int Appendagetype) {
            this.Appendagetype = Appendagetype;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
