/*
 * Holds one page of red-heart records with the total page count and the baby's overall count.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Paged red-heart records (w31) with the baby's total.
 */
public class RedlistBean {

    private int TotalPageCount;
    /**
     * Comes as its own value; the class does not add it up from the entries in list.
     */
    private int Totalredheartcount;
    private List<ListBean> list;

    /**
     * 0 when absent, so paging stops there.
     */
    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public int getTotalredheartcount() {
        return Totalredheartcount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One record. */
    public static class ListBean {
        private String reason;
        /**
         * One record's count, as an int that reads as 0 when missing.
         */
        private int redheartcount;
        private String createtime;

        public String getReason() {
            return reason;
        }

        public int getRedheartcount() {
            return redheartcount;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
