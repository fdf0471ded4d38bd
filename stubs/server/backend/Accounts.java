package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Data.n;
import static backend.Data.s;

/** Login accounts (E23 UserAccount/Authenticate): those in accounts.json plus sign-ups (E11, E12). */
final class Accounts {
    private final Data data;
    /** Accounts made by sign-up: username to {username, password, roles, profile}. */
    private final Map<String, JsonObject> signedUp = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(1000);

    Accounts(Data data) {
        this.data = data;
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/UserAccount/Authenticate", this::login);
    }

    private Object login(Req r) {
        JsonObject a = account(r.p("username"));
        if (a == null || !s(a, "password").equals(r.p("password"))) return Req.fail("Invalid username or password");
        return Req.ok("Login successful", Req.obj("Profile", List.of(a.get("profile")), "roles", a.get("roles")));
    }

    /** A signed-up account first (it replaces one from the data), then accounts.json. */
    private JsonObject account(String username) {
        JsonObject a = signedUp.get(username);
        if (a != null) return a;
        for (JsonObject d : data.rows("accounts")) if (s(d, "username").equals(username)) return d;
        return null;
    }

    /** Creates (or replaces) the login of a school: username = school code, password = mobile. */
    void addSchoolAccount(JsonObject school, String mobile, String email) {
        String code = s(school, "School_Code");
        JsonObject p = new JsonObject();
        p.addProperty("UserCode", "SCH" + code);
        p.addProperty("Name", s(school, "principal_name"));
        p.addProperty("schoolcode", code);
        p.addProperty("SchoolName", s(school, "School_Name"));
        p.addProperty("DISECode", "");
        p.addProperty("DesignationID", "1");
        p.addProperty("Designation", "Principal");
        p.addProperty("MobileNumber", mobile);
        p.addProperty("Email", email);
        p.addProperty("DOB", "");
        p.addProperty("Gender", "");
        p.addProperty("UserProfileID", n(school, "SchoolID"));
        p.addProperty("UserTypeID", 1);
        p.addProperty("UserId", nextUserId.incrementAndGet());
        p.addProperty("BlockId", n(school, "Block_ID"));
        p.addProperty("Block", s(school, "Block_Name"));
        p.addProperty("DistrictID", n(school, "District_ID"));
        p.addProperty("District", s(school, "District_Name"));
        p.addProperty("Class_ID", 0);
        p.addProperty("is_approved", 1);
        add(code, mobile, 1, "school", p);
    }

    /** Creates (or replaces) a login with one role of the given user type. */
    void add(String username, String password, int userType, String roleName, JsonObject profile) {
        JsonObject role = new JsonObject();
        role.addProperty("User_Type_Id", userType);
        role.addProperty("LoweredRoleName", roleName);
        JsonArray roles = new JsonArray();
        roles.add(role);
        JsonObject account = new JsonObject();
        account.addProperty("username", username);
        account.addProperty("password", password);
        account.add("roles", roles);
        account.add("profile", profile);
        signedUp.put(username, account);
    }
}
