package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Data.s;

/**
 * Sign-up with OTP: E10 make_OTP_Request issues an OTP and a GUID; E11 ValidateOTP_CreateUser
 * (school) and E12 verifyOTP_CreateUser (student) check them and create the account.
 */
final class Otp {
    private static final long VALID_MILLIS = 10 * 60 * 1000;

    /** One OTP request: the TheXML attributes, the OTP and when it was made. */
    private static final class Pending {
        final Map<String, String> row;
        final String otp;
        final long madeAt;

        Pending(Map<String, String> row, String otp, long madeAt) {
            this.row = row;
            this.otp = otp;
            this.madeAt = madeAt;
        }
    }

    private final Schools schools;
    private final Accounts accounts;
    private final Students students;
    private final Map<String, Pending> byGuid = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Otp(Schools schools, Accounts accounts, Students students) {
        this.schools = schools;
        this.accounts = accounts;
        this.students = students;
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/teacher/make_OTP_Request", this::request);
        routes.put("/api/school/ValidateOTP_CreateUser", this::createSchool);
        routes.put("/api/student/verifyOTP_CreateUser", this::createStudent);
    }

    /** E10: UserTypeID 1 = school (mobile must be the principal's), 3 = student. */
    private Object request(Req r) {
        Map<String, String> x;
        try {
            x = Req.xmlRow(r.p("TheXML"));
        } catch (Exception e) {
            return Req.fail("TheXML is not valid: " + e.getMessage());
        }
        String type = x.getOrDefault("UserTypeID", "").trim();
        String mobile = x.getOrDefault("MobileNo", "").trim();
        JsonObject school = schools.find(x.get("school_code"));
        if (school == null) return Req.fail("School code " + x.get("school_code") + " not found");
        if (type.equals("1")) {
            if (!mobile.equals(s(school, "principal_mobile_number")))
                return Req.fail("Mobile number is not the principal's mobile number registered for school " + s(school, "School_Code"));
        } else if (type.equals("3")) {
            if (Req.blank(x.get("FName"))) return Req.fail("First name is required");
            if (Req.date(x.get("DOB")) == null) return Req.fail("DOB must be a date as dd/MM/yyyy");
            if (!mobile.matches("\\d{10}")) return Req.fail("Mobile number must be 10 digits");
            int cls = Req.toInt(x.get("classID"));
            if (!Schools.offersClass(school, cls)) return Req.fail("Class " + x.get("classID") + " is not available in this school");
        } else {
            return Req.fail("UserTypeID must be 1 (school) or 3 (student)");
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        String guid = UUID.randomUUID().toString();
        byGuid.put(guid, new Pending(x, otp, System.currentTimeMillis()));
        String masked = mobile.length() > 4 ? "******" + mobile.substring(mobile.length() - 4) : mobile;
        return Req.obj("STATUS", 1, "Message", "OTP sent to mobile number " + masked, "OTP", otp, "GUID", guid);
    }

    /** The pending request of the GUID if the OTP matches and is fresh; otherwise a failure reply. */
    private Object check(Req r, String userType) {
        Pending p = byGuid.get(r.p("GUID"));
        if (p == null || !userType.equals(p.row.getOrDefault("UserTypeID", "").trim()))
            return Req.fail("Unknown GUID, please request a new OTP");
        if (System.currentTimeMillis() - p.madeAt > VALID_MILLIS) {
            byGuid.remove(r.p("GUID"));
            return Req.fail("OTP has expired, please request a new OTP");
        }
        if (!p.otp.equals(r.p("OTP"))) return Req.fail("Wrong OTP");
        if (!r.p("MobileNo").equals(p.row.getOrDefault("MobileNo", "").trim()))
            return Req.fail("Mobile number differs from the one the OTP was sent to");
        return p;
    }

    /** E11: creates the school's login (username = school code, password = mobile number). */
    private Object createSchool(Req r) {
        Object c = check(r, "1");
        if (!(c instanceof Pending)) return c;
        Pending p = (Pending) c;
        String code = p.row.getOrDefault("school_code", "").trim();
        if (!r.p("schoolCode").equals(code)) return Req.fail("School code differs from the one the OTP was requested for");
        byGuid.remove(r.p("GUID"));
        accounts.addSchoolAccount(schools.find(code), r.p("MobileNo"), p.row.getOrDefault("EmailID", ""));
        return Req.done("Account created for school " + code + ". Login with username " + code
                + " and your mobile number as password.");
    }

    /**
     * E12: registers the student and creates the login (username = enrolment number, password = mobile);
     * an already enrolled student (TheXML's EnrollNo) keeps that number.
     */
    private Object createStudent(Req r) {
        Object c = check(r, "3");
        if (!(c instanceof Pending)) return c;
        Pending p = (Pending) c;
        Map<String, String> x = p.row;
        String dob = Req.blank(r.p("DOB")) ? x.get("DOB") : r.p("DOB");
        if (Req.date(dob) == null) return Req.fail("DOB must be a date as dd/MM/yyyy");
        String fName = Req.blank(r.p("FName")) ? x.getOrDefault("FName", "") : r.p("FName");
        String lName = Req.blank(r.p("LName")) ? x.getOrDefault("LName", "") : r.p("LName");
        byGuid.remove(r.p("GUID"));
        JsonObject profile = students.addStudent(x.get("EnrollNo"), fName.trim(), lName.trim(), dob.trim(), r.p("MobileNo"), x.getOrDefault("EmailID", ""),
                Req.toInt(x.get("classID")), schools.find(x.get("school_code")));
        String no = s(profile, "EnrollNo");
        accounts.add(no, r.p("MobileNo"), 3, "student", profile);
        return Req.done("Registration successful. Your enrollment number is " + no
                + ". Login with it and your date of birth, or with your mobile number as password.");
    }
}
