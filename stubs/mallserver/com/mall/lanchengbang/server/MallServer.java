package com.mall.lanchengbang.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the mall's backend: the ".do" endpoints of retrofit/RetrofitApi.java, served on the
 * loopback address and a free port by the JDK's HTTP server. It keeps real state (users, SMS codes,
 * sessions, carts, coupons, pay orders, uploaded head pictures) on top of the catalogue in
 * stubs/mallserver/mall-data.json, and computes every answer from that state; reset() goes back to
 * the file. The file's "_about" lists the seeded users (13800000001 / abc123 with a cart, coupons and
 * points; 13800000002 / abc456, enterprise pricing).
 *
 * Protocol. POST apiBaseUrl + path; the body is JSON (form fields and query parameters are read too).
 * Every reply is HTTP 200 with the envelope {"code": "0", "msg": "成功", "data": {bean}} whose data
 * holds the fields of the bean the app declares for the path (names as the bean fields, case
 * included). A refused request answers HTTP 200 with code "400" (bad input), "401" (not logged in),
 * "403" (wrong password or SMS code), "404" (no such thing) or "409" (conflict), msg saying why and
 * no data; an unknown path answers HTTP 404. Inside data, beans that carry a result code have the
 * codes the screens check: ResultCode "200" for login.do, resultCode "200" for
 * QryPersonalCenterInfo.do, ResultCode "000000" for the others (register, passwords, invites, SMS).
 * login.do sets the cookie MALLSESSION, which identifies the user for every user endpoint; logout.do
 * ends the session. Pictures are solid-colour PNGs at origin + "img/RRGGBB.png"; uploaded head
 * pictures at origin + "pic/ID"; origin + "app/" is a small page for the WebViews.
 * Paging: CurrentIndex is an offset (QueryCart: a 1-based page), CurrentPage a 1-based page.
 */
public final class MallServer {

    private static MallServer shared;

    /** Starts the server once per class loader and loads the data file. */
    public static synchronized MallServer shared() {
        if (shared == null) {
            shared = new MallServer(findDataFile());
        }
        return shared;
    }

    private static final String COOKIE = "MALLSESSION";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Path dataFile;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String origin;
    private final Map<String, Api> apis = new HashMap<>();

    // State, reloaded by reset().
    private JsonObject data;
    private long loadedAt;
    private LocalDate loadedDay;
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> coupons = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> pendingInvites = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private int nextCouponUserSeq;

    private MallServer(Path dataFile) {
        this.dataFile = dataFile;
        reset();
        registerApis();
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            String host = loopback.getHostAddress().contains(":") ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
            origin = "http://" + host + ":" + http.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("mall server cannot start", e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        // The dispatcher thread takes the daemon flag of the thread that starts it, so the server
        // never keeps a finished program alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String apiBaseUrl() {
        return origin + "mobile/";
    }

    public String webBaseUrl() {
        return origin + "app/#/";
    }

    /** Back to the data file's state: users, sessions, carts, coupons, SMS codes, orders. */
    public synchronized void reset() {
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile, e);
        }
        loadedAt = System.currentTimeMillis();
        loadedDay = LocalDate.now();
        goods.clear();
        coupons.clear();
        users.clear();
        sessions.clear();
        smsCodes.clear();
        pendingInvites.clear();
        orders.clear();
        pictures.clear();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            goods.put(s(e.getAsJsonObject(), "goodsseq"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("fromDays")) {
                c.addProperty("effectstartdate", day(c.get("fromDays").getAsInt()));
                c.addProperty("effectenddate", day(c.get("toDays").getAsInt()));
            }
            coupons.put(c.get("couponseq").getAsInt(), c);
        }
        nextCouponUserSeq = 1;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.add(u);
            for (JsonElement c : u.getAsJsonArray("coupons")) {
                JsonObject uc = c.getAsJsonObject();
                uc.addProperty("start", day(uc.get("fromDays").getAsInt()));
                uc.addProperty("end", day(uc.get("toDays").getAsInt()));
                uc.addProperty("CouponCode", String.format("CP%08d", uc.get("CouponUserSeq").getAsInt()));
                nextCouponUserSeq = Math.max(nextCouponUserSeq, uc.get("CouponUserSeq").getAsInt() + 1);
            }
            for (JsonElement p : u.getAsJsonArray("points")) {
                JsonObject rec = p.getAsJsonObject();
                rec.addProperty("time", loadedAt - rec.get("daysAgo").getAsLong() * 24 * 3600 * 1000);
            }
        }
    }

    /**
     * The catalogue the answers are computed from (the data file as loaded; reset() reloads it). A
     * test may change it, e.g. the modules, the limit session or an activity's goods, before the
     * app asks.
     */
    public synchronized JsonObject data() {
        return data;
    }

    /** The last SMS code issued to that phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (MallServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    // ------------------------------------------------------------------ endpoints

    private interface Api {
        Object answer(Req r) throws Refused;
    }

    private void registerApis() {
        apis.put("SendMessage.do", this::sendMessage);
        apis.put("UserRegister.do", this::register);
        apis.put("login.do", this::login);
        apis.put("logout.do", r -> {
            sessions.remove(r.session);
            return m();
        });
        apis.put("RetrievePw.do", this::setPassword);
        apis.put("ModifyPw.do", this::setPassword);
        apis.put("WxCheckOut.do", this::wxCheckOut);
        apis.put("WxUserLogin.do", r -> m("ResultMap", m("flag", userByOpenId(r.s("AppOpenId")) != null ? 1 : 0,
                "resultCode", "000000", "resultMsg", "查询成功")));
        apis.put("UserBindWx.do", this::bindWx);
        apis.put("UserSetInvitactionCode.do", this::setInviteCode);
        apis.put("CheckInvitactionCode.do", this::confirmInviteCode);
        apis.put("QryPersonalCenterInfo.do", this::personalCentre);
        apis.put("UserSetNickName.do", this::setNickName);
        apis.put("SaveHeadPic.do", this::saveHeadPic);
        apis.put("QueryVersion.do", this::version);
        apis.put("QryUserScoreDetail.do", this::points);
        apis.put("QryCouponInfo.do", this::myCoupons);
        apis.put("QueryCouponList.do", this::couponCentre);
        apis.put("InsCouponToUser.do", this::claimCoupon);
        apis.put("TakeCoupon.do", this::takeWelfareCoupons);
        apis.put("CouponToGoods.do", this::couponGoods);
        apis.put("QueryCart.do", this::cart);
        apis.put("UpdateCart.do", this::updateCart);
        apis.put("DelCart.do", this::deleteCart);
        apis.put("QueryPopularGoods.do", this::popularGoods);
        apis.put("QryAllModule.do", this::modules);
        apis.put("QueryBanners.do", this::banners);
        apis.put("BannersToGoods.do", this::bannerGoods);
        apis.put("QueryGoodsFirstClassify.do", this::firstCategories);
        apis.put("QueryGoodsSecClassify.do", this::secondCategories);
        apis.put("QryGoodsBySecondClassify.do", this::goodsOfCategory);
        apis.put("QueryLimitGoods.do", this::limitGoods);
        apis.put("QryGoodsActivityInfo.do", this::activityGoods);
        apis.put("QryShortVideoList.do", this::videos);
        apis.put("QrySearchTags.do", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement w : data.getAsJsonArray("hotWords")) {
                list.add(m("SearchName", w.getAsString()));
            }
            return m("HotList", list, "imghost", origin);
        });
        apis.put("QrySearchBrdInfo.do", this::brandsOfSearch);
        apis.put("SearchGoods.do", this::search);
        apis.put("TSMSubmitOrder.do", this::submitPayOrder);
    }

    // ---- users and sessions

    private Object sendMessage(Req r) throws Refused {
        String phone = phoneOf(r);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return m("ResultCode", "000000", "ResultMsg", "验证码已发送", "msgId", Long.toHexString(random.nextLong()),
                "time", LocalDateTime.now().format(TIME));
    }

    private Object register(Req r) throws Refused {
        String phone = phoneOf(r);
        String password = r.s("UserPassWord");
        if (password.isEmpty() || !password.equals(r.s("NewUserPassWord"))) {
            throw new Refused("400", "两次输入的密码不一致");
        }
        if (userByPhone(phone) != null) {
            throw new Refused("409", "该手机号已注册");
        }
        checkSmsCode(phone, r.s("MsgCode"));
        JsonObject u = newUser(phone);
        u.addProperty("password", password);
        Map<String, Object> map = userMap(u, true);
        return m("ResultCode", "000000", "ResultMsg", "注册成功", "ResultMap", map);
    }

    private Object login(Req r) throws Refused {
        String phone = r.s("MobilePhone").isEmpty() ? r.s("UserId") : r.s("MobilePhone");
        JsonObject u;
        boolean created = false;
        switch (r.s("LoginType")) {
            case "1":
                checkPhone(phone);
                checkSmsCode(phone, r.s("MsgCode"));
                u = userByPhone(phone);
                if (u == null) {
                    u = newUser(phone);
                    created = true;
                }
                break;
            case "2":
                u = userByPhone(phone);
                if (u == null || !u.has("password") || !s(u, "password").equals(r.s("Password"))) {
                    throw new Refused("403", "手机号或密码错误");
                }
                break;
            case "3":
                String openId = r.required("AppOpenId", "缺少微信标识");
                if (r.s("MsgCode").isEmpty()) {
                    u = userByOpenId(openId);
                    if (u == null) {
                        throw new Refused("403", "微信未绑定手机号");
                    }
                    break;
                }
                checkPhone(phone);
                JsonObject owner = userByOpenId(openId);
                u = userByPhone(phone);
                if (owner != null && owner != u) {
                    throw new Refused("409", "该微信已绑定其他手机号");
                }
                checkSmsCode(phone, r.s("MsgCode"));
                if (u == null) {
                    u = newUser(phone);
                    u.addProperty("NickName", r.s("NickName"));
                    created = true;
                }
                u.addProperty("AppOpenId", openId);
                break;
            default:
                throw new Refused("400", "不支持的登录方式");
        }
        String token = token();
        sessions.put(token, u.get("UserSeq").getAsInt());
        r.setCookie = COOKIE + "=" + token + "; Path=/; HttpOnly";
        return m("ResultCode", "200", "ResultMsg", "登录成功", "UserSeq", String.valueOf(u.get("UserSeq").getAsInt()),
                "UserHeadPicPath", headPic(u), "ResultMap", userMap(u, created));
    }

    private Object setPassword(Req r) throws Refused {
        String phone = phoneOf(r);
        String password = r.required("NewUserPassWord", "请输入新密码");
        JsonObject u = userByPhone(phone);
        if (u == null) {
            throw new Refused("404", "该手机号未注册");
        }
        checkSmsCode(phone, r.s("MsgCode"));
        u.addProperty("password", password);
        return m("ResultCode", "000000", "ResultMsg", "密码设置成功", "UserSeq", String.valueOf(u.get("UserSeq").getAsInt()));
    }

    private Object wxCheckOut(Req r) throws Refused {
        String code = r.s("code").isEmpty() ? r.s("Code") : r.s("code");
        if (code.isEmpty()) {
            throw new Refused("400", "缺少授权码");
        }
        String openId = "o" + hex(digest("SHA-1", code.getBytes(StandardCharsets.UTF_8))).substring(0, 27);
        JsonObject u = userByOpenId(openId);
        return m("ResultMap", m("openid", openId, "access_token", token()), "UserInfo", u == null ? "" : s(u, "UserId"));
    }

    private Object bindWx(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        String openId = r.required("AppOpenId", "缺少微信标识");
        JsonObject owner = userByOpenId(openId);
        if (owner != null && owner != u) {
            throw new Refused("409", "该微信已绑定其他账号");
        }
        u.addProperty("AppOpenId", openId);
        return m();
    }

    /** The new user (Phone) names an inviter by invite code; the reply shows the inviter. */
    private Object setInviteCode(Req r) throws Refused {
        String code = r.s("RecommendCode");
        JsonObject inviter = userByInviteCode(code);
        JsonObject u = userByPhone(phoneOf(r));
        if (inviter == null) {
            throw new Refused("404", "邀请码不存在");
        }
        if (u == null) {
            throw new Refused("404", "该手机号未注册");
        }
        if (inviter == u) {
            throw new Refused("400", "不能填写自己的邀请码");
        }
        if (!s(u, "RecommendCode").isEmpty()) {
            throw new Refused("409", "已填写过邀请码");
        }
        pendingInvites.put(code, u.get("UserSeq").getAsInt());
        return m("ResultCode", "000000", "UserSeq", String.valueOf(u.get("UserSeq").getAsInt()),
                "ResultMap", m("UserHeadPicPath", headPic(inviter), "UserId", s(inviter, "UserId"),
                        "userinvitecode", code, "UserSeq", String.valueOf(inviter.get("UserSeq").getAsInt()),
                        "usertype", s(inviter, "usertype"), "MerchantId", r.s("MerchantId"),
                        "MerchantType", r.s("MerchantType"), "ChannelId", r.s("ChannelId")));
    }

    /** Confirms the inviter shown by setInviteCode for the user who last named that code. */
    private Object confirmInviteCode(Req r) throws Refused {
        String code = r.s("RecommendCode");
        JsonObject inviter = userByInviteCode(code);
        Integer newUser = pendingInvites.get(code);
        if (inviter == null || newUser == null) {
            throw new Refused("404", "请先填写邀请码");
        }
        if (!r.s("UserId").isEmpty() && !r.s("UserId").equals(s(inviter, "UserId"))) {
            throw new Refused("400", "邀请人不符");
        }
        pendingInvites.remove(code);
        JsonObject u = userBySeq(newUser);
        u.addProperty("RecommendCode", code);
        return m("ResultCode", "000000", "UserSeq", String.valueOf(newUser),
                "ResultMap", m("UserId", s(u, "UserId"), "userinvitecode", code, "UserSeq", String.valueOf(newUser)));
    }

    private Object personalCentre(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        int seq = u.get("UserSeq").getAsInt();
        long unpaid = orders.values().stream().filter(o -> o.get("UserSeq").getAsInt() == seq).count();
        return m("resultCode", "200", "UserSeq", String.valueOf(seq), "ResultMap", m(
                "UserHeadPicPath", headPic(u), "UserId", s(u, "UserId"), "NickName", s(u, "NickName"),
                "UserType", s(u, "usertype"), "UserScore", pointBalance(u), "UserCouponNum", couponCount(u, "0"),
                "IsBindWx", s(u, "AppOpenId").isEmpty() ? 0 : 1, "IsSetPwd", u.has("password") ? 1 : 0,
                "RankName", s(u, "RankName"), "GrowValue", u.has("GrowValue") ? u.get("GrowValue").getAsInt() : 0,
                "IsStaff", u.has("IsStaff") ? s(u, "IsStaff") : "0", "MerchantId", s(data.getAsJsonObject("merchant"), "MerchantId"),
                "OrderNumMap", m("NoPayOrderCount", String.valueOf(unpaid), "NoSendOrderCount", "0",
                        "NoCollectOrderCount", "0", "NoCommentOrderCount", "0", "RefundCount", "0")));
    }

    private Object setNickName(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        String nickName = r.required("NickName", "请输入昵称");
        u.addProperty("NickName", nickName);
        return m();
    }

    private Object saveHeadPic(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        String file = r.s("ImageFile");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(file.substring(file.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Refused("400", "图片数据无效");
        }
        if (bytes.length == 0) {
            throw new Refused("400", "图片数据无效");
        }
        String id = u.get("UserSeq").getAsInt() + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        pictures.put(id, bytes);
        u.addProperty("picId", id);
        return m("ResultCode", "000000", "ResultMsg", "头像已保存", "UserHeadPicPath", headPic(u),
                "UserSeq", String.valueOf(u.get("UserSeq").getAsInt()));
    }

    private Object version(Req r) throws Refused {
        JsonObject v = data.getAsJsonObject("version");
        String current = r.required("VersionId", "缺少版本号");
        return m("VersionId", s(v, "VersionId"), "ImageHost", origin, "ResultMap", m(
                "VersionId", s(v, "VersionId"), "ExistUpdate", compareVersions(current, s(v, "VersionId")) < 0,
                "ForceUpdate", compareVersions(current, s(v, "minVersionId")) < 0,
                "Description", s(v, "Description"), "VersionUrl", origin + "download/" + s(v, "file")));
    }

    // ---- points and coupons

    private Object points(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        YearMonth month;
        try {
            month = r.s("Time").isEmpty() ? YearMonth.now() : YearMonth.parse(r.s("Time"), MONTH);
        } catch (RuntimeException e) {
            throw new Refused("400", "月份格式应为 yyyy-MM");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("points")) {
            records.add(e.getAsJsonObject());
        }
        records.sort(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed());
        Set<String> months = new LinkedHashSet<>();
        months.add(YearMonth.now().format(MONTH));
        int got = 0;
        int spent = 0;
        List<Object> list = new ArrayList<>();
        for (JsonObject p : records) {
            LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(p.get("time").getAsLong()), ZoneId.systemDefault());
            months.add(YearMonth.from(time).format(MONTH));
            boolean inMonth = YearMonth.from(time).equals(month);
            int n = p.get("ScoreNum").getAsInt();
            if (inMonth) {
                if ("1".equals(s(p, "ScorenumType"))) {
                    got += n;
                } else {
                    spent += n;
                }
            }
            // MoreFlag "1" lists the month asked for; "0" lists the latest ten records.
            if ("1".equals(r.s("MoreFlag")) ? inMonth : list.size() < 10) {
                list.add(m("CreateTime", time.format(TIME), "ScoreNum", String.valueOf(n),
                        "ScoreOrigin", s(p, "ScoreOrigin"), "ScorenumType", s(p, "ScorenumType")));
            }
        }
        int balance = pointBalance(u);
        return m("UserSeq", String.valueOf(u.get("UserSeq").getAsInt()), "List", list, "ResultMap", m(
                "UserScore", String.valueOf(balance), "GetScoreNum", String.valueOf(got), "SpendScoreNum", String.valueOf(spent),
                "ScoreDectMoney", new BigDecimal(balance).movePointLeft(2).toPlainString(), "MonthList", new ArrayList<>(months)));
    }

    private Object myCoupons(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        String state = r.s("CouponState").isEmpty() ? "0" : r.s("CouponState");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("coupons")) {
            JsonObject uc = e.getAsJsonObject();
            if (couponState(uc).equals(state)) {
                list.add(userCouponJson(uc));
            }
        }
        return m("AvailableCount", couponCount(u, "0"), "UsedCount", couponCount(u, "1"), "OverdueCount", couponCount(u, "2"),
                "List", page(list, r.i("CurrentIndex", 0), r.i("PageSize", 10)));
    }

    /**
     * The claimable coupons with the user's state of each: "4" holds an unused one, "3" claimed up to
     * the limit and none left unused, "2" none left to claim, "1" claimed before and may claim again,
     * "0" not claimed yet.
     */
    private Object couponCentre(Req r) throws Refused {
        JsonObject u = sessionUser(r);
        List<Object> list = new ArrayList<>();
        for (JsonObject c : coupons.values()) {
            list.add(couponDefinitionJson(c, centreState(u, c)));
        }
        return m("List", page(list, r.i("CurrentIndex", 0), r.i("PageSize", 10)));
    }

    private Object claimCoupon(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        JsonObject c = coupons.get(r.i("CouponSeq", -1));
        if (c == null) {
            throw new Refused("404", "优惠券不存在");
        }
        JsonObject uc = claim(u, c);
        return m("AvailableCount", couponCount(u, "0"), "UsedCount", couponCount(u, "1"), "OverdueCount", couponCount(u, "2"),
                "List", List.of(userCouponJson(uc)));
    }

    /** Gives the user every welfare coupon (CouponKind "2" and "3") still to be had. */
    private Object takeWelfareCoupons(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        List<Object> list = new ArrayList<>();
        for (JsonObject c : coupons.values()) {
            String state = centreState(u, c);
            if (!"1".equals(s(c, "CouponKind")) && ("0".equals(state) || "1".equals(state))) {
                claim(u, c);
                list.add(couponDefinitionJson(c, centreState(u, c)));
            }
        }
        return m("List", list);
    }

    private Object couponGoods(Req r) throws Refused {
        JsonObject c = coupons.get(r.i("CouponSeq", -1));
        if (c == null) {
            throw new Refused("404", "优惠券不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (g.get("onSale").getAsBoolean() && ("0".equals(s(c, "appscope")) || contains(c.getAsJsonArray("goods"), s(g, "goodsseq")))) {
                list.add(g);
            }
        }
        sortGoods(list, r.s("SortType"), true);
        return m("ResultMap", m("GoodsList", goodsPage(list, r.i("CurrentIndex", 0), r.i("PageSize", 10))), "imghost", origin);
    }

    // ---- cart

    private Object cart(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        int size = r.i("PageSize", 20);
        int pageNo = Math.max(1, r.i("CurrentIndex", 1));
        return cartJson(u, (pageNo - 1) * size, size);
    }

    private Object updateCart(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        JsonObject row = cartRow(u, r.i("CartSeq", -1));
        int count = r.i("CartNum", 0);
        JsonObject g = goods.get(s(row, "goodsseq"));
        if (count < 1) {
            throw new Refused("400", "最少购买一件");
        }
        if (!g.get("onSale").getAsBoolean()) {
            throw new Refused("400", "该商品已下架");
        }
        if (count > g.get("stock").getAsInt() || (limitEntry(g) != null && count > 1)) {
            throw new Refused("400", "该物品不能购买更多");
        }
        row.addProperty("CartNum", count);
        return m();
    }

    private Object deleteCart(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        JsonObject row = cartRow(u, r.i("CartSeq", -1));
        u.getAsJsonArray("cart").remove(row);
        return cartJson(u, 0, Integer.MAX_VALUE);
    }

    // ---- catalogue

    private Object popularGoods(Req r) throws Refused {
        List<JsonObject> list = onSaleGoods();
        list.sort(Comparator.comparingInt((JsonObject g) -> g.get("RealSaledNum").getAsInt()).reversed());
        int size = r.i("PageSize", 10);
        List<Object> page = goodsPage(list, (Math.max(1, r.i("CurrentPage", 1)) - 1) * size, size);
        return m("List", page, "imghost", origin);
    }

    private Object modules(Req r) {
        List<Object> list = new ArrayList<>();
        int level = 1;
        for (JsonElement e : data.getAsJsonArray("modules")) {
            JsonObject mod = e.getAsJsonObject();
            list.add(m("modulecode", s(mod, "modulecode"), "modulename", s(mod, "modulename"), "showlevel", String.valueOf(level++)));
        }
        return m("List", list);
    }

    private Object banners(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject g = goods.get(s(b, "GoodsSeq"));
            list.add(m("BannerId", s(b, "BannerId"), "BANNERNAME", s(b, "BANNERNAME"), "BannerType", s(b, "BannerType"),
                    "BANNERPATH", img(s(b, "pic")), "BANNERURL", b.has("url") ? origin + s(b, "url") : "",
                    "GoodsSeq", s(b, "GoodsSeq"), "GoodsType", g == null ? "" : s(g, "GoodsType"),
                    "SHOWFLAG", "1", "MERCHANTTYPE", r.s("MerType")));
        }
        return m("List", list, "imghost", origin);
    }

    private Object bannerGoods(Req r) throws Refused {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (s(b, "BannerId").equals(r.s("BannerId")) && b.has("goods")) {
                list = goodsOf(b.getAsJsonArray("goods"));
            }
        }
        int size = r.i("PageSize", 10);
        return m("ResultMap", m("GoodsList", goodsPage(list, (Math.max(1, r.i("CurrentPage", 1)) - 1) * size, size)), "imghost", origin);
    }

    private Object firstCategories(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            list.add(m("classifycode", s(c, "classifycode"), "classifyname", s(c, "classifyname"),
                    "imagepath", img(s(c, "pic")), "adimagepath", img(s(c, "adpic"))));
        }
        return m("List", list, "ImageHost", origin);
    }

    private Object secondCategories(Req r) throws Refused {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!s(c, "classifycode").equals(r.s("FirstClassifySeq"))) {
                continue;
            }
            List<Object> tags = new ArrayList<>();
            for (JsonElement t : c.getAsJsonArray("tags")) {
                List<Object> classes = new ArrayList<>();
                for (JsonElement k : t.getAsJsonObject().getAsJsonArray("classes")) {
                    JsonObject sc = k.getAsJsonObject();
                    classes.add(m("classifycode", s(sc, "classifycode"), "classifyname", s(sc, "classifyname"), "imagepath", img(s(sc, "pic"))));
                }
                tags.add(m("ClassTagSeq", t.getAsJsonObject().get("ClassTagSeq").getAsInt(),
                        "SectagName", s(t.getAsJsonObject(), "SectagName"), "SecClassList", classes));
            }
            return m("List", tags, "ImageHost", origin);
        }
        throw new Refused("404", "没有该分类");
    }

    private Object goodsOfCategory(Req r) throws Refused {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : onSaleGoods()) {
            if (s(g, "classify").equals(r.s("SecClassifySeq"))) {
                list.add(g);
            }
        }
        List<Object> page = new ArrayList<>();
        for (Object o : goodsPage(list, r.i("CurrentIndex", 0), r.i("PageSize", 10))) {
            @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
            g.put("headpicpath", g.get("HeadPicPath"));
            page.add(g);
        }
        return m("List", page, "RecordNumber", list.size(), "ImageHost", origin);
    }

    private Object limitGoods(Req r) throws Refused {
        JsonObject lt = data.getAsJsonObject("limitTime");
        long now = System.currentTimeMillis();
        List<Object> all = new ArrayList<>();
        for (JsonElement e : lt.getAsJsonArray("goods")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject g = goods.get(s(entry, "goodsseq"));
            if (!g.get("onSale").getAsBoolean()) {
                continue;
            }
            int rush = entry.get("RushBuyNum").getAsInt();
            int sold = entry.get("LimitSaledNum").getAsInt();
            Map<String, Object> item = goodsJson(g);
            item.put("LimitActivityPrice", s(entry, "LimitActivityPrice"));
            item.put("RushBuyNum", String.valueOf(rush));
            item.put("LimitSaledNum", String.valueOf(sold));
            item.put("KuCunNum", String.valueOf(Math.min(rush - sold, g.get("stock").getAsInt())));
            item.put("percent", (rush == 0 ? 100 : sold * 100 / rush) + "%");
            item.put("MerchantId", s(data.getAsJsonObject("merchant"), "MerchantId"));
            all.add(item);
        }
        int size = r.i("PageSize", 10);
        String status = limitStatus(now);
        return m("Map", m("BeginTime", limitBegin(), "EndTime", limitEnd(), "NowTime", now, "LimitStatus", status,
                "ActivityStatus", "1".equals(status) ? "1" : "0", "TimeLimitSetId", s(lt, "TimeLimitSetId")),
                "List", page(all, (Math.max(1, r.i("CurrentPage", 1)) - 1) * size, size), "imghost", origin);
    }

    private Object activityGoods(Req r) throws Refused {
        String code = r.s("ActivityCode");
        int size = r.i("PageSize", 10);
        int pageNo = Math.max(1, r.i("CurrentPage", 1));
        String name = "";
        String seq = "";
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "ActivityCode").equals(code)) {
                name = s(a, "ActivityName");
                seq = s(a, "ActivitySeq");
                list = goodsOf(a.getAsJsonArray("goods"));
            }
        }
        // The list always has its one activity entry, whose goods may be empty.
        return m("List", List.of(m("ActivityCode", code, "ActivityName", name, "ActivitySeq", seq,
                "CurrentIndex", (pageNo - 1) * size, "PageSize", size, "MerchantId", s(data.getAsJsonObject("merchant"), "MerchantId"),
                "GoodsInfo", goodsPage(list, (pageNo - 1) * size, size))));
    }

    private Object videos(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            list.add(m("videoId", v.get("videoId").getAsInt(), "firstTitle", s(v, "firstTitle"), "secTitle", s(v, "secTitle"),
                    "keyWord", s(v, "keyWord"), "goodsSeq", s(v, "goodsSeq"), "videoImgUrl", img(s(v, "pic")),
                    "videoUrl", webBaseUrl() + "Video?id=" + v.get("videoId").getAsInt(),
                    "LikesNum", v.get("LikesNum").getAsInt(), "CommentNum", v.get("CommentNum").getAsInt(),
                    "RepeatNum", v.get("RepeatNum").getAsInt()));
        }
        return m("List", list, "ImageHost", origin);
    }

    private Object brandsOfSearch(Req r) {
        Set<Integer> found = new LinkedHashSet<>();
        for (JsonObject g : onSaleGoods()) {
            if (matches(g, r.s("SearchInfo"))) {
                found.add(g.get("brand").getAsInt());
            }
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject();
            if (found.contains(b.get("BrdSeq").getAsInt())) {
                list.add(m("BrdSeq", b.get("BrdSeq").getAsInt(), "BrdName", s(b, "BrdName"), "flag", 0));
            }
        }
        return m("List", list);
    }

    /** Keyword in name, keywords, brand or category; then brand, price range, sort, paging. */
    private Object search(Req r) throws Refused {
        BigDecimal low = r.decimal("LowPrice");
        BigDecimal high = r.decimal("HighPrice");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : onSaleGoods()) {
            BigDecimal price = new BigDecimal(s(g, "SalePrice"));
            if (matches(g, r.s("SearchInfo"))
                    && (r.s("BrdSeq").isEmpty() || String.valueOf(g.get("brand").getAsInt()).equals(r.s("BrdSeq")))
                    && (low == null || price.compareTo(low) >= 0) && (high == null || price.compareTo(high) <= 0)) {
                list.add(g);
            }
        }
        sortGoods(list, r.s("SortType"), false);
        return m("List", goodsPage(list, r.i("CurrentIndex", 0), r.i("PageSize", Integer.MAX_VALUE)), "imghost", origin);
    }

    // ---- pay

    private Object submitPayOrder(Req r) throws Refused {
        JsonObject u = loggedIn(r);
        String orderId = r.required("OrderId", "缺少订单号");
        String payType = r.s("PayType");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new Refused("400", "不支持的支付方式");
        }
        JsonObject merchant = data.getAsJsonObject("merchant");
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", orderId);
        order.addProperty("UserSeq", u.get("UserSeq").getAsInt());
        order.addProperty("PayType", payType);
        order.addProperty("prepayid", "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + token().substring(0, 16));
        orders.put(orderId, order);
        String nonce = token();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String key = s(merchant, "signKey");
        if ("1".equals(payType)) {
            String signed = "appid=" + s(merchant, "wechatAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + s(merchant, "wechatPartnerId") + "&prepayid=" + s(order, "prepayid") + "&timestamp=" + timestamp;
            String sign = hex(digest("MD5", (signed + "&key=" + key).getBytes(StandardCharsets.UTF_8))).toUpperCase(Locale.ROOT);
            return m("ResultMap", m("payType", 1, "appid", s(merchant, "wechatAppId"), "partnerid", s(merchant, "wechatPartnerId"),
                    "prepayid", s(order, "prepayid"), "nonce_str", nonce, "timestamp", timestamp, "sign", sign, "paySign", sign,
                    "signType", "MD5", "merseqno", orderId, "ReturnCode", "000000", "ReturnMsg", "下单成功"));
        }
        String biz = gson.toJson(m("out_trade_no", orderId, "subject", r.s("Subject"), "body", r.s("Body"),
                "product_code", "QUICK_MSECURITY_PAY"));
        String content = "app_id=" + s(merchant, "alipayAppId") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + LocalDateTime.now().format(TIME) + "&version=1.0";
        StringBuilder orderInfo = new StringBuilder();
        for (String pair : content.split("&")) {
            int eq = pair.indexOf('=');
            orderInfo.append(orderInfo.length() == 0 ? "" : "&").append(pair, 0, eq + 1)
                    .append(URLEncoder.encode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String sign = Base64.getEncoder().encodeToString(digest("SHA-256", (content + key).getBytes(StandardCharsets.UTF_8)));
        orderInfo.append("&sign=").append(URLEncoder.encode(sign, StandardCharsets.UTF_8));
        return m("ResultMap", m("payType", 2, "orderInfo", orderInfo.toString(), "merseqno", orderId,
                "ReturnCode", "000000", "ReturnMsg", "下单成功"));
    }

    // ------------------------------------------------------------------ state helpers

    private JsonObject newUser(String phone) {
        int seq = users.stream().mapToInt(u -> u.get("UserSeq").getAsInt()).max().orElse(0) + 1;
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = sb.toString();
        } while (userByInviteCode(code) != null);
        JsonObject u = new JsonObject();
        u.addProperty("UserSeq", seq);
        u.addProperty("UserId", phone);
        u.addProperty("NickName", "");
        u.addProperty("pic", String.format("%06X", Math.abs(phone.hashCode()) & 0x7F7F7F | 0x404040));
        u.addProperty("usertype", "0");
        u.addProperty("UserInviteCode", code);
        u.addProperty("RecommendCode", "");
        u.addProperty("AppOpenId", "");
        u.addProperty("RankName", "普通会员");
        u.addProperty("GrowValue", 0);
        u.addProperty("IsStaff", "0");
        u.add("cart", new JsonArray());
        u.add("coupons", new JsonArray());
        u.add("points", new JsonArray());
        users.add(u);
        return u;
    }

    private Map<String, Object> userMap(JsonObject u, boolean isNew) {
        return m("resultCode", "200", "resultMsg", "成功", "UserId", s(u, "UserId"), "UserSeq", u.get("UserSeq").getAsInt(),
                "usertype", s(u, "usertype"), "IsNewUser", isNew ? "1" : "0", "NickName", s(u, "NickName"), "Phone", s(u, "UserId"),
                "AppOpenId", s(u, "AppOpenId"), "IsSetPasswd", u.has("password") ? "1" : "0", "RecommendCode", s(u, "RecommendCode"),
                "UserInviteCode", s(u, "UserInviteCode"), "SuppSeq", "", "SuppType", "", "UserState", "1");
    }

    private String headPic(JsonObject u) {
        return u.has("picId") ? origin + "pic/" + s(u, "picId") : img(s(u, "pic"));
    }

    private JsonObject loggedIn(Req r) throws Refused {
        JsonObject u = sessionUser(r);
        if (u == null) {
            throw new Refused("401", "请先登录");
        }
        return u;
    }

    private JsonObject sessionUser(Req r) {
        Integer seq = sessions.get(r.session);
        return seq == null ? null : userBySeq(seq);
    }

    private JsonObject userBySeq(int seq) {
        return users.stream().filter(u -> u.get("UserSeq").getAsInt() == seq).findFirst().orElse(null);
    }

    private JsonObject userByPhone(String phone) {
        return users.stream().filter(u -> s(u, "UserId").equals(phone)).findFirst().orElse(null);
    }

    private JsonObject userByOpenId(String openId) {
        return openId.isEmpty() ? null : users.stream().filter(u -> s(u, "AppOpenId").equals(openId)).findFirst().orElse(null);
    }

    private JsonObject userByInviteCode(String code) {
        return code.isEmpty() ? null : users.stream().filter(u -> s(u, "UserInviteCode").equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private String phoneOf(Req r) throws Refused {
        String phone = !r.s("Phone").isEmpty() ? r.s("Phone") : !r.s("MobilePhone").isEmpty() ? r.s("MobilePhone") : r.s("UserId");
        checkPhone(phone);
        return phone;
    }

    private static void checkPhone(String phone) throws Refused {
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("400", "手机号格式不正确");
        }
    }

    /** The code must be the last one issued to the phone; it is used up by a request that succeeds. */
    private void checkSmsCode(String phone, String code) throws Refused {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Refused("403", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private int pointBalance(JsonObject u) {
        int balance = 0;
        for (JsonElement e : u.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            balance += ("1".equals(s(p, "ScorenumType")) ? 1 : -1) * p.get("ScoreNum").getAsInt();
        }
        return balance;
    }

    /** "0" unused and valid, "1" used, "2" expired. */
    private String couponState(JsonObject uc) {
        if (uc.get("used").getAsBoolean()) {
            return "1";
        }
        return LocalDate.parse(s(uc, "end"), DAY).isBefore(LocalDate.now()) ? "2" : "0";
    }

    private int couponCount(JsonObject u, String state) {
        int n = 0;
        for (JsonElement e : u.getAsJsonArray("coupons")) {
            if (couponState(e.getAsJsonObject()).equals(state)) {
                n++;
            }
        }
        return n;
    }

    private String centreState(JsonObject u, JsonObject c) {
        int claimed = 0;
        boolean holding = false;
        if (u != null) {
            for (JsonElement e : u.getAsJsonArray("coupons")) {
                JsonObject uc = e.getAsJsonObject();
                if (uc.get("couponseq").getAsInt() == c.get("couponseq").getAsInt()) {
                    claimed++;
                    holding |= "0".equals(couponState(uc));
                }
            }
        }
        if (holding) {
            return "4";
        }
        if (claimed > 0 && claimed >= c.get("receivelimit").getAsInt()) {
            return "3";
        }
        if (c.get("applynum").getAsInt() >= c.get("makenum").getAsInt()) {
            return "2";
        }
        return claimed > 0 ? "1" : "0";
    }

    private JsonObject claim(JsonObject u, JsonObject c) throws Refused {
        String state = centreState(u, c);
        if ("2".equals(state)) {
            throw new Refused("409", "优惠券已领完");
        }
        if (!"0".equals(state) && !"1".equals(state)) {
            throw new Refused("409", "已达领取上限");
        }
        JsonObject uc = new JsonObject();
        int seq = nextCouponUserSeq++;
        uc.addProperty("CouponUserSeq", seq);
        uc.addProperty("couponseq", c.get("couponseq").getAsInt());
        uc.addProperty("used", false);
        LocalDate today = LocalDate.now();
        boolean relative = "1".equals(s(c, "effecttype"));
        uc.addProperty("start", relative ? today.format(DAY) : s(c, "effectstartdate"));
        uc.addProperty("end", relative ? today.plusDays(Integer.parseInt(s(c, "effectdelayday")) - 1).format(DAY) : s(c, "effectenddate"));
        uc.addProperty("CouponCode", String.format("CP%08d", seq));
        u.getAsJsonArray("coupons").add(uc);
        c.addProperty("applynum", c.get("applynum").getAsInt() + 1);
        return uc;
    }

    private Map<String, Object> userCouponJson(JsonObject uc) {
        JsonObject c = coupons.get(uc.get("couponseq").getAsInt());
        return m("couponseq", c.get("couponseq").getAsInt(), "couponname", s(c, "couponname"), "couponamount", s(c, "couponamount"),
                "lowestamount", s(c, "lowestamount"), "effectstartdate", s(uc, "start"), "effectenddate", s(uc, "end"),
                "effecttype", s(c, "effecttype"), "effectdelayday", s(c, "effectdelayday"), "appscope", s(c, "appscope"),
                "CouponState", couponState(uc), "CouponCode", s(uc, "CouponCode"), "CouponUserSeq", uc.get("CouponUserSeq").getAsInt(),
                "createtime", s(uc, "start"));
    }

    private Map<String, Object> couponDefinitionJson(JsonObject c, String state) {
        int left = c.get("makenum").getAsInt() - c.get("applynum").getAsInt();
        return m("couponseq", String.valueOf(c.get("couponseq").getAsInt()), "couponname", s(c, "couponname"),
                "couponamount", s(c, "couponamount"), "lowestamount", s(c, "lowestamount"), "couponstate", state,
                "effecttype", s(c, "effecttype"), "effectdelayday", s(c, "effectdelayday"),
                "effectstartdate", s(c, "effectstartdate"), "effectenddate", s(c, "effectenddate"), "appscope", s(c, "appscope"),
                "CouponKind", s(c, "CouponKind"), "couponKind", s(c, "CouponKind"), "isTakeFlag", "3".equals(state) || "4".equals(state) ? "1" : "0",
                "receivelimit", String.valueOf(c.get("receivelimit").getAsInt()), "couponmakenum", String.valueOf(c.get("makenum").getAsInt()),
                "couponapplynum", String.valueOf(c.get("applynum").getAsInt()), "CouponNoMakeNum", String.valueOf(left),
                "couponnomakenum", String.valueOf(left));
    }

    private JsonObject cartRow(JsonObject u, int cartSeq) throws Refused {
        for (JsonElement e : u.getAsJsonArray("cart")) {
            if (e.getAsJsonObject().get("CartSeq").getAsInt() == cartSeq) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused("404", "购物车中没有该商品");
    }

    private Map<String, Object> cartJson(JsonObject u, int offset, int size) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("cart")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject g = goods.get(s(row, "goodsseq"));
            JsonObject limit = limitEntry(g);
            rows.add(m("CartSeq", row.get("CartSeq").getAsInt(), "CartNum", row.get("CartNum").getAsInt(),
                    "GoodsSeq", s(g, "goodsseq"), "GoodsName", s(g, "goodsname"), "GoodsType", s(g, "GoodsType"),
                    "HeadPicPath", img(g.getAsJsonArray("pics").get(0).getAsString()),
                    "InventoryCount", String.valueOf(g.get("stock").getAsInt()), "IsJoinLimit", limit == null ? "0" : "1",
                    "LimitBuyNum", limit == null ? "0" : "1", "SalePrice", limit == null ? s(g, "SalePrice") : s(limit, "LimitActivityPrice"),
                    "EnterprisePrice", s(g, "EnterprisePrice"), "ScorePrice", s(g, "ScorePrice"), "SellType", s(g, "SellType"),
                    "Standard", s(g, "Standard"), "SupplyWay", g.get("supplyway").getAsInt(),
                    "ValidFlag", g.get("onSale").getAsBoolean() ? "0" : "1", "skuNum", 1,
                    "FirstClassifySeq", s(g, "classify").substring(0, 3), "SecClassifySeq", s(g, "classify")));
        }
        return m("CartList", page(rows, offset, size), "CartTotalNum", rows.size(), "ImageHost", origin);
    }

    private List<JsonObject> onSaleGoods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (g.get("onSale").getAsBoolean()) {
                list.add(g);
            }
        }
        return list;
    }

    private List<JsonObject> goodsOf(JsonArray seqs) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seqs) {
            JsonObject g = goods.get(e.getAsString());
            if (g != null && g.get("onSale").getAsBoolean()) {
                list.add(g);
            }
        }
        return list;
    }

    private List<Object> goodsPage(List<JsonObject> list, int offset, int size) {
        List<Object> out = new ArrayList<>();
        for (Object g : page(list, offset, size)) {
            out.add(goodsJson((JsonObject) g));
        }
        return out;
    }

    /** The goods fields the list beans share. */
    private Map<String, Object> goodsJson(JsonObject g) {
        List<Object> pics = new ArrayList<>();
        for (JsonElement p : g.getAsJsonArray("pics")) {
            pics.add(m("ImgPath", img(p.getAsString())));
        }
        JsonObject limit = limitEntry(g);
        Map<String, Object> out = m("goodsseq", s(g, "goodsseq"), "goodsname", s(g, "goodsname"), "GoodsType", s(g, "GoodsType"),
                "SellType", s(g, "SellType"), "SalePrice", s(g, "SalePrice"), "ScorePrice", s(g, "ScorePrice"),
                "EnterprisePrice", s(g, "EnterprisePrice"), "VipPrice", s(g, "EnterprisePrice"), "FitMarketPrice", s(g, "FitMarketPrice"),
                "fitmarketprice", s(g, "FitMarketPrice"), "RackBackPrice", s(g, "RebatePrice"), "RebatePrice", s(g, "RebatePrice"),
                "RealSaledNum", String.valueOf(g.get("RealSaledNum").getAsInt()), "ActivityStatus", limit == null ? "0" : "1",
                "supplyway", g.get("supplyway").getAsInt(), "SupplyWay", g.get("supplyway").getAsInt(),
                "describetxt", s(g, "describetxt"), "HeadPicPath", pics);
        if (limit != null) {
            out.put("LimitActivityPrice", s(limit, "LimitActivityPrice"));
        }
        return out;
    }

    private boolean matches(JsonObject g, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return true;
        }
        StringBuilder text = new StringBuilder(s(g, "goodsname") + " " + s(g, "keywords"));
        for (JsonElement e : data.getAsJsonArray("brands")) {
            if (e.getAsJsonObject().get("BrdSeq").getAsInt() == g.get("brand").getAsInt()) {
                text.append(' ').append(s(e.getAsJsonObject(), "BrdName"));
            }
        }
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (s(g, "classify").startsWith(s(c, "classifycode"))) {
                text.append(' ').append(s(c, "classifyname"));
            }
        }
        return text.toString().toLowerCase(Locale.ROOT).contains(k);
    }

    /**
     * Search: "1" (or none) as listed, "2" sales high to low. Coupon goods: "1" sales, "2" newest
     * first. Both: "3" price low to high, "4" price high to low.
     */
    private static void sortGoods(List<JsonObject> list, String sortType, boolean couponOrder) {
        Comparator<JsonObject> price = Comparator.comparing(g -> new BigDecimal(s(g, "SalePrice")));
        Comparator<JsonObject> sales = Comparator.comparingInt((JsonObject g) -> g.get("RealSaledNum").getAsInt()).reversed();
        switch (sortType) {
            case "1":
                if (couponOrder) {
                    list.sort(sales);
                }
                break;
            case "2":
                list.sort(couponOrder ? Comparator.comparingInt(g -> g.get("listedDaysAgo").getAsInt()) : sales);
                break;
            case "3":
                list.sort(price);
                break;
            case "4":
                list.sort(price.reversed());
                break;
            default:
        }
    }

    private JsonObject limitEntry(JsonObject g) {
        if (!"1".equals(limitStatus(System.currentTimeMillis()))) {
            return null;
        }
        for (JsonElement e : data.getAsJsonObject("limitTime").getAsJsonArray("goods")) {
            if (s(e.getAsJsonObject(), "goodsseq").equals(s(g, "goodsseq"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private long limitBegin() {
        return loadedAt + data.getAsJsonObject("limitTime").get("beginMinutes").getAsLong() * 60_000;
    }

    private long limitEnd() {
        return loadedAt + data.getAsJsonObject("limitTime").get("endMinutes").getAsLong() * 60_000;
    }

    /** "0" not started, "1" running, "2" ended. */
    private String limitStatus(long now) {
        return now < limitBegin() ? "0" : now < limitEnd() ? "1" : "2";
    }

    // ------------------------------------------------------------------ HTTP

    /** A request: its parameters, its session token, and the cookie a reply sets. */
    private static final class Req {
        final Map<String, String> params;
        final String session;
        String setCookie;

        Req(Map<String, String> params, String session) {
            this.params = params;
            this.session = session;
        }

        String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** The value of key; without one the request is refused with message. */
        String required(String key, String message) throws Refused {
            String v = s(key);
            if (v.isEmpty()) {
                throw new Refused("400", message);
            }
            return v;
        }

        int i(String key, int def) throws Refused {
            String v = s(key);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return new BigDecimal(v).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new Refused("400", key + " 应为整数");
            }
        }

        BigDecimal decimal(String key) throws Refused {
            String v = s(key);
            try {
                return v.isEmpty() ? null : new BigDecimal(v);
            } catch (NumberFormatException e) {
                throw new Refused("400", key + " 应为数字");
            }
        }
    }

    private static final class Refused extends Exception {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/mobile/")) {
                api(ex, path.substring("/mobile/".length()));
            } else if (path.matches("/img/[0-9A-Fa-f]{6}\\.png")) {
                send(ex, 200, "image/png", png(Integer.parseInt(path.substring(5, 11), 16)));
            } else if (path.startsWith("/pic/")) {
                byte[] pic;
                synchronized (this) {
                    pic = pictures.get(path.substring(5));
                }
                if (pic == null) {
                    send(ex, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, (pic[0] & 0xFF) == 0x89 ? "image/png" : "image/jpeg", pic);
                }
            } else if (path.startsWith("/app")) {
                send(ex, 200, "text/html; charset=utf-8", PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/download/" + s(data.getAsJsonObject("version"), "file"))) {
                send(ex, 200, "application/vnd.android.package-archive",
                        ("stand-in package " + s(data.getAsJsonObject("version"), "VersionId")).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        Api api = apis.get(name);
        if (api == null) {
            send(ex, 404, "application/json; charset=utf-8", gson.toJson(m("code", "404", "msg", "没有该接口: " + name)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req req = new Req(params(ex), sessionOf(ex.getRequestHeaders().getFirst("Cookie")));
        Map<String, Object> reply;
        synchronized (this) {
            try {
                reply = m("code", "0", "msg", "成功", "data", api.answer(req));
            } catch (Refused e) {
                reply = m("code", e.code, "msg", e.getMessage());
            }
        }
        if (req.setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", req.setCookie);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** JSON body fields (numbers and strings as text), form fields and query parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        URI uri = ex.getRequestURI();
        if (uri.getRawQuery() != null) {
            formFields(uri.getRawQuery(), params);
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) {
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (!body.isEmpty()) {
            formFields(body, params);
        }
        return params;
    }

    private static void formFields(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String sessionOf(String cookieHeader) {
        if (cookieHeader != null) {
            for (String part : cookieHeader.split(";")) {
                String p = part.trim();
                if (p.startsWith(COOKIE + "=")) {
                    return p.substring(COOKIE.length() + 1);
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>商城</title></head>"
            + "<body><h3 id=\"route\">商城</h3><p>本页由替身服务器提供。</p>"
            + "<script>document.getElementById('route').textContent='页面：'+(location.hash.replace(/^#\\/?/,'')||'首页');</script>"
            + "</body></html>";

    // ------------------------------------------------------------------ small helpers

    private String img(String hex) {
        return origin + "img/" + hex.toUpperCase(Locale.ROOT) + ".png";
    }

    /** A 96 x 96 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        int size = 96;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(typeBytes);
        out.write(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private String day(int fromToday) {
        return loadedDay.plusDays(fromToday).format(DAY);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private static byte[] digest(String algorithm, byte[] input) {
        try {
            return MessageDigest.getInstance(algorithm).digest(input);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static boolean contains(JsonArray array, String value) {
        return array != null && array.contains(new JsonPrimitive(value));
    }

    private static <T> List<T> page(List<T> list, int offset, int size) {
        int from = Math.max(0, Math.min(offset, list.size()));
        int to = (int) Math.min((long) from + Math.max(0, size), list.size());
        return new ArrayList<>(list.subList(from, to));
    }

    private static String s(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** An ordered map from key, value pairs. */
    private static Map<String, Object> m(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * The data file: the system property "mall.data" if set, else stubs/mallserver/mall-data.json
     * in the nearest folder above this class's location or the working folder.
     */
    private static Path findDataFile() {
        String property = System.getProperty("mall.data");
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        List<Path> starts = new ArrayList<>();
        try {
            starts.add(Paths.get(MallServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception | Error e) {
            // no code source location (some class loaders): the working folder is tried
        }
        starts.add(Paths.get(System.getProperty("user.dir")));
        for (Path start : starts) {
            for (Path p = start.toAbsolutePath(); p != null; p = p.getParent()) {
                Path candidate = p.resolve("stubs/mallserver/mall-data.json");
                if (Files.isRegularFile(candidate)) {
                    return candidate;
                }
            }
        }
        throw new IllegalStateException("stubs/mallserver/mall-data.json not found; set -Dmall.data=<path>");
    }
}
