/*
 * Carries a list of course entries with id, title, description, photo, hit count and creation
 * time, read through getters only.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

/**
 * Growth courses shown on the home page and in the parenting tab (w8).
 */
public class ChildBean {

    /**
     * Nothing in the class assigns this list, so it remains null when the response lacks it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String childcurriculumID;
        private String title;
        private String descript;
        private String photo;
        /**
         * An int, so a missing value reads as 0 hits rather than null.
         */
        private int hit;
        /**
         * Kept as the raw text; nothing here parses it into a date.
         */
        private String createtime;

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

        public int getHit() {
            return hit;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
