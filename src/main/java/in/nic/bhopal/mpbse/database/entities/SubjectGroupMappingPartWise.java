/*
 * Holds one Gson-mapped row that links a subject code to a group code and a part id.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class SubjectGroupMappingPartWise {

    @SerializedName("groupCode")
    private int groupCode;

    /**
     * Held as a String, unlike the int group code, so letters or leading zeros in subject codes
     * survive decoding.
     */
    @SerializedName("subjectCode")
    private String subjectCode;

    @SerializedName("partID")
    private int partID;

    public void setPartID(int partID) {
        this.partID = partID;
    }

    public int getPartID() {
        return partID;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public int getGroupCode() {
        return groupCode;
    }
}
