package com.example.bbwpatriarch.bean.my;

/**
 * Item of Femilies_ngrid_itemimgAdapter (commenter photo).
 */
public class FemiliesDeta {

    private String Commentamdinphoto;

    public String getCommentamdinphoto() {
        return Commentamdinphoto;
    }
}
