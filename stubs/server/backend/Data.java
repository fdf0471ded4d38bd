package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data files (data dir/*.json), read once at start. Every file is a JSON object; its top-level
 * keys (except the "_about" notes) are merged into one table, so a list is found by its key alone.
 * The loaded rows are shared and must not be changed: copy a row (deepCopy) before editing it.
 * A test may swap a whole list while the server runs ({@link #replace}).
 */
final class Data {
    private final Map<String, JsonElement> tables = new ConcurrentHashMap<>();

    Data(Path dir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : files) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                        if (e.getKey().startsWith("_")) continue;
                        if (tables.put(e.getKey(), e.getValue()) != null)
                            throw new IOException("data key '" + e.getKey() + "' appears in more than one file");
                    }
                }
            }
        }
    }

    /** Replaces a list (or object) that the files define; false if there is no such key. */
    boolean replace(String key, JsonElement value) {
        return tables.replace(key, value) != null;
    }

    /** The rows of a list. */
    List<JsonObject> rows(String key) {
        JsonElement e = tables.get(key);
        if (e == null) throw new IllegalStateException("data list '" + key + "' is missing");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : e.getAsJsonArray()) out.add(row.getAsJsonObject());
        return out;
    }

    /** A JSON object stored under a key (e.g. a code-to-name map). */
    JsonObject object(String key) {
        return tables.get(key).getAsJsonObject();
    }

    // ---- row helpers ---------------------------------------------------------------------------

    /** A member as text ("" if absent or null); numbers are given as their decimal text. */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A new object with only the given keys of the row (those present), in that order. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }
}
