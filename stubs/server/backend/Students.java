package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import static backend.Data.n;
import static backend.Data.s;

/**
 * Students: E25 login by enrolment number and date of birth (students.json plus sign-ups from E12),
 * and their study material, E17 Get_My_Books and E18 Get_My_Videos (media.json).
 */
final class Students {
    private final Data data;
    /** Students made by sign-up. */
    private final List<JsonObject> signedUp = new CopyOnWriteArrayList<>();
    /** Enrolment numbers given to students who sign up: 2500000001, 2500000002, ... */
    private final AtomicLong nextEnrollNo = new AtomicLong(2500000000L);
    private final AtomicInteger nextProfileId = new AtomicInteger(3100);

    Students(Data data) {
        this.data = data;
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/student/Get_Enrollment_Detail_by_EnrollmentNo", this::login);
        routes.put("/api/student/Get_My_Books", r -> material(r, "books", "subject_code", "books"));
        routes.put("/api/student/Get_My_Videos", r -> material(r, "videos", "subjectCode", "video lectures"));
    }

    /** E25: enrolment number and date of birth (dd/MM/yyyy) must both match. */
    private Object login(Req r) {
        LocalDate dob = Req.date(r.p("dob"));
        List<JsonObject> students = new ArrayList<>(data.rows("students"));
        students.addAll(signedUp);
        for (JsonObject st : students)
            if (s(st, "EnrollNo").equals(r.p("enrollment")) && dob != null && dob.equals(Req.date(s(st, "DOB"))))
                return Req.ok("Student found", Req.obj("master", List.of(st)));
        return Req.fail("Enrollment number and date of birth do not match any student");
    }

    /** E17/E18: rows of the list whose classId and subject code match the query. */
    private Object material(Req r, String list, String subjectKey, String what) {
        int cls = r.i("classId");
        String subject = r.p("subjectCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : data.rows(list))
            if (n(m, "classId") == cls && s(m, subjectKey).equals(subject)) out.add(m);
        if (out.isEmpty()) return Req.fail("No " + what + " for class " + cls + ", subject " + subject);
        return Req.ok("Found " + what + ": " + out.size(), Req.obj("master", out));
    }

    /** Adds a signed-up student (E12) and returns the profile with the given or a new enrolment number. */
    JsonObject addStudent(String enrollNo, String fName, String lName, String dob, String mobile, String email, int cls, JsonObject school) {
        String no = Req.blank(enrollNo) ? String.valueOf(nextEnrollNo.incrementAndGet()) : enrollNo.trim();
        JsonObject p = new JsonObject();
        p.addProperty("EnrollNo", no);
        p.addProperty("UserCode", "STU" + no);
        p.addProperty("Name", (fName + " " + lName).trim());
        p.addProperty("DOB", dob);
        p.addProperty("Gender", "");
        p.addProperty("MobileNumber", mobile);
        p.addProperty("Email", email);
        p.addProperty("schoolcode", s(school, "School_Code"));
        p.addProperty("SchoolName", s(school, "School_Name"));
        p.addProperty("Class_ID", cls);
        p.addProperty("BlockId", n(school, "Block_ID"));
        p.addProperty("Block", s(school, "Block_Name"));
        p.addProperty("DistrictID", n(school, "District_ID"));
        p.addProperty("District", s(school, "District_Name"));
        p.addProperty("Designation", "Student");
        p.addProperty("UserTypeID", 3);
        int id = nextProfileId.incrementAndGet();
        p.addProperty("UserProfileID", id);
        p.addProperty("UserId", id);
        p.addProperty("is_approved", 1);
        signedUp.add(p);
        return p;
    }
}
