package com.example.bbwpatriarch.bean.study;

/**
 * One episode of a knowledge item; state marks the episode being played (local).
 */
public class sublist {

    private String videourl;
    private String photo;
    private boolean state;

    public String getVideourl() {
        return videourl;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
