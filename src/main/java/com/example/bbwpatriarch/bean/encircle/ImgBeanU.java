package com.example.bbwpatriarch.bean.encircle;

/**
 * Upload result: imagepath from the image host (w51), videourl from the video host (w52).
 */
public class ImgBeanU {

    private String imagepath;
    private String videourl;

    public String getImagepath() {
        return imagepath;
    }

    public String getVideourl() {
        return videourl;
    }
}
