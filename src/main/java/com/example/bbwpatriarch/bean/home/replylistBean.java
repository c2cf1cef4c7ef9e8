/*
 * Holds one reply record as nine String fields with matching getters and setters and no logic.
 * Each setter stores its argument unchanged, and each unset field reads back as null.
 */
package com.example.bbwpatriarch.bean.home;

public class replylistBean {

    /**
     * Every ID here is kept as text, so equality checks must use equals rather than ==. An ID that
     * arrives as a number has to be converted to String before it is set.
     */
    private String ApplyleaveID;
    private String Kinder_Class_ID;
    private String KindergartenID;
    private String NewEnrolmentID;
    private String TrialID;
    private String inquiryID;
    /**
     * replymesage and replytime are stored verbatim; no trimming, length limit or time parsing
     * happens here.
     */
    private String replyID;
    private String replymesage;
    private String replytime;

    public String getApplyleaveID() {
        return ApplyleaveID;
    }

    public void setApplyleaveID(String ApplyleaveID) {
        this.ApplyleaveID = ApplyleaveID;
    }

    public String getKinder_Class_ID() {
        return Kinder_Class_ID;
    }

    public void setKinder_Class_ID(String Kinder_Class_ID) {
        this.Kinder_Class_ID = Kinder_Class_ID;
    }

    public String getKindergartenID() {
        return KindergartenID;
    }

    public void setKindergartenID(String KindergartenID) {
        this.KindergartenID = KindergartenID;
    }

    public String getNewEnrolmentID() {
        return NewEnrolmentID;
    }

    public void setNewEnrolmentID(String NewEnrolmentID) {
        this.NewEnrolmentID = NewEnrolmentID;
    }

    public String getTrialID() {
        return TrialID;
    }

    public void setTrialID(String TrialID) {
        this.TrialID = TrialID;
    }

    public String getInquiryID() {
        return inquiryID;
    }

    public void setInquiryID(String inquiryID) {
        this.inquiryID = inquiryID;
    }

    public String getReplyID() {
        return replyID;
    }

    public void setReplyID(String replyID) {
        this.replyID = replyID;
    }

    public String getReplymesage() {
        return replymesage;
    }

    public void setReplymesage(String replymesage) {
        this.replymesage = replymesage;
    }

    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }
}
