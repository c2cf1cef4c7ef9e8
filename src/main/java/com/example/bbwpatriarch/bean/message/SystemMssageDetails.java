/*
 * Holds the detail of one system message: the same seven fields as SystemMssageBean.ListBean plus
 * class, kindergarten, trial and enrolment IDs, each stored and returned unchanged.
 */
package com.example.bbwpatriarch.bean.message;

public class SystemMssageDetails {

    private String Messagekey;
    private String MesTitle;
    private String MesContext;
    private String MesTime;
    /**
     * IsRead and MesType are int with no range check. A value never set reads 0, which cannot be
     * told apart from an explicit 0.
     */
    private int IsRead;
    private int MesType;
    /**
     * The four added IDs are Strings, so compare them with equals; == checks reference identity
     * and can be false for equal text.
     */
    private String Kinder_Class_ID;
    private String KindergartenID;
    private String TrialID;
    private String NewEnrolmentID;
    private String StudentMesCenterID;

    public String getStudentMesCenterID() {
        return StudentMesCenterID;
    }

    /**
     * Assigns without this. since the parameter name differs in case from the field. Renaming it
     * to match exactly would make the line assign the parameter to itself.
     */
    public void setStudentMesCenterID(String studentMesCenterID) {
        StudentMesCenterID = studentMesCenterID;
    }

    public String getMessagekey() {
        return Messagekey;
    }

    public void setMessagekey(String Messagekey) {
        this.Messagekey = Messagekey;
    }

    public int getMesType() {
        return MesType;
    }

    public void setMesType(int MesType) {
        this.MesType = MesType;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
    }

    public String getKinder_Class_ID() {
        return Kinder_Class_ID;
    }

    public void setKinder_Class_ID(String Kinder_Class_ID) {
        this.Kinder_Class_ID = Kinder_Class_ID;
    }

    public String getMesTime() {
        return MesTime;
    }

    public void setMesTime(String MesTime) {
        this.MesTime = MesTime;
    }

    public String getKindergartenID() {
        return KindergartenID;
    }

    public void setKindergartenID(String KindergartenID) {
        this.KindergartenID = KindergartenID;
    }

    public String getTrialID() {
        return TrialID;
    }

    public void setTrialID(String TrialID) {
        this.TrialID = TrialID;
    }

    public String getNewEnrolmentID() {
        return NewEnrolmentID;
    }

    public void setNewEnrolmentID(String NewEnrolmentID) {
        this.NewEnrolmentID = NewEnrolmentID;
    }

    public String getMesTitle() {
        return MesTitle;
    }

    public void setMesTitle(String MesTitle) {
        this.MesTitle = MesTitle;
    }

    public String getMesContext() {
        return MesContext;
    }

    public void setMesContext(String MesContext) {
        this.MesContext = MesContext;
    }
}
