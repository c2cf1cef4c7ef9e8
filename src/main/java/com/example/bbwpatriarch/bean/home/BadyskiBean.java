/*
 * Holds an unpaged list of items, with plain getters and setters and no other logic. Each ListBean
 * shares most fields with ArtBadyBean.ListBean and adds NewEnrolmentID. It lacks Description,
 * createtime, BabyDemeanortype and video_url, and unlike that class it is not Parcelable, so it
 * cannot be written into a Parcel as is.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class BadyskiBean {
    /**
     * The only top-level field; no paging counters are kept, and it is null until setList is
     * called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String attachment;
        /**
         * A raw int with no range check, 0 when never set.
         */
        private int IsCanZan;
        private String BabyDemeanorID;
        private String ReleaseID;
        private String ReleaseName;
        private String ReleaseHead;
        /**
         * The field that ArtBadyBean.ListBean does not have.
         */
        private String NewEnrolmentID;
        /**
         * praise and comments are ints that start at 0. The setters accept any value, including
         * negatives.
         */
        private int praise;
        private int comments;
        /**
         * A plain String with no format check, null when never set.
         */
        private String converphoto;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public int getIsCanZan() {
            return IsCanZan;
        }

        public void setIsCanZan(int IsCanZan) {
            this.IsCanZan = IsCanZan;
        }

        public String getBabyDemeanorID() {
            return BabyDemeanorID;
        }

        public void setBabyDemeanorID(String BabyDemeanorID) {
            this.BabyDemeanorID = BabyDemeanorID;
        }

        public String getReleaseID() {
            return ReleaseID;
        }

        public void setReleaseID(String ReleaseID) {
            this.ReleaseID = ReleaseID;
        }

        public String getReleaseName() {
            return ReleaseName;
        }

        public void setReleaseName(String ReleaseName) {
            this.ReleaseName = ReleaseName;
        }

        public String getReleaseHead() {
            return ReleaseHead;
        }

        public void setReleaseHead(String ReleaseHead) {
            this.ReleaseHead = ReleaseHead;
        }

        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public void setNewEnrolmentID(String NewEnrolmentID) {
            this.NewEnrolmentID = NewEnrolmentID;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getConverphoto() {
            return converphoto;
        }

        public void setConverphoto(String converphoto) {
            this.converphoto = converphoto;
        }
    }
}
