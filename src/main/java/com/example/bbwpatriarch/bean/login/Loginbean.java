/*
 * Holds the fields of one login result as plain properties: identifiers, guardian details,
 * kindergarten details, tokens, device fields and several int flags. No value is derived,
 * validated or cleared here. Each getter returns what its setter last stored, and until set, ints
 * default to 0 and Strings to null.
 */
package com.example.bbwpatriarch.bean.login;

public class Loginbean {
    private String ParentloginID;
    private int FirstGuardianType;
    private String FirstGuardianName;
    private String FirstGuardianTel;
    private String TrialID;
    private String KindergartenID;
    private String Kindergarten;
    /**
     * Token and mobiletoken are separate fields; setting one never changes the other.
     */
    private String Token;
    /**
     * IsRecipes, istestnormal and client are int rather than boolean, and nothing restricts them,
     * so any int that is set is returned unchanged. A value never set reads as 0, which cannot be
     * told apart from an explicit 0.
     */
    private int IsRecipes;
    private String UsrPass;
    private String uuid;
    private String model;
    /**
     * Createtime is kept as text; no date parsing or format check is done here.
     */
    private String Createtime;
    private String subsidiary_id;
    private int istestnormal;
    private String mobiletoken;
    private int client;

    public String getParentloginID() {
        return ParentloginID;
    }

    /**
     * Setters whose parameter differs from the field only in first-letter case assign without
     * this. If such a parameter were renamed to match the field exactly, it would shadow the field
     * and turn the line into a self-assignment that leaves the field unchanged.
     */
    public void setParentloginID(String parentloginID) {
        ParentloginID = parentloginID;
    }

    public int getFirstGuardianType() {
        return FirstGuardianType;
    }

    public void setFirstGuardianType(int firstGuardianType) {
        FirstGuardianType = firstGuardianType;
    }

    public String getFirstGuardianName() {
        return FirstGuardianName;
    }

    public void setFirstGuardianName(String firstGuardianName) {
        FirstGuardianName = firstGuardianName;
    }

    public String getFirstGuardianTel() {
        return FirstGuardianTel;
    }

    public void setFirstGuardianTel(String firstGuardianTel) {
        FirstGuardianTel = firstGuardianTel;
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

    public String getKindergarten() {
        return Kindergarten;
    }

    public void setKindergarten(String kindergarten) {
        Kindergarten = kindergarten;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getIsRecipes() {
        return IsRecipes;
    }

    public void setIsRecipes(int isRecipes) {
        IsRecipes = isRecipes;
    }

    public String getUsrPass() {
        return UsrPass;
    }

    public void setUsrPass(String usrPass) {
        UsrPass = usrPass;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public String getSubsidiary_id() {
        return subsidiary_id;
    }

    public void setSubsidiary_id(String subsidiary_id) {
        this.subsidiary_id = subsidiary_id;
    }

    public int getIstestnormal() {
        return istestnormal;
    }

    public void setIstestnormal(int istestnormal) {
        this.istestnormal = istestnormal;
    }

    public String getMobiletoken() {
        return mobiletoken;
    }

    public void setMobiletoken(String mobiletoken) {
        this.mobiletoken = mobiletoken;
    }

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }
}
