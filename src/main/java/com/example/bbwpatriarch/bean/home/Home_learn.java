/*
 * Wraps a list of entries, each with release, description, attachment, cover photo, praise and
 * comment fields. Unlike the paged beans in this package, it carries no page index or totals, so a
 * caller learns only what is in list. Values are stored and returned as given, with no parsing or
 * checks.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class Home_learn {

    /**
     * Null until setList is called. The setter keeps the caller's list reference rather than
     * copying it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Its own nested ListBean, not interchangeable with the same-named classes in FemiliesBean or
     * FemiliesDetails.
     */
    public static class ListBean {

        private String BabyDemeanorID;
        /**
         * BabyDemeanortype and DemeanorType are two separate int fields, each with its own
         * accessors. Setting one leaves the other at its prior value, which is 0 by default.
         */
        private int BabyDemeanortype;
        private int DemeanorType;
        private String Description;
        private int IsCanZan;
        private String NewEnrolmentID;
        private String ReleaseHead;
        private String ReleaseID;
        private String ReleaseName;
        private String attachment;
        /**
         * praise and comments are ints that default to 0. An entry with no praise and an entry
         * whose count was never set therefore read the same.
         */
        private int comments;
        private String converphoto;
        private String createtime;
        private int praise;
        /**
         * Held as a single String, not a list, so any splitting into items falls to the caller.
         */
        private String ZanList;

        public String getZanList() {
            return ZanList;
        }

        public void setZanList(String zanList) {
            ZanList = zanList;
        }

        public String getBabyDemeanorID() {
            return BabyDemeanorID;
        }

        public void setBabyDemeanorID(String babyDemeanorID) {
            BabyDemeanorID = babyDemeanorID;
        }

        public int getBabyDemeanortype() {
            return BabyDemeanortype;
        }

        public void setBabyDemeanortype(int babyDemeanortype) {
            BabyDemeanortype = babyDemeanortype;
        }

        public int getDemeanorType() {
            return DemeanorType;
        }

        public void setDemeanorType(int demeanorType) {
            DemeanorType = demeanorType;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public int getIsCanZan() {
            return IsCanZan;
        }

        public void setIsCanZan(int isCanZan) {
            IsCanZan = isCanZan;
        }

        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public void setNewEnrolmentID(String newEnrolmentID) {
            NewEnrolmentID = newEnrolmentID;
        }

        public String getReleaseHead() {
            return ReleaseHead;
        }

        public void setReleaseHead(String releaseHead) {
            ReleaseHead = releaseHead;
        }

        public String getReleaseID() {
            return ReleaseID;
        }

        public void setReleaseID(String releaseID) {
            ReleaseID = releaseID;
        }

        public String getReleaseName() {
            return ReleaseName;
        }

        public void setReleaseName(String releaseName) {
            ReleaseName = releaseName;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }
    }
}
