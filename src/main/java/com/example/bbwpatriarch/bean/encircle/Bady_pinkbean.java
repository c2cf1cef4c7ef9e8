/*
 * Gson model of one page of fans. TotalPageCount tells the reader how many pages exist, and each
 * entry carries the baby's head image and the fan parent's name.
 */
package com.example.bbwpatriarch.bean.encircle;

import java.util.List;

/**
 * Paged list of the parent's fans (w50).
 */
public class Bady_pinkbean {

    private int TotalPageCount;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String Baby_head;
        private String FansParentName;

        public String getBaby_head() {
            return Baby_head;
        }

        public String getFansParentName() {
            return FansParentName;
        }
    }
}
