/*
 * Holds one option entry as parsed by Gson, a numeric key paired with a display value plus two
 * further ids and a hint. toString gives the value, so printing a DDL shows its ddlValue.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class DDL {

    @SerializedName("ddlkey")
    private int ddlkey;

    @SerializedName("id")
    private int id;

    @SerializedName("ddlValue")
    private String ddlValue;

    @SerializedName("ddlid")
    private int ddlid;
    /**
     * Filled from the JSON key ddlHint, not ddlName, even though the accessors say ddlName.
     */
    @SerializedName("ddlHint")
    private String ddlName;

    public DDL() {
    }

    /**
     * Sets only the key and value; id and ddlid stay 0 and ddlName stays null.
     */
    public DDL(int ddlkey, String ddlValue) {
        this.ddlkey = ddlkey;
        this.ddlValue = ddlValue;
    }

    public void setDdlid(int ddlid) {
        this.ddlid = ddlid;
    }

    public int getDdlid() {
        return ddlid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDdlkey(int ddlkey) {
        this.ddlkey = ddlkey;
    }

    public int getDdlkey() {
        return ddlkey;
    }

    public void setDdlValue(String ddlValue) {
        this.ddlValue = ddlValue;
    }

    public String getDdlValue() {
        return ddlValue;
    }

    public String getDdlName() {
        return ddlName;
    }

    public void setDdlName(String ddlName) {
        this.ddlName = ddlName;
    }

    @Override
    public String toString() {
        return ddlValue;
    }
}
