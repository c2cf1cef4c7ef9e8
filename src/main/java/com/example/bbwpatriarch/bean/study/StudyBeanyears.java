/*
 * Carries the phases as a list of id and name pairs, read through getters.
 */
package com.example.bbwpatriarch.bean.study;

import java.util.List;

/**
 * Age phases used as filter tabs (w11).
 */
public class StudyBeanyears {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The id sent to filter by phase; the name is the tab label.
         */
        private String knowledgeageID;
        private String knowledgeageName;

        public String getKnowledgeageID() {
            return knowledgeageID;
        }

        public String getKnowledgeageName() {
            return knowledgeageName;
        }
    }
}
