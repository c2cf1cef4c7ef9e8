/*
 * Holds one page of archive entries with the total page count; each entry carries two ids, a
 * photo, a check type, a time and class and baby names.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Paged growth archive (w75).
 */
public class ElegantBean {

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

    /**
     * One archive entry; testingtype 0/1/2 = morning/noon/evening check.
     * BabyDemeanorID and ReleaseID open the entry's detail (Elegant_DetailsActivity extras "id", "releaseID").
     */
    public static class ListBean {

        /**
         * Both ids travel together; opening the detail needs this one and ReleaseID.
         */
        private String BabyDemeanorID;
        private String ReleaseID;
        private String Photo;
        /**
         * A missing value gives 0, which reads as a morning check.
         */
        private int testingtype;
        private String createtime;
        private String Kinder_Class_Name;
        private String BabyName;

        public String getBabyDemeanorID() {
            return BabyDemeanorID;
        }

        public String getReleaseID() {
            return ReleaseID;
        }

        public String getPhoto() {
            return Photo;
        }

        public int getTestingtype() {
            return testingtype;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getKinder_Class_Name() {
            return Kinder_Class_Name;
        }

        public String getBabyName() {
            return BabyName;
        }
    }
}
