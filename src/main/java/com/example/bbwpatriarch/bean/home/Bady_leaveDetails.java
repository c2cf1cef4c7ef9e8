/*
 * Carries the full detail of one leave record as plain fields with matching getters and setters,
 * and has no logic or validation of its own. Several fields also appear in Badyleavelist.ListBean,
 * but here DayNum is a String rather than a double, and the class adds filepath and isinquiry.
 */
package com.example.bbwpatriarch.bean.home;

public class Bady_leaveDetails {
    private String NewEnrolmentID;
    private String BabyName;
    private String Baby_head;
    private String Cause;
    /**
     * Holidaytype, state, Appendagetype and isinquiry are stored as raw ints. Nothing here
     * restricts their values, and each is 0 when never set.
     */
    private int Holidaytype;
    private String starttime;
    private String endtime;
    private String createtime;//创建时间
    private String Kinder_Class_Name;//班级名称
    private String Kinder_Class_ID;//班级id
    private String KindergartenID;//幼儿园id
    private String TrialID;
    private String Masterteacherid;
    private String Masterteachername;
    private int state;
    private String Lookuptime;
    private String filepath;//附件路径
    private String ApplyleaveID;//请假id
    /**
     * Kept next to filepath and attachment, which are separate String fields; nothing in this
     * class ties the three together.
     */
    private int Appendagetype;
    /**
     * A String here, while the list bean keeps DayNum as a double, so moving a value between the
     * two classes needs explicit parsing or formatting.
     */
    private String DayNum;
    private int isinquiry;
    /**
     * Every accessor only stores or returns the reference it is given, with no null or format
     * check.
     */
    public String getKinder_Class_Name() {
        return Kinder_Class_Name;
    }

    public void setKinder_Class_Name(String kinder_Class_Name) {
        Kinder_Class_Name = kinder_Class_Name;
    }

    public String getBabyName() {
        return BabyName;
    }

    public void setBabyName(String babyName) {
        BabyName = babyName;
    }

    public String getBaby_head() {
        return Baby_head;
    }

    public void setBaby_head(String baby_head) {
        Baby_head = baby_head;
    }

    public String getNewEnrolmentID() {
        return NewEnrolmentID;
    }

    public void setNewEnrolmentID(String newEnrolmentID) {
        NewEnrolmentID = newEnrolmentID;
    }

    public String getCause() {
        return Cause;
    }

    public void setCause(String cause) {
        Cause = cause;
    }

    public int getHolidaytype() {
        return Holidaytype;
    }

    public void setHolidaytype(int holidaytype) {
        Holidaytype = holidaytype;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getKinder_Class_ID() {
        return Kinder_Class_ID;
    }

    public void setKinder_Class_ID(String kinder_Class_ID) {
        Kinder_Class_ID = kinder_Class_ID;
    }

    public String getKindergartenID() {
        return KindergartenID;
    }

    public void setKindergartenID(String kindergartenID) {
        KindergartenID = kindergartenID;
    }

    public String getTrialID() {
        return TrialID;
    }

    public void setTrialID(String trialID) {
        TrialID = trialID;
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


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLookuptime() {
        return Lookuptime;
    }

    public void setLookuptime(String lookuptime) {
        Lookuptime = lookuptime;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getApplyleaveID() {
        return ApplyleaveID;
    }

    public void setApplyleaveID(String applyleaveID) {
        ApplyleaveID = applyleaveID;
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

    /**
     * Declared after its accessors, but it is still an ordinary instance field that starts out
     * null like the others.
     */
    private String attachment;

    public String getDayNum() {
        return DayNum;
    }

    public void setDayNum(String dayNum) {
        DayNum = dayNum;
    }

    public int getIsinquiry() {
        return isinquiry;
    }

    public void setIsinquiry(int isinquiry) {
        this.isinquiry = isinquiry;
    }
}
