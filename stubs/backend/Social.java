// Stand-in for the app's backend API: posts, comments, likes, greetings (strikeup/accost), phrases,
// the IM checks and intimacy, and the customer-service chat.
package backend;

import static backend.Backend.*;
import static backend.Store.*;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.*;

final class Social {
    static final Map<Long, Set<Long>> likes = new HashMap<>();
    static final Map<Long, List<JsonObject>> comments = new HashMap<>();

    static JsonObject post(User u, String content, List<String> images, String video) {
        long id = nextId++;
        JsonObject p = obj("id", id, "uid", u.id, "content", content, "image", images, "video", video, "cityName", u.s("cityName"),
                "lat", "", "lng", "", "createdAt", now(), "type", video.isEmpty() ? 2 : 1); // the app draws type 1 as a video row, 2 as an image row
        posts.put(id, p);
        return p;
    }

    /** UserDynamicBean as the viewer sees it. */
    static JsonObject view(JsonObject p, User me) {
        User u = users.get(p.get("uid").getAsLong());
        long id = p.get("id").getAsLong();
        JsonObject o = p.deepCopy();
        Set<Long> l = likes.getOrDefault(id, Set.of());
        for (Object[] kv : new Object[][]{{"age", u.age()}, {"avatar", u.s("avatar")}, {"userName", u.s("name")}, {"gender", u.gender()},
                {"zhenrenAuth", u.n("zhenrenAuth")}, {"likeNum", l.size()}, {"isLike", l.contains(me.id)},
                {"commentNum", comments.getOrDefault(id, List.of()).size()}, {"isFollow", me.follows.containsKey(u.id)},
                {"isOnline", true}, {"isStrikeup", me.strikeups.contains(u.id)}, {"isVip", u.vip()}})
            o.add((String) kv[0], G.toJsonTree(kv[1]));
        return o;
    }

    static JsonObject mine(Backend.Req r) {
        JsonObject p = posts.get(r.l("communityId", "id"));
        check(p != null, -1100, "动态不存在");
        return p;
    }

    static List<JsonObject> feed(User me, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : posts.values()) {
            User u = users.get(p.get("uid").getAsLong());
            if (u != null && !u.frozen && !blocked(me, u) && keep.test(p)) l.add(view(p, me));
        }
        return l;
    }

    static String greet(User me, User to, String text) {
        check(to != me, -1100, "不能和自己搭讪");
        check(!blocked(me, to), -2000, blockedText(me, to));
        me.daily.add("strikeup" + today());
        if (me.strikeups.add(to.id)) im(me.id, to.id, "RC:TxtMsg", obj("content", text));
        return "搭讪成功";
    }

    static void register() {
        on("api/community/index", r -> {
            boolean video = "1".equals(r.s("isVideo"));
            long uid = r.l("uid");
            boolean follow = "2".equals(r.s("type"));
            return r.page(feed(r.me, p -> (uid == 0 || p.get("uid").getAsLong() == uid) && (!video || p.get("type").getAsInt() == 1)
                    && (!follow || r.me.follows.containsKey(p.get("uid").getAsLong()))));
        });
        on("api/user/videoList", r -> r.page(feed(r.me, p -> p.get("type").getAsInt() == 1)));
        on("api/community/videoList", r -> r.page(feed(r.me, p -> p.get("type").getAsInt() == 1 && p.get("uid").getAsLong() == r.l("uid"))));
        on("api/community/video", r -> view(mine(r), r.me));
        on("api/community/store", r -> {
            List<String> images = Arrays.stream(r.s("image").split(",")).filter(s -> !s.isBlank()).toList();
            check(!r.s("content").isBlank() || !images.isEmpty(), -1100, "请输入动态内容");
            JsonObject p = post(r.me, r.s("content"), images, "");
            p.addProperty("lat", r.s("lat"));
            p.addProperty("lng", r.s("lng"));
            if (r.q.containsKey("city")) p.addProperty("cityName", r.s("city"));
            return "发布成功";
        });
        on("api/community/postVideo", r -> {
            check(!r.s("video").isEmpty(), -1100, "请上传视频");
            JsonObject p = post(r.me, r.s("content"), List.of(), r.s("video"));
            if (r.q.containsKey("city")) p.addProperty("cityName", r.s("city"));
            return "发布成功";
        });
        on("api/community/delete", r -> {
            JsonObject p = mine(r);
            check(p.get("uid").getAsLong() == r.me.id, -1100, "只能删除自己的动态");
            posts.remove(p.get("id").getAsLong());
            return "删除成功";
        });
        on("api/community/like", r -> {
            long id = mine(r).get("id").getAsLong();
            Set<Long> l = likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
            return l.add(r.me.id) ? "点赞成功" : l.remove(r.me.id) ? "已取消点赞" : "";
        });
        on("api/communitys/commentList", r -> comments.getOrDefault(mine(r).get("id").getAsLong(), List.of()));
        on("api/community/addComment", r -> {
            long id = mine(r).get("id").getAsLong();
            check(!r.s("content").isBlank(), -1100, "请输入评论内容");
            comments.computeIfAbsent(id, k -> new ArrayList<>()).add(0, obj("comment_id", nextId++, "uid", r.me.id, "name", r.me.s("name"),
                    "content", r.s("content"), "avatar", r.me.s("avatar"), "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return "评论成功";
        });

        on("api/im/strikeup", r -> greet(r.me, r.user("toUid"), "你好呀，可以认识一下吗？"));
        on("api/im/strikeupAnchor", r -> {
            User to = r.user("toUid");
            JsonObject a = r.me.accosts.stream().filter(x -> x.get("id").getAsLong() == r.l("accostId")).findFirst().orElse(null);
            check(a != null, -1100, "请先设置搭讪内容");
            return greet(r.me, to, str(a, "content").isEmpty() ? str(a, "url") : str(a, "content"));
        });
        on("api/im/getDailyStrikeup", r -> others(r.me).stream().filter(u -> u.gender() != r.me.gender()).limit(9)
                .map(u -> obj("avatar", u.s("avatar"), "uid", u.id)).toList());
        on("api/im/dailyStrikeupNew", r -> {
            for (String id : r.s("toUids").split(",")) {
                User u = users.get(id.trim().matches("\\d+") ? Long.parseLong(id.trim()) : 0L);
                if (u != null && u != r.me && !blocked(r.me, u)) greet(r.me, u, "你好呀，可以认识一下吗？");
            }
            return "搭讪成功";
        });
        on("api/props/userStrikeupProps", r -> obj("cnt", r.me.strikeupLeft));
        on("api/im/check", r -> {
            User to = r.user("toUid");
            check(!blocked(r.me, to), -2000, blockedText(r.me, to));
            int price = to.n("msgPrice");
            if (price > 0 && !r.me.anchor()) { pay(r.me, price, "私信"); income(to, price, r.me.s("name"), "私信", 0); }
            intimacy(r.me.id, to.id, 1);
            return "success"; // the chat sends only on exactly "success"
        });
        on("api/im/getChatImtimacyNew", r -> {
            User to = r.user("toUid");
            long pts = intimacy(r.me.id, to.id, 0);
            int lv = intimacyLevel(pts);
            return obj("videoPrice", to.n("videoPrice"), "leftDiamond", r.me.diamond, "intimacyLevel", lv, "intimacyNextLevel", lv + 1,
                    "intimacyTip1", "亲密度 " + pts, "intimacyTip2", "距下一级还差 " + (20L * (lv + 1) * (lv + 1) - pts));
        });

        on("api/phrase/getList", r -> r.me.phrases);
        on("api/phrase/add", r -> {
            check(!r.s("content").isBlank(), -1100, "请输入内容");
            r.me.phrases.add(obj("id", nextId++, "content", r.s("content"), "audit", 1));
            return "添加成功";
        });
        on("api/phrase/del", r -> { r.me.phrases.removeIf(p -> p.get("id").getAsLong() == r.l("id")); return "删除成功"; });
        on("api/accost/list", r -> r.me.accosts.stream().filter(a -> r.s("status").isEmpty() || a.get("status").getAsString().equals(r.s("status"))).toList());
        on("api/accost/add", r -> {
            check(!r.s("content").isBlank() || !r.s("url").isEmpty(), -1100, "请输入搭讪内容");
            r.me.accosts.add(obj("id", nextId++, "status", 1, "content", r.s("content"), "url", r.s("url"), "type", r.i("type"), "duration", r.l("duration")));
            return "添加成功";
        });
        on("api/accost/del", r -> { r.me.accosts.removeIf(a -> a.get("id").getAsLong() == r.l("id")); return "删除成功"; });

        on("api/customer/qaList", r -> List.of(obj("q", "如何充值？", "a", "在「我的-钱包」中选择充值金额即可。"),
                obj("q", "如何提现？", "a", "完成实名认证后，在「我的-收益」中申请提现。")));
        on("api/customer/sendMessage", r -> {
            long ts = now() / 1000;
            JsonObject sent = obj("id", nextId++, "message", r.s("message"), "time_stamp", ts, "message_type", r.i("message_type"), "resource_url", r.s("resource_url"));
            r.me.custMsgs.add(obj("id", nextId++, "message", "已收到您的消息，客服会尽快回复", "time_stamp", ts, "message_type", 0, "resource_url", ""));
            return sent;
        });
        on("api/customer/listNewMessage", r -> r.me.custMsgs.stream().filter(m -> m.get("time_stamp").getAsLong() > r.l("after_timestamp")).toList());
        on("api/customer/markAsRead", r -> obj("read", true));
    }
}
