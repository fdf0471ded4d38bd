package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Data.n;
import static backend.Data.pick;
import static backend.Data.s;

/**
 * Teaching assignments (teachers.json): E20 Get_Subject_In_Year_Class_Wise and E22
 * GetSubjectByTeacher_ID for a teacher, E16 GetTechersbyClsssIDSchoolID for a school and class.
 */
final class Teaching {
    private final Data data;
    private final Masters masters;
    private final Schools schools;

    Teaching(Data data, Masters masters, Schools schools) {
        this.data = data;
        this.masters = masters;
        this.schools = schools;
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/teacher/Get_Subject_In_Year_Class_Wise", this::classesOfTeacher);
        routes.put("/api/teacher/GetSubjectByTeacher_ID", this::subjectsOfTeacher);
        routes.put("/api/teacher/GetTechersbyClsssIDSchoolID", this::teachersOfClass);
    }

    /** Assignments of the teacher; a class or year of 0 (or absent) means any. */
    private List<JsonObject> assignments(int teacher, int cls, int year) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : data.rows("assignments"))
            if (n(a, "Teacher_Id") == teacher && (cls == 0 || n(a, "Class_ID") == cls) && (year == 0 || n(a, "Year_ID") == year))
                out.add(a);
        return out;
    }

    private JsonObject teacher(int id) {
        for (JsonObject t : data.rows("teachers")) if (n(t, "Teacher_Id") == id) return t;
        return new JsonObject();
    }

    /** E20: one ClassTeacherWise row per assignment. */
    private Object classesOfTeacher(Req r) {
        JsonObject t = teacher(r.i("Teacher_Id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : assignments(r.i("Teacher_Id"), r.i("Class_Id"), r.i("Year_Id"))) {
            JsonObject school = schools.find(s(a, "School_code"));
            JsonObject row = new JsonObject();
            row.addProperty("School_Name", school == null ? "" : s(school, "School_Name"));
            row.addProperty("School_code", n(a, "School_code"));
            row.addProperty("Class", s(a, "Class_ID"));
            row.addProperty("Section_En", s(a, "Section_En"));
            row.addProperty("Section_Hi", s(a, "Section_Hi"));
            row.addProperty("subject_code", s(a, "subject_code"));
            row.addProperty("subject_name", masters.subjectName(s(a, "subject_code")));
            row.addProperty("EmpName", s(t, "TecherName"));
            row.addProperty("Employee_Code", s(t, "Employee_Code"));
            out.add(row);
        }
        return Req.ok("Classes found: " + out.size(), Req.obj("Masters", out));
    }

    /** E22: one SubjectTeacherWise row per distinct class, subject and year. */
    private Object subjectsOfTeacher(Req r) {
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : assignments(r.i("Teacher_Id"), 0, r.i("Year_Id"))) {
            if (!seen.add(s(a, "Class_ID") + "/" + s(a, "subject_code") + "/" + s(a, "Year_ID"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("Teacher_Id", n(a, "Teacher_Id"));
            row.addProperty("Class_ID", n(a, "Class_ID"));
            row.addProperty("Year_ID", n(a, "Year_ID"));
            row.addProperty("subject_code", s(a, "subject_code"));
            row.addProperty("subject_name", masters.subjectName(s(a, "subject_code")));
            out.add(row);
        }
        return Req.ok("Subjects found: " + out.size(), Req.obj("Masters", out));
    }

    /** E16: the distinct teachers with an assignment in that school and class. */
    private Object teachersOfClass(Req r) {
        JsonObject school = schools.find(r.p("SchoolCode"));
        if (school == null) return Req.fail("School code " + r.p("SchoolCode") + " not found");
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject a : data.rows("assignments"))
            if (n(a, "School_code") == n(school, "School_Code") && n(a, "Class_ID") == r.i("CID")) ids.add(n(a, "Teacher_Id"));
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) out.add(pick(teacher(id), "Teacher_Id", "TecherName", "DG_Name", "Employee_Code"));
        return Req.ok("Teachers found: " + out.size(), Req.obj("Masters", out));
    }
}
