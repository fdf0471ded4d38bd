/*
 * Gson model of one group, an id and a name from the JSON keys GroupID and GroupName. Both fields
 * are public, so they can also be read directly.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class SchoolGroupsValid {

    @SerializedName("GroupID")
    public int GroupID;

    @SerializedName("GroupName")
    public String GroupName;

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public int getGroupID() {
        return GroupID;
    }
}
