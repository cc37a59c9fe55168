// Part of the stand-in for the shop's backend server (see BackendServer): the home page, categories and goods,
// the cart, addresses, orders (made from the cart, paid, cancelled, confirmed, reviewed), VIP and gift/experience
// card orders, coupons and cards bound by code, and the points mall.
package server;

import com.google.gson.JsonParser;
import java.util.*;
import java.util.stream.Collectors;

class Shop extends Area {
    // ---- goods
    static M prod(String id) { return one("products", "productId", id); }
    static M sku(M p, String skuId) {
        for (M s : p.ms("skus")) if (s.is("skuId", skuId)) return s;
        return p.ms("skus").get(0);
    }
    static List<M> comments(M p) { return where("productComments", c -> c.is("productId", p.s("productId"))); }
    static boolean any(String want, String have) {
        Set<String> w = ids(want);
        return w.isEmpty() || !Collections.disjoint(w, ids(have));
    }
    static boolean inPrice(String want, double price) {
        for (String id : ids(want)) {
            M d = one("dicts", "dictId", id);
            String[] r = ((d == null ? "0" : d.s("description")) + "-x").split("-");
            if (price >= num(r[0]) && (r[1].isEmpty() || r[1].equals("x") || price < num(r[1]))) return true;
        }
        return ids(want).isEmpty();
    }

    // ---- cart and addresses
    static List<M> cart(M a) { return of("cart", a); }
    /** A cart row as ShoppingCartBean gives it (res2 = logistics provider, res4 = sku for the order, res5 = "1" in the 616 offer). */
    static M item(M c) {
        M p = prod(c.s("productId")), s = sku(p, c.s("skuId"));
        double price = s.d("price");
        return c.with("name", p.s("name"), "price", money(price), "nowpricre", money(price), "total0", money(price * c.d("buyCount")),
                "imgUrl", p.s("smallPicturePath"), "productPropertyName", s.s("skuName"), "skuId", s.s("skuId"), "res4", s.s("skuId"),
                "res2", p.s("res2"), "res5", p.s("res5"), "isDjvoucher", p.s("isDjvoucher"), "catalogId", p.s("catalogId"));
    }
    static List<M> active(M a) { return map(where("cart", c -> c.is("accountId", a.s("accountId")) && c.is("isActive", "y")), Shop::item); }
    static long cartCount(M a) { return cart(a).stream().mapToLong(c -> c.l("buyCount")).sum(); }
    static M cartInfo(M a) {
        return m("cardId", "C" + a.s("accountId"), "accountId", a.s("accountId"), "amount", money(sum(active(a), "total0")),
                "productSize", cartCount(a), "status", "1", "defaultAddessId", def(a) == null ? "" : def(a).s("addressId"),
                "cardItemList", map(cart(a), Shop::item));
    }
    static double fee(double goods) { return goods >= cfg("freight").d("free") || goods == 0 ? 0 : cfg("freight").d("fee"); }
    static M def(M a) {
        List<M> l = of("addresses", a);
        return l.stream().filter(x -> x.is("isdefault", "y")).findFirst().orElse(l.isEmpty() ? null : l.get(0));
    }
    /** An address with the names of its region. */
    static M addr(M x) {
        M v = x.with();
        for (M p : t("regions"))
            if (p.is("provId", x.s("province"))) {
                v.put("provName", p.s("provName"));
                for (M c : p.ms("citys"))
                    if (c.is("cityId", x.s("city"))) {
                        v.put("cityName", c.s("cityName"));
                        for (M ar : c.ms("areas")) if (ar.is("areaId", x.s("area"))) v.put("areaName", ar.s("areaName"));
                    }
            }
        return v;
    }
    static Object saveAddress(Req r, boolean isNew) {
        M a = r.acc(), x = isNew ? null : one("addresses", "addressId", r.s("addressId"));
        if (a == null) return fail("请先登录");
        if (!isNew && (x == null || !x.is("accountId", a.s("accountId")))) return fail("地址不存在");
        if (r.s("receiveName").isEmpty()) return fail("请输入收货人姓名");
        if (!phone(r.s("telephone"))) return fail("请输入正确的手机号");
        if (!r.has("province") || !r.has("city") || !r.has("area")) return fail("请选择所在地区");
        if (r.s("addressName").isEmpty()) return fail("请输入详细地址");
        if (isNew) t("addresses").add(x = m("addressId", id(), "accountId", a.s("accountId"), "isdefault", def(a) == null ? "y" : "n", "createTime", now()));
        for (String k : new String[]{"receiveName", "telephone", "addressName", "province", "city", "area"}) x.put(k, r.s(k));
        if (r.is("isdefault", "y")) setDefault(a, x);
        return ok(isNew ? "新建地址成功" : "修改成功", m("addressId", x.s("addressId"), "isHave", "y"));
    }
    static void setDefault(M a, M x) { for (M y : of("addresses", a)) y.put("isdefault", y == x ? "y" : "n"); }

    // ---- orders
    static List<M> orders(M a, int status) {
        return where("orders", o -> o.is("accountId", a.s("accountId")) && !o.is("deleted", true)
                && (status == 0 || o.l("status") == status && o.s("refund").isEmpty()));
    }
    static double due(M o) { return o.d("totalAmount") + o.d("fee"); }
    static double spent(M a) { return orders(a, 0).stream().filter(o -> o.l("status") >= 2 && o.s("refund").isEmpty()).mapToDouble(Shop::due).sum(); }
    static M myOrder(Req r) {
        M o = one("orders", "orderId", r.s("orderId"));
        return o == null || o.is("deleted", true) || r.has("accountId") && !o.is("accountId", r.s("accountId")) ? null : o;
    }
    static M newOrder(M a, String type, List<M> items, double ptotal, double fee, M ad) {
        String id = id();
        M o = m("orderId", id, "orderCode", "DZ" + id, "accountId", a.s("accountId"), "orderType", type, "status", 1L,
                "totalAmount", money(ptotal), "fee", money(fee), "quantity", items.stream().mapToLong(i -> i.l("count")).sum(),
                "commentCount", 0L, "createTime", now(), "orderItemList", items,
                "address", ad == null ? null : m("receiveName", ad.s("receiveName"), "telephone", ad.s("telephone"), "addressName", ad.s("addressName")));
        t("orders").add(0, o);
        return o;
    }
    static M line(String productId, String name, String spec, double price, long count, String img) {
        return m("productId", productId, "productName", name, "productPropertyName", spec, "price", money(price), "count", count,
                "total", money(price * count), "imgUrl", img);
    }
    /** What the payment SDKs are started with (SaveOrderResultBean). */
    static M pay(M o) {
        // The pay objects are made up from the order here: tn, prepayid, partnerId and respCode
        // are fixed or built from the order id. With the real providers, UnionPay issues the tn
        // and WeChat Pay the prepayid, so a payment SDK cannot complete a payment with these.
        // BackendServer.paid takes the place of the provider's paid notice.
        String id = o.s("orderId"), due = money(due(o));
        return m("orderId", id, "orderCode", o.s("orderCode"), "ptotal", o.s("totalAmount"), "amount", due,
                "aliPayObj", m("WIDout_trade_no", o.s("orderCode"), "WIDsubject", "DrameZa订单" + o.s("orderCode"), "WIDprice", due,
                        "WIDbody", o.ms("orderItemList").stream().map(i -> i.s("productName")).collect(Collectors.joining(",")), "Logistics_fee", o.s("fee")),
                "unionPayObj", m("orderId", id, "tn", "TN" + id, "txnTime", now().replaceAll("\\D", ""), "txnType", "01", "respCode", "00"),
                "wxPayObj", m("prepayid", "WX" + id, "partnerId", "1900000109", "jsParam", "Sign=WXPay"));
    }
    /** An unpaid order becomes paid: goods wait for shipping, cards are issued at once. */
    static boolean paid(M o) {
        if (o == null || o.l("status") != 1) return false;
        boolean goods = o.is("orderType", "common");
        o.set("status", goods ? 2L : 4L, "payTime", now());
        if (!goods) o.put("completeTime", now());
        for (M i : o.ms("orderItemList")) {
            M p = prod(i.s("productId"));
            if (p != null) {
                p.put("sellCount", p.l("sellCount") + i.l("count"));
                M s = sku(p, i.s("skuId"));
                s.put("stock", s.l("stock") - i.l("count"));
            }
            for (long n = 0; !goods && n < i.l("count"); n++)
                if (o.is("orderType", "annualCard"))
                    t("accountAnnualCards").add(m("accountCardId", id(), "accountId", o.s("accountId"), "cardId", i.s("productId"), "remainAmount", i.s("price"),
                            "startTime", now(), "endTime", (Integer.parseInt(now().substring(0, 4)) + 1) + now().substring(4), "createTime", now(), "applyStatus", 1L, "isAvaliable", "y"));
                else
                    t("accountCards").add(m("accountCardId", id(), "accountId", o.s("accountId"), "experienceCardId", i.s("productId"), "secret", "S" + id(),
                            "isBind", "y", "isAvaliable", "y", "status", "1", "remainAmount", i.s("price"), "createTime", now()));
        }
        return true;
    }
    /** "id,amount:id,amount" as the order screen sends used coupons and cards. */
    static List<String[]> pairs(String s) {
        List<String[]> l = new ArrayList<>();
        for (String x : s.split(":")) {
            String[] kv = x.trim().split(",");
            if (kv.length == 2 && !kv[0].isEmpty()) l.add(kv);
        }
        return l;
    }
    /** Lowers the balance of these cards by the amount, the first card first. */
    static void take(List<M> cards, double amount) {
        for (M c : cards) {
            double use = Math.min(c.d("remainAmount"), amount);
            c.put("remainAmount", money(c.d("remainAmount") - use));
            amount -= use;
        }
    }
    static String pick(M e, String k, int i) { return e.containsKey(k) ? e.s(k) : i < e.size() ? String.valueOf(new ArrayList<>(e.values()).get(i)) : ""; }

    // ---- cards and coupons
    static M kind(M card) { return one("experienceCards", "experienceCardId", card.s("experienceCardId")); }
    static List<M> cards(M a, String type) { return where("accountCards", c -> c.is("accountId", a.s("accountId")) && kind(c).is("type", type)); }
    static double vipBalance(M a) { return sum(of("accountAnnualCards", a), "remainAmount"); }
    static List<M> coupons(M a, String status) { return where("accountCoupons", c -> c.is("accountId", a.s("accountId")) && c.is("status", status)); }

    static void init() {
        // ---- home, categories, goods
        on("homeFront/findHome", r -> ok(cfg("home")));
        on("homeFront/findIndexImg", r -> {
            M b = cfg("home").ms("indexImgs").stream().filter(x -> x.is("indexImgId", r.s("indexImgId"))).findFirst().orElse(null);
            return b == null ? html("活动", "<p>活动已结束</p>") : html(b.s("title"), "<img src=\"" + b.s("picturePath") + "\"/><p>" + b.s("content") + "</p>");
        });
        on("productFront/findcatalogMain", r -> ok(m("catalogs", where("catalogs", c -> c.s("parentCatalogId").isEmpty()))));
        on("productFront/findcatalogList", r -> ok(m("catalogs", where("catalogs", c -> c.is("parentCatalogId", r.s("parentCatalogId")) && r.has("parentCatalogId")))));
        on("productFront/findBrands", r -> ok(m("brands", t("brands"))));
        on("productFront/findApplicablePeoples", r -> ok(m("applicablePeoples", t("applicablePeoples"))));
        on("productFront/findScenarios", r -> ok(m("scenarios", t("scenarios"))));
        on("dictfront/findListByClassId", r -> ok(m("dicts", where("dicts", d -> d.is("classId", r.s("classId"))))));
        on("productFront/findProducts", r -> { // sort: 1 new, 2/22 sales down/up, 3/33 price up/down, 4 most comments
            String c = r.s("catalogId");
            List<M> l = where("products", p -> p.is("isScore", "n") && (c.isEmpty() || p.is("catalogId", c) || one("catalogs", "catalogId", p.s("catalogId")).is("parentCatalogId", c))
                    && any(r.s("standard"), p.s("standard")) && any(r.s("brands"), p.s("brand")) && any(r.s("applicables"), p.s("applicables"))
                    && any(r.s("scenarios"), p.s("scenarios")) && inPrice(r.s("price"), p.d("nowprice")));
            Comparator<M> by = r.is("sort", "1") ? Comparator.comparing((M p) -> p.s("createTime")).reversed()
                    : r.s("sort").startsWith("2") ? Comparator.comparingDouble((M p) -> p.d("sellCount"))
                    : r.s("sort").startsWith("3") ? Comparator.comparingDouble((M p) -> p.d("nowprice"))
                    : r.is("sort", "4") ? Comparator.comparingInt((M p) -> -comments(p).size()) : null;
            if (by != null) l.sort(r.is("sort", "2") || r.is("sort", "33") ? by.reversed() : by);
            return ok(m("sort", r.s("sort"), "products", page(l, r, "page", 1, 2)));
        });
        on("productFront/findProductDetail", r -> {
            M p = prod(r.s("productId")), a = r.acc();
            if (p == null) return fail("商品不存在");
            List<M> values = new ArrayList<>(), skus = new ArrayList<>(), ext = new ArrayList<>(), attachs = new ArrayList<>();
            for (M s : p.ms("skus")) {
                values.add(m("id", s.s("skuId"), "productPropertyId", "spec", "productPropertyCode", "spec", "showName", s.s("skuName")));
                skus.add(m("id", s.s("skuId"), "productPropertyId", "spec", "productPropertyIds", s.s("skuId"), "res1", s.s("skuName")));
                ext.add(s.with("id", s.s("skuId"), "productId", p.s("productId"), "productName", p.s("name"), "nowPrice", s.s("price"),
                        "smallPicturePath", p.s("smallPicturePath"), "isScore", p.s("isScore"), "catalogId", p.s("catalogId")));
            }
            for (Object u : p.list("gallery")) attachs.add(m("productAttachId", p.s("productId") + attachs.size(), "productId", p.s("productId"), "urlPath", u));
            return ok(m("product", p.with("stock", p.ms("skus").stream().mapToLong(s -> s.l("stock")).sum()), "replyCount", comments(p).size(),
                    "productSize", a == null ? 0 : cartCount(a), "attachs", attachs, "productExtendList", ext, "productSkuList", skus,
                    "productPropertyList", Collections.singletonList(m("id", "spec", "code", "spec", "name", "规格", "productPropertyValueList", values)),
                    "addressList", a == null ? new ArrayList<M>() : map(of("addresses", a), Shop::addr)));
        });
        on("productFront/findProductComments", r -> {
            M p = prod(r.s("productId"));
            return p == null ? fail("商品不存在") : ok(pageOf(comments(p), r, "pageNum", 0).set("replyCount", comments(p).size()));
        });

        // ---- cart
        my("cartFront/findCartInfo", (r, a) -> ok(cartInfo(a)));
        my("cartFront/findCartCount", (r, a) -> ok(m("productSize", cartCount(a))));
        my("cartFront/addToCart", (r, a) -> {
            M p = prod(r.s("productId"));
            if (p == null || !p.is("isScore", "n")) return fail("商品不存在");
            M s = sku(p, r.s("skuId"));
            M c = where("cart", x -> x.is("accountId", a.s("accountId")) && x.is("productId", p.s("productId")) && x.is("skuId", s.s("skuId"))).stream().findFirst().orElse(null);
            long n = r.i("buyCount", 1), total = n + (c == null ? 0 : c.l("buyCount"));
            if (n < 1) return fail("请选择购买数量");
            if (total > s.l("stock")) return fail("库存不足");
            if (c == null) t("cart").add(0, c = m("cardItemId", id(), "accountId", a.s("accountId"), "productId", p.s("productId"), "skuId", s.s("skuId")));
            c.set("buyCount", total, "isActive", "y");
            return ok("加入购物车成功", cartInfo(a));
        });
        my("cartFront/updateCardItem", (r, a) -> { // cardItemId: "id" or "id:id:..."; status y/n = chosen for checkout or not
            for (M c : cart(a)) if (ids(r.s("cardItemId")).contains(c.s("cardItemId"))) c.put("isActive", r.is("status", "y") ? "y" : "n");
            return ok(m("amount", money(sum(active(a), "total0")), "totalExchangeScore", 0, "amountExchangeScore", 0));
        });
        my("cartFront/notifyCart", (r, a) -> {
            M c = where("cart", x -> x.is("accountId", a.s("accountId")) && x.is("productId", r.s("productId")) && (!r.has("skuId") || x.is("skuId", r.s("skuId")))).stream().findFirst().orElse(null);
            if (c == null) return fail("购物车中没有该商品");
            long n = r.i("currentBuyNumber", 0);
            if (n < 1) return fail("商品数量不能少于1件");
            if (n > sku(prod(c.s("productId")), c.s("skuId")).l("stock")) return fail("库存不足");
            c.set("buyCount", n, "isActive", "y");
            return ok(m("total0", item(c).s("total0"), "amount", money(sum(active(a), "total0")), "totalExchangeScore", 0, "amountExchangeScore", 0));
        });
        my("cartFront/deleteCardItem", (r, a) -> {
            if (!t("cart").removeIf(c -> c.is("accountId", a.s("accountId")) && ids(r.s("cardItemIdString")).contains(c.s("cardItemId")))) return fail("请选择要删除的商品");
            return ok("删除成功", m("amount", money(sum(active(a), "total0"))));
        });
        my("cartFront/getCartFeeAddFavorable", (r, a) -> { // the order screen: chosen goods + freight, the address
            M ad = one("addresses", "addressId", r.s("addresId"));
            if (ad == null || !ad.is("accountId", a.s("accountId"))) ad = def(a);
            double goods = sum(active(a), "total0");
            return ok(m("cartInfo", cartInfo(a).set("amount", money(goods + fee(goods)), "fee", money(fee(goods)), "updator", cfg("freight").s("rule"), "cardItemList", active(a)),
                    "address", ad == null ? null : addr(ad), "score", a.s("score"), "debate", 0));
        });
        my("cartFront/doPreferential", (r, a) -> { // how much of an amount the user's experience cards can pay, and which cards
            double got = 0;
            StringBuilder rel = new StringBuilder();
            for (M c : cards(a, "exchange")) {
                double use = Math.min(c.d("remainAmount"), r.d("amount") - got);
                if (use > 0) rel.append(c.s("accountCardId")).append(',').append(money(use)).append(':');
                got += Math.max(0, use);
            }
            return ok(m("experienceRemainAmount", num(money(got)), "accountExperienxe", rel.toString(), "accountPacket", "", "packetRemainAmount", 0));
        });

        // ---- addresses and regions
        my("questionFront/findAddresses", (r, a) -> ok(m("addresses", map(of("addresses", a), Shop::addr))));
        on("questionFront/selectProvinceAndCityInfo", r -> ok(t("regions")));
        on("questionFront/addAddresses", r -> saveAddress(r, true));
        on("questionFront/updateAddresses", r -> saveAddress(r, false));
        on("questionFront/deleteAddresses", r -> {
            M a = r.acc(), x = one("addresses", "addressId", r.s("addressId"));
            if (a == null || x == null || !x.is("accountId", a.s("accountId"))) return fail("地址不存在");
            t("addresses").remove(x);
            if (x.is("isdefault", "y") && def(a) != null) setDefault(a, def(a));
            return ok("删除成功", null);
        });
        on("questionFront/setDefaultAddress", r -> {
            M a = r.acc(), x = one("addresses", "addressId", r.s("addressId"));
            if (a == null || x == null || !x.is("accountId", a.s("accountId"))) return fail("地址不存在");
            setDefault(a, x);
            return ok("设置成功", null);
        });

        // ---- orders
        my("orderFront/insertAndPay", (r, a) -> { // an order from the chosen cart goods (skuIds), with coupons, experience cards and points
            M ad = one("addresses", "addressId", r.s("addresId"));
            if (ad == null || !ad.is("accountId", a.s("accountId"))) return fail("请选择收货地址");
            Set<String> skus = ids(r.s("skuIds"));
            List<M> chosen = where("cart", c -> c.is("accountId", a.s("accountId")) && c.is("isActive", "y") && (skus.isEmpty() || skus.contains(c.s("skuId"))));
            if (chosen.isEmpty()) return fail("请选择要结算的商品");
            long score = Math.round(r.d("score"));
            if (score > a.l("score")) return fail("积分不足");
            List<M> cps = new ArrayList<>(), exs = new ArrayList<>();
            double off = 0;
            for (String[] kv : pairs(r.s("couponsId"))) {
                M c = one("accountCoupons", "accountCouponsId", kv[0]);
                if (c == null || !c.is("accountId", a.s("accountId")) || !c.is("status", "n")) return fail("优惠券不可用");
                cps.add(c);
                off += num(kv[1]);
            }
            for (String[] kv : pairs(r.s("useExperienceCard"))) {
                M c = one("accountCards", "accountCardId", kv[0]);
                if (c == null || !c.is("accountId", a.s("accountId")) || c.d("remainAmount") < num(kv[1]) - 1e-9) return fail("体验卡余额不足");
                exs.add(c.with("use", num(kv[1])));
                off += num(kv[1]);
            }
            for (M c : cps) {
                c.put("useCount", String.valueOf(c.l("useCount") + 1));
                if (!one("coupons", "couponsId", c.s("couponsId")).is("updator", "b")) c.put("status", "y");
            }
            for (M c : exs) take(Collections.singletonList(one("accountCards", "accountCardId", c.s("accountCardId"))), c.d("use"));
            a.put("score", a.l("score") - score);
            List<M> lines = map(chosen, c -> {
                M i = item(c);
                return line(i.s("productId"), i.s("name"), i.s("productPropertyName"), i.d("price"), c.l("buyCount"), i.s("imgUrl")).set("skuId", i.s("skuId"));
            });
            double goods = sum(lines, "total");
            M o = newOrder(a, "common", lines, r.has("ptotal") ? r.d("ptotal") : Math.max(0, goods - off), r.has("fee") ? r.d("fee") : fee(goods), ad);
            o.set("invoiceIs", r.s("invoiceIs"), "invoiceTyep", r.s("invoiceTyep"), "invoiceContent", r.s("invoiceContent"),
                    "otherRequirement", r.s("otherRequirement"), "couponsId", r.s("couponsId"), "useExperienceCard", r.s("useExperienceCard"), "score", score);
            t("cart").removeAll(chosen);
            return ok("订单提交成功", pay(o));
        });
        on("orderFront/preferentialPay", r -> { // pays an order from a balance: type "" (nothing left to pay), annualCard, giftCard, rebate
            M o = myOrder(r), a = o == null ? null : Accounts.byId(o.s("accountId"));
            if (o == null || o.l("status") != 1) return fail("订单不存在或已支付");
            double due = due(o);
            String type = r.s("type");
            if (type.isEmpty() && due > 0) return fail("订单金额不为0，请选择支付方式");
            List<M> cards = type.equals("annualCard") ? of("accountAnnualCards", a) : type.equals("giftCard") ? cards(a, "gift") : null;
            double balance = cards != null ? sum(cards, "remainAmount") : type.equals("rebate") ? Accounts.rebateRemain(a) : type.isEmpty() ? 0 : -1;
            if (!type.isEmpty() && balance < due - 1e-9) return fail(balance < 0 ? "不支持的支付方式" : "余额不足");
            if (cards != null) take(cards, due);
            if (type.equals("rebate")) a.put("rebatePaid", money(a.d("rebatePaid") + due));
            paid(o);
            return ok("支付成功", null);
        });
        on("orderFront/fingPayInfo", r -> {
            M o = myOrder(r);
            return o == null || o.l("status") != 1 ? fail("订单不存在或已支付") : ok(pay(o));
        });
        my("orderFront/findMyOrderInfo", (r, a) -> ok(pageOf(orders(a, r.i("status", 0)), r, "pageNum", 0)));
        on("orderFront/findOrderDeatil", r -> {
            M o = myOrder(r);
            return o == null ? fail("订单不存在") : ok(o.with("ptotal", o.s("totalAmount"),
                    "order", m("invoiceIs", o.s("invoiceIs"), "invoiceContent", o.s("invoiceContent"), "otherRequirement", o.s("otherRequirement"))));
        });
        on("orderFront/removeOrder", r -> {
            M o = myOrder(r);
            if (o == null || o.l("status") != 1 && o.l("status") != 4) return fail("该订单不能删除");
            o.put("deleted", true);
            return ok("订单删除成功", null);
        });
        on("orderFront/reback", r -> { // cancels an unpaid order, asks a refund for a paid one not yet shipped
            M o = myOrder(r);
            if (o != null && o.l("status") == 1) {
                o.put("deleted", true);
                return ok("订单已取消", null);
            }
            if (o == null || o.l("status") != 2 || !o.s("refund").isEmpty()) return fail("该订单不能退款");
            o.set("refund", "1", "refundTime", now());
            return ok("退款申请已提交", null);
        });
        on("orderFront/modifyOrderStatus", r -> {
            M o = myOrder(r);
            if (o == null || !r.is("status", "4") || o.l("status") != 3) return fail("订单状态更改失败");
            o.set("status", 4L, "completeTime", now());
            return ok("订单状态更改成功", null);
        });
        on("orderFront/findRefundSchedule", r -> {
            M o = myOrder(r);
            return o == null || o.s("refund").isEmpty() ? fail("该订单没有售后申请") : ok(m("orderId", o.s("orderId"), "status", o.s("refund")));
        });
        on("orderFront/orderComment", r -> { // mainBody: [{content, score, productId}, ...]
            M o = myOrder(r), a = r.acc();
            if (o == null || a == null) return fail("订单不存在");
            if (o.l("status") != 4) return fail("订单完成后才能评价");
            List<?> body = r.has("mainBody") ? (List<?>) conv(JsonParser.parseString(r.s("mainBody"))) : new ArrayList<>();
            if (body.isEmpty()) return fail("请填写评价");
            for (Object e : body) if (pick((M) e, "content", 0).trim().isEmpty()) return fail("评价内容不能为空");
            for (Object e : body)
                t("productComments").add(0, m("commentId", id(), "productId", pick((M) e, "productId", 2), "accountId", a.s("accountId"),
                        "creator", a.s("nickName"), "createTime", now(), "content", pick((M) e, "content", 0), "level", pick((M) e, "score", 1)));
            o.put("commentCount", o.l("commentCount") + 1);
            return ok("评价成功", null);
        });
        on("logisticalFornt/findLogisticalByOrderId", r -> {
            M o = myOrder(r);
            if (o == null) return html("物流查询", "<p>订单不存在</p>");
            StringBuilder b = new StringBuilder("<p>订单号：" + o.s("orderCode") + "</p><ul>");
            String[][] steps = {{"createTime", "订单已提交"}, {"payTime", "订单已付款，等待商家发货"},
                    {"shipTime", "商家已发货：" + o.s("expressCompanyName") + " " + o.s("expressNo")}, {"completeTime", "已签收，感谢您的购买"}};
            for (String[] s : steps) if (!o.s(s[0]).isEmpty()) b.append("<li>").append(o.s(s[0])).append(" ").append(s[1]).append("</li>");
            return html("物流查询", b + "</ul>");
        });

        // ---- VIP (annual) and gift/experience card orders
        my("orderFront/doCardOrder", (r, a) -> { // type annual: a VIP card kind; experience: a gift/experience card kind
            M k = r.is("type", "annual") ? one("annualCards", "cardId", r.s("productId")) : one("experienceCards", "experienceCardId", r.s("productId"));
            if (k == null) return fail("该卡不存在");
            long n = r.i("buyCount", 1);
            boolean vip = r.is("type", "annual");
            M line = line(r.s("productId"), k.s(vip ? "cardName" : "experienceCardName"), "", k.d(vip ? "cardAmount" : "experienceCardAmount"), n, k.s(vip ? "cardPath" : "experienceCardPath"));
            M ad = one("addresses", "addressId", r.s("addressId"));
            return ok(pay(newOrder(a, vip ? "annualCard" : "experienceCard", Collections.singletonList(line), line.d("total"), 0, ad)));
        });
        my("orderFront/doCardOrderByCustom", (r, a) -> {
            M k = one("annualCards", "updator", "custom");
            if (r.d("amount") < 1 || r.d("amount") > 100000) return fail("充值金额须在1-100000元之间");
            M line = line(k.s("cardId"), k.s("cardName"), "", r.d("amount"), 1, k.s("cardPath"));
            return ok(pay(newOrder(a, "annualCard", Collections.singletonList(line), r.d("amount"), 0, null)));
        });
        on("productFront/findExperienceCards", r -> ok(m("lists", page(where("experienceCards", k -> !r.has("type") || k.is("type", r.s("type"))), r, "page", 0, PAGE))));
        on("mineFront/findAllAnnualCard", r -> ok(pageOf(t("annualCards"), r, "pageNum", 0)));
        on("mineFront/findAnnualCardDetail", r -> {
            M k = one("annualCards", "cardId", r.s("cardId"));
            return k == null ? fail("该卡不存在") : ok(k);
        });
        my("mineFront/findMyAnnualCard", (r, a) -> ok(pageOf(map(of("accountAnnualCards", a), x -> x.with("annualCard", one("annualCards", "cardId", x.s("cardId")),
                    "telephone", a.s("telephone"))), r, "pageNum", 0)));
        // type gift or exchange
        my("mineFront/findMyExperienceCard", (r, a) -> ok(m("recordList", map(cards(a, r.s("type")), c -> c.with("experienceCard", kind(c), "telephone", a.s("telephone"))),
                    "pageNum", 0, "pageSize", PAGE, "pageCount", 1)));
        my("mineFront/bindExperienceCard", (r, a) -> {
            M c = one("accountCards", "secret", r.s("secret"));
            if (r.s("secret").isEmpty()) return fail("请输入卡密");
            if (c == null || r.has("type") && !kind(c).is("type", r.s("type"))) return fail("卡密错误");
            if (c.is("isBind", "y")) return fail("该卡已被绑定");
            c.set("accountId", a.s("accountId"), "isBind", "y", "telephone", a.s("telephone"), "updateTime", now());
            return ok("绑定成功", c);
        });

        // ---- coupons
        // status n unused, y used, u expired
        my("mineFront/findMyCoupons", (r, a) -> ok(m("recordList", map(coupons(a, r.s("status")), c -> c.with("coupons", one("coupons", "couponsId", c.s("couponsId")))))));
        my("mineFront/bindCoupons", (r, a) -> {
            M c = one("couponCodes", "code", r.s("code"));
            if (c == null) return fail("优惠码不存在");
            if (c.is("isBind", "y")) return fail("该优惠码已被使用");
            c.put("isBind", "y");
            M ac = m("accountCouponsId", id(), "accountId", a.s("accountId"), "couponsId", c.s("couponsId"), "status", "n", "useCount", "0",
                    "code", c.s("code"), "isBind", "y", "updateTime", now());
            t("accountCoupons").add(0, ac);
            return ok("绑定成功", ac);
        });
        my("mineFront/findPrivilegeCountForOrder", (r, a) -> ok(m("couponsCount", coupons(a, "n").size(), "score", a.l("score"), "giftCardCount", cards(a, "gift").size(),
                    "experienceCardCount", cards(a, "exchange").stream().filter(c -> c.d("remainAmount") > 0).count())));

        // ---- points mall
        on("productFront/findProductByScore", r -> ok(m("products", page(where("products", p -> p.is("isScore", "y")), r, "page", 1, PAGE))));
        my("orderFront/doExchangeScore", (r, a) -> {
            M p = prod(r.s("productId")), ad = one("addresses", "addressId", r.s("addressId"));
            if (p == null || !p.is("isScore", "y")) return fail("商品不存在");
            if (ad == null || !ad.is("accountId", a.s("accountId"))) return fail("请选择收货地址");
            long n = r.i("buyCount", 1), cost = p.l("score") * n;
            if (cost > a.l("score")) return fail("积分不足");
            if (n > sku(p, "").l("stock")) return fail("库存不足");
            a.put("score", a.l("score") - cost);
            sku(p, "").put("stock", sku(p, "").l("stock") - n);
            t("exchanges").add(0, m("exchangeId", id(), "accountId", a.s("accountId"), "productId", p.s("productId"), "name", p.s("name"), "productName", p.s("name"),
                    "smallPicturePath", p.s("smallPicturePath"), "score", cost, "buyCount", n, "status", "1", "createTime", now(),
                    "receiveName", ad.s("receiveName"), "telephone", ad.s("telephone"), "addressName", ad.s("addressName")));
            return ok("兑换成功", null);
        });
        my("mineFront/findExchangeRecord", (r, a) -> ok(pageOf(of("exchanges", a), r, "pageNum", 0)));
    }
}
