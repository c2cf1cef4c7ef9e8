/*
 * Holds one page of report summaries with the total page count; each summary has an id, a creation
 * time and a temperature.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Paged health-report history (w71).
 */
public class ReportHistory {

    /**
     * 0 if omitted, which leaves no further page to load.
     */
    private int TotalPageCount;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One report; createtime starts with "yyyy-MM-dd", temperature as reported with w70. */
    public static class ListBean {

        /**
         * The id used to fetch that report's full details.
         */
        private String healthyreportID;
        private String createtime;
        /**
         * Raw text; nothing here converts it to a number.
         */
        private String temperature;

        public String getHealthyreportID() {
            return healthyreportID;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
