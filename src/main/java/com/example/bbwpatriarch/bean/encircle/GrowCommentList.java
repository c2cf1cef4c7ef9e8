package com.example.bbwpatriarch.bean.encircle;

import java.util.List;

/**
 * Comments of a course (w21) or of a knowledge item (w37).
 */
public class GrowCommentList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One comment; the course screen reads CommentID, the knowledge screen CommetID.
     * replylist is a JSON array string of Growcomlist.
     */
    public static class ListBean {

        private String CommentID;
        private String CommetID;
        private String ParentName;
        private String commentdetails;
        private String commentphoto;
        private String commettime;
        private String replylist;

        public String getCommentID() {
            return CommentID;
        }

        public String getCommetID() {
            return CommetID;
        }

        public String getParentName() {
            return ParentName;
        }

        public String getCommentdetails() {
            return commentdetails;
        }

        public String getCommentphoto() {
            return commentphoto;
        }

        public String getCommettime() {
            return commettime;
        }

        public String getReplylist() {
            return replylist;
        }
    }
}
