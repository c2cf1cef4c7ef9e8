/*
 * Holds one page of activity summaries: paging totals on the outer object and a list of ListBean
 * rows. Each row has an ID, theme, charge flag, price, publish time, attachment type and read
 * flag, and values pass through unchanged with no checks. NoticeActivityDetails declares six of
 * these row fields again, alongside more of its own. The two classes share no type, so a field
 * change in one does not reach the other.
 */
package com.example.bbwpatriarch.bean.message;

import java.util.List;

public class NoticeActivityBean {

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
     * Returns the stored list itself, so edits through it change this object; it is null until
     * setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String KindeActivitiesID;
        private String ActivityTheme;
        private int Ischarge;
        /**
         * price is a double, so sums of prices can carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Any rounding for display happens outside this class.
         */
        private double price;
        private String PubTime;
        private int Appendagetype;
        private int IsRead;

        public String getKindeActivitiesID() {
            return KindeActivitiesID;
        }

        public void setKindeActivitiesID(String KindeActivitiesID) {
            this.KindeActivitiesID = KindeActivitiesID;
        }

        public String getActivityTheme() {
            return ActivityTheme;
        }

        public void setActivityTheme(String ActivityTheme) {
            this.ActivityTheme = ActivityTheme;
        }

        public String getPubTime() {
            return PubTime;
        }

        public void setPubTime(String PubTime) {
            this.PubTime = PubTime;
        }

        public int getAppendagetype() {
            return Appendagetype;
        }

        public void setAppendagetype(int Appendagetype) {
            this.Appendagetype = Appendagetype;
        }

        public int getIscharge() {
            return Ischarge;
        }

        public void setIscharge(int Ischarge) {
            this.Ischarge = Ischarge;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
