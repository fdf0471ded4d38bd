/*
 * Maps one user role from JSON: an int id read from User_Type_Id and a role name String.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class UserRole {
        @SerializedName("User_Type_Id")
        private int roleId;
        /**
         * Decodes from either "LoweredRoleName" or "LoweredUserName", so two payload shapes fill
         * the same field.
         */
        @SerializedName(value = "LoweredRoleName", alternate = "LoweredUserName")
        private String loweredRoleName;

        public void setLoweredRoleName(String loweredRoleName){
        this.loweredRoleName=loweredRoleName;
        }
        public void setRoleId(int roleId){
        this.roleId=roleId;
        }
        public String getLoweredRoleName(){
        return loweredRoleName;
        }
        public int getRoleId(){
        return roleId;
        }



}
