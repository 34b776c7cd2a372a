/*
 * API server stand-in, social part: posts and comments, "best place" articles, reports, likes and
 * super likes (符合), visitors, the card stack, chat stages, notices and feedback. It is NOT the
 * real service; see ApiServer.
 */
package apiserver;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SocialApi {
    static final int SUPER_PER_DAY = 3;

    private SocialApi() {
    }

    static void register(Map<String, Route> r) {
        // ---- posts ("dynamics") and comments ----
        r.put("posts/publish", q -> {
            Db.User u = q.me();
            Db.Post p = newPost(q, u, false);
            p.topicId = q.s("topic_id").split(",")[0];
            return null;
        });
        r.put("posts/list", q -> {
            long viewer = q.me().id, owner = q.l("id");
            List<Object> out = new ArrayList<>();
            for (Db.Post p : newest(q.db)) if (!p.article && p.userId == owner) out.add(q.db.postItem(p, viewer));
            return q.db.page(q.page(), out);
        });
        r.put("posts/detail", q -> {
            long viewer = q.me().id;
            Db.Post p = q.db.posts.get(q.l("id"));
            if (p == null || p.deleted || p.article) throw new Fail(1, "记录数据为空");
            return q.db.postItem(p, viewer);
        });
        r.put("posts/like", q -> {
            Db.User u = q.me();
            Db.Post p = post(q, false);
            if (toggle(p.likes, u.id) && p.userId != u.id) q.db.notice(p.userId, "posts", 1, String.valueOf(p.id), u.id, "");
            return null;
        });
        r.put("posts/delete", q -> {
            Db.User u = q.me();
            Db.Post p = q.db.posts.get(q.l("id"));
            if (p == null || p.deleted) throw new Fail(1, "记录数据为空");
            if (p.userId != u.id) throw new Fail(1, "只能删除自己发布的内容");
            p.deleted = true;
            return null;
        });
        r.put("posts/topic", q -> Db.map("rules", List.of("发布与话题相关的真实内容", "禁止发布广告及违规内容"), "items", q.db.topics));
        r.put("posts/comment", q -> {
            Db.User u = q.me();
            Db.Post p = post(q, false);
            String content = q.need("content", "请输入评论内容");
            if (q.db.sensitiveIn(content) != null) throw new Fail(1, "填写内容包含敏感词");
            Db.Comment c = new Db.Comment();
            c.id = q.db.comments.size() + 1;
            c.postId = p.id;
            c.userId = u.id;
            c.content = content;
            q.db.comments.put(c.id, c);
            if (p.userId != u.id) q.db.notice(p.userId, "posts", 2, String.valueOf(p.id), u.id, content);
            return Db.map("id", String.valueOf(c.id));
        });
        r.put("posts/comment-like", q -> {
            Db.User u = q.me();
            Db.Comment c = q.db.comments.get(q.l("id"));
            if (c == null) throw new Fail(1, "评论不存在");
            toggle(c.likes, u.id);
            return null;
        });
        r.put("posts/comment-list", q -> {
            long viewer = q.me().id, id = q.l("id");
            List<Object> out = new ArrayList<>();
            List<Db.Comment> all = new ArrayList<>(q.db.comments.values());
            all.sort(Comparator.comparingLong((Db.Comment c) -> c.id).reversed());
            for (Db.Comment c : all) {
                if (c.postId != id) continue;
                out.add(Db.map("like_num", String.valueOf(c.likes.size()), "id", String.valueOf(c.id), "is_like", c.likes.contains(viewer) ? 1 : 0,
                        "content", c.content, "created_at", Db.time(c.created), "user", q.db.dtUser(q.db.users.get(c.userId))));
            }
            return q.db.page(q.page(), out);
        });
        for (String kind : new String[]{"posts/report", "posts/comment-report", "article/report", "verify/report"}) {
            r.put(kind, q -> {
                Db.User u = q.me();
                q.db.reports.add(Db.map("type", kind, "id", q.need("id", "举报对象不存在"), "content", q.need("content", "请填写举报内容"),
                        "user_id", String.valueOf(u.id), "created_at", Db.time(System.currentTimeMillis())));
                return null;
            });
        }

        // ---- articles ("best dating places" and activity photos) ----
        r.put("article/list", q -> {
            long viewer = q.me().id;
            List<Db.Post> list = newest(q.db);
            list.removeIf(p -> !p.article || (!q.s("city_code").isEmpty() && !q.s("city_code").equals(String.valueOf(p.cityCode))));
            if ("1".equals(q.s("sort"))) list.sort(Comparator.comparingInt((Db.Post p) -> p.likes.size()).reversed());
            else if ("1".equals(q.s("get_top"))) list.sort(Comparator.comparing((Db.Post p) -> !p.top));
            List<Object> out = new ArrayList<>();
            for (Db.Post p : list) out.add(q.db.articleItem(p, viewer));
            return q.db.page(q.page(), out);
        });
        r.put("article/publish", q -> {
            Db.User u = q.me();
            q.need("city_code", "请选择地址");
            Db.Post p = newPost(q, u, true);
            p.cityCode = q.i("city_code", 0);
            p.cityName = q.s("city_name");
            p.lat = u.lat;
            p.lng = u.lng;
            return null;
        });
        r.put("article/like", q -> {
            toggle(post(q, true).likes, q.me().id);
            return null;
        });
        r.put("article/titbit", q -> {
            q.me();
            long cate = q.l("activity_cate_id"), act = q.l("id");
            List<String> pics = new ArrayList<>();
            Set<Long> acts = new LinkedHashSet<>();
            for (Db.Post p : newest(q.db)) {
                if (!p.article || p.cateId != cate) continue;
                if (p.activityId > 0) acts.add(p.activityId);
                if (act <= 0 || p.activityId == act) pics.addAll(p.pics);
            }
            List<Object> cateList = new ArrayList<>();
            for (Long id : acts) cateList.add(Db.map("id", String.valueOf(id), "name", q.db.activities.get(id).name));
            return Db.map("pics", pics, "cate", cateList);
        });

        // ---- relations ----
        r.put("relation/like", SocialApi::like);
        r.put("relation/views", q -> {
            Db.User me = q.me();
            List<Map<String, Object>> list = new ArrayList<>();
            q.db.views.getOrDefault(me.id, Map.of()).forEach((viewer, v) -> list.add(Db.map("user", q.db.userResp(q.db.users.get(viewer)),
                    "num", (int) v[0], "updated_at", Db.time(v[1]), "t", v[1])));
            list.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("t")).reversed());
            List<Map<String, Object>> top = new ArrayList<>(list);
            top.sort(Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("num")).reversed());
            list.forEach(m -> m.remove("t"));
            Map<String, Object> out = q.db.page(q.page(), list);
            return Db.map("list", out.get("items"), "page", out.get("page"), "top", top.subList(0, Math.min(3, top.size())));
        });
        r.put("relation/liked", q -> {
            Db.User me = q.me();
            boolean each = q.i("type", 1) == 2;
            if (each) me.seenEach = System.currentTimeMillis();
            List<Object> out = new ArrayList<>();
            q.db.likes.getOrDefault(me.id, Map.of()).forEach((to, like) -> {
                if (q.db.level(to, me.id) > 0 == each) out.add(likeItem(q.db, me, q.db.users.get(to), like.level));
            });
            return q.db.page(q.page(), out);
        });
        r.put("relation/liked-me", q -> {
            Db.User me = q.me();
            me.seenLikedMe = System.currentTimeMillis();
            List<Object> out = new ArrayList<>();
            for (Db.User u : q.db.likersOf(me.id)) {
                if (q.db.level(me.id, u.id) == 0) out.add(likeItem(q.db, me, u, q.db.level(u.id, me.id)));
            }
            return q.db.page(q.page(), out);
        });
        r.put("relation/heartbeat", q -> {
            Db.User me = q.me();
            List<Object> out = new ArrayList<>();
            for (Long to : q.db.likes.getOrDefault(me.id, Map.of()).keySet()) {
                if (!q.db.mutual(me.id, to)) continue;
                Db.Conversation c = q.db.conversation(me.id, to);
                Map<String, Object> can = canInvite(q.db, me.id, to);
                out.add(Db.map("is_ok", can.get("is_ok"), "rounds", c.rounds, "class_id", c.classId,
                        "user", q.db.userBean(q.db.users.get(to), me.id), "msg", can.get("msg")));
            }
            return q.db.page(q.page(), out);
        });
        r.put("relation/exposure", q -> {
            q.me();
            JsonElement body = JsonParser.parseString(new String(q.body, StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    Db.User u = q.db.users.get(e.getValue().getAsJsonObject().get("id").getAsLong());
                    if (u != null) q.db.exposure(u);
                }
            }
            return null;
        });
        r.put("beckoning/index", SocialApi::cards);

        // ---- chat stages ----
        r.put("conversation/into", q -> {
            Db.User me = q.me(), other = q.db.user(q.l("id"));
            Db.Conversation c = q.db.conversation(me.id, other.id);
            return Db.map("rounds", c.rounds, "next_rounds", c.classId < 5 ? (c.classId + 1) * 10 : 0, "class_id", c.classId,
                    "is_like", q.db.isLike(me.id, other.id), "is_have_num", Db.today().equals(c.switchDay.get(me.id)) ? 1 : 0,
                    "updated_at", Db.time(c.created), "is_have_msg", c.hasMsg, "is_open_bg", false, "info", info(q.db, c));
        });
        r.put("conversation/update", q -> {
            Db.User me = q.me();
            Db.Conversation c = null;
            for (Db.Conversation x : q.db.conversations.values()) if (x.id == q.l("id") && (x.a == me.id || x.b == me.id)) c = x;
            if (c == null) throw new Fail(1, "会话不存在");
            if (q.i("status", 0) == -1) {
                if (Db.today().equals(c.switchDay.get(me.id))) throw new Fail(1, "今日切换任务次数已用完");
                c.switchDay.put(me.id, Db.today());
                c.task = (c.task + 1) % q.db.tasks.size();
                c.statusA = c.statusB = 0;
            } else if (q.i("status", 0) == 1) {
                if (c.a == me.id) c.statusA = 1;
                else c.statusB = 1;
                if (c.statusA == 1 && c.statusB == 1) {
                    c.task = (c.task + 1) % q.db.tasks.size();
                    c.statusA = c.statusB = 0;
                }
            } else {
                throw new Fail(1, "状态错误");
            }
            return info(q.db, c);
        });
        r.put("conversation/collect", q -> {
            Db.User me = q.me(), other = q.db.user(q.l("id"));
            Db.Conversation c = q.db.conversation(me.id, other.id);
            int num = q.i("num", 0);
            c.hasMsg = 1;
            c.rounds = Math.max(c.rounds, num);
            c.classId = Math.min(5, c.rounds / 10);
            return null;
        });
        r.put("conversation/is-can-invite", q -> canInvite(q.db, q.me().id, q.db.user(q.l("id")).id));

        // ---- notices ----
        r.put("notice/system", q -> notices(q, "system"));
        r.put("notice/activity", q -> notices(q, "activity"));
        r.put("notice/posts", q -> notices(q, "posts"));
        r.put("notice/del-system", q -> deleteNotice(q, "system"));
        r.put("notice/del-activity", q -> deleteNotice(q, "activity"));
        r.put("notice/del-posts", q -> deleteNotice(q, "posts"));

        // ---- feedback ----
        r.put("user/feedback", q -> {
            Db.User u = q.me();
            String describe = q.s("describe"), resolvent = q.s("resolvent");
            if (q.db.sensitiveIn(describe + " " + resolvent) != null) throw new Fail(1, "输入内容包含违禁内容，请修改");
            if (describe.length() < 3) throw new Fail(1, "问题描述内容不得少于3个字");
            Db.Feedback f = new Db.Feedback();
            f.id = q.db.feedback.size() + 1;
            f.userId = u.id;
            f.describe = describe;
            f.resolvent = resolvent;
            f.pics = q.s("pics");
            q.db.feedback.add(f);
            return null;
        });
        r.put("user/feedback-list", q -> {
            Db.User u = q.me();
            boolean mine = q.i("get_me", 0) == 1;
            List<Object> out = new ArrayList<>();
            for (int i = q.db.feedback.size() - 1; i >= 0; i--) {
                Db.Feedback f = q.db.feedback.get(i);
                if (!mine || f.userId == u.id) out.add(q.db.feedbackItem(f, u));
            }
            return q.db.page(q.page(), out);
        });
        r.put("user/feedback-view", q -> {
            q.me();
            int project = 0, solve = 0;
            for (Db.Feedback f : q.db.feedback) {
                if (f.status == 1) project++;
                if (f.status == 2) solve++;
            }
            return Db.map("receive", q.db.feedback.size(), "project", project, "solve", solve);
        });
        r.put("user/feedback-like", q -> {
            Db.User u = q.me();
            int id = q.i("id", 0);
            if (id < 1 || id > q.db.feedback.size()) throw new Fail(1, "反馈不存在");
            toggle(q.db.feedback.get(id - 1).likes, u.id);
            return null;
        });
    }

    /** Adds or removes the user; true when it was added. */
    static boolean toggle(Set<Long> set, long id) {
        if (set.remove(id)) return false;
        set.add(id);
        return true;
    }

    private static List<Db.Post> newest(Db db) {
        List<Db.Post> list = new ArrayList<>();
        for (Db.Post p : db.posts.values()) if (!p.deleted) list.add(0, p);
        return list;
    }

    private static Db.Post post(Req q, boolean article) {
        Db.Post p = q.db.posts.get(q.l("id"));
        if (p == null || p.deleted || p.article != article) throw new Fail(1, "记录数据为空");
        return p;
    }

    private static Db.Post newPost(Req q, Db.User u, boolean article) {
        String content = q.need("content", article ? "请分享最美脱单地" : "请分享你的好心情");
        if (q.db.sensitiveIn(content) != null) throw new Fail(1, "填写内容包含敏感词");
        List<String> pics = new ArrayList<>();
        for (String s : q.s("pics").split(",")) if (!s.isBlank()) pics.add(s.trim());
        if (pics.isEmpty()) throw new Fail(1, article ? "请分享最美脱单照片" : "请分享你的漂亮照片");
        Db.Post p = new Db.Post();
        p.id = ++q.db.postSeq;
        p.userId = u.id;
        p.article = article;
        p.content = content;
        p.pics = pics;
        q.db.posts.put(p.id, p);
        return p;
    }

    private static Map<String, Object> likeItem(Db db, Db.User me, Db.User other, int level) {
        return Db.map("id", (int) other.id, "type", level, "updated_at", Db.time(db.likeTime(me.id, other.id)),
                "user_id", String.valueOf(me.id), "relation_user_id", (int) other.id, "user", db.userResp(other));
    }

    private static Object like(Req q) {
        Db db = q.db;
        Db.User me = q.me(), to = db.user(q.l("id"));
        if (to.id == me.id) throw new Fail(1, "不能喜欢自己");
        Map<Long, Db.Like> mine = db.likes.computeIfAbsent(me.id, k -> new java.util.HashMap<>());
        boolean wasMutual = db.mutual(me.id, to.id);
        String msg;
        if ("1".equals(q.s("is_super"))) {
            if (db.level(me.id, to.id) == 2) throw new Fail(1, "你已经符合对方");
            if (!Db.today().equals(me.superDay)) {
                me.superDay = Db.today();
                me.superCount = 0;
            }
            if (me.superCount >= SUPER_PER_DAY) throw new Fail(1, "今日符合次数已用完");
            me.superCount++;
            Db.Like l = new Db.Like();
            l.level = 2;
            l.time = System.currentTimeMillis();
            mine.put(to.id, l);
            db.notice(to.id, "posts", 3, String.valueOf(me.id), me.id, "");
            msg = "已符合";
        } else if (mine.remove(to.id) != null) {
            msg = wasMutual ? "已解除匹配" : "已取消喜欢";
        } else {
            Db.Like l = new Db.Like();
            l.level = 1;
            l.time = System.currentTimeMillis();
            mine.put(to.id, l);
            msg = "已喜欢";
        }
        if (!wasMutual && db.mutual(me.id, to.id)) {
            Db.Conversation c = db.conversation(me.id, to.id);
            c.created = System.currentTimeMillis();
            c.rounds = c.classId = c.statusA = c.statusB = c.hasMsg = 0;
        }
        return Db.map("is_like", db.isLike(me.id, to.id), "msg", msg);
    }

    /** The card stack: other users not liked yet, after the cursor id, within today's allowance. */
    private static Object cards(Req q) {
        Db db = q.db;
        Db.User me = q.me();
        int used = 0;
        for (Db.Like l : db.likes.getOrDefault(me.id, Map.of()).values()) {
            if (Db.time(l.time).startsWith(Db.today())) used++;
        }
        int lastNum = Math.max(0, Integer.parseInt((String) db.config.get("last_num")[0]) - used);
        long cursor = q.l("id");
        List<Db.User> pool = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            if (u.id == me.id || u.is_system == 1 || u.phone.isEmpty() || u.sex == 0 || db.level(me.id, u.id) > 0) continue;
            if (me.sex != 0 && u.sex == me.sex) continue;
            pool.add(u);
        }
        List<Db.User> after = new ArrayList<>(pool);
        after.removeIf(u -> u.id <= cursor);
        if (after.isEmpty()) after = pool;
        List<Object> items = new ArrayList<>();
        String last = "";
        for (Db.User u : after.subList(0, Math.min(after.size(), db.pageSize()))) {
            Map<String, Object> card = Db.map("is_relation_Like", db.level(u.id, me.id) > 0 ? 1 : 0, "is_identity", u.is_identity,
                    "id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex, "home_index", u.home_index,
                    "age", Db.age(u), "car_index", u.car_index, "is_real_person", u.is_real_person, "job", u.job, "height", u.height,
                    "city_name", u.city_name, "education", u.education, "car_info", db.configLine("car", u.car_index),
                    "home_info", db.configLine("home", u.home_index), "single_info", db.configLine("single_index", u.single_index),
                    "school", u.school, "beckoning_type", 0, "single_index", u.single_index, "extend", db.extend(u));
            List<Object> posts = new ArrayList<>();
            for (Db.Post p : newest(db)) if (!p.article && p.userId == u.id && posts.size() < 3) posts.add(db.postItem(p, me.id));
            card.put("items", posts);
            items.add(card);
            last = String.valueOf(u.id);
        }
        int superLeft = Db.today().equals(me.superDay) ? SUPER_PER_DAY - me.superCount : SUPER_PER_DAY;
        return Db.map("id", last, "last_num", lastNum, "last_like_num", String.valueOf(superLeft), "items", items);
    }

    private static Map<String, Object> info(Db db, Db.Conversation c) {
        return Db.map("id", (int) c.id, "user_id", String.valueOf(c.a), "relation_user_id", String.valueOf(c.b), "user_status", c.statusA,
                "relation_user_status", c.statusB, "status", c.statusA == 1 && c.statusB == 1 ? 1 : 0, "class_id", c.classId,
                "task", Db.map("name", db.tasks.get(c.task)));
    }

    static Map<String, Object> canInvite(Db db, long me, long other) {
        if (!db.mutual(me, other)) return Db.map("is_ok", 0, "msg", "互相喜欢后才能邀约");
        if (db.conversation(me, other).classId < 1) return Db.map("is_ok", 0, "msg", "再多聊几句，进入下一阶段后就能邀约啦");
        return Db.map("is_ok", 1, "msg", "");
    }

    private static Object notices(Req q, String kind) {
        Db.User me = q.me();
        List<Object> out = new ArrayList<>();
        for (Db.Notice n : q.db.notices) {
            if (n.userId != me.id || !n.kind.equals(kind)) continue;
            Map<String, Object> m = Db.map("id", String.valueOf(n.id), "type", n.type, "content", n.content, "updated_at", Db.time(n.created));
            if (kind.equals("system")) {
                m.put("relation_id", Integer.parseInt(n.relationId));
            } else {
                m.put("relation_id", n.relationId);
                m.put("detail_id", n.detailId);
                Db.User from = q.db.users.get(n.fromId);
                m.put("user", q.db.userBean(from == null ? q.db.official : from, me.id));
            }
            out.add(m);
        }
        return q.db.page(q.page(), out);
    }

    private static Object deleteNotice(Req q, String kind) {
        Db.User me = q.me();
        if (!q.db.notices.removeIf(n -> n.userId == me.id && n.kind.equals(kind) && String.valueOf(n.id).equals(q.s("id")))) {
            throw new Fail(1, "消息不存在");
        }
        return null;
    }
}
