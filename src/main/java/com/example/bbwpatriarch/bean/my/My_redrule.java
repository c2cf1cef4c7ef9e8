/*
 * Carries the rule list, each rule pairing a name with its red-heart count.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Red-heart rules (w30).
 */
public class My_redrule {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One rule. */
    public static class ListBean {
        private String rulename;
        /**
         * An int, so a missing count reads as 0.
         */
        private int redheartcount;

        public String getRulename() {
            return rulename;
        }

        public int getRedheartcount() {
            return redheartcount;
        }
    }
}
