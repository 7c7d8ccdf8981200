// Stand-in for the app's backend API: sign-in, profile, relations, verification, settings, lists of users.
package backend;

import static backend.Backend.*;
import static backend.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;

final class Accounts {
    static final String[] NICKS = {"清风", "小鹿", "星河", "橘子", "晚风", "阿木", "糖糖", "北辰"};
    static final String[] JOBS = {"学生", "IT", "教师", "医生", "设计师", "自由职业"}, TAGS = {"温柔", "幽默", "爱旅行", "吃货", "运动达人", "文艺"};
    static final String[][] HOBBIES = {{"运动", "跑步", "游泳", "健身"}, {"音乐", "流行", "摇滚", "古典"}, {"美食", "火锅", "甜品", "烧烤"}};

    static void register() {
        on("api/sms/send", r -> {
            String phone = r.s("phone");
            check(phone.matches("\\d{6,15}"), -1100, "请输入正确的手机号");
            sms.put(phone, String.format("%04d", new Random().nextInt(10000)));
            return obj("resend_wait", 60);
        });
        on("api/authorizations/phoneLogin", r -> {
            checkCode(r.s("phone"), r.s("code"));
            User u = byPhone(r.s("phone"));
            return login(u == null ? add(nextUid++, r.s("phone")) : u, u != null, 1);
        });
        on("api/authorizations/oneKeyLogin", r -> {
            check(!r.s("AccessToken").isEmpty() && !r.s("phone").isEmpty(), -1100, "一键登录失败");
            User u = byPhone(r.s("phone"));
            return login(u == null ? add(nextUid++, r.s("phone")) : u, u != null, 2);
        });
        on("api/authorizations/wxLogin", r -> {
            String openid = r.s("openid", "code");
            check(!openid.isEmpty(), -1100, "微信登录失败");
            User u = users.values().stream().filter(x -> openid.equals(x.openid)).findFirst().orElse(null);
            boolean exist = u != null;
            if (u == null) { u = add(nextUid++, ""); u.openid = openid; }
            return login(u, exist, 3);
        });
        on("api/authorizations/checkPhoneLogin", r -> loginCheck(byPhone(r.s("phone")), r.s("phone"), ""));
        on("api/authorizations/checkOneKeyLogin", r -> loginCheck(null, "", ""));
        on("api/authorizations/checkWxLogin", r -> {
            String openid = "wx_" + r.s("code");
            return loginCheck(users.values().stream().filter(x -> openid.equals(x.openid)).findFirst().orElse(null), "", openid);
        });
        on("api/authorizations/bindPhone", r -> {
            checkCode(r.s("phone"), r.s("code"));
            User other = byPhone(r.s("phone"));
            check(other == null || other == r.me, -1100, "该手机号已绑定其他账号");
            r.me.phone = r.s("phone");
            return "绑定成功";
        });
        on("api/authorizations/delAccount", r -> {
            r.me.frozen = true;
            tokens.values().removeIf(id -> id == r.me.id);
            return "账号已注销";
        });
        on("api/match/kickOut", r -> {
            tokens.values().removeIf(id -> id == r.me.id);
            return "已退出";
        });
        on("api/common/active", r -> "ok");
        on("api/common/reportBackend", r -> "ok");
        on("api/union/bind", r -> { r.me.p.addProperty("jjr_id", r.s("jjr_id")); return "绑定成功"; });
        on("api/others/getNickName", r -> obj("nickname", NICKS[new Random().nextInt(NICKS.length)] + (100 + new Random().nextInt(900))));
        on("api/others/getSensitiveWords", r -> List.of("赌博", "诈骗"));
        on("api/common/getConfigs", r -> {
            User u = r.me;
            imToken("im_" + u.id, u.id);
            return obj("isUpdate", false, "updateData", obj("content", "", "isUpdate", false, "url", "", "versionCode", "", "versionName", "", "md5", ""),
                    "uid", u.id, "name", u.s("name"), "avatar", u.s("avatar"), "gender", u.gender(), "imtoken", "im_" + u.id,
                    "isAnchor", u.anchor(), "newUserReward", !u.rewarded, "dailyStrikeup", false, "dailySignIn", !u.signDays.contains(today()),
                    "dailyYouthMode", u.daily.add("youth" + today()), "dailyCharm", false, "dailyInvite", false, "phone", u.phone, "dailyTask", "", "dailyTaskTitle", "",
                    "pickPendingText", List.of("等待对方接听…"), "pickRemindText", List.of("对方可能不在，稍后再试"), "pickSystemText", List.of("系统为你匹配中"),
                    "gfvx", "", "qq", "", "isVip", u.vip(), "isCustomer", u.id == SERVICE, "lotterySwitch", true, "anchorTask", u.anchor(),
                    "rankingSwitch", true, "is_jjr", false, "is_jjr_invite", false);
        });
        on("api/common/getStsToken", r -> obj("AccessKeyId", "stand-in", "AccessKeySecret", "stand-in", "SecurityToken", "stand-in",
                "Expiration", "2099-01-01T00:00:00Z", "Endpoint", base.substring(0, base.length() - 1), "BucketName", "bx-asset"));

        on("api/user/index", r -> {
            User u = r.s("uid").isEmpty() ? r.me : r.user("uid"); // a blank uid is the caller
            check(!blocked(u, r.me) || u == r.me, -2000, blockedText(r.me, u));
            if (u != r.me) { u.visitors.remove(r.me.id); u.visitors.put(r.me.id, now()); }
            return profile(u, r.me);
        });
        on("api/user/store", r -> store(r));
        on("api/account/index", r -> account(r.me));
        on("api/im/getUserInfo", r -> card(r.user("uid"), r.me));
        on("api/im/getUserTapInfo", r -> profile(r.user("uid"), r.me));
        on("api/user/delAlbum", r -> {
            r.me.p.getAsJsonArray("album").asList().removeIf(e -> e.getAsJsonObject().get("no").getAsLong() == r.l("no"));
            return "删除成功";
        });
        on("api/user/privateAlbumCheck", r -> {
            for (User u : users.values())
                for (JsonElement e : u.p.getAsJsonArray("album")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("no").getAsLong() != r.l("no")) continue;
                    if (u != r.me && r.me.unlocked.add(r.l("no"))) {
                        try { pay(r.me, u.n("pAlbumDiamond"), "私密相册"); } catch (Fail f) { r.me.unlocked.remove(r.l("no")); throw f; }
                        income(u, u.n("pAlbumDiamond"), r.me.s("name"), "私密相册", 0);
                    }
                    String url = str(a, a.get("type").getAsInt() == 5 ? "video" : "url");
                    return obj("url", url, "expire_date", "");
                }
            throw new Fail(-1100, "相册不存在");
        });
        on("api/user/setRemarkName", r -> {
            User u = r.user("forUid");
            r.me.remarks.put(u.id, r.s("remarkName"));
            return obj("msg", "设置成功", "userId", String.valueOf(u.id), "remarkName", r.s("remarkName"));
        });
        on("api/user/getJobs", r -> named(JOBS));
        on("api/tags/PersonalTagsList", r -> named(TAGS));
        on("api/tags/HobbyTagsList", r -> {
            List<JsonObject> l = new ArrayList<>();
            String[][] g = HOBBIES;
            for (int i = 0; i < g.length; i++) {
                List<JsonObject> sons = new ArrayList<>();
                for (int j = 1; j < g[i].length; j++) sons.add(obj("id", (i + 1) * 100 + j, "name", g[i][j], "pid", i + 1));
                l.add(obj("id", i + 1, "name", g[i][0], "pid", 0, "sons", sons));
            }
            return l;
        });
        on("api/user/getReasons", r -> named("色情低俗", "骚扰谩骂", "虚假诈骗", "其他"));
        on("api/user/addReport", r -> {
            reports.add(Map.of("uid", "" + r.me.id, "target", r.s("uid"), "reason", r.s("reason"), "report_id", r.s("report_id"),
                    "image", r.s("image"), "time", "" + now()));
            return "举报成功";
        });
        on("api/user/addFeedBack", r -> {
            check(!r.s("content").isBlank(), -1100, "请输入反馈内容");
            feedbacks.add(Map.of("uid", "" + r.me.id, "content", r.s("content"), "time", "" + now()));
            return "反馈成功";
        });
        on("api/user/lineCustomer", r -> obj("targetName", users.get(SERVICE).s("name"), "targetId", SERVICE));

        on("api/relationship/follow", r -> {
            User u = r.user("uid", "toUid");
            check(u != r.me, -1100, "不能关注自己");
            check(!blocked(r.me, u), -2000, blockedText(r.me, u));
            r.me.follows.putIfAbsent(u.id, now());
            return obj("isMutualFollowing", u.follows.containsKey(r.me.id), "position", -1);
        });
        on("api/relationship/unFollow", r -> { r.me.follows.remove(r.user("uid", "toUid").id); return true; });
        on("api/relationship/block", r -> {
            User u = r.user("uid");
            r.me.blocks.putIfAbsent(u.id, now());
            r.me.follows.remove(u.id);
            u.follows.remove(r.me.id);
            return "已拉黑";
        });
        on("api/relationship/unBlock", r -> { r.me.blocks.remove(r.user("uid").id); return "已移出黑名单"; });
        on("api/user/myFollowers", r -> r.page(cards(r.me.follows.keySet(), r.me.follows, r.me)));
        on("api/user/myFans", r -> {
            Map<Long, Long> fans = new LinkedHashMap<>();
            for (User u : users.values()) if (u.follows.containsKey(r.me.id)) fans.put(u.id, u.follows.get(r.me.id));
            return r.page(cards(sorted(fans), fans, r.me));
        });
        on("api/user/myIntimacyList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (User u : users.values()) if (u != r.me && intimacy(r.me.id, u.id, 0) > 0) l.add(card(u, r.me));
            l.sort(Comparator.comparing(o -> -o.get("intimacyLevel").getAsInt()));
            return r.page(l);
        });
        on("api/user/myBlacklist", r -> r.page(cards(r.me.blocks.keySet(), r.me.blocks, r.me)));
        on("api/vip/listInvisible", r -> r.page(cards(r.me.invisible.keySet(), r.me.invisible, r.me)));
        on("api/vip/setInvisible", r -> {
            User u = r.user("to_uid");
            if ("1".equals(r.s("state"))) r.me.invisible.putIfAbsent(u.id, now()); else r.me.invisible.remove(u.id);
            return "设置成功";
        });
        on("api/user/myVisitors", r -> r.page(cards(sorted(r.me.visitors), r.me.visitors, r.me)));
        on("api/vip/setHarass", r -> { r.me.harass = "1".equals(r.s("type")); return "设置成功"; });
        on("api/vip/setHideWealth", r -> { r.me.hideWealth = "1".equals(r.s("type")); return "设置成功"; });
        on("api/account/setAutoAcceptCall", r -> {
            r.me.aacState = r.l("aac_state");
            r.me.aacPassword = r.s("aac_password");
            return obj("aac_state", r.me.aacState);
        });
        on("api/account/joinMission", r -> { r.me.mission = "1".equals(r.s("type")); return "设置成功"; });
        on("api/account/setPrice", r -> {
            String price = r.s("price", "coming_msg_price");
            if (r.q.containsKey("live_video_price")) { r.me.p.addProperty("msgPrice", r.l("coming_msg_price")); price = r.s("live_video_price"); }
            r.me.p.addProperty("2".equals(r.s("type")) ? "voicePrice" : "videoPrice", Long.parseLong("0" + price.replaceAll("\\D", "")));
            return price;
        });
        on("api/account/getVideoPrice", r -> obj("nowPrice", r.me.n("videoPrice"), "videoMinPrice", 0, "videoMaxPrice", 200,
                "voiceNowPrice", r.me.n("voicePrice"), "voiceMaxPrice", 100, "voiceMinPrice", 0));
        on("api/account/getLevels", r -> {
            List<JsonObject> levels = new ArrayList<>();
            for (int l = 1; l <= 30; l++) levels.add(obj("exp", levelExp(l), "level", l));
            User u = r.me;
            int l = u.level();
            long exp = u.anchor() ? u.charm : u.wealth;
            return obj("avatar", u.s("avatar"), "name", u.s("name"), "level", l, "leveExp", levelExp(l), "nextLevel", l + 1,
                    "nextLeveExp", levelExp(l + 1), "needExp", levelExp(l + 1) - exp, "userExp", exp, "levelList", levels);
        });
        // The plan's step 2 (搭讪语) reads strikeup and step 3 (常用语, beyond the one every user starts with) reads accost.
        on("api/account/anchorTaskInfo", r -> obj("accost", r.me.phrases.stream().anyMatch(x -> !str(x, "content").equals("你好呀，很高兴认识你")),
                "mission", r.me.mission, "strikeup", !r.me.accosts.isEmpty(),
                "userInfo", r.me.complete(), "video", !r.me.s("video").isEmpty(), "userList", others(r.me).stream().filter(u -> !u.anchor()).limit(6)
                        .map(u -> obj("avatar", u.s("avatar"), "cityName", u.s("cityName"), "name", u.s("name"), "uid", u.id, "isSelected", false)).toList()));
        on("api/account/performance", r -> {
            long today = r.me.incomes.stream().filter(x -> x.get("time").getAsLong() > now() - 86_400_000L).mapToLong(x -> x.get("amount").getAsLong()).sum();
            return List.of(obj("title", "今日业绩", "branch", List.of(obj("name", "收益", "today", "" + today, "yestoday", "0"),
                    obj("name", "搭讪人数", "today", "" + r.me.strikeups.size(), "yestoday", "0"))));
        });
        on("api/account/wxset", r -> { r.me.wx = r.s("wx"); r.me.wxDuration = r.i("duration"); return obj("wx", r.me.wx); });
        // status 1: nothing under review (a WeChat set here applies at once, so none ever is); SetWxActivity lets submit on 1 only.
        on("api/account/getWxset", r -> obj("wx", r.me.wx, "duration", r.me.wxDuration, "status", 1, "gfvx", ""));
        on("api/user/checkAnchorWx", r -> {
            User a = r.user("anchorId");
            int minutes = Calls.minutesTogether(r.me, a);
            boolean done = !a.wx.isEmpty() && minutes >= a.wxDuration;
            return obj("duration", a.wxDuration, "nowDuration", minutes, "isComplete", done,
                    "text", a.wx.isEmpty() ? "对方未设置微信" : done ? a.wx : "与对方通话满" + a.wxDuration + "分钟可查看微信");
        });

        on("api/userverify/index", r -> obj("shimingAuth", r.me.n("shimingAuth"), "shenfenzhengAuth", r.me.n("shenfenzhengAuth"),
                "zhenrenAuth", r.me.n("zhenrenAuth")));
        on("api/userverify/startFaceId", r -> {
            check(!r.s("name").isBlank() && r.s("idCardNumber").matches("\\d{17}[\\dXx]"), -1100, "请输入正确的姓名和身份证号");
            String no = "F" + r.me.id + "_" + nextId++;
            r.me.p.addProperty("faceOrder", no);
            return obj("agreementNo", no, "faceId", no, "openApiAppId", "stand-in", "openApiAppVersion", "1.0.0",
                    "openApiNonce", UUID.randomUUID().toString().replace("-", ""), "openApiSign", "stand-in", "openApiUserId", r.me.id);
        });
        on("api/userverify/faceVerify", r -> {
            boolean ok = r.s("orderNo").equals(r.me.s("faceOrder"));
            if (ok) r.me.p.addProperty("shimingAuth", 1);
            return obj("passed", ok, "message", ok ? "认证成功" : "认证失败");
        });
        on("api/userverify/compareFaceVerify", r -> {
            boolean ok = !r.s("image").isEmpty();
            if (ok) r.me.p.addProperty("zhenrenAuth", 1);
            return obj("certifyId", "C" + nextId++, "passed", ok, "message", ok ? "认证成功" : "请上传照片");
        });
        on("api/user/userIdcard", r -> {
            check(!r.s("front_url").isEmpty() && !r.s("back_url").isEmpty(), -1100, "请上传身份证照片");
            r.me.p.addProperty("shenfenzhengAuth", 2); // under review: the app shows its waiting screen
            return obj("front_url", r.s("front_url"), "back_url", r.s("back_url"), "user_url", r.s("user_url"));
        });

        // type 1 推荐: everyone; 4 新人: users registered here (uids from 30001 on, in order), newest first;
        // 3 聊过: users the caller has exchanged messages, greetings, gifts or calls with.
        on("api/home/index", r -> {
            List<User> us = others(r.me);
            if ("4".equals(r.s("type"))) {
                us.removeIf(u -> u.id < 30001 || !u.complete());
                us.sort(Comparator.comparingLong((User u) -> -u.id));
            } else if ("3".equals(r.s("type"))) {
                us.removeIf(u -> intimacy(r.me.id, u.id, 0) <= 0 && !r.me.strikeups.contains(u.id) && !u.strikeups.contains(r.me.id));
            }
            List<JsonObject> l = new ArrayList<>();
            for (User u : us)
                if (r.s("cityId").isEmpty() || r.s("cityId").equals(u.s("city"))) l.add(card(u, r.me));
            return r.page(l);
        });
        on("api/home/searchUser", r -> {
            String k = r.s("keyword").trim();
            List<JsonObject> l = new ArrayList<>();
            for (User u : others(r.me)) if (!k.isEmpty() && (u.s("name").contains(k) || String.valueOf(u.id).equals(k))) l.add(card(u, r.me));
            return r.page(l);
        });
        on("api/im/getImRecUser", r -> others(r.me).stream().limit(6).map(u -> card(u, r.me)).toList());
        on("api/common/getHomeMissonAvatar", r -> obj("missionGirlAvatar",
                users.values().stream().filter(u -> u.anchor() && u.gender() == 2).map(u -> u.s("avatar")).toList()));
        on("api/banners/index", r -> List.of(obj("id", 1, "image", base + "seed/20001.png", "url", base + "h5/activity", "title", "活动")));
        on("api/rank/info", r -> {
            // RICH ranks what users spent (pay bills), CHARM what anchors were given (gifts), since
            // today's start (DAY) or this week's Monday (WEEK); the board lists those who scored.
            boolean charm = "CHARM".equals(r.s("type"));
            java.time.LocalDate d = java.time.LocalDate.now();
            if ("WEEK".equals(r.s("time"))) d = d.with(java.time.DayOfWeek.MONDAY);
            long from = d.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            Map<Long, Long> score = new HashMap<>();
            for (User u : users.values()) {
                if (u.id == SERVICE || (charm ? !u.anchor() : u.anchor())) continue;
                long v = charm ? Money.CHARM_LOG.stream().filter(x -> x.get("uid").getAsLong() == u.id && x.get("time").getAsLong() >= from)
                        .mapToLong(x -> x.get("charm").getAsLong()).sum()
                        : u.bills.stream().filter(x -> x.get("tradeType").getAsInt() == 2 && x.get("time").getAsLong() >= from)
                        .mapToLong(x -> -Long.parseLong(str(x, "amount"))).sum();
                if (v > 0) score.put(u.id, v);
            }
            List<User> l = new ArrayList<>();
            score.keySet().forEach(id -> l.add(users.get(id)));
            l.sort(Comparator.comparingLong(u -> -score.get(u.id)));
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0; i < l.size(); i++) items.add(rank(l.get(i), i + 1));
            int mine = l.indexOf(r.me);
            // Off the board reads as "未上榜" (the app shows that above rank 99).
            return obj("items", items, "jumpInfo", false, "me", rank(r.me, mine < 0 ? 100 : mine + 1));
        });
        on("api/charm/index", r -> charm(r.me));
    }

    /** The charm tiers of CharmActivity (1 小白 .. 5 女神), from the profile and the charm of incomes today and yesterday. */
    static JsonObject charm(User u) {
        String today = today(), yesterday = java.time.LocalDate.now().minusDays(1).toString();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        long todayCharm = 0, yesterdayCharm = 0, total = 0;
        for (JsonObject x : u.incomes) {
            long a = x.get("amount").getAsLong();
            String d = day.format(new Date(x.get("time").getAsLong()));
            total += a;
            if (d.equals(today)) todayCharm += a;
            if (d.equals(yesterday)) yesterdayCharm += a;
        }
        long best = Math.max(todayCharm, yesterdayCharm);
        int level = !u.complete() ? 1 : best >= 90 ? 5 : best >= 60 ? 4 : 2;
        String[] names = {"", "小白", "佳丽", "新秀", "天后", "女神"};
        int next = level == 1 ? 2 : level >= 4 ? 5 : 4;
        long need = level == 1 || level == 5 ? 0 : (next == 4 ? 60 : 90) - todayCharm;
        boolean call = u.daily.contains("call" + today), greeted = u.daily.contains("strikeup" + today);
        List<JsonObject> tasks = List.of(
                obj("id", "1", "name", "完善个人资料", "desc", "资料完整才能成为佳丽", "numStr", (u.complete() ? 1 : 0) + "/1", "status", u.complete() ? 1 : 0),
                obj("id", "2", "name", "设置搭讪语", "desc", "搭讪时自动发送", "numStr", Math.min(1, u.accosts.size()) + "/1", "status", u.accosts.isEmpty() ? 0 : 1),
                obj("id", "3", "name", "主动搭讪", "desc", "今日搭讪一位用户", "numStr", (greeted ? 1 : 0) + "/1", "status", greeted ? 1 : 0),
                obj("id", "4", "name", "完成通话", "desc", "今日完成一次通话", "numStr", (call ? 1 : 0) + "/1", "status", call ? 1 : 0));
        List<JsonObject> hi = new ArrayList<>();
        for (JsonObject a : u.accosts)
            hi.add(obj("name", a.get("type").getAsInt() == 2 ? "语音搭讪" : a.get("type").getAsInt() == 3 ? "图片搭讪" : "文字搭讪",
                    "desc", str(a, "content").isEmpty() ? str(a, "url") : str(a, "content"), "leveldDesc", "审核状态",
                    "num", a.get("status").getAsInt() == 1 ? "已通过" : "审核中"));
        return obj("incStrikeupData", hi, "level", level, "levelName", names[level], "needCharm", need, "nextLevelName", names[next],
                "strikeupCnt", u.strikeups.size(), "strikeupCntLeft", u.strikeupLeft, "taskData", tasks, "todayCharm", todayCharm, "totalCharm", total);
    }

    static void checkCode(String phone, String code) {
        check(!code.isEmpty() && code.equals(sms.get(phone)), -1100, "验证码错误");
        sms.remove(phone);
    }

    static JsonObject login(User u, boolean exist, int type) {
        u.frozen = false;
        return obj("token", token(u), "isExist", exist, "name", u.s("name"), "gender", u.gender(), "avatar", u.s("avatar"),
                "birthday", u.s("birthday"), "isZhenren", u.n("zhenrenAuth") == 1, "isShiming", u.n("shimingAuth") == 1,
                "isComplete", u.complete(), "type", type, "isBinded", !u.phone.isEmpty(), "unionId", u.s("unionId"), "gfvx", "",
                "isBlock", false, "blockReason", null, "blockDays", 0, "isAnchor", u.anchor());
    }

    static JsonObject loginCheck(User u, String phone, String openid) {
        boolean frozen = u != null && u.frozen;
        return obj("msg", frozen ? "账号冻结中，继续登录可恢复账号，取消登录保持冻结状态。" : "", "popup", frozen,
                "phone", phone.matches("\\d+") ? Long.parseLong(phone) : null, "openid", openid,
                "access_token", openid.isEmpty() ? "" : "at_" + openid, "refresh_token", openid.isEmpty() ? "" : "rt_" + openid);
    }

    /** api/user/store: only the fields sent change. */
    static JsonObject store(Backend.Req r) {
        User me = r.me;
        for (String k : new String[]{"avatar", "name", "birthday", "xingzuo", "signature", "voice", "city", "cityName",
                "weigth", "height", "emotion", "isdate", "unionId", "video"})
            if (r.q.containsKey(k)) me.p.addProperty(k, r.s(k));
        // job, tag and hobby come as ids of getJobs and the tag and hobby lists; the profile answers their names
        if (r.q.containsKey("job")) me.p.addProperty("job", name(r.s("job"), JOBS));
        if (r.q.containsKey("voice_length")) me.p.addProperty("voiceLength", r.s("voice_length"));
        if (r.q.containsKey("gender")) me.p.addProperty("gender", r.i("gender"));
        for (String k : new String[]{"tag", "hobby"})
            if (r.q.containsKey(k)) me.p.add(k, G.toJsonTree(Arrays.stream(r.s(k).split(",")).filter(s -> !s.isBlank())
                    .map(id -> k.equals("tag") ? name(id, TAGS) : hobby(id)).toList()));
        if (r.q.containsKey("album")) { // the app sends only the new items; delAlbum removes
            JsonArray album = me.p.getAsJsonArray("album");
            for (JsonElement e : json(r.s("album")).getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                a.remove("burlBitmap");
                if (!a.has("no") || a.get("no").getAsLong() == 0) a.addProperty("no", nextId++);
                a.addProperty("audit", 0); // approved: the app deletes and shows audit 0 only
                if (!a.has("expire_date")) a.addProperty("expire_date", "");
                album.add(a);
            }
        }
        if (r.q.containsKey("inviteCode") && !r.s("inviteCode").isEmpty()) {
            User by = users.values().stream().filter(u -> u.inviteCode.equals(r.s("inviteCode"))).findFirst().orElse(null);
            check(by != null && by != me, -1100, "邀请码无效");
            me.p.addProperty("invitedBy", by.id);
            me.p.addProperty("invitedAt", now());
        }
        return profile(me, me);
    }

    /** The name of list id (1-based, as named() numbers them), or what was sent. */
    static String name(String id, String[] names) {
        int i = id.matches("\\d{1,3}") ? Integer.parseInt(id) : 0;
        return i >= 1 && i <= names.length ? names[i - 1] : id;
    }

    /** The name of a hobby id, (group + 1) * 100 + son as HobbyTagsList numbers them, or what was sent. */
    static String hobby(String id) {
        int i = id.matches("\\d{3}") ? Integer.parseInt(id) : 0, g = i / 100 - 1, son = i % 100;
        return g >= 0 && g < HOBBIES.length && son >= 1 && son < HOBBIES[g].length ? HOBBIES[g][son] : id;
    }

    static List<JsonObject> named(String... names) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < names.length; i++) l.add(obj("id", i + 1, "name", names[i], "isSelected", false));
        return l;
    }

    static List<Long> sorted(Map<Long, Long> times) {
        List<Long> l = new ArrayList<>(times.keySet());
        l.sort(Comparator.comparing(times::get));
        return l;
    }

    static JsonObject rank(User u, int rank) {
        return obj("avatar", u.s("avatar"), "isVip", u.vip(), "level", u.level(), "name", u.hideWealth ? "神秘人" : u.s("name"), "rank", rank, "uid", u.id);
    }
}
