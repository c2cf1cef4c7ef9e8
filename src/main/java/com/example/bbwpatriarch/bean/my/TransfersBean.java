/*
 * Holds one page of card records with the total page count; each record names the person, the
 * transfer type and the time.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Paged pick-up card records of a day (w32).
 */
public class TransfersBean {

    /**
     * 0 when absent, so no further page is requested.
     */
    private int TotalPageCount;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One record. */
    public static class ListBean {
        private String Transferperson;
        private String transfertypename;
        /**
         * Kept as the raw time string, with no parsing here.
         */
        private String recordtime;

        public String getTransferperson() {
            return Transferperson;
        }

        public String getTransfertypename() {
            return transfertypename;
        }

        public String getRecordtime() {
            return recordtime;
        }
    }
}
