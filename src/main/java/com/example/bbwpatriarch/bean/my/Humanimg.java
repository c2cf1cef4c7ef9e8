package com.example.bbwpatriarch.bean.my;

/**
 * Face-match result (w95): where the uploaded face photo is stored.
 */
public class Humanimg {

    private String imagepath;

    public String getImagepath() {
        return imagepath;
    }
}
