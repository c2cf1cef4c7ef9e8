/*
 * Gson model of course categories, each an ID and a display name. list stays null when the
 * response has no list field, since it has no initializer.
 */
package com.example.bbwpatriarch.bean.encircle;

import java.util.ArrayList;

/**
 * Parenting-course categories (w18), one tab per entry.
 */
public class EncircleGrowBean {

    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String childcurriculumtypeID;
        private String childcurriculumtypename;

        public String getChildcurriculumtypeID() {
            return childcurriculumtypeID;
        }

        public String getChildcurriculumtypename() {
            return childcurriculumtypename;
        }
    }
}
