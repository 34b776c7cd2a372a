/*
 * In-memory data of the API server stand-in (users, relations, posts, activities, orders, notices)
 * and the reference data a fresh server needs, created in code at start. It is NOT the real
 * service's database. The *Bean/*Item methods shape records the way the app's beans read them.
 */
package apiserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Keeps every record in this object's maps and lists, so nothing but the generated images outlives
 * the instance, and the constructor reseeds the same reference data each time: config entries,
 * jobs, areas, topics, emoticons, an official user, four activities dated relative to today, and
 * one pinned article post per activity. Each seeded picture is a solid-colour PNG with a white
 * circle, written to the object store under "seed/" and referred to by the server url plus that
 * key. The bean-shaped methods build fresh ordered maps on every call and work out like relations,
 * age, distance and counters at read time rather than storing them.
 */
final class Db {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RND = new SecureRandom();

    static final class User {
        long id;
        String phone = "", pwd = "", token = "", rc = "", nickname = "", avatar = "", birthday = "";
        String city_name = "", job = "", education = "", school = "", lat = "", lng = "";
        String device = "", imei = "", version = "", real_name = "", card_number = "", real_phone = "";
        String car_pic = "", home_pic = "", school_pic = "", identity_pic = "", car_name = "", home_name = "", school_name = "";
        String[] identity_pics = {"", "", ""};
        final Map<String, String> extend = new LinkedHashMap<>();
        int sex, height, city_code, job_id, car_index, home_index, single_index, is_real_person, is_identity;
        int is_have_car, is_have_home, is_have_school, is_update, is_system, exposureSum, exposureToday;
        String exposureDay = "", superDay = "";
        int superCount;
        long seenLikedMe, seenEach;

        User() {
            for (String k : new String[]{"brief", "hobby", "like", "hate", "title", "extra"}) extend.put(k, "");
        }
    }

    static final class Like {
        int level; // 1 like, 2 super like (符合)
        long time;
    }

    static final class Post {
        long id, userId, activityId, cateId;
        boolean article, top, deleted;
        String content = "", topicId = "", cityName = "", lat = "", lng = "";
        int cityCode, shareNum;
        List<String> pics = new ArrayList<>();
        final Set<Long> likes = new HashSet<>();
        long created = System.currentTimeMillis();
    }

    static final class Comment {
        long id, postId, userId;
        String content;
        final Set<Long> likes = new HashSet<>();
        long created = System.currentTimeMillis();
    }

    static final class Activity {
        long id, cateId;
        String name, place, cover, lat, lng, cost, note, agreement, num = "2";
        int cityCode, type;
        final Set<Long> likes = new HashSet<>();
        List<String> pics = new ArrayList<>(), process, cpNames, cpCodes;
        List<String[]> costDetail = new ArrayList<>();
        final List<ActTime> times = new ArrayList<>();
    }

    static final class ActTime {
        long id;
        Activity act;
        String day, start, end;
    }

    static final class Order {
        String tradeNo, partnerNo = "", price, chose = "", content = "", reason = "";
        long userId, buyerId, otherId;
        ActTime time;
        boolean invite, payAll;
        int status, isOk, isPay, afterSale = -1, payType, activityStar, managerStar;
        int[] stars = {0, 0, 0, 0};
        long created = System.currentTimeMillis(), updated = created, paid, finished;
    }

    static final class Feedback {
        long id, userId;
        String describe, resolvent, pics;
        int status;
        final Set<Long> likes = new HashSet<>();
        long created = System.currentTimeMillis();
    }

    static final class Notice {
        long id, userId, fromId;
        String kind, relationId = "", detailId = "", content = "";
        int type;
        long created = System.currentTimeMillis();
    }

    static final class Conversation {
        long id, a, b, created = System.currentTimeMillis();
        int rounds, classId, task, statusA, statusB, hasMsg;
        final Map<Long, String> switchDay = new HashMap<>();
    }

    final String url;
    final ObjectStore store;
    final Map<String, String> sms = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> byPhone = new HashMap<>(), byToken = new HashMap<>(), byRc = new HashMap<>();
    final Map<Long, Map<Long, Like>> likes = new HashMap<>();
    /** viewed user -> viewer -> {count, last time}. */
    final Map<Long, Map<Long, long[]>> views = new HashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Activity> activities = new LinkedHashMap<>();
    final Map<Long, ActTime> times = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Conversation> conversations = new HashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Object[]> config = new LinkedHashMap<>();
    final Map<Long, String> cates = new LinkedHashMap<>();
    final List<Map<String, Object>> banners = new ArrayList<>(), jobs = new ArrayList<>(), areas = new ArrayList<>();
    final List<Map<String, Object>> topics = new ArrayList<>(), emoticons = new ArrayList<>();
    /** Accounts the platform has banned (reference data): nickname, reason, when the ban ends. */
    final List<Map<String, Object>> disabled = new ArrayList<>();
    final List<String> sensitive = new ArrayList<>(), tasks = new ArrayList<>();
    final String seededAt = TIME.format(LocalDateTime.now());
    long seq = 10000, postSeq = 0, tradeSeq = 10000000, noticeSeq = 0;
    User official;

    Db(String url, ObjectStore store) {
        this.url = url;
        this.store = store;
        seed();
    }

    // ---- small helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String rand(int n) {
        String abc = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(RND.nextInt(abc.length())));
        return sb.toString();
    }

    static int randInt(int bound) {
        return RND.nextInt(bound);
    }

    static String time(long millis) {
        return TIME.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    int pageSize() {
        return Integer.parseInt((String) config.get("page_size")[0]);
    }

    /** {page, items} with the requested page of the list. */
    Map<String, Object> page(int page, List<?> all) {
        int size = pageSize(), from = Math.min(all.size(), (page - 1) * size);
        return map("page", page, "items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    String configLine(String key, int oneBased) {
        String[] lines = ((String) config.get(key)[0]).split("\r\n");
        return oneBased >= 1 && oneBased <= lines.length ? lines[oneBased - 1] : "";
    }

    /** The first sensitive word the text contains, or null. */
    String sensitiveIn(String text) {
        for (String w : sensitive) if (text != null && text.contains(w)) return w;
        return null;
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) throw new ApiServer.Fail(1, "用户不存在");
        return u;
    }

    static int age(User u) {
        try {
            return Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears();
        } catch (Exception e) {
            return 0;
        }
    }

    User newUser(String phone) {
        User u = new User();
        u.id = ++seq;
        u.phone = phone;
        u.rc = "rc" + rand(30);
        users.put(u.id, u);
        byRc.put(u.rc, u);
        if (!phone.isEmpty()) byPhone.put(phone, u);
        return u;
    }

    void login(User u) {
        if (!u.token.isEmpty()) byToken.remove(u.token);
        u.token = rand(40);
        byToken.put(u.token, u);
    }

    int level(long from, long to) {
        Like l = likes.getOrDefault(from, Map.of()).get(to);
        return l == null ? 0 : l.level;
    }

    boolean mutual(long a, long b) {
        return level(a, b) > 0 && level(b, a) > 0;
    }

    /** The relation as the viewer sees it: 0 none, 1 I like, 6 I 符合, 3 Ta 符合 me, 2/4/5/7 mutual. */
    int isLike(long viewer, long other) {
        int a = level(viewer, other), b = level(other, viewer);
        if (a == 0) return b == 2 ? 3 : 0;
        if (b == 0) return a == 2 ? 6 : 1;
        return a == 1 ? (b == 1 ? 2 : 5) : (b == 1 ? 4 : 7);
    }

    long likeTime(long a, long b) {
        Like x = likes.getOrDefault(a, Map.of()).get(b), y = likes.getOrDefault(b, Map.of()).get(a);
        return Math.max(x == null ? 0 : x.time, y == null ? 0 : y.time);
    }

    List<User> likersOf(long id) {
        List<User> out = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Like>> e : likes.entrySet()) {
            if (e.getValue().containsKey(id) && users.containsKey(e.getKey())) out.add(users.get(e.getKey()));
        }
        return out;
    }

    int mutualCount(long id) {
        int n = 0;
        for (Long to : likes.getOrDefault(id, Map.of()).keySet()) if (level(to, id) > 0) n++;
        return n;
    }

    void exposure(User u) {
        if (!u.exposureDay.equals(today())) {
            u.exposureDay = today();
            u.exposureToday = 0;
        }
        u.exposureToday++;
        u.exposureSum++;
    }

    Notice notice(long userId, String kind, int type, String relationId, long fromId, String content) {
        Notice n = new Notice();
        n.id = ++noticeSeq;
        n.userId = userId;
        n.kind = kind;
        n.type = type;
        n.relationId = relationId;
        n.fromId = fromId;
        n.content = content;
        notices.add(0, n);
        return n;
    }

    Conversation conversation(long x, long y) {
        long a = Math.min(x, y), b = Math.max(x, y);
        return conversations.computeIfAbsent(a + "-" + b, k -> {
            Conversation c = new Conversation();
            c.id = conversations.size() + 1;
            c.a = a;
            c.b = b;
            return c;
        });
    }

    // ---- records shaped as the app's beans ----

    Map<String, Object> extend(User u) {
        return new LinkedHashMap<>(u.extend);
    }

    /** UserBean. */
    Map<String, Object> userBean(User u, long viewer) {
        return map("id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar, "city_code", String.valueOf(u.city_code),
                "city_name", u.city_name, "sex", u.sex, "is_like", viewer > 0 ? isLike(viewer, u.id) : 0, "message", "", "age", age(u));
    }

    /** UserResponse. */
    Map<String, Object> userResp(User u) {
        return map("id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar, "age", age(u), "city_name", u.city_name);
    }

    /** DtUser. */
    Map<String, Object> dtUser(User u) {
        return map("id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex, "age", age(u));
    }

    private void profile(Map<String, Object> m, User u) {
        m.put("id", u.id);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("sex", u.sex);
        m.put("age", age(u));
        m.put("height", u.height);
        m.put("birthday", u.birthday);
        m.put("city_code", u.city_code);
        m.put("city_name", u.city_name);
        m.put("job", u.job);
        m.put("job_id", u.job_id);
        m.put("car_index", u.car_index);
        m.put("home_index", u.home_index);
        m.put("car_info", configLine("car", u.car_index));
        m.put("home_info", configLine("home", u.home_index));
        m.put("education", u.education);
        m.put("school", u.school);
        m.put("single_index", u.single_index);
        m.put("single_info", configLine("single_index", u.single_index));
        m.put("is_real_person", u.is_real_person);
        m.put("is_identity", u.is_identity);
        m.put("is_have_car", u.is_have_car);
        m.put("is_have_home", u.is_have_home);
        m.put("is_have_school", u.is_have_school);
        m.put("car_pic", u.car_pic);
        m.put("home_pic", u.home_pic);
        m.put("school_pic", u.school_pic);
        m.put("identity_pic", u.identity_pic);
    }

    private void counters(Map<String, Object> m, User u) {
        if (!u.exposureDay.equals(today())) u.exposureToday = 0;
        m.put("exposure_num", u.exposureToday);
        m.put("exposure_sum", u.exposureSum);
        m.put("liked_num", likersOf(u.id).size());
        m.put("like_each_other_num", mutualCount(u.id));
        int posts = 0;
        for (Post p : this.posts.values()) if (p.userId == u.id && !p.deleted && !p.article) posts++;
        m.put("posts_num", posts);
    }

    /** UserInfo, as the logins answer. */
    Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        profile(m, u);
        counters(m, u);
        m.put("token", u.token);
        m.put("rc", u.rc);
        m.put("phone", u.phone);
        m.put("is_update", u.is_update);
        m.put("city", u.city_name);
        return m;
    }

    /** UserDetailBean, as user/me answers. */
    Map<String, Object> userDetail(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        profile(m, u);
        counters(m, u);
        m.put("phone", u.phone);
        m.put("is_update", u.is_update);
        long newestLike = 0, newestEach = 0;
        for (User l : likersOf(u.id)) {
            long t = likes.get(l.id).get(u.id).time;
            newestLike = Math.max(newestLike, t);
            if (level(u.id, l.id) > 0) newestEach = Math.max(newestEach, likeTime(u.id, l.id));
        }
        m.put("have_new_like", newestLike > u.seenLikedMe ? 1 : 0);
        m.put("have_new_each_like", newestEach > u.seenEach ? 1 : 0);
        m.put("extend", extend(u));
        return m;
    }

    /** OtherUserDetailBean. */
    Map<String, Object> otherDetail(User u, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        profile(m, u);
        m.put("id", String.valueOf(u.id));
        m.put("is_like", isLike(viewer.id, u.id));
        m.put("distance", distance(viewer, u));
        Set<Long> acts = new java.util.LinkedHashSet<>();
        for (Order o : orders.values()) if (o.userId == u.id && o.status >= 1 && o.status <= 3) acts.add(o.time.act.id);
        for (Activity a : activities.values()) if (a.likes.contains(u.id)) acts.add(a.id);
        List<Object> list = new ArrayList<>();
        for (Long id : acts) list.add(map("id", String.valueOf(id), "icon", activities.get(id).cover));
        m.put("activities", list);
        m.put("extend", extend(u));
        return m;
    }

    static String distance(User a, User b) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(a.lat)), la2 = Math.toRadians(Double.parseDouble(b.lat));
            double dl = Math.toRadians(Double.parseDouble(b.lng) - Double.parseDouble(a.lng));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
            return String.format("%.1fkm", km);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** ItemsBean (a post, "dynamic"). */
    Map<String, Object> postItem(Post p, long viewer) {
        int comments = 0;
        for (Comment c : this.comments.values()) if (c.postId == p.id) comments++;
        Map<String, Object> topic = map("id", "", "name", "");
        for (Map<String, Object> t : topics) if (t.get("id").equals(p.topicId)) topic = t;
        return map("id", String.valueOf(p.id), "like_num", String.valueOf(p.likes.size()), "comment_num", String.valueOf(comments),
                "content", p.content, "created_at", time(p.created), "is_like", p.likes.contains(viewer) ? 1 : 0, "status", 1,
                "pics", p.pics, "user", userBean(users.get(p.userId), viewer), "topic", topic);
    }

    /** ArticleListItem. */
    Map<String, Object> articleItem(Post p, long viewer) {
        Activity a = activities.get(p.activityId);
        return map("id", String.valueOf(p.id), "tags", List.of(), "like_num", String.valueOf(p.likes.size()),
                "is_like", p.likes.contains(viewer) ? 1 : 0, "content", p.content, "pics", p.pics, "city_code", p.cityCode,
                "share_num", String.valueOf(p.shareNum), "city_name", p.cityName, "lng", p.lng, "lat", p.lat, "geo_name", p.cityName,
                "created_at", time(p.created), "user", userBean(users.get(p.userId), viewer),
                "activity", map("id", a == null ? "0" : String.valueOf(a.id), "icon", a == null ? "" : a.cover),
                "activity_cate", map("id", String.valueOf(p.cateId), "name", cates.getOrDefault(p.cateId, "")));
    }

    int signUp(Activity a) {
        int n = 0;
        for (Order o : orders.values()) if (o.time.act == a && o.status >= 1 && o.status <= 3) n++;
        return n;
    }

    int activityStatus(Activity a) {
        for (ActTime t : a.times) if (!LocalDate.parse(t.day).isBefore(LocalDate.now())) return 1;
        return 0;
    }

    Map<String, Object> timeItem(ActTime t) {
        return map("id", String.valueOf(t.id), "start", t.start, "end", t.end);
    }

    /** ItemsListBean (home list). */
    Map<String, Object> activityItem(Activity a, long viewer) {
        return map("id", String.valueOf(a.id), "name", a.name, "place", a.place, "cover", a.cover, "date", a.times.get(0).day,
                "sign_up", String.valueOf(signUp(a)), "is_like", a.likes.contains(viewer) ? 1 : 0, "status", activityStatus(a));
    }

    /** ActivityDetailBean. */
    Map<String, Object> activityDetail(Activity a, long viewer) {
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (ActTime t : a.times) byDay.computeIfAbsent(t.day, k -> new ArrayList<>()).add(timeItem(t));
        List<Object> details = new ArrayList<>();
        byDay.forEach((day, list) -> details.add(map("date", day, "times", list)));
        List<Object> cost = new ArrayList<>();
        for (String[] c : a.costDetail) cost.add(map("note", c[0], "price", c[1]));
        return map("id", String.valueOf(a.id), "name", a.name, "lng", a.lng, "cost", a.cost, "cost_unit", "元/人",
                "cost_explain", "费用包含" + a.num + "人的全部活动项目", "note", a.note, "like_num", String.valueOf(a.likes.size()),
                "cover", a.cover, "lat", a.lat, "place", a.place, "agreement", a.agreement, "num", a.num, "ratio", "1:1",
                "date", a.times.get(0).day, "url", "", "city_code", a.cityCode, "status", activityStatus(a),
                "is_like", a.likes.contains(viewer) ? 1 : 0, "type", a.type, "details", details, "pics", a.pics, "cost_detail", cost);
    }

    /** OrderListExtraBean, as JSON text in an order's extra. */
    String orderExtra(Order o) {
        Activity a = o.time.act;
        return ApiServer.GSON.toJson(map("activity_cover", a.cover, "activity_name", a.name, "activity_place", a.place,
                "activity_brief", a.note, "day", o.time.day, "start", o.time.start, "end", o.time.end,
                "time", o.time.day + " " + o.time.start + "-" + o.time.end, "end_at", o.time.day + " " + o.time.start + ":00"));
    }

    /** OrderListItemsBean and OrderDetailBean (the detail has a few more fields). */
    Map<String, Object> orderItem(Order o) {
        return map("trade_no", o.tradeNo, "status", o.status, "type", 1, "extra", orderExtra(o), "is_invite", o.invite ? 1 : 0,
                "is_ok", o.isOk, "is_pay", o.isPay, "buyer_id", String.valueOf(o.buyerId), "user_id", String.valueOf(o.userId),
                "created_at", time(o.created), "updated_at", time(o.updated), "after_sale_status", o.afterSale, "price", o.price,
                "pay_type", o.payType, "is_hand", 0, "amount", 1, "title", o.time.act.name, "extra_id", String.valueOf(o.time.id),
                "payment_at", o.paid == 0 ? "" : time(o.paid), "finish_at", o.finished == 0 ? "" : time(o.finished));
    }

    Map<String, Object> feedbackItem(Feedback f, User viewer) {
        List<String> pics = new ArrayList<>();
        for (String p : f.pics.split(",")) if (!p.isBlank()) pics.add(p.trim());
        return map("id", f.id, "describe", f.describe, "resolvent", f.resolvent, "like_num", String.valueOf(f.likes.size()),
                "created_at", time(f.created), "status", f.status, "is_like", viewer != null && f.likes.contains(viewer.id) ? 1 : 0,
                "pics", pics, "user", userResp(users.get(f.userId)));
    }

    // ---- reference data ----

    private String image(String key, int rgb) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        store.put("seed/" + key + ".png", out.toByteArray(), "image/png");
        return url + "seed/" + key + ".png";
    }

    private void config(String key, String value, int type) {
        config.put(key, new Object[]{value, type});
    }

    private void seed() {
        config("page_size", "10", 1);
        config("last_num", "20", 1);
        config("man_height", "155,210", 1);
        config("woman_height", "145,195", 1);
        config("car", "有车\r\n无车", 2);
        config("home", "有房\r\n无房", 2);
        config("single_index", "随缘\r\n有点想\r\n比较想\r\n很想\r\n非常想", 2);
        config("annual_income", "5万以下\r\n5-10万\r\n10-20万\r\n20-50万\r\n50万以上", 2);
        config("ban_text", "发布色情低俗内容\r\n以交友为名进行诈骗\r\n冒用他人照片或身份\r\n辱骂骚扰其他用户", 2);
        config("article_prize_pics", image("prize1", 0xE5A04B) + "," + image("prize2", 0x9AA7B8) + "," + image("prize3", 0xB87333), 1);
        config("article_prize_text", "一等奖：双人旅行套餐\r\n二等奖：双人晚餐券\r\n三等奖：电影票两张", 1);
        config("service_code", image("service_qr", 0x222222), 1);
        config("default_avatar", image("avatar", 0x8C8C8C), 1);

        disabled.add(map("nickname", "晚风", "reason", "以交友为名进行诈骗", "time", "永久封禁"));
        disabled.add(map("nickname", "小鹿", "reason", "冒用他人照片或身份", "time", LocalDateTime.now().plusDays(30).format(TIME)));

        sensitive.addAll(Arrays.asList("赌博", "色情", "毒品", "诈骗", "代孕", "枪支"));
        tasks.addAll(Arrays.asList("互相介绍一下自己的爱好", "分享一张最近拍的照片", "聊聊最喜欢的一部电影",
                "说说理想中的周末", "分享一首最近单曲循环的歌", "聊聊最想去的旅行地"));

        areas.add(province("贵州省", 520000, city("贵阳市", 520100), city("遵义市", 520300), city("安顺市", 520400)));
        areas.add(province("四川省", 510000, city("成都市", 510100), city("绵阳市", 510700)));
        areas.add(province("北京市", 110000, city("北京市", 110100)));
        areas.add(province("广东省", 440000, city("广州市", 440100), city("深圳市", 440300)));

        String[][] jobNames = {{"互联网", "程序员", "产品经理", "设计师"}, {"教育", "教师", "培训师"},
                {"医疗", "医生", "护士"}, {"金融", "银行职员", "会计"}, {"其他", "自由职业", "学生"}};
        int jid = 0;
        for (String[] group : jobNames) {
            int parent = ++jid;
            List<Object> items = new ArrayList<>();
            for (int i = 1; i < group.length; i++) items.add(map("id", ++jid, "name", group[i], "parentname", group[0]));
            jobs.add(map("id", parent, "name", group[0], "items", items));
        }

        String[] topicNames = {"周末去哪儿", "我的日常", "美食分享", "旅行", "运动", "宠物"};
        for (int i = 0; i < topicNames.length; i++) topics.add(map("id", String.valueOf(i + 1), "name", topicNames[i]));

        banners.add(map("id", 1, "title", "最美脱单地评选", "url", "", "pic", image("banner1", 0xFF7BA7), "type", 1));

        String[] packs = {"开心", "日常"};
        int eid = 0;
        for (int p = 0; p < packs.length; p++) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                String pic = image("emoticon" + (++eid), 0x40A0E0 + p * 0x400000 + i * 0x1010);
                items.add(map("show", false, "name", packs[p] + (i + 1), "id", String.valueOf(eid), "thumbnail", pic, "pic", pic));
            }
            emoticons.add(map("name", packs[p], "state", 0, "items", items));
        }

        official = newUser("");
        official.nickname = "伴心官方";
        official.avatar = image("official", 0xFF5C8A);
        official.is_system = 1;
        official.sex = 2;
        official.is_update = 1;

        cates.put(1L, "户外运动");
        cates.put(2L, "美食手作");
        activity(1, "周末徒步相亲局", "黔灵山公园", 520100, "26.6033", "106.6927", "199.00", 1, 3, 0x4CAF50);
        activity(1, "湖边骑行约会", "花溪湿地公园", 520100, "26.4307", "106.6706", "159.00", 2, 5, 0x2196F3);
        activity(2, "双人烘焙体验", "观山湖区烘焙工坊", 520100, "26.6466", "106.6260", "239.00", 2, 4, 0xFF9800);
        activity(2, "陶艺手作之夜", "成都太古里陶艺馆", 510100, "30.6527", "104.0817", "268.00", 1, 6, 0x9C27B0);
        for (Activity a : activities.values()) {
            Post p = new Post();
            p.id = ++postSeq;
            p.userId = official.id;
            p.article = true;
            p.top = true;
            p.activityId = a.id;
            p.cateId = a.cateId;
            p.content = a.name + "活动花絮";
            p.pics = new ArrayList<>(a.pics);
            p.cityCode = a.cityCode;
            p.cityName = a.cityCode == 510100 ? "成都市" : "贵阳市";
            p.lat = a.lat;
            p.lng = a.lng;
            posts.put(p.id, p);
        }
    }

    private static Map<String, Object> city(String name, int code) {
        return map("name", name, "code", code, "area_id", code, "grade", 2);
    }

    private static Map<String, Object> province(String name, int code, Object... cities) {
        return map("name", name, "code", code, "area_id", code, "grade", 1, "items", Arrays.asList(cities));
    }

    /** An activity whose only date has passed (status 0), for a test's own call. */
    long endedActivity() {
        activity(1, "往期活动回顾", "黔灵山公园", 520100, "26.6033", "106.6927", "99.00", 1, -2, 0x607D8B);
        return activities.size();
    }

    private void activity(long cate, String name, String place, int city, String lat, String lng, String cost, int type, int inDays, int rgb) {
        Activity a = new Activity();
        a.id = activities.size() + 1;
        a.cateId = cate;
        a.name = name;
        a.place = place;
        a.cityCode = city;
        a.lat = lat;
        a.lng = lng;
        a.cost = cost;
        a.type = type;
        a.cover = image("activity" + a.id, rgb);
        a.pics.add(a.cover);
        a.pics.add(image("activity" + a.id + "b", rgb ^ 0x303030));
        a.note = name + "：两人一组，在" + place + "完成约会任务，现场有见面官全程陪同。";
        a.agreement = "报名即表示同意活动规则：活动开始前24小时内取消不予退款；请遵守现场秩序，尊重对方。";
        double total = Double.parseDouble(cost);
        a.costDetail.add(new String[]{"场地及物料", String.format("%.2f", total * 0.6)});
        a.costDetail.add(new String[]{"见面官服务", String.format("%.2f", total * 0.4)});
        a.process = Arrays.asList("签到入场", "破冰游戏", "双人任务", "自由交流", "合影留念");
        a.cpNames = Arrays.asList("天生一对", "心有灵犀", "甜蜜暴击", "一见钟情", "比翼双飞", "神仙眷侣");
        a.cpCodes = Arrays.asList("520", "1314", "0521", "7758", "3344", "9420");
        String[][] slots = type == 1 ? new String[][]{{"14:00", "17:00"}} : new String[][]{{"10:00", "12:00"}, {"15:00", "17:00"}};
        for (int d = 0; d < (type == 1 ? 1 : 2); d++) {
            for (String[] s : slots) {
                ActTime t = new ActTime();
                t.id = a.id * 100 + a.times.size() + 1;
                t.act = a;
                t.day = LocalDate.now().plusDays(inDays + d).toString();
                t.start = s[0];
                t.end = s[1];
                a.times.add(t);
                times.put(t.id, t);
            }
        }
        activities.put(a.id, a);
    }
}
