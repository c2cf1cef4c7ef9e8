package com.example.bbwpatriarch.bean.encircle;

/**
 * One reply under a comment (element of GrowCommentList.ListBean.getReplylist()).
 * replyUser / commentsUser are filled by CommentsGrowView, not by the server.
 */
public class Growcomlist {

    private String ParentName;
    private String commettime;
    private String commentdetails;
    private transient UserBean replyUser;
    private transient UserBean commentsUser;

    public String getParentName() {
        return ParentName;
    }

    public String getCommettime() {
        return commettime;
    }

    public String getCommentdetails() {
        return commentdetails;
    }

    public UserBean getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(UserBean replyUser) {
        this.replyUser = replyUser;
    }

    public UserBean getCommentsUser() {
        return commentsUser;
    }

    public void setCommentsUser(UserBean commentsUser) {
        this.commentsUser = commentsUser;
    }
}
