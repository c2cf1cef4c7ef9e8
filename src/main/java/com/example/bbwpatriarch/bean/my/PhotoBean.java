/*
 * Holds the baby's head image, name and age with one page of album posts and the total page count.
 */
package com.example.bbwpatriarch.bean.my;

import java.util.List;

/**
 * Growth album (w33): baby header and paged posts.
 */
public class PhotoBean {

    private String Baby_head;
    private String BabyName;
    /**
     * The age arrives as text and is shown as it is.
     */
    private String Baby_age;
    /**
     * 0 when absent, which leaves no further page to load.
     */
    private int TotalPageCount;
    private List<ListBean> list;

    public String getBaby_head() {
        return Baby_head;
    }

    public String getBabyName() {
        return BabyName;
    }

    public String getBaby_age() {
        return Baby_age;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One album post; attachment is a JSON array string of attachment. */
    public static class ListBean {

        /**
         * Raw JSON text; parse it into attachment objects before showing any media.
         */
        private String attachment;
        private String createtime;
        private String Description;

        public String getAttachment() {
            return attachment;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return Description;
        }
    }
}
