/*
 * Gson model for a paged feed of posts. Each ListBean mixes server fields, some of them JSON
 * arrays held as strings that readers parse on their own, with two local lists. Setters for
 * praise, comments and IsCanZan let a screen change a post in place after a like or comment
 * without fetching it again.
 */
package com.example.bbwpatriarch.bean.encircle;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged feed of baby demeanor posts (class feed w16, kindergarten feed w17; items also in DynamicBean).
 */
public class EncircleBean {

    /**
     * Total number of pages the server reports, not the number of items.
     */
    private int TotalPageCount;
    /**
     * Left null when the response has no list field, because it has no initializer.
     */
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One post. attachment, ZanList and CommentList are JSON arrays sent as strings.
     * fabulousjson / commentjson hold likes and comments added locally; they start empty.
     */
    public static class ListBean {

        private String BabyDemeanorID;
        private int BabyDemeanortype;
        private int DemeanorType;
        private String ReleaseID;
        private String ReleaseName;
        private String ReleaseHead;
        private String NewEnrolmentID;
        private String Description;
        private String attachment;
        private String converphoto;
        private String createtime;
        /**
         * praise and comments are plain counts kept apart from the ZanList and CommentList
         * strings; they do not change on their own when those lists change.
         */
        private int praise;
        private int comments;
        private int IsCanZan;
        private String ZanList;
        private String CommentList;
        /**
         * These are created in the field initializers, so a post whose JSON lacks these keys still
         * has empty lists when Gson builds it through the no-argument constructor.
         */
        private List<fabulousBean> fabulousjson = new ArrayList<>();
        private List<commentBean> commentjson = new ArrayList<>();

        public String getBabyDemeanorID() {
            return BabyDemeanorID;
        }

        public int getBabyDemeanortype() {
            return BabyDemeanortype;
        }

        public int getDemeanorType() {
            return DemeanorType;
        }

        public String getReleaseID() {
            return ReleaseID;
        }

        public String getReleaseName() {
            return ReleaseName;
        }

        public String getReleaseHead() {
            return ReleaseHead;
        }

        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public String getDescription() {
            return Description;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getConverphoto() {
            return converphoto;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getPraise() {
            return praise;
        }

        /**
         * Lets a screen change the shown like count locally.
         */
        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getComments() {
            return comments;
        }

        /**
         * Lets a screen change the shown comment count locally.
         */
        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getIsCanZan() {
            return IsCanZan;
        }

        /**
         * Lets the server's like flag be changed locally after the user acts on this post.
         */
        public void setIsCanZan(int isCanZan) {
            IsCanZan = isCanZan;
        }

        public String getZanList() {
            return ZanList;
        }

        public String getCommentList() {
            return CommentList;
        }

        /**
         * Returns the field itself, so adding to the result changes this post's local likes.
         */
        public List<fabulousBean> getFabulousjson() {
            return fabulousjson;
        }

        /**
         * Returns the field itself, so adding to the result changes this post's local comments.
         */
        public List<commentBean> getCommentjson() {
            return commentjson;
        }

        /** One like. */
        public static class fabulousBean {

            /**
             * Same field names as ZanList, so a local like converts to a ZanList entry field by
             * field.
             */
            private String FabulousUserID;
            private String FabulousName;

            public String getFabulousUserID() {
                return FabulousUserID;
            }

            public void setFabulousUserID(String fabulousUserID) {
                FabulousUserID = fabulousUserID;
            }

            public String getFabulousName() {
                return FabulousName;
            }

            public void setFabulousName(String fabulousName) {
                FabulousName = fabulousName;
            }
        }

        /** One comment. */
        public static class commentBean {

            /**
             * Same fields as CommentList, so a local comment converts to a CommentList entry field
             * by field.
             */
            private String Commentamdinid;
            private String Commentamdinname;
            private String Content;

            public String getCommentamdinid() {
                return Commentamdinid;
            }

            public void setCommentamdinid(String commentamdinid) {
                Commentamdinid = commentamdinid;
            }

            public String getCommentamdinname() {
                return Commentamdinname;
            }

            public void setCommentamdinname(String commentamdinname) {
                Commentamdinname = commentamdinname;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }
        }
    }
}
