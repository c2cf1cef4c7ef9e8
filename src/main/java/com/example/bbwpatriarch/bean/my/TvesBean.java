package com.example.bbwpatriarch.bean.my;

/**
 * Login created for an invited relative (w45).
 */
public class TvesBean {

    private String GuardianTel;
    private String LoginUserPass;

    public String getGuardianTel() {
        return GuardianTel;
    }

    public String getLoginUserPass() {
        return LoginUserPass;
    }
}
