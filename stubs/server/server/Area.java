// Part of the stand-in for the shop's backend server (see BackendServer): the store, the request and the answer helpers
// that the endpoint files (Accounts, Shop, Community) share. An endpoint is one line: on("xxxFront/method", r -> answer).
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.io.*;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;

abstract class Area {
    interface Api { Object call(Req r) throws Exception; }
    interface UserApi { Object call(Req r, M account) throws Exception; }

    static final Map<String, Api> ROUTES = new HashMap<>();
    static final Map<String, String> CODES = new HashMap<>();   // SMS code sent per phone
    static final Map<String, byte[]> UPLOADS = new HashMap<>(); // uploaded pictures by path
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset UTF8 = Charset.forName("UTF-8"), LATIN = Charset.forName("ISO-8859-1");
    static final int PAGE = 4;
    static final Random RND = new Random();
    static M db;
    static String base;
    static long seq = 700000;

    static void on(String route, Api api) { ROUTES.put(route, api); }
    /** An endpoint of the signed-in user (the accountId parameter); without one it answers 请先登录. */
    static void my(String route, UserApi api) { on(route, r -> r.acc() == null ? fail("请先登录") : api.call(r, r.acc())); }

    // ---- the store
    @SuppressWarnings("unchecked")
    static List<M> t(String table) { return (List<M>) (List<?>) db.list(table); }
    static M cfg(String key) { return db.o(key); }
    static M one(String table, String k, Object v) {
        for (M x : t(table)) if (x.is(k, v)) return x;
        return null;
    }
    static List<M> where(String table, Predicate<M> f) { return t(table).stream().filter(f).collect(Collectors.toList()); }
    static List<M> of(String table, M account) { return where(table, x -> x.is("accountId", account.s("accountId"))); }
    static boolean has(String table, String accountId, String k, String v) {
        return t(table).stream().anyMatch(x -> x.is("accountId", accountId) && x.is(k, v));
    }
    static <T> List<T> map(List<M> l, java.util.function.Function<M, T> f) { return l.stream().map(f).collect(Collectors.toList()); }
    static double sum(List<M> l, String k) { return l.stream().mapToDouble(x -> x.d(k)).sum(); }
    static Object conv(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            M m = new M();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), conv(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(conv(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsString().matches("-?\\d+") ? (Object) p.getAsLong() : p.getAsDouble();
        return p.getAsString();
    }
    static M json(String s) { return (M) conv(JsonParser.parseString(s)); }

    // ---- answers
    static M m(Object... kv) { return new M().set(kv); }
    static M ok(Object o) { return ok("操作成功", o); }
    static M ok(String msg, Object o) { return m("result", true, "code", 1, "message", msg, "object", o); }
    static M fail(String msg) { return m("result", false, "code", 0, "message", msg); }
    /** One page of a list; pages are numbered from {@code first} (0 or 1, as the caller counts), no page number = all. */
    static List<M> page(List<M> l, Req r, String key, int first, int size) {
        if (!r.has(key)) return l;
        int from = Math.max(0, (r.i(key, first) - first) * size);
        return from >= l.size() ? new ArrayList<M>() : l.subList(from, Math.min(l.size(), from + size));
    }
    static M pageOf(List<M> l, Req r, String key, int first) {
        return m("recordList", page(l, r, key, first, PAGE), "recordCount", l.size(), "pageSize", PAGE,
                "pageNum", r.i(key, first), "pageCount", (l.size() + PAGE - 1) / PAGE);
    }

    // ---- values
    static String id() { return String.valueOf(++seq); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String money(double d) { return String.format(Locale.US, "%.2f", d); }
    static String flag(boolean b) { return b ? "1" : "0"; }
    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return Double.parseDouble(String.valueOf(o).trim()); } catch (Exception e) { return 0; }
    }
    /** The ids of a list the app sends as "a,b," or "a:b" (empty and "null" entries dropped). */
    static Set<String> ids(String s) {
        Set<String> r = new LinkedHashSet<>(Arrays.asList(s.split("[,:]")));
        r.remove("");
        r.remove("null");
        return r;
    }
    static boolean phone(String s) { return s.matches("1\\d{10}"); }
    static String newCode(String phone) {
        String c = String.format("%06d", RND.nextInt(1000000));
        CODES.put(phone, c);
        return c;
    }
    static boolean code(String phone, String code) { return !code.isEmpty() && code.equals(CODES.get(phone)); }
    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) b.append(String.format("%02x", x));
        return b.toString();
    }
    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}

/** A record of the store (a JSON object); every answer is built from these. */
class M extends LinkedHashMap<String, Object> {
    String s(String k) { Object v = get(k); return v == null ? "" : v.toString(); }
    double d(String k) { return Area.num(get(k)); }
    long l(String k) { return Math.round(d(k)); }
    boolean is(String k, Object v) { return s(k).equals(String.valueOf(v)); }
    M o(String k) { return (M) get(k); }
    @SuppressWarnings("unchecked")
    List<Object> list(String k) {
        Object v = get(k);
        if (!(v instanceof List)) put(k, v = new ArrayList<>());
        return (List<Object>) v;
    }
    @SuppressWarnings("unchecked")
    List<M> ms(String k) { return (List<M>) (List<?>) list(k); }
    M set(Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
        return this;
    }
    /** A copy with some keys added or replaced (the store stays as it is). */
    M with(Object... kv) {
        M c = new M();
        c.putAll(this);
        return c.set(kv);
    }
}

/** One request: query parameters, form fields (urlencoded or multipart) and uploaded files. */
class Req {
    final Map<String, String> p = new HashMap<>();
    final List<Object[]> files = new ArrayList<>(); // {field name, file name, bytes}

    Req(HttpExchange ex) throws IOException {
        form(ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(b)) > 0; ) o.write(b, 0, n);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(new String(o.toByteArray(), Area.LATIN), ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
        else form(new String(o.toByteArray(), Area.UTF8));
    }

    void form(String q) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            p.put(java.net.URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : java.net.URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    void multipart(String body, String boundary) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) files.add(new Object[]{name, file, val.getBytes(Area.LATIN)});
            else if (name != null) p.put(name, new String(val.getBytes(Area.LATIN), Area.UTF8));
        }
    }

    static String attr(String head, String k) {
        Matcher m = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    String s(String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v.trim();
    }
    boolean has(String k) { return !s(k).isEmpty(); }
    boolean is(String k, String v) { return s(k).equals(v); }
    double d(String k) { return Area.num(s(k)); }
    int i(String k, int def) { return has(k) ? (int) d(k) : def; }
    /** The account named by the accountId parameter, or null. */
    M acc() { return Area.one("accounts", "accountId", s("accountId")); }
    /** The URLs (on the stand-in) of the uploaded files of one field, each kept to be served back. */
    List<String> upload(String field) {
        List<String> urls = new ArrayList<>();
        for (Object[] f : files)
            if (field.equals(f[0])) {
                String n = String.valueOf(f[1]), path = "/img/up/" + Area.id() + (n.matches("(?i).*\\.(png|jpe?g|gif)") ? n.substring(n.lastIndexOf('.')) : ".png");
                Area.UPLOADS.put(path, (byte[]) f[2]);
                urls.add(Area.base + path);
            }
        return urls;
    }
}
