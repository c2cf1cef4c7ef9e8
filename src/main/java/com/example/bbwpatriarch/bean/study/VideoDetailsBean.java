package com.example.bbwpatriarch.bean.study;

/**
 * Knowledge item detail (w34). knowledgetype 2 video / 3 audio; playtype 0 native player, 1/2 web page;
 * IsCanfavorites 0 = already favourited; sublist / commendlist are JSON array strings of sublist / Video_LoveList.
 */
public class VideoDetailsBean {

    private String knowledgename;
    private int hit;
    private int episodescount;
    private String details;
    private int IsCanfavorites;
    private String photo;
    private int knowledgetype;
    private int playtype;
    private String sublist;
    private String commendlist;

    public String getKnowledgename() {
        return knowledgename;
    }

    public int getHit() {
        return hit;
    }

    public int getEpisodescount() {
        return episodescount;
    }

    public String getDetails() {
        return details;
    }

    public int getIsCanfavorites() {
        return IsCanfavorites;
    }

    public String getPhoto() {
        return photo;
    }

    public int getKnowledgetype() {
        return knowledgetype;
    }

    public int getPlaytype() {
        return playtype;
    }

    public String getSublist() {
        return sublist;
    }

    public String getCommendlist() {
        return commendlist;
    }
}
