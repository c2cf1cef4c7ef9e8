package com.example.bbwpatriarch.bean.encircle;

/**
 * Course detail (w20). details is HTML; commendlist is a JSON array string of GrowDetails.
 * IsCanfavorites 0 = already in the favourites.
 */
public class GrowTypeDetails {

    private String title;
    private String createtime;
    private int hit;
    private String descript;
    private String photo;
    private String details;
    private int IsCanfavorites;
    private String commendlist;

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getHit() {
        return hit;
    }

    public String getDescript() {
        return descript;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDetails() {
        return details;
    }

    public int getIsCanfavorites() {
        return IsCanfavorites;
    }

    public String getCommendlist() {
        return commendlist;
    }
}
