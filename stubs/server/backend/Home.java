package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Data.n;
import static backend.Data.pick;

/** Home-screen content: E1 GetWelcomeMessage, E2 Get_Slider_Image, E6 GetMoreServices. */
final class Home {
    private final Data data;

    Home(Data data) {
        this.data = data;
    }

    void register(Map<String, BackendServer.Api> routes) {
        routes.put("/api/GetWelcomeMessage", this::welcome);
        routes.put("/api/common/Get_Slider_Image", this::slider);
        routes.put("/api/GetMoreServices", r -> Req.ok("More services", Req.obj("Masters", data.rows("links"))));
    }

    /** E1: the messages of the application; its own envelope (Result/Rows). */
    private Object welcome(Req r) {
        int app = r.i("ApplicationId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : data.rows("welcome"))
            if (n(w, "ApplicationId") == app) rows.add(pick(w, "Title", "Contents", "Media", "Signature", "FromDtae"));
        return Req.obj("Result", Req.obj("response", rows.isEmpty() ? "NO DATA" : "SUCCESS"), "Rows", rows);
    }

    /** E2: the slides of Module_ID (all slides when Module_ID is absent or 0). */
    private Object slider(Req r) {
        int module = r.i("Module_ID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sl : data.rows("slides"))
            if (module == 0 || n(sl, "Module_ID") == module) out.add(pick(sl, "id", "Caption", "Image", "Type", "AppScreenId"));
        if (out.isEmpty()) return Req.fail("No slider images for module " + module);
        return Req.ok("Slides: " + out.size(), Req.obj("Masters", out));
    }
}
