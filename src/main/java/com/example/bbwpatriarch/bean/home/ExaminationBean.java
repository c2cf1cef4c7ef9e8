/*
 * Holds one examination report as two parts: a ReportinfoBean with baby, kindergarten, class and
 * reading fields, and an untyped examDetails list. Nothing here computes, parses or checks a
 * value. Each getter returns exactly what the matching setter last stored, and unset fields stay
 * null for objects and 0 for ints. Code that reads a report must fetch the ReportinfoBean first
 * and handle it being null before calling any of its getters.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class ExaminationBean {


    /**
     * Null until setReportinfo is called. getReportinfo hands back that same instance, so changes
     * made through it show up in this bean.
     */
    private ReportinfoBean reportinfo;
    /**
     * Declared with a wildcard, so elements come out only as Object and the caller must cast them.
     * The setter accepts a list of any element type and keeps the caller's reference rather than a
     * copy.
     */
    private List<?> examDetails;

    public ReportinfoBean getReportinfo() {
        return reportinfo;
    }

    public void setReportinfo(ReportinfoBean reportinfo) {
        this.reportinfo = reportinfo;
    }

    public List<?> getExamDetails() {
        return examDetails;
    }

    public void setExamDetails(List<?> examDetails) {
        this.examDetails = examDetails;
    }

    /**
     * Flat record of one report's header and readings. It is a static nested class, so it can be
     * created without an ExaminationBean instance.
     */
    public static class ReportinfoBean {

        private String NewEnrolmentID;
        private String BabyName;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int BabySex;
        private String Baby_head;
        private String BabyBirthday;
        /**
         * Kept as text, like BabyBirthday and report_date. No format is enforced, and no age is
         * derived from the birthday here.
         */
        private String age;
        private String exam_report_name;
        private String KindergartenID;
        private String kindergarten;
        private String Kinder_Class_ID;
        private String Kinder_Class_Name;
        private String report_date;
        /**
         * Height, weight and temperature are Strings, so a reading such as "36.5" must be parsed
         * by the caller. Double.parseDouble throws on null or non-numeric text.
         */
        private String height;
        private String weight;
        private String temperature;
        /**
         * The int checks oralcavity, handexamination and cough each pair with a *_details text
         * field. trauma has an int but no details field.
         */
        private int oralcavity;
        private String oralcavity_details;
        private int handexamination;
        private String handexamination_details;
        private int trauma;
        private int cough;
        private String cough_details;

        /**
         * The accessor names keep the field's underscores, so the bean property is Kinder_Class_ID
         * rather than a camel-case form. Renaming the field or the accessors changes which
         * spelling other code must use.
         */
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

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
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

        public String getNewEnrolmentID() {
            return NewEnrolmentID;
        }

        public void setNewEnrolmentID(String newEnrolmentID) {
            NewEnrolmentID = newEnrolmentID;
        }

        public String getBabyName() {
            return BabyName;
        }

        public void setBabyName(String babyName) {
            BabyName = babyName;
        }

        public int getBabySex() {
            return BabySex;
        }

        public void setBabySex(int babySex) {
            BabySex = babySex;
        }

        public String getBaby_head() {
            return Baby_head;
        }

        public void setBaby_head(String baby_head) {
            Baby_head = baby_head;
        }

        public String getBabyBirthday() {
            return BabyBirthday;
        }

        public void setBabyBirthday(String babyBirthday) {
            BabyBirthday = babyBirthday;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getExam_report_name() {
            return exam_report_name;
        }

        public void setExam_report_name(String exam_report_name) {
            this.exam_report_name = exam_report_name;
        }

        public String getKindergartenID() {
            return KindergartenID;
        }

        public void setKindergartenID(String kindergartenID) {
            KindergartenID = kindergartenID;
        }

        public String getKindergarten() {
            return kindergarten;
        }

        public void setKindergarten(String kindergarten) {
            this.kindergarten = kindergarten;
        }
    }

}
