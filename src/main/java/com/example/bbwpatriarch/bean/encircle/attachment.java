package com.example.bbwpatriarch.bean.encircle;

/**
 * One image or video of a post; element of the JSON array strings named "attachment".
 */
public class attachment {

    private String filepath;
    private String thumbnail;

    public String getFilepath() {
        return filepath;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
