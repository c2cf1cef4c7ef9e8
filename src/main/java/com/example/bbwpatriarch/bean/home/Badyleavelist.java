/*
 * Holds one page of leave records: paging counters plus a list of ListBean entries, one per
 * record. It is a plain data holder with getters and setters and no Parcelable support, unlike
 * ArtBadyBean, which has the same outer shape. Each ListBean shares many field names with
 * Bady_leaveDetails but not all of them. babyName has a lowercase field name, DayNum is a double,
 * and the applying teacher's id and name are added, while filepath and isinquiry are absent.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class Badyleavelist {

    /**
     * The counters are ints, but pageIndex and pageSize are Strings, so paging arithmetic must
     * parse them first.
     */
    private int TotalPageCount;
    private int TotalItemCount;
    private String pageIndex;
    private String pageSize;
    /**
     * Null until setList is called, so callers iterating over getList must handle null.
     */
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int TotalPageCount) {
        this.TotalPageCount = TotalPageCount;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int TotalItemCount) {
        this.TotalItemCount = TotalItemCount;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One leave record in the page. Its accessors set and return fields directly, with no
     * validation.
     */
    public static class ListBean {

        private String ApplyleaveID;
        private String NewEnrolmentID;
        /**
         * The field starts with a lowercase letter, unlike BabyName in Bady_leaveDetails, but the
         * accessors keep the same names getBabyName and setBabyName.
         */
        private String babyName;
        private String Baby_head;
        private String Cause;
        private int Holidaytype;
        private String starttime;
        private String endtime;
        /**
         * A double, so fractional day counts such as 0.5 can be held. Bady_leaveDetails stores the
         * same name as a String.
         */
        private double DayNum;
        private String createtime;
        private String Kinder_Class_ID;
        private String Kinder_Class_Name;
        private String TrialID;
        private String KindergartenID;
        private String Masterteacherid;
        private String Masterteachername;
        /**
         * A raw int with no range check, 0 when never set.
         */
        private int state;
        private String Lookuptime;
        private int Appendagetype;
        private String attachment;
        /**
         * These two fields exist only in this list bean; Bady_leaveDetails has no counterpart for
         * them.
         */
        private String applyteacherid;
        private String applyteachername;

        public String getApplyleaveID() {
            return ApplyleaveID;
        }

        public void setApplyleaveID(String ApplyleaveID) {
            this.ApplyleaveID = ApplyleaveID;
        }

        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public void setNewEnrolmentID(String NewEnrolmentID) {
            this.NewEnrolmentID = NewEnrolmentID;
        }

        public String getBabyName() {
            return babyName;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public String getBaby_head() {
            return Baby_head;
        }

        public void setBaby_head(String Baby_head) {
            this.Baby_head = Baby_head;
        }

        public String getCause() {
            return Cause;
        }

        public void setCause(String Cause) {
            this.Cause = Cause;
        }

        public int getHolidaytype() {
            return Holidaytype;
        }

        public void setHolidaytype(int Holidaytype) {
            this.Holidaytype = Holidaytype;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        /**
         * Returns 0.0 when the value was never set, which cannot be told apart from a real zero.
         */
        public double getDayNum() {
            return DayNum;
        }

        public void setDayNum(double DayNum) {
            this.DayNum = DayNum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getKinder_Class_ID() {
            return Kinder_Class_ID;
        }

        public void setKinder_Class_ID(String Kinder_Class_ID) {
            this.Kinder_Class_ID = Kinder_Class_ID;
        }

        public String getKinder_Class_Name() {
            return Kinder_Class_Name;
        }

        public void setKinder_Class_Name(String Kinder_Class_Name) {
            this.Kinder_Class_Name = Kinder_Class_Name;
        }

        public String getTrialID() {
            return TrialID;
        }

        public void setTrialID(String TrialID) {
            this.TrialID = TrialID;
        }

        public String getKindergartenID() {
            return KindergartenID;
        }

        public void setKindergartenID(String KindergartenID) {
            this.KindergartenID = KindergartenID;
        }

        public String getMasterteacherid() {
            return Masterteacherid;
        }

        public void setMasterteacherid(String Masterteacherid) {
            this.Masterteacherid = Masterteacherid;
        }

        public String getMasterteachername() {
            return Masterteachername;
        }

        public void setMasterteachername(String Masterteachername) {
            this.Masterteachername = Masterteachername;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getLookuptime() {
            return Lookuptime;
        }

        public void setLookuptime(String Lookuptime) {
            this.Lookuptime = Lookuptime;
        }

        public int getAppendagetype() {
            return Appendagetype;
        }

        public void setAppendagetype(int Appendagetype) {
            this.Appendagetype = Appendagetype;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getApplyteacherid() {
            return applyteacherid;
        }

        public void setApplyteacherid(String applyteacherid) {
            this.applyteacherid = applyteacherid;
        }

        public String getApplyteachername() {
            return applyteachername;
        }

        public void setApplyteachername(String applyteachername) {
            this.applyteachername = applyteachername;
        }
    }
}
