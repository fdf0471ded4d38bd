/*
 * Records one assignment of a teacher, by id, to a subject code and name in a given class and
 * year, mapped from JSON by Gson.
 */
package in.nic.bhopal.mpbse.database.entities.pojos;

import com.google.gson.annotations.SerializedName;

public class SubjectTeacherWise {

        @SerializedName("Class_ID")
        private int classID;
        /**
         * The subject code is kept as a String, like the subject codes in the other entities.
         */
        @SerializedName("subject_code")
        private String subjectCode;
        @SerializedName("Year_ID")
        private int yearID;

        @SerializedName("subject_name")
        private String subjectName;

        /**
         * Uses the same Teacher_Id key as Teacher, so records of both types can be matched on this
         * int.
         */
        @SerializedName("Teacher_Id")
        private int teacherId;



        public void setClassID(int classID){
        this.classID=classID;
        }
        public void setSubjectCode(String subjectCode){
        this.subjectCode=subjectCode;
        }
        public void setSubjectName(String subjectName){
        this.subjectName=subjectName;
        }
        public void setTeacherId(int teacherId){
        this.teacherId=teacherId;
        }
        public void setYearID(int yearID){
        this.yearID=yearID;
        }
        public String getSubjectCode(){
        return subjectCode;
        }
        public int getClassID(){
        return classID;
        }
        public int getYearID(){
        return yearID;
        }
        public int getTeacherId(){
        return teacherId;
        }
        public String getSubjectName(){
        return subjectName;
        }




}
