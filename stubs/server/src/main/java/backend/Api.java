/*
 * Stand-in for the app's back end: the endpoints of ApiEndPointService and the in-memory data
 * they work on. Every answer is {"status":{"isSuccess":..,"error":{"code":..,"message":..}},"data":..}.
 * String values inside "data" are AES-encrypted with the caller's secret key, except the
 * auth/... answers (plain) and the PublicResponse data string (a plain file name or null).
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Api {
    static final ObjectMapper M = new ObjectMapper();
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final int PAGE = 20, ROOM_PAGE = 30;
    static final int SWIPE_LIMIT = 20, FREE_MESSAGES = 5, MESSAGE_COST = 10, CALL_UNIT_FEE = 100;
    static final int BLUR_COST = 500, SOCIAL_COST = 525, STORY_COST = 100, SHOWCASE_COST = 250;
    private static final long MIN = 60_000L, DAY = 24 * 60 * MIN, ONLINE = 15 * MIN;

    /** Endpoint name (2nd path segment under mobileAPI/) -> its verb. */
    private static final Map<String, String> VERBS = new HashMap<>();
    /** Endpoints that a session without a signed-in user may call. */
    private static final Set<String> PUBLIC = Set.of("registerPhone", "registerEmail", "registerGoogle", "registerFacebook",
            "loginPhone", "loginEmail", "loginGoogle", "loginFacebook", "forgotPass");

    static {
        for (String n : "registerPhone registerEmail registerGoogle registerFacebook loginPhone loginEmail replyToFriendRequest notificationRead inAppPurchase consumptionCoins inAppRestoreAll suggestionsAndComplaints uploadFile messageSend messageSendUsingCoins callVideo callVoice kissing forgotPass notificationTest subscribe loveGame showcase blockUser reportUser".split(" "))
            VERBS.put(n, "POST");
        for (String n : "loginGoogle loginFacebook feedList chatList chatRoom loveGameList InteractionsList friendList notificationList profile galleryList myPurchaseHistory storyDetails".split(" "))
            VERBS.put(n, "GET");
        for (String n : "registerSecondStep notificationTokenUpdate profileItemUpdate".split(" ")) VERBS.put(n, "PUT");
        for (String n : "messageDelete blockUserDelete".split(" ")) VERBS.put(n, "DELETE");
    }

    static final class Session {
        String access, refresh, secret, anon, device = "", userId;
        long iat, exp, refreshExp;
    }

    static final class User {
        String id, mode, cc = "", phone = "", email = "", pass = "", name = "", birthday = "", city = "", gender = "",
                horoscope = "", about = "", profileImage = "", relationType = "0&0&0", socialAccounts = "&", notificationToken = "", resetCode;
        int phoneVisible, safeSearch, coins, giftCoins, spent, swipesToday, freeUsedToday;
        boolean secondStep, blurOpen;
        long created, lastSeen, premiumFrom, premiumUntil, showcaseUntil, gameStart;
        LocalDate day = LocalDate.now();
        final Set<String> devices = new HashSet<>(), blocked = new LinkedHashSet<>();
        final List<Story> stories = new ArrayList<>();
        final List<String> gallery = new ArrayList<>();
        final List<Note> notes = new ArrayList<>();

        String fullPhone() { return phone.isEmpty() ? "" : cc + phone; }

        boolean premium() { return premiumUntil > System.currentTimeMillis(); }

        /** Daily counters start again each day. */
        void today() {
            if (!LocalDate.now().equals(day)) { day = LocalDate.now(); swipesToday = 0; freeUsedToday = 0; }
        }
    }

    record Story(String file, long time, Set<String> seenBy) { }

    static final class Note {
        long id, time;
        String type, title, text, fromId = "", channelId = "", callToken = "";
        boolean read;
    }

    static final class Msg {
        long id, time;
        String from, to, text;
        boolean seen;
        final Set<String> hiddenFor = new HashSet<>();
    }

    record Purchase(String orderId, String userId, String productId, String token, String price, String type, int coins, long time, long until) { }

    private final long accessTtl, refreshTtl;
    private final Path files;
    private final Sockets sockets;
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    /** from -> (to -> time) */
    private final Map<String, Map<String, Long>> likes = new HashMap<>(), skips = new HashMap<>(), kisses = new HashMap<>(),
            friendRequests = new HashMap<>(), friends = new HashMap<>();
    /** visited -> (visitor -> time) */
    private final Map<String, Map<String, Long>> visits = new HashMap<>();
    private final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private final List<ObjectNode> reports = new ArrayList<>(), complaints = new ArrayList<>(), calls = new ArrayList<>();
    private long seq = 100000;

    Api(long accessTtl, long refreshTtl, Path files, Sockets sockets) {
        this.accessTtl = accessTtl;
        this.refreshTtl = refreshTtl;
        this.files = files;
        this.sockets = sockets;
    }

    // ---------------------------------------------------------------- plumbing

    static ObjectNode status(boolean ok, int code, String message, JsonNode data) {
        ObjectNode n = M.createObjectNode();
        ObjectNode st = n.putObject("status");
        st.put("isSuccess", ok);
        st.putObject("error").put("code", code).put("message", message);
        n.set("data", data);
        return n;
    }

    static ObjectNode ok(JsonNode data) { return status(true, 0, "", data); }

    static ObjectNode ok(String plainData) { return ok(plainData == null ? null : M.getNodeFactory().textNode(plainData)); }

    static ObjectNode err(int code, String message) { return status(false, code, message, null); }

    private static long now() { return System.currentTimeMillis(); }

    private static String date(long t) { return DT.format(Instant.ofEpochMilli(t)); }

    private static String digits(String s) { return s.replaceAll("[^0-9]", ""); }

    private static int num(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; }
    }

    private static Map<String, Long> rel(Map<String, Map<String, Long>> m, String k) { return m.computeIfAbsent(k, x -> new LinkedHashMap<>()); }

    private static boolean has(Map<String, Map<String, Long>> m, String a, String b) { return m.containsKey(a) && m.get(a).containsKey(b); }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page, 0) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Puts name/value pairs, each value AES-encrypted with the caller's key. */
    private static ObjectNode put(Req r, ObjectNode n, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) n.put((String) kv[i], Crypto.enc(r.key(), String.valueOf(kv[i + 1])));
        return n;
    }

    private static ObjectNode obj(Req r, Object... kv) { return put(r, M.createObjectNode(), kv); }

    Reply handle(Req r) throws Exception {
        String[] seg = r.seg;
        if (seg.length >= 3 && seg[0].equals("upload") && r.method.equals("GET")) return file(seg[1], seg[2]);
        if (seg.length == 2 && seg[0].equals("auth")) {
            if (!r.method.equals("POST")) return Reply.json(405, err(405, "Use POST"));
            synchronized (this) { return auth(r, seg[1]); }
        }
        if (seg.length < 2 || !seg[0].equals("mobileAPI") || !VERBS.containsKey(seg[1])) return Reply.json(404, err(404, "No such endpoint"));
        if (!VERBS.get(seg[1]).equals(r.method)) return Reply.json(405, err(405, "Use " + VERBS.get(seg[1])));
        synchronized (this) {
            r.s = session(r);
            if (r.s == null) return Reply.json(200, err(401, "Access token is missing, unknown or expired"));
            r.u = userOf(r);
            if (r.u == null && !PUBLIC.contains(seg[1])) return Reply.json(200, err(402, "This session has no signed-in user; log in again"));
            if (r.u != null) { r.u.lastSeen = now(); r.u.today(); }
            return Reply.json(200, route(r, seg[1]));
        }
    }

    private Reply file(String dir, String name) throws Exception {
        Path p = files.resolve(dir).resolve(name).normalize();
        if (!p.startsWith(files) || !Files.isRegularFile(p)) return Reply.json(404, err(404, "No such file"));
        return new Reply(200, Files.readAllBytes(p), "application/octet-stream");
    }

    private ObjectNode route(Req r, String name) throws Exception {
        return switch (name) {
            case "registerPhone" -> register(r, "phone");
            case "registerEmail" -> register(r, "email");
            case "registerGoogle" -> register(r, "google");
            case "registerFacebook" -> register(r, "facebook");
            case "loginPhone" -> login(r, "phone");
            case "loginEmail" -> login(r, "email");
            case "loginGoogle" -> login(r, "google");
            case "loginFacebook" -> login(r, "facebook");
            case "forgotPass" -> forgotPass(r);
            case "registerSecondStep" -> secondStep(r);
            case "profileItemUpdate" -> profileItemUpdate(r);
            case "profile" -> ok(profile(r, r.u));
            case "notificationTokenUpdate" -> notificationToken(r);
            case "notificationList" -> notificationList(r);
            case "notificationRead" -> notificationRead(r);
            case "notificationTest" -> { note(r.u, "TEST", "Test notification", "Notifications reach this device", "", "", ""); yield ok((String) null); }
            case "feedList" -> feed(r);
            case "storyDetails" -> storyDetails(r);
            case "showcase" -> showcase(r);
            case "galleryList" -> gallery(r);
            case "uploadFile" -> upload(r, r.seg.length > 2 ? r.seg[2] : "");
            case "loveGameList" -> loveGameList(r);
            case "loveGame" -> loveGame(r);
            case "InteractionsList" -> interactions(r);
            case "kissing" -> kissing(r);
            case "friendList" -> friendList(r);
            case "replyToFriendRequest" -> friendReply(r);
            case "blockUser" -> block(r, true, r.fOrRaw("otherUserId", "userId"));
            case "blockUserDelete" -> block(r, false, r.q("otherUserId"));
            case "reportUser" -> report(r);
            case "suggestionsAndComplaints" -> complaint(r);
            case "chatList" -> chatList(r);
            case "chatRoom" -> chatRoom(r);
            case "messageSend" -> sendText(r, false);
            case "messageSendUsingCoins" -> sendText(r, true);
            case "messageDelete" -> messageDelete(r);
            case "myPurchaseHistory" -> ok(purchaseHistory(r));
            case "inAppPurchase" -> inAppPurchase(r);
            case "subscribe" -> subscribe(r);
            case "inAppRestoreAll" -> restoreAll(r);
            case "consumptionCoins" -> consumption(r);
            case "callVoice" -> call(r, "voice");
            case "callVideo" -> call(r, "video");
            default -> err(404, "No such endpoint");
        };
    }

    // ---------------------------------------------------------------- tokens

    private Reply auth(Req r, String name) throws Exception {
        if (name.equals("createAccessToken")) {
            JsonNode device = r.json();
            if (device == null || !device.isObject()) return Reply.json(200, err(400, "The device details are missing"));
            Session s = new Session();
            s.secret = Crypto.token(16);
            s.anon = "anon-" + Crypto.token(8);
            s.device = device.path("deviceId").asText("");
            issue(s);
            return Reply.json(200, ok(authData(s)));
        }
        if (name.equals("newAccessToken")) {
            String rt = r.header("refreshtoken");
            Session s = rt.isEmpty() ? null : byRefresh.get(rt);
            if (s == null) return Reply.json(401, err(401, "Unknown refresh token"));
            if (s.refreshExp < now()) return Reply.json(200, err(402, "The refresh token is expired; log in again"));
            issue(s);
            return Reply.json(200, ok(authData(s)));
        }
        return Reply.json(404, err(404, "No such endpoint"));
    }

    /** A new access token for the session, the old one stops working; the first one comes with the refresh token, valid until it expires. */
    private void issue(Session s) {
        if (s.access != null) byAccess.remove(s.access);
        s.access = Crypto.token(24);
        s.iat = now() / 1000;
        s.exp = s.iat + accessTtl;
        byAccess.put(s.access, s);
        if (s.refresh != null) return;
        s.refresh = Crypto.token(24);
        s.refreshExp = now() + refreshTtl * 1000;
        byRefresh.put(s.refresh, s);
    }

    private static ObjectNode authData(Session s) {
        ObjectNode d = M.createObjectNode();
        d.put("accessToken", s.access).put("refreshToken", s.refresh).put("iat", (int) s.iat).put("exp", (int) s.exp)
                .put("secretKey", s.secret).put("anonymousUserID", s.anon);
        return d;
    }

    private Session session(Req r) {
        String t = r.header("authorization");
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Session s = t.isEmpty() ? null : byAccess.get(t);
        return s == null || now() >= s.exp * 1000 ? null : s;
    }

    /** The session's user; a fresh session of a device the user signed in from takes the UserId header's user. */
    private User userOf(Req r) {
        Session s = r.s;
        if (s.userId == null) {
            User u = users.get(r.dec(r.header("userid")));
            if (u != null && !s.device.isEmpty() && u.devices.contains(s.device)) s.userId = u.id;
        }
        return s.userId == null ? null : users.get(s.userId);
    }

    // ---------------------------------------------------------------- users

    private User byPhone(String full) {
        if (full.isEmpty()) return null;
        for (User u : users.values()) if (!u.phone.isEmpty() && (full.equals(u.fullPhone()) || full.equals(u.phone))) return u;
        return null;
    }

    private User byEmail(String email) {
        if (email.isEmpty()) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User other(String id) { return users.get(id == null ? "" : id.trim()); }

    private ObjectNode register(Req r, String mode) {
        String cc = digits(r.f("countryCode")), phone = digits(r.f("phoneNumber")), email = r.f("email", "emailAddress").toLowerCase(Locale.ROOT);
        String pass = r.f("password");
        if (pass.isEmpty()) return err(400, "The password is missing");
        if (mode.equals("phone")) {
            if (phone.isEmpty()) return err(400, "The phone number is missing");
            if (byPhone(cc + phone) != null) return err(409, "This phone number is already registered");
        } else {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, "The e-mail address is not valid");
            User ex = byEmail(email);
            if (ex != null && (mode.equals("email") || !ex.mode.equals(mode))) return err(409, "This e-mail address is already registered");
            if (ex != null) return passOk(ex, pass) ? signedIn(r, ex, r.f("notificationToken")) : err(403, "The account id does not match");
        }
        User u = new User();
        u.id = String.valueOf(++seq);
        u.mode = mode;
        u.cc = cc;
        u.phone = phone;
        u.email = email;
        u.pass = pass.toLowerCase(Locale.ROOT);
        u.birthday = r.f("birthday");
        u.city = r.f("city");
        u.gender = r.f("gender");
        u.horoscope = r.f("horoscope");
        u.created = now();
        if (!r.f("deviceId").isEmpty()) u.devices.add(r.f("deviceId"));
        users.put(u.id, u);
        return signedIn(r, u, r.f("notificationToken"));
    }

    private ObjectNode signedIn(Req r, User u, String notificationToken) {
        r.s.userId = u.id;
        r.u = u;
        if (!r.s.device.isEmpty()) u.devices.add(r.s.device);
        if (!notificationToken.isEmpty()) u.notificationToken = notificationToken;
        u.lastSeen = now();
        u.today();
        return ok(profile(r, u));
    }

    private static boolean passOk(User u, String v) {
        return !v.isEmpty() && (v.equalsIgnoreCase(u.pass) || Crypto.md5(v).equals(u.pass));
    }

    private ObjectNode login(Req r, String mode) {
        User u;
        if (mode.equals("phone")) {
            String p = digits(r.q("phoneNumber"));
            if (p.isEmpty()) return err(400, "The phone number is missing");
            if ((u = byPhone(p)) == null) return err(404, "No account is registered with this phone number");
            if (!passOk(u, r.q("password"))) return err(403, "Wrong password");
        } else {
            String e = r.q("emailAddress").trim();
            if (e.isEmpty()) return err(400, "The e-mail address is missing");
            u = byEmail(e);
            if (mode.equals("email")) {
                if (u == null) return err(404, "No account is registered with this e-mail address");
                if (!passOk(u, r.q("password"))) return err(403, "Wrong password");
            } else {
                if (u == null || !u.mode.equals(mode)) return err(404, "No " + mode + " account is registered with this e-mail address");
                String sid = r.q("userId").trim();
                if (sid.isEmpty()) return err(400, "The account id is missing");
                if (!passOk(u, sid)) return err(403, "The account id does not match");
            }
        }
        return signedIn(r, u, r.q("notificationToken"));
    }

    private ObjectNode forgotPass(Req r) {
        String a = r.fOrRaw("emailAddress", "email", "address", "phoneNumber").trim();
        if (a.isEmpty()) return err(400, "The address is missing");
        User u = a.contains("@") ? byEmail(a) : byPhone(digits(a));
        if (u == null) return err(404, "No account is registered with this address");
        u.resetCode = Crypto.token(4);
        return ok((String) null);
    }

    /** The fields of a user that others see; every value encrypted. */
    private ObjectNode userNode(Req r, User u) {
        boolean own = u == r.u, showPhone = own || u.phoneVisible == 1;
        String phone = showPhone ? u.fullPhone() : "", vis = String.valueOf(u.phoneVisible);
        return obj(r, "id", u.id, "userId", u.id, "username", u.name, "userName", u.name, "profileImage", u.profileImage,
                "about", u.about, "city", u.city, "birthday", u.birthday, "phoneNumber", phone, "phone", phone,
                "horoscope", u.horoscope, "gender", u.gender, "relationType", u.relationType,
                "socialAccounts", u.socialAccounts, "accounts", u.socialAccounts,
                "phoneNumberVisibility", vis, "phoneVerifyStatus", vis, "safeSearchType", String.valueOf(u.safeSearch),
                "isBlocked", r.u != null && r.u.blocked.contains(u.id) ? "1" : "0", "isPremium", u.premium() ? "1" : "0",
                "showcaseStatus", u.showcaseUntil > now() ? "1" : "0", "isOnline", now() - u.lastSeen < ONLINE ? "1" : "0");
    }

    /** The signed-in user's own profile, with balances. */
    private ObjectNode profile(Req r, User u) {
        return put(r, userNode(r, u), "email", u.email, "emailAddress", u.email, "countryCode", u.cc, "loggedInMode", u.mode,
                "registerSecondStep", u.secondStep ? "1" : "0", "phoneNumberStatus", String.valueOf(u.phoneVisible), "premiumStatus", u.premium() ? "1" : "0",
                "premiumStartDate", u.premiumFrom == 0 ? "" : date(u.premiumFrom), "premiumStopDate", u.premiumUntil == 0 ? "" : date(u.premiumUntil),
                "tokenBalance", u.coins, "tokenGiftBalance", u.giftCoins, "tokenSpent", u.spent, "callUnitFee", CALL_UNIT_FEE,
                "blurStatus", u.blurOpen ? "1" : "0", "notificationToken", u.notificationToken);
    }

    private ObjectNode secondStep(Req r) {
        String name = r.f("name", "username", "userName");
        if (name.isEmpty()) return err(400, "The name is missing");
        r.u.name = name;
        String b = r.f("birthday"), g = r.f("gender"), c = r.f("city"), h = r.f("horoscope");
        if (!b.isEmpty()) r.u.birthday = b;
        if (!g.isEmpty()) r.u.gender = g;
        if (!c.isEmpty()) r.u.city = c;
        if (!h.isEmpty()) r.u.horoscope = h;
        r.u.secondStep = true;
        return ok((String) null);
    }

    private static final Map<String, String> FIELDS = new HashMap<>();

    static {
        String[][] aliases = {{"name", "name", "username", "userName"}, {"about", "about"}, {"birthday", "birthday"}, {"city", "city"},
                {"gender", "gender"}, {"horoscope", "horoscope"}, {"phoneNumber", "phoneNumber", "phone"}, {"countryCode", "countryCode"},
                {"email", "email", "emailAddress"}, {"password", "password", "newPassword"}, {"relationType", "relationType"},
                {"socialAccounts", "socialAccounts", "accounts"}, {"phoneNumberVisibility", "phoneNumberVisibility", "phoneVerifyStatus"},
                {"safeSearchType", "safeSearchType"}, {"profileImage", "profileImage"}};
        for (String[] a : aliases) for (int i = 1; i < a.length; i++) FIELDS.put(a[i].toLowerCase(Locale.ROOT), a[0]);
    }

    /** Body {"itemType": field, "value": v} or {field: v, ...}; a password change may carry "oldPassword". */
    private ObjectNode profileItemUpdate(Req r) {
        Map<String, String> set = new LinkedHashMap<>();
        String item = r.f("itemType", "item", "type", "key", "field", "itemName");
        if (!item.isEmpty()) set.put(item, r.f("value", "itemValue"));
        else if (r.json() != null && r.json().isObject()) r.json().fieldNames().forEachRemaining(k -> set.put(k, r.f(k)));
        set.remove("oldPassword");
        User u = r.u;
        int done = 0;
        for (Map.Entry<String, String> e : set.entrySet()) {
            String field = FIELDS.get(e.getKey().toLowerCase(Locale.ROOT)), v = e.getValue().trim();
            if (field == null) continue;
            switch (field) {
                case "name" -> { if (v.isEmpty()) return err(400, "The name is missing"); u.name = v; }
                case "about" -> u.about = v;
                case "birthday" -> u.birthday = v;
                case "city" -> u.city = v;
                case "gender" -> u.gender = v;
                case "horoscope" -> u.horoscope = v;
                case "relationType" -> u.relationType = v;
                case "socialAccounts" -> u.socialAccounts = v;
                case "profileImage" -> u.profileImage = v;
                case "phoneNumberVisibility" -> u.phoneVisible = num(v, 0);
                case "safeSearchType" -> u.safeSearch = num(v, 0);
                case "countryCode" -> u.cc = digits(v);
                case "phoneNumber" -> {
                    String p = digits(v);
                    User o = byPhone(u.cc + p);
                    if (p.isEmpty()) return err(400, "The phone number is missing");
                    if (o != null && o != u) return err(409, "This phone number is already registered");
                    u.phone = p;
                }
                case "email" -> {
                    User o = byEmail(v);
                    if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, "The e-mail address is not valid");
                    if (o != null && o != u) return err(409, "This e-mail address is already registered");
                    u.email = v.toLowerCase(Locale.ROOT);
                }
                case "password" -> {
                    String old = r.f("oldPassword", "currentPassword");
                    if (!old.isEmpty() && !passOk(u, old)) return err(403, "The current password is wrong");
                    if (v.isEmpty()) return err(400, "The password is missing");
                    u.pass = v.toLowerCase(Locale.ROOT);
                }
                default -> { continue; }
            }
            done++;
        }
        return done == 0 ? err(400, "Nothing to update") : ok((String) null);
    }

    // ---------------------------------------------------------------- notifications

    private void note(User to, String type, String title, String text, String fromId, String channelId, String callToken) {
        Note n = new Note();
        n.id = ++seq;
        n.time = now();
        n.type = type;
        n.title = title;
        n.text = text;
        n.fromId = fromId;
        n.channelId = channelId;
        n.callToken = callToken;
        to.notes.add(n);
    }

    private ObjectNode notificationToken(Req r) {
        String t = r.fOrRaw("notificationToken", "token");
        if (t.isEmpty()) return err(400, "The notification token is missing");
        r.u.notificationToken = t;
        return ok((String) null);
    }

    private ObjectNode notificationList(Req r) {
        ObjectNode d = M.createObjectNode();
        long unreadMessages = messages.stream().filter(m -> m.to.equals(r.u.id) && !m.seen && !m.hiddenFor.contains(r.u.id)).count();
        long unreadNotes = r.u.notes.stream().filter(n -> !n.read).count();
        put(r, d, "messageBadge", unreadMessages, "notificationBadge", unreadNotes, "messageCount", unreadMessages, "notificationCount", unreadNotes);
        ArrayNode list = d.putArray("notifications");
        for (int i = r.u.notes.size() - 1; i >= 0; i--) {
            Note n = r.u.notes.get(i);
            User f = users.get(n.fromId);
            list.add(obj(r, "id", n.id, "type", n.type, "title", n.title, "message", n.text, "otherUserId", n.fromId,
                    "username", f == null ? "" : f.name, "profileImage", f == null ? "" : f.profileImage, "creationDate", date(n.time),
                    "readStatus", n.read ? "1" : "0", "channelId", n.channelId, "callToken", n.callToken));
        }
        return ok(d);
    }

    /** Body {"notificationId": id} marks one read; an empty body or "all" marks all. */
    private ObjectNode notificationRead(Req r) {
        String id = r.fOrRaw("notificationId", "id");
        int n = 0;
        for (Note x : r.u.notes) if (id.isEmpty() || id.equals("all") || id.equals(String.valueOf(x.id))) { x.read = true; n++; }
        return n == 0 && !id.isEmpty() && !id.equals("all") ? err(404, "No such notification") : ok((String) null);
    }

    // ---------------------------------------------------------------- feed, stories, showcase, gallery

    /** Other users the caller may see: not those who blocked the caller. */
    private List<User> visible(User me) {
        return users.values().stream().filter(u -> u != me && !u.blocked.contains(me.id)).collect(Collectors.toCollection(ArrayList::new));
    }

    private ObjectNode feed(Req r) {
        String sub = r.q("subview"), gender = r.q("gender").trim(), city = r.q("city").trim();
        List<User> list = visible(r.u);
        if (!gender.isEmpty() && !gender.equalsIgnoreCase("all") && !gender.equals("-1")) list.removeIf(u -> !u.gender.equalsIgnoreCase(gender));
        long t = now();
        switch (sub) {
            case "online" -> {
                list.removeIf(u -> t - u.lastSeen >= ONLINE);
                list.sort(Comparator.comparingLong((User u) -> u.lastSeen).reversed());
            }
            case "nearMe" -> {
                String c = city.isEmpty() ? r.u.city : city;
                list.removeIf(u -> c.isEmpty() || !u.city.equalsIgnoreCase(c));
                list.sort(Comparator.comparingLong((User u) -> u.lastSeen).reversed());
            }
            case "featured", "" -> list.sort(Comparator.comparing((User u) -> u.showcaseUntil > t).thenComparing(User::premium)
                    .thenComparingLong(u -> u.created).reversed());
            default -> { return err(400, "Unknown feed view: " + sub); }
        }
        ObjectNode d = M.createObjectNode();
        ArrayNode feed = d.putArray("feed");
        if (num(r.q("pageNumber"), 0) == 0) feed.add(userNode(r, r.u)); // page 0 starts with the caller's own card
        for (User u : page(list, num(r.q("pageNumber"), 0), PAGE)) feed.add(userNode(r, u));
        ArrayNode stories = d.putArray("stories");
        List<User> owners = new ArrayList<>();
        owners.add(r.u);
        owners.addAll(visible(r.u));
        for (User u : owners) {
            List<Story> live = liveStories(u);
            if (live.isEmpty()) continue;
            boolean seen = live.stream().allMatch(s -> s.seenBy().contains(r.u.id));
            stories.add(put(r, userNode(r, u), "readStatus", seen ? "1" : "0", "storyCount", live.size(),
                    "imageName", live.get(live.size() - 1).file(), "creationDate", date(live.get(live.size() - 1).time())));
        }
        return ok(d);
    }

    private static List<Story> liveStories(User u) {
        long t = now();
        return u.stories.stream().filter(s -> t - s.time() < DAY).toList();
    }

    private ObjectNode storyDetails(Req r) {
        User o = other(r.seg(2));
        if (o == null) return err(404, "User not found");
        ArrayNode list = M.createArrayNode();
        for (Story s : liveStories(o)) {
            s.seenBy().add(r.u.id);
            list.add(obj(r, "imageName", s.file(), "creationDate", date(s.time())));
        }
        return ok(list);
    }

    private ObjectNode showcase(Req r) {
        if (r.u.showcaseUntil > now()) return err(409, "You are already in the showcase");
        if (!spend(r.u, SHOWCASE_COST, true)) return err(17, "Not enough coins: the showcase costs " + SHOWCASE_COST);
        r.u.showcaseUntil = now() + DAY;
        return ok((String) null);
    }

    private ObjectNode gallery(Req r) {
        User o = other(r.seg(2));
        if (o == null) return err(404, "User not found");
        if (o != r.u) {
            Long last = rel(visits, o.id).get(r.u.id);
            rel(visits, o.id).put(r.u.id, now());
            if (last == null || now() - last > 60 * MIN) note(o, "VISITS_ACTIVITY", "New visitor", r.u.name + " visited your profile", r.u.id, "", "");
        }
        ArrayNode list = M.createArrayNode();
        for (String f : o.gallery) list.add(obj(r, "imageName", f, "safeSearchType", String.valueOf(o.safeSearch)));
        return ok(list);
    }

    // ---------------------------------------------------------------- uploads

    private ObjectNode upload(Req r, String kind) throws Exception {
        Req.Part file = r.parts.values().stream().filter(p -> p.filename() != null).findFirst().orElse(null);
        if (file == null || file.data().length == 0) return err(400, "The file is missing");
        String dir = switch (kind) {
            case "messageImage", "album", "story" -> "images";
            case "messageVideo" -> "video";
            case "messageVoice" -> "voice";
            default -> null;
        };
        if (dir == null) return err(404, "No such upload");
        User to = null;
        if (kind.startsWith("message")) {
            Req.Part p = r.parts.get("otherUserId");
            to = other(p == null ? "" : r.dec(p.text().trim()));
            if (to == null) return err(16, "The receiver does not exist");
            if (to.blocked.contains(r.u.id) || r.u.blocked.contains(to.id)) return err(16, "You cannot send messages to this user");
            if (!r.u.premium()) return err(16, "Photo, video and voice messages need a premium membership");
        }
        if (kind.equals("story") && !spend(r.u, STORY_COST, true)) return err(17, "Not enough coins: a story costs " + STORY_COST);
        String name = store(dir, file);
        switch (kind) {
            case "album" -> { r.u.gallery.add(name); if (r.u.profileImage.isEmpty()) r.u.profileImage = name; }
            case "story" -> r.u.stories.add(new Story(name, now(), new HashSet<>()));
            default -> deliver(r.u, to, name);
        }
        return ok(name);
    }

    /** Keeps the file under a new name whose extension tells the app the media type. */
    private String store(String dir, Req.Part p) throws Exception {
        String orig = p.filename().replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String ext = orig.contains(".") ? orig.substring(orig.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        Set<String> okExt = switch (dir) {
            case "video" -> Set.of("mp4");
            case "voice" -> Set.of("3gp", "mp3");
            default -> Set.of("jpg", "jpeg", "png");
        };
        if (!okExt.contains(ext)) ext = okExt.contains("jpg") ? "jpg" : okExt.contains("mp4") ? "mp4" : "3gp";
        String name = "f" + (++seq) + "_" + Crypto.token(4) + "." + ext;
        Files.write(files.resolve(dir).resolve(name), p.data());
        return name;
    }

    // ---------------------------------------------------------------- love game, interactions, friends, blocks

    private ObjectNode loveGameList(Req r) {
        int p = num(r.seg(2), 0);
        if (p == 0) r.u.gameStart = now();
        long start = r.u.gameStart;
        List<User> list = visible(r.u);
        list.removeIf(u -> r.u.blocked.contains(u.id));
        list.removeIf(u -> {
            Long t = rel(likes, r.u.id).getOrDefault(u.id, rel(skips, r.u.id).get(u.id));
            return t != null && t < start;
        });
        ArrayNode out = M.createArrayNode();
        for (User u : page(list, p, PAGE)) out.add(userNode(r, u));
        return ok(out);
    }

    private ObjectNode loveGame(Req r) {
        User o = other(r.f("otherUserId", "userId"));
        if (o == null || o == r.u) return err(404, "User not found");
        if (!r.u.premium() && r.u.swipesToday >= SWIPE_LIMIT)
            return status(true, 1, "The daily swipe limit is reached; premium members swipe without limit", null);
        r.u.swipesToday++;
        boolean like = num(r.f("likeStatus"), 0) > 0;
        rel(like ? likes : skips, r.u.id).put(o.id, now());
        rel(like ? skips : likes, r.u.id).remove(o.id);
        if (like) {
            if (has(likes, o.id, r.u.id)) {
                note(o, "LIKE_ACTIVITY", "It's a match", "You and " + r.u.name + " like each other", r.u.id, "", "");
                note(r.u, "LIKE_ACTIVITY", "It's a match", "You and " + o.name + " like each other", o.id, "", "");
            } else note(o, "LIKE_ACTIVITY", "New like", r.u.name + " likes you", r.u.id, "", "");
        }
        return ok((String) null);
    }

    private ObjectNode interactions(Req r) {
        String me = r.u.id;
        Map<String, Long> found = new LinkedHashMap<>();
        switch (r.seg(2)) {
            case "likes" -> likes.forEach((from, to) -> { if (to.containsKey(me) && !has(likes, me, from)) found.put(from, to.get(me)); });
            case "match" -> likes.forEach((from, to) -> { if (to.containsKey(me) && has(likes, me, from)) found.put(from, Math.max(to.get(me), likes.get(me).get(from))); });
            case "myKissing" -> found.putAll(rel(kisses, me));
            case "kissed" -> kisses.forEach((from, to) -> { if (to.containsKey(me)) found.put(from, to.get(me)); });
            case "kissMatch" -> kisses.forEach((from, to) -> { if (to.containsKey(me) && has(kisses, me, from)) found.put(from, Math.max(to.get(me), kisses.get(me).get(from))); });
            case "visit", "visits", "visitor", "visitors", "myVisitors" -> found.putAll(rel(visits, me));
            default -> { return err(400, "Unknown interaction view: " + r.seg(2)); }
        }
        List<Map.Entry<String, Long>> list = new ArrayList<>(found.entrySet());
        list.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        ArrayNode out = M.createArrayNode();
        for (Map.Entry<String, Long> e : list) {
            User u = users.get(e.getKey());
            if (u != null && !u.blocked.contains(me)) out.add(put(r, userNode(r, u), "createdDate", date(e.getValue()), "creationDate", date(e.getValue())));
        }
        return ok(out);
    }

    private ObjectNode kissing(Req r) {
        User o = other(r.f("otherUserId", "userId"));
        if (o == null || o == r.u) return err(404, "User not found");
        if (o.blocked.contains(r.u.id)) return err(16, "You cannot kiss this user");
        rel(kisses, r.u.id).put(o.id, now());
        note(o, "KISS_ACTIVITY", "New kiss", r.u.name + " sent you a kiss", r.u.id, "", "");
        return ok((String) null);
    }

    private ObjectNode friendList(Req r) {
        String me = r.u.id;
        Map<String, Long> found = switch (r.q("subview")) {
            case "requests" -> rel(friendRequests, me);
            case "myFriends", "friends" -> rel(friends, me);
            case "myRequests", "sent" -> {
                Map<String, Long> m = new LinkedHashMap<>();
                friendRequests.forEach((to, from) -> { if (from.containsKey(me)) m.put(to, from.get(me)); });
                yield m;
            }
            default -> null;
        };
        if (found == null) return err(400, "Unknown friend view: " + r.q("subview"));
        List<Map.Entry<String, Long>> list = new ArrayList<>(found.entrySet());
        list.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        ArrayNode out = M.createArrayNode();
        for (Map.Entry<String, Long> e : page(list, num(r.q("pageNumber"), 0), PAGE)) {
            User u = users.get(e.getKey());
            if (u != null) out.add(put(r, userNode(r, u), "createdDate", date(e.getValue()), "creationDate", date(e.getValue())));
        }
        return ok(out);
    }

    /** friendStatus 1: accept a request from the other user, else send one; 0: decline, cancel or unfriend. */
    private ObjectNode friendReply(Req r) {
        User o = other(r.f("otherUserId", "userId"));
        if (o == null || o == r.u) return err(404, "User not found");
        String me = r.u.id;
        if (num(r.f("friendStatus"), 0) == 1) {
            if (o.blocked.contains(me)) return err(16, "You cannot add this user");
            if (rel(friendRequests, me).remove(o.id) != null) {
                rel(friends, me).put(o.id, now());
                rel(friends, o.id).put(me, now());
                note(o, "FRIENDS_ACTIVITY", "Friend request accepted", r.u.name + " accepted your friend request", me, "", "");
            } else if (!has(friends, me, o.id) && !has(friendRequests, o.id, me)) {
                rel(friendRequests, o.id).put(me, now());
                note(o, "FRIENDS_ACTIVITY", "New friend request", r.u.name + " wants to be your friend", me, "", "");
            }
        } else {
            rel(friendRequests, me).remove(o.id);
            rel(friendRequests, o.id).remove(me);
            rel(friends, me).remove(o.id);
            rel(friends, o.id).remove(me);
        }
        return ok((String) null);
    }

    private ObjectNode block(Req r, boolean on, String id) {
        User o = other(id);
        if (o == null || o == r.u) return err(404, "User not found");
        if (on) r.u.blocked.add(o.id);
        else r.u.blocked.remove(o.id);
        return ok((String) null);
    }

    private ObjectNode report(Req r) {
        User o = other(r.f("otherUserId", "userId"));
        if (o == null) return err(404, "User not found");
        reports.add(obj(r, "from", r.u.id, "otherUserId", o.id, "reportType", r.f("reportType"), "date", date(now())));
        return ok((String) null);
    }

    private ObjectNode complaint(Req r) {
        ObjectNode c = M.createObjectNode();
        JsonNode j = r.json();
        if (j != null && j.isObject()) j.fieldNames().forEachRemaining(k -> c.put(k, r.f(k)));
        else if (!r.raw().isEmpty()) c.put("text", r.fOrRaw());
        boolean empty = true;
        for (JsonNode v : c) empty &= v.asText().isBlank();
        if (empty) return err(400, "The message is empty");
        complaints.add(c.put("from", r.u.id).put("date", date(now())));
        return ok((String) null);
    }

    // ---------------------------------------------------------------- chat

    private List<Msg> conversation(String me, String other) {
        return messages.stream().filter(m -> !m.hiddenFor.contains(me)
                && (m.from.equals(me) && m.to.equals(other) || m.from.equals(other) && m.to.equals(me))).toList();
    }

    private ObjectNode chatList(Req r) {
        String me = r.u.id;
        Map<String, Msg> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Msg m : messages) {
            if (m.hiddenFor.contains(me) || !(m.from.equals(me) || m.to.equals(me))) continue;
            String o = m.from.equals(me) ? m.to : m.from;
            last.put(o, m);
            if (m.to.equals(me) && !m.seen) unread.merge(o, 1, Integer::sum);
        }
        List<Msg> list = new ArrayList<>(last.values());
        list.sort(Comparator.comparingLong((Msg m) -> m.time).thenComparingLong(m -> m.id).reversed());
        ArrayNode out = M.createArrayNode();
        for (Msg m : page(list, num(r.seg(2), 0), PAGE)) {
            User u = users.get(m.from.equals(me) ? m.to : m.from);
            if (u == null) continue;
            out.add(put(r, userNode(r, u), "messageId", m.id, "lastMessage", m.text, "creationDate", date(m.time),
                    "seenStatus", m.to.equals(me) && !m.seen ? "0" : "1", "unreadCount", unread.getOrDefault(u.id, 0)));
        }
        return ok(out);
    }

    /** Page 0 holds the newest messages; each page is in time order. Reading marks them seen. */
    private ObjectNode chatRoom(Req r) {
        User o = other(r.seg(3));
        if (o == null) return err(404, "User not found");
        List<Msg> all = conversation(r.u.id, o.id);
        for (Msg m : all) if (m.to.equals(r.u.id)) m.seen = true;
        int end = all.size() - num(r.seg(5), 0) * ROOM_PAGE;
        if (end <= 0) return ok((JsonNode) null);
        ArrayNode out = M.createArrayNode();
        for (Msg m : all.subList(Math.max(0, end - ROOM_PAGE), end))
            out.add(obj(r, "id", m.id, "meID", m.from, "otherID", m.to, "message", m.text, "creationDate", date(m.time), "seenStatus", m.seen ? "1" : "0"));
        return ok(out);
    }

    /** messageSend sends free messages only; messageSendUsingCoins pays once the free ones are used up. */
    private ObjectNode sendText(Req r, boolean coins) {
        User o = other(r.f("otherUserId", "userId"));
        String text = r.f("message", "messageText", "text");
        if (o == null || o == r.u) return err(16, "The receiver does not exist");
        if (text.isEmpty()) return err(16, "The message is empty");
        if (o.blocked.contains(r.u.id) || r.u.blocked.contains(o.id)) return err(16, "You cannot send messages to this user");
        if (!r.u.premium()) {
            if (r.u.freeUsedToday < FREE_MESSAGES) r.u.freeUsedToday++;
            else if (!coins) return err(16, "Today's free messages are used up");
            else if (!spend(r.u, MESSAGE_COST, true)) return err(15, "Not enough coins: a message costs " + MESSAGE_COST);
        }
        deliver(r.u, o, text);
        return ok((String) null);
    }

    private void deliver(User from, User to, String text) {
        Msg m = new Msg();
        m.id = ++seq;
        m.time = now();
        m.from = from.id;
        m.to = to.id;
        m.text = text;
        messages.add(m);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("FROM_ID", from.id);
        payload.put("TO_ID", to.id);
        payload.put("messageId", m.id);
        sockets.updateMessages(to.id, payload);
    }

    private ObjectNode messageDelete(Req r) {
        User o = other(r.q("otherUserId"));
        if (o == null) return err(404, "User not found");
        for (Msg m : conversation(r.u.id, o.id)) m.hiddenFor.add(r.u.id);
        return ok((String) null);
    }

    // ---------------------------------------------------------------- coins, premium, calls

    /** Spends from gift coins first (when allowed), then bought coins; false when the balance is short. */
    private static boolean spend(User u, int amount, boolean giftCoinsToo) {
        int gift = giftCoinsToo ? Math.min(u.giftCoins, amount) : 0;
        if (u.coins < amount - gift) return false;
        u.giftCoins -= gift;
        u.coins -= amount - gift;
        u.spent += amount;
        return true;
    }

    private ObjectNode purchaseHistory(Req r) {
        User u = r.u;
        ObjectNode d = M.createObjectNode();
        d.set("balance", obj(r, "premiumStatus", u.premium() ? "1" : "0", "coinsBalance", u.coins + u.giftCoins,
                "coinsNoGiftBalance", u.coins, "coinsGiftBalance", u.giftCoins, "spentCoins", u.spent, "blurStatus", u.blurOpen ? "1" : "0"));
        for (String type : new String[]{"inApp", "subs"}) {
            ArrayNode a = M.createArrayNode();
            for (Purchase p : purchases.values())
                if (p.userId().equals(u.id) && p.type().equals(type))
                    a.add(obj(r, "orderId", p.orderId(), "productId", p.productId(), "price", p.price(), "coins", p.coins(), "type", type,
                            "creationDate", date(p.time()), "purchaseDate", date(p.time()), "expiryDate", p.until() == 0 ? "" : date(p.until()),
                            "status", p.until() == 0 || p.until() > now() ? "1" : "0"));
            d.set(type.equals("inApp") ? "inAppPurchase" : "subs", a.isEmpty() ? null : a);
        }
        return d;
    }

    private static int productCoins(String productId) {
        Matcher m = Pattern.compile("(\\d+)").matcher(productId);
        return m.find() ? num(m.group(1), 0) : 0;
    }

    private static long subscriptionDays(String productId) {
        Matcher m = Pattern.compile("(?i)(\\d*)\\D{0,3}?(week|month|year)").matcher(productId);
        if (!m.find()) return 30;
        int n = m.group(1).isEmpty() ? 1 : num(m.group(1), 1);
        return n * switch (m.group(2).toLowerCase(Locale.ROOT)) { case "week" -> 7L; case "year" -> 365L; default -> 30L; };
    }

    /** Credits one purchase; null when done (or done before by the same user), else the error. */
    private ObjectNode credit(User u, String orderId, String productId, String token, String price, String type) {
        if (orderId.isEmpty() || productId.isEmpty() || token.isEmpty()) return err(400, "The purchase details are missing");
        Purchase old = purchases.get(orderId);
        if (old != null) return old.userId().equals(u.id) ? null : err(409, "This order belongs to another account");
        if (type.equals("subs")) {
            long until = Math.max(now(), u.premiumUntil) + subscriptionDays(productId) * DAY;
            if (!u.premium()) u.premiumFrom = now();
            u.premiumUntil = until;
            purchases.put(orderId, new Purchase(orderId, u.id, productId, token, price, type, 0, now(), until));
            note(u, "PREMIUM_ACTIVE", "Premium is active", "Your premium membership runs until " + date(until), "", "", "");
        } else {
            int coins = productCoins(productId);
            if (coins <= 0) return err(400, "Unknown product: " + productId);
            u.coins += coins;
            purchases.put(orderId, new Purchase(orderId, u.id, productId, token, price, "inApp", coins, now(), 0));
        }
        return null;
    }

    private ObjectNode inAppPurchase(Req r) {
        ObjectNode e = credit(r.u, r.f("orderId"), r.f("productId"), r.f("purchaseToken"), r.f("price"), "inApp");
        return e != null ? e : ok((String) null);
    }

    private ObjectNode subscribe(Req r) {
        ObjectNode e = credit(r.u, r.f("orderId"), r.f("subscriptionId", "productId"), r.f("purchaseToken"), r.f("price"), "subs");
        return e != null ? e : ok((String) null);
    }

    /** Credits every purchase of the list not credited yet, skipping those that cannot be; answers premiumActive, tokenActive (credited now), tokenUsed (credited before). */
    private ObjectNode restoreAll(Req r) {
        JsonNode list = r.json() == null ? null : r.json().get("purchaseList");
        if (list == null || !list.isArray() || list.isEmpty()) return err(5, "There is no purchase to restore");
        int now = 0, before = 0;
        for (JsonNode p : list) {
            Function<String, String> f = k -> r.dec(p.path(k).asText(""));
            String type = f.apply("type").equalsIgnoreCase("subs") ? "subs" : "inApp";
            if (purchases.containsKey(f.apply("orderId")) && purchases.get(f.apply("orderId")).userId().equals(r.u.id)) { before++; continue; }
            if (credit(r.u, f.apply("orderId"), f.apply("productId"), f.apply("purchaseToken"), f.apply("price"), type) == null) now++;
        }
        return ok(obj(r, "premiumActive", r.u.premium() ? "1" : "0", "tokenActive", now, "tokenUsed", before));
    }

    /** Body {"consumptionType", "amount"?, "otherUserId"?} encrypted, or the bare type. Answers the new balance. */
    private ObjectNode consumption(Req r) {
        String type = r.fOrRaw("consumptionType", "type").toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        User u = r.u;
        switch (type) {
            case "blur" -> {
                if (!spend(u, BLUR_COST, false)) return err(17, "Not enough coins: this costs " + BLUR_COST);
                u.blurOpen = true;
            }
            case "social" -> {
                if (!spend(u, SOCIAL_COST, false)) return err(17, "Not enough coins: this costs " + SOCIAL_COST);
            }
            case "gift" -> {
                User o = other(r.f("otherUserId", "userId"));
                int amount = num(r.f("amount"), 0);
                if (o == null || o == u) return err(16, "The receiver does not exist");
                if (amount <= 0) return err(16, "The gift amount is missing");
                if (!spend(u, amount, true)) return err(17, "Not enough coins for this gift");
                o.giftCoins += amount;
                note(o, "COUPON_GIFT", "New gift", u.name + " sent you " + amount + " coins", u.id, "", "");
            }
            case "videocall", "voicecall", "video", "voice" -> {
                int units = Math.max(1, num(r.f("amount"), 1));
                if (!spend(u, units * CALL_UNIT_FEE, true)) return err(17, "Not enough coins for the call");
            }
            default -> { return err(400, "Unknown consumption type: " + type); }
        }
        return ok(purchaseHistory(r));
    }

    /** Starts a call: charges one unit, tells the callee, answers the channel and its token. */
    private ObjectNode call(Req r, String kind) {
        User o = other(r.fOrRaw("otherUserId", "userId", "receiverId"));
        if (o == null || o == r.u) return err(404, "User not found");
        if (o.blocked.contains(r.u.id) || r.u.blocked.contains(o.id)) return err(16, "You cannot call this user");
        if (!spend(r.u, CALL_UNIT_FEE, true)) return err(17, "Not enough coins: a call costs " + CALL_UNIT_FEE + " per unit");
        String channel = kind + "-" + r.u.id + "-" + o.id + "-" + (++seq), token = Crypto.token(16);
        calls.add(M.createObjectNode().put("channelId", channel).put("from", r.u.id).put("to", o.id).put("time", now()));
        note(o, kind.equals("voice") ? "VOICE_CALL" : "VIDEO_CALL", "Incoming call", r.u.name + " is calling you", r.u.id, channel, token);
        return ok(obj(r, "channelId", channel, "callToken", token, "callType", kind, "callUnitFee", CALL_UNIT_FEE,
                "otherUserId", o.id, "username", o.name, "profileImage", o.profileImage));
    }
}
