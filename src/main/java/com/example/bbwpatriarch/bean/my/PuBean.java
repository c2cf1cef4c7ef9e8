package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Recipes of a day (w25).
 */
public class PuBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One meal; foodlist is a JSON array string of foodlist. */
    public static class ListBean {

        private String Dinnerimg;
        private String Dinnername;
        private String foodlist;

        public String getDinnerimg() {
            return Dinnerimg;
        }

        public String getDinnername() {
            return Dinnername;
        }

        public String getFoodlist() {
            return foodlist;
        }
    }
}
