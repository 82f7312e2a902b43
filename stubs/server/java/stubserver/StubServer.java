// Stand-in for the app's API server (which can't be had here): a small working server on this
// machine, one handler per Apinterface path, answers computed from the request and from in-memory
// state that starts from the data files in data/ (one per area).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StubServer {
    /** A request: its form or query fields and its uploaded files. */
    public static class Req {
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        public String get(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        public int num(String name, int dflt) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public double dbl(String name) {
            try {
                return Double.parseDouble(get(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    public final JsonObject state;
    public final Map<String, byte[]> stored = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    public StubServer() throws IOException {
        state = new JsonObject();
        for (String area : Api.AREAS) {
            try (InputStream in = StubServer.class.getResourceAsStream("/" + area + ".json")) {
                if (in != null) {
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        Api.register(this);
    }

    /** Starts on a free port of this machine and points the app's API setting at it. */
    public StubServer start() {
        http.start();
        System.setProperty("galtatra.api", url());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A stored path as the full address the app loads; full addresses and "" stay as they are. */
    public String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : url() + path;
    }

    // Helpers the areas share.

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    public static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, from.get(k));
        }
        return o;
    }

    /** "lng,lat" as two numbers, or null. */
    public static double[] point(String lnglat) {
        String[] p = lnglat.split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The name of a province, city or district of the app's citys.json, or the id itself. */
    public static String cityName(int id) {
        try (Reader in = new FileReader(new File("src/main/assets/citys.json"), StandardCharsets.UTF_8)) {
            String name = nameIn(JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("info"), id);
            return name == null ? "" + id : name;
        } catch (Exception e) {
            return "" + id;
        }
    }

    private static String nameIn(JsonArray places, int id) {
        if (places == null) {
            return null;
        }
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            String name = p.get("id").getAsInt() == id ? str(p, "name") : nameIn(p.getAsJsonArray("children"), id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** A one-colour PNG, for seeded pictures. */
    public static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Routes the path to the handler and gives back the one it replaces. */
    public Handler on(String path, Handler handler) {
        return routes.put(path, handler);
    }

    public JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** Stores an upload and gives back the path it is served at. */
    public String store(byte[] data, String name) {
        String path = "files/" + (stored.size() + 1) + "_" + name;
        stored.put(path, data);
        return path;
    }

    public static JsonObject reply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject ok(String key, JsonElement value) {
        JsonObject o = reply("9999", "成功");
        if (key != null) {
            o.add(key, value);
        }
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] out;
        int code = 200;
        if (stored.containsKey(path)) {
            out = stored.get(path);
        } else {
            Handler h = routes.get(path);
            if (h == null) {
                code = 404;
                out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Req req = new Req();
                parseQuery(ex.getRequestURI().getRawQuery(), req);
                byte[] body = ex.getRequestBody().readAllBytes();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
                } else {
                    parseQuery(new String(body, StandardCharsets.UTF_8), req);
                }
                Object answer;
                synchronized (this) {
                    answer = h.handle(req);
                }
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        }
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String q, Req req) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            req.form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] sep = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headEnd + 4, next - 2 - (headEnd + 4));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                req.files.put(name + ":" + file, data.toByteArray());
            } else if (name != null) {
                req.form.put(name, data.toString(StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
