/*
 * Holds two separate lists of relatives, each entry carrying a head image and relation name. Only
 * the first kind also carries a phone number.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Relatives of the baby (w44): Parentlist1 = relatives with an account, Parentlist2 = relations not yet invited.
 */
public class RelatBean {

    /**
     * Either list stays null when the response lacks it, so check both before use.
     */
    private List<Parentlist1Bean> Parentlist1;
    private List<Parentlist2Bean> Parentlist2;

    public List<Parentlist1Bean> getParentlist1() {
        return Parentlist1;
    }

    public List<Parentlist2Bean> getParentlist2() {
        return Parentlist2;
    }

    public static class Parentlist1Bean {

        private String GuardianHead;
        private String GuardianTypeName;
        private String GuardianTel;

        public String getGuardianHead() {
            return GuardianHead;
        }

        public String getGuardianTypeName() {
            return GuardianTypeName;
        }

        public String getGuardianTel() {
            return GuardianTel;
        }
    }

    /**
     * Has no GuardianTel, unlike Parentlist1Bean, because these relations have no account yet.
     */
    public static class Parentlist2Bean {

        private String GuardianHead;
        private String GuardianTypeName;

        public String getGuardianHead() {
            return GuardianHead;
        }

        public String getGuardianTypeName() {
            return GuardianTypeName;
        }
    }
}
