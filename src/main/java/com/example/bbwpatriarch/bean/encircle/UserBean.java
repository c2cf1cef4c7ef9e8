package com.example.bbwpatriarch.bean.encircle;

/**
 * Id and name of a user shown in a reply line (CommentsGrowView).
 */
public class UserBean {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
