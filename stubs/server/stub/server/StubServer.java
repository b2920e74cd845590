package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stands in for the reader's server, which can't be had here: the REST API behind the app's
 * KonoApiService (base URL http://127.0.0.1:PORT/KPI2/), the content URLs built from that base
 * (covers, images, encrypted page and issue bundles, audio), and the three AWS SQS queues whose
 * credentials the API hands out (SendMessage only). Loopback only; state starts from seed.json
 * (system property stub.seed, else stubs/server/stub/server/seed.json from the working directory).
 */
public final class StubServer {
    private static final String PREFIX = "/KPI2/";

    private HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final State state;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final java.util.Set<String> withdrawn = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Cdn cdn;
    private volatile java.util.concurrent.CountDownLatch bundleGate = new java.util.concurrent.CountDownLatch(0);

    private interface Handler {
        Object handle(Req q) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** A request: path parameters, query and form parameters (repeated keys kept), headers. */
    private static final class Req {
        final HttpExchange ex;
        final Map<String, String> path = new HashMap<>();
        final Map<String, List<String>> params = new HashMap<>();

        Req(HttpExchange ex) {
            this.ex = ex;
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String name) {
            return params.getOrDefault(name, Collections.emptyList());
        }

        int num(String name, int fallback) {
            String v = q(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** Ends a request with this status and, when body is not null, a JSON body. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, Object body) {
            super("HTTP " + code, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private StubServer(HttpServer http) throws IOException {
        this.http = http;
        base = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
        state = new State(Paths.get(System.getProperty("stub.seed", "stubs/server/stub/server/seed.json")), base);
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        cdn = new Cdn(pool, () -> {
            synchronized (state) {
                return state.seed.app_release.deepCopy();
            }
        }, state::translations);
    }

    /** Starts on 127.0.0.1:port; 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
    }

    /** The base URL for the app's base_url preference, ending in "/". */
    public String baseUrl() {
        return base;
    }

    /** Takes the server off the loopback (connections are refused) or puts it back on its port, state kept. */
    public synchronized void setReachable(boolean reachable) throws IOException {
        if (!reachable) {
            http.stop(0);
            return;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), java.net.URI.create(base).getPort()), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Takes the issue off the catalogue (its requests answer 404) or puts it back. */
    public void setWithdrawn(String bid, boolean isWithdrawn) {
        if (isWithdrawn) {
            withdrawn.add(bid);
        } else {
            withdrawn.remove(bid);
        }
    }

    /** While held, issue bundles are answered only once let go, as over a slow connection. */
    public void holdBundles(boolean held) {
        if (held) {
            bundleGate = new java.util.concurrent.CountDownLatch(1);
        } else {
            bundleGate.countDown();
        }
    }

    /** Places the readers whose address falls in range (such as "127.0.0.0/8") in that country, before the seed's ranges. */
    public void locate(String range, String countryCode) {
        State.Country country = new State.Country();
        country.range = range;
        country.country_code = countryCode;
        state.seed.countries.add(0, country);
    }

    /** The port of the download hosts' stand-in, an HTTPS proxy for cdn.example and locales.example (see Cdn). */
    public int cdnPort() {
        return cdn.port();
    }

    /** Puts a new app build on the download host. */
    public void releaseApp(int versionCode, String versionName) {
        synchronized (state) {
            state.seed.app_release.addProperty("version_code", versionCode);
            state.seed.app_release.addProperty("version_name", versionName);
        }
    }

    public void stop() {
        try {
            cdn.stop();
        } catch (IOException ignored) {
            // already closed
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** The reader's reading progresses as GET users/{kid}/reading_progresses gives them (JSON). */
    public String readingProgresses(String kid) {
        State.User u;
        synchronized (state) {
            u = state.users.get(kid);
        }
        return u == null ? "[]" : gson.toJson(state.progresses(u, null));
    }

    /** Bodies the queue has received, oldest first. */
    public List<String> queueMessages(String queue) {
        synchronized (state) {
            return new ArrayList<>(state.queueMessages.get(queue));
        }
    }

    /** The reader (kid) this device token is bound to through PUT fcm_devices/{token}, or null. */
    public String fcmDeviceUser(String token) {
        return state.fcmDevices.get(token);
    }

    /** The login code last mailed to this address and not used yet, or null. */
    public String mailedCode(String account) {
        synchronized (state) {
            return state.mailedCodes.entrySet().stream().filter(e -> e.getKey().endsWith("|" + account.toLowerCase()))
                    .map(Map.Entry::getValue).findFirst().orElse(null);
        }
    }

    /** Makes version the lowest version of the app bundleId that the server still supports. */
    public void supportVersion(String bundleId, String version) {
        synchronized (state) {
            state.seed.supported_versions.removeIf(v -> v.bundle_id.equals(bundleId));
            State.Version v = new State.Version();
            v.bundle_id = bundleId;
            v.version = version;
            state.seed.supported_versions.add(v);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---- dispatch ----

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = f.body == null ? new Reply(f.code, null, new byte[0]) : json(f.code, f.body);
        } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException e) {
            reply = new Reply(400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            if (reply.type != null) {
                ex.getResponseHeaders().set("Content-Type", reply.type);
            }
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        if (!path.startsWith(PREFIX)) {
            throw new Fail(404, null);
        }
        path = path.substring(PREFIX.length());
        Req q = new Req(ex);
        parse(ex.getRequestURI().getRawQuery(), q.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), q.params);
        }
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (r.method.equals(ex.getRequestMethod())) {
                for (int i = 0; i < r.names.size(); i++) {
                    q.path.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                Object out = r.handler.handle(q);
                return out instanceof Reply ? (Reply) out : out == null ? new Reply(204, null, new byte[0]) : json(200, out);
            }
        }
        throw new Fail(pathKnown ? 405 : 404, null);
    }

    private static void parse(String raw, Map<String, List<String>> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- who is asking ----

    /** The session of token, which must be kid's; else 401. */
    private State.User auth(String token, String kid) {
        State.User u = state.userOfToken(token);
        if (u == null || !u.kid.equals(kid)) {
            throw new Fail(401, null);
        }
        return u;
    }

    private State.User auth(Req q, String kid) {
        return auth(q.header("X-Kono-Token"), kid);
    }

    /** Anonymous (null) when neither a reader id nor a token is sent. */
    private State.User optional(Req q, String kid) {
        return empty(kid) && empty(q.header("X-Kono-Token")) ? null : auth(q, kid);
    }

    private static <T> T found(T item) {
        if (item == null) {
            throw new Fail(404, null);
        }
        return item;
    }

    private State.Magazine magazine(String bid) {
        return found(withdrawn.contains(bid) ? null : state.magazines.get(bid));
    }

    /** A title banned in China answers 451 to a reader whose address lies there. */
    private State.Magazine allowed(Req q, State.Magazine m) {
        if (state.titles.get(m.title).is_banned_in_china
                && "CN".equals(state.countryOf(q.ex.getRemoteAddress().getAddress().getHostAddress()))) {
            throw new Fail(451, null);
        }
        return m;
    }

    private State.Article article(String aid) {
        return found(state.articles.get(aid));
    }

    private State.Title title(String tid) {
        return found(state.titles.get(tid));
    }

    private State.Library library(String id) {
        return found(state.libraries.get(id));
    }

    /** The article whose token this is, which must hold the media id; else 403. */
    private void mediaAccess(Req q, String mediaId) {
        State.Article a = state.articleOfToken(q.q("reader_id"), q.q("access_token"));
        if (a == null || a != state.media.get(mediaId)) {
            throw new Fail(403, null);
        }
    }

    // ---- views that need more than one item ----

    private JsonObject libraryView(State.Library l) {
        JsonObject o = l.info.deepCopy();
        o.addProperty("logo", base + "k4l/libraries/" + l.get("id") + "/logo");
        if (l.sign_in_page) {
            o.addProperty("website_url", base + "k4l/libraries/" + l.get("id") + "/oauth");
        }
        return o;
    }

    private List<Map<String, Object>> magazineViews(List<State.Magazine> list) {
        return list.stream().map(state::magazineView).collect(Collectors.toList());
    }

    private List<Map<String, Object>> articleViews(List<State.Article> list, State.User u) {
        return list.stream().map(a -> state.articleView(a, u, false)).collect(Collectors.toList());
    }

    private int popularity(State.Title t) {
        return state.articles.values().stream().filter(a -> state.magazines.get(a.bid).title.equals(t.title))
                .mapToInt(a -> a.reads).sum();
    }

    private static int count(String text, String word) {
        int n = 0;
        String lower = text.toLowerCase();
        for (int i = lower.indexOf(word); i >= 0; i = lower.indexOf(word, i + 1)) {
            n++;
        }
        return n;
    }

    private Map<String, Object> exchange(Req q, String key) throws Exception {
        String[] answer = Content.exchange(q.q("p"), q.q("g"), q.q("A"), key);
        return map("password", answer[0], "public_key", answer[1]);
    }

    /** One page as the app stores it: a zip with index.html and the page image. */
    private byte[] pageZip(State.Magazine m, int page) throws IOException {
        List<String[]> texts = state.articlesOf(m.bid).stream().filter(a -> a.page_number <= page && page <= a.end_page)
                .map(a -> new String[]{a.title, a.intro}).collect(Collectors.toList());
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("index.html", Content.pageHtml(state.titles.get(m.title).name + " " + m.issue + " · " + page, texts)
                .getBytes(StandardCharsets.UTF_8));
        files.put("page.jpg", Content.jpeg(m.bid + "#" + page, Content.PAGE_W, Content.PAGE_H));
        return Content.zip(files);
    }

    private Reply image(String name, int width, double ratio) throws IOException {
        return bytes("image/jpeg", Content.jpeg(name, width, (int) Math.round(width * ratio)));
    }

    private static int width(String size) {
        return "large".equals(size) ? 800 : 200;
    }

    // ---- routes ----

    private void routes() {
        // libraries, accounts and sessions
        on("GET", "k4l/libraries", q -> state.libraries.values().stream().map(this::libraryView).collect(Collectors.toList()));
        on("GET", "k4l/libraries/{id}", q -> libraryView(library(q.p("id"))));
        on("GET", "k4l/libraries/{id}/logo", q -> image("library" + library(q.p("id")).get("id"), 240, 0.5));
        on("GET", "k4l/libraries/{id}/oauth", q -> signInPage(q, null));
        on("POST", "k4l/libraries/{id}/oauth", q -> {
            State.Library l = library(q.p("id"));
            String code = state.grantOAuth(l, q.q("account"), q.q("password"));
            if (code == null) {
                return signInPage(q, "The account or password is wrong.");
            }
            Reply r = new Reply(302, null, new byte[0]);
            r.headers.put("Location", base + "k4l/libraries/" + l.get("id") + "/oauth?code=" + code);
            return r;
        });
        on("POST", "k4l/users/login", q -> state.login(found(state.libraryByPlatform(q.q("platform"))),
                q.q("account"), q.q("validator"), q.q("card_number")));
        on("POST", "k4l/users", q -> {
            State.Library l = found(state.libraryByPlatform(q.q("platform")));
            if (q.q("validator") == null) {
                String code = state.mailCode(l, q.q("account"));
                System.out.println("[stub mail] to " + q.q("account") + ": your login code is " + code);
                return null;
            }
            return state.register(l, q.q("account"), q.q("validator"), q.q("card_number"),
                    q.ex.getRemoteAddress().getAddress().getHostAddress());
        });
        on("PUT", "users/{kid}", q -> {
            State.User u = auth(q, q.p("kid"));
            synchronized (state) {
                u.adult = Integer.parseInt(q.q("adult"));
            }
            return null;
        });
        on("DELETE", "k4l/users/{uid}/disable", q -> {
            if (!state.disable(auth(q, q.p("uid")))) {
                throw new Fail(403, map("success", false, "code", "USER_CANNOT_BE_DISABLED"));
            }
            return map("success", true);
        });
        on("POST", "users/{uid}/change_password", q -> {
            if (!state.changePassword(auth(q, q.p("uid")), q.q("old_password"), q.q("new_password"))) {
                throw new Fail(401, null);
            }
            return null;
        });
        on("PUT", "fcm_devices/{device_token}", q -> {
            state.fcmDevices.put(q.p("device_token"), auth(q, q.q("user_id")).kid);
            return null;
        });
        on("GET", "supported_versions", q -> state.seed.supported_versions.stream()
                .filter(v -> v.bundle_id.equals(q.q("bundle_id"))).map(v -> map("version", v.version)).collect(Collectors.toList()));
        on("GET", "client_info", q -> {
            String ip = q.ex.getRemoteAddress().getAddress().getHostAddress();
            return map("ip", ip, "country_code", state.countryOf(ip));
        });

        // catalogue
        on("GET", "book_lists/{blid}/titles", q -> found(state.seed.book_lists.get(q.p("blid"))).stream()
                .map(id -> state.titleView(state.titles.get(id))).collect(Collectors.toList()));
        on("GET", "book_lists/{blid}/category_groups", q -> {
            List<String> scope = found(state.seed.book_lists.get(q.p("blid")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.CategoryGroup g : state.seed.category_groups) {
                List<Map<String, Object>> used = g.categories.stream().filter(c -> scope.stream()
                        .anyMatch(t -> state.titles.get(t).categories.contains(c.id)))
                        .map(c -> map("id", c.id, "name", c.name, "dict_key", c.dict_key, "is_adult", c.is_adult))
                        .collect(Collectors.toList());
                if (!used.isEmpty()) {
                    out.add(map("id", g.id, "name", g.name, "dict_key", g.dict_key, "categories", used));
                }
            }
            return out;
        });
        on("GET", "categories/{cid}/magazines", q -> {
            int cid = Integer.parseInt(q.p("cid"));
            return magazineViews(state.bookList(q.q("book_list_id")).stream()
                    .filter(t -> state.titles.get(t).categories.contains(cid))
                    .map(t -> state.magazinesOf(t).stream().findFirst().orElse(null)).filter(m -> m != null)
                    .sorted(Comparator.comparingLong((State.Magazine m) -> m.published_date).reversed())
                    .collect(Collectors.toList()));
        });
        on("GET", "titles/{tid}", q -> state.titleView(title(q.p("tid"))));
        on("GET", "titles/{tid}/current_issue/cover/{size}", q -> image(
                found(state.magazinesOf(title(q.p("tid")).title).stream().findFirst().orElse(null)).bid,
                width(q.p("size")), 4 / 3.0));
        on("GET", "titles/{tid}/magazines", q -> magazineViews(state.magazinesOf(title(q.p("tid")).title).stream()
                .limit(q.num("limit", Integer.MAX_VALUE)).collect(Collectors.toList())));
        on("GET", "titles/{tid}/years", q -> state.magazinesOf(title(q.p("tid")).title).stream().map(State::year)
                .distinct().sorted().map(y -> map("year", y)).collect(Collectors.toList()));
        on("GET", "titles/{tid}/years/{year}/magazines", q -> magazineViews(state.magazinesOf(title(q.p("tid")).title)
                .stream().filter(m -> String.valueOf(State.year(m)).equals(q.p("year"))).collect(Collectors.toList())));
        on("GET", "popular_titles", q -> state.titles.values().stream()
                .sorted(Comparator.comparingInt(this::popularity).reversed())
                .map(t -> map("title_id", t.title, "popularity", popularity(t), "title", state.titleView(t)))
                .collect(Collectors.toList()));
        on("GET", "popular_articles", q -> articleViews(state.articles.values().stream()
                .sorted(Comparator.comparingInt((State.Article a) -> a.reads).reversed()).limit(20)
                .collect(Collectors.toList()), null));
        on("GET", "relevant_articles", q -> {
            State.Article source = article(q.q("article_id"));
            State.Title from = state.titles.get(state.magazines.get(source.bid).title);
            List<String> scope = state.bookList(q.q("book_list_id"));
            return articleViews(state.articles.values().stream().filter(a -> a != source).filter(a -> {
                State.Title t = state.titles.get(state.magazines.get(a.bid).title);
                return scope.contains(t.title) && (t == from || t.categories.stream().anyMatch(from.categories::contains));
            }).sorted(Comparator.comparing((State.Article a) -> state.magazines.get(a.bid).title.equals(from.title) ? 0 : 1)
                    .thenComparing(Comparator.comparingInt((State.Article a) -> a.reads).reversed()))
                    .limit(10).collect(Collectors.toList()), null);
        });
        on("GET", "campaign_banners", q -> {
            optional(q, q.q("user_id"));
            return state.seed.banners.stream().filter(b -> b.book_list_ids.isEmpty() || b.book_list_ids.contains(q.q("platform")))
                    .map(b -> map("id", b.id, "action_type", b.action_type, "action_arg", b.action_arg,
                            "images", map("mobile", base + "campaign_banners/" + b.id + "/image")))
                    .collect(Collectors.toList());
        });
        on("GET", "campaign_banners/{id}/image", q -> image("banner" + found(state.seed.banners.stream()
                .filter(b -> String.valueOf(b.id).equals(q.p("id"))).findFirst().orElse(null)).id, 800, 0.4));
        on("GET", "search_articles", this::search);

        // issues and articles
        on("GET", "magazines/{bid}", q -> {
            optional(q, q.q("kid"));
            return state.magazineView(allowed(q, magazine(q.p("bid"))));
        });
        on("GET", "magazines/{bid}/articles", q -> {
            State.User u = optional(q, q.q("user_id"));
            return map("articles", state.articlesOf(allowed(q, magazine(q.p("bid"))).bid).stream()
                    .map(a -> state.articleView(a, u, "1".equals(q.q("require_key")))).collect(Collectors.toList()));
        });
        on("GET", "magazines/{bid}/thumbnails", q -> {
            State.Magazine m = magazine(q.p("bid"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int page = 1; page <= state.pageCount(m.bid); page++) {
                out.add(map("url", base + "magazines/" + m.bid + "/thumbnails/" + page, "page_number", page));
            }
            return out;
        });
        on("GET", "magazines/{bid}/thumbnails/{page}", q -> {
            State.Magazine m = magazine(q.p("bid"));
            int page = Integer.parseInt(q.p("page"));
            found(page >= 1 && page <= state.pageCount(m.bid) ? m : null);
            return image(m.bid + "#" + page, 150, 4 / 3.0);
        });
        on("GET", "magazines/{bid}/cover/{size}", q -> image(magazine(q.p("bid")).bid, width(q.p("size")), 4 / 3.0));
        on("GET", "magazines/{bid}/html_password", q -> {
            magazine(q.p("bid"));
            return exchange(q, state.seed.html_key);
        });
        on("GET", "magazines/{bid}/bundle_password", q -> {
            magazine(q.p("bid"));
            auth(q, q.q("user_id"));
            return exchange(q, state.seed.bundle_key);
        });
        on("GET", "magazines/{bid}/pages/{page}/html", q -> {
            State.Magazine m = magazine(q.p("bid"));
            int page = Integer.parseInt(q.p("page"));
            State.Article a = state.articleOfToken(q.q("reader_id"), q.q("access_token"));
            if (a == null || !a.bid.equals(m.bid) || page < a.page_number || page > a.end_page) {
                throw new Fail(403, null);
            }
            return bytes("application/octet-stream", Content.encrypt(pageZip(m, page), state.seed.html_key, m.bid + page));
        });
        on("GET", "magazines/{bid}/bundle", this::bundle);
        on("GET", "articles/{aid}", q -> state.articleView(article(q.p("aid")), optional(q, q.q("kid")),
                "1".equals(q.q("require_key"))));
        on("GET", "articles/{aid}/access_key", q -> {
            State.Article a = article(q.p("aid"));
            State.User u = auth(q, q.q("kid"));
            if (!state.entitled(u, state.magazines.get(a.bid))) {
                throw new Fail(403, null);
            }
            return state.accessKey(u, a);
        });
        on("GET", "articles/{aid}/text.json", q -> {
            State.Article a = article(q.p("aid"));
            if (a != state.articleOfToken(q.q("reader_id"), q.q("access_token"))) {
                throw new Fail(403, null);
            }
            return State.fitReading(a);
        });
        on("GET", "articles/{aid}/main_image", q -> {
            State.Article a = article(q.p("aid"));
            String crop = q.q("crop");
            return image(State.imageIds(a).stream().findFirst().orElse(a.article_id), width(q.q("size")),
                    "1:1".equals(crop) ? 1 : "4:3".equals(crop) ? 0.75 : 4 / 3.0);
        });
        on("GET", "images/{id}/{size}", q -> {
            found(state.media.get(q.p("id")));
            return image(q.p("id"), width(q.p("size")), 0.75);
        });
        on("GET", "videos/{vid}/thumbnail", q -> {
            found(state.media.get(q.p("vid")));
            return image(q.p("vid"), 640, 0.5625);
        });
        on("GET", "audios/{id}/playback", q -> {
            mediaAccess(q, q.p("id"));
            return bytes("audio/wav", Content.wav(found(state.audioLength.get(q.p("id")))));
        });
        on("GET", "videos/{vid}/playback", q -> {
            mediaAccess(q, q.p("vid"));
            throw new Fail(501, map("error", "the stand-in serves no video streams"));
        });

        // follows
        on("POST", "users/{kid}/followed_titles", q -> {
            State.User u = auth(q, q.p("kid"));
            if (!state.follow(u, title(q.q("title")).title, true)) {
                throw new Fail(409, null);
            }
            return new Reply(201, null, new byte[0]);
        });
        on("DELETE", "users/{kid}/followed_titles/{tid}", q -> {
            if (!state.follow(auth(q, q.p("kid")), q.p("tid"), false)) {
                throw new Fail(409, null);
            }
            return null;
        });
        on("GET", "users/{kid}/followed_magazines", q -> state.followedMagazines(auth(q, q.p("kid"))));

        // bookmarks and groups
        on("GET", "users/{uid}/bookmarks", q -> state.bookmarks(auth(q, q.p("uid")), null, q.q("before"), q.num("limit", 20)));
        on("POST", "users/{uid}/bookmarks", q -> state.bookmark(auth(q, q.p("uid")), q.all("article_ids[]")));
        on("DELETE", "users/{uid}/bookmarks", q -> {
            state.unbookmarkArticles(auth(q, q.p("uid")), q.all("article_ids[]"));
            return null;
        });
        on("GET", "users/{uid}/bookmarks/statistics", q -> state.groupView(auth(q, q.p("uid")), null));
        on("POST", "users/{uid}/bookmarks/copy", q -> {
            if (!state.joinGroups(auth(q, q.p("uid")), q.all("bookmark_ids[]"), q.all("bookmark_group_ids[]"), false)) {
                throw new Fail(404, null);
            }
            return null;
        });
        on("PUT", "users/{uid}/bookmarks/{bmid}", q -> {
            if (!state.joinGroups(auth(q, q.p("uid")), Collections.singletonList(q.p("bmid")), q.all("bookmark_group_ids[]"), true)) {
                throw new Fail(404, null);
            }
            return null;
        });
        on("DELETE", "users/{uid}/bookmarks/{bmid}", q -> {
            if (!state.unbookmark(auth(q, q.p("uid")), q.p("bmid"))) {
                throw new Fail(404, null);
            }
            return null;
        });
        on("GET", "users/{uid}/bookmarks/{bmid}/bookmark_groups", q -> state.groups(auth(q, q.p("uid")), q.p("bmid")));
        on("GET", "users/{uid}/bookmark_groups", q -> state.groups(auth(q, q.p("uid")), null));
        on("POST", "users/{uid}/bookmark_groups", q -> state.createGroup(auth(q, q.p("uid")), found(q.q("name"))));
        on("PUT", "users/{uid}/bookmark_groups/{id}", q -> {
            if (!state.renameGroup(auth(q, q.p("uid")), q.p("id"), found(q.q("name")))) {
                throw new Fail(404, null);
            }
            return null;
        });
        on("DELETE", "users/{uid}/bookmark_groups/{id}", q -> {
            if (!state.removeGroup(auth(q, q.p("uid")), q.p("id"))) {
                throw new Fail(404, null);
            }
            return null;
        });
        on("GET", "users/{uid}/bookmark_groups/{gid}/bookmarks", q -> state.bookmarks(auth(q, q.p("uid")), q.p("gid"),
                q.q("before"), q.num("limit", 20)));
        on("DELETE", "users/{uid}/bookmark_groups/{gid}/bookmarks", q -> {
            state.leaveGroup(auth(q, q.p("uid")), q.p("gid"), q.all("bookmark_ids[]"));
            return null;
        });

        // reading progress and statuses (written through the SQS queues)
        on("GET", "users/{uid}/reading_progresses", q -> state.progresses(auth(q, q.p("uid")), q.q("issue_id")));
        on("DELETE", "users/{uid}/reading_progresses", q -> {
            state.removeProgress(auth(q, q.p("uid")), q.q("issue_id"));
            return null;
        });
        on("GET", "users/{uid}/reading_progresses/reading_statuses", q -> state.latestStatuses(auth(q, q.p("uid"))));
        on("GET", "magazines/{bid}/reading_status", q -> state.status(auth(q, q.q("user_id")), magazine(q.p("bid"))));
        on("GET", "titles/{tid}/reading_statuses", q -> {
            State.User u = auth(q, q.q("user_id"));
            return state.magazinesOf(title(q.p("tid")).title).stream().limit(q.num("limit", Integer.MAX_VALUE))
                    .map(m -> state.status(u, m)).collect(Collectors.toList());
        });
        on("GET", "titles/{tid}/years/{year}/reading_statuses", q -> {
            State.User u = auth(q, q.q("user_id"));
            return state.magazinesOf(title(q.p("tid")).title).stream()
                    .filter(m -> String.valueOf(State.year(m)).equals(q.p("year"))).map(m -> state.status(u, m))
                    .collect(Collectors.toList());
        });
        on("GET", "hami_members/article_reads/count", q -> map("result", state.articleReadCount(auth(q, q.q("user_id")))));
        on("GET", "users/{uid}/aws_queues/{queue}", q -> {
            State.User u = auth(q, q.p("uid"));
            found(Arrays.asList(State.QUEUES).contains(q.p("queue")) ? u : null);
            return state.awsClient(u, q.p("queue"));
        });
        on("POST", "sqs/{queue}", this::sqs);
    }

    private Object search(Req q) {
        State.User u = optional(q, q.q("user_id"));
        List<String> scope = !q.all("titles[]").isEmpty() ? q.all("titles[]")
                : q.q("book_list_id") != null ? state.bookList(q.q("book_list_id")) : null;
        String word = q.q("q") == null ? "" : q.q("q").trim().toLowerCase();
        String sort = String.valueOf(q.q("sort")), since = q.q("begin_at"), languages = q.q("languages");
        Map<State.Article, Integer> score = new HashMap<>();
        for (State.Article a : state.articles.values()) {
            State.Magazine m = state.magazines.get(a.bid);
            if ((scope != null && !scope.contains(m.title))
                    || (!empty(since) && m.published_date < State.dayStart(since))
                    || (!empty(languages) && !Arrays.asList(languages.split(",")).contains(state.titles.get(m.title).language))) {
                continue;
            }
            int s = word.isEmpty() ? 1 : 3 * count(a.title, word)
                    + count(a.sub_title + "\n" + a.intro + "\n" + a.author + "\n" + State.text(a), word);
            if (s > 0) {
                score.put(a, s);
            }
        }
        Comparator<State.Article> newest = Comparator.comparingLong((State.Article a) -> state.magazines.get(a.bid).published_date).reversed();
        Comparator<State.Article> order = sort.equals("popular") ? Comparator.comparingInt((State.Article a) -> a.reads).reversed()
                : sort.equals("publish_time_desc") ? newest : Comparator.comparingInt((State.Article a) -> score.get(a)).reversed();
        int offset = q.num("offset", 0);
        return map("offset", offset, "data", score.keySet().stream()
                .sorted(order.thenComparing(newest).thenComparingInt(a -> a.page_number))
                .skip(offset).limit(q.num("limit", 50)).map(a -> map("article", state.articleView(a, u, false)))
                .collect(Collectors.toList()));
    }

    /** The issue bundle: cover, thumbnails, images, encrypted pages and the toc with each article's text. */
    private Object bundle(Req q) throws Exception {
        bundleGate.await();
        State.Magazine m = magazine(q.p("bid"));
        if (!state.entitled(auth(q.header("token"), q.q("kid")), m)) {
            throw new Fail(403, null);
        }
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("cover.jpg", Content.jpeg(m.bid, 300, 400));
        JsonArray toc = new JsonArray();
        for (State.Article a : state.articlesOf(m.bid)) {
            JsonObject o = State.fitReading(a);
            o.addProperty("article_id", a.article_id);
            o.addProperty("intro", a.intro);
            o.addProperty("has_fit_reading", a.elements.size() > 0);
            o.addProperty("page_number", a.page_number);
            o.addProperty("end_page", a.end_page);
            o.addProperty("has_audio", !State.mediaIds(a, "AUDIO").isEmpty());
            o.addProperty("has_video", !State.mediaIds(a, "VIDEO").isEmpty());
            JsonArray images = new JsonArray();
            for (String id : State.imageIds(a)) {
                JsonObject image = new JsonObject();
                image.addProperty("id", id);
                images.add(image);
                files.put("images/" + id + ".jpg", Content.jpeg(id, 800, 600));
            }
            o.add("images", images);
            toc.add(o);
        }
        for (int page = 1; m.has_pdf && page <= state.pageCount(m.bid); page++) {
            files.put("thumbnails/" + page + ".jpg", Content.jpeg(m.bid + "#" + page, 150, 200));
            files.put("pages/" + page + ".aes", Content.encrypt(pageZip(m, page), state.seed.html_key, m.bid + page));
        }
        JsonObject tocJson = new JsonObject();
        tocJson.addProperty("has_pdf", m.has_pdf);
        tocJson.add("articles", toc);
        files.put("toc.element.json", gson.toJson(tocJson).getBytes(StandardCharsets.UTF_8));
        return bytes("application/octet-stream", Content.encrypt(Content.zip(files), state.seed.bundle_key, m.bid));
    }

    /** SendMessage of the AWS query protocol; the queue is the path, the caller the signing key. */
    private Object sqs(Req q) throws Exception {
        String queue = q.p("queue");
        String auth = q.header("Authorization");
        int at = auth == null ? -1 : auth.indexOf("Credential=");
        // Only the access key id after "Credential=" is read from the Authorization header, and
        // the request signature is never checked. Real SQS verifies the Signature Version 4
        // signature and rejects a request whose signature does not match with
        // SignatureDoesNotMatch.
        String keyId = at < 0 ? null : auth.substring(at + 11, auth.indexOf('/', at));
        String kid = state.awsOwner(keyId, queue);
        if (kid == null) {
            return sqsReply(403, "<ErrorResponse><Error><Type>Sender</Type><Code>InvalidClientTokenId</Code>"
                    + "<Message>The security token included in the request is invalid.</Message></Error>");
        }
        // SendMessage is the only action served. ReceiveMessage, DeleteMessage and every other SQS
        // action get 400 InvalidAction here, while real SQS carries them out. A SendMessage
        // without a MessageBody also gets InvalidAction here, where SQS answers with a
        // MissingParameter error.
        if (!"SendMessage".equals(q.q("Action")) || q.q("MessageBody") == null) {
            return sqsReply(400, "<ErrorResponse><Error><Type>Sender</Type><Code>InvalidAction</Code>"
                    + "<Message>Only SendMessage with a MessageBody is served.</Message></Error>");
        }
        state.receive(queue, kid, q.q("MessageBody"));
        return sqsReply(200, "<SendMessageResponse><SendMessageResult><MessageId>" + UUID.randomUUID()
                + "</MessageId><MD5OfMessageBody>" + Content.md5Hex(q.q("MessageBody").getBytes(StandardCharsets.UTF_8))
                + "</MD5OfMessageBody></SendMessageResult>");
    }

    private static Reply sqsReply(int code, String open) {
        String root = open.substring(1, open.indexOf('>'));
        String xml = "<?xml version=\"1.0\"?>" + open + "<ResponseMetadata><RequestId>" + UUID.randomUUID()
                + "</RequestId></ResponseMetadata></" + root + ">";
        return new Reply(code, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private Reply signInPage(Req q, String message) {
        State.Library l = library(q.p("id"));
        found(l.sign_in_page ? l : null);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body><h3>" + l.get("name") + "</h3>" + (message == null ? "" : "<p>" + message + "</p>")
                + "<form method=\"post\"><input name=\"account\" placeholder=\"account\"><input name=\"password\" "
                + "type=\"password\" placeholder=\"password\"><button type=\"submit\">Sign in</button></form></body></html>";
        return new Reply(message == null ? 200 : 401, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
