/*
 * Read-only Gson model: the fields are filled by reflection and have no setters, so the ID, title,
 * description and photo come only from the parsed JSON.
 */
package com.example.bbwpatriarch.bean.encircle;

/**
 * Recommended course, element of GrowTypeDetails.getCommendlist().
 */
public class GrowDetails {

    private String childcurriculumID;
    private String title;
    private String descript;
    private String photo;

    public String getChildcurriculumID() {
        return childcurriculumID;
    }

    public String getTitle() {
        return title;
    }

    public String getDescript() {
        return descript;
    }

    public String getPhoto() {
        return photo;
    }
}
