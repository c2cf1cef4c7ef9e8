/*
 * Holds one page of favourite knowledge items together with the total page count; each entry has
 * an id, name, description and photo.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Paged favourite knowledge items (w29); also the declared payload of w35/w36/w38/w39 (not read).
 */
public class CollectBean {

    /**
     * An int, so it is 0 when absent; with 0 no further page should be requested.
     */
    private int TotalPageCount;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The id that identifies this item when it is opened or unfavourited.
         */
        private String knowledgeID;
        private String knowledgename;
        private String descript;
        private String photo;

        public String getKnowledgeID() {
            return knowledgeID;
        }

        public String getKnowledgename() {
            return knowledgename;
        }

        public String getDescript() {
            return descript;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
