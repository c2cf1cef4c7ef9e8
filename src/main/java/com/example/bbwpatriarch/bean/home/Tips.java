package com.example.bbwpatriarch.bean.home;

/**
 * One tip of the home header (element of Homebadyweather.getTipslist()).
 */
public class Tips {

    private String title;

    public String getTitle() {
        return title;
    }
}
