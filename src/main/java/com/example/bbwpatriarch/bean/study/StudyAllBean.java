/*
 * Holds one page of knowledge items with the total page count; each item has an id, name,
 * description and photo.
 */
package com.example.bbwpatriarch.bean.study;

import java.util.ArrayList;

/**
 * Paged knowledge items of a category (w14).
 */
public class StudyAllBean {

    /**
     * 0 when absent, which stops paging.
     */
    private int TotalPageCount;
    /**
     * Declared as ArrayList rather than List, so the getter's return type ties callers to that
     * class.
     */
    private ArrayList<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The id used to open the item.
         */
        private String knowledgeID;
        private String knowledgename;
        private String descript;
        private String photo;

        public String getKnowledgeID() {
            return knowledgeID;
        }

        public String getKnowledgename() {
            return knowledgename;
        }

        public String getDescript() {
            return descript;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
