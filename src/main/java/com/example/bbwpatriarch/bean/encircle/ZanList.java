package com.example.bbwpatriarch.bean.encircle;

/**
 * One like of a feed item, parsed from EncircleBean.ListBean.getZanList() or converted from a local fabulousBean.
 */
public class ZanList {

    private String FabulousUserID;
    private String FabulousName;

    public String getFabulousUserID() {
        return FabulousUserID;
    }

    public void setFabulousUserID(String fabulousUserID) {
        FabulousUserID = fabulousUserID;
    }

    public String getFabulousName() {
        return FabulousName;
    }

    public void setFabulousName(String fabulousName) {
        FabulousName = fabulousName;
    }
}
