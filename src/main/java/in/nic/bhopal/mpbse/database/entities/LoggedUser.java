/*
 * Holds a user's profile as parsed by Gson: district, block, employee and role ids and names,
 * contact details, a GUID and a pair of coordinates. Most fields map to Upper_Snake_Case JSON keys
 * through SerializedName. userName has no mapping, so it is filled only from a JSON key named
 * userName or by setUserName. toString lists the fields in one line.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class LoggedUser {

    @SerializedName("District_Name")
    private String districtName;

    @SerializedName("Ec_ID")
    private int ecID;

    /**
     * The field is dGName while its accessors are getDGName and setDGName; the JSON key is
     * DG_Name.
     */
    @SerializedName("DG_Name")
    private String dGName;

    @SerializedName("Email_Address")
    private String emailAddress;

    @SerializedName("Employee_ID")
    private int employeeID;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("District_ID")
    private int districtID;

    @SerializedName("RoleId")
    private int roleId;
    /**
     * Has no SerializedName, so Gson reads it only from a key named userName. A JSON object
     * without that key leaves it null until setUserName is called.
     */
    private String userName;

    @SerializedName("Block_ID")
    private int blockID;

    @SerializedName("Block_Name")
    private String blockName;

    @SerializedName("GUID")
    private String guid;

    /**
     * Read from EC_LAT. A missing key leaves 0.0, which cannot be told apart from a real latitude
     * of zero.
     */
    @SerializedName("EC_LAT")
    private double lat;

    public double getLat() {
        return lat;
    }


    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Read from EC_LONG and declared below the lat accessors. Field order does not affect Gson
     * mapping, and toString still places eC_LONG last.
     */
    @SerializedName("EC_LONG")
    private double lon;

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The mobile number is kept as a String, so leading zeros or a plus sign survive parsing.
     */
    @SerializedName("Mobile_Number")
    private String mobileNumber;

    @SerializedName("Employee_Name")
    private String employeeName;

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setEcID(int ecID) {
        this.ecID = ecID;
    }

    public int getEcID() {
        return ecID;
    }

    public void setDGName(String dGName) {
        this.dGName = dGName;
    }

    public String getDGName() {
        return dGName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setDistrictID(int districtID) {
        this.districtID = districtID;
    }

    public int getDistrictID() {
        return districtID;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setBlockID(int blockID) {
        this.blockID = blockID;
    }

    public int getBlockID() {
        return blockID;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    @Override
    public String toString() {
        // Builds a one-line text of every field except userName, with each value wrapped in single
        // quotes, numbers included. The labels differ from the JSON keys in case: for example ecID
        // 5 prints as ,ec_ID = '5' and the GUID under ,Guid. Null strings print as 'null'.
        return "LoggedUser{" +
                "district_Name = '" + districtName + '\'' +
                ",eC_LAT = '" + lat + '\'' +
                ",ec_ID = '" + ecID + '\'' +
                ",dG_Name = '" + dGName + '\'' +
                ",email_Address = '" + emailAddress + '\'' +
                ",employee_ID = '" + employeeID + '\'' +
                ",gender = '" + gender + '\'' +
                ",district_ID = '" + districtID + '\'' +
                ",roleId = '" + roleId + '\'' +
                ",block_ID = '" + blockID + '\'' +
                ",block_Name = '" + blockName + '\'' +
                ",Guid = '" + guid + '\'' +
                ",mobile_Number = '" + mobileNumber + '\'' +
                ",employee_Name = '" + employeeName + '\'' +
                ",eC_LONG = '" + lon + '\'' +
                "}";
    }
}
