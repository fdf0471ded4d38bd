package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Data.n;
import static backend.Data.s;

/**
 * Master data: E3 MediumDetails, E4 BlockDetails, E5 GetAllMasters (each refused with STATUS 0 when
 * its data list is empty or the serviceCode is missing), E15 SubjectByClass.
 */
final class Masters {
    private static final Object NO_CODE = Req.fail("serviceCode is required");
    private final Data data;

    Masters(Data data) {
        this.data = data;
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/MediumDetails", r -> Req.blank(r.p("serviceCode")) ? NO_CODE : list("mediums"));
        routes.put("/api/BlockDetails", r -> Req.blank(r.p("serviceCode")) ? NO_CODE : list("blocks"));
        routes.put("/api/GetAllMasters", r -> Req.blank(r.p("serviceCode")) ? NO_CODE : allMasters());
        routes.put("/api/school/SubjectByClass", this::subjectsOfClass);
    }

    /** E3, E4: RESPONSE is the array itself. */
    private Object list(String key) {
        List<JsonObject> rows = data.rows(key);
        return rows.isEmpty() ? Req.fail("No " + key + " available") : Req.ok(key + ": " + rows.size(), rows);
    }

    private Object allMasters() {
        String[] keys = {"ddl", "subjectGroups", "groupMapping", "subjects", "languages"};
        Map<String, Object> lists = Req.obj();
        for (int k = 0; k < keys.length; k++) {
            List<JsonObject> rows = data.rows(keys[k]);
            if (rows.isEmpty()) return Req.fail("No " + keys[k] + " available");
            lists.put(k == 0 ? "Masters" : "Masters" + k, rows);
        }
        return Req.ok("Masters", lists);
    }

    /**
     * E15: every language and subject of the class's master group (10 for classes 9/10, 12 for
     * 11/12) as SubjectModel rows. Language papers are theory only, 100 marks.
     */
    private Object subjectsOfClass(Req r) {
        int cls = r.i("ClassID");
        if (cls < 9 || cls > 12) return Req.fail("ClassID must be 9, 10, 11 or 12");
        int group = cls <= 10 ? 10 : 12;
        JsonObject hindi = data.object("hindiNames");
        Set<String> seen = new HashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : data.rows("languages")) {
            String code = s(l, "subjectCode");
            if (n(l, "classID") == group && seen.add(code))
                out.add(model(cls, code, s(l, "subject_name"), hindi, 100, 0, 100, n(l, "sub_similarity_score")));
        }
        for (JsonObject sub : data.rows("subjects")) {
            String code = s(sub, "Subject_code");
            if (n(sub, "class") == group && seen.add(code))
                out.add(model(cls, code, s(sub, "Subject_Name"), hindi, n(sub, "thmax"), n(sub, "prmax"), n(sub, "max"), 0));
        }
        return Req.ok("Subjects of class " + cls + ": " + out.size(), Req.obj("Masters", out));
    }

    private static JsonObject model(int cls, String code, String name, JsonObject hindi, int theory, int practical, int max, int score) {
        JsonObject m = new JsonObject();
        m.addProperty("subject_code", code);
        m.addProperty("subject_name", name);
        m.addProperty("subject_name_hi", hindi.has(code) ? hindi.get(code).getAsString() : name);
        m.addProperty("max_marks", max);
        m.addProperty("theory_max", theory);
        m.addProperty("practical_max", practical);
        m.addProperty("sub_similarity_score", score);
        m.addProperty("classID", cls);
        return m;
    }

    /** The English name of a subject or language code, or the code itself if unknown. */
    String subjectName(String code) {
        for (JsonObject sub : data.rows("subjects")) if (s(sub, "Subject_code").equals(code)) return s(sub, "Subject_Name");
        for (JsonObject l : data.rows("languages")) if (s(l, "subjectCode").equals(code)) return s(l, "subject_name");
        return code;
    }

    boolean blockInDistrict(int blockId, int districtId) {
        for (JsonObject b : data.rows("blocks"))
            if (n(b, "BlockId") == blockId) return n(b, "DistrictId") == districtId;
        return false;
    }
}
