/*
 * Holds one page of favourite course entries with the total page count; each entry has an id,
 * title, description and photo.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Paged favourite courses (w26).
 */
public class Collect_articleBean {

    /**
     * Defaults to 0 if the response omits it, which leaves no further page to load.
     */
    private int TotalPageCount;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Identifies the course; the other fields of the entry only describe it.
         */
        private String childcurriculumID;
        private String title;
        private String descript;
        private String photo;

        public String getChildcurriculumID() {
            return childcurriculumID;
        }

        public String getTitle() {
            return title;
        }

        public String getDescript() {
            return descript;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
