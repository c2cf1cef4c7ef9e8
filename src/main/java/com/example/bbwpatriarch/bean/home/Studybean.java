/*
 * Carries a list of knowledge items, each with id, name, description and photo, read through
 * getters only.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

/**
 * Knowledge items shown on the home page (w6).
 */
public class Studybean {

    /**
     * Null until filled from outside, since the class never assigns it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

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
