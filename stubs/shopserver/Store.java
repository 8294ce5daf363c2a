// Stand-in for the shop backend's data and rules: an in-memory store filled from seed.json.
// JSON keys equal the app's bean field names.
package shopserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final String NEED_LOGIN = "请先登录";

    static class User {
        JSONObject bean;
        String wx, qq;
        int unread, score;
        final List<JSONObject> cart = new ArrayList<>(), addresses = new ArrayList<>(),
                coupons = new ArrayList<>(), orders = new ArrayList<>();
        final Set<Long> favs = new LinkedHashSet<>();
        long id() { return bean.optLong("id"); }
    }

    static class Line {
        JSONObject item, uc, act;
        int count;
        String attrs;
        Line(JSONObject item, int count, String attrs) { this.item = item; this.count = count; this.attrs = attrs; }
        /** The item's price, or its activity price when the line belongs to an activity. */
        double unit() {
            if (act != null) for (JSONObject ai : list(act, "items"))
                if (ai.optLong("item_id") == item.optLong("id")) return ai.optDouble("price");
            return item.optDouble("price");
        }
    }

    final String base;
    final JSONObject seed, version, shipping;
    final Map<Long, JSONObject> items = new LinkedHashMap<>(), shops = new LinkedHashMap<>(),
            cats = new LinkedHashMap<>(), coupons = new LinkedHashMap<>(), orders = new HashMap<>();
    final Map<Long, Long> parentCat = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final Random rnd = new Random();
    long nextId = 1000;
    int apkSize;

    Store(String base) throws Exception {
        this.base = base;
        seed = (JSONObject) abs(new JSONObject(readSeed()));
        for (JSONObject s : list(seed, "shops")) shops.put(s.getLong("id"), s);
        for (JSONObject c : list(seed, "categories")) {
            cats.put(c.getLong("id"), c);
            for (JSONObject sub : list(c, "subs")) {
                cats.put(sub.getLong("id"), sub);
                parentCat.put(sub.getLong("id"), c.getLong("id"));
            }
        }
        for (JSONObject c : list(seed, "coupons")) coupons.put(c.getLong("id"), c);
        for (JSONObject i : list(seed, "items")) {
            i.put("shop_name", shops.get(i.getLong("shop_id")).getString("name"));
            JSONObject cat = cats.get(i.optLong("item_cat"));
            if (cat != null) i.put("cat_name", cat.getString("name"));
            items.put(i.getLong("id"), i);
        }
        version = seed.getJSONObject("version").put("update_url", base + "/download");
        apkSize = version.getInt("size");
        version.remove("size");
        shipping = seed.getJSONObject("shipping");
        for (JSONObject su : list(seed, "users")) loadUser(su);
    }

    private static String readSeed() throws Exception {
        InputStream in = Store.class.getResourceAsStream("/shopserver/seed.json");
        if (in == null) in = new FileInputStream(new File("stubs/shopserver/seed.json"));
        return new String(readAll(in), "UTF-8");
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** Seed image paths ("/img/..") become absolute URLs on this server. */
    private Object abs(Object v) throws JSONException {
        if (v instanceof String && ((String) v).startsWith("/img/")) return base + v;
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                o.put(k, abs(o.get(k)));
            }
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) a.put(i, abs(a.get(i)));
        }
        return v;
    }

    private void loadUser(JSONObject su) throws Exception {
        User u = newUser(su.getString("mobile"));
        u.bean.put("id", su.getLong("id")).put("im_token", "token_" + su.getLong("id")).put("nickname", su.getString("nickname")).put("is_beginner", false)
                .put("province", su.optString("province")).put("city", su.optString("city")).put("sex", su.optInt("sex"));
        for (JSONObject c : list(su, "coupons")) {
            JSONObject uc = grant(u, coupons.get(c.getLong("coupon_id")));
            uc.put("status", c.getInt("status")).put("reset_price", c.optDouble("reset_price", uc.getDouble("reset_price")));
            if (uc.getInt("status") == 1) uc.put("used_date", now() - DAY);
        }
        for (int i = 0; i < su.getJSONArray("favs").length(); i++) u.favs.add(su.getJSONArray("favs").getLong(i));
        for (JSONObject a : list(su, "addresses")) saveAddress(u, null, toMap(a));
        for (JSONObject o : list(su, "orders")) {
            List<Line> lines = new ArrayList<>();
            for (JSONObject l : list(o, "lines")) lines.add(new Line(items.get(l.getLong("item_id")), l.getInt("count"), l.optString("attrs", null)));
            makeOrder(u, lines, u.addresses.get(0), null, null, null).put("status", o.getInt("status"))
                    .put("shipping_status", o.optInt("shipping_status")).put("shipping_company", "顺丰速运");
        }
        u.unread = su.optInt("unread");
    }

    // ------------------------------------------------------------------ dispatch

    /** Answers one API call; sid is the request's session, newSid[0] receives a session to set. */
    synchronized JSONObject call(String path, Map<String, String> q, String body, String sid, String[] newSid) throws Exception {
        User u = user(sid);
        switch (path) {
            case "/user/get_version": return ok(version);
            case "/user/send_auth_code": return sendAuthCode(q.get("mobile"));
            case "/user/login_mobile": return login(loginMobile(q.get("mobile"), q.get("authcode"), u), sid, newSid, "验证码错误");
            case "/user/login_wx": return login(platformUser(q, true), sid, newSid, "登录失败");
            case "/user/login_qq": return login(platformUser(q, false), sid, newSid, "登录失败");
            case "/coupon/get_full_sub": return ok(fullSub(lines(q.get("ids"), null)));
            case "/article/get_article": {
                for (JSONObject a : list(seed, "articles"))
                    if (a.getLong("id") == num(q, "id")) return ok(o("content", a.getString("content")));
                return fail("文章不存在");
            }
            case "/keyword/get_keywords": {
                JSONArray a = new JSONArray();
                JSONArray w = seed.getJSONArray("keywords");
                for (int i = 0; i < w.length(); i++) a.put(o("word", w.getString(i)));
                return ok(a);
            }
            case "/item/get_item_detail": {
                JSONObject it = items.get(num(q, "id"));
                return it == null ? fail("商品不存在") : ok(it);
            }
            case "/agent/get_agents": {
                JSONObject it = items.get(num(q, "item_id"));
                JSONArray a = new JSONArray();
                for (JSONObject ag : list(seed, "agents"))
                    if (it != null && ag.getLong("shop_id") == it.getLong("shop_id"))
                        a.put(o("id", ag.getLong("id"), "nickname", ag.getString("nickname")));
                return ok(a);
            }
        }
        if (u == null) return fail(NEED_LOGIN);
        switch (path) {
            case "/user/get_scores": return ok(new JSONArray().put(o("id", u.id(), "score", u.score)));
            case "/user/get_unread_message": return ok(u.unread);
            case "/user/modify_info": return modifyInfo(u, q.get("key"), q.get("value"));
            case "/user/upload_headimg_android": {
                String url = upload("avatar" + u.id(), body);
                if (url == null) return fail("图片数据有误");
                u.bean.put("avatar", url);
                return ok(url);
            }
            case "/user/feedback": {
                String c = q.get("content");
                if (c == null || c.trim().isEmpty()) return fail("反馈内容不能为空");
                feedback.add(c);
                System.out.println("feedback from user " + u.id() + ": " + c);
                return ok("感谢您的意见");
            }
            case "/user/get_item_fav": return ok(favs(u));
            case "/user/add_item_fav": {
                if (!items.containsKey(num(q, "item_id"))) return fail("商品不存在");
                u.favs.add(num(q, "item_id"));
                return ok("已收藏");
            }
            case "/user/remove_item_favs": {
                for (String id : split(q.get("ids"), ",")) u.favs.remove(toLong(id));
                return ok(favs(u));
            }
            case "/user/get_addresses": return ok(new JSONArray(u.addresses));
            case "/user/add_address": return saveAddress(u, null, q);
            case "/user/modify_address": {
                JSONObject a = address(u, num(q, "id"));
                return a == null ? fail("地址不存在") : saveAddress(u, a, q);
            }
            case "/user/modify_address_default": {
                JSONObject a = address(u, num(q, "id"));
                if (a == null) return fail("地址不存在");
                setDefault(u, a);
                return ok("设置成功");
            }
            case "/user/del_address": {
                JSONObject a = address(u, num(q, "id"));
                if (a == null) return fail("地址不存在");
                u.addresses.remove(a);
                if (a.getInt("is_default") == 1 && !u.addresses.isEmpty()) setDefault(u, u.addresses.get(0));
                return ok("删除成功");
            }
            case "/user/get_cart": return ok(cart(u));
            case "/user/add_cart": return addCart(u, q, 1);
            case "/user/sub_cart": return addCart(u, q, -1);
            case "/user/del_cart": {
                u.cart.removeAll(cartRows(u, q.get("ids")));
                return ok(cart(u));
            }
            case "/user/clear_cart": u.cart.clear(); return ok("购物车已清空");
            case "/user/settle_cart2": return settle(u, q);
            case "/order/create_order": return createOrder(u, q);
            case "/shipping/get_shipping_fee": {
                JSONObject a = address(u, num(q, "address_id"));
                if (a == null) return fail("地址不存在");
                return ok((int) Math.round(shippingFee(lines(q.get("ids"), activity(q.get("activity"))), a)));
            }
            case "/order/get_orders": {
                JSONArray a = new JSONArray();
                for (JSONObject ord : u.orders)
                    if (!q.containsKey("pay_status") || num(q, "pay_status") == -1 || ord.getInt("status") == num(q, "pay_status")) a.put(ord);
                return ok(a);
            }
            case "/order/cancel_order": return orderAction(u, num(q, "id"), "cancel", q);
            case "/order/confirm_order_checked": return orderAction(u, num(q, "id"), "confirm", q);
            case "/order/del_order": return orderAction(u, num(q, "id"), "del", q);
            case "/order/comment_order":
            case "/order/request_order_return_ex": {
                Map<String, String> f = ShopServer.query(body);
                return orderAction(u, num(f, "parameters"), path.endsWith("comment_order") ? "comment" : "return", f);
            }
            case "/coupon/get_user_coupons2": {
                JSONArray a = new JSONArray();
                for (JSONObject uc : u.coupons) a.put(ucJson(uc));
                return ok(a);
            }
            case "/coupon/get_user_coupons": return ok(usableCoupons(u, dbl(q, "price"), false));
            case "/coupon/get_user_coupons_by_life": return ok(usableCoupons(u, dbl(q, "price"), true));
            case "/coupon/receive_coupon": {
                JSONObject c = coupons.get(num(q, "id"));
                if (c == null || c.optBoolean("beginner")) return fail("红包不存在");
                for (JSONObject uc : u.coupons) if (uc.getLong("coupon_id") == c.getLong("id")) return fail("已经领取过了");
                grant(u, c);
                return ok("领取成功");
            }
            case "/coupon/get_beginner_coupon": {
                if (!u.bean.optBoolean("is_beginner")) return fail("新人红包已领取");
                for (JSONObject c : coupons.values()) if (c.optBoolean("beginner")) grant(u, c);
                u.bean.put("is_beginner", false);
                return ok("领取成功");
            }
        }
        return fail("未知接口: " + path);
    }

    // ------------------------------------------------------------------ users and sessions

    User user(String sid) {
        Long id = sid == null ? null : sessions.get(sid);
        if (id != null) for (User u : users) if (u.id() == id) return u;
        return null;
    }

    private User newUser(String mobile) throws JSONException {
        User u = new User();
        long id = nextId++;
        String tail = mobile == null || mobile.length() < 4 ? String.valueOf(id) : mobile.substring(mobile.length() - 4);
        u.bean = o("id", id, "nickname", "用户" + tail, "avatar", "", "im_token", "token_" + id, "mobile", mobile,
                "province", "", "city", "", "sex", 0, "is_beginner", true);
        u.unread = 1;
        users.add(u);
        return u;
    }

    private JSONObject sendAuthCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("手机号码格式不正确");
        String code = String.valueOf(1000 + rnd.nextInt(9000));
        codes.put(mobile, code);
        System.out.println("auth code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    /** A sent code logs in (creating the user); "1" only re-logs a user who holds a live session. */
    private User loginMobile(String mobile, String code, User current) throws JSONException {
        if (mobile == null || code == null) return null;
        User found = null;
        for (User u : users) if (mobile.equals(u.bean.optString("mobile"))) found = u;
        if (code.equals(codes.get(mobile))) {
            codes.remove(mobile);
            return found != null ? found : newUser(mobile);
        }
        return "1".equals(code) && found != null && found == current ? found : null;
    }

    private User platformUser(Map<String, String> q, boolean wx) throws JSONException {
        String openid = q.get("openid");
        if (openid == null || openid.isEmpty() || "null".equals(openid)) return null;
        for (User u : users) if (openid.equals(wx ? u.wx : u.qq)) return u;
        User u = newUser(null);
        if (wx) u.wx = openid; else u.qq = openid;
        if (q.get("nickname") != null) u.bean.put("nickname", q.get("nickname"));
        u.bean.put("avatar", q.get("headimg")).put("province", q.get("province")).put("city", q.get("city"));
        if (q.containsKey("sex")) u.bean.put("sex", num(q, "sex"));
        return u;
    }

    private JSONObject login(User u, String sid, String[] newSid, String refusal) {
        if (u == null) return fail(refusal);
        if (user(sid) != u) {
            sid = Long.toHexString(rnd.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
            sessions.put(sid, u.id());
        }
        newSid[0] = sid;
        return ok(u.bean);
    }

    private JSONObject modifyInfo(User u, String key, String value) throws JSONException {
        if (value == null) return fail("内容不能为空");
        if ("nickname".equals(key)) {
            if (value.trim().isEmpty()) return fail("内容不能为空");
            u.bean.put(key, value);
        } else if ("sex".equals(key)) {
            u.bean.put("sex", (int) toLong(value));
        } else {
            return fail("不能修改该项");
        }
        return ok("修改成功");
    }

    /** Keeps an "image/png;base64,..." upload and answers its URL, or null if it is no image. */
    private String upload(String prefix, String data) {
        if (data == null || data.indexOf("base64,") < 0) return null;
        try {
            byte[] img = Base64.getMimeDecoder().decode(data.substring(data.indexOf("base64,") + 7).trim().replace(' ', '+'));
            if (img.length == 0) return null;
            String name = prefix + "_" + (nextId++) + ".png";
            uploads.put(name, img);
            return base + "/upload/" + name;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ addresses, favourites, cart

    private JSONObject address(User u, long id) {
        for (JSONObject a : u.addresses) if (a.optLong("id") == id) return a;
        return null;
    }

    private void setDefault(User u, JSONObject a) throws JSONException {
        for (JSONObject x : u.addresses) x.put("is_default", x == a ? 1 : 0);
    }

    private JSONObject saveAddress(User u, JSONObject a, Map<String, String> q) throws JSONException {
        for (String k : Arrays.asList("contact", "mobile", "province", "address"))
            if (q.get(k) == null || q.get(k).trim().isEmpty() || "null".equals(q.get(k))) return fail("请填写完整的收货信息");
        if (a == null) {
            a = o("id", nextId++);
            u.addresses.add(a);
        }
        for (String k : Arrays.asList("contact", "mobile", "postcode", "province", "city", "region", "address"))
            a.put(k, q.get(k) == null || "null".equals(q.get(k)) ? "" : q.get(k));
        a.put("is_default", 0);
        if ("1".equals(q.get("is_default")) || !hasDefault(u)) setDefault(u, a);
        return ok(String.valueOf(a.getLong("id")));
    }

    private boolean hasDefault(User u) {
        for (JSONObject x : u.addresses) if (x.optInt("is_default") == 1) return true;
        return false;
    }

    private JSONArray favs(User u) {
        JSONArray a = new JSONArray();
        for (long id : u.favs) if (items.containsKey(id)) a.put(items.get(id));
        return a;
    }

    private JSONArray cart(User u) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject shop : shops.values())
            for (JSONObject r : u.cart) {
                JSONObject it = items.get(r.getLong("item_id"));
                if (it.getLong("shop_id") != shop.getLong("id")) continue;
                a.put(o("id", r.getLong("id"), "shop_id", shop.getLong("id"), "shop_name", shop.getString("name"),
                        "item", it, "item_count", r.getInt("item_count"), "attr_ids", r.opt("attr_ids")));
            }
        return a;
    }

    private List<JSONObject> cartRows(User u, String ids) {
        List<JSONObject> rows = new ArrayList<>();
        for (String id : split(ids, ","))
            for (JSONObject r : u.cart) if (r.optLong("id") == toLong(id)) rows.add(r);
        return rows;
    }

    private JSONObject addCart(User u, Map<String, String> q, int sign) throws JSONException {
        JSONObject it = items.get(num(q, "item_id"));
        long delta = num(q, "item_count");
        String attrs = attrs(q.get("attr_ids"));
        if (it == null) return fail("商品不存在");
        if (delta < 1) return fail("数量有误");
        if (!attrsOk(it, attrs)) return fail("商品规格不存在");
        JSONObject row = null;
        for (JSONObject r : u.cart)
            if (r.getLong("item_id") == it.getLong("id") && String.valueOf(attrs).equals(String.valueOf(r.opt("attr_ids")))) row = r;
        long count = (row == null ? 0 : row.getInt("item_count")) + sign * delta;
        if (sign < 0 && (row == null || count < 1)) return fail("商品不能再减少了");
        if (count > it.optInt("total_count", Integer.MAX_VALUE)) return fail("库存不足");
        if (row == null) {
            row = o("id", nextId++, "item_id", it.getLong("id"), "attr_ids", attrs);
            u.cart.add(row);
        }
        row.put("item_count", count);
        return ok(String.valueOf(count));
    }

    /** Attribute ids as the cart keeps them: "3,7", or null for none ("", "null"). */
    static String attrs(String s) {
        List<String> ids = split(s, ",");
        return ids.isEmpty() ? null : String.join(",", ids);
    }

    private static boolean attrsOk(JSONObject item, String attrs) {
        for (String id : split(attrs, ",")) {
            boolean found = false;
            for (JSONObject a : list(item, "attr")) found |= String.valueOf(a.optLong("id")).equals(id);
            if (!found) return false;
        }
        return true;
    }

    // ------------------------------------------------------------------ prices, coupons, orders

    JSONObject activity(String source) {
        for (JSONObject a : list(seed, "activities"))
            if (a.optString("source").equals(source)) return a;
        return null;
    }

    /** Order lines from "itemId,count;..." or "itemId|count|attrs;...". */
    private List<Line> lines(String ids, JSONObject act) {
        List<Line> ls = new ArrayList<>();
        for (String part : split(ids, ";")) {
            String[] f = part.split("[,|]", 3);
            JSONObject it = items.get(toLong(f[0]));
            if (it != null && f.length > 1) {
                Line l = new Line(it, (int) toLong(f[1]), f.length > 2 ? attrs(f[2]) : null);
                l.act = act;
                ls.add(l);
            }
        }
        return ls;
    }

    private Map<Long, List<Line>> byShop(List<Line> ls) {
        Map<Long, List<Line>> m = new LinkedHashMap<>();
        for (Line l : ls) {
            long shop = l.item.optLong("shop_id");
            if (!m.containsKey(shop)) m.put(shop, new ArrayList<Line>());
            m.get(shop).add(l);
        }
        return m;
    }

    private static double goods(List<Line> ls) {
        double g = 0;
        for (Line l : ls) g += l.unit() * l.count;
        return g;
    }

    /** Full reduction: each shop's goods total at list prices takes the best rule it reaches. */
    double fullSub(List<Line> ls) {
        double sum = 0;
        for (List<Line> shop : byShop(ls).values()) sum += fullSubOf(goods(shop));
        return sum;
    }

    double fullSubOf(double goods) {
        double best = 0;
        for (JSONObject r : list(seed, "full_sub")) if (goods >= r.optDouble("over")) best = Math.max(best, r.optDouble("sub"));
        return best;
    }

    /** Shipping: per shop, free over free_over or when every item ships free, else fee (remote_fee for remote provinces). */
    double shippingFee(List<Line> ls, JSONObject addr) {
        double sum = 0;
        for (List<Line> shop : byShop(ls).values()) sum += shopFee(shop, goods(shop), addr);
        return sum;
    }

    private double shopFee(List<Line> shop, double goods, JSONObject addr) {
        boolean free = true;
        for (Line l : shop) free &= l.item.optBoolean("is_shippingfree");
        if (free || goods >= shipping.optDouble("free_over")) return 0;
        String prov = addr.optString("province");
        JSONArray remote = shipping.optJSONArray("remote");
        for (int i = 0; remote != null && i < remote.length(); i++)
            if (prov.contains(remote.optString(i))) return shipping.optDouble("remote_fee");
        return shipping.optDouble("fee");
    }

    private JSONObject grant(User u, JSONObject c) throws JSONException {
        JSONObject uc = o("id", nextId++, "coupon_id", c.getLong("id"), "create_date", now(),
                "outdate_date", now() + c.optInt("days", 30) * DAY, "used_date", 0, "status", 0,
                "discount_price", c.optDouble("discount"), "reset_price", c.optDouble("price"));
        u.coupons.add(uc);
        return uc;
    }

    private JSONObject ucJson(JSONObject uc) throws JSONException {
        JSONObject c = coupons.get(uc.getLong("coupon_id"));
        int status = uc.getInt("status") == 0 && uc.getLong("outdate_date") < now() ? 2 : uc.getInt("status");
        return o("id", uc.getLong("id"), "coupon", o("id", c.getLong("id"), "name", c.getString("name"), "price", c.getDouble("price"),
                        "thumb", c.optString("thumb"), "type", c.getInt("type"), "discount_prices", c.optString("discount_prices"),
                        "status", c.optInt("status")),
                "create_date", uc.getLong("create_date"), "outdate_date", uc.getLong("outdate_date"), "used_date", uc.getLong("used_date"),
                "status", status, "discount_price", uc.getDouble("discount_price"), "reset_price", uc.getDouble("reset_price"));
    }

    private JSONObject usableCoupon(User u, long id) throws JSONException {
        for (JSONObject uc : u.coupons)
            if (uc.getLong("id") == id && ucJson(uc).getInt("status") == 0 && uc.getDouble("reset_price") > 0) return uc;
        return null;
    }

    private int type(JSONObject uc) { return coupons.get(uc.optLong("coupon_id")).optInt("type"); }

    /** The user's unused coupons whose minimum spend the price reaches: life (type 2) or the others. */
    private JSONArray usableCoupons(User u, double price, boolean life) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject uc : u.coupons) {
            if (usableCoupon(u, uc.getLong("id")) == null || (type(uc) == 2) != life
                    || price < coupons.get(uc.getLong("coupon_id")).optDouble("need")) continue;
            JSONObject j = ucJson(uc);
            if (life) j.put("discount_price", r2(Math.min(uc.getDouble("reset_price"), price)));
            a.put(j);
        }
        return a;
    }

    private double use(JSONObject uc, double amount) throws JSONException {
        uc.put("reset_price", r2(uc.getDouble("reset_price") - amount)).put("status", 1).put("used_date", now());
        return amount;
    }

    private JSONObject createOrder(User u, Map<String, String> q) throws Exception {
        JSONObject it = items.get(num(q, "item_id"));
        String attrs = attrs(q.get("attr_ids"));
        if (it == null) return fail("商品不存在");
        if (num(q, "item_count") < 1) return fail("数量有误");
        if (!attrsOk(it, attrs)) return fail("商品规格不存在");
        JSONObject addr = address(u, num(q, "address_id"));
        if (addr == null) return fail("请选择收货地址");
        Line l = new Line(it, (int) num(q, "item_count"), attrs);
        JSONObject life = null;
        for (String id : split(q.get("coupon_ids"), ",")) {
            if (toLong(id) == 0 || l.uc != null) continue;
            if ((l.uc = usableCoupon(u, toLong(id))) == null) return fail("红包不可用");
            // buy now sends a life coupon among coupon_ids: it is the order's life coupon
            if (type(l.uc) == 2) {
                life = l.uc;
                l.uc = null;
            }
        }
        if (num(q, "life_coupon_id") > 0 && ((life = usableCoupon(u, num(q, "life_coupon_id"))) == null || type(life) != 2))
            return fail("红包不可用");
        List<Line> ls = new ArrayList<>();
        ls.add(l);
        return ok(makeOrder(u, ls, addr, life, activity(q.get("activity")), q.get("memo")));
    }

    private JSONObject settle(User u, Map<String, String> q) throws Exception {
        List<JSONObject> rows = cartRows(u, q.get("ids"));
        if (rows.isEmpty()) return fail("请选择要结算的商品");
        JSONObject addr = address(u, num(q, "address_id"));
        if (addr == null) return fail("请选择收货地址");
        List<Line> ls = new ArrayList<>();
        for (JSONObject r : rows) ls.add(new Line(items.get(r.getLong("item_id")), r.getInt("item_count"), (String) r.opt("attr_ids")));
        Map<Long, List<Line>> shops = byShop(ls);
        Map<Long, JSONObject> life = new HashMap<>();
        String given = q.get("user_coupons");
        JSONArray ucs = new JSONArray(given == null || given.isEmpty() ? "[]" : given);
        for (int i = 0; i < ucs.length(); i++) {
            JSONObject e = ucs.getJSONObject(i);
            JSONObject uc = usableCoupon(u, e.optLong("id"));
            List<Line> shop = shops.get(e.optLong("shop_id"));
            if (uc == null || shop == null) return fail("红包不可用");
            if (type(uc) == 2) {
                life.put(e.optLong("shop_id"), uc);
                continue;
            }
            Line target = null;
            for (Line l : shop) if (l.uc == null && (target == null || l.item.optDouble("coupon_price") > target.item.optDouble("coupon_price"))) target = l;
            if (target == null) return fail("红包不可用");
            target.uc = uc;
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<Long, List<Line>> e : shops.entrySet())
            out.put(makeOrder(u, e.getValue(), addr, life.get(e.getKey()), null, null));
        u.cart.removeAll(rows);
        return ok(out);
    }

    /** One shop's order: goods less line coupons, life coupon and full reduction; shipping by rule. */
    private JSONObject makeOrder(User u, List<Line> ls, JSONObject addr, JSONObject life, JSONObject act, String memo) throws Exception {
        double goods = 0, disc = 0, listGoods = 0;
        JSONArray its = new JSONArray();
        JSONObject firstUc = null;
        for (Line l : ls) {
            l.act = act;
            double unit = l.unit();
            goods += unit * l.count;
            listGoods += l.item.optDouble("price") * l.count;
            double d = 0;
            if (l.uc != null) {
                double per = l.item.optInt("item_type") == 4 ? l.uc.getDouble("discount_price") : l.item.optDouble("coupon_price");
                d = use(l.uc, Math.min(per * l.count, l.uc.getDouble("reset_price")));
                if (firstUc == null) firstUc = l.uc;
            }
            disc += d;
            its.put(o("item", new JSONObject(l.item.toString()).put("price", unit), "count", l.count,
                    "shop_name", l.item.optString("shop_name"), "discount_price", r2(d), "attrs", l.attrs,
                    "coupon", l.uc == null ? null : ucJson(l.uc)));
        }
        if (life != null) disc += use(life, Math.min(life.getDouble("reset_price"), Math.max(0, goods - disc)));
        // at list prices, as /coupon/get_full_sub quotes it from the item ids alone
        disc += fullSubOf(listGoods);
        // a reduction beyond the goods comes off the shipping, as the confirm screen adds them up
        double ship = Math.max(0, shopFee(ls, goods, addr) - Math.max(0, disc - goods));
        long id = nextId++;
        JSONObject ord = o("id", id, "user_id", u.id(), "order_sn", "SN" + now() + id, "price", r2(Math.max(0, goods - disc)),
                "type", 1, "items", its, "discount_price", r2(Math.min(disc, goods)), "shipping_fee", ship, "attr_ids", ls.get(0).attrs,
                "coupon_id", firstUc == null ? 0 : firstUc.getLong("id"), "coupon", firstUc == null ? null : ucJson(firstUc),
                "status", 0, "shipping_status", 0, "create_date", now(), "transition_id", "", "memo", memo,
                "shipping_company", "", "shipping", o("contact", addr.optString("contact"), "telephone", addr.optString("mobile"),
                        "provinceName", addr.optString("province"), "cityName", addr.optString("city"),
                        "districtName", addr.optString("region"), "address", addr.optString("address")));
        if (act != null) ord.put("activity_id", act.getLong("id")).put("activity_name", act.getString("name"));
        u.orders.add(0, ord);
        orders.put(id, ord);
        u.unread++;
        return ord;
    }

    /** Status changes: cancel 0→8, confirm (9, 10, or 5 shipped)→2, delete (2,3,4,7,8), comment 2→4, return (1,2,9)→5. */
    private JSONObject orderAction(User u, long id, String act, Map<String, String> f) throws JSONException {
        JSONObject ord = null;
        for (JSONObject x : u.orders) if (x.getLong("id") == id) ord = x;
        if (ord == null) return fail("订单不存在");
        int st = ord.getInt("status");
        boolean shipped = ord.optInt("shipping_status") == 1;
        switch (act) {
            case "cancel":
                if (st != 0) return fail("该订单不能取消");
                ord.put("status", 8).put("cancel_reason", f.get("reason"));
                return ok("订单已取消");
            case "confirm":
                if (st != 9 && st != 10 && !(st == 5 && shipped)) return fail("该订单不能确认收货");
                ord.put("status", 2).put("shipping_status", 1);
                u.score += (int) ord.getDouble("price");
                return ok("已确认收货");
            case "del":
                if (!Arrays.asList(2, 3, 4, 7, 8).contains(st)) return fail("该订单不能删除");
                u.orders.remove(ord);
                orders.remove(id);
                return ok("订单已删除");
            case "comment": {
                if (st != 2) return fail("该订单不能评价");
                for (String k : Arrays.asList("score1", "score2", "score3"))
                    if (num(f, k) < 1 || num(f, k) > 5) return fail("请为订单评分");
                String imgs = images("comment" + id, f.get("imgs"));
                JSONArray its = ord.getJSONArray("items");
                for (int i = 0; i < its.length(); i++) {
                    JSONObject it = its.getJSONObject(i).getJSONObject("item");
                    comments.add(o("item_id", it.getLong("id"), "user_id", u.id(), "nickname", u.bean.optString("nickname"),
                            "item_name", it.optString("name"), "content", f.get("memo"),
                            "score1", num(f, "score1"), "score2", num(f, "score2"), "score3", num(f, "score3"), "imgs", imgs));
                }
                ord.put("status", 4);
                return ok("评价成功");
            }
            default: {
                if (st != 1 && st != 2 && st != 9) return fail("该订单不能申请售后");
                String reason = f.get("reason");
                double money = dbl(f, "money");
                if (reason == null || reason.trim().isEmpty()) return fail("请选择退款原因");
                if (money < 0 || money > ord.getDouble("price") + ord.getDouble("shipping_fee") + 0.001) return fail("退款金额不能大于订单金额");
                ord.put("status", 5).put("shipping_status", st == 1 ? 0 : 1).put("return_reason", reason)
                        .put("return_memo", f.get("return_memo")).put("return_type", num(f, "type"))
                        .put("return_money", money).put("return_imgs", images("return" + id, f.get("imgs")));
                return ok("申请已提交");
            }
        }
    }

    /** Keeps "##"-joined base64 images and answers their URLs joined with ",". */
    private String images(String prefix, String imgs) {
        List<String> urls = new ArrayList<>();
        for (String img : split(imgs, "##")) {
            String url = upload(prefix, img);
            if (url != null) urls.add(url);
        }
        return String.join(",", urls);
    }

    /** The order for /wx/unifiedorder: the orders named ("11n12") must be unpaid and cost the price in fen. */
    synchronized JSONObject prepay(Map<String, String> q) throws JSONException {
        double total = 0;
        for (String id : split(q.get("order_id"), "n")) {
            JSONObject ord = orders.get(toLong(id));
            if (ord == null || ord.getInt("status") != 0) return o("result_code", "FAIL", "retmsg", "订单不存在或已支付");
            total += ord.getDouble("price") + ord.getDouble("shipping_fee");
        }
        if (total == 0 || Math.abs(Math.round(total * 100) - num(q, "price")) > 1) return o("result_code", "FAIL", "retmsg", "金额不符");
        String prepay = "wx" + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
        System.out.println("prepay " + prepay + " for orders " + q.get("order_id") + " (unpaid)");
        return o("result_code", "SUCCESS", "appid", "wx_standin", "mch_id", "1000000001", "prepay_id", prepay,
                "nonce_str", Long.toHexString(rnd.nextLong() & Long.MAX_VALUE));
    }

    // ------------------------------------------------------------------ helpers

    static JSONObject ok(Object info) { return env(true, info); }

    static JSONObject fail(String msg) { return env(false, msg); }

    private static JSONObject env(boolean ret, Object info) {
        try {
            return new JSONObject().put("ret", ret).put("info", info);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSONObject from key, value pairs; null values are left out. */
    static JSONObject o(Object... kv) throws JSONException {
        JSONObject j = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static List<JSONObject> list(JSONObject o, String key) {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = o.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    private static Map<String, String> toMap(JSONObject o) {
        Map<String, String> m = new HashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, o.optString(k));
        }
        return m;
    }

    /** Non-empty trimmed parts; "null" counts as empty. */
    static List<String> split(String s, String sep) {
        List<String> l = new ArrayList<>();
        if (s == null) return l;
        for (String p : s.split(java.util.regex.Pattern.quote(sep)))
            if (!p.trim().isEmpty() && !"null".equals(p.trim())) l.add(p.trim());
        return l;
    }

    static long toLong(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static long num(Map<String, String> q, String k) { return q.get(k) == null ? 0 : toLong(q.get(k)); }

    static double dbl(Map<String, String> q, String k) {
        try {
            return Double.parseDouble(q.get(k).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double r2(double d) { return Math.round(d * 100) / 100.0; }

    static long now() { return System.currentTimeMillis(); }
}
