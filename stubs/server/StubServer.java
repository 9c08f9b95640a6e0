// Stand-in for the app's backend server, which can't be had: a small local HTTP server on the
// JDK's com.sun.net.httpserver that answers from the catalogue file beside it (catalogue.json).
// Start: main [port] (default: system property api.port, else 8765); tests call startInProcess().
// It answers only the paths of app.text.codec2.ApiUrls and the links it hands out itself; every
// other request, also those that the JVM's proxy setting brings here, gets 404.
package server;

import app.security.SecurityChecker;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StubServer {

    private static final int PAGE_SIZE = 12;
    private final JsonObject catalogue;

    StubServer(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", 8765);
        System.out.println("stub server on http://127.0.0.1:" + start(port).getAddress().getPort() + "/");
    }

    /**
     * Starts the server once per JVM on a free port (or on api.port when that is set), points
     * api.host/api.port (read by ApiUrls) and the JVM's proxy setting at it, and returns its port.
     */
    public static synchronized int startInProcess() throws IOException {
        String running = System.getProperty("stub.server.port");
        if (running != null) return Integer.parseInt(running);
        int port = start(Integer.getInteger("api.port", 0)).getAddress().getPort();
        String p = String.valueOf(port);
        System.setProperty("api.host", "127.0.0.1");
        System.setProperty("api.port", p);
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", p);
        }
        System.setProperty("stub.server.port", p);
        return port;
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) with the catalogue of stub.catalogue. */
    public static HttpServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        JsonObject catalogue;
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(
                System.getProperty("stub.catalogue", "stubs/server/catalogue.json"))), StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(in, JsonObject.class);
        }
        final StubServer stub = new StubServer(catalogue);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        JsonElement answer = null;
        if (ex.getRequestURI().isAbsolute()) {
            // A request for another host, brought by the proxy setting: unknown here.
        } else if (path.startsWith("/vod/types")) {
            answer = catalogue.get("types");
        } else if (path.startsWith("/vod/recommend")) {
            answer = recommend(base);
        } else if (path.startsWith("/vod/topics")) {
            answer = topics(base);
        } else if (path.startsWith("/vod/topic/")) {
            JsonObject topic = byId("topics", number(path, "/vod/topic/"));
            if (topic != null) answer = data(listOf(topic.getAsJsonArray("videos"), base));
        } else if (path.startsWith("/vod/detail/")) {
            JsonObject video = byId("videos", number(path, "/vod/detail/"));
            if (video != null) answer = detail(video, base);
        } else if (path.equals("/vod/list")) {
            answer = page(q.get("type"), q.get("page"), base);
        } else if (path.equals("/vod/search")) {
            answer = search(q.get("wd"), base);
        } else if (path.equals("/vod/hotwords")) {
            answer = catalogue.get("hotwords");
        } else if (path.equals("/vip")) {
            answer = catalogue.get("vip");
        } else if (path.equals("/wallpapers")) {
            answer = wallpapers(base);
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", image(path.substring(5)));
            return;
        } else if (path.equals("/update/" + catalogue.getAsJsonObject("update").get("apk").getAsString())) {
            send(ex, 200, "application/vnd.android.package-archive", apk());
            return;
        }
        if (answer == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/plain; charset=utf-8", seal(answer.toString()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * An answer as SecurityChecker.decrypt expects it: Base64 of a random 16-byte IV and the
     * AES/CBC/PKCS5Padding of the text, keyed by the app's package name padded to 16 bytes.
     */
    static String seal(String json) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(
                    SecurityChecker.KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject recommend(String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("recommend")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject v = byId("videos", r.get("video").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("tjinfo", v.get("title").getAsString());
            o.addProperty("tjpicur", imageUrl(base, "video-" + v.get("id")));
            o.addProperty("tjpicslideur", imageUrl(base, "slide-" + v.get("id")));
            o.addProperty("tjurl", base + "vod/detail/" + v.get("id"));
            o.addProperty("tjtype", r.get("tjtype").getAsString());
            o.addProperty("state", v.get("state").getAsString());
            out.add(o);
        }
        return data(out);
    }

    private JsonObject topics(String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonArray videos = (JsonArray) t.remove("videos");
            t.addProperty("smallpic", imageUrl(base, "topic-small-" + t.get("id")));
            t.addProperty("bigpic", imageUrl(base, "topic-big-" + t.get("id")));
            t.addProperty("linkurl", base + "vod/topic/" + t.get("id"));
            t.addProperty("videoid", videos.get(0).getAsString());
            out.add(t);
        }
        return data(out);
    }

    private JsonObject detail(JsonObject v, String base) {
        JsonObject d = v.deepCopy();
        JsonArray sources = (JsonArray) d.remove("sources");
        d.remove("typeid");
        d.addProperty("img_url", imageUrl(base, "video-" + v.get("id")));
        JsonArray videolist = new JsonArray();
        for (JsonElement s : sources) {
            JsonObject src = s.getAsJsonObject();
            JsonObject vl = new JsonObject();
            vl.add("show", src.get("show"));
            vl.add("from", src.get("from"));
            JsonArray list = new JsonArray();
            int n = 0;
            for (JsonElement ep : src.getAsJsonArray("episodes")) {
                JsonObject u = new JsonObject();
                u.add("title", ep);
                u.addProperty("url", base + "media/" + v.get("id") + "/" + src.get("from").getAsString() + "/" + (++n) + ".mp4");
                list.add(u);
            }
            vl.add("list", list);
            videolist.add(vl);
        }
        d.add("videolist", videolist);
        JsonArray similar = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("typeid").equals(v.get("typeid")) && !o.get("id").equals(v.get("id"))) similar.add(item(o, base));
        }
        JsonObject about = new JsonObject();
        about.add("similary", similar);
        about.add("actor", new JsonArray());
        d.add("about", about);
        return d;
    }

    /** A type's page (from 1) of PAGE_SIZE videos. */
    private JsonArray page(String type, String page, String base) {
        int from = (Math.max(1, page == null ? 1 : Integer.parseInt(page)) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : catalogue.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            if (type == null || o.get("typeid").getAsString().equals(type)) {
                if (n >= from && n < from + PAGE_SIZE) out.add(item(o, base));
                n++;
            }
        }
        return out;
    }

    /** The videos whose title, actors or directors hold the keyword, any case. */
    private JsonArray search(String wd, String base) {
        JsonArray out = new JsonArray();
        String key = wd == null ? "" : wd.trim().toLowerCase();
        for (JsonElement e : catalogue.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            String text = (o.get("title") + " " + o.get("actor") + " " + o.get("director")).toLowerCase();
            if (!key.isEmpty() && text.contains(key)) out.add(item(o, base));
        }
        return out;
    }

    private JsonArray wallpapers(String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("wallpapers")) {
            JsonObject w = new JsonObject();
            w.addProperty("skinpath", imageUrl(base, "wallpaper-" + e.getAsString()));
            out.add(w);
        }
        return out;
    }

    /** A video as a list item. */
    private JsonObject item(JsonObject v, String base) {
        JsonObject o = new JsonObject();
        o.add("title", v.get("title"));
        o.add("state", v.get("state"));
        o.addProperty("pic", imageUrl(base, "video-" + v.get("id")));
        o.addProperty("nextlink", base + "vod/detail/" + v.get("id"));
        return o;
    }

    private JsonArray listOf(JsonArray ids, String base) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(item(byId("videos", id.getAsInt()), base));
        return out;
    }

    private static JsonObject data(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private JsonObject byId(String section, int id) {
        for (JsonElement e : catalogue.getAsJsonArray(section)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The digits that follow prefix in path, or -1. */
    private static int number(String path, String prefix) {
        String rest = path.substring(prefix.length());
        int end = 0;
        while (end < rest.length() && end < 9 && Character.isDigit(rest.charAt(end))) end++;
        return end == 0 ? -1 : Integer.parseInt(rest.substring(0, end));
    }

    private static String imageUrl(String base, String name) {
        return base + "img/" + name + ".png";
    }

    /** A 320x180 PNG in a colour made from its name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The update: a zip of the size the catalogue gives (stored, so that its length is known). */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("payload.bin"));
            zip.write(new byte[catalogue.getAsJsonObject("update").get("size").getAsInt()]);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
