package com.example.bbwpatriarch.bean.my;

/**
 * Menu entry of the "my" grids: title and icon resource.
 */
public class MyBean {

    private String title;
    private int img;

    public MyBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
