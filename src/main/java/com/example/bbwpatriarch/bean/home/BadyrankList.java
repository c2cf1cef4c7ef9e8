/*
 * Holds a ranking result: one entry's own rank, name, head and totalredheartcount at the top
 * level, plus an ArrayList of ListBean entries. At the top level rank and totalredheartcount are
 * Strings, while inside ListBean they are boxed Integers, so moving a value between the two levels
 * needs conversion.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.ArrayList;

public class BadyrankList {

    /**
     * Kept as a String, unlike the Integer rank in ListBean.
     */
    private String rank;
    private String BabyName;
    private String Baby_head;
    private String totalredheartcount;
    /**
     * Declared as the concrete ArrayList type, so setList accepts only an ArrayList and not any
     * List.
     */
    private ArrayList<ListBean> list;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }


    public String getBabyName() {
        return BabyName;
    }

    public void setBabyName(String babyName) {
        BabyName = babyName;
    }

    public String getBaby_head() {
        return Baby_head;
    }

    public void setBaby_head(String baby_head) {
        Baby_head = baby_head;
    }

    public String getTotalredheartcount() {
        return totalredheartcount;
    }

    public void setTotalredheartcount(String totalredheartcount) {
        this.totalredheartcount = totalredheartcount;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * One ranked entry, with accessors that store and return fields directly.
     */
    public static class ListBean {

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        /**
         * A boxed Integer, so it can be null. Unboxing it into an int, for example in arithmetic
         * or sorting, throws NullPointerException when it is unset.
         */
        private Integer rank;
        private String NewEnrolmentID;
        private String BabyName;
        private String Baby_head;
        /**
         * Also a boxed Integer, so the same null rule applies as for rank.
         */
        private Integer totalredheartcount;

        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public void setNewEnrolmentID(String newEnrolmentID) {
            NewEnrolmentID = newEnrolmentID;
        }



        public String getBabyName() {
            return BabyName;
        }

        public void setBabyName(String babyName) {
            BabyName = babyName;
        }

        public String getBaby_head() {
            return Baby_head;
        }

        public void setBaby_head(String baby_head) {
            Baby_head = baby_head;
        }

        public Integer getTotalredheartcount() {
            return totalredheartcount;
        }

        public void setTotalredheartcount(Integer totalredheartcount) {
            this.totalredheartcount = totalredheartcount;
        }
    }
}
