/*
 * Carries the ranking as a list of entries, each with its rank, head image, name and red-heart
 * total, and exposes them through getters only, with no constructor or setter to fill them.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

/**
 * Top three of the red-heart rank on the home page (w4).
 */
public class Badyrank {

    /**
     * Nothing in the class assigns this list, so it stays null until filled from outside; check it
     * before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int rank;
        private String Baby_head;
        private String BabyName;
        private int totalredheartcount;

        public int getRank() {
            return rank;
        }

        public String getBaby_head() {
            return Baby_head;
        }

        public String getBabyName() {
            return BabyName;
        }

        public int getTotalredheartcount() {
            return totalredheartcount;
        }
    }
}
