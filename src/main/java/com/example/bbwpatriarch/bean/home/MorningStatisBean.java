/*
 * Holds seven int counters: one each for temperature, oral cavity, hand, cough and mood, plus
 * abnormal and healthy counts. Each is returned exactly as set, and is 0 when unset.
 */
package com.example.bbwpatriarch.bean.home;

public class MorningStatisBean {

    /**
     * Nothing here keeps the counts consistent. abnormalcount is not computed from the per-check
     * counts, so abnormalcount 2 with Healthycount 8 is stored exactly as given.
     */
    private int temperaturecount;
    private int oralcavitycount;
    private int handexaminationcount;
    private int coughcount;
    private int moodcount;
    private int abnormalcount;
    /**
     * The one capitalized field in this class; its accessors are getHealthycount and
     * setHealthycount.
     */
    private int Healthycount;

    public int getTemperaturecount() {
        return temperaturecount;
    }

    public void setTemperaturecount(int temperaturecount) {
        this.temperaturecount = temperaturecount;
    }

    public int getOralcavitycount() {
        return oralcavitycount;
    }

    public void setOralcavitycount(int oralcavitycount) {
        this.oralcavitycount = oralcavitycount;
    }

    public int getHandexaminationcount() {
        return handexaminationcount;
    }

    public void setHandexaminationcount(int handexaminationcount) {
        this.handexaminationcount = handexaminationcount;
    }

    public int getCoughcount() {
        return coughcount;
    }

    public void setCoughcount(int coughcount) {
        this.coughcount = coughcount;
    }

    public int getMoodcount() {
        return moodcount;
    }

    public void setMoodcount(int moodcount) {
        this.moodcount = moodcount;
    }

    public int getAbnormalcount() {
        return abnormalcount;
    }

    public void setAbnormalcount(int abnormalcount) {
        this.abnormalcount = abnormalcount;
    }

    public int getHealthycount() {
        return Healthycount;
    }

    public void setHealthycount(int healthycount) {
        Healthycount = healthycount;
    }
}
