/*
 * Holds one ranking row as five text fields with plain getters and setters; nothing is parsed or
 * checked, and unset fields stay null.
 */
package com.example.bbwpatriarch.bean.home;

public class noBadyrank {

    private String BabyName;
    /**
     * rank and totalredheartcount are String, so comparing them directly gives text order, where
     * "10" sorts before "9"; parse them before any numeric sort.
     */
    private String rank;
    private String Baby_head;
    private String NewEnrolmentID;
    private String totalredheartcount;

    public String getBabyName() {
        return BabyName;
    }

    public void setBabyName(String BabyName) {
        this.BabyName = BabyName;
    }

    public String getBaby_head() {
        return Baby_head;
    }

    public void setBaby_head(String Baby_head) {
        this.Baby_head = Baby_head;
    }

    public String getNewEnrolmentID() {
        return NewEnrolmentID;
    }

    public void setNewEnrolmentID(String NewEnrolmentID) {
        this.NewEnrolmentID = NewEnrolmentID;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTotalredheartcount() {
        return totalredheartcount;
    }

    public void setTotalredheartcount(String totalredheartcount) {
        this.totalredheartcount = totalredheartcount;
    }
}
