/*
 * Gson model of one page of courses in a category. TotalPageCount gives the page count, and list
 * holds this page's entries, each with an ID, title, description, cover photo, hit count and
 * creation time.
 */
package com.example.bbwpatriarch.bean.encircle;

import java.util.List;

/**
 * Paged course list of one category (w19).
 */
public class GrowTypelist {

    private int TotalPageCount;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String childcurriculumID;
        private String title;
        private String descript;
        private String photo;
        /**
         * hit is an int count; createtime stays a string in the server's format and is never
         * parsed to a date here.
         */
        private int hit;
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
