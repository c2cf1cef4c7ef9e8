/*
 * Holds the fields of one published entry: identifiers for the entry, class, kindergarten,
 * enrolment and activity; the poster's id, name and head image; and the like and comment lists
 * with their counts. It has no logic, only a getter and a setter for each field, so any conversion
 * or checking must happen in the code that fills or reads it. The String fields stay null and the
 * int fields stay 0 until a setter runs.
 */
package com.example.bbwpatriarch.adapter.my;

public class ElegantDetails {
    //带发布的提貌id
    private String BabyDemeanorID;

    //发布内容
    private String Description;

    //班级ID
    private String Kinder_Class_ID;

    //班级名称
    private String Kinder_Class_Name;

    //新生入学报到ID
    private String NewEnrolmentID;

    //带养活动的ID
    private String TrialID;

    //幼儿园id
    private String KindergartenID;

    //创建时间
    private String createtime;

    //发布类型
    private int BDType;

    //该幼儿园是否开放
    private int IsOpen;

    //小朋友风采的ID
    private String BabyStyleID;

    //风采内容
    private String BabyStyleName;

    //发布人id
    private String ReleaseID;

    //发布人
    private String ReleaseName;

    //发布人头像
    private String ReleaseHead;

    //点赞人列表
    private String ZanList;

    //评论人列表
    private  String CommentList;

    //是否可以点赞状态
    private int IsCanZan;

    //评论数量
    private int comments;

    //点赞数量
    private int praise;

    //填写类型
    private int BabyDemeanortype;

    //附件
    private String attachment;


    /**
     * These accessors read and write the field directly. Setters whose parameter name differs in
     * case from the field can leave out "this."; the others need it.
     */
    public String getBabyDemeanorID() {
        return BabyDemeanorID;
    }

    public void setBabyDemeanorID(String babyDemeanorID) {
        BabyDemeanorID = babyDemeanorID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * BDType is a plain int with no range check; an object that was never set reads 0.
     */
    public int getBDType() {
        return BDType;
    }

    public void setBDType(int BDType) {
        this.BDType = BDType;
    }

    /**
     * The NewEnrolmentID accessors come after BDType in the file but follow the same direct read
     * and write pattern.
     */
    public String getNewEnrolmentID() {
        return NewEnrolmentID;
    }

    public void setNewEnrolmentID(String newEnrolmentID) {
        NewEnrolmentID = newEnrolmentID;
    }

    public int getBabyDemeanortype() {
        return BabyDemeanortype;
    }

    public void setBabyDemeanortype(int babyDemeanortype) {
        BabyDemeanortype = babyDemeanortype;
    }

    /**
     * The attachment is kept as one String. Any structure inside it has to be parsed by the
     * caller.
     */
    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * IsOpen is an int flag that defaults to 0 when it is never set.
     */
    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int isOpen) {
        IsOpen = isOpen;
    }

    /**
     * The praise and comments counts are stored separately from ZanList and CommentList. Setting
     * one does not update the other, so callers must keep them consistent.
     */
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

    public String getBabyStyleID() {
        return BabyStyleID;
    }

    public void setBabyStyleID(String babyStyleID) {
        BabyStyleID = babyStyleID;
    }

    public String getBabyStyleName() {
        return BabyStyleName;
    }

    public void setBabyStyleName(String babyStyleName) {
        BabyStyleName = babyStyleName;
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

    public String getReleaseHead() {
        return ReleaseHead;
    }

    public void setReleaseHead(String releaseHead) {
        ReleaseHead = releaseHead;
    }

    /**
     * ZanList is stored as a single String, not a collection; the same holds for CommentList.
     */
    public String getZanList() {
        return ZanList;
    }

    public void setZanList(String zanList) {
        ZanList = zanList;
    }

    public String getCommentList() {
        return CommentList;
    }

    public void setCommentList(String commentList) {
        CommentList = commentList;
    }

    /**
     * IsCanZan is an int state with no range enforced by this class.
     */
    public int getIsCanZan() {
        return IsCanZan;
    }

    /**
     * The parameter has the same name as the field, so "this." is needed to assign the field
     * instead of the parameter.
     */
    public void setIsCanZan(int IsCanZan) {
        this.IsCanZan = IsCanZan;
    }

}
