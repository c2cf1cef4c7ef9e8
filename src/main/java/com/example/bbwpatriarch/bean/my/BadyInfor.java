/*
 * Holds one flat record of the baby's and guardian's details together with the kindergarten,
 * semester and class names and several yes/no flags. Every value comes from outside and is read
 * through getters. The codes are primitive ints, so a value missing from the response reads as 0
 * and not as the documented -1 for unknown.
 */
package com.example.bbwpatriarch.bean.my;

/**
 * Basic information of the baby and its guardian (w46). Flags: -1 unknown, 0 no, 1 yes;
 * BabySex 0 = girl; Waystudying 0 day pupil, 1 boarder.
 */
public class BadyInfor {

    private String BabyName;
    private String Baby_head;
    /**
     * A missing value defaults to 0, which reads as girl.
     */
    private int BabySex;
    private String BabyBirthday;
    private String GuardianName;
    /**
     * A numeric code, not a name; the text shown has to be mapped from it.
     */
    private int GuardianType;
    private String GuardianTel;
    /**
     * Kept as a String, so its characters arrive exactly as sent.
     */
    private String IDCardNo;
    private String Kindergarten;
    private String Semester_Name;
    private String Kinder_Class_Name;
    private String NationalityName;
    private String NationName;
    private String CertificateTypeName;
    /**
     * These five flags default to 0, meaning no, when absent; only an explicit -1 marks unknown.
     */
    private int IsOverseas;
    private int IsStayBehind;
    private int Iswork;
    private int IsOrphan;
    private int IsOneChild;
    /**
     * A missing value gives 0, which reads as a day pupil.
     */
    private int Waystudying;

    public String getBabyName() {
        return BabyName;
    }

    public String getBaby_head() {
        return Baby_head;
    }

    public int getBabySex() {
        return BabySex;
    }

    public String getBabyBirthday() {
        return BabyBirthday;
    }

    public String getGuardianName() {
        return GuardianName;
    }

    public int getGuardianType() {
        return GuardianType;
    }

    public String getGuardianTel() {
        return GuardianTel;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public String getKindergarten() {
        return Kindergarten;
    }

    public String getSemester_Name() {
        return Semester_Name;
    }

    public String getKinder_Class_Name() {
        return Kinder_Class_Name;
    }

    public String getNationalityName() {
        return NationalityName;
    }

    public String getNationName() {
        return NationName;
    }

    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public int getIsOverseas() {
        return IsOverseas;
    }

    public int getIsStayBehind() {
        return IsStayBehind;
    }

    public int getIswork() {
        return Iswork;
    }

    public int getIsOrphan() {
        return IsOrphan;
    }

    public int getIsOneChild() {
        return IsOneChild;
    }

    public int getWaystudying() {
        return Waystudying;
    }
}
