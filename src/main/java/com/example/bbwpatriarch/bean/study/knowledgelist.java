/*
 * Holds the id, name, description and cover photo of one recommended knowledge item; like
 * Video_LoveList it has only getters, so its values come from the parsed knowledgelist JSON
 * string.
 */
package com.example.bbwpatriarch.bean.study;

/**
 * One knowledge item of a recommend section (element of StudyTabBean.ListBean.getKnowledgelist()).
 */
public class knowledgelist {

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
