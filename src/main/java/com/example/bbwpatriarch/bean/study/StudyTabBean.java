package com.example.bbwpatriarch.bean.study;

import java.util.List;

/**
 * Sections of the recommend page (w10).
 */
public class StudyTabBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One section; knowledgelist is a JSON array string of knowledgelist. */
    public static class ListBean {

        private String knowledgetypename;
        private String knowledgelist;

        public String getKnowledgetypename() {
            return knowledgetypename;
        }

        public String getKnowledgelist() {
            return knowledgelist;
        }
    }
}
