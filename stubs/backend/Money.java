// Stand-in for the app's backend API: wallet, recharge and VIP orders (billing: an order stays unpaid
// until a test calls Backend.markOrderPaid), gifts and backpack, exchange and withdraw, invites,
// sign-in, tasks, lotteries.
package backend;

import static backend.Backend.*;
import static backend.Store.*;

import com.google.gson.JsonObject;
import java.util.*;

final class Money {
    static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    static final List<JsonObject> wall = new ArrayList<>();
    static final List<JsonObject> draws = new ArrayList<>(), INVITE_LOG = new ArrayList<>(), CHARM_LOG = new ArrayList<>();
    static final Map<Integer, JsonObject> gifts = new LinkedHashMap<>();
    static final List<JsonObject> products = new ArrayList<>(), vips = new ArrayList<>();
    static final Map<Long, List<JsonObject>> rounds = new HashMap<>();
    static final Random rnd = new Random();

    static void catalogue() {
        Object[][] g = {{1, "玫瑰", 1}, {2, "棒棒糖", 10}, {3, "爱心", 52}, {4, "香水", 99}, {5, "跑车", 520}, {6, "城堡", 1314}, {7, "幸运星", 5}, {8, "皇冠", 199}};
        for (Object[] x : g)
            gifts.put((Integer) x[0], obj("propId", x[0], "propName", x[1], "count", 0, "propDesc", x[1] + "", "propImage", base + "seed/20001.png",
                    "propPrice", x[2], "propIsSale", 1, "svgaUrl", "", "propIsVip", (Integer) x[0] == 8 ? 1 : 0));
        int[][] p = {{1, 60, 6}, {2, 300, 30}, {3, 980, 98}, {4, 2980, 298}, {5, 6480, 648}};
        for (int[] x : p)
            products.add(obj("productId", x[0], "amount", x[1], "firstAmount", x[1] / 10, "price", (double) x[2], "tag", x[0] == 2 ? "热门" : "",
                    "tip", "", "type", 1, "unit", "钻石", "isFirstPay", false));
        int[][] v = {{101, 30, 30}, {102, 90, 78}, {103, 365, 268}};
        for (int[] x : v)
            vips.add(obj("productId", x[0], "name", x[1] + "天会员", "price", (double) x[2], "fullPrice", String.valueOf(x[1]), "discountRemark", "",
                    "avgPrice", String.format("%.2f", x[2] / (double) x[1]), "diamond", String.valueOf(x[1] * 10), "vipTitle", "VIP", "vaildDay", x[1]));
    }

    static List<JsonObject> list(int... ids) { List<JsonObject> l = new ArrayList<>(); for (int i : ids) l.add(gifts.get(i)); return l; }

    static List<JsonObject> backpack(User u) {
        List<JsonObject> l = new ArrayList<>();
        u.backpack.forEach((id, n) -> { if (n > 0) { JsonObject g = gifts.get(id).deepCopy(); g.addProperty("count", n); l.add(g); } });
        return l;
    }

    static JsonObject giftBean(User u) {
        return obj("normalList", list(1, 2, 3, 4), "plusList", list(5, 6), "prizeList", list(7), "vipList", list(8), "userPropList", backpack(u),
                "tagList", List.of(obj("selected", 1, "name", "礼物", "data_id", "normalList"), obj("selected", 0, "name", "背包", "data_id", "userPropList")),
                "diamond", u.diamond);
    }

    static JsonObject payCfg() {
        return obj("payCfg", List.of(obj("isDefault", true, "name", "微信支付", "payType", 1), obj("isDefault", false, "name", "支付宝", "payType", 2)));
    }

    /** Gives a gift: from the diamonds (sendProp) or the backpack (sendUserProp). */
    static String give(Backend.Req r, boolean fromBackpack) {
        User to = r.user("toUid", "relevancy_id");
        JsonObject g = gifts.get(r.i("propId", "props_id"));
        int count = Math.max(1, r.i("count", "propsnum"));
        check(g != null, -1100, "礼物不存在");
        check(to != r.me, -1100, "不能给自己送礼");
        check(!blocked(r.me, to), -2000, blockedText(r.me, to));
        int id = g.get("propId").getAsInt();
        long cost = g.get("propPrice").getAsLong() * count;
        if (fromBackpack) {
            check(r.me.backpack.getOrDefault(id, 0) >= count, -1100, "背包礼物数量不足");
            r.me.backpack.merge(id, -count, Integer::sum);
        } else {
            check(g.get("propIsVip").getAsInt() == 0 || r.me.vip(), -1100, "开通VIP后可赠送");
            pay(r.me, cost, "赠送" + str(g, "propName"));
        }
        long income = cost / 2;
        income(to, income, r.me.s("name"), "礼物", 0);
        to.charm += cost;
        CHARM_LOG.add(obj("uid", to.id, "charm", cost, "time", now()));
        intimacy(r.me.id, to.id, cost);
        Calls.gift(r.s("chName", "chname"), income);
        if (cost >= 520) wall.add(0, obj("avatar", r.me.s("avatar"), "cnt", count, "name", r.me.anonymous ? "神秘人" : r.me.s("name"),
                "propImage", str(g, "propImage"), "propName", str(g, "propName"), "diamond", cost, "toName", to.s("name"), "toUid", to.id,
                "uid", r.me.id, "type", 1, "game_name", "", "amount", count));
        im(r.me.id, to.id, "Mchat:ConversationGift", obj("giftId", id, "giftName", str(g, "propName"), "giftUrl", str(g, "propImage"),
                "count", count, "giftSvga", str(g, "svgaUrl"), "cost", cost, "income", income));
        return "success"; // the chat compares the gift check against "success"
    }

    static JsonObject order(Backend.Req r, List<JsonObject> from, String kind) {
        long pid = r.l("productId", "gid");
        JsonObject p = from.stream().filter(x -> x.get("productId").getAsLong() == pid).findFirst().orElse(null);
        check(p != null, -1100, "商品不存在");
        int payType = r.i("payType", "paytype");
        check(payType == 1 || payType == 2, -1100, "请选择支付方式");
        String no = "P" + now() + nextId++;
        boolean vip = kind.equals("vip");
        orders.put(no, obj("orderNo", no, "uid", r.me.id, "productType", kind, "productId", String.valueOf(pid),
                "productName", vip ? str(p, "name") : p.get("amount").getAsInt() + "钻石", "productNum", p.get(vip ? "vaildDay" : "amount").getAsInt(),
                "payType", payType, "payCurrency", "CNY", "payStatus", false, "payMoney", p.get("price").getAsDouble()));
        String payData = payType == 1
                ? obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", no, "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(now() / 1000), "sign", "stand-in", "package", "Sign=WXPay").toString()
                : "app_id=stand-in&biz_content=%7B%22out_trade_no%22%3A%22" + no + "%22%7D&method=alipay.trade.app.pay&sign=stand-in";
        return obj("orderNo", no, "payData", payData);
    }

    /** Backend.markOrderPaid: the order turns paid and its product is credited. */
    static boolean markPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o == null || o.get("payStatus").getAsBoolean()) return false;
        o.addProperty("payStatus", true);
        o.addProperty("paidAt", now());
        User u = users.get(o.get("uid").getAsLong());
        int n = o.get("productNum").getAsInt();
        if (str(o, "productType").equals("vip")) {
            u.vipUntil = Math.max(u.vipUntil, now()) + n * 86_400_000L;
        } else {
            boolean first = orders.values().stream().noneMatch(x -> x != o && x.get("uid").getAsLong() == u.id && x.get("payStatus").getAsBoolean());
            long add = n + (first ? n / 10 : 0);
            u.diamond += add;
            bill(u, add, "充值", 1);
        }
        long by = u.p.has("invitedBy") ? u.p.get("invitedBy").getAsLong() : 0;
        if (users.containsKey(by)) invite(users.get(by), u, (long) (o.get("payMoney").getAsDouble()));
        return true;
    }

    static void invite(User inviter, User from, long bean) {
        inviter.inviteBean += bean;
        inviter.p.addProperty("inviteTotal", inviter.p.has("inviteTotal") ? inviter.p.get("inviteTotal").getAsLong() + bean : bean);
        INVITE_LOG.add(obj("inviter", inviter.id, "date", today(), "uid", from.id, "gender", from.gender(), "bean", bean,
                "avatar", from.s("avatar"), "name", from.s("name")));
    }

    /** Which day (1, 2, 3...) since the first paid order today is, 0 before any payment: one first-recharge reward a day. */
    static long chargeDay(User u) {
        return orders.values().stream().filter(x -> x.get("uid").getAsLong() == u.id && x.get("payStatus").getAsBoolean())
                .mapToLong(x -> x.get("paidAt").getAsLong()).min().stream()
                .map(t -> java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate(),
                        java.time.LocalDate.now()) + 1).findFirst().orElse(0);
    }

    static boolean paid(User u) {
        return orders.values().stream().anyMatch(x -> x.get("uid").getAsLong() == u.id && x.get("payStatus").getAsBoolean());
    }

    static String withdraw(Backend.Req r, boolean invite) {
        long rmb = r.l("amountRmb");
        check(rmb > 0 && !r.s("realName").isBlank(), -1100, "请填写提现金额和姓名");
        check(!r.s("cardNo").isEmpty() || !r.s("zhiFuBaoName").isEmpty(), -1100, "请填写收款账号");
        long need = rmb * 10;
        check((invite ? r.me.inviteBean : r.me.bean) >= need, -1200, "可提现余额不足");
        if (invite) r.me.inviteBean -= need; else r.me.bean -= need;
        (invite ? r.me.inviteWithdraws : r.me.withdraws).add(0, obj("money", rmb + "元", "status", "审核中", "statusCode", 0, "time", now()));
        return "提现申请已提交";
    }

    static String exchange(Backend.Req r, boolean invite) {
        long n = r.l("amount");
        check(n > 0, -1100, "请输入兑换数量");
        check((invite ? r.me.inviteBean : r.me.bean) >= n, -1200, "余额不足");
        if (invite) r.me.inviteBean -= n; else r.me.bean -= n;
        r.me.diamond += n;
        bill(r.me, n, "收益兑换", 3);
        return "兑换成功";
    }

    // ---- sign-in and tasks ----
    static int streak(User u) {
        int n = 0;
        java.time.LocalDate d = java.time.LocalDate.now();
        if (!u.signDays.contains(d.toString())) d = d.minusDays(1);
        while (u.signDays.contains(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    static List<JsonObject> signRecord(User u) {
        boolean today = u.signDays.contains(today());
        int s = streak(u), inCycle = s == 0 ? 0 : (s - 1) % 7 + 1, next = today ? inCycle : inCycle % 7 + 1;
        if (!today && inCycle == 7) inCycle = 0;
        List<JsonObject> l = new ArrayList<>();
        for (int i = 1; i <= 7; i++)
            l.add(obj("day", "第" + i + "天", "isToday", i == next, "isSignIn", i <= inCycle, "prizeUrl", base + "seed/20001.png",
                    "prizeDes", i * 10 + "钻石", "itemType", i == 7 ? 2 : 1));
        return l;
    }

    // Ids as WelfareCenterActivity and WelfareTaskAdapter read them: 1 profile, 2 album, 9 notification, 11 real person,
    // 12 real name; daily 3 quick match (a call), 6 greeting, 13 share.
    static final Object[][] TASKS = {{1, "完善资料", 20, true}, {2, "上传相册照片", 20, true}, {9, "开启通知", 10, true},
            {11, "真人认证", 50, true}, {12, "实名认证", 50, true},
            {3, "速配一次", 20, false}, {6, "搭讪一位用户", 10, false}, {13, "分享一次", 10, false}};

    static int taskStatus(User u, Object[] t) {
        int id = (Integer) t[0];
        boolean daily = !(Boolean) t[3];
        if (daily ? u.daily.contains("claim" + id + today()) : u.tasks.getOrDefault(id, 0) == 2) return 2;
        boolean done = switch (id) {
            case 1 -> u.complete();
            case 2 -> u.p.getAsJsonArray("album").size() > 0;
            case 9 -> u.tasks.getOrDefault(id, 0) >= 1;
            case 11 -> u.n("zhenrenAuth") == 1;
            case 12 -> u.n("shimingAuth") == 1;
            case 6 -> u.daily.contains("strikeup" + today());
            case 13 -> u.daily.contains("share" + today());
            default -> u.daily.contains("call" + today());
        };
        return done ? 1 : 0;
    }

    static List<JsonObject> tasks(User u, boolean once) {
        List<JsonObject> l = new ArrayList<>();
        for (Object[] t : TASKS)
            if ((Boolean) t[3] == once)
                l.add(obj("id", t[0], "name", t[1], "description", "奖励" + t[2] + "钻石", "icon", base + "seed/20001.png", "prizeCnt", "" + t[2],
                        "prizeIcon", base + "seed/20001.png", "prizeName", "钻石", "status", taskStatus(u, t)));
        return l;
    }

    static JsonObject reward(User u, long diamonds, String title) {
        u.diamond += diamonds;
        bill(u, diamonds, title, 4);
        return obj("title", title, "msg", "获得" + diamonds + "钻石", "prizeUrl", base + "seed/20001.png");
    }

    static List<JsonObject> pool(int level) {
        List<JsonObject> l = new ArrayList<>();
        for (int id : level == 1 ? new int[]{1, 2, 3, 7} : new int[]{3, 4, 5, 6})
            l.add(obj("image", str(gifts.get(id), "propImage"), "name", str(gifts.get(id), "propName"), "price", gifts.get(id).get("propPrice").getAsInt(),
                    "probability", 25, "propId", id));
        return l;
    }

    static JsonObject egg(int level) {
        return obj("name", level == 1 ? "银蛋" : "金蛋", "oncePrice", level == 1 ? 20 : 100, "pool", pool(level), "poolName", level == 1 ? "银蛋奖池" : "金蛋奖池",
                "tenPrice", level == 1 ? 200 : 1000);
    }

    static JsonObject round(User u) {
        List<JsonObject> props = rounds.computeIfAbsent(u.id, k -> new ArrayList<>());
        if (props.isEmpty()) return null; // nothing won: the app opens its claim dialog only for a round with prizes
        long value = props.stream().mapToLong(p -> p.get("nums").getAsLong() * 5).sum();
        return obj("props", props, "reward_total_value", value, "round_id", u.id + "_" + today());
    }

    static void register() {
        catalogue();
        on("api/pay/wallet", r -> obj("diamond", String.valueOf(r.me.diamond), "bean", String.valueOf(r.me.bean)));
        on("api/pay/getProduct", r -> product(r.me));
        on("api/pay/getProductQuick", r -> product(r.me));
        on("api/pay/queryBeforePay", r -> obj("popup_st", false));
        on("api/pay/tradePayNew", r -> order(r, products, "diamond"));
        on("api/vip/tradePay", r -> order(r, vips, "vip"));
        on("api/pay/queryOrder", r -> {
            JsonObject o = orders.get(r.s("orderNo"));
            check(o != null && o.get("uid").getAsLong() == r.me.id, -1100, "订单不存在");
            return o;
        });
        on("api/vip/getProduct", r -> {
            JsonObject o = obj("name", r.me.s("name"), "avatar", r.me.s("avatar"), "isVip", r.me.vip(),
                    "expireDate", r.me.vip() ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(r.me.vipUntil)) : "",
                    "payUserList", List.of(), "vipInfoList", vips, "protocolText", "《会员服务协议》", "protocolUrl", base + "h5/vip",
                    "privilegeList", List.of(obj("iconUrl", base + "seed/20001.png", "privilegeName", "尊贵标识"),
                            obj("iconUrl", base + "seed/20001.png", "privilegeName", "每日领钻"), obj("iconUrl", base + "seed/20001.png", "privilegeName", "隐身访问")));
            o.add("payCfg", payCfg().get("payCfg"));
            return o;
        });
        on("api/vip/receive", r -> {
            check(r.me.vip(), -1100, "开通VIP后可领取");
            check(r.me.daily.add("vip" + today()), -1100, "今日已领取");
            return reward(r.me, 20, "VIP每日奖励");
        });
        on("api/pay/getChargeActive", r -> {
            List<JsonObject> days = new ArrayList<>();
            for (int i = 1; i <= 3; i++)
                days.add(obj("id", i, "day", "第" + i + "天", "isSignIn", r.me.daily.contains("charge" + i), "isActive", chargeDay(r.me) == i && !r.me.daily.contains("charge" + i),
                        "prizeDesc", i * 20 + "钻石"));
            return obj("titleUrl", base + "seed/20001.png", "contentUrl", base + "seed/20001.png", "rule", "首充后每天可领取奖励", "isPayed", paid(r.me), "list", days);
        });
        on("api/pay/chargeActive", r -> {
            check(paid(r.me), -1100, "请先完成首充");
            check(chargeDay(r.me) == r.i("id"), -1100, "未到领取时间");
            check(r.me.daily.add("charge" + r.i("id")), -1100, "已领取");
            reward(r.me, r.i("id") * 20L, "首充奖励");
            return obj("state", true);
        });

        on("api/props/propsList", r -> giftBean(r.me));
        on("api/props/propsListNew", r -> giftBean(r.me));
        on("api/props/userProps", r -> backpack(r.me));
        on("api/props/sendProp", r -> give(r, false));
        on("api/props/sendUserProp", r -> give(r, true));
        on("api/props/propWall", r -> obj("list", wall, "isAnonyous", r.me.anonymous, "rules", "单次赠送价值520钻石及以上的礼物可上电视墙"));
        on("api/props/setPropWall", r -> { r.me.anonymous = r.i("type") == 1; return "设置成功"; });
        on("api/props/queryUserMission", r -> obj("freeCardPop", false, "freeCard", false, "queryTs", 60));
        on("api/user/newerReward", r -> {
            check(!r.me.rewarded, -1100, "已领取过新人礼包");
            r.me.rewarded = true;
            reward(r.me, 100, "新人礼包");
            return "领取成功";
        });

        on("api/finance/BeanList", r -> r.page(r.me.incomes.stream().filter(x -> r.s("today").isEmpty()
                || new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(x.get("time").getAsLong())).equals(r.s("today"))).toList()));
        on("api/finance/myProfit", r -> {
            long day = now() - 86_400_000L, month = now() - 30 * 86_400_000L, call = 0, chat = 0, d = 0, m = 0;
            for (JsonObject x : r.me.incomes) {
                long a = x.get("amount").getAsLong(), t = x.get("time").getAsLong();
                if (str(x, "type").equals("通话")) call += a; else if (str(x, "type").equals("私信")) chat += a;
                if (t > day) d += a;
                if (t > month) m += a;
            }
            return obj("callBean", call, "chatBean", chat, "chatPeople", r.me.incomes.stream().map(x -> str(x, "source")).distinct().count(),
                    "dayBean", d, "dayReward", 0, "monthBean", m, "monthReward", 0, "online", 0);
        });
        on("api/finance/diamondStream", r -> r.page(r.me.bills));
        on("api/finance/getWithdrawList", r -> r.page(r.me.withdraws));
        on("api/invite/getWithdrawList", r -> r.page(r.me.inviteWithdraws));
        on("api/finance/changeBean", r -> exchange(r, false));
        on("api/invite/changeBean", r -> exchange(r, true));
        on("api/user/withDraw", r -> withdraw(r, false));
        on("api/invite/withdraw", r -> withdraw(r, true));
        on("api/invite/index", r -> {
            long invited = users.values().stream().filter(u -> u.p.has("invitedBy") && u.p.get("invitedBy").getAsLong() == r.me.id).count();
            long todayBean = INVITE_LOG.stream().filter(x -> x.get("inviter").getAsLong() == r.me.id && str(x, "date").equals(today()))
                    .mapToLong(x -> x.get("bean").getAsLong()).sum();
            String url = base + "h5/invite?code=" + r.me.inviteCode;
            return obj("inviteCode", r.me.inviteCode, "incomeBean", r.me.inviteBean, // the balance the screen titles 收益余额 and withdraws from
                    "todayBean", todayBean, "inviteUserCnt", invited, "marquee", List.of(), "inviteUrl", url, "inviteTitle", "邀请好友",
                    "inviteShareUrl", url, "inviteShareTitle", "邀请你一起来聊天", "inviteShareContent", "注册填写我的邀请码 " + r.me.inviteCode,
                    "vipPercent", "10", "rechargePercent", "10", "incomePercent", "10");
        });
        on("api/invite/inviteRule", r -> obj("notice", obj("content", List.of("好友通过你的邀请码注册后，其充值你可获得收益"), "title", "邀请须知"),
                "rule", obj("content", List.of("好友充值金额的10%计入你的邀请收益", "邀请收益可兑换钻石或提现"), "title", "邀请规则")));
        on("api/invite/balance", r -> obj("bean", r.me.inviteBean, "diamond", r.me.diamond));
        on("api/invite/queryRecord", r -> {
            String type = r.s("type"), month = r.s("month");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : INVITE_LOG)
                if (x.get("inviter").getAsLong() == r.me.id && (!type.equals("DAY") || str(x, "date").equals(today()))
                        && (!type.equals("MONTH") || str(x, "date").startsWith(month))) l.add(0, x);
            long todayBean = l.stream().filter(x -> str(x, "date").equals(today())).mapToLong(x -> x.get("bean").getAsLong()).sum();
            return obj("recordList", l, "todayBean", todayBean, "totalBean", l.stream().mapToLong(x -> x.get("bean").getAsLong()).sum());
        });
        on("api/invite/listInviteImage", r -> r.me.inviteImages);
        on("api/invite/saveInviteImage", r -> {
            r.me.inviteImages.add(obj("s_uid", r.s("s_uid"), "avatar", r.s("urls"), "created_at", today(), "state", 0));
            return obj("saved", true);
        });
        on("api/common/reportShare", r -> { r.me.daily.add("share" + today()); return "分享成功"; });

        on("api/signin/check", r -> obj("state", r.me.signDays.contains(today())));
        on("api/signin/getRecord", r -> signRecord(r.me));
        on("api/signin/do", r -> {
            check(r.me.signDays.add(today()), -1100, "今日已签到");
            return reward(r.me, ((streak(r.me) - 1) % 7 + 1) * 10L, "签到成功");
        });
        on("api/task/index", r -> obj("signinData", signRecord(r.me), "newTaskData", tasks(r.me, true), "dailyTaskData", tasks(r.me, false),
                "vipData", obj("status", !r.me.vip() ? 0 : r.me.daily.contains("vip" + today()) ? 2 : 1, "title", "VIP每日领钻", "describe", "VIP每日可领取20钻石")));
        on("api/task/receive", r -> {
            Object[] t = Arrays.stream(TASKS).filter(x -> x[0].equals(r.i("taskId"))).findFirst().orElse(null);
            check(t != null, -1100, "任务不存在");
            check(taskStatus(r.me, t) == 1, -1100, taskStatus(r.me, t) == 2 ? "奖励已领取" : "任务未完成");
            if ((Boolean) t[3]) r.me.tasks.put(r.i("taskId"), 2); else r.me.daily.add("claim" + t[0] + today());
            return reward(r.me, (Integer) t[2], "任务奖励");
        });
        on("api/task/reportNotity", r -> { r.me.tasks.putIfAbsent(9, 1); return "ok"; });

        on("api/lottery/index", r -> obj("marquee", draws.stream().limit(5).map(x -> str(x, "text")).toList(), "goldenEgg", egg(2), "sliverEgg", egg(1)));
        on("api/lottery/list", r -> obj("list", draws.stream().filter(x -> x.get("uid").getAsLong() == r.me.id).toList()));
        on("api/lottery/start", r -> {
            int level = r.i("level") == 2 ? 2 : 1, times = r.i("selected") == 2 ? 10 : 1;
            JsonObject egg = egg(level);
            pay(r.me, egg.get(times == 10 ? "tenPrice" : "oncePrice").getAsLong(), "砸" + str(egg, "name"));
            List<String> win = new ArrayList<>();
            List<JsonObject> pool = pool(level);
            for (int i = 0; i < times; i++) {
                JsonObject p = pool.get(rnd.nextInt(pool.size()));
                r.me.backpack.merge(p.get("propId").getAsInt(), 1, Integer::sum);
                win.add(str(p, "name"));
                draws.add(0, obj("uid", r.me.id, "image", str(p, "image"), "text", r.me.s("name") + " 获得 " + str(p, "name")));
            }
            return obj("winList", win);
        });
        on("api/now", r -> obj("now", now() / 1000));
        // a round to claim only when the user has won props in one (the call screens open the reward dialog on it)
        on("api/props/prizeDraw/init", r -> obj("my_reward_props", rounds.getOrDefault(r.me.id, List.of()).isEmpty() ? null : round(r.me),
                "timestamp", now() / 1000, "open_state", 1));
        on("api/props/prizeDraw/getRewardOutcome", r -> {
            JsonObject g = gifts.get(rnd.nextInt(4) + 1);
            List<JsonObject> props = rounds.computeIfAbsent(r.me.id, k -> new ArrayList<>());
            JsonObject p = props.stream().filter(x -> str(x, "name").equals(str(g, "propName"))).findFirst().orElse(null);
            if (p == null) props.add(p = obj("icon", str(g, "propImage"), "name", str(g, "propName"), "nums", 0, "propId", g.get("propId").getAsInt()));
            p.addProperty("nums", p.get("nums").getAsInt() + 1);
            return obj("my_reward_props", round(r.me), "reward_result", obj("icon", str(g, "propImage"), "name", str(g, "propName")),
                    "timestamp", String.valueOf(now() / 1000));
        });
        on("api/props/prizeDraw/getRewardRecord", r -> rounds.getOrDefault(r.me.id, List.of()).stream().map(x -> str(x, "name") + " x" + x.get("nums")).toList());
        on("api/props/prizeDraw/receivedReward", r -> {
            for (JsonObject p : rounds.getOrDefault(r.me.id, List.of())) r.me.backpack.merge(p.get("propId").getAsInt(), p.get("nums").getAsInt(), Integer::sum);
            rounds.remove(r.me.id);
            return "success"; // the chat toasts only on "success"
        });
    }

    static JsonObject product(User u) {
        JsonObject o = obj("productList", products, "userDiamond", String.valueOf(u.diamond), "banner", "",
                "payMoneySum", orders.values().stream().filter(x -> x.get("uid").getAsLong() == u.id && x.get("payStatus").getAsBoolean())
                        .mapToDouble(x -> x.get("payMoney").getAsDouble()).sum(),
                "popupFirstPayMoney", 6, "popupAverageMoney", 30, "payUserList", List.of());
        o.add("payCfg", payCfg().get("payCfg"));
        return o;
    }
}
