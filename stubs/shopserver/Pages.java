// Stand-in for the shop's WebView pages (/page?name=...): the store's data as plain lists and buttons
// that call the JavaScript bridges the app's screens register.
package shopserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

class Pages {
    /** Bridge names the app registers (the common one by widget.CustomizeWebView). */
    static final String COMMON = "commonPresenter", CHANNEL = "channelPresenter", BUSINESS = "businessPresenter",
            LOCATION = "locationPresenter";

    /** Calls an API with the page's session cookie and shows the answer; a login refusal asks the app to log in. */
    private static final String JS = "function api(u){fetch(u,{credentials:'same-origin'}).then(function(r){return r.json()})"
            + ".then(function(j){document.getElementById('msg').textContent=j.ret?'成功':j.info;"
            + "if(!j.ret&&j.info=='" + Store.NEED_LOGIN + "'&&window." + COMMON + ")" + COMMON + ".login(location.href)})}"
            + "function attrs(){var a=[],c=document.querySelectorAll('input[type=radio]:checked');"
            + "for(var i=0;i<c.length;i++)a.push(c[i].value);return a.join(',')}"
            + "function amount(){return parseInt(document.getElementById('amount').value)||1}";

    /** The named page, or null when there is no such page. */
    static String render(Store s, Map<String, String> q, Store.User u) throws Exception {
        String name = q.get("name") == null ? "" : q.get("name");
        long id = Store.num(q, "id");
        StringBuilder b = new StringBuilder();
        switch (name) {
            case "index": {
                b.append("<h4>分类</h4>");
                for (JSONObject c : Store.list(s.seed, "categories"))
                    b.append(btn(c.getString("name"), "homePresenter.typeItemClick(" + c.getLong("id") + "," + str(c.getString("name")) + ")"));
                b.append(btn("超市", "homePresenter.enterSupermarket()"));
                b.append("<h4>专辑</h4>");
                for (JSONObject a : Store.list(s.seed, "albums"))
                    b.append(btn(a.getString("name"), "albumPresenter.albumAct(" + a.getLong("id") + "," + str(a.getString("name")) + ")"));
                channelsAndBrands(s, b);
                b.append("<h4>活动</h4>").append(btn("领红包", COMMON + ".receiveCoupon()")).append(btn("一元夺宝", COMMON + ".snatch()"))
                        .append(btn("限时秒杀", COMMON + ".secKill()")).append(btn("每日抢购", COMMON + ".dayGrab(1)"))
                        .append(btn("每周特惠", COMMON + ".weekGrab(1)"));
                for (JSONObject l : Store.list(s.seed, "life"))
                    b.append(btn(l.getString("name"), COMMON + ".xiaoZiLife(" + l.getLong("id") + ")"));
                b.append(btn("帮助中心", "redirectionPresenter.redirectionWeb('page?name=wx_my_helpcenter','帮助中心')"));
                items(s, b, "推荐", 0, 0, null, false, "index");
                return page("首页", b);
            }
            case "cats":
                for (JSONObject c : Store.list(s.seed, "categories")) {
                    b.append("<h4>").append(esc(c.getString("name"))).append("</h4>");
                    for (JSONObject sub : Store.list(c, "subs"))
                        b.append(btn(sub.getString("name"), c.optBoolean("life")
                                ? "sortPresenter.xiaoZiCategory(" + c.getLong("id") + "," + sub.getLong("id") + ")"
                                : "sortPresenter.category(" + c.getLong("id") + "," + sub.getLong("id") + ")"));
                }
                channelsAndBrands(s, b);
                return page("分类", b);
            case "shop_cats":
            case "category": {
                JSONObject c = s.cats.get(id);
                for (JSONObject sub : c == null ? Collections.<JSONObject>emptyList() : Store.list(c, "subs"))
                    b.append(btn(sub.getString("name"), "sortPresenter.category(" + id + "," + sub.getLong("id") + ")"));
                items(s, b, c == null ? "商品" : c.getString("name"), id, Store.num(q, "sub_id"), null, false, name);
                return page(c == null ? "分类" : c.getString("name"), b);
            }
            case "supermarket":
                b.append(btn("领红包", COMMON + ".receiveCoupon()"));
                items(s, b, "超市商品", 0, 0, null, false, "supermarket");
                return page("超市", b);
            case "item_list":
            case "life_item_list":
                items(s, b, "商品", Store.num(q, "cat"), Store.num(q, "sub_cat"), q.get("keyword"), name.startsWith("life"), name);
                return page("商品列表", b);
            case "life_index": {
                JSONObject life = null;
                for (JSONObject l : Store.list(s.seed, "life")) if (l.getLong("id") == id) life = l;
                if (life == null) return page("生活馆", b.append("没有这个生活馆"));
                b.append("<input id=\"kw\"> ").append(btn("搜索", "xiaoZiPresenter.search(document.getElementById('kw').value)"));
                JSONArray cs = life.getJSONArray("cats");
                for (int i = 0; i < cs.length(); i++)
                    for (JSONObject sub : Store.list(s.cats.get(cs.getLong(i)), "subs"))
                        b.append(btn(sub.getString("name"), "sortPresenter.xiaoZiCategory(" + cs.getLong(i) + "," + sub.getLong("id") + ")"));
                items(s, b, "服务", 0, 0, null, true, "life_index");
                return page(life.getString("name"), b);
            }
            case "item_detail":
            case "grab_item_detail": {
                JSONObject it = s.items.get(id);
                if (it == null) return page("商品详情", b.append("商品不存在"));
                JSONObject act = name.startsWith("grab") ? activity(s, Store.num(q, "activity_id"), q.get("from_source")) : null;
                Store.Line line = new Store.Line(it, 1, null);
                line.act = act;
                b.append(img(it.optString("thumb"))).append("<p>").append(esc(it.getString("name"))).append(" ￥").append(line.unit());
                if (act != null) b.append("（").append(esc(act.getString("name"))).append("，原价￥").append(it.optDouble("price")).append("）");
                b.append("</p><p>").append(esc(it.optString("descript"))).append("</p><p>店铺：").append(esc(it.optString("shop_name"))).append("</p>");
                for (JSONObject a : Store.list(it, "attr"))
                    b.append("<label><input type=\"radio\" name=\"c").append(a.getJSONObject("attr_cat").optLong("id")).append("\" value=\"")
                            .append(a.getLong("id")).append("\">").append(esc(a.getJSONObject("attr_cat").optString("name") + "：" + a.getString("attr_value")))
                            .append("</label> ");
                b.append("<p>数量 <input id=\"amount\" type=\"number\" value=\"1\"></p>");
                if (act == null) {
                    b.append(btn("立即购买", "commodityInfoPresenter.buyNow(amount(),attrs())"))
                            .append(btn("加入购物车", "api('/user/add_cart?item_id=" + id + "&item_count='+amount()+'&attr_ids='+attrs())"));
                } else {
                    b.append(btn("立即抢购", "grabItemInfoPresenter.grabNow(" + str(String.valueOf(act.getLong("id"))) + ",amount(),attrs()," + line.unit() + ")"));
                }
                b.append(btn("收藏", "api('/user/add_item_fav?item_id=" + id + "')"))
                        .append(btn("评价", "commodityInfoPresenter.readEvaluation(" + id + ")"))
                        .append(btn("客服", "commodityInfoPresenter.customerService(" + id + ")"))
                        .append(btn("分享", "commodityInfoPresenter.share(" + str(it.getString("name")) + ","
                                + str(s.base + "/page?name=item_detail&id=" + id) + "," + str(it.optString("thumb")) + ")"));
                return page(it.getString("name"), b);
            }
            case "item_comments":
            case "my_comments": {
                b.append("<ul>");
                for (JSONObject c : s.comments)
                    if (name.startsWith("item") ? c.getLong("item_id") == id : u != null && c.getLong("user_id") == u.id())
                        b.append("<li>").append(esc(c.optString("item_name") + "  " + c.optString("nickname") + "：" + c.optString("content")))
                                .append(" ").append(c.getLong("score1")).append("/").append(c.getLong("score2")).append("/").append(c.getLong("score3"))
                                .append(imgs(c.optString("imgs"))).append("</li>");
                if (name.startsWith("my") && u == null) b.append("<li>").append(Store.NEED_LOGIN).append("</li>");
                return page(name.startsWith("item") ? "商品评价" : "我的评价", b.append("</ul>"));
            }
            case "get_coupons":
                b.append("<ul>");
                for (JSONObject c : s.coupons.values())
                    if (!c.optBoolean("beginner"))
                        b.append("<li>").append(img(c.optString("thumb"))).append(esc(c.getString("name"))).append(" ￥").append(c.optDouble("price"))
                                .append(c.optDouble("need") > 0 ? " 满" + c.optDouble("need") + "可用" : "")
                                .append(btn("领取", "api('/coupon/receive_coupon?id=" + c.getLong("id") + "')")).append("</li>");
                b.append("</ul>").append(btn("我的红包", "couponWebPresenter.showCouponClick()"));
                return page("领红包", b);
            case "shipper_info": {
                JSONObject ord = null;
                if (u != null) for (JSONObject o : u.orders) if (o.getLong("id") == Store.num(q, "order_id")) ord = o;
                if (ord == null) return page("物流信息", b.append(u == null ? Store.NEED_LOGIN : "订单不存在"));
                JSONObject sh = ord.getJSONObject("shipping");
                b.append("<p>订单号：").append(esc(ord.getString("order_sn"))).append("</p><p>快递：").append(esc(ord.optString("shipping_company")))
                        .append("</p><p>状态：").append(ord.optInt("shipping_status") == 1 ? "已发货" : "待发货")
                        .append("</p><p>收货：").append(esc(sh.optString("contact") + " " + sh.optString("telephone") + " " + sh.optString("provinceName")
                        + sh.optString("cityName") + sh.optString("districtName") + sh.optString("address"))).append("</p>");
                return page("物流信息", b);
            }
            case "activity_index3":
                b.append(btn("夺宝分类", "snatchPresenter.snatchItemClick()"));
                return activities(s, b, "snatch", q, "一元夺宝");
            case "activity_sub_index": return activities(s, b, "snatch", q, "夺宝分类");
            case "grab_index": return activities(s, b, "grab", q, "每日抢购");
            case "week_activity": return activities(s, b, "week", q, "每周特惠");
            case "time_activity": return activities(s, b, "seckill", q, "限时秒杀");
            case "album":
            case "brand":
            case "channel": {
                JSONObject g = null;
                for (JSONObject x : Store.list(s.seed, name + "s")) if (x.getLong("id") == id) g = x;
                if (g == null) return page(name, b.append("没有内容"));
                JSONArray acts = g.optJSONArray("albums"); // a channel's activities open album pages
                for (int i = 0; acts != null && i < acts.length(); i++)
                    for (JSONObject a : Store.list(s.seed, "albums"))
                        if (a.getLong("id") == acts.getLong(i))
                            b.append(btn(a.getString("name"), CHANNEL + ".channelActivity(" + a.getLong("id") + "," + str(a.getString("name")) + ")"));
                b.append("<ul>");
                JSONArray ids = g.getJSONArray("items");
                for (int i = 0; i < ids.length(); i++) itemRow(b, s.items.get(ids.getLong(i)), name);
                return page(g.getString("name"), b.append("</ul>"));
            }
            case "location": {
                JSONArray l = s.seed.getJSONArray("locations");
                for (int i = 0; i < l.length(); i++) b.append(btn(l.getString(i), LOCATION + ".select(" + str(l.getString(i)) + ")"));
                return page("选择位置", b);
            }
            case "business":
                b.append("<p>商家入驻：上传营业执照并支付保证金</p><img id=\"pic\" width=\"96\"> ")
                        .append(btn("上传执照", BUSINESS + ".addPicture('onPicture')"))
                        .append(btn("支付保证金 ￥100", BUSINESS + ".toPay('onPaid','BIZ" + (u == null ? 0 : u.id()) + "',100)"))
                        .append("<script>function onPicture(b){document.getElementById('pic').src='data:image/png;base64,'+b}"
                                + "function onPaid(){document.getElementById('msg').textContent='已支付'}</script>");
                return page("商家入驻", b);
            case "wx_my_helpcenter":
                for (JSONObject f : Store.list(s.seed, "faq"))
                    b.append("<h4>").append(esc(f.getString("q"))).append("</h4><p>").append(esc(f.getString("a"))).append("</p>");
                return page("帮助中心", b);
        }
        return null;
    }

    private static void channelsAndBrands(Store s, StringBuilder b) throws Exception {
        b.append("<h4>频道</h4>");
        for (JSONObject c : Store.list(s.seed, "channels"))
            b.append(btn(c.getString("name"), "sortPresenter.channel(" + c.getLong("id") + "," + str(c.getString("name")) + ")"));
        b.append("<h4>品牌</h4>");
        for (JSONObject c : Store.list(s.seed, "brands"))
            b.append(btn(c.getString("name"), "sortPresenter.brand(" + c.getLong("id") + "," + str(c.getString("name")) + ")"));
    }

    /** Items filtered by category (top or sub), sub-category (0: any), keyword, and life (item_type 4) or not. */
    private static void items(Store s, StringBuilder b, String title, long cat, long sub, String kw, boolean life, String source) throws Exception {
        b.append("<h4>").append(esc(title)).append("</h4><ul>");
        for (JSONObject it : s.items.values()) {
            long c = it.optLong("item_cat");
            Long parent = s.parentCat.get(c);
            if ((it.optInt("item_type") == 4) != life || (cat > 0 && c != cat && (parent == null || parent != cat))
                    || (sub > 0 && c != sub)
                    || (kw != null && !kw.trim().isEmpty() && !(it.optString("name") + it.optString("descript") + it.optString("cat_name")).contains(kw.trim())))
                continue;
            itemRow(b, it, source);
        }
        b.append("</ul>");
    }

    private static void itemRow(StringBuilder b, JSONObject it, String source) throws Exception {
        b.append("<li>").append(img(it.optString("thumb"))).append(esc(it.getString("name"))).append(" ￥").append(it.optDouble("price"))
                .append(btn("查看", COMMON + ".commodityInfo(" + it.getLong("id") + "," + str(source) + ")")).append("</li>");
    }

    /** The page of one kind of activity (of the category "cat" when given). */
    private static String activities(Store s, StringBuilder b, String type, Map<String, String> q, String title) throws Exception {
        long cat = Store.num(q, "cat");
        for (JSONObject a : Store.list(s.seed, "activities")) {
            if (!type.equals(a.optString("type")) || (cat > 0 && a.optLong("cat") != cat)) continue;
            b.append("<h4>").append(esc(a.getString("name"))).append("</h4><ul>");
            for (JSONObject ai : Store.list(a, "items")) {
                JSONObject it = s.items.get(ai.getLong("item_id"));
                b.append("<li>").append(img(it.optString("thumb"))).append(esc(it.getString("name"))).append(" ￥").append(ai.optDouble("price"))
                        .append(" <s>￥").append(it.optDouble("price")).append("</s>")
                        .append(btn("抢", COMMON + ".grabCommodityInfo(" + a.getLong("id") + "," + it.getLong("id") + "," + str(a.getString("source")) + ")"))
                        .append("</li>");
            }
            b.append("</ul>");
        }
        return page(title, b);
    }

    private static JSONObject activity(Store s, long id, String source) {
        for (JSONObject a : Store.list(s.seed, "activities")) if (a.optLong("id") == id) return a;
        return s.activity(source);
    }

    private static String imgs(String urls) {
        StringBuilder b = new StringBuilder();
        for (String u : Store.split(urls, ",")) b.append(img(u));
        return b.toString();
    }

    private static String img(String src) {
        return src.isEmpty() ? "" : "<img src=\"" + esc(src) + "\" width=\"48\" height=\"48\"> ";
    }

    private static String btn(String label, String js) {
        return "<button onclick=\"" + esc(js) + "\">" + esc(label) + "</button> ";
    }

    /** A JavaScript string literal. */
    private static String str(String s) {
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, StringBuilder body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title><script>" + JS + "</script></head><body><h3>" + esc(title) + "</h3>" + body
                + "<p id=\"msg\"></p></body></html>";
    }
}
