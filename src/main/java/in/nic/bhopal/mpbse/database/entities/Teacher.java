/*
 * Holds one teacher record mapped by Gson: an int id, plus a name, a DG_Name value and an employee
 * code as Strings.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class Teacher {
        @SerializedName("Teacher_Id")
        private int teacherId;
        /**
         * The JSON key must be "TecherName" exactly; a payload that uses any other spelling leaves
         * this field null.
         */
        @SerializedName("TecherName")
        private String techerName;
        @SerializedName("DG_Name")
        private String dGName;
        /**
         * The employee code is a String, so non-numeric or zero-padded codes are kept exactly as
         * sent.
         */
        @SerializedName("Employee_Code")
        private String employeeCode;


        public void setDGName(String dGName){
        this.dGName=dGName;
        }
        public void setEmployeeCode(String employeeCode){
        this.employeeCode=employeeCode;
        }
        public void setTeacherId(int teacherId){
        this.teacherId=teacherId;
        }
        public void setTecherName(String techerName){
        this.techerName=techerName;
        }
        public String getTecherName(){
        return techerName;
        }
        public int getTeacherId(){
        return teacherId;
        }
        public String getDGName(){
        return dGName;
        }
        public String getEmployeeCode(){
        return employeeCode;
        }




}
