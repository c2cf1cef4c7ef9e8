/*
 * Holds the full detail of one activity as flat fields. These are the summary fields also found in
 * NoticeActivityBean.ListBean, plus content, attachment, start, end and deadline times, a sign-up
 * flag, a level and a teacher name. Each setter stores its value unchanged, and no logic links the
 * fields; for example, nothing checks that the start time comes before the end time.
 */
package com.example.bbwpatriarch.bean.message;

public class NoticeActivityDetails {

    private String KindeActivitiesID;
    private String ActivityTheme;
    private int Ischarge;
    /**
     * price stays 0.0 when never set, which reads the same as an explicit zero price. Ischarge is
     * a separate field and is not derived from price.
     */
    private double price;
    private String content;
    private String PubTime;
    private String attachment;
    private int Appendagetype;
    /**
     * StartTime, EndTime and DeaLline are Strings and are never parsed here. Comparing them with
     * compareTo gives text order, which matches time order only if every value uses the same
     * fixed-width format.
     */
    private String StartTime;
    private String EndTime;
    private String DeaLline;
    private int IsCanSignUp;
    private int Activitylevel;
    private String TeachersName;

    public String getKindeActivitiesID() {
        return KindeActivitiesID;
    }

    public void setKindeActivitiesID(String KindeActivitiesID) {
        this.KindeActivitiesID = KindeActivitiesID;
    }

    public String getActivityTheme() {
        return ActivityTheme;
    }

    public void setActivityTheme(String ActivityTheme) {
        this.ActivityTheme = ActivityTheme;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPubTime() {
        return PubTime;
    }

    public void setPubTime(String PubTime) {
        this.PubTime = PubTime;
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

    public int getIscharge() {
        return Ischarge;
    }

    public void setIscharge(int Ischarge) {
        this.Ischarge = Ischarge;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getDeaLline() {
        return DeaLline;
    }

    public void setDeaLline(String DeaLline) {
        this.DeaLline = DeaLline;
    }


    public int getIsCanSignUp() {
        return IsCanSignUp;
    }

    public void setIsCanSignUp(int IsCanSignUp) {
        this.IsCanSignUp = IsCanSignUp;
    }

    public int getActivitylevel() {
        return Activitylevel;
    }

    public void setActivitylevel(int Activitylevel) {
        this.Activitylevel = Activitylevel;
    }

    public String getTeachersName() {
        return TeachersName;
    }

    public void setTeachersName(String TeachersName) {
        this.TeachersName = TeachersName;
    }
}
