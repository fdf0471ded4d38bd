/*
 * Holds a class number and section read from JSON by Gson, and builds a display label from them
 * for lists or pickers.
 */
package in.nic.bhopal.mpbse.database.entities.teacher;

import com.google.gson.annotations.SerializedName;

public class TeacherClass {

    @SerializedName("Class_ID")
    private int classID;
    @SerializedName("section")
    private int section;
    @SerializedName("section_name")
    private String sectionName;

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getClassID() {
        return classID;
    }

    public int getSection() {
        return section;
    }

    public String getSectionName() {
        return sectionName;
    }

    /**
     * The label is built from classID and sectionName, so classID 10 with section "A" gives
     * "Class-10 | A". A missing section name prints as "null".
     */
    public String getClassName() {
        return "Class-" + classID+" | "+sectionName;
    }


}
