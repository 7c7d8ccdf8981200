// Stand-in for the app's backend API: its in-memory state (users, tokens, posts, calls, orders) and
// the JSON views of a user that the app's models parse.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;

final class Store {
    static final Map<Long, User> users = new LinkedHashMap<>();
    static final Map<String, Long> tokens = new HashMap<>();
    static final Map<String, String> sms = new HashMap<>();
    static final List<Map<String, String>> feedbacks = new ArrayList<>(), reports = new ArrayList<>();
    static final Map<Long, JsonObject> posts = new TreeMap<>(Comparator.reverseOrder());
    static final Map<String, Long> intimacy = new HashMap<>();
    static long nextUid = 30001, nextId = 1;
    static final long SERVICE = 10000; // the online customer service account

    static final class User {
        final long id;
        String phone = "", openid = "";
        final JsonObject p = new JsonObject(); // profile fields, named as the models name them
        long diamond, bean, inviteBean, wealth, charm, vipUntil, aacState;
        boolean frozen, rewarded, hideWealth, harass, mission, anonymous;
        String aacPassword = "", wx = "", inviteCode;
        int wxDuration, strikeupLeft = 10;
        final Map<Long, Long> follows = new LinkedHashMap<>(), blocks = new LinkedHashMap<>(),
                invisible = new LinkedHashMap<>(), visitors = new LinkedHashMap<>(); // uid -> time
        final Set<Long> strikeups = new HashSet<>(), unlocked = new HashSet<>();
        final Map<Long, String> remarks = new HashMap<>();
        final Map<Integer, Integer> backpack = new TreeMap<>(), tasks = new HashMap<>();
        final Set<String> signDays = new TreeSet<>(), daily = new HashSet<>();
        final List<JsonObject> bills = new ArrayList<>(), incomes = new ArrayList<>(), withdraws = new ArrayList<>(),
                inviteWithdraws = new ArrayList<>(), custMsgs = new ArrayList<>(), phrases = new ArrayList<>(),
                accosts = new ArrayList<>(), inviteImages = new ArrayList<>(), calls = new ArrayList<>();

        User(long id) {
            this.id = id;
            inviteCode = String.valueOf(id);
            for (String k : new String[]{"name", "avatar", "birthday", "signature", "cityName", "city", "job", "emotion",
                    "height", "weigth", "xingzuo", "isdate", "voice", "voiceLength", "video", "unionId", "province"})
                p.addProperty(k, "");
            p.addProperty("gender", 0);
            p.add("hobby", new JsonArray());
            p.add("tag", new JsonArray());
            p.add("album", new JsonArray());
            for (String k : new String[]{"zhenrenAuth", "shimingAuth", "shenfenzhengAuth", "videoPrice", "voicePrice", "msgPrice"})
                p.addProperty(k, 0);
            p.addProperty("isAnchor", false);
            p.addProperty("pAlbumDiamond", 10);
            custMsgs.add(obj("id", nextId++, "message", "您好，有问题请随时留言", "time_stamp", now() / 1000, "message_type", 1, "resource_url", ""));
            phrases.add(obj("id", nextId++, "content", "你好呀，很高兴认识你", "audit", 1));
        }

        String s(String k) { JsonElement e = p.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
        int n(String k) { JsonElement e = p.get(k); try { return e == null ? 0 : e.getAsInt(); } catch (RuntimeException x) { return 0; } }
        int gender() { return n("gender"); }
        boolean anchor() { return p.get("isAnchor").getAsBoolean(); }
        boolean vip() { return vipUntil > now(); }
        boolean complete() { return (gender() == 1 || gender() == 2) && !s("name").isEmpty() && !s("birthday").isEmpty(); }
        int age() { try { return Period.between(LocalDate.parse(s("birthday").replace('/', '-')), LocalDate.now()).getYears(); } catch (RuntimeException e) { return 0; } }
        int level() { long w = anchor() ? charm : wealth; int l = 0; while (l < 30 && w >= levelExp(l + 1)) l++; return l; }
    }

    static long now() { return System.currentTimeMillis(); }
    static String today() { return LocalDate.now().toString(); }
    static long levelExp(int level) { return level <= 0 ? 0 : 100L * level * level; }

    static User add(long id, String phone) {
        User u = new User(id);
        u.phone = phone;
        users.put(id, u);
        return u;
    }

    static User byPhone(String phone) {
        for (User u : users.values()) if (!phone.isEmpty() && phone.equals(u.phone)) return u;
        return null;
    }

    static String token(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    /** The pair's intimacy points; gifts, messages and calls add to them. */
    static long intimacy(long a, long b, long add) {
        return intimacy.merge(Math.min(a, b) + ":" + Math.max(a, b), add, Long::sum);
    }

    static int intimacyLevel(long points) { int l = 0; while (l < 10 && points >= 20L * (l + 1) * (l + 1)) l++; return l; }

    static void bill(User u, long amount, String type, int tradeType) {
        u.bills.add(0, obj("amount", (amount > 0 ? "+" : "") + amount, "time", now(), "type", type, "tradeType", tradeType));
    }

    static void income(User u, long amount, String source, String type, int duration) {
        u.bean += amount;
        u.incomes.add(0, obj("amount", amount, "source", source, "time", now(), "type", type, "duration", duration));
    }

    /** Takes diamonds or fails with the not-enough-money code. */
    static void pay(User u, long cost, String what) {
        check(u.diamond >= cost, -1200, "余额不足，请充值");
        u.diamond -= cost;
        u.wealth += cost;
        if (cost > 0) bill(u, -cost, what, 2);
    }

    static boolean blocked(User a, User b) { return a.blocks.containsKey(b.id) || b.blocks.containsKey(a.id); }

    /** The refusal a block between them gives the caller me: which side blocked. */
    static String blockedText(User me, User other) { return me.blocks.containsKey(other.id) ? "你已将对方拉黑" : "对方已将你拉黑"; }

    /** The fields a list item of a user carries (HomeIndexItemBean, fans, visitors, search, cards...). */
    static JsonObject card(User u, User me) {
        JsonObject o = obj("id", u.id, "uid", u.id, "name", u.s("name"), "avatar", u.s("avatar"), "gender", u.gender(),
                "age", u.age(), "birthday", u.s("birthday"), "cityName", u.s("cityName"), "signature", u.s("signature"),
                "job", u.s("job"), "emotion", u.s("emotion"), "voice", u.s("voice"), "voiceLength", u.s("voiceLength"),
                "isOnline", true, "online", true, "zhenrenAuth", u.n("zhenrenAuth"), "shimingAuth", u.n("shimingAuth"),
                "isAnchor", u.anchor(), "isVip", u.vip(), "level", u.level(), "aac_state", u.aacState, "call_state", Calls.busy(u) ? 1 : 0,
                "video", u.s("video"), "isUser", u.id != SERVICE, "saveTime", now());
        if (me != null) {
            o.addProperty("isStrikeup", me.strikeups.contains(u.id));
            o.addProperty("isFollow", me.follows.containsKey(u.id));
            o.addProperty("remarkName", me.remarks.getOrDefault(u.id, ""));
            o.addProperty("remarksName", me.remarks.getOrDefault(u.id, ""));
            o.addProperty("intimacyLevel", intimacyLevel(intimacy(me.id, u.id, 0)));
        }
        return o;
    }

    /** UserBasicInfoBean: the profile page; locked private album items hide their URL. */
    static JsonObject profile(User u, User me) {
        JsonObject o = card(u, me);
        for (Map.Entry<String, JsonElement> e : u.p.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        JsonArray album = new JsonArray();
        for (JsonElement e : u.p.getAsJsonArray("album")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            int type = a.has("type") ? a.get("type").getAsInt() : 0;
            if (me != u && (type == 4 || type == 5) && !me.unlocked.contains(a.get("no").getAsLong())) { a.addProperty("url", ""); a.addProperty("video", ""); }
            album.add(a);
        }
        o.add("album", album);
        o.addProperty("isSelf", me == u);
        o.addProperty("isBusy", Calls.busy(u));
        o.addProperty("wealth", u.wealth);
        o.addProperty("charm", u.charm);
        o.addProperty("anchorWx", u.wx.isEmpty() ? 0 : 1);
        return o;
    }

    /** UserCenterInfoBean: the "me" page, the wallet and the switches. */
    static JsonObject account(User u) {
        JsonObject o = profile(u, u);
        long fans = users.values().stream().filter(x -> x.follows.containsKey(u.id)).count();
        long friends = users.values().stream().filter(x -> x != u && intimacy(u.id, x.id, 0) > 0).count();
        for (Object[] kv : new Object[][]{{"diamond", u.diamond}, {"bean", u.bean}, {"fansNum", fans}, {"focusNum", u.follows.size()},
                {"intimacyNum", friends}, {"inviteShow", 1}, {"isAuth", u.n("shimingAuth") == 1}, {"isMission", u.mission ? 1 : 0},
                {"aac_state", u.aacState}, {"isHideWealth", u.hideWealth}, {"isSetHarass", u.harass}, {"phone", u.phone},
                {"videoMinPrice", 0}, {"videoMaxPrice", 200}, {"inviteCode", u.inviteCode},
                {"inviteShareUrl", base + "invite/" + u.id}, {"inviteShareTitle", "邀请好友"}, {"inviteShareContent", "快来一起聊天"}})
            o.add((String) kv[0], G.toJsonTree(kv[1]));
        return o;
    }

    /** MessageCallInviteBean.User */
    static JsonObject callUser(User u, User me) {
        return obj("avatar", u.s("avatar"), "isFollow", me.follows.containsKey(u.id), "name", u.s("name"), "uid", u.id,
                "video", u.s("video"), "gender", u.gender(), "cityName", u.s("cityName"), "age", u.age(), "isVip", u.vip());
    }

    static List<User> others(User me) {
        List<User> l = new ArrayList<>();
        for (User u : users.values())
            if (u != me && u.id != SERVICE && !u.frozen && !blocked(me, u) && !u.invisible.containsKey(me.id)) l.add(u);
        l.sort(Comparator.comparing((User u) -> !u.anchor()));
        return l;
    }

    static List<JsonObject> cards(Collection<Long> ids, Map<Long, Long> times, User me) {
        List<JsonObject> l = new ArrayList<>();
        for (Long id : ids) {
            User u = users.get(id);
            if (u == null) continue;
            JsonObject c = card(u, me);
            if (times != null) c.addProperty("time", times.get(id));
            l.add(0, c);
        }
        return l;
    }

    static void seed() {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Object[][] seeds = {
                {SERVICE, "", "在线客服", 4, false, "2000-01-01", "上海"},
                {20001L, "13900000001", "小雨", 2, true, "1999-05-20", "上海"},
                {20002L, "13900000002", "Lily", 2, true, "2000-08-08", "杭州"},
                {20003L, "13900000003", "阿杰", 1, true, "1997-03-12", "北京"},
                {20004L, "13900000004", "Coco", 2, false, "2001-11-02", "成都"},
                {20005L, "13900000005", "Tom", 1, false, "1995-07-01", "广州"}};
        for (Object[] s : seeds) {
            User u = add((Long) s[0], (String) s[1]);
            FILES.put("seed/" + u.id + ".png", png);
            u.p.addProperty("name", (String) s[2]);
            u.p.addProperty("gender", (Integer) s[3]);
            u.p.addProperty("isAnchor", (Boolean) s[4]);
            u.p.addProperty("birthday", (String) s[5]);
            u.p.addProperty("cityName", (String) s[6]);
            u.p.addProperty("avatar", base + "seed/" + u.id + ".png");
            u.p.addProperty("signature", "你好，我是" + s[2]);
            u.p.addProperty("zhenrenAuth", 1);
            u.p.addProperty("videoPrice", u.anchor() ? 20 : 0);
            u.p.addProperty("voicePrice", u.anchor() ? 10 : 0);
            u.diamond = u.anchor() ? 0 : 1000;
            u.bean = u.anchor() ? 500 : 0;
            if (u.anchor()) u.accosts.add(obj("id", nextId++, "status", 1, "content", "嗨，在吗？", "url", "", "type", 1, "duration", 0));
        }
        users.get(SERVICE).p.addProperty("avatar", base + "seed/" + SERVICE + ".png");
        Social.post(users.get(20001L), "今天天气真好", List.of(base + "seed/20001.png"), "");
        Social.post(users.get(20002L), "新的一天", List.of(), base + "seed/20002.png");
    }
}
