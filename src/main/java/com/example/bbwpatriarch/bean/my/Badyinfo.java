package com.example.bbwpatriarch.bean.my;

/**
 * One child of the logged-in parent (element of the w2 array).
 */
public class Badyinfo {

    private String NewEnrolmentID;
    private String Kinder_Class_ID;
    private String BabyName;

    public String getNewEnrolmentID() {
        return NewEnrolmentID;
    }

    public String getKinder_Class_ID() {
        return Kinder_Class_ID;
    }

    public String getBabyName() {
        return BabyName;
    }
}
