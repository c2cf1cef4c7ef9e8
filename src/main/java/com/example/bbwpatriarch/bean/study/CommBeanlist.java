/*
 * Holds one page of comments with the total page count; each comment carries the commenter's head
 * image and name, a date and the text.
 */
package com.example.bbwpatriarch.bean.study;

import java.util.List;

/**
 * Paged comments of a talent video (w99).
 */
public class CommBeanlist {

    /**
     * Defaults to 0 if absent, which means no further page to request.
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
         * Note the capital H here, unlike the lowercase spellings elsewhere.
         */
        private String CommentamdinHead;
        private String Commentamdinname;
        /**
         * Text as sent, not parsed into a date.
         */
        private String Commentdate;
        private String Content;

        public String getCommentamdinHead() {
            return CommentamdinHead;
        }

        public String getCommentamdinname() {
            return Commentamdinname;
        }

        public String getCommentdate() {
            return Commentdate;
        }

        public String getContent() {
            return Content;
        }
    }
}
