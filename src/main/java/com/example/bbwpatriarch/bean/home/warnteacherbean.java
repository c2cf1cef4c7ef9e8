/*
 * Holds a teacher ID and name; the setters assign without this. because each parameter differs
 * from its field in first-letter case.
 */
package com.example.bbwpatriarch.bean.home;

public class warnteacherbean {
    private String TeachersID;

    public String getTeachersID() {
        return TeachersID;
    }

    public void setTeachersID(String teachersID) {
        TeachersID = teachersID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    private String Name;
}
