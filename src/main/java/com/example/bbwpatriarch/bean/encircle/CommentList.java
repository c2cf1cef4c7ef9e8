package com.example.bbwpatriarch.bean.encircle;

/**
 * One comment of a feed item, parsed from EncircleBean.ListBean.getCommentList() or converted from a local commentBean.
 */
public class CommentList {

    private String Commentamdinid;
    private String Commentamdinname;
    private String Content;

    public String getCommentamdinid() {
        return Commentamdinid;
    }

    public void setCommentamdinid(String commentamdinid) {
        Commentamdinid = commentamdinid;
    }

    public String getCommentamdinname() {
        return Commentamdinname;
    }

    public void setCommentamdinname(String commentamdinname) {
        Commentamdinname = commentamdinname;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
