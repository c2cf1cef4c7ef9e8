/*
 * Holds the id, name and cover photo of one recommended item; with no setters, its fields get
 * their values only from the parsed JSON.
 */
package com.example.bbwpatriarch.bean.study;

/**
 * "You may also like" entry (element of VideoDetailsBean.getCommendlist()).
 */
public class Video_LoveList {

    private String knowledgeID;
    private String knowledgename;
    private String photo;

    public String getKnowledgeID() {
        return knowledgeID;
    }

    public String getKnowledgename() {
        return knowledgename;
    }

    public String getPhoto() {
        return photo;
    }
}
