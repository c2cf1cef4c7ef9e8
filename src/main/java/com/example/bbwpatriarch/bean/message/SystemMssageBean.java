/*
 * Holds one page of system messages: paging totals on the outer object and a list of ListBean
 * rows, each with a key, title, content, time, read flag, type and a center ID. Values pass
 * through unchanged. SystemMssageDetails repeats every row field and adds four more IDs. The two
 * classes share no type, so turning a row into a details object means copying each field.
 */
package com.example.bbwpatriarch.bean.message;

import java.util.List;

public class SystemMssageBean {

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

    /**
     * Stores the reference passed in, null included, so later changes the caller makes to that
     * list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String Messagekey;
        private String MesTitle;
        private String MesContext;
        private String MesTime;
        private int IsRead;
        private int MesType;
        private String StudentMesCenterID;

        public String getStudentMesCenterID() {
            return StudentMesCenterID;
        }

        /**
         * Assigns without this. because the parameter differs from the field only in first-letter
         * case. A parameter named exactly StudentMesCenterID would shadow the field and leave it
         * unset.
         */
        public void setStudentMesCenterID(String studentMesCenterID) {
            StudentMesCenterID = studentMesCenterID;
        }

        public int getMesType() {
            return MesType;
        }

        public void setMesType(int MesType) {
            this.MesType = MesType;
        }

        public String getMessagekey() {
            return Messagekey;
        }

        public void setMessagekey(String Messagekey) {
            this.Messagekey = Messagekey;
        }

        public String getMesTitle() {
            return MesTitle;
        }

        public void setMesTitle(String MesTitle) {
            this.MesTitle = MesTitle;
        }

        public String getMesContext() {
            return MesContext;
        }

        public void setMesContext(String MesContext) {
            this.MesContext = MesContext;
        }

        public String getMesTime() {
            return MesTime;
        }

        public void setMesTime(String MesTime) {
            this.MesTime = MesTime;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
