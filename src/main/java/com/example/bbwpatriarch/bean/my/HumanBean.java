package com.example.bbwpatriarch.bean.my;

/**
 * One stored face photo of the baby (element of the w92 array); paixu = slot 1..5.
 */
public class HumanBean {

    private String student_face_id;
    private String face_photos;
    private int paixu;

    public String getStudent_face_id() {
        return student_face_id;
    }

    public String getFace_photos() {
        return face_photos;
    }

    public int getPaixu() {
        return paixu;
    }
}
