/*
 * Gson model pairing a medium id with its name, read from the JSON keys MediumId and Medium. It
 * has no toString, so printing one shows Object's default text.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class Medium {

    @SerializedName("MediumId")
    private int mediumId;

    @SerializedName("Medium")
    private String medium;

    public void setMediumId(int mediumId) {
        this.mediumId = mediumId;
    }

    public int getMediumId() {
        return mediumId;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getMedium() {
        return medium;
    }
}
