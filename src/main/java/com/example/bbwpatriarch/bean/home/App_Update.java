/*
 * Read-only Gson model of the update check. Every field is kept as a string, so VersionCode has to
 * be parsed before any numeric comparison, and IsForceUpdate is compared as text.
 */
package com.example.bbwpatriarch.bean.home;

/**
 * Update check (w98). VersionCode is a numeric string; IsForceUpdate "0" = no update dialog.
 */
public class App_Update {

    private String Version;
    private String VersionCode;
    private String IsForceUpdate;
    private String Downloadpath;
    private String Description;

    public String getVersion() {
        return Version;
    }

    public String getVersionCode() {
        return VersionCode;
    }

    public String getIsForceUpdate() {
        return IsForceUpdate;
    }

    public String getDownloadpath() {
        return Downloadpath;
    }

    public String getDescription() {
        return Description;
    }
}
