package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Endpoints of the backend stand-in (shared/backend.md, one route per INetService path), working on the data
 * tree of data.json. Writes change that tree in memory, so later reads show them. In data.json "{d}", "{d-3}",
 * "{d+4}" stand for dates relative to today and "{base}" for the server's own URL (replaced on output).
 */
final class Api {
    interface H {
        JsonElement h(Req r) throws Exception;
    }

    static final String[] REL = {"妈妈", "爸爸", "爷爷", "奶奶", "外公", "外婆", "其他"};
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern DAY = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})(?:\\D+(\\d{1,2}):(\\d{1,2}))?");

    private final Map<String, H> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> reads = new HashSet<>();
    private final BackendServer srv;
    final JsonObject db;
    private int seq = 1000;

    Api(BackendServer srv, String json) {
        this.srv = srv;
        Matcher m = Pattern.compile("\\{d([+-]\\d+)?}").matcher(json);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            int n = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            m.appendReplacement(sb, LocalDate.now().plusDays(n).toString());
        }
        db = JsonParser.parseString(m.appendTail(sb).toString()).getAsJsonObject();
        routes();
    }

    boolean has(String key) {
        return routes.containsKey(key);
    }

    synchronized JsonObject call(String key, Req r) {
        JsonObject env = new JsonObject();
        try {
            H h = routes.get(key);
            if (h == null) throw new Fail("接口不存在");
            if (!open.contains(key)) {
                String t = r.s("Token");
                if (t == null || t.isEmpty()) throw new Fail("token不能为空");
                if (!sessions.containsKey(t)) throw new Fail("登录失效");
                r.parent = find("parents", "ParentloginID", sessions.get(t));
            }
            JsonElement d = h.h(r);
            env.addProperty("result", "1");
            env.addProperty("msg", r.msg);
            env.add("data", d == null ? JsonNull.INSTANCE : d);
            r.extra.forEach(env::add);
        } catch (Fail f) {
            env.addProperty("result", "-1");
            env.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env.addProperty("result", "-1");
            env.addProperty("msg", "服务器错误：" + e);
        }
        return env;
    }

    private void on(String path, H h) {
        routes.put(path.toLowerCase(Locale.ROOT).replaceAll("/+", "/"), h);
    }

    private void pub(String path, H h) {
        on(path, h);
        open.add(path.toLowerCase(Locale.ROOT));
    }

    // ---- data helpers ----

    JsonArray A(String n) {
        return db.getAsJsonArray(n);
    }

    Stream<JsonObject> all(String n) {
        return StreamSupport.stream(A(n).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject find(String n, String k, String v) {
        return all(n).filter(o -> S(o, k).equals(v)).findFirst().orElse(null);
    }

    JsonObject need(String n, String k, String v, String msg) {
        JsonObject o = v == null || v.isEmpty() ? null : find(n, k, v);
        if (o == null) throw new Fail(msg);
        return o;
    }

    static String S(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int I(JsonObject o, String k) {
        try {
            return o.get(k).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    /** A copy of src with the given keys (those present). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src != null && src.has(k)) o.add(k, src.get(k));
        return o;
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** A nested list the app parses from a string; "" when empty where the app tests isEmpty(). */
    static String js(JsonElement a, boolean emptyAsBlank) {
        if (a == null || a.isJsonNull()) return emptyAsBlank ? "" : "[]";
        return emptyAsBlank && a.isJsonArray() && a.getAsJsonArray().size() == 0 ? "" : a.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    static LocalDate day(String s) {
        Matcher m = s == null ? null : DAY.matcher(s);
        if (m == null || !m.find()) return null;
        return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    static LocalDateTime time(String s) {
        Matcher m = s == null ? null : DAY.matcher(s);
        if (m == null || !m.find()) return null;
        return day(s).atTime(m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)));
    }

    static String ymd(LocalDate d) {
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    /** Newest first by the given time field (ties: later added first). */
    static List<JsonObject> newest(Stream<JsonObject> s, String field) {
        List<JsonObject> l = new ArrayList<>(s.toList());
        Collections.reverse(l);
        l.sort(Comparator.comparing((JsonObject o) -> S(o, field)).reversed());
        return l;
    }

    static JsonObject page(Req r, List<JsonObject> items) {
        int size = Math.max(1, r.i("pageSize", 10)), idx = Math.max(1, r.i("pageIndex", 1));
        int from = Math.min(items.size(), (idx - 1) * size), to = Math.min(items.size(), idx * size);
        return o("TotalPageCount", Math.max(1, (items.size() + size - 1) / size), "TotalItemCount", items.size(),
                "pageIndex", String.valueOf(idx), "pageSize", String.valueOf(size), "list", arr(items.subList(from, to).stream()));
    }

    static boolean drop(JsonArray a, Predicate<JsonObject> p) {
        boolean any = false;
        for (java.util.Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
                any = true;
            }
        }
        return any;
    }

    static List<JsonElement> paths(String s) {
        List<JsonElement> l = new ArrayList<>();
        for (String p : s == null ? new String[0] : s.split("\\|")) if (!p.isBlank()) l.add(o("filepath", p.trim(), "thumbnail", p.trim()));
        return l;
    }

    // ---- session helpers ----

    String uid(Req r) {
        return S(r.parent, "ParentloginID");
    }

    /** The baby named by the request (NewEnrolmentID or babyid); it must be one of the session parent's. */
    JsonObject baby(Req r) {
        return babyOf(r, r.s("NewEnrolmentID") != null ? "NewEnrolmentID" : "babyid");
    }

    JsonObject babyOf(Req r, String key) {
        JsonArray mine = r.parent.getAsJsonArray("babies");
        String id = r.s(key, "");
        if (id.isEmpty() && mine.size() > 0) id = mine.get(0).getAsString();
        if (!mine.contains(new JsonPrimitive(id))) throw new Fail("宝宝信息不存在");
        return find("babies", "NewEnrolmentID", id);
    }

    String bid(Req r) {
        return S(baby(r), "NewEnrolmentID");
    }

    static String rel(JsonObject p) {
        int t = I(p, "GuardianType");
        return t >= 0 && t < REL.length ? REL[t] : "家长";
    }

    String nick(JsonObject p, JsonObject b) {
        return b == null ? S(p, "GuardianName") : S(b, "BabyName") + rel(p);
    }

    Stream<JsonObject> parentsOf(JsonObject b) {
        JsonPrimitive id = new JsonPrimitive(S(b, "NewEnrolmentID"));
        return all("parents").filter(p -> p.getAsJsonArray("babies").contains(id));
    }

    String className(String id) {
        return S(find("classes", "Kinder_Class_ID", id), "Kinder_Class_Name");
    }

    String kgName() {
        return S(db.getAsJsonObject("kindergarten"), "Kindergarten");
    }

    JsonObject kgIds() {
        return pick(db.getAsJsonObject("kindergarten"), "KindergartenID", "TrialID");
    }

    JsonObject babyOf(String id) {
        return find("babies", "NewEnrolmentID", id);
    }

    /** A chat party as [usertype, id, baby]: name and photo. */
    String[] party(String type, String id, String baby) {
        if ("1".equals(type)) {
            JsonObject t = find("teachers", "TeachersID", id);
            return t == null ? null : new String[]{S(t, "Name"), S(t, "HeadPortrait"), ""};
        }
        JsonObject p = find("parents", "ParentloginID", id), b = babyOf(baby);
        return p == null ? null : new String[]{nick(p, b), b == null ? S(p, "GuardianHead") : S(b, "Baby_head"), S(b, "BabyName")};
    }

    static boolean same(JsonObject m, String side, String type, String id, String baby) {
        return S(m, side + "usertype").equals(type) && S(m, side + "ParentloginID").equals(id)
                && ("1".equals(type) || S(m, side + "babyid").equals(baby));
    }

    // ---- posts (BabyDemeanor) ----

    Stream<JsonObject> posts(Predicate<JsonObject> f) {
        return newest(all("posts").filter(f), "createtime").stream();
    }

    static Predicate<JsonObject> scope(String... s) {
        return p -> List.of(s).contains(S(p, "scope"));
    }

    JsonObject post(JsonObject p, Req r) {
        JsonObject o = new JsonObject();
        p.entrySet().forEach(e -> {
            if (!Set.of("zan", "cmts", "scope").contains(e.getKey())) o.add(e.getKey(), e.getValue());
        });
        String name, head;
        if (I(p, "DemeanorType") == 2) {
            JsonObject t = find("teachers", "TeachersID", S(p, "ReleaseID"));
            name = S(t, "Name");
            head = S(t, "HeadPortrait");
        } else {
            JsonObject b = babyOf(S(p, "NewEnrolmentID"));
            name = nick(find("parents", "ParentloginID", S(p, "ReleaseID")), b);
            head = S(b, "Baby_head");
        }
        JsonArray zan = p.getAsJsonArray("zan"), cm = p.getAsJsonArray("cmts");
        boolean liked = StreamSupport.stream(zan.spliterator(), false).anyMatch(z -> S(z.getAsJsonObject(), "FabulousUserID").equals(uid(r)));
        JsonArray att = p.getAsJsonArray("attachment");
        o.addProperty("attachment", js(att, false));
        o.addProperty("video_url", I(p, "BabyDemeanortype") == 2 && att.size() > 0 ? S(att.get(0).getAsJsonObject(), "filepath") : "");
        kgIds().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonObject x = o("ReleaseName", name, "ReleaseHead", head, "praise", zan.size(), "comments", cm.size(), "IsCanZan", liked ? 0 : 1,
                "ZanList", js(zan, true), "CommentList", js(cm, true), "fabulousjson", new JsonArray(), "commentjson", new JsonArray(),
                "Kinder_Class_Name", className(S(p, "Kinder_Class_ID")), "BabyStyleName", I(p, "BDType") == 3 ? "成长档案" : "");
        x.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    JsonObject postById(Req r) {
        return need("posts", "BabyDemeanorID", r.s("BabyDemeanorID"), "动态不存在");
    }

    JsonObject feed(Req r, Predicate<JsonObject> f) {
        return page(r, posts(f).map(p -> post(p, r)).toList());
    }

    /** Creates a post of the session parent's baby; attachment "p1|p2" for images, a video URL for videos. */
    JsonElement newPost(Req r, String scope, int type, int bdType) {
        JsonObject b = baby(r);
        String d = r.s("Description", "").trim(), att = r.s("attachment", ""), cover = r.s("converphoto", "");
        if (d.isEmpty()) throw new Fail("内容不能为空");
        if (type < 0 || type > 2) throw new Fail("动态类型不正确");
        JsonArray a = new JsonArray();
        if (type == 1) paths(att).forEach(a::add);
        if (type == 2 && !att.isBlank()) a.add(o("filepath", att.trim(), "thumbnail", cover));
        if (type == 1 && a.size() == 0) throw new Fail("图片不能为空");
        if (type == 2 && a.size() == 0) throw new Fail("视频不能为空");
        String id = id("D");
        A("posts").add(o("BabyDemeanorID", id, "scope", scope, "DemeanorType", 1, "ReleaseID", uid(r), "NewEnrolmentID", S(b, "NewEnrolmentID"),
                "Kinder_Class_ID", S(b, "Kinder_Class_ID"), "BabyDemeanortype", type, "Description", d, "attachment", a, "converphoto", cover,
                "createtime", now(), "IsOpen", r.i("IsOpen", 1), "BDType", bdType, "BabyStyleID", r.s("BabyStyleID", ""),
                "zan", new JsonArray(), "cmts", new JsonArray()));
        r.msg = "发布成功";
        return bdType == 3 ? new JsonPrimitive(id) : o("BabyDemeanorID", id);
    }

    JsonObject dynamicHeader(JsonObject page, String head, String portrait, String cls, String guardian, String teacher, int posts, int fans) {
        return o("Baby_head", head, "HeadPortrait", portrait, "Kindergarten", kgName(), "Kinder_Class_Name", cls, "GuardianName", guardian,
                "TeacherName", teacher, "Demeanorcount", posts, "Fanscount", fans, "TotalPageCount", page.get("TotalPageCount"),
                "TotalItemCount", page.get("TotalItemCount"), "pageIndex", page.get("pageIndex"), "pageSize", page.get("pageSize"), "list", page.get("list"));
    }

    // ---- comments on knowledge items and articles ----

    JsonObject comments(String arr, String item, Req r) {
        List<JsonObject> cs = all(arr).filter(c -> S(c, "itemID").equals(item)).toList();
        return o("TotalPageCount", 1, "list", arr(newest(cs.stream().filter(c -> S(c, "replycommentID").equals("0")), "commettime").stream().map(c -> {
            JsonArray replies = arr(cs.stream().filter(x -> S(x, "replycommentID").equals(S(c, "CommetID"))).map(this::comment));
            JsonObject o = comment(c);
            o.addProperty("replylist", js(replies, true));
            return o;
        })));
    }

    JsonObject comment(JsonObject c) {
        JsonObject b = babyOf(S(c, "NewEnrolmentID"));
        return o("CommetID", S(c, "CommetID"), "CommentID", S(c, "CommetID"), "commentdetails", S(c, "commentdetails"), "commentphoto", S(b, "Baby_head"),
                "commettime", S(c, "commettime"), "ParentName", nick(find("parents", "ParentloginID", S(c, "ParentloginID")), b));
    }

    JsonElement addComment(String arr, String items, String key, Req r) {
        JsonObject b = baby(r);
        String item = S(need(items, key, r.s(key), "内容不存在"), key), text = r.s("commentdetails", "").trim(), to = r.s("replycommentID", "0");
        if (text.isEmpty()) throw new Fail("内容不能为空");
        if (to.isEmpty()) to = "0";
        if (!to.equals("0")) {
            JsonObject parent = need(arr, "CommetID", to, "评论不存在");
            if (!S(parent, "itemID").equals(item)) throw new Fail("评论不存在");
            if (!S(parent, "replycommentID").equals("0")) to = S(parent, "replycommentID");
        }
        A(arr).add(o("CommetID", id("CM"), "itemID", item, "ParentloginID", uid(r), "NewEnrolmentID", S(b, "NewEnrolmentID"),
                "commentdetails", text, "commettime", now(), "replycommentID", to));
        r.msg = "评论成功";
        return new JsonObject();
    }

    // ---- favourites ----

    boolean isFav(Req r, String kind, String id) {
        return all("fav").anyMatch(f -> S(f, "ParentloginID").equals(uid(r)) && S(f, "kind").equals(kind) && S(f, "id").equals(id));
    }

    JsonElement setFav(Req r, String kind, String items, String key, boolean on) {
        baby(r);
        String id = S(need(items, key, r.s(key), "内容不存在"), key);
        boolean has = isFav(r, kind, id);
        if (on && !has) A("fav").add(o("ParentloginID", uid(r), "kind", kind, "id", id));
        if (!on) drop(A("fav"), f -> S(f, "ParentloginID").equals(uid(r)) && S(f, "kind").equals(kind) && S(f, "id").equals(id));
        r.msg = on ? "收藏成功" : "已取消收藏";
        return new JsonObject();
    }

    List<JsonObject> favs(Req r, String kind, String items, String key) {
        List<JsonObject> l = new ArrayList<>();
        all("fav").filter(f -> S(f, "ParentloginID").equals(uid(r)) && S(f, "kind").equals(kind))
                .forEach(f -> l.add(0, find(items, key, S(f, "id"))));
        return l;
    }

    // ---- red hearts ----

    /** Babies of the class with their red hearts since the given day (null = all), most first. */
    List<JsonObject> ranking(String cls, LocalDate from) {
        List<JsonObject> l = new ArrayList<>(all("babies").filter(b -> S(b, "Kinder_Class_ID").equals(cls)).map(b -> {
            int n = all("redhearts").filter(h -> S(h, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))
                    && (from == null || !day(S(h, "createtime")).isBefore(from))).mapToInt(h -> I(h, "redheartcount")).sum();
            return o("NewEnrolmentID", S(b, "NewEnrolmentID"), "BabyName", S(b, "BabyName"), "Baby_head", S(b, "Baby_head"), "totalredheartcount", n);
        }).toList());
        l.sort(Comparator.comparing((JsonObject x) -> -I(x, "totalredheartcount")).thenComparing(x -> S(x, "NewEnrolmentID")));
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rank", i + 1);
        return l;
    }

    // ---- face feature (face-recognition stand-in) ----

    /** A 128-value feature string from the picture's 16x8 luminance grid (normalised), or null if it is no image. */
    static String feature(byte[] img) throws java.io.IOException {
        // Unlike a face-recognition service, nothing here looks for a face. The whole picture is
        // summed into a 16x8 grid of brightness values, so any image that ImageIO can decode gets
        // a feature. Only a file that is not a readable image makes match answer 未检测到人脸.
        BufferedImage bi = ImageIO.read(new ByteArrayInputStream(img));
        if (bi == null) return null;
        double[] v = new double[128];
        int w = bi.getWidth(), h = bi.getHeight();
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int c = bi.getRGB(x, y);
                v[(y * 8 / h) * 16 + x * 16 / w] += 0.299 * (c >> 16 & 255) + 0.587 * (c >> 8 & 255) + 0.114 * (c & 255);
            }
        double mean = 0, norm = 0;
        for (double d : v) mean += d / v.length;
        for (int i = 0; i < v.length; i++) norm += (v[i] -= mean) * v[i];
        StringJoiner sj = new StringJoiner(", ", "[", "]");
        for (double d : v) sj.add(String.format(Locale.ROOT, "%.4f", norm == 0 ? 0 : d / Math.sqrt(norm)));
        return sj.toString();
    }

    // ---- routes (order of backend.md section 4) ----

    private void routes() {
        H updateHead = r -> {
            JsonObject b = baby(r);
            String head = r.s("Baby_head", "").trim();
            if (head.isEmpty()) throw new Fail("头像不能为空");
            b.addProperty("Baby_head", head);
            r.msg = "修改成功";
            return new JsonPrimitive("修改成功");
        };
        on("api/Login/PA_UpdateBabyInformation", updateHead);

        on("api/HXBY_KinderClass/AppUpdateBabyCharacteristicPhoto", r -> {
            JsonObject b = baby(r);
            String photo = r.s("face_photos", ""), feat = r.s("facial_feature", "");
            if (photo.isEmpty() || feat.isEmpty()) throw new Fail("请先采集人脸");
            List<JsonObject> mine = all("faces").filter(f -> S(f, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))).toList();
            Matcher m = Pattern.compile("_([1-5])\\.(?i:jpe?g|png)$").matcher(photo);
            int slot = m.find() ? Integer.parseInt(m.group(1)) : 0;
            for (int i = 1; slot == 0 && i <= 5; i++) {
                int s = i;
                if (mine.stream().noneMatch(f -> I(f, "paixu") == s)) slot = i;
            }
            if (slot == 0) throw new Fail("最多采集5张人脸照片");
            int s = slot;
            drop(A("faces"), f -> S(f, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) && I(f, "paixu") == s);
            A("faces").add(o("student_face_id", id("F"), "NewEnrolmentID", S(b, "NewEnrolmentID"), "face_photos", photo, "facial_feature", feat, "paixu", slot));
            r.msg = "采集成功";
            return new JsonPrimitive("采集成功");
        });

        on("api/BabyDemeanor/PA_Uploadbabyskill", r -> newPost(r, "skill", 2, 0));
        on("api/BabyDemeanor/PA_UploadBabyDemeanor", r -> newPost(r, "class", r.i("BabyDemeanortype", 0), 0));
        on("api/BabyDemeanor/PA_UploadgrouthBabyDemeanor", r -> newPost(r, "growth", 1, 0));

        pub("match", r -> {
            Part img = r.files.stream().filter(p -> "img".equals(p.name())).findFirst().orElse(r.files.isEmpty() ? null : r.files.get(0));
            String f = img == null ? null : feature(img.data());
            if (f == null) throw new Fail("未检测到人脸，请重拍");
            r.extra.put("d128df", new JsonPrimitive(f));
            r.msg = "识别成功";
            return o("imagepath", srv.store(img, "jpeg"));
        });

        pub("api/Login/PA_ParentLogin", r -> {
            JsonObject p = find("parents", "UsrMp", r.s("UsrMp", "").trim());
            if (p == null || !S(p, "UsrPass").equals(r.s("UsrPass", ""))) throw new Fail("账号或密码错误");
            String t = java.util.UUID.randomUUID().toString().replace("-", "");
            sessions.put(t, S(p, "ParentloginID"));
            JsonObject k = db.getAsJsonObject("kindergarten");
            r.msg = "登录成功";
            return o("ParentloginID", S(p, "ParentloginID"), "FirstGuardianType", I(p, "GuardianType"), "FirstGuardianName", S(p, "GuardianName"),
                    "FirstGuardianTel", S(p, "UsrMp"), "TrialID", S(k, "TrialID"), "KindergartenID", S(k, "KindergartenID"), "Kindergarten", S(k, "Kindergarten"),
                    "Token", t, "IsRecipes", 1, "UsrPass", S(p, "UsrPass"), "uuid", r.s("uuid", ""), "model", r.s("model", ""),
                    "Createtime", S(p, "Createtime"), "subsidiary_id", S(k, "subsidiary_id"), "istestnormal", 0, "mobiletoken", S(p, "mobiletoken"), "client", 1);
        });

        on("api/Login/PA_GetBabyList", r -> arr(StreamSupport.stream(r.parent.getAsJsonArray("babies").spliterator(), false).map(i -> {
            JsonObject b = babyOf(i.getAsString());
            return o("NewEnrolmentID", S(b, "NewEnrolmentID"), "Kinder_Class_ID", S(b, "Kinder_Class_ID"), "BabyName", S(b, "BabyName"),
                    "Baby_head", S(b, "Baby_head"), "Kinder_Class_Name", className(S(b, "Kinder_Class_ID")));
        })));

        pub("api/SMS/PA_SendSMS", r -> {
            String tel = r.s("UsrMp", "").trim();
            int type = r.i("SMSType", 0);
            if (!tel.matches("1[3-9]\\d{9}")) throw new Fail("请检查手机号");
            boolean known = find("parents", "UsrMp", tel) != null;
            if (type == 3 && !known) throw new Fail("该手机号未注册");
            if (type == 8 && known) throw new Fail("该手机号已注册");
            srv.sendSms(tel);
            r.msg = "验证码已发送";
            return new JsonObject();
        });

        pub("api/Login/PA_ChangePasswordByvcode", r -> {
            String tel = r.s("UsrMp", "").trim(), pw = r.s("passwordNew", "");
            JsonObject p = find("parents", "UsrMp", tel);
            if (p == null) throw new Fail("该手机号未注册");
            if (pw.length() < 6) throw new Fail("密码长度必须大于6位");
            if (!pw.equals(r.s("passwordConfirm", ""))) throw new Fail("两次密码不一致");
            if (!srv.takeCode(tel, r.s("vcode"))) throw new Fail("验证码错误");
            p.addProperty("UsrPass", pw);
            r.msg = "密码修改成功";
            return new JsonObject();
        });

        on("api/Login/PA_Changemobiletoken", r -> {
            r.parent.addProperty("mobiletoken", r.s("mobiletoken", ""));
            return new JsonObject();
        });

        on("api/Parentlogin/PA_InviterelativesPost", r -> {
            JsonObject b = babyOf(r, "babyid");
            String tel = r.s("GuardianTel", "").trim();
            int t = r.i("GuardianType", -1);
            if (t < 0 || t > 6) throw new Fail("亲属关系不正确");
            if (!tel.matches("1[3-9]\\d{9}")) throw new Fail("请检查手机号");
            if (find("parents", "UsrMp", tel) != null) throw new Fail("该手机号已注册");
            if (t != 6 && parentsOf(b).anyMatch(p -> I(p, "GuardianType") == t)) throw new Fail("该亲属已邀请");
            if (!srv.takeCode(tel, r.s("vcode"))) throw new Fail("验证码错误");
            String pw = String.format("%06d", srv.rnd.nextInt(1_000_000));
            JsonArray babies = new JsonArray();
            babies.add(S(b, "NewEnrolmentID"));
            A("parents").add(o("ParentloginID", id("P"), "UsrMp", tel, "UsrPass", pw, "GuardianName", S(b, "BabyName") + REL[t], "GuardianType", t,
                    "GuardianHead", "{base}files/head.png", "IDCardNo", "", "Createtime", now(), "mobiletoken", "", "babies", babies));
            r.msg = "邀请成功";
            return o("GuardianTel", tel, "LoginUserPass", pw);
        });

        on("api/ComplaintProposal/PA_ReleaseComplaintProposal", r -> {
            JsonObject b = baby(r);
            String text = r.s("context", "").trim();
            int type = r.i("CPtype", 0);
            if (text.isEmpty()) throw new Fail("请先输入内容");
            if (type == 1 && find("teachers", "TeachersID", r.s("TeachersID", "")) == null) throw new Fail("请先选择老师");
            A("complaints").add(o("ComplaintProposalID", id("CP"), "NewEnrolmentID", S(b, "NewEnrolmentID"), "ParentloginID", uid(r), "CPtype", type,
                    "context", text, "IsAnonymous", r.i("IsAnonymous", 0), "TeachersID", r.s("TeachersID", ""), "TeachersName", r.s("TeachersName", ""), "createtime", now()));
            r.msg = "提交成功";
            return new JsonPrimitive("提交成功");
        });

        on("api/TR_transfercard/PA_GetBabytransfercardList", r -> {
            String b = bid(r);
            return o("list", arr(all("cards").filter(c -> S(c, "NewEnrolmentID").equals(b)).map(c -> pick(c, "transfercardnumber", "bindstate", "createtime"))));
        });

        on("api/TR_transfercard/PA_Bindtransfercard", r -> {
            String b = bid(r), no = r.s("transfercardnumber", "").trim();
            if (no.isEmpty()) throw new Fail("卡号不能为空");
            JsonObject c = find("cards", "transfercardnumber", no);
            if (c != null && !S(c, "NewEnrolmentID").equals(b)) throw new Fail("该卡已被绑定");
            if (!srv.takeCode(r.s("UsrMp", "").trim(), r.s("vcode"))) throw new Fail("验证码错误");
            if (c == null) A("cards").add(o("NewEnrolmentID", b, "transfercardnumber", no, "bindstate", 1, "createtime", now()));
            else c.addProperty("bindstate", 1);
            r.msg = "绑定成功";
            return new JsonObject();
        });

        on("api/BabyDemeanor/PA_GetTeacherDemeanor", r -> {
            baby(r);
            JsonObject t = need("teachers", "TeachersID", r.s("visiteduserID"), "老师不存在");
            Predicate<JsonObject> f = scope("class", "kg").and(p -> I(p, "DemeanorType") == 2 && S(p, "ReleaseID").equals(S(t, "TeachersID")));
            JsonObject pg = feed(r, f);
            return dynamicHeader(pg, "", S(t, "HeadPortrait"), className(S(t, "Kinder_Class_ID")), "", S(t, "Name"), I(pg, "TotalItemCount"), 0);
        });

        on("api/BabyDemeanor/PA_GetBabyskillDemeanor", r -> {
            baby(r);
            return feed(r, scope("skill"));
        });

        on("api/BabyDemeanor/PA_GetBabygrouthDemeanor", r -> {
            JsonObject b = baby(r);
            JsonObject pg = feed(r, scope("growth").and(p -> S(p, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))));
            pick(b, "Baby_head", "BabyName", "Baby_age").entrySet().forEach(e -> pg.add(e.getKey(), e.getValue()));
            return pg;
        });

        on("api/TR_transfercard/PA_transferrecordList", r -> {
            JsonObject b = baby(r);
            LocalDate d = day(r.s("recordtime"));
            return page(r, newest(all("transfers").filter(t -> S(t, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))
                    && (d == null || d.equals(day(S(t, "recordtime"))))), "recordtime").stream().map(t -> {
                JsonObject o = t.deepCopy();
                o.addProperty("BabyName", S(b, "BabyName"));
                return o;
            }).toList());
        });

        on("api/Common/PA_GetddRegistrationOrder", r -> {
            String b = bid(r), inc = r.s("IncidentalID", "");
            JsonObject f = all("fees").filter(x -> S(x, "NewEnrolmentID").equals(b) && S(x, "RegistrationOrder").equals(r.s("RegistrationOrder", ""))
                    && (inc.isEmpty() || S(x, "IncidentalID").equals(inc))).findFirst().orElseThrow(() -> new Fail("订单不存在"));
            return f.deepCopy();
        });

        on("api/redheart/PA_redheartrecordList", r -> {
            JsonObject b = baby(r);
            List<JsonObject> l = newest(all("redhearts").filter(h -> S(h, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))), "createtime");
            JsonObject pg = page(r, l.stream().map(h -> {
                JsonObject o = h.deepCopy();
                o.addProperty("BabyName", S(b, "BabyName"));
                return o;
            }).toList());
            pg.addProperty("Totalredheartcount", l.stream().mapToInt(h -> I(h, "redheartcount")).sum());
            return pg;
        });

        on("api/redheart/PUB_redheartruleList", r -> o("list", A("rules").deepCopy()));

        on("api/Parentlogin/PA_GetBabyrelativesList", r -> {
            JsonObject b = baby(r);
            Set<Integer> have = new HashSet<>();
            JsonArray l1 = arr(parentsOf(b).map(p -> {
                have.add(I(p, "GuardianType"));
                return o("GuardianHead", S(p, "GuardianHead"), "GuardianTel", S(p, "UsrMp"), "GuardianTypeName", rel(p), "GuardianName", S(p, "GuardianName"));
            })), l2 = new JsonArray();
            for (int t = 0; t < REL.length; t++) if (t == 6 || !have.contains(t)) l2.add(o("GuardianHead", "{base}files/head.png", "GuardianTypeName", REL[t]));
            return o("Parentlist1", l1, "Parentlist2", l2);
        });

        on("api/NutritionCare/PA_GetRecipesList", r -> {
            baby(r);
            LocalDate d = day(r.s("RecipesDate"));
            LocalDate when = d == null ? LocalDate.now() : d;
            return o("list", arr(all("recipes").filter(x -> when.equals(day(S(x, "RecipesDate")))).map(x -> {
                JsonObject o = x.deepCopy();
                o.addProperty("foodlist", js(x.get("foodlist"), false));
                return o;
            })));
        });

        on("api/Parentlogin/PA_GetParentInformation", r -> {
            JsonObject b = baby(r);
            return o("BabyName", S(b, "BabyName"), "Baby_head", S(b, "Baby_head"), "GuardianName", S(r.parent, "GuardianName"),
                    "GuardianType", I(r.parent, "GuardianType"), "GuardianTel", S(r.parent, "UsrMp"));
        });

        on("api/Login/PA_GetBybyBasicInformation", r -> {
            JsonObject b = baby(r), o = b.deepCopy(), k = db.getAsJsonObject("kindergarten");
            JsonObject x = o("GuardianName", S(r.parent, "GuardianName"), "GuardianType", I(r.parent, "GuardianType"), "GuardianTel", S(r.parent, "UsrMp"),
                    "IDCardNo", S(r.parent, "IDCardNo"), "Kindergarten", S(k, "Kindergarten"), "Semester_Name", S(k, "Semester_Name"),
                    "Kinder_Class_Name", className(S(b, "Kinder_Class_ID")));
            x.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });

        on("api/Parentlogin/PA_GetparentfansList", r -> {
            baby(r);
            return page(r, newest(all("fans").filter(f -> S(f, "ParentloginID").equals(uid(r))), "createtime").stream().map(f -> {
                JsonObject fb = babyOf(S(f, "fanBaby"));
                return o("Baby_head", S(fb, "Baby_head"), "FansParentName", nick(find("parents", "ParentloginID", S(f, "fanParent")), fb), "createtime", S(f, "createtime"));
            }).toList());
        });

        on("api/knowledge/PA_MyfavoritesknowledgeList", r -> {
            baby(r);
            int type = r.i("knowledgetype", 0);
            return page(r, favs(r, "knowledge", "knowledge", "knowledgeID").stream().filter(k -> I(k, "knowledgetype") == type)
                    .map(k -> pick(k, "knowledgeID", "knowledgename", "descript", "photo", "knowledgetype", "hit")).toList());
        });

        on("api/childcurriculum/PA_MyfavoriteschildcurriculumList", r -> {
            baby(r);
            return page(r, favs(r, "course", "courses", "childcurriculumID").stream()
                    .map(c -> pick(c, "childcurriculumID", "title", "descript", "photo", "hit", "createtime")).toList());
        });

        on("api/BabyDemeanor/PUB_UploadBabyDemeanor", r -> newPost(r, "archive", r.i("BabyDemeanortype", 0), 3));

        on("api/BabyDemeanor/PA_GetBabyGrowthArchivesInfo", r -> {
            baby(r);
            JsonObject o = post(postById(r), r);
            // Elegant_DetailsActivity reads this flag the other way round: 1 = already liked (unlike icon, sends w39).
            o.addProperty("IsCanZan", 1 - I(o, "IsCanZan"));
            return o;
        });

        on("api/BabyDemeanor/PA_GetBabyGrowthArchives", r -> {
            JsonObject b = baby(r);
            return page(r, posts(scope("archive").and(p -> S(p, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")))).map(p -> {
                JsonObject o = post(p, r);
                JsonArray a = p.getAsJsonArray("attachment");
                o.addProperty("Photo", a.size() > 0 ? S(a.get(0).getAsJsonObject(), "filepath") : "");
                o.addProperty("BabyName", S(b, "BabyName"));
                o.addProperty("testingtype", 0);
                return o;
            }).toList());
        });

        on("api/Charge/PA_GetChargeList", r -> {
            String b = bid(r);
            int state = r.i("cType", 0);
            return arr(newest(all("fees").filter(f -> S(f, "NewEnrolmentID").equals(b) && I(f, "PayState") == state), "createtime").stream()
                    .map(f -> pick(f, "Context", "OrderAmount", "PayState", "RegistrationOrder", "IncidentalID", "OrderType", "createtime")));
        });

        pub("api/Common/PUB_AppConfig", r -> {
            JsonObject c = db.getAsJsonObject("config");
            String t = r.s("type", "0");
            if (!c.has(t)) throw new Fail("内容不存在");
            return c.get(t);
        });

        on("api/healthyreport/PA_GethealthyreportList", r -> {
            JsonObject b = baby(r);
            LocalDate d = day(r.s("reportdate"));
            return page(r, newest(all("reports").filter(h -> S(h, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))
                    && (d == null || d.equals(day(S(h, "createtime"))))), "createtime").stream().map(h -> {
                JsonObject o = h.deepCopy();
                o.addProperty("BabyName", S(b, "BabyName"));
                return o;
            }).toList());
        });

        on("api/healthyreport/PA_Releasehealthyreport", r -> {
            JsonObject b = baby(r);
            double t;
            try {
                t = Double.parseDouble(r.s("temperature", "").trim());
            } catch (NumberFormatException e) {
                throw new Fail("请先输入体温");
            }
            if (t < 35 || t > 43) throw new Fail("请输入正确的体温");
            String today = LocalDate.now().toString();
            JsonObject h = all("reports").filter(x -> S(x, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) && S(x, "createtime").startsWith(today))
                    .findFirst().orElse(null);
            if (h == null) A("reports").add(h = o("healthyreportID", id("HR"), "NewEnrolmentID", S(b, "NewEnrolmentID")));
            for (String k : new String[]{"temperature", "bodydetails", "handexamination_details", "oralcavity_details"}) h.addProperty(k, r.s(k, "").trim());
            h.addProperty("createtime", now());
            r.msg = "上报成功";
            return new JsonPrimitive("上报成功");
        });

        on("api/healthyreport/PA_GethealthyreportInfo", r -> {
            String b = bid(r);
            JsonObject h = need("reports", "healthyreportID", r.s("healthyreportID"), "记录不存在");
            if (!S(h, "NewEnrolmentID").equals(b)) throw new Fail("记录不存在");
            return h.deepCopy();
        });

        on("api/login/PA_ParentLogout", r -> {
            sessions.remove(r.s("Token"));
            r.msg = "退出成功";
            return new JsonPrimitive("退出成功");
        });

        on("api/knowledge/PUB_knowledgetypeList", r -> {
            String parent = r.s("ParentID", "");
            String p = parent.isEmpty() ? "0" : parent;
            return o("list", arr(all("ktypes").filter(t -> S(t, "ParentID").equals(p)).map(t -> pick(t, "knowledgeageID", "knowledgeageName", "ParentID"))));
        });

        on("api/redheart/PA_indexbabyrankList", r -> o("list", arr(ranking(r.s("Kinder_Class_ID", ""), null).stream().limit(3))));

        on("api/redheart/PA_babyrankList", r -> {
            JsonObject b = baby(r);
            LocalDate t = LocalDate.now();
            int type = r.i("type", 3);
            LocalDate from = type == 1 ? t : type == 2 ? t.with(DayOfWeek.MONDAY) : type == 3 ? t.withDayOfMonth(1) : null;
            List<JsonObject> l = ranking(S(b, "Kinder_Class_ID"), from);
            JsonObject me = l.stream().filter(x -> S(x, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))).findFirst().orElseThrow();
            return o("rank", S(me, "rank"), "BabyName", S(b, "BabyName"), "Baby_head", S(b, "Baby_head"),
                    "totalredheartcount", S(me, "totalredheartcount"), "list", arr(l.stream()));
        });

        on("api/Common/PA_GetWeatherBabyInfomation", r -> {
            JsonObject b = baby(r), o = db.getAsJsonObject("weather").deepCopy();
            LocalDate t = LocalDate.now();
            JsonObject check = all("checks").filter(c -> S(c, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) && t.equals(day(S(c, "testingdate"))))
                    .max(Comparator.comparing(c -> I(c, "testingtype"))).orElse(null);
            String[] inOut = {"0", "0"};
            all("transfers").filter(x -> S(x, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) && t.equals(day(S(x, "recordtime"))))
                    .sorted(Comparator.comparing(x -> S(x, "recordtime")))
                    .forEach(x -> inOut[I(x, "transfertype") == 0 ? 0 : 1] = S(x, "recordtime").substring(11, 16));
            JsonObject x = o("CurrentDate", t.toString(), "Week", "星期" + "一二三四五六日".charAt(t.getDayOfWeek().getValue() - 1),
                    "Baby_head", S(b, "Baby_head"), "Kindergarten", kgName(), "Kinder_Class_Name", className(S(b, "Kinder_Class_ID")),
                    "BabyName", S(b, "BabyName"), "Admissiondate", inOut[0], "Departuredate", inOut[1],
                    "Testingtype", check == null ? -1 : I(check, "testingtype"),
                    "Babytemperature", check == null ? 0.0 : Double.parseDouble(S(check, "temperature")), "Tipslist", js(A("tips"), true));
            x.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });

        on("api/BabyDemeanor/PA_indexBabyskillDemeanorList", r -> {
            baby(r);
            return feed(r, scope("skill"));
        });

        on("api/BabyDemeanor/PA_GetIndexKinderClassDemeanor", r -> {
            JsonObject b = baby(r);
            return o("list", arr(posts(scope("class").and(p -> S(p, "Kinder_Class_ID").equals(S(b, "Kinder_Class_ID")))).limit(5).map(p -> post(p, r))));
        });

        on("api/MorningCheck/PA_GetBabydetectionrecordByDay", r -> {
            JsonObject b = baby(r);
            LocalDate d = day(r.s("testingdate"));
            int type = r.i("testingtype", 0);
            JsonObject c = all("checks").filter(x -> S(x, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) && I(x, "testingtype") == type
                    && day(S(x, "testingdate")).equals(d == null ? LocalDate.now() : d)).findFirst().orElse(null);
            if (c == null) return JsonNull.INSTANCE;
            JsonObject info = c.deepCopy();
            info.remove("images");
            JsonObject x = o("BabyName", S(b, "BabyName"), "BabySex", I(b, "BabySex"), "Kinder_Class_ID", S(b, "Kinder_Class_ID"),
                    "Kinder_Class_Name", className(S(b, "Kinder_Class_ID")));
            x.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
            return o("GrowthPhoto", S(c, "GrowthPhoto"), "RecordInfo", info, "mesList", c.get("images").deepCopy());
        });

        on("api/Attendance/PA_GetBabyToddlerssigninByMonth", r -> {
            JsonObject b = baby(r);
            int month = r.i("month", LocalDate.now().getMonthValue()), year = r.i("year", LocalDate.now().getYear());
            Predicate<LocalDate> inMonth = d -> d != null && d.getYear() == year && d.getMonthValue() == month;
            TreeSet<LocalDate> present = new TreeSet<>(), leave = new TreeSet<>();
            all("attendance").filter(a -> S(a, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))).map(a -> day(S(a, "rq"))).filter(inMonth).forEach(present::add);
            all("transfers").filter(a -> S(a, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) && I(a, "transfertype") == 0)
                    .map(a -> day(S(a, "recordtime"))).filter(inMonth).forEach(present::add);
            all("leaves").filter(l -> S(l, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))).forEach(l -> {
                for (LocalDate d = day(S(l, "starttime")); !d.isAfter(day(S(l, "endtime"))); d = d.plusDays(1)) if (inMonth.test(d)) leave.add(d);
            });
            present.removeAll(leave);
            return o("list1", arr(present.stream().map(d -> o("rq", ymd(d)))), "list2", arr(leave.stream().map(d -> o("rq", ymd(d)))),
                    "Refundstate", "0", "RefundAmt", "0", "list3", new JsonArray());
        });

        on("api/Attendance/PUB_BabyApplyLeaveList", r -> {
            JsonObject b = baby(r);
            LocalDate d = day(r.s("leavedate"));
            return page(r, newest(all("leaves").filter(l -> S(l, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))
                    && (d == null || !d.isBefore(day(S(l, "starttime"))) && !d.isAfter(day(S(l, "endtime"))))), "createtime")
                    .stream().map(l -> leave(l, b)).toList());
        });

        on("api/Attendance/PA_ReleaseApplyleaveinquiryreply", r -> {
            String b = bid(r), text = r.s("replymesage", "").trim();
            if (text.isEmpty()) throw new Fail("内容不能为空");
            JsonObject l = need("leaves", "ApplyleaveID", r.s("ApplyleaveID"), "请假记录不存在");
            if (!S(l, "NewEnrolmentID").equals(b)) throw new Fail("请假记录不存在");
            JsonObject q = StreamSupport.stream(l.getAsJsonArray("inquiries").spliterator(), false).map(JsonElement::getAsJsonObject)
                    .filter(x -> S(x, "inquiryID").equals(r.s("inquiryID", ""))).findFirst().orElseThrow(() -> new Fail("询问不存在"));
            q.getAsJsonArray("replies").add(o("replyID", id("RP"), "replymesage", text, "replytime", now()));
            r.msg = "回复成功";
            return new JsonPrimitive("回复成功");
        });

        on("api/examreport/PA_GetBabyexamreportInfo", r -> {
            JsonObject b = baby(r), e = find("exams", "NewEnrolmentID", S(b, "NewEnrolmentID"));
            if (e == null) return JsonNull.INSTANCE;
            JsonObject info = e.deepCopy();
            JsonObject x = o("BabyName", S(b, "BabyName"), "BabySex", I(b, "BabySex"), "Baby_head", S(b, "Baby_head"), "BabyBirthday", S(b, "BabyBirthday"),
                    "kindergarten", kgName(), "KindergartenID", S(kgIds(), "KindergartenID"), "Kinder_Class_ID", S(b, "Kinder_Class_ID"),
                    "Kinder_Class_Name", className(S(b, "Kinder_Class_ID")));
            x.entrySet().forEach(en -> info.add(en.getKey(), en.getValue()));
            return o("reportinfo", info, "examDetails", new JsonArray());
        });

        on("api/Adore/PA_GetAdoreList", r -> {
            JsonObject b = baby(r);
            LocalDate d = day(r.s("AdoreDate"));
            return page(r, newest(all("alerts").filter(a -> S(a, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))
                    && (d == null || d.equals(day(S(a, "createtime"))))), "createtime").stream().map(a -> alert(a, b)).toList());
        });

        on("api/Adore/PA_ReleaseAdore", r -> {
            JsonObject b = baby(r);
            String text = r.s("content", "").trim();
            if (text.isEmpty()) throw new Fail("内容不能为空");
            JsonObject t = need("teachers", "TeachersID", r.s("Masterteacherid"), "老师不能为空");
            JsonArray att = new JsonArray();
            paths(r.s("attachment", "")).forEach(att::add);
            A("alerts").add(o("AdoreID", id("AD"), "NewEnrolmentID", S(b, "NewEnrolmentID"), "ParentloginID", uid(r), "title", "给" + S(t, "Name") + "的叮嘱",
                    "content", text, "Masterteacherid", S(t, "TeachersID"), "Masterteachername", S(t, "Name"), "createtime", now(),
                    "Appendagetype", r.i("Appendagetype", 0), "attachment", att, "state", 0, "itemtype", r.i("itemtype", 0)));
            r.msg = "提交成功";
            return new JsonObject();
        });

        on("api/Common/PA_GetClassTeacherList", r -> {
            String cls = r.s("Kinder_Class_ID", "");
            return arr(all("teachers").filter(t -> S(t, "Kinder_Class_ID").equals(cls)).map(t -> pick(t, "TeachersID", "Name", "HeadPortrait")));
        });

        on("api/Adore/PA_GetAdoreInfo", r -> {
            JsonObject b = baby(r), a = need("alerts", "AdoreID", r.s("AdoreID"), "记录不存在");
            if (!S(a, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))) throw new Fail("记录不存在");
            return alert(a, b);
        });

        on("api/MorningCheck/PA_GetBabydetectionrecordStatistics", r -> {
            JsonObject b = baby(r);
            LocalDate s = day(r.s("start")), e = day(r.s("end"));
            int type = r.i("testingtype", -1);
            int[] n = new int[7];
            all("checks").filter(c -> S(c, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) && (type < 0 || I(c, "testingtype") == type)
                    && (s == null || !day(S(c, "testingdate")).isBefore(s)) && (e == null || !day(S(c, "testingdate")).isAfter(e))).forEach(c -> {
                boolean[] bad = {Double.parseDouble(S(c, "temperature")) >= 37.3, I(c, "oralcavity") == 2, I(c, "handexamination") == 2, I(c, "cough") == 2, I(c, "mood") == 2};
                boolean any = false;
                for (int i = 0; i < bad.length; i++) if (bad[i]) { n[i]++; any = true; }
                n[any ? 5 : 6]++;
            });
            return o("temperaturecount", n[0], "oralcavitycount", n[1], "handexaminationcount", n[2], "coughcount", n[3], "moodcount", n[4],
                    "abnormalcount", n[5], "Healthycount", n[6]);
        });

        on("api/childcurriculum/PA_indexchildcurriculumList", r -> o("list", arr(newest(all("courses"), "createtime").stream().limit(4)
                .map(c -> pick(c, "childcurriculumID", "title", "descript", "photo", "hit", "createtime")))));

        on("api/knowledge/PA_indexknowledgeList", r -> o("list", arr(all("knowledge").filter(k -> I(k, "recommend") == 1).map(this::brief))));

        on("api/knowledge/PA_channelknowledgeList", r -> o("list", arr(all("ktypes").filter(t -> S(t, "ParentID").equals("0") && !S(t, "knowledgeageID").equals("KT0"))
                .map(t -> o("knowledgetypeID", S(t, "knowledgeageID"), "knowledgetypename", S(t, "knowledgeageName"),
                        "knowledgelist", js(arr(all("knowledge").filter(k -> S(k, "toptype").equals(S(t, "knowledgeageID"))).map(this::brief)), false))))));

        H classify = r -> {
            String top = r.s("ParentID", "0"), age = r.s("knowledgeageID", "0"), sub = r.s("knowledgetypeID", "0");
            Predicate<String> none = v -> v.isEmpty() || v.equals("0");
            JsonObject pg = page(r, all("knowledge").filter(k -> (none.test(top) || S(k, "toptype").equals(top)) && (none.test(age) || S(k, "knowledgeageID").equals(age))
                    && (none.test(sub) || S(k, "knowledgetypeID").equals(sub))).map(this::brief).toList());
            if (I(pg, "TotalItemCount") == 0) pg.add("list", JsonNull.INSTANCE); // no match: null list, the app then says "暂无…的数据"
            return pg;
        };
        on("api/knowledge/PA_GetknowledgeList", classify);

        on("api/knowledge/PUB_knowledgeageList", r -> o("list", A("ages").deepCopy()));

        on("api/StudentMesCenter/PA_SystemMessageList", r -> {
            String b = bid(r);
            return page(r, newest(all("sysmsgs").filter(m -> S(m, "NewEnrolmentID").isEmpty() || S(m, "NewEnrolmentID").equals(b)), "MesTime").stream()
                    .map(m -> withRead(pick(m, "StudentMesCenterID", "Messagekey", "MesTitle", "MesContext", "MesTime", "MesType"), "m", S(m, "StudentMesCenterID"), b)).toList());
        });

        on("api/StudentMesCenter/PA_SystemMessageInfo", r -> {
            JsonObject b = baby(r), m = need("sysmsgs", "StudentMesCenterID", r.s("StudentMesCenterID"), "消息不存在");
            if (!S(m, "NewEnrolmentID").isEmpty() && !S(m, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))) throw new Fail("消息不存在");
            reads.add("m:" + S(m, "StudentMesCenterID") + ":" + S(b, "NewEnrolmentID"));
            JsonObject o = withRead(m.deepCopy(), "m", S(m, "StudentMesCenterID"), S(b, "NewEnrolmentID"));
            o.addProperty("NewEnrolmentID", S(b, "NewEnrolmentID"));
            o.addProperty("Kinder_Class_ID", S(b, "Kinder_Class_ID"));
            kgIds().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });

        on("api/common/PA_GetNoReadCount", r -> {
            JsonObject b = baby(r);
            String id = S(b, "NewEnrolmentID");
            long park = notices(b, 0).filter(n -> !reads.contains("n:" + S(n, "KinderNoticeID") + ":" + id)).count();
            long cls = notices(b, 1).filter(n -> !reads.contains("n:" + S(n, "KinderNoticeID") + ":" + id)).count();
            long act = activities(b).filter(a -> !reads.contains("a:" + S(a, "KindeActivitiesID") + ":" + id)).count();
            long sys = all("sysmsgs").filter(m -> (S(m, "NewEnrolmentID").isEmpty() || S(m, "NewEnrolmentID").equals(id))
                    && !reads.contains("m:" + S(m, "StudentMesCenterID") + ":" + id)).count();
            long msg = all("messages").filter(m -> same(m, "Receive", "0", uid(r), id) && I(m, "read") == 0).count();
            return o("NoticeNoReadCount", park, "ClassNoticeNoReadCount", cls, "ActivitiesNoReadCount", act, "SystemNoReadCount", sys,
                    "MessageNoReadCount", msg, "TotalNoReadCount", park + cls + act + sys + msg);
        });

        on("api/KinderNotice/PA_GetKinderNoticeList", r -> {
            JsonObject b = baby(r);
            return page(r, newest(notices(b, r.i("type", 0)), "NoticeTime").stream().map(n -> withRead(pick(n, "KinderNoticeID", "NoticeTitle", "NoticeTime",
                    "Appendagetype"), "n", S(n, "KinderNoticeID"), S(b, "NewEnrolmentID"))).toList());
        });

        on("api/KinderNotice/PA_GetKinderNoticeInfo", r -> {
            JsonObject b = baby(r), n = need("notices", "KinderNoticeID", r.s("KinderNoticeID"), "通知不存在");
            if (I(n, "type") == 1 && !S(n, "Kinder_Class_ID").equals(S(b, "Kinder_Class_ID"))) throw new Fail("通知不存在");
            reads.add("n:" + S(n, "KinderNoticeID") + ":" + S(b, "NewEnrolmentID"));
            JsonObject o = pick(n, "KinderNoticeID", "NoticeTitle", "Context", "NoticeTime", "Publisher", "Appendagetype");
            o.addProperty("attachment", js(n.get("attachment"), false));
            return o;
        });

        on("api/parentmessage/PUB_sendmessage", r -> {
            JsonObject b = babyOf(r, "Sendbabyid");
            String text = r.s("MessageObj", "").trim(), type = String.valueOf(r.i("Receiveusertype", 0)), to = r.s("ReceiveParentloginID", "");
            String toBaby = type.equals("1") ? "0" : r.s("Receivebabyid", "0");
            if (text.isEmpty()) throw new Fail("内容不能为空");
            if (party(type, to, toBaby) == null) throw new Fail("接收人不存在");
            A("messages").add(o("MessageID", id("MS"), "Sendusertype", 0, "SendParentloginID", uid(r), "Sendbabyid", S(b, "NewEnrolmentID"),
                    "Receiveusertype", Integer.parseInt(type), "ReceiveParentloginID", to, "Receivebabyid", toBaby, "MessageObj", text,
                    "messagetype", r.i("messagetype", 0), "sendtime", now(), "read", 0));
            r.msg = "发送成功";
            return new JsonObject();
        });

        on("api/parentmessage/PUB_messageuserlist", r -> {
            String me = S(babyOf(r, "Receivebabyid"), "NewEnrolmentID");
            Map<String, JsonObject> conv = new LinkedHashMap<>();
            for (JsonObject m : newest(all("messages"), "sendtime")) {
                boolean in = same(m, "Receive", "0", uid(r), me), out = same(m, "Send", "0", uid(r), me);
                if (!in && !out) continue;
                String side = in ? "Send" : "Receive", type = S(m, side + "usertype"), id = S(m, side + "ParentloginID"), bb = S(m, side + "babyid");
                String[] p = party(type, id, bb);
                if (p == null) continue;
                JsonObject c = conv.computeIfAbsent(type + "/" + id + "/" + ("1".equals(type) ? "0" : bb), k -> o("Sendbabyid", bb, "Sendbabyname", p[2],
                        "sendtime", S(m, "sendtime"), "MessageObj", S(m, "MessageObj"), "messagetype", I(m, "messagetype"), "Sendusertype", Integer.parseInt(type),
                        "messagecount", 0, "SendParentName", p[0], "SendParentHead", p[1], "SendParentloginID", id));
                if (in && I(m, "read") == 0) c.addProperty("messagecount", I(c, "messagecount") + 1);
            }
            return o("list", arr(conv.values().stream()));
        });

        on("api/parentmessage/PUB_chatmessagelist", r -> {
            String me = S(babyOf(r, "Receivebabyid"), "NewEnrolmentID");
            String type = r.s("Sendusertype", "0"), other = r.s("SendParentloginID", "0"), ob = "1".equals(type) ? "0" : r.s("Sendbabyid", "0");
            String[] them = party(type, other, ob), mine = party("0", uid(r), me);
            if (them == null) throw new Fail("聊天对象不存在");
            List<JsonObject> l = new ArrayList<>(all("messages").filter(m -> same(m, "Send", "0", uid(r), me) && same(m, "Receive", type, other, ob)
                    || same(m, "Send", type, other, ob) && same(m, "Receive", "0", uid(r), me)).toList());
            l.sort(Comparator.comparing(m -> S(m, "sendtime")));
            return o("list", arr(l.stream().map(m -> {
                boolean mineMsg = same(m, "Send", "0", uid(r), me);
                if (!mineMsg) m.addProperty("read", 1);
                return o("SendParentName", them[0], "SendParentPhoto", them[1], "ReceiveParentName", mine[0], "ReceiveParentPhoto", mine[1],
                        "messagetype", I(m, "messagetype"), "MessageObj", S(m, "MessageObj"), "sendtime", S(m, "sendtime"), "issend", mineMsg ? 1 : 0);
            })));
        });

        on("api/BabyDemeanor/PA_GetkinderclassDemeanor", r -> {
            JsonObject b = baby(r);
            boolean teachers = r.i("onlyteacher", 0) == 1;
            return feed(r, scope("class").and(p -> S(p, "Kinder_Class_ID").equals(S(b, "Kinder_Class_ID")) && (!teachers || I(p, "DemeanorType") == 2)));
        });

        on("api/BabyDemeanor/PA_GetKindergartenDemeanor", r -> {
            baby(r);
            return feed(r, scope("class", "kg"));
        });

        on("api/BabyDemeanor/PUB_FabulousBabyDemeanor", r -> {
            JsonObject b = baby(r), p = postById(r);
            JsonArray zan = p.getAsJsonArray("zan");
            if (StreamSupport.stream(zan.spliterator(), false).noneMatch(z -> S(z.getAsJsonObject(), "FabulousUserID").equals(uid(r)))) {
                zan.add(o("FabulousUserID", uid(r), "FabulousName", nick(r.parent, b)));
            }
            r.msg = "点赞成功";
            return new JsonObject();
        });

        on("api/BabyDemeanor/PUB_RemoveFabulousBabyDemeanor", r -> {
            baby(r);
            drop(postById(r).getAsJsonArray("zan"), z -> S(z, "FabulousUserID").equals(uid(r)));
            r.msg = "已取消点赞";
            return new JsonObject();
        });

        on("api/BabyDemeanor/PA_GetBabyskillDemeanorCommentlist", r -> {
            baby(r);
            return page(r, newest(StreamSupport.stream(postById(r).getAsJsonArray("cmts").spliterator(), false).map(JsonElement::getAsJsonObject), "createtime")
                    .stream().map(c -> pick(c, "CommentamdinHead", "Commentamdinname", "Commentdate", "Content", "Commentamdinid")).toList());
        });

        on("api/BabyDemeanor/PA_GetBabyskillDemeanorInfo", r -> {
            baby(r);
            JsonObject first = postById(r);
            List<JsonObject> l = new ArrayList<>(List.of(first));
            posts(scope("skill").and(p -> p != first)).forEach(l::add);
            return page(r, l.stream().map(p -> post(p, r)).toList());
        });

        on("api/BabyDemeanor/PA_GetParentDemeanor", r -> {
            JsonObject b = baby(r);
            String vu = r.s("visiteduserID", ""), vb = r.s("visitedbabyID", "");
            JsonObject pv = need("parents", "ParentloginID", vu.isEmpty() ? uid(r) : vu, "用户不存在");
            JsonObject bv = vb.isEmpty() ? (pv == r.parent ? b : babyOf(pv.getAsJsonArray("babies").get(0).getAsString())) : need("babies", "NewEnrolmentID", vb, "宝宝信息不存在");
            JsonObject pg = feed(r, scope("class").and(p -> I(p, "DemeanorType") == 1 && S(p, "ReleaseID").equals(S(pv, "ParentloginID"))
                    && S(p, "NewEnrolmentID").equals(S(bv, "NewEnrolmentID"))));
            int fans = (int) all("fans").filter(f -> S(f, "ParentloginID").equals(S(pv, "ParentloginID"))).count();
            return dynamicHeader(pg, S(bv, "Baby_head"), S(pv, "GuardianHead"), className(S(bv, "Kinder_Class_ID")), nick(pv, bv), "", I(pg, "TotalItemCount"), fans);
        });

        on("api/knowledge/PA_commentknowledge", r -> addComment("kcomments", "knowledge", "knowledgeID", r));

        on("api/BabyDemeanor/PUB_NewCommentBabyDemeanor", r -> {
            JsonObject b = baby(r), p = postById(r);
            String text = r.s("Content", "").trim();
            if (text.isEmpty()) throw new Fail("内容不能为空");
            String t = now();
            p.getAsJsonArray("cmts").add(o("Commentamdinid", uid(r), "Commentamdinname", nick(r.parent, b), "Commentamdinphoto", S(b, "Baby_head"),
                    "CommentamdinHead", S(b, "Baby_head"), "Content", text, "createtime", t, "Commentdate", t));
            r.msg = "评论成功";
            return new JsonObject();
        });

        on("api/childcurriculum/PA_commentchildcurriculum", r -> addComment("ccomments", "courses", "childcurriculumID", r));

        on("api/knowledge/PA_favoritesknowledge", r -> setFav(r, "knowledge", "knowledge", "knowledgeID", true));
        on("api/childcurriculum/PA_favoriteschildcurriculum", r -> setFav(r, "course", "courses", "childcurriculumID", true));
        on("api/childcurriculum/PA_removefavoriteschildcurriculum", r -> setFav(r, "course", "courses", "childcurriculumID", false));
        on("api/knowledge/PA_removefavoritesknowledge", r -> setFav(r, "knowledge", "knowledge", "knowledgeID", false));

        on("api/knowledge/PA_knowledgeCommentList", r -> {
            baby(r);
            return comments("kcomments", S(need("knowledge", "knowledgeID", r.s("knowledgeID"), "内容不存在"), "knowledgeID"), r);
        });

        on("api/knowledge/PA_GetknowledgeDetails", r -> {
            baby(r);
            JsonObject k = need("knowledge", "knowledgeID", r.s("knowledgeID"), "内容不存在");
            k.addProperty("hit", I(k, "hit") + 1);
            JsonObject o = pick(k, "knowledgeID", "knowledgename", "descript", "hit", "episodescount", "details", "photo", "knowledgetype", "playtype");
            o.addProperty("IsCanfavorites", isFav(r, "knowledge", S(k, "knowledgeID")) ? 0 : 1);
            o.addProperty("sublist", js(k.get("sublist"), false));
            o.addProperty("commendlist", js(arr(all("knowledge").filter(x -> x != k).sorted(Comparator.comparing(x -> S(x, "toptype").equals(S(k, "toptype")) ? 0 : 1))
                    .limit(3).map(x -> pick(x, "knowledgeID", "knowledgename", "photo", "descript"))), false));
            return o;
        });

        on("api/childcurriculum/PUB_childcurriculumtypeList", r -> o("list", A("ctypes").deepCopy()));

        on("api/childcurriculum/PA_GetchildcurriculumList", r -> {
            String t = r.s("childcurriculumtypeID", "");
            return page(r, newest(all("courses").filter(c -> t.isEmpty() || t.equals("0") || S(c, "childcurriculumtypeID").equals(t)), "createtime").stream()
                    .map(c -> pick(c, "childcurriculumID", "title", "descript", "photo", "hit", "createtime")).toList());
        });

        on("api/childcurriculum/PA_GetchildcurriculumDetails", r -> {
            baby(r);
            JsonObject c = need("courses", "childcurriculumID", r.s("childcurriculumID"), "内容不存在");
            c.addProperty("hit", I(c, "hit") + 1);
            JsonObject o = pick(c, "childcurriculumID", "title", "createtime", "hit", "descript", "photo", "details");
            o.addProperty("IsCanfavorites", isFav(r, "course", S(c, "childcurriculumID")) ? 0 : 1);
            o.addProperty("commendlist", js(arr(all("courses").filter(x -> x != c).limit(3).map(x -> pick(x, "childcurriculumID", "title", "descript", "photo"))), false));
            return o;
        });

        on("api/childcurriculum/PA_childcurriculumCommentList", r -> {
            baby(r);
            return comments("ccomments", S(need("courses", "childcurriculumID", r.s("childcurriculumID"), "内容不存在"), "childcurriculumID"), r);
        });

        on("api/Assignment/PA_GetBabyAssignmentList", r -> {
            JsonObject b = baby(r);
            int done = r.i("DeliveriesState", 0);
            return page(r, newest(all("assignments").filter(a -> S(a, "Kinder_Class_ID").equals(S(b, "Kinder_Class_ID"))
                    && (delivery(a, b) != null) == (done == 1)), "AssignmentTime").stream().map(a -> assignment(a, b)).toList());
        });

        on("api/Assignment/PA_GetNoDoBabyAssignmentInfo", r -> {
            JsonObject b = baby(r);
            return arr(Stream.of(assignment(classAssignment(r, b), b)));
        });

        on("api/Assignment/PUB_GetDeliveriesList", r -> {
            JsonObject b = baby(r), a = classAssignment(r, b);
            List<JsonObject> l = new ArrayList<>(newest(all("deliveries").filter(d -> S(d, "AssignmentID").equals(S(a, "AssignmentID"))), "DeliveriesTime"));
            l.sort(Comparator.comparing(d -> S(d, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")) ? 0 : 1));
            return page(r, l.stream().map(d -> {
                JsonObject db2 = babyOf(S(d, "NewEnrolmentID"));
                JsonObject o = pick(a, "AssignmentID", "TaskContext", "TaskTeachersID", "TaskTeachersName", "AssignmentTime", "Kinder_Class_ID");
                JsonObject x = o("NewEnrolmentID", S(db2, "NewEnrolmentID"), "BabyHead", S(db2, "Baby_head"), "BabyName", S(db2, "BabyName"),
                        "Kinder_Class_Name", className(S(a, "Kinder_Class_ID")), "Appendagetype", I(d, "Appendagetype"), "attachment", js(d.get("attachment"), false),
                        "praise", 0, "comments", 0, "comment", "", "IsCanZan", 1, "Assignmentattachment", js(a.get("Assignmentattachment"), false),
                        "AssignmentAppendagetype", I(a, "Appendagetype"), "DeliveriesID", S(d, "DeliveriesID"), "DeliveriesContext", S(d, "DeliveriesContext"),
                        "DeliveriesTime", S(d, "DeliveriesTime"));
                x.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                kgIds().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                return o;
            }).toList());
        });

        on("api/Assignment/PA_ReleaseDeliveries", r -> {
            JsonObject b = baby(r), a = classAssignment(r, b);
            String text = r.s("TaskContext", "").trim();
            if (text.isEmpty()) throw new Fail("内容不能为空");
            JsonArray att = new JsonArray();
            paths(r.s("attachment", "")).forEach(att::add);
            JsonObject d = delivery(a, b);
            if (d == null) A("deliveries").add(d = o("DeliveriesID", id("DL"), "AssignmentID", S(a, "AssignmentID"), "NewEnrolmentID", S(b, "NewEnrolmentID")));
            d.addProperty("DeliveriesContext", text);
            d.addProperty("DeliveriesTime", now());
            d.addProperty("Appendagetype", att.size() > 0 ? 1 : 0);
            d.add("attachment", att);
            r.msg = "提交成功";
            return new JsonPrimitive("提交成功");
        });

        on("api/KindeActivities/PA_GetActivitiesList", r -> {
            JsonObject b = baby(r);
            return page(r, newest(activities(b), "PubTime").stream().map(a -> withRead(pick(a, "KindeActivitiesID", "ActivityTheme", "Ischarge", "price",
                    "PubTime", "Appendagetype"), "a", S(a, "KindeActivitiesID"), S(b, "NewEnrolmentID"))).toList());
        });

        on("api/KindeActivities/PA_GetActivitiesInfo", r -> {
            JsonObject b = baby(r), a = activities(b).filter(x -> S(x, "KindeActivitiesID").equals(r.s("KindeActivitiesID", ""))).findFirst()
                    .orElseThrow(() -> new Fail("活动不存在"));
            reads.add("a:" + S(a, "KindeActivitiesID") + ":" + S(b, "NewEnrolmentID"));
            JsonObject o = a.deepCopy();
            o.addProperty("attachment", js(a.get("attachment"), false));
            return o;
        });

        on("api/Attendance/PA_ApplyLeave", r -> {
            JsonObject b = baby(r);
            String cause = r.s("Cause", "").trim();
            if (cause.isEmpty()) throw new Fail("内容不能为空");
            JsonObject t = need("teachers", "TeachersID", r.s("Masterteacherid"), "老师不能为空");
            int type = r.i("Holidaytype", 0);
            if (type != 2 && type != 3 && type != 5) throw new Fail("请选择请假类型");
            LocalDateTime st = time(r.s("starttime")), et = time(r.s("endtime"));
            if (st == null) throw new Fail("请选择开始时间");
            if (et == null) throw new Fail("请选择结束时间");
            if (!et.isAfter(st)) throw new Fail("结束时间必须晚于开始时间");
            JsonArray att = new JsonArray();
            paths(r.s("filepath", "")).forEach(att::add);
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            A("leaves").add(o("ApplyleaveID", id("L"), "NewEnrolmentID", S(b, "NewEnrolmentID"), "Kinder_Class_ID", S(b, "Kinder_Class_ID"), "Cause", cause,
                    "Holidaytype", type, "starttime", st.format(f), "endtime", et.format(f), "createtime", now(), "Masterteacherid", S(t, "TeachersID"),
                    "Masterteachername", S(t, "Name"), "state", 0, "Lookuptime", "", "Appendagetype", att.size() > 0 ? 1 : 0, "attachment", att,
                    "inquiries", new JsonArray()));
            r.msg = "提交成功";
            return new JsonObject();
        });

        on("api/Attendance/PA_GetApplyleaveModel", r -> {
            JsonObject b = baby(r), l = ownLeave(r, b), o = leave(l, b);
            o.addProperty("BabyName", S(b, "BabyName"));
            o.addProperty("DayNum", String.valueOf(o.get("DayNum").getAsDouble()));
            o.addProperty("filepath", StreamSupport.stream(l.getAsJsonArray("attachment").spliterator(), false)
                    .map(a -> S(a.getAsJsonObject(), "filepath")).collect(Collectors.joining("|")));
            o.addProperty("isinquiry", l.getAsJsonArray("inquiries").size() > 0 ? 1 : 0);
            return o;
        });

        pub("api/Common/Appupdate", r -> db.getAsJsonObject("appupdate").deepCopy());

        on("api/HXBY_KinderClass/GetAPPStudentFacePhotoList", r -> {
            String b = bid(r);
            return arr(all("faces").filter(f -> S(f, "NewEnrolmentID").equals(b)).sorted(Comparator.comparing(f -> I(f, "paixu")))
                    .map(f -> pick(f, "student_face_id", "face_photos", "paixu", "NewEnrolmentID")));
        });

        on("api/Attendance/PUB_GetApplyleaveinquirylist", r -> {
            JsonObject b = baby(r), l = ownLeave(r, b);
            return o("list", arr(StreamSupport.stream(l.getAsJsonArray("inquiries").spliterator(), false).map(JsonElement::getAsJsonObject).map(q -> {
                JsonObject o = pick(q, "inquiryID", "TeachersID", "TeachersName", "InquiryMessage", "inquirytime");
                o.addProperty("replylist", js(arr(StreamSupport.stream(q.getAsJsonArray("replies").spliterator(), false).map(JsonElement::getAsJsonObject).map(x -> {
                    JsonObject y = x.deepCopy();
                    JsonObject z = o("ApplyleaveID", S(l, "ApplyleaveID"), "inquiryID", S(q, "inquiryID"), "NewEnrolmentID", S(b, "NewEnrolmentID"),
                            "Kinder_Class_ID", S(b, "Kinder_Class_ID"));
                    z.entrySet().forEach(e -> y.add(e.getKey(), e.getValue()));
                    kgIds().entrySet().forEach(e -> y.add(e.getKey(), e.getValue()));
                    return y;
                })), false));
                return o;
            })));
        });

        on("api/HXBY_KinderClass/APPremovestudentface", r -> {
            String b = bid(r), id = r.s("student_face_id", "");
            if (!drop(A("faces"), f -> S(f, "student_face_id").equals(id) && S(f, "NewEnrolmentID").equals(b))) {
                throw new Fail("人脸照片不存在");
            }
            r.msg = "删除成功";
            return new JsonPrimitive("删除成功");
        });

        pub("ChatPostFile.ashx", r -> {
            if (r.files.isEmpty()) throw new Fail("没有上传文件");
            JsonArray a = new JsonArray();
            for (Part p : r.files) a.add(o("imagepath", srv.store(p, "jpg")));
            r.msg = "上传成功";
            return a;
        });

        pub("study/public/file_upload.php", r -> {
            if (r.files.isEmpty()) throw new Fail("没有上传文件");
            return o("imagepath", srv.store(r.files.get(0), "jpg"));
        });

        pub("UpVideo.ashx", r -> {
            if (r.files.isEmpty()) throw new Fail("没有上传文件");
            r.msg = "上传成功";
            return o("videourl", srv.store(r.files.get(0), "mp4"));
        });
    }

    // ---- small renderers used above ----

    JsonObject brief(JsonObject k) {
        return pick(k, "knowledgeID", "knowledgename", "descript", "photo", "knowledgetype", "hit");
    }

    JsonObject withRead(JsonObject o, String kind, String id, String baby) {
        o.addProperty("IsRead", reads.contains(kind + ":" + id + ":" + baby) ? 1 : 0);
        return o;
    }

    Stream<JsonObject> notices(JsonObject b, int type) {
        return all("notices").filter(n -> I(n, "type") == type && (type == 0 || S(n, "Kinder_Class_ID").equals(S(b, "Kinder_Class_ID"))));
    }

    Stream<JsonObject> activities(JsonObject b) {
        return all("activities").filter(a -> S(a, "Kinder_Class_ID").isEmpty() || S(a, "Kinder_Class_ID").equals(S(b, "Kinder_Class_ID")));
    }

    JsonObject alert(JsonObject a, JsonObject b) {
        JsonObject o = a.deepCopy();
        JsonArray att = a.getAsJsonArray("attachment");
        String video = StreamSupport.stream(att.spliterator(), false).map(x -> S(x.getAsJsonObject(), "filepath")).filter(p -> p.endsWith(".mp4")).findFirst().orElse("");
        o.addProperty("attachment", js(att, false));
        o.addProperty("videourl", video);
        o.addProperty("BabyName", S(b, "BabyName"));
        o.addProperty("ParentName", nick(find("parents", "ParentloginID", S(a, "ParentloginID")), b));
        return o;
    }

    JsonObject leave(JsonObject l, JsonObject b) {
        JsonObject o = l.deepCopy();
        o.remove("inquiries");
        LocalDateTime s = time(S(l, "starttime")), e = time(S(l, "endtime"));
        double days = e.toLocalDate().toEpochDay() - s.toLocalDate().toEpochDay() + 1 - (s.getHour() >= 12 ? 0.5 : 0) - (e.getHour() <= 12 ? 0.5 : 0);
        JsonObject x = o("attachment", js(l.get("attachment"), false), "babyName", S(b, "BabyName"), "Baby_head", S(b, "Baby_head"),
                "Kinder_Class_Name", className(S(l, "Kinder_Class_ID")), "DayNum", Math.max(0.5, days), "applyteacherid", "", "applyteachername", "");
        x.entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
        kgIds().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
        return o;
    }

    JsonObject ownLeave(Req r, JsonObject b) {
        JsonObject l = need("leaves", "ApplyleaveID", r.s("ApplyleaveID"), "请假记录不存在");
        if (!S(l, "NewEnrolmentID").equals(S(b, "NewEnrolmentID"))) throw new Fail("请假记录不存在");
        return l;
    }

    JsonObject classAssignment(Req r, JsonObject b) {
        JsonObject a = need("assignments", "AssignmentID", r.s("AssignmentID"), "作业不存在");
        if (!S(a, "Kinder_Class_ID").equals(S(b, "Kinder_Class_ID"))) throw new Fail("作业不存在");
        return a;
    }

    JsonObject delivery(JsonObject a, JsonObject b) {
        return all("deliveries").filter(d -> S(d, "AssignmentID").equals(S(a, "AssignmentID")) && S(d, "NewEnrolmentID").equals(S(b, "NewEnrolmentID")))
                .findFirst().orElse(null);
    }

    JsonObject assignment(JsonObject a, JsonObject b) {
        JsonObject o = a.deepCopy(), d = delivery(a, b), t = find("teachers", "TeachersID", S(a, "TaskTeachersID"));
        String att = js(a.get("Assignmentattachment"), false);
        JsonObject x = o("attachment", att, "Assignmentattachment", att, "DeliveriesContext", S(d, "DeliveriesContext"),
                "Masterteacherid", S(t, "TeachersID"), "Masterteachername", S(t, "Name"), "Kinder_Class_Name", className(S(a, "Kinder_Class_ID")),
                "AnswerNum", (int) all("deliveries").filter(x2 -> S(x2, "AssignmentID").equals(S(a, "AssignmentID"))).count(),
                "ActualNum", (int) all("babies").filter(x2 -> S(x2, "Kinder_Class_ID").equals(S(a, "Kinder_Class_ID"))).count());
        x.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        kgIds().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }
}
