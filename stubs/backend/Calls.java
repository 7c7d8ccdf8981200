// Stand-in for the app's backend API: one-to-one call signalling and billing (api/match/*, api/mission/*).
// Invites, cancels and denials reach the other party as custom IM messages through Backend.imBridge.
package backend;

import static backend.Backend.*;
import static backend.Store.*;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.*;

final class Calls {
    static final class Call {
        String ch, state = "ring", evaluation = "";
        User from, to, payer, payee;
        int sysType;
        long price, start, end, charged, gift;
        User other(User u) { return u == from ? to : from; }
        boolean active() { return state.equals("ring") || state.equals("talk"); }
    }

    static final Map<String, Call> calls = new LinkedHashMap<>();

    static boolean busy(User u) {
        return calls.values().stream().anyMatch(c -> c.active() && (c.from == u || c.to == u));
    }

    static int minutesTogether(User a, User b) {
        long ms = 0;
        for (Call c : calls.values())
            if (c.start > 0 && (c.from == a && c.to == b || c.from == b && c.to == a)) ms += (c.end > 0 ? c.end : now()) - c.start;
        return (int) (ms / 60000);
    }

    static void gift(String ch, long income) {
        Call c = calls.get(ch);
        if (c != null) c.gift += income;
    }

    static Call call(Backend.Req r) {
        Call c = calls.get(r.s("chName", "chname", "aa"));
        check(c != null && (c.from == r.me || c.to == r.me), -1100, "通话不存在");
        return c;
    }

    /** MessageCallInviteBean as the viewer sees it; user is the other party. */
    static JsonObject invite(Call c, User viewer) {
        return obj("flag", c.payer.diamond < c.price ? -1200 : 0, "sysType", c.sysType, "callType", c.from.anchor() && !c.to.anchor() ? 2 : 1,
                "chName", c.ch, "chToken", "rtc_" + c.ch + "_" + viewer.id, "error", "", "unitCost", c.price, "unitIncome", c.price / 2,
                "surplusTime", 30, "isShow", c.payer.diamond < 2 * c.price, "useFreeCard", false, "user", callUser(c.other(viewer), viewer));
    }

    static JsonObject ask(Backend.Req r, User to, int sysType, String objectName) {
        User me = r.me;
        check(to != me, -1100, "不能呼叫自己");
        check(!blocked(me, to), -2000, blockedText(me, to));
        check(!busy(to), -1100, "对方正在通话中，请稍后再试");
        Call c = new Call();
        c.ch = "ch_" + me.id + "_" + to.id + "_" + nextId++;
        c.from = me;
        c.to = to;
        c.sysType = sysType;
        boolean payByCallee = me.anchor() && !to.anchor();
        c.payer = payByCallee ? to : me;
        c.payee = c.other(c.payer);
        c.price = c.payee.n(sysType == 2 ? "voicePrice" : "videoPrice");
        if (to.aacState != 0 && !to.aacPassword.isEmpty() && !to.aacPassword.equals(r.s("aac_password"))) {
            JsonObject o = invite(c, me);
            o.add("user", JsonNull.INSTANCE); // the callee's room needs a password: the app asks for it and retries
            return o;
        }
        check(payByCallee || me.diamond >= c.price, -1200, "余额不足，请充值");
        calls.put(c.ch, c);
        im(me.id, to.id, objectName, invite(c, to));
        return invite(c, me);
    }

    /** Charges the payer for each started minute; fails with -1300 and ends the call when the money runs out. */
    static JsonObject bill(Call c, User viewer) {
        long due = Math.max(1, (now() - c.start + 59_999) / 60_000) * c.price;
        while (c.charged < due) {
            if (c.payer.diamond < c.price) { end(c, "money"); throw new Fail(-1300, "余额不足，通话已结束"); }
            pay(c.payer, c.price, "视频通话");
            income(c.payee, c.price / 2, c.payer.s("name"), "通话", (int) ((now() - c.start) / 1000));
            intimacy(c.from.id, c.to.id, c.price);
            c.charged += c.price;
        }
        long left = c.price == 0 ? 3_600_000L : c.payer.diamond / c.price * 60_000L + (c.charged / Math.max(1, c.price)) * 60_000L - (now() - c.start);
        return obj("diamond", viewer.diamond, "bean", c.charged, "startTs", c.start / 1000, "isShow", c.price > 0 && c.payer.diamond < 2 * c.price,
                "maxTime", left / 60_000, "user", callUser(c.other(viewer), viewer));
    }

    static void end(Call c, String how) {
        if (!c.active()) return;
        c.state = how;
        c.end = now();
        c.from.daily.add("call" + today());
        c.to.daily.add("call" + today());
    }

    static void register() {
        on("api/match/realtimeAsk", r -> ask(r, r.user("touid", "toUid"), Math.max(1, r.i("sysType", "addtype")), "Mchat:CallInvite"));
        on("api/match/missionAsk", r -> mission(r));
        on("api/mission/ask", r -> mission(r));
        on("api/match/realtimeCancel", r -> {
            Call c = call(r);
            if (c.active() && c.start == 0) {
                end(c, "cancel");
                im(r.me.id, c.other(r.me).id, "Mchat:CancelInvite", obj("sysType", c.sysType, "cancelType", 2, "msg", "对方已取消",
                        "sendMsg", "已取消", "receiveMsg", "对方已取消"));
            }
            return "已取消";
        });
        on("api/match/realtimeDeny", r -> {
            Call c = call(r);
            if (c.active() && c.start == 0) {
                end(c, "deny");
                im(r.me.id, c.other(r.me).id, "Mchat:DenyInvite", obj("sysType", c.sysType, "msg", "对方已拒绝", "sendMsg", "已拒绝",
                        "receiveMsg", "对方已拒绝", "duration", 0));
            }
            return "已拒绝";
        });
        Backend.Api start = r -> {
            Call c = call(r);
            check(c.active(), -1300, "通话已结束");
            if (c.start == 0) { c.state = "talk"; c.start = now(); }
            return bill(c, r.me);
        };
        on("api/match/realtimeStart", start);
        on("api/mission/start", start);
        on("api/match/realtimeSpend", r -> {
            Call c = call(r);
            check(c.state.equals("talk"), -1300, "通话已结束");
            return bill(c, r.me);
        });
        on("api/match/realtimeEnd", r -> { end(call(r), "end"); return "通话结束"; });
        on("api/match/realtimeIncome", r -> {
            Call c = call(r);
            long duration = c.start == 0 ? 0 : ((c.end > 0 ? c.end : now()) - c.start) / 1000;
            return obj("duration", duration, "income", r.me == c.payee ? c.charged / 2 + c.gift : 0, "gift", r.me == c.payee ? c.gift : 0,
                    "goodTag", tags("颜值高", "声音好听", "有趣"), "badTag", tags("不理人", "态度差"));
        });
        on("api/match/realtimeEvaluate", r -> { call(r).evaluation = r.s("type") + ":" + r.s("tagIds"); return "评价成功"; });
        Backend.Api query = r -> {
            Call c = calls.get(r.s("chName", "chname"));
            return obj("ret", c != null && c.active(), "type", c == null ? "none" : c.state, "msg", c != null && c.active() ? "" : "通话已结束");
        };
        on("api/match/queryChannel", query);
        on("api/mission/queryChannel", query);
        on("api/match/checkChannel", r -> {
            Call c = calls.get(r.s("chName", "chname"));
            long uid = r.l("toUid", "checktype");
            boolean ok = c != null && c.active() && (c.from.id == uid || c.to.id == uid);
            return obj("ret", ok, "type", c == null ? "none" : c.state, "msg", ok ? "" : "通话已结束");
        });
        on("api/match/sysCallAsk", r -> "ok");
        on("api/match/mission", r -> {
            List<User> anchors = others(r.me).stream().filter(u -> u.anchor() && u.gender() != r.me.gender() && !busy(u)).toList();
            return obj("freeCardNum", "", "girlAvatar", anchors.stream().map(u -> u.s("avatar")).toList(), "tips", "正在为你匹配",
                    "videoTxt", "视频速配", "waitTime", 0, "missionUserCnt", anchors.size());
        });
        on("api/im/getChatUser", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Call c : calls.values())
                if (c.from == r.me || c.to == r.me) {
                    User o = c.other(r.me);
                    l.add(0, obj("avatar", o.s("avatar"), "callStatus", c.start > 0 ? 1 : c.state.equals("deny") ? 3 : 2, "callType", c.from == r.me ? 1 : 2,
                            "dataTime", c.end > 0 ? c.end : now(), "gender", o.gender(), "name", o.s("name"), "online", true,
                            "signature", o.s("signature"), "sysType", c.sysType, "uid", o.id));
                }
            return r.page(l);
        });
    }

    static JsonObject mission(Backend.Req r) {
        User to = users.get(r.l("touid", "type"));
        if (to == null || to == r.me) to = others(r.me).stream().filter(u -> u.anchor() != r.me.anchor() && u.gender() != r.me.gender() && !busy(u))
                .findFirst().orElse(null);
        check(to != null, -1400, "暂无可匹配的用户，请稍候");
        return ask(r, to, 3, "Mchat:CallMission");
    }

    static List<JsonObject> tags(String... names) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < names.length; i++) l.add(obj("id", i + 1, "tag", names[i], "select", false));
        return l;
    }
}
