/*
 * Carries one page of entries with the same paging fields as FemiliesBean. Its ListBean, however,
 * pairs a task's fields with one baby's delivery, attachments and praise and comment counts. The
 * setters store values as given and the getters return them unchanged; no value is computed,
 * parsed or cross-checked. The paging part is declared again here rather than shared with
 * FemiliesBean, so a change to one paging layout does not carry over to the other.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class FemiliesDetails {

    /**
     * Both totals default to 0 when unset. Nothing derives the page count from the item count and
     * pageSize, so for 25 items at size 10 the value 3 must come from whoever sets it.
     */
    private int TotalPageCount;
    private int TotalItemCount;
    /**
     * A String, like pageSize, so callers must parse it. A null or non-numeric value makes
     * Integer.parseInt throw.
     */
    private String pageIndex;
    private String pageSize;
    /**
     * Stored by reference and may be null until setList runs. getList returns that same list.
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
     * A different class from FemiliesBean.ListBean despite the same simple name. Imports or
     * qualified names decide which one a piece of code gets.
     */
    public static class ListBean {

        private String AssignmentID;
        private String TaskContext;
        private String TaskTeachersID;
        private String TaskTeachersName;
        private String AssignmentTime;
        private String NewEnrolmentID;
        private String BabyHead;
        private String BabyName;
        private String KindergartenID;
        private String Kinder_Class_ID;
        private String Kinder_Class_Name;
        private String TrialID;
        /**
         * Appendagetype and attachment describe this entry's own attachment.
         * AssignmentAppendagetype and Assignmentattachment below form a second, independent pair.
         */
        private int Appendagetype;
        private String attachment;
        /**
         * Int counters that default to 0 when unset. They are not recomputed from any list here.
         */
        private int praise;
        private int comments;
        /**
         * A text field, separate from the int comments count just above. Their getters differ by
         * one letter: getComment versus getComments.
         */
        private String comment;
        private String Assignmentattachment;
        private int AssignmentAppendagetype;
        private String DeliveriesID;
        private String DeliveriesContext;
        private String DeliveriesTime;
        /**
         * Int flag with no range check; any int set here is returned unchanged.
         */
        private int IsCanZan;

        public String getDeliveriesID() {
            return DeliveriesID;
        }

        public void setDeliveriesID(String deliveriesID) {
            DeliveriesID = deliveriesID;
        }

        public String getAssignmentID() {
            return AssignmentID;
        }

        public void setAssignmentID(String assignmentID) {
            AssignmentID = assignmentID;
        }


        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public void setNewEnrolmentID(String newEnrolmentID) {
            NewEnrolmentID = newEnrolmentID;
        }

        public String getBabyName() {
            return BabyName;
        }

        public void setBabyName(String babyName) {
            BabyName = babyName;
        }

        public String getBabyHead() {
            return BabyHead;
        }

        public void setBabyHead(String babyHead) {
            BabyHead = babyHead;
        }

        public String getTaskContext() {
            return TaskContext;
        }

        public void setTaskContext(String taskContext) {
            TaskContext = taskContext;
        }

        public String getDeliveriesContext() {
            return DeliveriesContext;
        }

        public void setDeliveriesContext(String deliveriesContext) {
            DeliveriesContext = deliveriesContext;
        }

        public String getDeliveriesTime() {
            return DeliveriesTime;
        }

        public void setDeliveriesTime(String deliveriesTime) {
            DeliveriesTime = deliveriesTime;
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

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getTaskTeachersID() {
            return TaskTeachersID;
        }

        public void setTaskTeachersID(String taskTeachersID) {
            TaskTeachersID = taskTeachersID;
        }

        public String getTaskTeachersName() {
            return TaskTeachersName;
        }

        public void setTaskTeachersName(String taskTeachersName) {
            TaskTeachersName = taskTeachersName;
        }

        public String getAssignmentattachment() {
            return Assignmentattachment;
        }

        public void setAssignmentattachment(String assignmentattachment) {
            Assignmentattachment = assignmentattachment;
        }

        public int getAssignmentAppendagetype() {
            return AssignmentAppendagetype;
        }

        public void setAssignmentAppendagetype(int assignmentAppendagetype) {
            AssignmentAppendagetype = assignmentAppendagetype;
        }

        public String getAssignmentTime() {
            return AssignmentTime;
        }

        public void setAssignmentTime(String assignmentTime) {
            AssignmentTime = assignmentTime;
        }

        public int getIsCanZan() {
            return IsCanZan;
        }

        public void setIsCanZan(int isCanZan) {
            IsCanZan = isCanZan;
        }
    }
}
