/*
 * API server stand-in, accounts part: SMS codes, the three logins, profile read/write, phone and
 * password changes, verification (car/school/house/ID, verify-plus, get-card) and the index
 * reference data. It is NOT the real service; see ApiServer.
 */
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserApi {
    private UserApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("index/sms", q -> {
            sendCode(q.db, phone(q.s("phone")));
            return null;
        });
        r.put("user/sms", q -> {
            sendCode(q.db, q.me().phone);
            return null;
        });
        r.put("login/code", q -> {
            String phone = phone(q.s("phone"));
            checkCode(q.db, phone, q.s("code"));
            Db.User u = q.db.byPhone.get(phone);
            return login(q, u == null ? q.db.newUser(phone) : u);
        });
        r.put("login/login", q -> {
            Db.User u = q.db.byPhone.get(q.s("phone"));
            if (u == null || u.pwd.isEmpty() || !u.pwd.equals(hash(u, q.s("password")))) throw new Fail(1, "账号或密码错误");
            return login(q, u);
        });
        r.put("login/mobile", q -> {
            // The carrier's one-click token, as the one-click login stand-in hands it out: onekey:<phone>.
            String token = q.s("token"), phone = token.startsWith("onekey:") ? token.substring(7) : null;
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(1, "一键登录认证失败，请使用其他方式登录");
            Db.User u = q.db.byPhone.get(phone);
            return login(q, u == null ? q.db.newUser(phone) : u);
        });
        r.put("login/refresh", q -> {
            Db.User u = q.me();
            device(q, u, q.s("model"));
            if (!q.s("lat").isEmpty()) u.lat = q.s("lat");
            if (!q.s("lng").isEmpty()) u.lng = q.s("lng");
            return q.db.userInfo(u);
        });
        r.put("login/forget-password", q -> {
            String phone = phone(q.s("phone"));
            String pw = password(q.s("password"));
            checkCode(q.db, phone, q.s("code"));
            Db.User u = q.db.byPhone.get(phone);
            if (u == null) throw new Fail(1, "该手机号未注册");
            u.pwd = hash(u, pw);
            return null;
        });
        r.put("user/me", q -> q.db.userDetail(q.me()));
        r.put("user/other", q -> {
            Db.User me = q.me(), u = q.db.user(q.l("id"));
            if (u.id != me.id) {
                long[] v = q.db.views.computeIfAbsent(u.id, k -> new java.util.HashMap<>()).computeIfAbsent(me.id, k -> new long[2]);
                v[0]++;
                v[1] = System.currentTimeMillis();
                q.db.exposure(u);
            }
            return q.db.otherDetail(u, me);
        });
        r.put("user/edit", UserApi::edit);
        r.put("user/edit-phone", q -> {
            Db.User u = q.me();
            String phone = phone(q.s("phone"));
            if (q.db.byPhone.containsKey(phone)) throw new Fail(1, "该手机号已被绑定");
            checkCode(q.db, u.phone, q.s("code_check"));
            checkCode(q.db, phone, q.s("code"));
            q.db.byPhone.remove(u.phone);
            u.phone = phone;
            q.db.byPhone.put(phone, u);
            return null;
        });
        r.put("user/login-out", q -> {
            Db.User u = q.me();
            q.db.byToken.remove(u.token);
            u.token = "";
            return null;
        });
        r.put("user/cancellation", q -> {
            Db.User u = q.me();
            q.db.byToken.remove(u.token);
            q.db.byPhone.remove(u.phone);
            q.db.byRc.remove(u.rc);
            u.token = "";
            u.phone = "";
            q.db.likes.remove(u.id);
            q.db.likes.values().forEach(m -> m.remove(u.id));
            q.db.posts.values().forEach(p -> p.deleted |= p.userId == u.id);
            return null;
        });
        r.put("user/get-card", q -> {
            Db.User u = q.me();
            return Db.map("is_ok", u.card_number.isEmpty() ? 0 : 1, "real_name", u.real_name, "card_number", u.card_number);
        });
        r.put("user/customer-service", q -> {
            q.me();
            Db.User s = q.db.official;
            return Db.map("items", List.of(Db.map("is_system", 1, "is_like", 0, "avatar", s.avatar, "nickname", s.nickname,
                    "msg", "你好，有问题可以随时找我", "id", s.id)));
        });
        r.put("user/disable-list", q -> q.db.disabled);
        r.put("user/get-users-info", q -> {
            Db.User me = q.me();
            List<Object> items = new ArrayList<>();
            for (String id : q.s("users").replaceAll("[\\[\\]\" ]", "").split(",")) {
                Db.User u = id.matches("\\d{1,18}") ? q.db.users.get(Long.parseLong(id)) : null;
                if (u != null) items.add(q.db.userBean(u, me.id));
            }
            return Db.map("items", items);
        });
        r.put("verify/car", q -> verify(q, "car"));
        r.put("verify/school", q -> verify(q, "school"));
        r.put("verify/home", q -> verify(q, "home"));
        r.put("verify/verify", q -> {
            Db.User u = q.me();
            if (u.is_identity == 3) throw new Fail(1, "审核中,请勿重复提交");
            String name = q.has("real_name") ? q.s("real_name") : u.real_name, card = q.has("card_number") ? q.s("card_number") : u.card_number;
            card(q, u, name, card);
            String front = q.s("card_front_view"), back = q.s("card_back_view"), hold = q.s("card_hold_view");
            if (front.isEmpty() && back.isEmpty() && hold.isEmpty()) {
                u.is_identity = 1;
            } else {
                if (front.isEmpty() || back.isEmpty() || hold.isEmpty()) throw new Fail(1, "请上传完整的身份证照片");
                u.identity_pics = new String[]{front, back, hold};
                u.identity_pic = hold;
                u.is_identity = 3;
                q.db.notice(u.id, "system", 1, "0", 0, "你的实名认证已提交，请等待审核");
            }
            return null;
        });
        r.put("verify/verify-plus", q -> {
            Db.User u = q.me();
            String phone = phone(q.s("real_phone"));
            checkCode(q.db, phone, q.s("code"));
            if (q.has("real_name")) card(q, u, q.s("real_name"), q.s("card_number"));
            else if (u.card_number.isEmpty()) throw new Fail(1, "请填写本人姓名和身份证号");
            u.real_phone = phone;
            return null;
        });

        r.put("index/config", q -> {
            Map<String, Object> out = Db.map();
            for (String k : q.s("keywords").split(",")) {
                Object[] c = q.db.config.get(k.trim());
                if (c != null) out.put(k.trim(), Db.map("value", c[0], "field_type", c[1]));
            }
            return out;
        });
        r.put("index/banner", q -> "1".equals(q.s("id")) ? q.db.banners : new ArrayList<>());
        r.put("index/areas", q -> Db.map("updated_at", q.db.seededAt, "areas", q.db.areas));
        r.put("index/job", q -> q.db.jobs);
        r.put("index/sensitive", q -> Db.map("updated_at", q.db.seededAt, "content", q.db.sensitive));
        r.put("index/emoticon", q -> {
            int type = q.i("type", 2);
            List<Map<String, Object>> all = q.db.emoticons;
            List<Map<String, Object>> items = q.db.seededAt.equals(q.s("update_at")) ? List.of()
                    : type == 1 ? all.subList(0, 1) : type == 3 ? all.subList(all.size() - 1, all.size()) : all;
            return Db.map("name", type == 1 ? "推荐" : type == 3 ? "最新" : "全部", "updated_at", q.db.seededAt, "items", items);
        });
    }

    private static Object login(Req q, Db.User u) {
        device(q, u, q.s("device"));
        q.db.login(u);
        return q.db.userInfo(u);
    }

    private static void device(Req q, Db.User u, String device) {
        if (!device.isEmpty()) u.device = device;
        if (!q.s("imei").isEmpty()) u.imei = q.s("imei");
        if (!q.s("version").isEmpty()) u.version = q.s("version");
    }

    static String phone(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail(1, "Phone手机号码格式不正确");
        return phone;
    }

    static void sendCode(Db db, String phone) {
        db.sms.put(phone, String.format("%06d", Db.randInt(1_000_000)));
    }

    /** A code is good once, for the phone it was sent to. */
    static void checkCode(Db db, String phone, String code) {
        if (code.isEmpty() || !code.equals(db.sms.get(phone))) throw new Fail(1, "验证码错误");
        db.sms.remove(phone);
    }

    private static String password(String p) {
        if (!p.matches("(?=.*\\d)(?=.*[A-Za-z]).{6,12}")) throw new Fail(1, "密码格式错误，6-12位，必须包含数字，英文字母");
        return p;
    }

    private static String hash(Db.User u, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((u.id + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object edit(Req q) {
        Db.User u = q.me();
        Db db = q.db;
        for (String k : new String[]{"nickname", "brief", "hobby", "like", "hate", "title"}) {
            if (db.sensitiveIn(q.s(k)) != null) throw new Fail(1, "填写内容包含敏感词");
        }
        if (q.has("password")) {
            String pw = password(q.s("password"));
            checkCode(db, u.phone, q.s("code"));
            u.pwd = hash(u, pw);
        }
        if (q.has("sex")) {
            int sex = q.i("sex", 0);
            if (sex != 1 && sex != 2) throw new Fail(1, "性别错误");
            u.sex = sex;
            u.is_update = 1;
        }
        if (q.has("nickname")) {
            String n = q.s("nickname");
            if (n.length() < 2 || n.length() > 6) throw new Fail(1, "昵称长度为2-6位");
            u.nickname = n;
        }
        if (q.has("avatar")) u.avatar = q.s("avatar");
        if (q.has("birthday")) {
            try {
                u.birthday = LocalDate.parse(q.s("birthday")).toString();
            } catch (RuntimeException e) {
                throw new Fail(1, "生日格式错误");
            }
        }
        if (q.has("height")) u.height = q.i("height", u.height);
        if (q.has("city_code")) {
            u.city_code = q.i("city_code", 0);
            u.city_name = q.s("city_name");
        }
        if (q.has("job_id")) {
            u.job_id = q.i("job_id", 0);
            u.job = "";
            for (Map<String, Object> g : db.jobs) {
                for (Object o : (List<?>) g.get("items")) {
                    Map<?, ?> j = (Map<?, ?>) o;
                    if (j.get("id").equals(u.job_id)) u.job = (String) j.get("name");
                }
            }
        }
        if (q.has("car_index")) u.car_index = q.i("car_index", 0);
        if (q.has("home_index")) u.home_index = q.i("home_index", 0);
        if (q.has("education")) u.education = q.s("education");
        if (q.has("school")) u.school = q.s("school");
        if (q.has("single_index")) u.single_index = q.i("single_index", 0);
        if (q.has("is_real_person")) u.is_real_person = q.i("is_real_person", 0) == 1 ? 1 : 0;
        if (q.has("lat")) u.lat = q.s("lat");
        if (q.has("lng")) u.lng = q.s("lng");
        for (String k : u.extend.keySet()) if (q.has(k)) u.extend.put(k, q.s(k));
        return true;
    }

    private static Object verify(Req q, String kind) {
        Db.User u = q.me();
        int state = kind.equals("car") ? u.is_have_car : kind.equals("home") ? u.is_have_home : u.is_have_school;
        if (state == 3) throw new Fail(1, "审核中,请勿重复提交");
        if (state == 1) throw new Fail(1, "已认证，无需重复提交");
        String img = q.need("img", "请上传认证图片"), name = q.need("name", "请填写认证信息");
        String label;
        if (kind.equals("car")) {
            u.is_have_car = 3;
            u.car_pic = img;
            u.car_name = name;
            label = "车辆";
        } else if (kind.equals("home")) {
            u.is_have_home = 3;
            u.home_pic = img;
            u.home_name = name;
            label = "房产";
        } else {
            u.is_have_school = 3;
            u.school_pic = img;
            u.school_name = name;
            label = "学历";
        }
        q.db.notice(u.id, "system", 1, "0", 0, "你的" + label + "认证已提交，请等待审核");
        return null;
    }

    /** Checks a real name and an 18-digit ID number (check digit included) and keeps them. */
    private static void card(Req q, Db.User u, String name, String card) {
        if (name.isEmpty()) throw new Fail(1, "请填写本人姓名");
        card = card.toUpperCase();
        if (!card.matches("\\d{17}[\\dX]")) throw new Fail(1, "身份证号格式不正确");
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != card.charAt(17)) throw new Fail(1, "身份证号格式不正确");
        for (Db.User o : q.db.users.values()) {
            if (o != u && card.equals(o.card_number) && !"1".equals(q.s("confirm_repeat"))) {
                throw new Fail(4004, "该身份证号已认证过其他账号，确定继续使用吗？");
            }
        }
        u.real_name = name;
        u.card_number = card;
    }
}
