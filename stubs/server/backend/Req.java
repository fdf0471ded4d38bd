package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.IOException;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request: its parameters (query string, then form or multipart body) and the reply helpers. */
final class Req {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Parameter names are matched without regard to case, as the ASP.NET service does. */
    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Multipart file parts by part name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The raw request body. */
    final byte[] body;

    Req(HttpExchange ex) throws IOException {
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return;
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE).matcher(type);
            if (m.find()) parseMultipart(body, m.group(1));
        }
    }

    /** The trimmed parameter value, or "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** The parameter as an int, or 0 when absent or not a number (the app's "nothing selected"). */
    int i(String name) {
        return toInt(p(name));
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Missing, empty, or the text "null" that the app sends for a null Java String. */
    static boolean blank(String s) {
        return s == null || s.isBlank() || s.trim().equals("null");
    }

    /** Parses dd/MM/yyyy (single-digit day or month allowed); null if it is not a real date. */
    static LocalDate date(String s) {
        if (blank(s)) return null;
        try {
            return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("d/M/uuuu").withResolverStyle(ResolverStyle.STRICT));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The attributes of the first ROWS element of {@code <ROOT><ROWS a="..."/></ROOT>}. */
    static Map<String, String> xmlRow(String xml) throws Exception {
        if (blank(xml)) throw new IllegalArgumentException("TheXML is missing");
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder b = f.newDocumentBuilder();
        b.setErrorHandler(new DefaultHandler()); // throw on errors instead of printing them
        Element root = b.parse(new InputSource(new StringReader(xml))).getDocumentElement();
        if (!root.getTagName().equals("ROOT")) throw new IllegalArgumentException("root element must be ROOT");
        NodeList rows = root.getElementsByTagName("ROWS");
        if (rows.getLength() == 0) throw new IllegalArgumentException("ROWS element missing");
        Map<String, String> out = new LinkedHashMap<>();
        NamedNodeMap a = rows.item(0).getAttributes();
        for (int k = 0; k < a.getLength(); k++) {
            Node n = a.item(k);
            out.put(n.getNodeName(), n.getNodeValue());
        }
        return out;
    }

    // ---- replies -------------------------------------------------------------------------------

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /** {"STATUS":1,"Message":msg,"RESPONSE":response} */
    static Map<String, Object> ok(String msg, Object response) {
        return obj("STATUS", 1, "Message", msg, "RESPONSE", response);
    }

    /** {"STATUS":1,"Message":msg} */
    static Map<String, Object> done(String msg) {
        return obj("STATUS", 1, "Message", msg);
    }

    /** {"STATUS":0,"Message":msg} */
    static Map<String, Object> fail(String msg) {
        return obj("STATUS", 0, "Message", msg);
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    static void sendJson(HttpExchange ex, int code, Object reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    // ---- body parsing --------------------------------------------------------------------------

    /** Adds name=value pairs; a name already present (from the query string) is kept. */
    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // Volley sends values unencoded; keep a stray '%' as it is
        }
    }

    /** Splits a multipart/form-data body into text parameters and file parts. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // final delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            int hEnd = indexOf(body, headEnd, start);
            if (next < 0 || hEnd < 0 || hEnd > next) break;
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, next - 2)); // drop CRLF before delimiter
            String name = headerAttr(headers, "name");
            if (name != null) {
                if (headerAttr(headers, "filename") != null) files.put(name, content);
                else params.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttr(String headers, String attr) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= data.length - what.length; k++) {
            for (int j = 0; j < what.length; j++) if (data[k + j] != what[j]) continue outer;
            return k;
        }
        return -1;
    }
}
