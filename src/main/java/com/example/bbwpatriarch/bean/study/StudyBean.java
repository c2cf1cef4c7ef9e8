package com.example.bbwpatriarch.bean.study;

import java.util.List;

/**
 * Knowledge type tabs (w12/w13); the type list uses the age-style field names.
 */
public class StudyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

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
