package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Data.n;
import static backend.Data.pick;
import static backend.Data.s;

/** Schools: E8 GetSchoolByBlockID (filtered list), E9 GetSchoolBySchoolCode (one school and its groups). */
final class Schools {
    /** Medium flags in medium-id order: 1 Hindi, 2 English, 3 Urdu. */
    private static final String[] MEDIUM_FLAGS = {"mediumHindi", "mediumEnglish", "mediumUrdu"};
    private static final String[] DETAIL_KEYS = {"School_Code", "SchoolID", "School_Name", "District_ID", "District_Name",
            "Division_Name", "SchoolType", "sch_horhs_ID", "sch_horhs", "mediumHindi", "mediumEnglish", "mediumUrdu",
            "is_nsqf", "principal_name", "principal_mobile_number", "approved"};

    private final Data data;

    Schools(Data data) {
        this.data = data;
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/GetSchoolBySchoolCode", this::byCode);
        routes.put("/api/report/GetSchoolByBlockID", this::byFilter);
    }

    /** The school with this 6-digit code, or null. */
    JsonObject find(String code) {
        int c = Req.toInt(code);
        for (JsonObject sc : data.rows("schools")) if (c != 0 && n(sc, "School_Code") == c) return sc;
        return null;
    }

    /** Classes by sch_horhs_ID: 1 = 9-10, 2 = 9-12, 3 = 11-12. */
    static boolean offersClass(JsonObject school, int cls) {
        int t = n(school, "sch_horhs_ID");
        return (cls == 9 || cls == 10) ? (t == 1 || t == 2) : (cls == 11 || cls == 12) && (t == 2 || t == 3);
    }

    private static boolean offersMedium(JsonObject school, int medium) {
        return medium >= 1 && medium <= 3 && s(school, MEDIUM_FLAGS[medium - 1]).equals("Y");
    }

    private Object byCode(Req r) {
        JsonObject school = find(r.p("schoolCode"));
        if (school == null) return Req.fail("School code " + r.p("schoolCode") + " not found");
        List<JsonObject> groups = new ArrayList<>();
        JsonArray ids = school.getAsJsonArray("groups");
        for (JsonObject g : data.rows("subjectGroups")) {
            for (JsonElement id : ids) {
                if (id.getAsInt() != n(g, "groupID")) continue;
                JsonObject v = new JsonObject();
                v.addProperty("GroupID", n(g, "groupID"));
                v.addProperty("GroupName", s(g, "groupName"));
                groups.add(v);
            }
        }
        return Req.ok("School found", Req.obj("master", List.of(pick(school, DETAIL_KEYS)), "master1", groups));
    }

    /** E8: every parameter filters; 0 (or absent) means "any". See schools.json for the meanings. */
    private Object byFilter(Req r) {
        int district = r.i("districtID"), block = r.i("blockID"), type = r.i("SchoolTypeID"),
                recognition = r.i("SchoolRecogition"), medium = r.i("SchoolMedium");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : data.rows("schools")) {
            if (district != 0 && n(sc, "District_ID") != district) continue;
            if (block != 0 && n(sc, "Block_ID") != block) continue;
            if (type != 0 && n(sc, "SchoolTypeID") != type) continue;
            if (recognition != 0 && n(sc, "RecognitionID") != recognition) continue;
            if (medium != 0 && !offersMedium(sc, medium)) continue;
            List<String> mediums = new ArrayList<>();
            for (int m = 1; m <= 3; m++) if (offersMedium(sc, m)) mediums.add(MEDIUM_FLAGS[m - 1].substring("medium".length()));
            JsonObject item = new JsonObject();
            item.addProperty("ID", n(sc, "SchoolID"));
            item.addProperty("School_code", n(sc, "School_Code"));
            item.addProperty("School_Name", s(sc, "School_Name"));
            item.addProperty("principal_name", s(sc, "principal_name"));
            item.addProperty("Medium", String.join(", ", mediums));
            item.addProperty("year", s(sc, "year"));
            item.addProperty("approved", s(sc, "approved"));
            item.addProperty("SchoolType", s(sc, "SchoolType"));
            out.add(item);
        }
        return Req.ok("Schools found: " + out.size(), Req.obj("Masters", out));
    }
}
