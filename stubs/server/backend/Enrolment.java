package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Data.n;

/**
 * Enrolment: E13 InsertEnrolment (multipart TheXML + SchoolCode + File1 photo) stores an
 * application in memory and its photo and attributes under the state dir; E14
 * Get_Enrolled_Student_By_Class lists the school's applications for a class (students.json
 * "enrolled" plus those received).
 */
final class Enrolment {
    /** TheXML attributes that must have a value (see api.md E13). */
    private static final String[] REQUIRED = {"applicantFirstName", "fathersFirstName", "motherFirstName", "DOB",
            "genderID", "categoryID", "isMPDomicile", "schoolID", "SchoolCode", "mediumID", "classID",
            "subjectCode1", "subjectCode2", "subjectCode3", "districtID", "blockID", "Parent_Mobile_Number"};
    private static final String[] POSITIVE_INTS = {"genderID", "categoryID", "isMPDomicile", "mediumID", "districtID", "blockID"};

    private final Data data;
    private final Masters masters;
    private final Schools schools;
    private final Path dir;
    /** Application numbers issued here: 25000001, 25000002, ... */
    private final AtomicInteger nextApplication = new AtomicInteger(25000000);
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();

    Enrolment(Data data, Masters masters, Schools schools, Path stateDir) {
        this.data = data;
        this.masters = masters;
        this.schools = schools;
        this.dir = stateDir.resolve("enrolments");
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/InsertEnrolment", this::insert);
        routes.put("/api/school/Get_Enrolled_Student_By_Class", this::enrolled);
    }

    private Object insert(Req r) throws IOException {
        String code = r.p("SchoolCode");
        JsonObject school = schools.find(code);
        if (school == null) return Req.fail("Unknown school code " + code);
        byte[] photo = r.files.get("File1");
        if (photo == null || photo.length == 0) return Req.fail("Student photo (File1) is missing or empty");
        Map<String, String> x;
        try {
            x = Req.xmlRow(r.p("TheXML"));
        } catch (Exception e) {
            return Req.fail("TheXML is not valid: " + e.getMessage());
        }
        for (String k : REQUIRED) if (Req.blank(x.get(k))) return Req.fail("TheXML: " + k + " is required");
        for (String k : POSITIVE_INTS) if (Req.toInt(x.get(k)) <= 0) return Req.fail("TheXML: " + k + " must be a positive number");
        if (!x.get("SchoolCode").trim().equals(code)) return Req.fail("TheXML: SchoolCode differs from the SchoolCode part");
        if (Req.toInt(x.get("schoolID")) != n(school, "SchoolID")) return Req.fail("TheXML: schoolID does not belong to school " + code);
        if (Req.date(x.get("DOB")) == null) return Req.fail("TheXML: DOB must be a date as dd/MM/yyyy");
        if (!x.get("Parent_Mobile_Number").trim().matches("\\d{10}")) return Req.fail("TheXML: Parent_Mobile_Number must be 10 digits");
        int cls = Req.toInt(x.get("classID"));
        if (!Schools.offersClass(school, cls)) return Req.fail("Class " + x.get("classID") + " is not available in school " + code);
        if (!masters.blockInDistrict(Req.toInt(x.get("blockID")), Req.toInt(x.get("districtID"))))
            return Req.fail("TheXML: blockID " + x.get("blockID") + " is not in districtID " + x.get("districtID"));

        int no = nextApplication.incrementAndGet();
        JsonObject stored = new JsonObject();
        x.forEach(stored::addProperty);
        Files.createDirectories(dir);
        Files.write(dir.resolve(no + ".jpg"), photo);
        Files.writeString(dir.resolve(no + ".json"), Req.GSON.toJson(stored), StandardCharsets.UTF_8);
        received.add(asEnrolledStudent(no, x));
        return Req.done(String.valueOf(no));
    }

    private static JsonObject asEnrolledStudent(int no, Map<String, String> x) {
        StringBuilder name = new StringBuilder();
        for (String k : new String[]{"applicantFirstName", "applicantMiddleName", "applicantLastName"})
            if (!Req.blank(x.get(k))) name.append(name.length() > 0 ? " " : "").append(x.get(k).trim());
        JsonObject e = new JsonObject();
        e.addProperty("ID", no);
        e.addProperty("applicantName", name.toString());
        e.addProperty("DOB", x.get("DOB"));
        e.addProperty("fatherName", x.get("fathersFirstName"));
        e.addProperty("motherName", x.get("motherFirstName"));
        e.addProperty("emailID", Req.blank(x.get("emailID")) ? "" : x.get("emailID"));
        e.addProperty("mobileNo", Req.blank(x.get("mobileNo")) ? "" : x.get("mobileNo"));
        for (String k : new String[]{"genderID", "mediumID", "applicantTypeID", "schoolID", "SchoolCode", "ApplicationTypeID",
                "classID", "applicationStatus", "categoryID", "isMPDomicile"})
            e.addProperty(k, Req.toInt(x.get(k)));
        return e;
    }

    /** E14: the applications of the school for the class. */
    private Object enrolled(Req r) {
        JsonObject school = schools.find(r.p("schoolCode"));
        if (school == null) return Req.fail("School code " + r.p("schoolCode") + " not found");
        int cls = r.i("classID");
        if (cls < 9 || cls > 12) return Req.fail("classID must be 9, 10, 11 or 12");
        List<JsonObject> all = new ArrayList<>(data.rows("enrolled"));
        all.addAll(received);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : all)
            if (n(e, "SchoolCode") == n(school, "School_Code") && n(e, "classID") == cls) out.add(e);
        return Req.ok("Students found: " + out.size(), Req.obj("Masters", out));
    }
}
