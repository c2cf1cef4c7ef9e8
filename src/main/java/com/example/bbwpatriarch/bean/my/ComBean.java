/*
 * Holds one comment: the commenter's name and photo, the text and when it was written.
 */
package com.example.bbwpatriarch.bean.my;

/**
 * One comment of a growth-archive entry (element of ElegantDetails.getCommentList()).
 */
public class ComBean {

    private String Commentamdinname;
    private String Commentamdinphoto;
    /**
     * Note the capital C here against the lowercase createtime; both spellings stay as they are.
     */
    private String Content;
    private String createtime;

    public String getCommentamdinname() {
        return Commentamdinname;
    }

    public String getCommentamdinphoto() {
        return Commentamdinphoto;
    }

    public String getContent() {
        return Content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
