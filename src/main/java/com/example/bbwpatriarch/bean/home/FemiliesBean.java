/*
 * Carries one page of list entries together with paging totals. Each ListBean entry holds teacher,
 * class, task and attachment fields plus two int counters. Values only pass through: setters store
 * what they are given and getters return it. Nothing ties the totals to the size of list, so a
 * caller should check list for null and parse the String pageIndex and pageSize itself.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class FemiliesBean {

    /**
     * Totals are ints and default to 0, so a page whose totals were never set looks like an empty
     * result.
     */
    private int TotalPageCount;
    private int TotalItemCount;
    /**
     * Page index and size are Strings, unlike the int totals. Integer.parseInt("2") gives 2, but
     * it throws NumberFormatException on null or non-numeric text.
     */
    private String pageIndex;
    private String pageSize;
    /**
     * The same list reference is stored and returned, so adding to the list from getList changes
     * this bean. No check keeps its size within pageSize or TotalItemCount.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        TotalPageCount = totalPageCount;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        TotalItemCount = totalItemCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Shares the simple name ListBean with the nested types in FemiliesDetails and Home_learn.
     * Code that uses more than one of them must qualify it with the outer class name.
     */
    public static class ListBean {

        private String TaskTeachersName;
        private String Masterteacherid;
        private String Masterteachername;
        private String Kinder_Class_ID;
        private String Kinder_Class_Name;
        private String TrialID;
        private String KindergartenID;
        private String TaskContext;
        private String DeliveriesContext;
        private String AssignmentID;
        private String AssignmentTime;
        /**
         * Int type code beside the attachment text. Both are stored independently, and nothing
         * checks that they agree.
         */
        private int Appendagetype;
        private String attachment;
        /**
         * AnswerNum and ActualNum are separate ints with no relation enforced. For example,
         * AnswerNum 3 with ActualNum 5 is stored and returned as given.
         */
        private int AnswerNum;
        private int ActualNum;
        /**
         * A second attachment field, distinct from attachment above. Setting one leaves the other
         * unchanged.
         */
        private String Assignmentattachment;

        public String getAssignmentattachment() {
            return Assignmentattachment;
        }

        public void setAssignmentattachment(String assignmentattachment) {
            Assignmentattachment = assignmentattachment;
        }

        public String getTaskTeachersName() {
            return TaskTeachersName;
        }

        public void setTaskTeachersName(String taskTeachersName) {
            TaskTeachersName = taskTeachersName;
        }

        public String getMasterteacherid() {
            return Masterteacherid;
        }

        public void setMasterteacherid(String masterteacherid) {
            Masterteacherid = masterteacherid;
        }

        public String getMasterteachername() {
            return Masterteachername;
        }

        public void setMasterteachername(String masterteachername) {
            Masterteachername = masterteachername;
        }

        public String getKinder_Class_ID() {
            return Kinder_Class_ID;
        }

        public void setKinder_Class_ID(String kinder_Class_ID) {
            Kinder_Class_ID = kinder_Class_ID;
        }

        public String getKinder_Class_Name() {
            return Kinder_Class_Name;
        }

        public void setKinder_Class_Name(String kinder_Class_Name) {
            Kinder_Class_Name = kinder_Class_Name;
        }

        public String getTrialID() {
            return TrialID;
        }

        public void setTrialID(String trialID) {
            TrialID = trialID;
        }

        public String getKindergartenID() {
            return KindergartenID;
        }

        public void setKindergartenID(String kindergartenID) {
            KindergartenID = kindergartenID;
        }

        public String getDeliveriesContext() {
            return DeliveriesContext;
        }

        public void setDeliveriesContext(String deliveriesContext) {
            DeliveriesContext = deliveriesContext;
        }

        public String getAssignmentID() {
            return AssignmentID;
        }

        public void setAssignmentID(String assignmentID) {
            AssignmentID = assignmentID;
        }

        public String getTaskContext() {
            return TaskContext;
        }

        public void setTaskContext(String taskContext) {
            TaskContext = taskContext;
        }

        public String getAssignmentTime() {
            return AssignmentTime;
        }

        public void setAssignmentTime(String assignmentTime) {
            AssignmentTime = assignmentTime;
        }

        public int getAppendagetype() {
            return Appendagetype;
        }

        public void setAppendagetype(int appendagetype) {
            Appendagetype = appendagetype;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public int getAnswerNum() {
            return AnswerNum;
        }

        public void setAnswerNum(int answerNum) {
            AnswerNum = answerNum;
        }

        public int getActualNum() {
            return ActualNum;
        }

        public void setActualNum(int actualNum) {
            ActualNum = actualNum;
        }
    }
}
