/*
 * Part of the stand-in backend (see Backend): cross-border goods (CrossApi): brands, goods and
 * their packs, the buyer's identity for customs, the price preview (goods, tax, freight, limits),
 * orders with held stock, their payment (WeChat Pay or Alipay through their stand-ins, so they
 * stay unpaid until cancelled), lists, detail, receipt, refunds and the parcel's trace.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class CrossRoutes {
    /** Cross order states (CrossUtil): 1 to pay, 2 paid, 3 sent, 4 done, 6 cancelled. */
    static final int WAIT_PAY = 1;
    static final int SENT = 3;
    static final int DONE = 4;
    static final int CANCELLED = 6;
    /** The pay channels' numbers (CrossPayActivity: WeChat's mini program, by default 2, and Alipay's, 20). */
    static final int WEIXIN = 2;
    static final int ALIPAY = 20;

    private CrossRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/cbo/allipay/payConfig", c -> {
            JSONObject channels = new JSONObject();
            channels.put("weixin", WEIXIN);
            channels.put("alipay", ALIPAY);
            return channels;
        });
        routes.put("/cbo/goods/brandlist", c -> state.list("crossBrands"));
        routes.put("/cbo/goods/list", c -> {
            JSONArray found = new JSONArray();
            for (Object item : state.list("crossGoods")) {
                JSONObject goods = (JSONObject) item;
                if ((c.text("brandId").isEmpty() || c.text("brandId").equals(goods.getString("brandId")))
                        && goods.getString("goodsName").contains(c.text("searchKey"))) {
                    found.add(base(goods));
                }
            }
            return c.page(found);
        });
        routes.put("/cbo/goods/groupSkus", c -> {
            JSONArray found = new JSONArray();
            for (Object item : state.list("crossGoods")) {
                if (State.has(State.list((JSONObject) item, "groupCodes"), c.need("activeCode"))) {
                    found.add(base((JSONObject) item));
                }
            }
            return found;
        });
        routes.put("/cbo/goods/skuDetail", c -> {
            JSONObject goods = goods(state, c.need("skuId"));
            JSONObject detail = (JSONObject) goods.clone();
            detail.put("usableStockQuantity", goods.getIntValue("stock"));
            detail.put("specValueList", goods.getString("skuSpecValue"));
            return detail;
        });
        routes.put("/cbo/attestation/default", c -> {
            JSONArray identities = State.list(c.agent(), "crossIdentities");
            return c.text("attestationId").isEmpty() ? identities.isEmpty() ? null : identities.get(0)
                    : State.get(identities, "attestationId", c.text("attestationId"), "实名信息");
        });
        routes.put("/cbo/attestation/insert", c -> {
            JSONObject agent = c.agent();
            JSONObject identity = new JSONObject(true);
            identity.put("attestationId", state.nextId());
            identity.put("agentId", agent.getLongValue("agentId"));
            identity.put("tel", agent.getString("agentPhone"));
            putIdentity(c, identity);
            State.list(agent, "crossIdentities").add(0, identity);
            return identity.getLongValue("attestationId");
        });
        routes.put("/cbo/attestation/modify", c -> {
            putIdentity(c, State.get(State.list(c.agent(), "crossIdentities"), "attestationId", c.need("attestationId"),
                    "实名信息"));
            return "修改成功";
        });
        routes.put("/cbo/df-order/preview-order", c -> preview(c, state));
        routes.put("/cbo/df-order/create-order", c -> {
            JSONObject agent = c.agent();
            JSONObject price = preview(c, state);
            if (price.getJSONObject("limitRule") != null) {
                throw new Fail(Backend.SIGN_ERROR, price.getJSONObject("limitRule").getString("remark"));
            }
            if (price.getJSONObject("attestation") == null) {
                throw new Fail(Backend.SIGN_ERROR, "请先填写实名信息");
            }
            JSONObject[] found = spec(state, c.need("specId"));
            int units = c.integer("quantity") * found[1].getIntValue("packageNum");
            found[0].put("stock", found[0].getIntValue("stock") - units);
            JSONObject address = State.get(State.list(agent, "addresses"), "id", c.need("consigneeId"), "收货地址");
            JSONObject order = new JSONObject(true);
            order.put("id", state.nextId());
            order.put("orderNo", state.nextNo("CB"));
            order.put("orderStatus", WAIT_PAY);
            order.put("orderTrade", found[0].getIntValue("tradeMode"));
            order.put("createTime", State.now());
            order.put("orderRemark", c.text("orderRemark"));
            for (String key : new String[]{"payAmount", "shippingFee", "totalTax", "welfareMoney"}) {
                order.put(key, price.getLongValue(key));
            }
            order.put("totalAmount", price.getLongValue("goodsTotalAmount"));
            order.put("saleQuantity", c.integer("quantity"));
            order.put("totalQuantity", units);
            order.put("consignee", State.pick(address, "address", "area", "areaId", "city", "cityId", "contacter", "phone",
                    "provId", "province"));
            JSONObject goods = new JSONObject(true);
            goods.put("skuId", found[0].getLongValue("skuId"));
            goods.put("skuName", found[0].getString("goodsName"));
            goods.put("spuName", found[0].getString("goodsName"));
            goods.put("mainPicture", found[0].getString("mainPicture"));
            goods.put("skuSpecValue", found[0].getString("skuSpecValue"));
            goods.put("pack", found[1].getString("packageName"));
            goods.put("specPrice", found[1].getLongValue("sellingPrice"));
            goods.put("salePrice", found[0].getLongValue("salePrice"));
            goods.put("saleQuantity", c.integer("quantity"));
            goods.put("specQuantity", found[1].getIntValue("packageNum"));
            goods.put("packageSpecId", found[1].getLongValue("packageSpecId"));
            order.put("goods", goods);
            State.list(agent, "crossOrders").add(0, order);
            JSONObject created = State.pick(order, "orderNo", "payAmount");
            created.put("orderId", order.getLongValue("id"));
            created.put("createDate", order.getString("createTime"));
            return created;
        });
        routes.put("/cbo/df-order/pay-order", c -> {
            JSONObject order = order(c);
            if (order.getIntValue("orderStatus") != WAIT_PAY) {
                throw new Fail(40045, "订单状态已变化");
            }
            // CrossPayPresenter: payType is a channel's number or W03 (WeChat Pay in the app); the answer's
            // payType tells the app how to pay: W03, W06SYT (WeChat's mini program) or A02 (Alipay's page)
            String type = c.need("payType");
            String way = "W03".equals(type) ? "W03" : String.valueOf(WEIXIN).equals(type) ? "W06SYT"
                    : String.valueOf(ALIPAY).equals(type) ? "A02" : null;
            if (way == null) {
                throw new Fail(Backend.SIGN_ERROR, "不支持的支付方式");
            }
            JSONObject pay = new JSONObject(true);
            pay.put("orderId", order.getLongValue("id"));
            pay.put("payType", way);
            pay.put("preOrderNo", state.nextNo("CP"));
            JSONObject data = new JSONObject(true);
            data.put("appid", "wx-stand-in");
            data.put("partnerid", "stand-in");
            data.put("prepayid", pay.getString("preOrderNo"));
            // WeChat Pay's app payment expects sign to be a signature over these fields made with
            // the merchant's key. Here it is only the MD5 of the pre-order number, and appid and
            // partnerid are fixed, so WeChat cannot take a payment with this answer.
            data.put("sign", Backend.md5(pay.getString("preOrderNo")));
            // the mini program's (CrossPayPresenter.launchMiniProgram)
            data.put("user_name", "gh_stand_in");
            data.put("prepay_path", "pages/pay/index?preOrderNo=" + pay.getString("preOrderNo"));
            data.put("noncestr", state.digits(16));
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("packageX", "Sign=WXPay");
            // Alipay's page: the app appends its own parameters with '&'
            data.put("body", "https://" + Backend.HOST + "/h5/alipay.html?orderNo=" + order.getString("orderNo")
                    + "&amount=" + order.getLongValue("payAmount"));
            pay.put("wxPayData", data);
            order.put("preOrderNo", pay.getString("preOrderNo"));
            return pay;
        });
        // the pay stand-ins never pay, so a cross order stays unpaid
        routes.put("/cbo/df-order/pay-result", c -> order(c).getIntValue("orderStatus") > WAIT_PAY);
        routes.put("/cbo/df-order/order-list", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "crossOrders")) {
                JSONObject order = (JSONObject) item;
                // -1 is the list of all (CrossOrderListActivity)
                if (c.number("orderStatus") <= 0 || c.number("orderStatus") == order.getIntValue("orderStatus")) {
                    found.add(order);
                }
            }
            return c.page(found);
        });
        routes.put("/cbo/df-order/order-detail", c -> order(c));
        routes.put("/cbo/df-order/cancel-order", c -> {
            JSONObject order = order(c);
            if (order.getIntValue("orderStatus") != WAIT_PAY) {
                throw new Fail(40045, "订单已支付，不能取消");
            }
            JSONObject goods = goods(state, order.getJSONObject("goods").getString("skuId"));
            goods.put("stock", goods.getIntValue("stock") + order.getIntValue("totalQuantity"));
            order.put("orderStatus", CANCELLED);
            order.put("updateTime", State.now());
            return "取消成功";
        });
        routes.put("/cbo/df-order/confirm-order", c -> {
            JSONObject order = order(c);
            if (order.getIntValue("orderStatus") != SENT) {
                throw new Fail(40045, "订单未发货，不能确认收货");
            }
            order.put("orderStatus", DONE);
            return "确认成功";
        });
        routes.put("/cbo/df-order/refund-list", c -> c.page(State.list(c.agent(), "crossRefunds")));
        routes.put("/order/order/express/cboDetail", c -> {
            for (Object item : State.list(c.agent(), "crossOrders")) {
                JSONObject logistics = ((JSONObject) item).getJSONObject("logistics");
                if (logistics != null && c.need("expressNo").equals(logistics.getString("expressNo"))) {
                    return logistics.getJSONObject("trace");
                }
            }
            throw new Fail(Backend.SIGN_ERROR, "暂无物流信息");
        });
    }

    private static JSONObject base(JSONObject goods) {
        return State.pick(goods, "salePrice", "skuId", "skuSpecValue", "status", "tagList", "thumbnail", "tradeMode",
                "goodsName", "shelfTime");
    }

    private static JSONObject goods(State state, Object skuId) {
        return State.get(state.list("crossGoods"), "skuId", skuId, "跨境商品");
    }

    /** The goods and the pack of a specId. */
    private static JSONObject[] spec(State state, String specId) {
        for (Object item : state.list("crossGoods")) {
            JSONObject pack = State.find(State.list((JSONObject) item, "packSpecsList"), "packageSpecId", specId);
            if (pack != null) {
                return new JSONObject[]{(JSONObject) item, pack};
            }
        }
        throw new Fail(Backend.SIGN_ERROR, "规格不存在");
    }

    private static JSONObject preview(Call c, State state) {
        JSONObject agent = c.agent();
        JSONObject[] found = spec(state, c.need("specId"));
        int quantity = c.integer("quantity");
        JSONObject pack = found[1];
        JSONObject price = new JSONObject(true);
        long goods = pack.getLongValue("sellingPrice") * quantity;
        long tax = pack.getLongValue("totalTax") * quantity;
        long freight = goods >= OrderRoutes.FREE_FROM ? 0 : OrderRoutes.FREIGHT;
        price.put("quantity", quantity);
        price.put("goodsTotalAmount", goods);
        price.put("totalTax", tax);
        price.put("shippingFee", freight);
        price.put("welfareMoney", 0);
        price.put("payAmount", goods + tax + freight);
        String limit = quantity < pack.getIntValue("startQuantity") ? "至少购买 " + pack.getIntValue("startQuantity") + " 件"
                : quantity > pack.getIntValue("limitQuantity") ? "最多购买 " + pack.getIntValue("limitQuantity") + " 件"
                : quantity * pack.getIntValue("packageNum") > found[0].getIntValue("stock") ? "库存不足" : null;
        if (limit != null) {
            JSONObject rule = new JSONObject(true);
            rule.put("id", pack.getLongValue("packageSpecId"));
            rule.put("limitType", 1);
            rule.put("tipsType", 1);
            rule.put("remark", limit);
            price.put("limitRule", rule);
        }
        JSONArray identities = State.list(agent, "crossIdentities");
        JSONObject identity = c.text("attestationId").isEmpty() ? identities.isEmpty() ? null : identities.getJSONObject(0)
                : State.find(identities, "attestationId", c.text("attestationId"));
        price.put("attestation", identity);
        return price;
    }

    private static void putIdentity(Call c, JSONObject identity) {
        String card = c.need("idcardNo");
        if (!card.matches("\\d{17}[\\dXx]")) {
            throw new Fail(Backend.SIGN_ERROR, "身份证号格式错误");
        }
        identity.put("realName", c.need("realName"));
        identity.put("idCard", card);
    }

    private static JSONObject order(Call c) {
        JSONArray orders = State.list(c.agent(), "crossOrders");
        if (!c.text("orderId").isEmpty()) {
            return State.get(orders, "id", c.text("orderId"), "订单");
        }
        return c.text("orderNo").isEmpty() ? State.get(orders, "preOrderNo", c.need("preOrderNo"), "订单")
                : State.get(orders, "orderNo", c.text("orderNo"), "订单");
    }
}
