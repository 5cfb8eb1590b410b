/*
 * Stand-in for the app's back end, which cannot be had.
 *
 * It serves the endpoints of ApiEndPointService (mobileAPI/..., auth/...) over HTTP on
 * 127.0.0.1:PORT and the socket.io events of ChatFragment on 127.0.0.1:PORT+1. All data lives in
 * memory and is made by the requests themselves: users exist because they registered, feeds list
 * other users, messages go to the other user, coins are balances that purchases fill and
 * consumption spends, tokens expire and refresh. Values travel AES-encrypted with the secret key
 * that auth/createAccessToken issued to the caller's session (the scheme of the app's AesCipher).
 *
 * Start: java -jar target/backend-stub.jar PORT [ACCESS_TOKEN_TTL_SECONDS [REFRESH_TOKEN_TTL_SECONDS]]
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class BackendStandIn {

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java -jar backend-stub.jar PORT [ACCESS_TTL_SECONDS [REFRESH_TTL_SECONDS]]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        long accessTtl = args.length > 1 ? Long.parseLong(args[1]) : Long.getLong("stub.accessTtl", 3600);
        long refreshTtl = args.length > 2 ? Long.parseLong(args[2]) : Long.getLong("stub.refreshTtl", 30L * 24 * 3600);
        Path files = Files.createTempDirectory("backend-stand-in-");
        for (String d : new String[]{"images", "video", "voice"}) Files.createDirectories(files.resolve(d));
        // The picture the app loads for a user without a photo: a small plain image.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_BYTE_GRAY), "png", files.resolve("images/profile_image_placeholder.png").toFile());

        Sockets sockets = new Sockets(port + 1);
        Api api = new Api(accessTtl, refreshTtl, files, sockets);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        http.createContext("/", x -> serve(api, x));
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { http.stop(0); sockets.stop(); }));
        System.out.println("backend stand-in listening on " + port);
        System.out.flush();
    }

    private static void serve(Api api, HttpExchange x) {
        Reply reply;
        // The request log: method and address, as a server or proxy writes it.
        System.out.println(x.getRequestMethod() + " " + x.getRequestURI());
        try {
            reply = api.handle(Req.read(x));
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.json(500, Api.err(500, "Server error: " + t));
        }
        try {
            x.getResponseHeaders().set("Content-Type", reply.type);
            x.sendResponseHeaders(reply.http, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) x.getResponseBody().write(reply.body);
        } catch (Exception ignored) {
        } finally {
            x.close();
        }
    }
}

/** One HTTP answer. */
final class Reply {
    final int http;
    final byte[] body;
    final String type;

    Reply(int http, byte[] body, String type) {
        this.http = http;
        this.body = body;
        this.type = type;
    }

    static Reply json(int http, JsonNode node) {
        return new Reply(http, node.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}

/** One parsed HTTP request, with the caller's session once it is known. */
final class Req {
    String method;
    String[] seg;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> headers = new HashMap<>();
    byte[] body;
    Map<String, Part> parts = new HashMap<>();
    Api.Session s;
    Api.User u;
    private JsonNode json;
    private boolean parsed;

    record Part(String filename, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    static Req read(HttpExchange x) throws Exception {
        Req r = new Req();
        r.method = x.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = x.getRequestURI().getRawPath();
        List<String> seg = new ArrayList<>();
        for (String p : path.split("/")) if (!p.isEmpty()) seg.add(URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8));
        r.seg = seg.toArray(new String[0]);
        r.fields(x.getRequestURI().getRawQuery());
        x.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        try (InputStream in = x.getRequestBody()) { r.body = in.readAllBytes(); }
        String ct = r.header("content-type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/") && m.find()) r.parts = multipart(r.body, m.group(1));
        // A form body's fields are read as the query's are.
        if (ct.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) r.fields(new String(r.body, StandardCharsets.UTF_8));
        return r;
    }

    private void fields(String q) {
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    String header(String name) {
        String v = headers.get(name);
        return v == null ? "" : v.trim();
    }

    String key() { return s == null ? "" : s.secret; }

    /** A value as the app sends it: AES-encrypted with the session key, or plain where it sends it plain. */
    String dec(String v) { return Crypto.decLenient(key(), v); }

    String q(String name) { return dec(query.get(name)); }

    String seg(int i) { return i < seg.length ? dec(seg[i]) : ""; }

    String raw() { return new String(body, StandardCharsets.UTF_8).trim(); }

    /** The body as JSON (null when it is none); a JSON string holding JSON is unwrapped. */
    JsonNode json() {
        if (!parsed) {
            parsed = true;
            try {
                json = Api.M.readTree(raw());
                if (json != null && json.isTextual()) json = Api.M.readTree(json.asText());
            } catch (Exception e) {
                json = null;
            }
        }
        return json;
    }

    /** The first of these body fields that is present, decrypted; "" when none is. */
    String f(String... names) {
        JsonNode j = json();
        if (j == null || !j.isObject()) return "";
        for (String n : names) {
            JsonNode v = j.get(n);
            if (v != null && !v.isNull()) return dec(v.isTextual() ? v.asText() : v.toString()).trim();
        }
        return "";
    }

    /** A body field, or the whole body when the caller sent a bare value instead of JSON. */
    String fOrRaw(String... names) {
        JsonNode j = json();
        if (j != null && j.isObject()) return f(names);
        String r = raw();
        if (r.length() > 1 && r.startsWith("\"") && r.endsWith("\"")) r = r.substring(1, r.length() - 1);
        return dec(r).trim();
    }

    private static Map<String, Part> multipart(byte[] body, String boundary) {
        Map<String, Part> out = new LinkedHashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, crlf2, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String hdr = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(hdr);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(hdr);
            int end = Math.max(hdrEnd + 4, next - 2);
            if (name.find()) out.put(name.group(1), new Part(file.find() ? file.group(1) : null, Arrays.copyOfRange(body, hdrEnd + 4, end)));
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}

/**
 * The app's AesCipher scheme: AES/CBC/PKCS5Padding, key = SHA-256 of the secret key's UTF-8 bytes,
 * random 16-byte IV, value = Base64(IV bytes followed by cipher bytes) of the UTF-8 plain text.
 */
final class Crypto {
    private static final SecureRandom RND = new SecureRandom();

    private static SecretKeySpec key(String secret) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    static String enc(String secret, String plain) {
        try {
            byte[] iv = new byte[16];
            RND.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(secret), new IvParameterSpec(iv));
            byte[] ct = c.doFinal((plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + ct.length);
            System.arraycopy(ct, 0, out, 16, ct.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the value is no cipher text of this key. */
    static String dec(String secret, String value) {
        try {
            byte[] all = Base64.getDecoder().decode(value.replace(' ', '+').replaceAll("[\\r\\n\\t]", ""));
            if (all.length < 32 || all.length % 16 != 0) return null;
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(secret), new IvParameterSpec(all, 0, 16));
            return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String decLenient(String secret, String value) {
        if (value == null) return "";
        String d = dec(secret, value);
        return d != null ? d : value;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}

/**
 * socket.io side of the chat: a client that emits "subscribeMessageList" with {"FROM_ID": userId}
 * joins that user's room and gets "updateMessages" whenever a message reaches the user;
 * "unsubscribe" leaves it.
 */
final class Sockets {
    private final SocketIOServer io;

    Sockets(int port) {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        io = new SocketIOServer(c);
        io.addEventListener("subscribeMessageList", Object.class, (client, data, ack) -> {
            leave(client);
            String id = userId(data);
            if (!id.isEmpty()) client.joinRoom("user:" + id);
        });
        io.addEventListener("unsubscribe", Object.class, (client, data, ack) -> leave(client));
        io.start();
    }

    private static void leave(SocketIOClient client) {
        for (String room : client.getAllRooms()) if (room.startsWith("user:")) client.leaveRoom(room);
    }

    private static String userId(Object data) {
        Object d = data;
        if (d instanceof String str && str.trim().startsWith("{")) {
            try { d = Api.M.readValue(str, Map.class); } catch (Exception ignored) { }
        }
        if (d instanceof Map<?, ?> m) {
            for (String k : new String[]{"FROM_ID", "fromId", "userId"}) if (m.get(k) != null) return m.get(k).toString().trim();
            return "";
        }
        return d == null ? "" : d.toString().trim();
    }

    void updateMessages(String userId, Map<String, Object> payload) {
        io.getRoomOperations("user:" + userId).sendEvent("updateMessages", payload);
    }

    void stop() { io.stop(); }
}
