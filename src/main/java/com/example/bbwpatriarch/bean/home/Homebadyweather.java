/*
 * Gathers the header's date, weather, temperatures, air level, baby and class details and today's
 * check into one flat object. Every field comes from outside and is read through getters; the tips
 * arrive as one string that has to be parsed separately into Tips objects.
 */
package com.example.bbwpatriarch.bean.home;

/**
 * Home header (w3): date, weather, baby card, today's check. Testingtype -1 none, 0/1/2 morning/noon/evening;
 * Tipslist is a JSON array string of Tips.
 */
public class Homebadyweather {

    private String CurrentDate;
    private String Week;
    private String Weatherphoto;
    private String Weather;
    /**
     * Both temperatures are Strings, so any comparison or arithmetic needs parsing first.
     */
    private String Mintemperature;
    private String Maxtemperature;
    private String Air_level;
    private String Baby_head;
    private String Kindergarten;
    private String Kinder_Class_Name;
    private String BabyName;
    private String Admissiondate;
    private String Departuredate;
    /**
     * A primitive int defaults to 0 when absent, which reads as morning, not as -1 for none.
     */
    private int Testingtype;
    /**
     * Boxed Double, so it can be null; unboxing it to a double would throw a NullPointerException.
     */
    private Double Babytemperature;
    /**
     * Raw JSON text, not a list; parse it into Tips before showing the tips.
     */
    private String Tipslist;

    public String getCurrentDate() {
        return CurrentDate;
    }

    public String getWeek() {
        return Week;
    }

    public String getWeatherphoto() {
        return Weatherphoto;
    }

    public String getWeather() {
        return Weather;
    }

    public String getMintemperature() {
        return Mintemperature;
    }

    public String getMaxtemperature() {
        return Maxtemperature;
    }

    public String getAir_level() {
        return Air_level;
    }

    public String getBaby_head() {
        return Baby_head;
    }

    public String getKindergarten() {
        return Kindergarten;
    }

    public String getKinder_Class_Name() {
        return Kinder_Class_Name;
    }

    public String getBabyName() {
        return BabyName;
    }

    public String getAdmissiondate() {
        return Admissiondate;
    }

    public String getDeparturedate() {
        return Departuredate;
    }

    public int getTestingtype() {
        return Testingtype;
    }

    public Double getBabytemperature() {
        return Babytemperature;
    }

    public String getTipslist() {
        return Tipslist;
    }
}
