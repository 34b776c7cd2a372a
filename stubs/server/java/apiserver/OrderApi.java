/*
 * API server stand-in, activities and orders: the activity lists, likes and rooms, invitation
 * orders (one order for the inviter, one for the invitee), cancel with the 4004 confirm step,
 * agree/reject, evaluate, after-sale and pay/sign. It is NOT the real service and takes no money:
 * pay/sign only signs a payment request, and an order turns paid only through ApiServer.markPaid.
 */
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderApi {
    private OrderApi() {
    }

    static void register(Map<String, Route> r) {
        r.put("activity/list", q -> {
            long viewer = q.me().id;
            List<Object> out = new ArrayList<>();
            for (Db.Activity a : q.db.activities.values()) out.add(q.db.activityItem(a, viewer));
            return q.db.page(q.page(), out);
        });
        r.put("activity/detail", q -> q.db.activityDetail(activity(q), q.me().id));
        r.put("activity/like", q -> {
            SocialApi.toggle(activity(q).likes, q.me().id);
            return null;
        });
        r.put("activity/index", q -> {
            q.me();
            Map<String, List<Object>> byDay = new java.util.TreeMap<>();
            for (Db.Activity a : q.db.activities.values()) {
                if (q.db.activityStatus(a) != 1) continue;
                Map<String, List<Object>> slots = new java.util.LinkedHashMap<>();
                for (Db.ActTime t : a.times) slots.computeIfAbsent(t.day, k -> new ArrayList<>()).add(q.db.timeItem(t));
                slots.forEach((day, ts) -> byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(Db.map("id", a.id + "-" + day, "day", day,
                        "sign_up", String.valueOf(q.db.signUp(a)), "total", "20", "type", String.valueOf(a.type),
                        "activity", Db.map("id", String.valueOf(a.id), "cover", a.cover, "name", a.name, "place", a.place,
                                "lat", a.lat, "lng", a.lng, "brief", a.note), "times", ts)));
            }
            List<Object> out = new ArrayList<>();
            byDay.forEach((day, items) -> out.add(Db.map("day", day, "fmt_time", java.time.LocalDate.parse(day)
                    .format(java.time.format.DateTimeFormatter.ofPattern("MM月dd日 EEEE", java.util.Locale.CHINA)), "items", items)));
            return out;
        });
        r.put("activity/rooms", q -> {
            Db.User me = q.me();
            Map<String, List<Object>> byDay = new java.util.TreeMap<>();
            for (Db.Order o : q.db.orders.values()) {
                if (o.userId != me.id || o.status < 2 || o.status > 3) continue;
                byDay.computeIfAbsent(o.time.day, k -> new ArrayList<>()).add(Db.map("id", o.tradeNo, "trade_no", o.tradeNo,
                        "extra", q.db.orderExtra(o), "extra_id", String.valueOf(o.time.id)));
            }
            List<Object> out = new ArrayList<>();
            byDay.forEach((day, items) -> out.add(Db.map("day", day, "items", items)));
            return out;
        });
        r.put("activity/room-info", q -> room(q.db, mine(q, q.s("id"))));
        r.put("activity/chose", q -> {
            Db.Order o = mine(q, q.s("id"));
            if (o.status < 2) throw new Fail(1, "活动尚未确认");
            if (!o.chose.isEmpty()) throw new Fail(1, "已选择，不能修改");
            String name = q.need("name", "请选择");
            List<String> options = "1".equals(q.s("type")) ? o.time.act.cpNames : o.time.act.cpCodes;
            if (!options.contains(name)) throw new Fail(1, "选项不存在");
            if (taken(q.db, o, name)) throw new Fail(1, "已被其他CP选择，请换一个");
            o.chose = name;
            return null;
        });
        r.put("activity/star", q -> {
            Db.Order o = mine(q, q.s("id"));
            if (o.status < 2) throw new Fail(1, "活动尚未确认");
            if (o.stars[0] != 0) throw new Fail(1, "已评价");
            String[] keys = {"attitude_star", "time_star", "major_star", "interests_star"};
            int[] stars = new int[4];
            for (int i = 0; i < 4; i++) {
                stars[i] = q.i(keys[i], 0);
                if (stars[i] < 1 || stars[i] > 5) throw new Fail(1, "请你给今日的见面官打分");
            }
            o.stars = stars;
            return null;
        });

        r.put("order/activity", OrderApi::create);
        r.put("pay/sign", OrderApi::paySign);
        r.put("order/list", q -> {
            Db.User me = q.me();
            List<Object> out = new ArrayList<>();
            List<Db.Order> all = new ArrayList<>(q.db.orders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Db.Order o = all.get(i);
                if (o.userId != me.id || o.status == -1) continue;
                if (q.has("status") && !q.s("status").equals(String.valueOf(o.status))) continue;
                out.add(q.db.orderItem(o));
            }
            return q.db.page(q.page(), out);
        });
        r.put("order/detail", q -> {
            String no = !q.s("trade_no").isEmpty() ? q.s("trade_no") : !q.s("detail_id").isEmpty() ? q.s("detail_id") : q.s("id");
            return q.db.orderItem(mine(q, no));
        });
        r.put("order/agree", q -> {
            Db.Order o = mine(q, q.s("id"));
            if (!o.invite || o.status > 1 || o.isOk != 0) throw new Fail(1, "订单当前状态不可接受");
            Db.Order inviter = q.db.orders.get(o.partnerNo);
            if (o.payAll && inviter.isPay != 1) throw new Fail(1, "对方尚未付款");
            o.isOk = 1;
            o.updated = System.currentTimeMillis();
            q.db.notice(inviter.userId, "activity", 3, String.valueOf(o.time.act.id), o.userId, "接受了你的活动邀请").detailId = inviter.tradeNo;
            settle(q.db, o);
            return null;
        });
        r.put("order/cancel", q -> cancel(q, mine(q, q.s("id")), "1".equals(q.s("confirm_repeat"))));
        r.put("order/reject", q -> {
            Db.Order o = mine(q, q.s("id"));
            if (!o.invite) throw new Fail(1, "订单当前状态不可拒绝");
            return cancel(q, o, true);
        });
        r.put("order/delete", q -> {
            Db.Order o = mine(q, q.s("id"));
            if (o.status == 0 || o.status == 1) cancel(q, o, true);
            o.status = -1;
            return null;
        });
        r.put("order/evaluate", q -> {
            Db.Order o = mine(q, q.s("id"));
            if (o.status != 2) throw new Fail(1, "订单当前状态不可评价");
            int a = q.i("activity_star", 0), m = q.i("manager_star", 0);
            if (a < 1 || a > 5 || m < 1 || m > 5) throw new Fail(1, "请评分");
            o.activityStar = a;
            o.managerStar = m;
            o.content = q.s("content");
            o.status = 3;
            o.finished = System.currentTimeMillis();
            return null;
        });
        r.put("order/after-sale", q -> {
            Db.Order o = mine(q, q.s("id"));
            if (o.status != 2 && o.status != 3) throw new Fail(1, "订单当前状态不可申请售后");
            if (o.afterSale == 0) throw new Fail(1, "售后申请审核中，请勿重复提交");
            o.reason = q.need("reason", "请选择反馈售后内容");
            o.afterSale = 0;
            return null;
        });
    }

    private static Db.Activity activity(Req q) {
        Db.Activity a = q.db.activities.get(q.l("id"));
        if (a == null) throw new Fail(1, "活动不存在");
        return a;
    }

    /** The caller's own order with this trade number. */
    private static Db.Order mine(Req q, String tradeNo) {
        Db.User me = q.me();
        Db.Order o = q.db.orders.get(tradeNo);
        if (o == null || o.userId != me.id || o.status == -1) throw new Fail(1, "订单不存在");
        return o;
    }

    private static Object create(Req q) {
        Db db = q.db;
        Db.User me = q.me();
        Db.ActTime t = db.times.get(q.l(q.has("activity_time_id") ? "activity_time_id" : "time_id"));
        if (t == null) throw new Fail(1, "请选择活动时间");
        if (db.activityStatus(t.act) != 1) throw new Fail(1, "该活动已结束");
        Db.User other = db.user(q.l(q.has("user_id") ? "user_id" : "invite_user_id"));
        if (!db.mutual(me.id, other.id)) throw new Fail(1, "互相喜欢后才能邀约");
        for (Db.Order o : db.orders.values()) {
            if (o.userId == me.id && o.otherId == other.id && o.time == t && (o.status == 0 || o.status == 1)) {
                throw new Fail(1, "已向对方发出该场次的邀请，请勿重复下单");
            }
        }
        boolean aa = "1".equals(q.has("pay_way") ? q.s("pay_way") : q.s("type"));
        double cost = Double.parseDouble(t.act.cost);
        Db.Order mine = order(db, me.id, me.id, other.id, t, false, !aa, String.format("%.2f", aa ? cost : cost * 2));
        Db.Order theirs = order(db, other.id, aa ? other.id : me.id, me.id, t, true, !aa, aa ? String.format("%.2f", cost) : "0.00");
        mine.partnerNo = theirs.tradeNo;
        theirs.partnerNo = mine.tradeNo;
        db.notice(other.id, "activity", 2, String.valueOf(t.act.id), me.id, "邀请你参加「" + t.act.name + "」").detailId = theirs.tradeNo;
        return Db.map("trade_no", mine.tradeNo, "price", mine.price);
    }

    private static Db.Order order(Db db, long user, long buyer, long other, Db.ActTime t, boolean invite, boolean payAll, String price) {
        Db.Order o = new Db.Order();
        o.tradeNo = String.valueOf(++db.tradeSeq);
        o.userId = user;
        o.buyerId = buyer;
        o.otherId = other;
        o.time = t;
        o.invite = invite;
        o.payAll = payAll;
        o.price = price;
        db.orders.put(o.tradeNo, o);
        return o;
    }

    private static Object paySign(Req q) {
        Db.User me = q.me();
        Db.Order o = mine(q, q.s("id"));
        if (o.buyerId != me.id) throw new Fail(1, "该订单由对方支付");
        if (o.isPay == 1) throw new Fail(1, "订单已支付");
        if (o.status != 0) throw new Fail(1, "订单当前状态不可支付");
        int payType = q.i("pay_type", 0);
        if (payType != 1 && payType != 2) throw new Fail(1, "请选择支付方式");
        o.payType = payType;
        String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = Db.rand(16);
        if (payType == 1) {
            String biz = ApiServer.GSON.toJson(Db.map("out_trade_no", o.tradeNo, "total_amount", o.price, "subject", o.time.act.name,
                    "product_code", "QUICK_MSECURITY_PAY"));
            // The string names sign_type RSA2, yet the sign appended to it is a keyless SHA-256
            // hex digest of the string, and app_id is a fixed name; real Alipay app payment needs
            // an RSA signature made with the merchant's private key, so Alipay would not accept
            // this request.
            String content = "app_id=stand-in&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(Db.TIME.format(LocalDateTime.now()), StandardCharsets.UTF_8) + "&version=1.0";
            return Db.map("appid", "", "partnerid", "", "prepayid", "", "timestamp", ts, "noncestr", nonce, "package", "",
                    "sign", content + "&sign=" + digest(content));
        }
        String prepay = "wx" + Db.rand(30);
        String content = "appid=stand-in&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=stand-in&prepayid=" + prepay + "&timestamp=" + ts;
        // The sign here is an uppercase keyless SHA-256 of the fields, and appid, partnerid and
        // the random prepayid are made up; WeChat Pay signs these fields with the merchant's API
        // key and issues prepayid itself, so WeChat would reject this request.
        return Db.map("appid", "stand-in", "partnerid", "stand-in", "prepayid", prepay, "timestamp", ts, "noncestr", nonce,
                "package", "Sign=WXPay", "sign", digest(content).toUpperCase());
    }

    private static String digest(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payment provider's notice, which only a test may give (ApiServer.markPaid). */
    static void markPaid(Db db, String tradeNo) {
        Db.Order o = db.orders.get(tradeNo);
        if (o == null || o.status != 0 || o.isPay == 1) return;
        o.isPay = 1;
        o.status = 1;
        o.paid = o.updated = System.currentTimeMillis();
        db.notice(o.buyerId, "system", 3, o.tradeNo, 0, "订单" + o.tradeNo + "支付成功");
        settle(db, o);
    }

    /** Brings an invitation's two orders in line: the invitee's view of the payment, and confirmation. */
    static void settle(Db db, Db.Order any) {
        Db.Order inviter = any.invite ? db.orders.get(any.partnerNo) : any, invitee = any.invite ? any : db.orders.get(any.partnerNo);
        if (inviter.status < 0 || inviter.status > 1 || invitee.status < 0 || invitee.status > 1) return;
        if (inviter.payAll) {
            invitee.isPay = inviter.isPay;
            invitee.status = inviter.isPay;
        }
        inviter.isOk = invitee.isOk;
        if (inviter.isPay == 1 && invitee.isOk == 1 && invitee.isPay == 1) {
            for (Db.Order o : new Db.Order[]{inviter, invitee}) {
                o.status = 2;
                o.updated = System.currentTimeMillis();
                db.notice(o.userId, "system", 2, o.tradeNo, 0, "「" + o.time.act.name + "」的活动房间已开启");
            }
        }
    }

    private static Object cancel(Req q, Db.Order o, boolean confirmed) {
        if (o.status != 0 && o.status != 1) throw new Fail(1, "订单当前状态不可取消");
        if (o.status == 1 && o.buyerId == o.userId && o.isPay == 1 && !confirmed) {
            throw new Fail(4004, "订单已支付，活动开始前24小时内取消将不予退款，确定取消吗？");
        }
        Db.Order partner = q.db.orders.get(o.partnerNo);
        for (Db.Order x : new Db.Order[]{o, partner}) {
            if (x.status == 0 || x.status == 1) {
                x.status = 4;
                x.updated = System.currentTimeMillis();
            }
        }
        q.db.notice(partner.userId, "system", 1, "0", o.userId, "对方取消了「" + o.time.act.name + "」的活动邀请");
        return null;
    }

    private static boolean taken(Db db, Db.Order me, String name) {
        for (Db.Order o : db.orders.values()) {
            if (o.time == me.time && o != me && !o.tradeNo.equals(me.partnerNo) && name.equals(o.chose)) return true;
        }
        return false;
    }

    private static Object room(Db db, Db.Order o) {
        if (o.status < 2) throw new Fail(1, "活动尚未确认");
        Db.Order partner = db.orders.get(o.partnerNo);
        Db.User me = db.users.get(o.userId), other = db.users.get(partner.userId);
        Db.Activity a = o.time.act;
        List<Object> names = new ArrayList<>(), codes = new ArrayList<>();
        for (String n : a.cpNames) names.add(Db.map("name", n, "is_checked", n.equals(o.chose) || n.equals(partner.chose) ? 1 : 0, "is_ok", taken(db, o, n) ? 1 : 0));
        for (String c : a.cpCodes) codes.add(Db.map("code", c, "is_checked", c.equals(o.chose) || c.equals(partner.chose) ? 1 : 0, "is_ok", taken(db, o, c) ? 1 : 0));
        List<String> msgs = new ArrayList<>(List.of("活动时间：" + o.time.day + " " + o.time.start + "-" + o.time.end, "活动地点：" + a.place));
        if (!o.chose.isEmpty() && !partner.chose.isEmpty()) msgs.add("你们的CP组合：" + o.chose + " / " + partner.chose);
        boolean ended = LocalDateTime.parse(o.time.day + " " + o.time.end + ":00", Db.TIME).isBefore(LocalDateTime.now());
        return Db.map("trade_no", o.tradeNo, "name", a.name, "room_brief", a.note, "room_pic", a.cover, "room_thumbnail", a.cover,
                "is_end", ended ? 1 : 0, "room_process", a.process, "room_msg", msgs, "cp_name", names, "cp_code", codes,
                "me", Db.map("nickname", me.nickname, "avatar", me.avatar, "chose", o.chose, "sex", me.sex),
                "stars", Db.map("id", o.tradeNo, "time_star", String.valueOf(o.stars[1]), "major_star", String.valueOf(o.stars[2]),
                        "attitude_star", o.stars[0], "interests_star", o.stars[3]),
                "other", Db.map("chose", partner.chose, "avatar", other.avatar));
    }
}
