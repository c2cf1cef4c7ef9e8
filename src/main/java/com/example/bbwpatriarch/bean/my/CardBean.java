/*
 * Carries the baby's cards as a list of card number and binding state pairs.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Pick-up cards of the baby (w41). bindstate 1 = bound, -1 = other state.
 */
public class CardBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String transfercardnumber;
        /**
         * A missing value defaults to 0, which is neither 1 nor -1.
         */
        private int bindstate;

        public String getTransfercardnumber() {
            return transfercardnumber;
        }

        public int getBindstate() {
            return bindstate;
        }
    }
}
