// Stand-in for Instagram's servers, which can't be had here: a local HTTP server answering the
// app's requests from a JSON data file (see the class comment).
package instagram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A local stand-in for Instagram's private API (i.instagram.com/api/v1/) and its web profile
 * pages (www.instagram.com/<username>), which can't be had here. Every answer is computed from a
 * JSON data file that is read again on each request, so a test may rewrite it between two loads.
 * The app's base addresses are pointed at base(): "https://i.instagram.com/api/v1/" becomes
 * base() + "/api/v1/" and "https://www.instagram.com/" becomes base() + "/".
 *
 * Data file:
 * <pre>
 * {
 *   "page_size": 3,                        // page length of every paged list (default 200)
 *   "accounts": [ {"pk": "1", "username": "demo", "full_name": "Demo User",
 *                  "is_private": false, "profile_pic_url": "/pic/p1.png"}, ... ],
 *   "follows":  [ ["2", "1"], ... ],       // [follower pk, followed pk]
 *   "blocks":   [ ["7", "1"] ],            // [blocker pk, blocked pk]
 *   "posts":    [ {"id": "100", "owner": "1", "taken_at": 1700000000, "image": "/pic/m100.png",
 *                  "likes": ["2", "3"], "comments": [ {"user": "2", "text": "nice"} ]} ]
 * }
 * </pre>
 * Picture addresses starting with "/" are answered as base() + address; the server itself serves
 * every /pic/<name>.png as the app's own placeholder picture. Other keys in the file are ignored.
 *
 * Endpoints: users/<pk>/info/, friendships/<pk>/followers/ and /following/ (?max_id=),
 * feed/user/<pk>/ (?max_id=), media/<id>/likers/, media/<id>/comments/ (?min_id=), all under
 * /api/v1/ and requiring a session cookie "ds_user_id=<pk>; sessionid=<token>" made by signIn;
 * and the web profile page /<username>, which is "Sorry, this page isn't available." (404) when
 * the account is unknown or has blocked the viewer.
 */
public class InstagramServer {
    /**
     * Each pattern must match the whole path (matches(), not find()) and the trailing slash is
     * optional, so /api/v1/users/5/info and /api/v1/users/5/info/ both reach the info branch;
     * [^/]+ keeps the captured pk to one path segment.
     */
    private static final Pattern INFO = Pattern.compile("/api/v1/users/([^/]+)/info/?");
    /**
     * Group 1 is the account pk and group 2 picks the direction, so
     * /api/v1/friendships/1/followers/ gives "1" and "followers".
     */
    private static final Pattern FRIENDS = Pattern.compile("/api/v1/friendships/([^/]+)/(followers|following)/?");
    private static final Pattern FEED = Pattern.compile("/api/v1/feed/user/([^/]+)/?");
    private static final Pattern LIKERS = Pattern.compile("/api/v1/media/([^/]+)/likers/?");
    private static final Pattern COMMENTS = Pattern.compile("/api/v1/media/([^/]+)/comments/?");
    /**
     * Only names made of letters, digits, underscore, dot and dash ending in .png match; any other
     * path under /pic/ has two segments, misses PROFILE too, and gets the 404 page.
     */
    private static final Pattern PIC = Pattern.compile("/pic/([A-Za-z0-9_.-]+)\\.png");
    /**
     * A relative path, so it resolves against the JVM's working directory; run from elsewhere, the
     * read fails and handle() answers 500.
     */
    private static final File PICTURE = new File("src/main/res/drawable/icon_insta_analy.png");
    /**
     * Tried only after PIC in web(); one segment, so /demo and /demo/ both match while /a/b does
     * not.
     */
    private static final Pattern PROFILE = Pattern.compile("/([A-Za-z0-9_.]+)/?");

    private final File dataFile;
    private final HttpServer server;
    /**
     * signIn runs on the caller's thread while handle() reads on the server's thread, hence a
     * concurrent map; only signIn adds entries and nothing removes them, so a token stays valid as
     * long as this server object runs.
     */
    private final Map<String, String> sessions = new ConcurrentHashMap<>(); // token -> pk
    private final SecureRandom random = new SecureRandom();

    private InstagramServer(File dataFile) throws IOException {
        this.dataFile = dataFile;
        // Port 0 lets the system pick any free port, so several servers can run at once and base()
        // reads the real one back; binding to loopback keeps it local, and backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context for every path, so handle() does all routing itself; no executor is set, so
        // requests run one at a time on the server's own dispatcher thread.
        server.createContext("/", this::handle);
    }

    /**
     * The constructor only binds; requests are accepted once start() has run here, so the returned
     * object can be used at once.
     */
    public static InstagramServer start(File dataFile) throws IOException {
        InstagramServer s = new InstagramServer(dataFile);
        s.server.start();
        return s;
    }

    /**
     * No trailing slash, so url() can append addresses that start with "/" directly.
     */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stands in for the sign-in page: a new session for the account, as its cookie string. */
    public String signIn(String username) {
        JSONObject account;
        try {
            // Reads the file now, so an account added after start can sign in; a missing or
            // malformed file becomes an unchecked IllegalStateException.
            account = accountBy(load(), "username", username);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + dataFile, e);
        }
        if (account == null) {
            throw new IllegalArgumentException("no such account: " + username);
        }
        // 16 random bytes, each printed as two hex digits, give a 32-character token; %02x keeps
        // leading zeros (byte 0x0a becomes "0a") and prints a negative byte unsigned (-1 becomes
        // "ff").
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        // The cookie also carries ds_user_id, but API access checks only sessionid; ds_user_id is
        // read only as a fallback viewer on profile pages.
        String pk = account.optString("pk");
        sessions.put(token.toString(), pk);
        return "ds_user_id=" + pk + "; sessionid=" + token;
    }

    /**
     * Delay 0 stops at once without waiting for exchanges in progress.
     */
    public void stop() {
        server.stop(0);
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                sendJson(ex, 404, fail("Page not found"));
            } else if (path.startsWith("/api/v1/")) {
                // No sessionid, or one this server object never issued, gives 403 login_required;
                // a ds_user_id alone is not enough.
                if (session(ex) == null) {
                    sendJson(ex, 403, fail("login_required"));
                } else {
                    api(ex, path, load());
                }
            } else {
                web(ex, path);
            }
        } catch (Exception e) {
            // Headers already sent cannot be sent again, so an error after sendResponseHeaders
            // only closes the exchange.
            if (ex.getResponseCode() == -1) { // nothing sent yet
                sendJson(ex, 500, fail(String.valueOf(e)));
            }
        } finally {
            // Runs on every path, including when the 500 send itself throws IOException.
            ex.close();
        }
    }

    /**
     * Tries each pattern in turn against the whole path and answers the first match; paged lists
     * use a cursor that is a plain index into the full list, and each branch sends exactly one
     * response.
     */
    private void api(HttpExchange ex, String path, JSONObject data) throws IOException, JSONException {
        // A missing page_size gives 200; zero or negative is raised to 1 so every page moves
        // forward, e.g. -5 pages one item at a time.
        int pageSize = Math.max(1, data.optInt("page_size", 200));
        Matcher m;
        if ((m = INFO.matcher(path)).matches()) {
            // The pk is compared as text, so "01" does not find pk "1".
            JSONObject account = accountBy(data, "pk", m.group(1));
            if (account == null) {
                sendJson(ex, 404, fail("User not found"));
                return;
            }
            String pk = account.optString("pk");
            JSONObject user = user(account);
            // follows pairs are [follower, followed]: followers are the pairs whose side 1 is this
            // pk, following are those whose side 0 is; the counts include pks with no account,
            // which the lists skip.
            user.put("follower_count", pairs(data, "follows", 1, pk).size());
            user.put("following_count", pairs(data, "follows", 0, pk).size());
            user.put("media_count", posts(data, pk).size());
            // The same address as profile_pic_url, already made absolute by user().
            user.put("hd_profile_pic_url_info", new JSONObject().put("url", user.optString("profile_pic_url")));
            sendJson(ex, 200, ok().put("user", user));
        } else if ((m = FRIENDS.matcher(path)).matches()) {
            boolean followers = m.group(2).equals("followers");
            // e.g. path /api/v1/friendships/1/followers/ with follows [["2","1"],["3","1"]] gives
            // ["2","3"], in file order.
            List<String> pks = pairs(data, "follows", followers ? 1 : 0, m.group(1));
            // max_id is the index of the first item to send; absent means 0.
            int from = offset(query(ex, "max_id"));
            JSONArray users = new JSONArray();
            // With 5 pks, page size 2 and no max_id, items 0-1 are sent with next_max_id "2"; with
            // max_id 4 only item 4 and no next_max_id; past the end, an empty page. Pks without an
            // account are skipped, so a page can be shorter.
            for (int i = from; i < Math.min(from + pageSize, pks.size()); i++) {
                JSONObject account = accountBy(data, "pk", pks.get(i));
                if (account != null) {
                    users.put(user(account));
                }
            }
            JSONObject answer = ok().put("users", users);
            // Present only while items remain; its absence tells the client the list is done.
            if (from + pageSize < pks.size()) {
                answer.put("next_max_id", String.valueOf(from + pageSize));
            }
            sendJson(ex, 200, answer);
        } else if ((m = FEED.matcher(path)).matches()) {
            // An unknown owner gets 404 rather than an empty feed.
            if (accountBy(data, "pk", m.group(1)) == null) {
                sendJson(ex, 404, fail("User not found"));
                return;
            }
            List<JSONObject> posts = posts(data, m.group(1));
            // Newest first; ties keep file order because List.sort is stable, and a post without
            // taken_at counts as 0.
            posts.sort((a, b) -> Long.compare(b.optLong("taken_at"), a.optLong("taken_at")));
            int from = offset(query(ex, "max_id"));
            JSONArray items = new JSONArray();
            for (int i = from; i < Math.min(from + pageSize, posts.size()); i++) {
                JSONObject post = posts.get(i);
                // Every image claims 150x150, whatever picture is actually served.
                JSONObject image = new JSONObject().put("url", url(post.optString("image")))
                        .put("width", 150).put("height", 150);
                // id joins post id and owner pk with "_" (post 100 of owner 1 becomes "100_1"), a
                // form post() accepts back for likers and comments; pk is the bare post id.
                items.put(new JSONObject()
                        .put("id", post.optString("id") + "_" + post.optString("owner"))
                        .put("pk", post.optString("id"))
                        .put("taken_at", post.optLong("taken_at"))
                        .put("like_count", list(post, "likes").length())
                        .put("comment_count", list(post, "comments").length())
                        .put("image_versions2", new JSONObject().put("candidates", new JSONArray().put(image))));
            }
            // Same rule as the friendship lists; num_results is the size of this page, not of the
            // whole feed.
            boolean more = from + pageSize < posts.size();
            JSONObject answer = ok().put("items", items).put("num_results", items.length())
                    .put("more_available", more);
            if (more) {
                answer.put("next_max_id", String.valueOf(from + pageSize));
            }
            sendJson(ex, 200, answer);
        } else if ((m = LIKERS.matcher(path)).matches()) {
            // Likers are not paged: the whole likes list is returned at once.
            JSONObject post = post(data, m.group(1));
            if (post == null) {
                sendJson(ex, 404, fail("Media not found or unavailable"));
                return;
            }
            JSONArray users = new JSONArray();
            JSONArray likes = list(post, "likes");
            for (int i = 0; i < likes.length(); i++) {
                JSONObject account = accountBy(data, "pk", likes.optString(i));
                if (account != null) {
                    users.put(user(account));
                }
            }
            // user_count counts only likers found in accounts, so it can be lower than the feed's
            // like_count.
            sendJson(ex, 200, ok().put("users", users).put("user_count", users.length()));
        } else if ((m = COMMENTS.matcher(path)).matches()) {
            JSONObject post = post(data, m.group(1));
            if (post == null) {
                sendJson(ex, 404, fail("Media not found or unavailable"));
                return;
            }
            JSONArray all = list(post, "comments");
            // min_id holds a JSON object, not a number; its cached_comments_cursor is the start
            // index, e.g. {"cached_comments_cursor":"3","bifilter_token":"x"} resumes at comment
            // 3, a missing field starts at 0, and text that isn't JSON throws and becomes a 500.
            String cursor = query(ex, "min_id");
            int from = cursor == null ? 0 : offset(new JSONObject(cursor).optString("cached_comments_cursor"));
            JSONArray comments = new JSONArray();
            for (int i = from; i < Math.min(from + pageSize, all.length()); i++) {
                // An entry that is not an object throws, failing the whole request with 500.
                JSONObject c = all.getJSONObject(i);
                JSONObject account = accountBy(data, "pk", c.optString("user"));
                // The comment pk is the post id, "00", then the 1-based position, e.g. the second
                // comment of post 100 is "100002".
                comments.put(new JSONObject()
                        .put("pk", post.optString("id") + "00" + (i + 1))
                        .put("text", c.optString("text"))
                        .put("user_id", c.optString("user"))
                        .put("user", account == null ? new JSONObject().put("pk", c.optString("user")) : user(account)));
            }
            // comment_count is the total over all pages, not this page's length.
            JSONObject answer = ok().put("comments", comments).put("comment_count", all.length());
            if (from + pageSize < all.length()) {
                // Built in the same JSON shape that the min_id parsing above reads back;
                // bifilter_token is a fixed value that parsing ignores.
                String next = new JSONObject().put("cached_comments_cursor", String.valueOf(from + pageSize))
                        .put("bifilter_token", "x").toString();
                answer.put("next_min_id", next);
            }
            sendJson(ex, 200, answer);
        } else {
            // Any other /api/v1/ path.
            sendJson(ex, 404, fail("Page not found"));
        }
    }

    /**
     * Serves the placeholder picture for /pic/ paths and otherwise a profile page; unlike the API,
     * no session is required here.
     */
    private void web(HttpExchange ex, String path) throws IOException, JSONException {
        Matcher m;
        if ((m = PIC.matcher(path)).matches()) {
            // Every matching name gets the same file bytes; the name only has to pass the pattern.
            send(ex, 200, "image/png", Files.readAllBytes(PICTURE.toPath()));
            return;
        }
        JSONObject account = null;
        if ((m = PROFILE.matcher(path)).matches()) {
            JSONObject data = load();
            account = accountBy(data, "username", m.group(1));
            // The viewer is the signed-in pk when sessionid is valid, otherwise the ds_user_id
            // cookie value as sent; with neither it stays null.
            String viewer = session(ex);
            if (viewer == null) {
                viewer = cookie(ex, "ds_user_id");
            }
            // blocks pairs are [blocker, blocked], so this lists who blocked the viewer; with
            // [["7","1"]] viewer "1" gets 404 for account 7. A null viewer matches no pair, since
            // optString never returns null.
            if (account != null && pairs(data, "blocks", 1, viewer).contains(account.optString("pk"))) {
                account = null;
            }
        }
        // Unknown usernames, blocked views and paths matching neither pattern all get this same
        // page, so the client cannot tell them apart.
        if (account == null) {
            sendHtml(ex, 404, "<h2>Sorry, this page isn't available.</h2>"
                    + "<p>The link you followed may be broken, or the page may have been removed.</p>");
        } else {
            // Escaped so that &, < and > in names show as text rather than markup.
            sendHtml(ex, 200, "<h1>" + escape(account.optString("full_name")) + " (@"
                    + escape(account.optString("username")) + ")</h1>");
        }
    }

    // ---- data ----

    private JSONObject load() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * A missing key or a non-array value gives an empty array, so callers loop without null
     * checks.
     */
    private static JSONArray list(JSONObject o, String key) {
        JSONArray a = o.optJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    /**
     * Linear scan returning the first account whose field, read as a string, equals value;
     * non-object entries are skipped, the earlier of two duplicates wins, and a null value finds
     * nothing.
     */
    private static JSONObject accountBy(JSONObject data, String key, String value) {
        JSONArray accounts = list(data, "accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.optJSONObject(i);
            if (a != null && a.optString(key).equals(value)) {
                return a;
            }
        }
        return null;
    }

    /** The other ends of the pairs in data[key] whose element at index side equals pk, in data order. */
    private static List<String> pairs(JSONObject data, String key, int side, String pk) {
        List<String> result = new ArrayList<>();
        JSONArray pairs = list(data, key);
        for (int i = 0; i < pairs.length(); i++) {
            JSONArray p = pairs.optJSONArray(i);
            // Non-array entries are skipped and a missing end reads as ""; e.g. side 1 and pk "1"
            // over [["2","1"],["1","3"]] gives ["2"].
            if (p != null && p.optString(side).equals(pk)) {
                result.add(p.optString(1 - side));
            }
        }
        return result;
    }

    /**
     * All posts of the owner in file order; the feed sorts them afterwards.
     */
    private static List<JSONObject> posts(JSONObject data, String owner) {
        List<JSONObject> result = new ArrayList<>();
        JSONArray posts = list(data, "posts");
        for (int i = 0; i < posts.length(); i++) {
            if (posts.optJSONObject(i).optString("owner").equals(owner)) {
                result.add(posts.optJSONObject(i));
            }
        }
        return result;
    }

    /** A post by "<postid>" or "<postid>_<ownerpk>". */
    private static JSONObject post(JSONObject data, String id) {
        // Drops everything from the first "_" on, so "100_1" and "100" both find post 100; the
        // owner part is ignored.
        String postId = id.contains("_") ? id.substring(0, id.indexOf('_')) : id;
        JSONArray posts = list(data, "posts");
        for (int i = 0; i < posts.length(); i++) {
            if (posts.optJSONObject(i).optString("id").equals(postId)) {
                return posts.optJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Missing fields become "" or false, and the picture address is made absolute through url().
     */
    private JSONObject user(JSONObject account) throws JSONException {
        return new JSONObject()
                .put("pk", account.optString("pk"))
                .put("username", account.optString("username"))
                .put("full_name", account.optString("full_name"))
                .put("is_private", account.optBoolean("is_private"))
                .put("profile_pic_url", url(account.optString("profile_pic_url")));
    }

    /**
     * e.g. "/pic/p1.png" becomes base() + "/pic/p1.png", while a full address is returned as is
     * and "" stays "".
     */
    private String url(String address) {
        return address.startsWith("/") ? base() + address : address;
    }

    // ---- HTTP helpers ----

    /** The pk of the request's valid session, or null. */
    private String session(HttpExchange ex) {
        String token = cookie(ex, "sessionid");
        return token == null ? null : sessions.get(token);
    }

    /**
     * Headers lookups ignore case; each Cookie header is split on ";" and the first part whose
     * trimmed name equals name wins, e.g. "ds_user_id=1; sessionid=ab" gives "ab" for sessionid,
     * and the value keeps any further "=".
     */
    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                        return part.substring(eq + 1).trim();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Splits the raw query so encoded & and = inside a value don't break it, then decodes only the
     * matched value (a "+" becomes a space); the first occurrence wins.
     */
    private static String query(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.startsWith(name + "=")) {
                    return URLDecoder.decode(part.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /**
     * Absent or empty means the start, negatives are clamped, e.g. "-3" gives 0, and a non-number
     * throws NumberFormatException, which handle() answers with 500.
     */
    private static int offset(String cursor) {
        return cursor == null || cursor.isEmpty() ? 0 : Math.max(0, Integer.parseInt(cursor));
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", "ok");
    }

    /**
     * Unchecked, so it can be built inside handle()'s catch block without another throws clause.
     */
    private static JSONObject fail(String message) {
        try {
            return new JSONObject().put("message", message).put("status", "fail");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * & goes first so the entities added for < and > are not escaped again: "a<b" becomes
     * "a&lt;b", not "a&amp;lt;b".
     */
    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendJson(HttpExchange ex, int code, JSONObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, int code, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        send(ex, code, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Headers must be set before sendResponseHeaders, which fixes the body length, so exactly
     * body.length bytes are written; closing the stream completes the response.
     */
    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
