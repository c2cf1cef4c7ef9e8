/*
 * Holds the parent's name, the baby's name and the guardian relation code.
 */
package com.example.bbwpatriarch.bean.my;

/**
 * Parent information (w23). GuardianType 0..6 = mother, father, grandparents, other.
 */
public class InforUser {

    private String BabyName;
    private String GuardianName;
    /**
     * A missing value gives 0, which reads as mother.
     */
    private int GuardianType;

    public String getBabyName() {
        return BabyName;
    }

    public String getGuardianName() {
        return GuardianName;
    }

    public int getGuardianType() {
        return GuardianType;
    }
}
