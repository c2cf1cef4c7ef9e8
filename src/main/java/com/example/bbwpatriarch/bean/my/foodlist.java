package com.example.bbwpatriarch.bean.my;

/**
 * One food of a meal (element of PuBean.ListBean.getFoodlist()).
 */
public class foodlist {

    private String foodname;

    public String getFoodname() {
        return foodname;
    }
}
