package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * What the reader-server stand-in knows: the seed (libraries with their accounts, book lists,
 * titles, categories, issues, articles, banners) and what readers do (sessions, follows, bookmarks,
 * reading progress fed from the SQS queues). Every method that touches state is synchronized.
 */
final class State {
    static final String[] QUEUES = {"reading_records", "reading_progresses", "article_reads"};

    // ---- seed shapes (names follow seed.json) ----
    static final class Seed {
        String html_key, bundle_key, aws_region;
        List<Country> countries = new ArrayList<>();
        List<Version> supported_versions = new ArrayList<>();
        /** The newest app build on the download host (Cdn). */
        JsonObject app_release;
        List<Library> libraries = new ArrayList<>();
        Map<String, List<String>> book_lists = new HashMap<>();
        List<CategoryGroup> category_groups = new ArrayList<>();
        List<Title> titles = new ArrayList<>();
        List<Magazine> magazines = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
    }

    static final class Country {
        String range, country_code;
    }

    static final class Version {
        String bundle_id, version;
    }

    /** info is what the app sees; the other fields are the library's own records. */
    static final class Library {
        JsonObject info;
        /** Its readers sign in on the library's own page (website_url), which hands back an OAuth code. */
        boolean sign_in_page;
        List<String> ip_ranges = new ArrayList<>(), cards = new ArrayList<>(), email_domains = new ArrayList<>();
        List<Account> sso_accounts = new ArrayList<>(), users = new ArrayList<>();

        String get(String field) {
            return info.has(field) ? info.get(field).getAsString() : null;
        }
    }

    static final class Account {
        String account, password, card_number, nickname;
        int adult;
    }

    static final class CategoryGroup {
        String id, name, dict_key;
        /** Its name in the app's languages (zh_TW, zh_CN, en, ja, ko), for the translations on the download host. */
        Map<String, String> names = new HashMap<>();
        List<Category> categories;
    }

    static final class Category {
        int id;
        String name, dict_key;
        Map<String, String> names = new HashMap<>();
        boolean is_adult;
    }

    static final class Title {
        String title, name, description, language;
        boolean is_banned_in_china, is_adult;
        List<Integer> categories = new ArrayList<>();
    }

    static final class Magazine {
        String bid, title, issue, description;
        long published_date, available_to;
        boolean has_pdf, has_translation, is_left_flip;
    }

    static final class Article {
        String article_id, bid, title, sub_title, author, intro;
        int page_number, end_page, reads;
        boolean is_highlight;
        JsonArray elements = new JsonArray();
    }

    static final class Banner {
        int id;
        String action_type, action_arg;
        List<String> book_list_ids = new ArrayList<>();
    }

    static final class User {
        String kid, libraryId, account, password, card, nickname;
        int adult;
        long created_at;
    }

    static final class Bookmark {
        String id, articleId;
        Set<String> groups = new LinkedHashSet<>();
    }

    static final class Group {
        String id, name;
    }

    final Seed seed;
    final String base;
    final Map<String, Library> libraries = new LinkedHashMap<>();
    final Map<String, Title> titles = new LinkedHashMap<>();
    final Map<String, Magazine> magazines = new LinkedHashMap<>();
    final Map<String, Article> articles = new LinkedHashMap<>();
    /** Image, video and audio ids, each to the article whose text holds it. */
    final Map<String, Article> media = new HashMap<>();
    final Map<String, Integer> audioLength = new HashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> articleTokens = new HashMap<>();
    private final Map<String, String[]> articleTokenOwners = new HashMap<>();
    final Map<String, String> mailedCodes = new HashMap<>();
    private final Map<String, String[]> oauthCodes = new HashMap<>();
    private final Map<String, String[]> awsKeys = new HashMap<>();
    final Map<String, String> fcmDevices = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, TreeMap<String, Bookmark>> bookmarks = new HashMap<>();
    private final Map<String, Map<String, Group>> groups = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> progresses = new HashMap<>();
    private final Map<String, Map<String, LinkedHashSet<String>>> statuses = new HashMap<>();
    private final Map<String, Long> statusReadAt = new HashMap<>();
    private final Map<String, Integer> articleReadCounts = new HashMap<>();
    final Map<String, List<String>> queueMessages = new HashMap<>();
    private int nextKid = 1, nextBookmark = 1, nextGroup = 1;

    State(Path seedFile, String base) throws IOException {
        this.base = base;
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        for (Library l : seed.libraries) {
            libraries.put(l.get("id"), l);
            for (Account a : l.users) {
                User u = newUser(l, a.account, a.card_number);
                u.password = a.password;
                u.nickname = a.nickname;
                u.adult = a.adult;
            }
        }
        seed.titles.forEach(t -> titles.put(t.title, t));
        seed.magazines.forEach(m -> magazines.put(m.bid, m));
        seed.articles.sort(Comparator.comparing((Article a) -> a.bid).thenComparingInt(a -> a.page_number));
        for (Article a : seed.articles) {
            articles.put(a.article_id, a);
            for (JsonObject e : elements(a)) {
                String dtype = e.get("dtype").getAsString();
                if (dtype.equals("IMAGE") || dtype.equals("VIDEO") || dtype.equals("AUDIO")) {
                    media.put(e.get("id").getAsString(), a);
                }
                if (dtype.equals("AUDIO")) {
                    audioLength.put(e.get("id").getAsString(), e.get("length").getAsInt());
                }
            }
        }
        for (String q : QUEUES) {
            queueMessages.put(q, new ArrayList<>());
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The article's text elements, those inside an IMAGE_VIDEO_ARRAY included. */
    static List<JsonObject> elements(Article a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a.elements) {
            JsonObject element = e.getAsJsonObject().getAsJsonObject("element");
            out.add(element);
            if (element.has("data")) {
                element.getAsJsonArray("data").forEach(d -> out.add(d.getAsJsonObject()));
            }
        }
        return out;
    }

    static List<String> mediaIds(Article a, String dtype) {
        return elements(a).stream().filter(e -> dtype.equals(e.get("dtype").getAsString()))
                .map(e -> e.get("id").getAsString()).collect(Collectors.toList());
    }

    static List<String> imageIds(Article a) {
        return mediaIds(a, "IMAGE");
    }

    static String text(Article a) {
        StringBuilder s = new StringBuilder();
        for (JsonObject e : elements(a)) {
            if (e.has("content")) {
                s.append(e.get("content").getAsString()).append('\n');
            }
        }
        return s.toString();
    }

    // ---- catalogue ----

    List<Article> articlesOf(String bid) {
        return articles.values().stream().filter(a -> a.bid.equals(bid)).collect(Collectors.toList());
    }

    int pageCount(String bid) {
        return articlesOf(bid).stream().mapToInt(a -> a.end_page).max().orElse(0);
    }

    /** Newest first. */
    List<Magazine> magazinesOf(String titleId) {
        return magazines.values().stream().filter(m -> m.title.equals(titleId))
                .sorted(Comparator.comparingLong((Magazine m) -> m.published_date).reversed())
                .collect(Collectors.toList());
    }

    static int year(Magazine m) {
        return Instant.ofEpochSecond(m.published_date).atZone(ZoneOffset.UTC).getYear();
    }

    List<String> bookList(String bookListId) {
        return seed.book_lists.getOrDefault(bookListId, new ArrayList<>());
    }

    Library libraryOf(User u) {
        return libraries.get(u.libraryId);
    }

    Library libraryByPlatform(String platform) {
        return libraries.values().stream().filter(l -> l.get("platform").equals(platform)).findFirst().orElse(null);
    }

    /** A reader may open the issues of the titles in the book list of their library. */
    boolean entitled(User u, Magazine m) {
        return u != null && bookList(libraryOf(u).get("book_list_id")).contains(m.title);
    }

    static boolean inRange(String ip, String cidr) {
        try {
            String[] parts = cidr.split("/");
            byte[] a = InetAddress.getByName(ip).getAddress(), r = InetAddress.getByName(parts[0]).getAddress();
            int bits = parts.length > 1 ? Integer.parseInt(parts[1]) : a.length * 8;
            if (a.length != r.length) {
                return false;
            }
            for (int i = 0; i < bits; i++) {
                int mask = 0x80 >> (i % 8);
                if ((a[i / 8] & mask) != (r[i / 8] & mask)) {
                    return false;
                }
            }
            return true;
        } catch (UnknownHostException e) {
            return false;
        }
    }

    String countryOf(String ip) {
        return seed.countries.stream().filter(c -> inRange(ip, c.range)).map(c -> c.country_code).findFirst().orElse("");
    }

    // ---- accounts and sessions ----

    private User newUser(Library l, String account, String card) {
        User u = new User();
        u.kid = String.format("k%06d", nextKid++);
        u.libraryId = l.get("id");
        u.account = account;
        u.card = card;
        u.nickname = account != null ? account.split("@")[0] : card;
        u.created_at = now();
        users.put(u.kid, u);
        return u;
    }

    private User find(Library l, String account, String card) {
        return users.values().stream().filter(u -> u.libraryId.equals(l.get("id"))
                && (account != null ? account.equalsIgnoreCase(u.account) : card.equals(u.card))).findFirst().orElse(null);
    }

    private static StubServer.Fail refuse(String errorCode) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error_code", errorCode);
        return new StubServer.Fail(403, body);
    }

    /** The names of the seed's category groups and categories by language, then dict_key, as the download host serves them. */
    synchronized Map<String, Map<String, String>> translations() {
        Map<String, Map<String, String>> out = new TreeMap<>();
        for (CategoryGroup g : seed.category_groups) {
            g.names.forEach((language, name) -> out.computeIfAbsent(language, k -> new TreeMap<>()).put(g.dict_key, name));
            for (Category c : g.categories) {
                c.names.forEach((language, name) -> out.computeIfAbsent(language, k -> new TreeMap<>()).put(c.dict_key, name));
            }
        }
        return out;
    }

    /** Logs in with one of: card, OAuth code (account null), account with password or mailed code. */
    synchronized Map<String, Object> login(Library l, String account, String validator, String card) {
        User u;
        boolean created = false;
        if (card != null) {
            if (!"card_number_only".equals(l.get("validator_type")) || !l.cards.contains(card)) {
                throw refuse("CARD_NUM_ONLY_VALIDATION_FAILED");
            }
            u = find(l, null, card);
            if (u == null) {
                u = newUser(l, null, card);
                created = true;
            }
        } else if (account == null) {
            String[] granted = oauthCodes.remove(validator);
            if (granted == null || !granted[0].equals(l.get("id"))) {
                throw refuse("SSO_VALIDATION_FAILED");
            }
            u = find(l, granted[1], null);
            if (u == null) {
                u = newUser(l, granted[1], null);
                created = true;
            }
        } else {
            switch (l.get("validator_type")) {
                case "sso":
                    if (!ssoValid(l, account, validator)) {
                        throw refuse("SSO_VALIDATION_FAILED");
                    }
                    break;
                case "email_domain":
                    String code = mailedCodes.get(l.get("id") + "|" + account.toLowerCase());
                    if (code == null) {
                        throw refuse("EMAIL_NOT_FOUND");
                    } else if (!code.equals(validator)) {
                        throw refuse("PASSWORD_ERROR");
                    }
                    mailedCodes.remove(l.get("id") + "|" + account.toLowerCase());
                    break;
                default:
                    u = find(l, account, null);
                    if (u == null) {
                        throw refuse("EMAIL_NOT_FOUND");
                    } else if (!u.password.equals(validator)) {
                        throw refuse("PASSWORD_ERROR");
                    }
            }
            u = find(l, account, null);
            if (u == null) {
                u = newUser(l, account, null);
                created = true;
            }
        }
        return session(u, created);
    }

    private boolean ssoValid(Library l, String account, String password) {
        return l.sso_accounts.stream().anyMatch(a -> a.account.equals(account) && a.password.equals(password));
    }

    /** Registers with a password (ip_email, card_number_email). */
    synchronized Map<String, Object> register(Library l, String account, String password, String card, String ip) {
        switch (l.get("validator_type")) {
            case "ip_email":
                if (l.ip_ranges.stream().noneMatch(r -> inRange(ip, r))) {
                    throw refuse("IP_EMAIL_VALIDATION_FAILED");
                }
                break;
            case "card_number_email":
                if (card == null || !l.cards.contains(card)) {
                    throw refuse("CARD_NUM_EMAIL_VALIDATION_FAILED");
                } else if (find(l, null, card) != null) {
                    throw refuse("CARD_NOT_UNIQUE");
                }
                break;
            default:
                throw new StubServer.Fail(400, null);
        }
        if (find(l, account, null) != null) {
            throw refuse("USER_NOT_UNIQUE");
        }
        User u = newUser(l, account, card);
        u.password = password;
        return session(u, true);
    }

    /** Mails a six-digit login code to an address of the library's domains (email_domain). */
    synchronized String mailCode(Library l, String account) {
        if (!"email_domain".equals(l.get("validator_type"))) {
            throw new StubServer.Fail(400, null);
        }
        String domain = account.substring(account.indexOf('@') + 1).toLowerCase();
        if (!account.contains("@") || !l.email_domains.contains(domain)) {
            throw refuse("EMAIL_DOMAIN_VALIDATION_FAILED");
        }
        String code = Content.randomDigits(6);
        mailedCodes.put(l.get("id") + "|" + account.toLowerCase(), code);
        return code;
    }

    /** The library's sign-in page accepted these: a one-time code for k4l/users/login. */
    synchronized String grantOAuth(Library l, String account, String password) {
        if (!ssoValid(l, account, password)) {
            return null;
        }
        String code = Content.randomHex(16);
        oauthCodes.put(code, new String[]{l.get("id"), account});
        return code;
    }

    private Map<String, Object> session(User u, boolean created) {
        String token = Content.randomHex(20);
        sessions.put(token, u.kid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("kid", u.kid);
        m.put("platform", libraryOf(u).get("platform"));
        m.put("nickname", u.nickname);
        m.put("token", token);
        m.put("is_new", created);
        m.put("adult", u.adult);
        m.put("created_at", u.created_at);
        return m;
    }

    synchronized User userOfToken(String token) {
        String kid = token == null ? null : sessions.get(token);
        return kid == null ? null : users.get(kid);
    }

    synchronized boolean changePassword(User u, String oldPassword, String newPassword) {
        if (u.password == null || !u.password.equals(oldPassword) || newPassword == null || newPassword.isEmpty()) {
            return false;
        }
        u.password = newPassword;
        return true;
    }

    /** The account and everything of it go; accounts the library issues itself stay (false). */
    synchronized boolean disable(User u) {
        String type = libraryOf(u).get("validator_type");
        if (type.equals("card_number_only") || type.equals("sso")) {
            return false;
        }
        users.remove(u.kid);
        sessions.values().removeIf(u.kid::equals);
        articleTokenOwners.values().removeIf(o -> o[0].equals(u.kid));
        articleTokens.keySet().removeIf(k -> k.startsWith(u.kid + "|"));
        awsKeys.values().removeIf(o -> o[0].equals(u.kid));
        fcmDevices.values().removeIf(u.kid::equals);
        follows.remove(u.kid);
        bookmarks.remove(u.kid);
        groups.remove(u.kid);
        progresses.remove(u.kid);
        statuses.remove(u.kid);
        return true;
    }

    // ---- article access ----

    synchronized Map<String, Object> accessKey(User u, Article a) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (entitled(u, magazines.get(a.bid))) {
            String token = articleTokens.computeIfAbsent(u.kid + "|" + a.article_id, k -> Content.randomHex(16));
            articleTokenOwners.put(token, new String[]{u.kid, a.article_id});
            m.put("token", token);
            m.put("plan_type", 1);
        } else {
            m.put("token", "");
            m.put("plan_type", 0);
        }
        return m;
    }

    /** The article a token was given for, when it was given to this reader. */
    synchronized Article articleOfToken(String readerId, String token) {
        String[] owner = token == null ? null : articleTokenOwners.get(token);
        return owner != null && owner[0].equals(readerId) && users.containsKey(readerId) ? articles.get(owner[1]) : null;
    }

    // ---- SQS ----

    synchronized Map<String, Object> awsClient(User u, String queue) {
        // Credentials are random strings recorded only in awsKeys, unlike real AWS temporary
        // credentials, which AWS issues and checks itself. queue_url points at this server's own
        // sqs/ path rather than at an Amazon SQS endpoint. awsOwner accepts a key only while its
        // queue matches and the one-hour expire_at has not passed.
        String keyId = "ASIA" + Content.randomHex(8).toUpperCase();
        long expireAt = now() + 3600;
        awsKeys.put(keyId, new String[]{u.kid, queue, String.valueOf(expireAt)});
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_key_id", keyId);
        m.put("secret_access_key", Content.randomHex(20));
        m.put("session_token", Content.randomHex(32));
        m.put("expire_at", expireAt);
        m.put("region", seed.aws_region);
        m.put("queue_url", base + "sqs/" + queue);
        return m;
    }

    /** The owner of a live key for this queue, or null. */
    synchronized String awsOwner(String keyId, String queue) {
        String[] k = keyId == null ? null : awsKeys.get(keyId);
        return k != null && k[1].equals(queue) && now() < Long.parseLong(k[2]) ? k[0] : null;
    }

    /** One SendMessage body, from the owner of the key that signed it. */
    synchronized void receive(String queue, String kid, String body) {
        queueMessages.get(queue).add(body);
        JsonObject m = JsonParser.parseString(body).getAsJsonObject();
        switch (queue) {
            case "reading_progresses":
                Map<String, JsonObject> mine = progresses.computeIfAbsent(kid, k -> new HashMap<>());
                JsonObject old = mine.get(m.get("issue_id").getAsString());
                if (old == null || old.get("read_at").getAsLong() <= m.get("read_at").getAsLong()) {
                    mine.put(m.get("issue_id").getAsString(), m);
                }
                break;
            case "reading_records":
                statuses.computeIfAbsent(kid, k -> new HashMap<>())
                        .computeIfAbsent(m.get("issue_id").getAsString(), k -> new LinkedHashSet<>())
                        .add(m.get("article_id").getAsString());
                statusReadAt.merge(kid + "|" + m.get("issue_id").getAsString(), m.get("read_at").getAsLong(), Math::max);
                Article a = articles.get(m.get("article_id").getAsString());
                if (a != null) {
                    a.reads++;
                }
                break;
            default:
                articleReadCounts.merge(kid, 1, Integer::sum);
        }
    }

    synchronized int articleReadCount(User u) {
        return articleReadCounts.getOrDefault(u.kid, 0);
    }

    // ---- reading progress and status ----

    /** Newest first; only the issue's when bid is given. */
    synchronized List<Map<String, Object>> progresses(User u, String bid) {
        List<Map<String, Object>> out = new ArrayList<>();
        progresses.getOrDefault(u.kid, new HashMap<>()).values().stream()
                .filter(p -> bid == null || bid.equals(p.get("issue_id").getAsString()))
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("read_at").getAsLong()).reversed())
                .forEach(p -> {
                    Magazine m = magazines.get(p.get("issue_id").getAsString());
                    if (m == null) {
                        return;
                    }
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("read_format", p.get("read_format").getAsString());
                    v.put("read_at", p.get("read_at").getAsLong());
                    v.put("page_number", p.get("page_number").getAsInt());
                    v.put("device_id", p.has("device_id") ? p.get("device_id").getAsString() : null);
                    v.put("magazine", magazineView(m));
                    Article a = p.has("article_id") ? articles.get(p.get("article_id").getAsString()) : null;
                    if (a != null) {
                        v.put("article_id", a.article_id);
                        v.put("article", articleView(a, u, false));
                    }
                    out.add(v);
                });
        return out;
    }

    synchronized void removeProgress(User u, String bid) {
        if (bid == null) {
            progresses.remove(u.kid);
            statuses.remove(u.kid);
        } else {
            progresses.getOrDefault(u.kid, new HashMap<>()).remove(bid);
            statuses.getOrDefault(u.kid, new HashMap<>()).remove(bid);
        }
    }

    synchronized Map<String, Object> status(User u, Magazine m) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("issue_id", m.bid);
        v.put("article_ids", new ArrayList<>(statuses.getOrDefault(u.kid, new HashMap<>()).getOrDefault(m.bid, new LinkedHashSet<>())));
        v.put("total_count", articlesOf(m.bid).size());
        return v;
    }

    /** Issues with read articles, latest read first. */
    synchronized List<Map<String, Object>> latestStatuses(User u) {
        return statuses.getOrDefault(u.kid, new HashMap<>()).keySet().stream().filter(magazines::containsKey)
                .sorted(Comparator.comparingLong((String bid) -> statusReadAt.getOrDefault(u.kid + "|" + bid, 0L)).reversed())
                .map(bid -> status(u, magazines.get(bid))).collect(Collectors.toList());
    }

    // ---- follows ----

    /** False when it was already so. */
    synchronized boolean follow(User u, String titleId, boolean on) {
        Set<String> mine = follows.computeIfAbsent(u.kid, k -> new LinkedHashSet<>());
        return on ? mine.add(titleId) : mine.remove(titleId);
    }

    /** The latest issue of each followed title, the last followed first. */
    synchronized List<Map<String, Object>> followedMagazines(User u) {
        List<String> mine = new ArrayList<>(follows.getOrDefault(u.kid, new LinkedHashSet<>()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            magazinesOf(mine.get(i)).stream().findFirst().ifPresent(m -> out.add(magazineView(m)));
        }
        return out;
    }

    // ---- bookmarks ----

    private TreeMap<String, Bookmark> bookmarksOf(User u) {
        return bookmarks.computeIfAbsent(u.kid, k -> new TreeMap<>());
    }

    private Map<String, Group> groupsOf(User u) {
        return groups.computeIfAbsent(u.kid, k -> new LinkedHashMap<>());
    }

    private String bookmarkIdOf(User u, Article a) {
        return bookmarksOf(u).values().stream().filter(b -> b.articleId.equals(a.article_id)).map(b -> b.id).findFirst().orElse(null);
    }

    /** Returns the bookmarks of the articles, new or already there. Ids sort as text in creation order. */
    synchronized List<Map<String, Object>> bookmark(User u, List<String> articleIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : articleIds) {
            Article a = articles.get(id);
            if (a == null) {
                continue;
            }
            String bookmarkId = bookmarkIdOf(u, a);
            if (bookmarkId == null) {
                Bookmark b = new Bookmark();
                b.id = String.format("%010d", nextBookmark++);
                b.articleId = id;
                bookmarksOf(u).put(b.id, b);
                bookmarkId = b.id;
            }
            out.add(bookmarkView(u, bookmarksOf(u).get(bookmarkId)));
        }
        return out;
    }

    synchronized boolean unbookmark(User u, String bookmarkId) {
        return bookmarksOf(u).remove(bookmarkId) != null;
    }

    synchronized void unbookmarkArticles(User u, List<String> articleIds) {
        bookmarksOf(u).values().removeIf(b -> articleIds.contains(b.articleId));
    }

    /** Newest first, ids below before, at most limit; only the group's when groupId is given. */
    synchronized List<Map<String, Object>> bookmarks(User u, String groupId, String before, int limit) {
        if (groupId != null && !groupsOf(u).containsKey(groupId)) {
            throw new StubServer.Fail(404, null);
        }
        TreeMap<String, Bookmark> mine = bookmarksOf(u);
        return (before == null ? mine.descendingMap() : mine.headMap(before, false).descendingMap()).values().stream()
                .filter(b -> groupId == null || b.groups.contains(groupId)).limit(Math.max(0, limit))
                .map(b -> bookmarkView(u, b)).collect(Collectors.toList());
    }

    private Map<String, Object> bookmarkView(User u, Bookmark b) {
        Article a = articles.get(b.articleId);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", b.id);
        v.put("article", articleView(a, u, false));
        v.put("magazine", magazineView(magazines.get(a.bid)));
        return v;
    }

    /** Groups by name; count and main_image (the newest bookmark's square image) from the members. */
    synchronized List<Map<String, Object>> groups(User u, String bookmarkId) {
        Bookmark only = bookmarkId == null ? null : bookmarksOf(u).get(bookmarkId);
        if (bookmarkId != null && only == null) {
            throw new StubServer.Fail(404, null);
        }
        return groupsOf(u).values().stream().filter(g -> only == null || only.groups.contains(g.id))
                .sorted(Comparator.comparing((Group g) -> g.name)).map(g -> groupView(u, g)).collect(Collectors.toList());
    }

    synchronized Map<String, Object> groupView(User u, Group g) {
        List<Bookmark> members = bookmarksOf(u).descendingMap().values().stream()
                .filter(b -> g == null || b.groups.contains(g.id)).collect(Collectors.toList());
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", g == null ? "0" : g.id);
        if (g != null) {
            v.put("name", g.name);
        }
        v.put("count", members.size());
        if (!members.isEmpty()) {
            v.put("main_image", base + "articles/" + members.get(0).articleId + "/main_image?size=small&crop=1:1");
        }
        return v;
    }

    synchronized Map<String, Object> createGroup(User u, String name) {
        Group g = new Group();
        g.id = String.valueOf(nextGroup++);
        g.name = name;
        groupsOf(u).put(g.id, g);
        return groupView(u, g);
    }

    synchronized boolean renameGroup(User u, String groupId, String name) {
        Group g = groupsOf(u).get(groupId);
        if (g != null) {
            g.name = name;
        }
        return g != null;
    }

    synchronized boolean removeGroup(User u, String groupId) {
        bookmarksOf(u).values().forEach(b -> b.groups.remove(groupId));
        return groupsOf(u).remove(groupId) != null;
    }

    synchronized void leaveGroup(User u, String groupId, List<String> bookmarkIds) {
        bookmarkIds.stream().map(bookmarksOf(u)::get).filter(b -> b != null).forEach(b -> b.groups.remove(groupId));
    }

    /** Puts the bookmarks in the groups; replace drops their other groups. False when an id is unknown. */
    synchronized boolean joinGroups(User u, List<String> bookmarkIds, List<String> groupIds, boolean replace) {
        if (!groupsOf(u).keySet().containsAll(groupIds) || !bookmarksOf(u).keySet().containsAll(bookmarkIds)) {
            return false;
        }
        for (String id : bookmarkIds) {
            Bookmark b = bookmarksOf(u).get(id);
            if (replace) {
                b.groups.clear();
            }
            b.groups.addAll(groupIds);
        }
        return true;
    }

    // ---- views ----

    Map<String, Object> titleView(Title t) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("title", t.title);
        v.put("name", t.name);
        v.put("description", t.description);
        v.put("is_banned_in_china", t.is_banned_in_china);
        v.put("is_adult", t.is_adult);
        return v;
    }

    private static Map<String, Object> cover(String small, String large) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("small", Collections.singletonMap("url", small));
        v.put("large", Collections.singletonMap("url", large));
        return v;
    }

    Map<String, Object> magazineView(Magazine m) {
        Title t = titles.get(m.title);
        List<Article> list = articlesOf(m.bid);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("bid", m.bid);
        v.put("title", m.title);
        v.put("name", t.name);
        v.put("issue", m.issue);
        v.put("description", m.description);
        v.put("published_date", m.published_date);
        v.put("available_to", m.available_to);
        v.put("is_new", now() - m.published_date < 259200L);
        v.put("has_pdf", m.has_pdf);
        v.put("has_fit_reading", list.stream().anyMatch(a -> a.elements.size() > 0));
        v.put("has_video", list.stream().anyMatch(a -> !mediaIds(a, "VIDEO").isEmpty()));
        v.put("has_audio", list.stream().anyMatch(a -> !mediaIds(a, "AUDIO").isEmpty()));
        v.put("has_translation", m.has_translation);
        v.put("is_adult", t.is_adult);
        v.put("is_left_flip", m.is_left_flip);
        v.put("year", year(m));
        v.put("covers", cover(base + "magazines/" + m.bid + "/cover/small", base + "magazines/" + m.bid + "/cover/large"));
        return v;
    }

    /** u may be null; withKey adds the reader's access_key. */
    synchronized Map<String, Object> articleView(Article a, User u, boolean withKey) {
        Magazine m = magazines.get(a.bid);
        String image = base + "articles/" + a.article_id + "/main_image?size=";
        Map<String, Object> mainImage = new LinkedHashMap<>();
        mainImage.put("original", cover(image + "small", image + "large"));
        mainImage.put("1:1", cover(image + "small&crop=1:1", image + "large&crop=1:1"));
        mainImage.put("4:3", cover(image + "small&crop=4:3", image + "large&crop=4:3"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("article_id", a.article_id);
        v.put("bid", a.bid);
        v.put("title", a.title);
        v.put("sub_title", a.sub_title);
        v.put("author", a.author);
        v.put("intro", a.intro);
        v.put("has_fit_reading", a.elements.size() > 0);
        v.put("has_pdf", m.has_pdf);
        v.put("page_number", a.page_number);
        v.put("end_page", a.end_page);
        v.put("has_audio", !mediaIds(a, "AUDIO").isEmpty());
        v.put("has_video", !mediaIds(a, "VIDEO").isEmpty());
        if (withKey) {
            v.put("access_key", accessKey(u, a));
        }
        if (u != null) {
            v.put("bookmark_id", bookmarkIdOf(u, a));
        }
        v.put("is_highlight", a.is_highlight);
        v.put("magazine", magazineView(m));
        v.put("main_image", mainImage);
        imageIds(a).stream().findFirst().ifPresent(id -> v.put("image_id", id));
        return v;
    }

    /** The text.json body: the article's fit-reading text in the element format. */
    static JsonObject fitReading(Article a) {
        JsonObject o = new JsonObject();
        o.addProperty("version", 2);
        o.addProperty("title", a.title);
        o.addProperty("subtitle", a.sub_title);
        o.addProperty("author", a.author);
        o.add("elements", a.elements);
        return o;
    }

    static long dayStart(String yyyyMMdd) {
        return LocalDate.parse(yyyyMMdd).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }
}
