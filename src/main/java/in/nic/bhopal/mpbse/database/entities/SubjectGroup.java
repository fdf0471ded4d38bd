/*
 * Describes a subject group and its choice limits as decoded by Gson: minimum and maximum picks
 * for part A and for part B, plus a required total. The group id and name accept JSON keys in
 * either lower- or upper-camel case. The class only stores these numbers, and no method here
 * compares them with a selection.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class SubjectGroup {


    /**
     * Gson accepts "groupID" or "GroupID" when decoding and writes "groupID" when encoding.
     */
    @SerializedName(value = "groupID", alternate = "GroupID")
    private int groupID;

    @SerializedName(value = "groupName", alternate = "GroupName")
    private String groupName;

    /**
     * The limit fields map to keys spelled "Choises". The JSON keys must match that spelling
     * exactly, or the values stay 0.
     */
    @SerializedName("MinChoises_PartA")
    private int minChoisesPartA;

    @SerializedName("MaxChoises_PartB")
    private int maxChoisesPartB;

    @SerializedName("MinChoises_PartB")
    private int minChoisesPartB;

    @SerializedName("MaxChoises_PartA")
    private int maxChoisesPartA;

    @SerializedName("required_total_choices")
    private int requiredTotalChoices;

    public SubjectGroup() {
    }

    private boolean is_actual_group;

    public boolean isIs_actual_group() {
        return is_actual_group;
    }

    public void setIs_actual_group(boolean is_actual_group) {
        this.is_actual_group = is_actual_group;
    }

    /**
     * Sets only the name; the id and every limit stay 0.
     */
    public SubjectGroup(String groupName) {
        this.groupName = groupName;
    }

    public int getRequiredTotalChoices() {
        return requiredTotalChoices;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMinChoisesPartA() {
        return minChoisesPartA;
    }

    public int getMaxChoisesPartB() {
        return maxChoisesPartB;
    }

    public int getMaxChoisesPartA() {
        return maxChoisesPartA;
    }

    public int getGroupID() {
        return groupID;
    }

    public int getMinChoisesPartB() {
        return minChoisesPartB;
    }

    public void setRequiredTotalChoices(int requiredTotalChoices) {
        this.requiredTotalChoices = requiredTotalChoices;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMinChoisesPartA(int minChoisesPartA) {
        this.minChoisesPartA = minChoisesPartA;
    }

    public void setMaxChoisesPartB(int maxChoisesPartB) {
        this.maxChoisesPartB = maxChoisesPartB;
    }

    public void setMaxChoisesPartA(int maxChoisesPartA) {
        this.maxChoisesPartA = maxChoisesPartA;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public void setMinChoisesPartB(int minChoisesPartB) {
        this.minChoisesPartB = minChoisesPartB;
    }

    /**
     * Returns groupName, which is null for a group decoded without a name key.
     */
    @Override
    public String toString() {
        return groupName;
    }
}
