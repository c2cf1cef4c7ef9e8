/*
 * Holds one check record: a RecordInfoBean of readings and check flags, a growth photo value, and
 * a list of image entries. The outer bean and RecordInfoBean each have their own GrowthPhoto
 * field, and ListBean and RecordInfoBean each have their own image_type. Writing one copy never
 * updates the other. Nothing here parses readings or validates codes; getters return what setters
 * stored, with null or 0 when unset.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class MorningBean {

    /**
     * The field name is capitalized while the accessors are getRecordInfo and setRecordInfo. It is
     * null until set, so readers must check it before calling its getters.
     */
    private RecordInfoBean RecordInfo;
    /**
     * Independent of RecordInfoBean.GrowthPhoto. Code that sets one and reads the other sees a
     * null or older value.
     */
    private String GrowthPhoto;
    /**
     * The stored reference is returned as is, so the caller and this bean share the same list.
     */
    private List<ListBean> mesList;

    public List<ListBean> getMesList() {
        return mesList;
    }

    public void setMesList(List<ListBean> mesList) {
        this.mesList = mesList;
    }

    public RecordInfoBean getRecordInfo() {
        return RecordInfo;
    }

    public void setRecordInfo(RecordInfoBean recordInfo) {
        RecordInfo = recordInfo;
    }

    public String getGrowthPhoto() {
        return GrowthPhoto;
    }

    public void setGrowthPhoto(String growthPhoto) {
        GrowthPhoto = growthPhoto;
    }


    /**
     * Flat record with the same check layout as ExaminationBean.ReportinfoBean: readings as
     * Strings, and checks as ints with detail text. It adds mood, image, upload, remarks and
     * testing fields. The two classes share no code, so a change in one must be repeated by hand
     * in the other.
     */
    public static class RecordInfoBean {

        private String detection_record_id;
        private String NewEnrolmentID;
        /**
         * Int code with no range check; unset reads as 0.
         */
        private int mood;
        /**
         * Readings are Strings, for example "18.2" for weight, so numeric use means parsing them
         * and handling null.
         */
        private String height;
        private String weight;
        private String temperature;
        private int oralcavity;
        private String oralcavity_details;
        private int handexamination;
        private String handexamination_details;
        private int trauma;
        private int cough;
        private String cough_details;
        private String BabyName;
        private String Kinder_Class_Name;
        private int BabySex;
        /**
         * Separate from ListBean.image_type. The record's value says nothing about the type of
         * each entry in mesList.
         */
        private int image_type;
        private int Uploadmode;
        private String remarks;
        /**
         * testingtype is an int code and testingdate is free text. Neither is checked against the
         * other.
         */
        private int testingtype;
        private String testingdate;
        private String Kinder_Class_ID;
        private String GrowthPhoto;

        public String getGrowthPhoto() {
            return GrowthPhoto;
        }

        public void setGrowthPhoto(String growthPhoto) {
            GrowthPhoto = growthPhoto;
        }

        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public void setNewEnrolmentID(String newEnrolmentID) {
            NewEnrolmentID = newEnrolmentID;
        }

        public String getDetection_record_id() {
            return detection_record_id;
        }

        public void setDetection_record_id(String detection_record_id) {
            this.detection_record_id = detection_record_id;
        }

        public String getKinder_Class_ID() {
            return Kinder_Class_ID;
        }

        public void setKinder_Class_ID(String kinder_Class_ID) {
            Kinder_Class_ID = kinder_Class_ID;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public int getOralcavity() {
            return oralcavity;
        }

        public void setOralcavity(int oralcavity) {
            this.oralcavity = oralcavity;
        }

        public String getOralcavity_details() {
            return oralcavity_details;
        }

        public void setOralcavity_details(String oralcavity_details) {
            this.oralcavity_details = oralcavity_details;
        }

        public int getHandexamination() {
            return handexamination;
        }

        public void setHandexamination(int handexamination) {
            this.handexamination = handexamination;
        }

        public String getHandexamination_details() {
            return handexamination_details;
        }

        public void setHandexamination_details(String handexamination_details) {
            this.handexamination_details = handexamination_details;
        }

        public int getTrauma() {
            return trauma;
        }

        public void setTrauma(int trauma) {
            this.trauma = trauma;
        }

        public int getCough() {
            return cough;
        }

        public void setCough(int cough) {
            this.cough = cough;
        }

        public String getCough_details() {
            return cough_details;
        }

        public void setCough_details(String cough_details) {
            this.cough_details = cough_details;
        }

        public int getImage_type() {
            return image_type;
        }

        public void setImage_type(int image_type) {
            this.image_type = image_type;
        }

        public int getUploadmode() {
            return Uploadmode;
        }

        public void setUploadmode(int uploadmode) {
            Uploadmode = uploadmode;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getMood() {
            return mood;
        }

        public void setMood(int mood) {
            this.mood = mood;
        }

        public int getTestingtype() {
            return testingtype;
        }

        public void setTestingtype(int testingtype) {
            this.testingtype = testingtype;
        }

        public String getTestingdate() {
            return testingdate;
        }

        public void setTestingdate(String testingdate) {
            this.testingdate = testingdate;
        }

        public String getBabyName() {
            return BabyName;
        }

        public void setBabyName(String babyName) {
            BabyName = babyName;
        }

        public String getKinder_Class_Name() {
            return Kinder_Class_Name;
        }

        public void setKinder_Class_Name(String kinder_Class_Name) {
            Kinder_Class_Name = kinder_Class_Name;
        }

        public int getBabySex() {
            return BabySex;
        }

        public void setBabySex(int babySex) {
            BabySex = babySex;
        }
    }

    /**
     * Minimal image entry made of a path and an int type. No path format or type range is
     * enforced.
     */
    public static class ListBean {

        private String image_path;
        private int image_type;

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public int getImage_type() {
            return image_type;
        }

        public void setImage_type(int image_type) {
            this.image_type = image_type;
        }
    }
}
