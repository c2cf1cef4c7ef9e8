package com.example.bbwpatriarch.bean.my;

/**
 * One daily health report (w74); the details are comma-joined codes as sent with w70.
 */
public class HistoryBean {

    private String temperature;
    private String bodydetails;
    private String handexamination_details;
    private String oralcavity_details;

    public String getTemperature() {
        return temperature;
    }

    public String getBodydetails() {
        return bodydetails;
    }

    public String getHandexamination_details() {
        return handexamination_details;
    }

    public String getOralcavity_details() {
        return oralcavity_details;
    }
}
