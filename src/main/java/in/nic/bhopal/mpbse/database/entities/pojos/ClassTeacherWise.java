/*
 * Holds one row pairing a teacher with a class, section and subject at a school, as delivered in
 * JSON and mapped by Gson through @SerializedName keys. The section is kept twice, under
 * Section_Hi and Section_En, and no method links or converts between the two.
 */
package in.nic.bhopal.mpbse.database.entities.pojos;

import com.google.gson.annotations.SerializedName;

public class ClassTeacherWise {

        @SerializedName("School_Name")
        private String schoolName;
        /**
         * className is a String read from the "Class" key, unlike the int class ids in the other
         * entities, so whatever text the source sends passes through unchanged.
         */
        @SerializedName("Class")
        private String className;
        /**
         * The school code is an int while Employee_Code is a String; a non-numeric school code in
         * the JSON makes Gson fail.
         */
        @SerializedName("School_code")
        private int schoolCode;
        @SerializedName("EmpName")
        private String empName;
        @SerializedName("Employee_Code")
        private String employeeCode;
        @SerializedName("Section_Hi")
        private String sectionHi;
        @SerializedName("Section_En")
        private String sectionEn;
        @SerializedName("subject_name")
        private String subjectName;

        public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
        }

        public String getSubjectName() {
                return subjectName;
        }

        /**
         * Declared below the methods but still mapped: Gson finds fields by reflection, so a
         * field's position in the class has no effect.
         */
        @SerializedName("subject_code")
        private String subjectCode;




        public void setClassName(String className){
        this.className=className;
        }
        public void setEmpName(String empName){
        this.empName=empName;
        }
        public void setEmployeeCode(String employeeCode){
        this.employeeCode=employeeCode;
        }
        public void setSchoolCode(int schoolCode){
        this.schoolCode=schoolCode;
        }
        public void setSchoolName(String schoolName){
        this.schoolName=schoolName;
        }
        public void setSectionEn(String sectionEn){
        this.sectionEn=sectionEn;
        }
        public void setSectionHi(String sectionHi){
        this.sectionHi=sectionHi;
        }
        public void setSubjectCode(String subjectCode){
        this.subjectCode=subjectCode;
        }
        public String getSubjectCode(){
        return subjectCode;
        }

        public String getClassName(){
        return className;
        }
        public int getSchoolCode(){
        return schoolCode;
        }
        public String getSchoolName(){
        return schoolName;
        }
        public String getSectionEn(){
        return sectionEn;
        }
        public String getSectionHi(){
        return sectionHi;
        }
        public String getEmployeeCode(){
        return employeeCode;
        }
        public String getEmpName(){
        return empName;
        }




}
