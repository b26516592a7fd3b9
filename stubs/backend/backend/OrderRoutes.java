/*
 * Part of the stand-in backend (see Backend): the cart's check, confirming and placing pick-up
 * orders (freight, the agent's cloud stock, the store's stock), paying them (from the balance with
 * the pay password; WeChat Pay and Alipay go through their stand-ins, so those stay unpaid), order
 * lists, detail, counts, cancel and receipt, refunds, logistics, after-sale, invoices and their
 * titles, and addresses (OrderApi, OldOrderApi, UserApi).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderRoutes {
    /** Pick-up order states (PickupOrderAdapter). */
    static final int WAIT_PAY = 22;
    static final int WAIT_SEND = 1;
    static final int SENT = 3;
    static final int TO_RECEIVE = 4;
    static final int DONE = 9;
    static final int CANCELLED = -1;
    /** NetUtil: the stock changed since the order was confirmed. */
    static final int STOCK_CHANGED = 40040;
    static final int TOO_LITTLE_BALANCE = 20030;
    /** Freight of a store's parcel below the free-freight amount, in fen. */
    static final long FREIGHT = 1000;
    static final long FREE_FROM = 9900;
    /** PayChannel: the payType codes of WeChat Pay and Alipay; 1 is the balance (HK). */
    static final int WEIXIN = 2;
    static final int ALIPAY = 3;

    private OrderRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/product/product/cart/sync/v3", c -> {
            JSONObject agent = c.agentIfAny();
            JSONArray rows = new JSONArray();
            for (Object item : JSON.parseArray(c.need("list"))) {
                JSONObject[] found = ProductRoutes.sku(state, ((JSONObject) item).get("skuId"));
                JSONObject row = ProductRoutes.base(found[0], agent);
                row.put("skuId", found[1].getLongValue("skuId"));
                row.put("spec", found[1].getString("propertiesName"));
                row.put("levelPrice", ProductRoutes.price(found[1], agent));
                row.put("stockNum", found[1].getIntValue("stockNum"));
                row.put("cwareQuantity", found[1].getDoubleValue("cwareQuantity"));
                // the row's count in the cart (LocalBuyItem), not the SKU's sales
                row.put("saleNum", ((JSONObject) item).getIntValue("saleNum"));
                row.put("allowBuy", found[0].getIntValue("status") == 1);
                rows.add(row);
            }
            return rows;
        });
        // the cart's rows as list ([{skuId, saleNum}], BuyCarCheckPresenter, ProductSkuPresenter); buyNum is
        // how many the agent may buy, which the app compares with the row's count
        routes.put("/product/product/cart/check/v5", c -> {
            JSONArray skus = new JSONArray();
            for (Object item : JSON.parseArray(c.need("list"))) {
                JSONObject line = (JSONObject) item;
                JSONObject[] found = ProductRoutes.sku(state, line.get("skuId"));
                JSONObject sku = new JSONObject(true);
                sku.put("skuId", found[1].getLongValue("skuId"));
                sku.put("status", found[0].getIntValue("status"));
                sku.put("stockNum", found[1].getIntValue("stockNum"));
                sku.put("buyNum", found[1].getIntValue("stockNum"));
                sku.put("allowBuy", found[0].getIntValue("status") == 1);
                sku.put("onSaleTime", found[0].getString("onSaleTime"));
                skus.add(sku);
            }
            JSONObject rule = new JSONObject(true);
            rule.put("skuList", skus);
            return rule;
        });
        Backend.Route freight = c -> freight(state, lines(c), c.agent());
        routes.put("/order/order/pickup/prepareOrder", freight);
        routes.put("/order/order/pickup/freight/noCheckSign", freight);
        routes.put("/order/order/pickup/save/v4", c -> place(c, state, null));
        // a gift redeemed with a coupon: the same order, free (PickupOrderPresenterImpl.submitRedeemOrder)
        routes.put("/order/order/coupon/save/v3", c -> {
            JSONObject coupon = RedeemRoutes.coupon(c, c.agent());
            if (coupon.getIntValue("status") != RedeemRoutes.VALID) {
                throw new Fail(RedeemRoutes.UNKNOWN_CODE, "兑换码已使用或已过期");
            }
            boolean covered = false;
            for (Object line : lines(c)) {
                covered |= coupon.getString("skuId").equals(((JSONObject) line).getString("skuId"));
            }
            if (!covered) {
                throw new Fail(Backend.SIGN_ERROR, "兑换商品与兑换券不符");
            }
            JSONObject created = place(c, state, coupon);
            coupon.put("status", RedeemRoutes.USED);
            coupon.put("useTime", State.now());
            JSONObject resp = new JSONObject();
            resp.put("orderNo", created.getString("orderNo"));
            return resp;
        });
        routes.put("/order/order/pickup/list/v3", c -> c.page(orders(c, state)));
        // PickupOrderSearchPresenterImpl: keyword, an order number or a product's name
        routes.put("/order/order/pickup/search/v3", c -> {
            String key = c.text("keyword");
            JSONArray found = new JSONArray();
            for (Object item : orders(c, state)) {
                JSONObject order = (JSONObject) item;
                boolean named = order.getString("orderNo").contains(key);
                for (Object goods : order.getJSONArray("list")) {
                    named |= ((JSONObject) goods).getString("productName").contains(key);
                }
                if (named) {
                    found.add(order);
                }
            }
            return c.page(found);
        });
        routes.put("/order/order/pickup/list", c -> c.page(old(orders(c, state))));
        routes.put("/order/order/directPurchase/list", c -> c.page(old(orders(c, state))));
        routes.put("/order/order/pickup/statusCount", c -> {
            JSONObject counts = new JSONObject(true);
            int[] n = new int[4];
            for (Object item : State.list(c.agent(), "orders")) {
                int status = ((JSONObject) item).getIntValue("status");
                n[0] += status == WAIT_PAY ? 1 : 0;
                n[1] += status == 2 ? 1 : 0;
                n[2] += status == WAIT_SEND ? 1 : 0;
                n[3] += status == SENT || status == TO_RECEIVE ? 1 : 0;
            }
            counts.put("waitPayCount", n[0]);
            counts.put("waitStoreingCount", n[1]);
            counts.put("waitSendCount", n[2]);
            counts.put("waitConfirmCount", n[3]);
            return counts;
        });
        Backend.Route detail = c -> {
            JSONObject order = order(c);
            // PickUpOrderDetailActivity reads 1 as an invoice to apply for, 2 as one applied for: a paid order offers one
            if (order.getIntValue("invoiceStatus") == 0 && order.getLongValue("payAmount") > 0) {
                order.put("invoiceStatus", 1);
            }
            return order;
        };
        routes.put("/order/order/pickup/detail/v3", detail);
        // the old detail (OldPickupOrderDetail): the old lists' lines, the receiver as user, the times from the order's nodes
        routes.put("/order/order/pickup/detail", c -> {
            JSONObject order = old(new JSONArray(List.of(detail.answer(c)))).getJSONObject(0);
            String address = order.getString("address") == null ? "" : order.getString("address");
            JSONObject user = new JSONObject(true);
            user.put("userName", address.substring(address.lastIndexOf(' ') + 1));
            user.put("telephone", order.getString("phone"));
            user.put("address", address.substring(0, Math.max(address.lastIndexOf(' '), 0)));
            order.put("user", user);
            JSONObject pay = new JSONObject(true);
            pay.put("paymentAmount", order.getLongValue("paymentAmount"));
            order.put("pay", pay);
            for (Object node : State.list(order, "timeStreams")) {
                JSONObject step = (JSONObject) node;
                String time = step.getString("timeValue");
                order.put("已支付".equals(step.getString("timeNodeName")) ? "payTime"
                        : "已发货".equals(step.getString("timeNodeName")) ? "sendTime" : "updateTime", time);
            }
            return order;
        });
        Backend.Route cancel = c -> {
            JSONObject agent = c.agent();
            if ("PURCHASE".equals(c.text("orderType"))) {
                // the store's purchase orders (PurchaseOrderListActivity) are cancelled by the same route
                return StoreRoutes.cancel(agent, c.need("orderNo"));
            }
            JSONObject order = order(c);
            int status = order.getIntValue("status");
            if (status != WAIT_PAY && status != WAIT_SEND) {
                throw new Fail(40045, "订单状态已变化，不能取消");
            }
            restock(state, agent, order);
            StoreRoutes.moved(agent, order.getString("orderNo"), CANCELLED);
            if (status == WAIT_SEND && order.getLongValue("payAmount") > 0) {
                // a paid order's money goes back to the balance
                WalletRoutes.move(state, agent, "huokuanFee", order.getLongValue("payAmount"), "订单取消退款",
                        order.getString("orderNo"));
                order.put("cancelPoint", 2);
            }
            order.put("status", CANCELLED);
            order.put("cancelReason", c.text("cancelReason").isEmpty() ? "用户取消" : c.text("cancelReason"));
            stream(order, "订单已取消");
            return "取消成功";
        };
        routes.put("/order/order/cancel/v3", cancel);
        routes.put("/order/order/cancel", cancel);
        Backend.Route confirm = c -> {
            JSONObject order = order(c);
            if (order.getIntValue("status") != SENT && order.getIntValue("status") != TO_RECEIVE) {
                throw new Fail(40045, "订单未发货，不能确认收货");
            }
            order.put("status", DONE);
            stream(order, "已确认收货");
            return "确认成功";
        };
        routes.put("/order/order/confirm/v3", confirm);
        routes.put("/order/order/confirm", confirm);
        routes.put("/open/acs/pay/queryRefund", c -> {
            JSONObject order = order(c);
            JSONObject refund = new JSONObject(true);
            boolean refunded = order.getIntValue("cancelPoint") == 2;
            JSONArray details = new JSONArray();
            if (refunded) {
                JSONObject line = new JSONObject(true);
                line.put("payChannel", 1);
                line.put("payChannelName", "货款余额");
                line.put("refundFee", order.getLongValue("payAmount"));
                details.add(line);
            }
            refund.put("refundDetails", details);
            refund.put("refundFlag", refunded);
            refund.put("refundTotalFee", refunded ? order.getLongValue("payAmount") : 0);
            return refund;
        });
        PayRoutes.register(routes, state);
        registerLogistics(routes, state);
        registerInvoices(routes, state);
        registerAddresses(routes, state);
    }

    /** The order lines of productDetail (ProductDetailParam as JSON). */
    static JSONArray lines(Call c) {
        return JSON.parseArray(c.need("productDetail"));
    }

    static JSONObject freight(State state, JSONArray lines, JSONObject agent) {
        JSONObject amounts = new JSONObject();
        for (Object item : lines) {
            JSONObject line = (JSONObject) item;
            String store = line.getString("cwareStoreId");
            JSONObject[] found = ProductRoutes.sku(state, line.get("skuId"));
            amounts.put(store, amounts.getLongValue(store) + found[1].getLongValue("skuPrice") * line.getIntValue("productNum"));
        }
        JSONObject answer = new JSONObject(true);
        JSONArray list = new JSONArray();
        long total = 0;
        for (String store : amounts.keySet()) {
            JSONObject bean = new JSONObject();
            long fee = amounts.getLongValue(store) >= FREE_FROM ? 0 : FREIGHT;
            bean.put("cwareStoreId", Long.parseLong(store));
            bean.put("storeFreight", fee);
            list.add(bean);
            total += fee;
        }
        answer.put("freightList", list);
        answer.put("totalFreight", total);
        answer.put("isFree", total == 0);
        answer.put("remark", "满 " + FREE_FROM / 100 + " 元包邮");
        // the seed's change rules that a line's SKU satisfies (PickupOrderPresenterImpl.applyChangeRules)
        JSONArray changes = new JSONArray();
        for (Object item : state.list("changeRules")) {
            JSONObject rule = (JSONObject) item;
            if (lines.stream().anyMatch(line -> State.has(rule.getJSONArray("satisfySkuIdList"),
                    ((JSONObject) line).get("skuId")))) {
                changes.add(ProductRoutes.changeRule(state, rule, agent));
            }
        }
        answer.put("changeRuleList", changes);
        answer.put("ixleZoList", new JSONArray());
        // no line is limited in the seed's areas (PickupOrderPresenterImpl.applyProductAreaLimits)
        answer.put("productAreaLimits", new JSONArray());
        return answer;
    }

    /** Places a pick-up order: the agent's cloud stock covers what it can, the rest is to pay. */
    private static JSONObject place(Call c, State state, JSONObject coupon) {
        JSONObject agent = c.agent();
        JSONArray lines = lines(c);
        if (lines.isEmpty()) {
            throw new Fail(Backend.SIGN_ERROR, "请选择商品");
        }
        JSONObject address = c.number("addressId", -1) < 0 ? null
                : State.get(State.list(agent, "addresses"), "id", c.text("addressId"), "收货地址");
        JSONObject order = new JSONObject(true);
        JSONObject stores = new JSONObject(true);
        long productAmount = 0;
        int total = 0;
        for (Object item : lines) {
            JSONObject line = (JSONObject) item;
            JSONObject[] found = ProductRoutes.sku(state, line.get("skuId"));
            int num = line.getIntValue("productNum");
            if (num <= 0 || found[0].getIntValue("status") != 1 || found[1].getIntValue("stockNum") < num) {
                throw new Fail(STOCK_CHANGED, found[0].getString("productName") + " 库存不足");
            }
            long price = ProductRoutes.price(found[1], agent);
            JSONObject goods = new JSONObject(true);
            goods.put("id", state.nextId());
            goods.put("cwareStoreId", found[0].getLongValue("cwareStoreId"));
            goods.put("cwareProductId", found[0].getLongValue("cwareProductId"));
            goods.put("productId", found[0].getLongValue("productId"));
            goods.put("productName", found[0].getString("productName"));
            goods.put("imageUrl", found[1].getString("imgCover"));
            goods.put("skuId", found[1].getLongValue("skuId"));
            goods.put("productSpec", found[1].getString("propertiesName"));
            goods.put("productNum", num);
            goods.put("productPrice", price);
            goods.put("retailPrice", found[1].getLongValue("skuPrice"));
            goods.put("totalAmount", price * num);
            goods.put("orderProductType", 1);
            goods.put("status", 1);
            JSONObject store = stores.getJSONObject(goods.getString("cwareStoreId"));
            if (store == null) {
                store = new JSONObject(true);
                store.put("cwareStoreId", goods.getLongValue("cwareStoreId"));
                store.put("list", new JSONArray());
                stores.put(goods.getString("cwareStoreId"), store);
            }
            store.getJSONArray("list").add(goods);
            store.put("productAmount", store.getLongValue("productAmount") + price * num);
            store.put("productTotal", store.getIntValue("productTotal") + num);
            productAmount += price * num;
            total += num;
        }
        JSONObject card = null;
        if (c.number("useCardId", -1) > 0) {
            // a pick-up card's goods (TelmeLixBuyCarActivity): the card pays for them, and its
            // remaining count, in the card's unit, goes down by their quantity
            card = State.get(State.list(agent, "cards"), "agentCardId", c.text("useCardId"), "提货卡");
            double take = 0;
            for (Object item : lines) {
                JSONObject line = (JSONObject) item;
                take += line.getIntValue("productNum") * ProductRoutes.sku(state, line.get("skuId"))[1].getDoubleValue("cwareQuantity");
            }
            if (take > card.getDoubleValue("currentQuantity") || take > card.getDoubleValue("monthAllowPickup")) {
                throw new Fail(Backend.SIGN_ERROR, "提货卡余量不足");
            }
            card.put("currentQuantity", card.getDoubleValue("currentQuantity") - take);
            card.put("monthAllowPickup", card.getDoubleValue("monthAllowPickup") - take);
        }
        // the store's stock is held for the order, and given back if it is cancelled
        for (Object item : lines) {
            JSONObject line = (JSONObject) item;
            JSONObject sku = ProductRoutes.sku(state, line.get("skuId"))[1];
            sku.put("stockNum", sku.getIntValue("stockNum") - line.getIntValue("productNum"));
            sku.put("saleNum", sku.getIntValue("saleNum") + line.getIntValue("productNum"));
        }
        order.put("orderNo", state.nextNo("PO"));
        long pickUp = 0;
        JSONObject cloud = StoreRoutes.cloudStock(agent);
        JSONArray used = new JSONArray();
        if (!c.text("cwareUseDetail").isEmpty()) {
            for (Object item : JSON.parseArray(c.text("cwareUseDetail"))) {
                JSONObject use = (JSONObject) item;
                String product = use.getString("cwareProductId");
                double take = Math.min(use.getDoubleValue("agentUseQuantity"), cloud.getDoubleValue(product));
                if (take > 0) {
                    cloud.put(product, cloud.getDoubleValue(product) - take);
                    JSONObject back = new JSONObject();
                    back.put("cwareProductId", product);
                    back.put("quantity", take);
                    used.add(back);
                    pickUp += Math.round(take * StoreRoutes.unitPrice(state, product, agent));
                    StoreRoutes.move(state, agent, order.getString("orderNo"), product, take, StoreRoutes.PICK_UP);
                }
            }
        }
        pickUp = card != null ? productAmount : Math.min(pickUp, productAmount);
        if (coupon != null) {
            productAmount = 0;
        }
        long freight = coupon != null ? 0 : freight(state, lines, agent).getLongValue("totalFreight");
        long pay = coupon != null ? 0 : productAmount + freight - pickUp;
        long id = state.nextId();
        order.put("orderId", id);
        order.put("orderType", 1);
        order.put("type", 1);
        order.put("orderSubType", 0);
        order.put("status", pay > 0 ? WAIT_PAY : WAIT_SEND);
        order.put("agentName", agent.getString("realName"));
        order.put("createTime", State.now());
        order.put("productAmount", productAmount);
        order.put("expressAmount", freight);
        order.put("pickUpAmount", pickUp);
        order.put("paymentAmount", pay);
        order.put("orderAmount", productAmount + freight);
        order.put("payAmount", 0);
        order.put("productTotal", total);
        order.put("peisongType", c.number("peisongType", 1));
        order.put("cloudUsed", used);
        // the agent may share (晒单) an own order (PickUpOrderDetailActivity)
        order.put("allowShowFlag", true);
        if (address != null) {
            order.put("addressId", address.getLongValue("id"));
            order.put("address", address.getString("province") + address.getString("city") + address.getString("area")
                    + address.getString("address") + " " + address.getString("contacter"));
            order.put("phone", address.getString("phone"));
            order.put("addressFlag", 1);
        }
        JSONArray all = new JSONArray();
        for (Object store : stores.values()) {
            all.addAll(((JSONObject) store).getJSONArray("list"));
        }
        order.put("list", all);
        order.put("cwareStoreList", new JSONArray(new java.util.ArrayList<>(stores.values())));
        stream(order, "订单已提交");
        State.list(agent, "orders").add(0, order);
        JSONObject created = new JSONObject(true);
        created.put("orderId", id);
        created.put("orderNo", order.getString("orderNo"));
        created.put("mergeOrderNo", order.getString("orderNo"));
        created.put("createDate", order.getString("createTime"));
        // a tip holds the confirmation screen in its dialog; an order to pay goes on to the pay screen
        created.put("tipsMsg", pay > 0 ? "" : "已从云仓提货");
        return created;
    }

    /** Gives the held stock (and the cloud stock used) back to a cancelled order. */
    private static void restock(State state, JSONObject agent, JSONObject order) {
        for (Object item : order.getJSONArray("list")) {
            JSONObject goods = (JSONObject) item;
            JSONObject sku = ProductRoutes.sku(state, goods.get("skuId"))[1];
            sku.put("stockNum", sku.getIntValue("stockNum") + goods.getIntValue("productNum"));
        }
        JSONObject cloud = StoreRoutes.cloudStock(agent);
        for (Object item : State.list(order, "cloudUsed")) {
            JSONObject use = (JSONObject) item;
            cloud.put(use.getString("cwareProductId"), cloud.getDoubleValue(use.getString("cwareProductId"))
                    + use.getDoubleValue("quantity"));
        }
    }

    /** The agent's orders in the state that the list asks for (none: all). */
    private static JSONArray orders(Call c, State state) {
        JSONArray found = new JSONArray();
        for (Object item : State.list(c.agent(), "orders")) {
            JSONObject order = (JSONObject) item;
            if (c.text("status").isEmpty() || c.number("status") == 0 || c.number("status") == order.getIntValue("status")) {
                found.add(order);
            }
        }
        return found;
    }

    /** The orders as the old order lists read them (OldPickupOrderInfo: item counts, prices and names). */
    private static JSONArray old(JSONArray orders) {
        JSONArray found = new JSONArray();
        for (Object item : orders) {
            JSONObject order = (JSONObject) ((JSONObject) item).clone();
            order.put("itemTotal", order.getIntValue("productTotal"));
            JSONArray lines = new JSONArray();
            for (Object line : State.list(order, "list")) {
                JSONObject goods = (JSONObject) ((JSONObject) line).clone();
                goods.put("itemNum", goods.getIntValue("productNum"));
                goods.put("itemPrice", goods.getLongValue("productPrice"));
                goods.put("itemName", goods.getString("productName"));
                goods.put("spec", goods.getString("productSpec"));
                lines.add(goods);
            }
            order.put("list", lines);
            found.add(order);
        }
        return found;
    }

    /** The agent's order by orderNo or orderId. */
    static JSONObject order(Call c) {
        JSONArray orders = State.list(c.agent(), "orders");
        return c.text("orderNo").isEmpty() ? State.get(orders, "orderId", c.need("orderId"), "订单")
                : State.get(orders, "orderNo", c.text("orderNo"), "订单");
    }

    static void stream(JSONObject order, String what) {
        JSONObject step = new JSONObject();
        step.put("timeNodeName", what);
        step.put("timeValue", State.now());
        State.list(order, "timeStreams").add(step);
    }

    private static void registerLogistics(Map<String, Backend.Route> routes, State state) {
        routes.put("/order/order/express/codeList", c -> state.list("expressCompanies"));
        Backend.Route list = c -> {
            JSONObject order = order(c);
            JSONArray parcels = new JSONArray();
            JSONObject express = order.getJSONObject("express");
            if (express != null) {
                JSONObject parcel = new JSONObject(true);
                parcel.put("orderId", order.getLongValue("orderId"));
                parcel.put("orderNo", order.getString("orderNo"));
                parcel.put("subOrderNo", order.getString("orderNo"));
                parcel.put("expressNo", express.getString("logisticCode"));
                parcel.put("expressCode", express.getString("shipperCode"));
                parcel.put("expressName", express.getString("expressName"));
                parcel.put("sendTime", express.getString("sendTime"));
                parcel.put("list", order.getJSONArray("list"));
                parcels.add(parcel);
            }
            return parcels;
        };
        routes.put("/order/order/express/list/v3", list);
        // the old orders' parcels (OldExpressBean): a row for each sent line, with its name and picture
        routes.put("/order/order/express/list", c -> {
            JSONArray rows = new JSONArray();
            for (Object item : (JSONArray) list.answer(c)) {
                for (Object line : ((JSONObject) item).getJSONArray("list")) {
                    JSONObject row = State.pick((JSONObject) item, "orderId", "orderNo", "subOrderNo", "expressNo",
                            "expressCode", "expressName");
                    row.put("itemId", ((JSONObject) line).getLongValue("productId"));
                    row.put("itemName", ((JSONObject) line).getString("productName"));
                    row.put("itemImage", ((JSONObject) line).getString("imageUrl"));
                    rows.add(row);
                }
            }
            return rows;
        });
        // a retail order's parcels (RetailExpressBean, one row a sent item)
        routes.put("/cmall/order/express/list", c -> {
            JSONObject order = State.get(State.list(c.agent(), "retailOrders"), "orderNo", c.need("orderNo"), "订单");
            JSONArray parcels = new JSONArray();
            JSONObject express = order.getJSONObject("express");
            for (Object item : express == null ? new JSONArray() : order.getJSONArray("items")) {
                JSONObject goods = (JSONObject) item;
                JSONObject parcel = State.pick(goods, "imgCover", "specInfo", "itemName");
                parcel.put("orderNo", order.getString("orderNo"));
                parcel.put("erpOrderNo", order.getString("erpOrderNo"));
                parcel.put("expressNo", express.getString("logisticCode"));
                parcel.put("expressCode", express.getString("shipperCode"));
                parcel.put("expressName", express.getString("expressName"));
                parcel.put("itemNum", goods.getIntValue("num"));
                parcel.put("cwareStoreName", order.getString("cwareStoreName"));
                parcel.put("sendTime", express.getString("sendTime"));
                parcels.add(parcel);
            }
            return parcels;
        });
        Backend.Route trace = c -> {
            if (c.text("expressNo").isEmpty()) {
                // the old orders' trace (order/express/ExpressPresenter) names the order, not the parcel
                JSONObject express = order(c).getJSONObject("express");
                if (express == null) {
                    throw new Fail(Backend.SIGN_ERROR, "暂无物流信息");
                }
                return express;
            }
            String no = c.need("expressNo");
            List<Object> orders = new ArrayList<>(State.list(c.agent(), "orders"));
            orders.addAll(State.list(c.agent(), "retailOrders"));
            for (Object item : orders) {
                JSONObject express = ((JSONObject) item).getJSONObject("express");
                if (express != null && no.equals(express.getString("logisticCode"))) {
                    return express;
                }
            }
            for (Object item : State.list(c.agent(), "afterSales")) {
                for (Object sent : State.list((JSONObject) item, "asExpressList")) {
                    if (no.equals(((JSONObject) sent).getString("expressNo"))) {
                        JSONObject express = new JSONObject(true);
                        express.put("expressName", ((JSONObject) sent).getString("expressName"));
                        express.put("logisticCode", no);
                        express.put("traces", new JSONArray());
                        return express;
                    }
                }
            }
            throw new Fail(Backend.SIGN_ERROR, "暂无物流信息");
        };
        routes.put("/order/order/express/v3", trace);
        routes.put("/order/order/express", trace);
        routes.put("/order/order/express/logistics/detail", trace);
        routes.put("/cmall/order/express/detail", trace);
        // AfterSaleListActivity: statusType "" all, HANDING, FINISH (the ended states of AfterSaleAdapter)
        routes.put("/order/order/pickup/as/list/v2", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "afterSales")) {
                boolean ended = java.util.Arrays.asList(2, 6, 9, 10, 11).contains(((JSONObject) item).getIntValue("status"));
                if (c.text("statusType").isEmpty() || "FINISH".equals(c.text("statusType")) == ended) {
                    found.add(item);
                }
            }
            return c.page(found);
        });
        routes.put("/order/order/pickup/as/detail/v2", c ->
                State.get(State.list(c.agent(), "afterSales"), "asOrderNo", c.need("asOrderNo"), "售后单"));
        routes.put("/order/order/pickup/as/close", c -> {
            JSONObject sale = State.get(State.list(c.agent(), "afterSales"), "asOrderNo", c.need("asOrderNo"), "售后单");
            // after-sale states (AfterSaleAdapter): 4 to send back, 5 sent back, 11 closed
            sale.put("status", 11);
            return "已关闭";
        });
        routes.put("/order/order/express/discern", c -> {
            // the company is told by the number's prefix, as the seed's companies give it
            JSONObject found = new JSONObject(true);
            JSONArray shippers = new JSONArray();
            String no = c.need("expressNo");
            for (Object group : state.list("expressCompanies")) {
                for (Object item : ((JSONObject) group).getJSONArray("groupItems")) {
                    JSONObject company = (JSONObject) item;
                    if (no.startsWith(company.getString("numberPrefix"))) {
                        JSONObject shipper = new JSONObject();
                        shipper.put("shipperCode", company.getString("expressCode"));
                        shipper.put("shipperName", company.getString("expressName"));
                        shippers.add(shipper);
                    }
                }
            }
            found.put("logisticCode", no);
            found.put("success", !shippers.isEmpty());
            found.put("code", shippers.isEmpty() ? 1 : 0);
            found.put("shippers", shippers);
            return found;
        });
        routes.put("/order/order/pickup/as/logistics", c -> {
            JSONObject sale = State.get(State.list(c.agent(), "afterSales"), "asOrderNo", c.need("asOrderNo"), "售后单");
            JSONObject sent = new JSONObject(true);
            sent.put("expressType", 1);
            sent.put("expressCode", c.text("expressCode"));
            sent.put("expressName", c.text("expressName"));
            sent.put("expressNo", c.need("expressNo"));
            if (sale.getIntValue("status") != 4) {
                throw new Fail(40045, "售后单状态已变化");
            }
            State.list(sale, "asExpressList").add(sent);
            sale.put("status", 5);
            return "提交成功";
        });
    }

    private static void registerInvoices(Map<String, Backend.Route> routes, State state) {
        String[] title = {"invoiceSubject", "taxNo", "address", "mobile", "bankName", "bankNo"};
        routes.put("/order/user/invoice/list", c -> c.page(State.list(c.agent(), "invoiceTitles")));
        routes.put("/order/user/invoice/query", c ->
                State.get(State.list(c.agent(), "invoiceTitles"), "id", c.need("id"), "发票抬头"));
        routes.put("/order/user/invoice/add", c -> {
            JSONObject item = State.pick(c.params, title);
            c.need("invoiceSubject");
            item.put("id", state.nextId());
            item.put("createTime", State.now());
            State.list(c.agent(), "invoiceTitles").add(item);
            return "添加成功";
        });
        routes.put("/order/user/invoice/update", c -> {
            State.get(State.list(c.agent(), "invoiceTitles"), "id", c.need("id"), "发票抬头")
                    .putAll(State.pick(c.params, title));
            return "修改成功";
        });
        routes.put("/order/user/invoice/delete", c -> {
            JSONArray titles = State.list(c.agent(), "invoiceTitles");
            titles.remove(State.get(titles, "id", c.need("id"), "发票抬头"));
            return "删除成功";
        });
        routes.put("/order/order/invoice/queryOrderPrice", c -> {
            JSONObject price = new JSONObject();
            price.put("price", paid(order(c)));
            return price;
        });
        routes.put("/order/order/invoice/add", c -> {
            JSONObject order = order(c);
            if (order.getIntValue("invoiceStatus") == 2) {
                throw new Fail(Backend.SIGN_ERROR, "该订单已申请发票");
            }
            JSONObject invoice = State.pick(c.params, "invoiceType", "invoiceCategory", "remark", "invoiceSubject",
                    "taxNo", "address", "mobile", "bankName", "bankNo");
            if (!c.text("invoiceTitleId").isEmpty()) {
                invoice.putAll(State.pick(State.get(State.list(c.agent(), "invoiceTitles"), "id", c.text("invoiceTitleId"),
                        "发票抬头"), title));
            }
            invoice.put("id", state.nextId());
            invoice.put("orderNo", order.getString("orderNo"));
            invoice.put("invoicePrice", paid(order));
            invoice.put("examineStatus", 0);
            invoice.put("createTime", State.now());
            JSONArray items = new JSONArray();
            for (Object goods : order.getJSONArray("list")) {
                JSONObject line = new JSONObject();
                line.put("imgCover", ((JSONObject) goods).getString("imageUrl"));
                line.put("productName", ((JSONObject) goods).getString("productName"));
                items.add(line);
            }
            invoice.put("orderInvoiceItems", items);
            order.put("invoiceStatus", 2);
            State.list(c.agent(), "invoices").add(0, invoice);
            return "申请成功";
        });
        routes.put("/order/order/invoice/list", c -> c.page(State.list(c.agent(), "invoices")));
        routes.put("/order/order/invoice/query", c -> invoice(c));
        routes.put("/order/order/invoice/close", c -> {
            JSONObject invoice = invoice(c);
            // 0 being issued, 1 issued, 2 refused, 3 withdrawn (InvoiceDetailActivity)
            if (invoice.getIntValue("examineStatus") != 0) {
                throw new Fail(40045, "发票状态已变化，不能撤销");
            }
            invoice.put("examineStatus", 3);
            JSONObject order = State.find(State.list(c.agent(), "orders"), "orderNo", invoice.getString("orderNo"));
            if (order != null) {
                order.put("invoiceStatus", 1);
            }
            return "已撤销";
        });
    }

    private static JSONObject invoice(Call c) {
        JSONArray invoices = State.list(c.agent(), "invoices");
        return c.text("id").isEmpty() ? State.get(invoices, "orderNo", c.need("orderNo"), "发票")
                : State.get(invoices, "id", c.text("id"), "发票");
    }

    private static long paid(JSONObject order) {
        return order.getLongValue("payAmount") + order.getLongValue("pickUpAmount");
    }

    private static void registerAddresses(Map<String, Backend.Route> routes, State state) {
        String[] fields = {"contacter", "phone", "provId", "province", "cityId", "city", "areaId", "area", "address",
                "isDefault"};
        // AddressPresenter, OrderAddressPresenter: searchKey, a part of the name, phone or address
        routes.put("/user/agent/address/search", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "addresses")) {
                JSONObject address = (JSONObject) item;
                if ((address.getString("contacter") + address.getString("phone") + address.getString("province")
                        + address.getString("city") + address.getString("area") + address.getString("address"))
                        .contains(c.text("searchKey"))) {
                    found.add(address);
                }
            }
            return c.page(found);
        });
        routes.put("/user/agent/address/default", c -> {
            JSONArray addresses = State.list(c.agent(), "addresses");
            JSONObject found = State.find(addresses, "isDefault", 1);
            return found != null ? found : addresses.isEmpty() ? null : addresses.get(0);
        });
        routes.put("/user/agent/address/save", c -> {
            JSONObject address = State.pick(c.params, fields);
            c.need("contacter");
            c.need("phone");
            address.put("id", state.nextId());
            saveAddress(c.agent(), address);
            return address.getString("id");
        });
        routes.put("/user/agent/address/update", c -> {
            String id = c.text("id").isEmpty() ? c.need("addressId") : c.text("id");
            JSONObject address = State.get(State.list(c.agent(), "addresses"), "id", id, "收货地址");
            address.putAll(State.pick(c.params, fields));
            saveAddress(c.agent(), address);
            return "修改成功";
        });
        routes.put("/user/agent/address/delete", c -> {
            String id = c.text("id").isEmpty() ? c.need("addressId") : c.text("id");
            JSONArray addresses = State.list(c.agent(), "addresses");
            addresses.remove(State.get(addresses, "id", id, "收货地址"));
            return "删除成功";
        });
        // OrderAddressPresenter: the order as parentOrderNo (a merged order, whose number is the order's here)
        // or orderNo
        routes.put("/order/order/logistics/update", c -> {
            JSONObject order = c.text("parentOrderNo").isEmpty() ? order(c)
                    : State.get(State.list(c.agent(), "orders"), "orderNo", c.text("parentOrderNo"), "订单");
            if (order.getIntValue("status") != WAIT_PAY && order.getIntValue("status") != WAIT_SEND) {
                throw new Fail(40045, "订单已发货，不能修改地址");
            }
            JSONObject address = State.get(State.list(c.agent(), "addresses"), "id", c.need("addressId"), "收货地址");
            order.put("addressId", address.getLongValue("id"));
            order.put("address", address.getString("province") + address.getString("city") + address.getString("area")
                    + address.getString("address") + " " + address.getString("contacter"));
            order.put("phone", address.getString("phone"));
            return "修改成功";
        });
        routes.put("/user/agent/area/list", c -> state.list("areas"));
        routes.put("/user/agent/area/address/jiexi", c -> {
            // finds the seed's province, city and district names in the text, and a phone number
            String text = c.need("address");
            JSONObject found = new JSONObject(true);
            java.util.regex.Matcher phone = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
            if (phone.find()) {
                found.put("phone", phone.group());
                text = text.replace(phone.group(), " ");
            }
            String rest = text;
            for (Object p : state.list("areas")) {
                JSONObject prov = (JSONObject) p;
                if (!rest.contains(prov.getString("name"))) {
                    continue;
                }
                found.put("provinceCode", prov.getString("areaId"));
                rest = rest.replace(prov.getString("name"), "");
                for (Object ci : State.list(prov, "subAreas")) {
                    JSONObject city = (JSONObject) ci;
                    if (!rest.contains(city.getString("name"))) {
                        continue;
                    }
                    found.put("cityCode", city.getString("areaId"));
                    rest = rest.replace(city.getString("name"), "");
                    for (Object ar : State.list(city, "subAreas")) {
                        JSONObject area = (JSONObject) ar;
                        if (rest.contains(area.getString("name"))) {
                            found.put("areaCode", area.getString("areaId"));
                            rest = rest.replace(area.getString("name"), "");
                        }
                    }
                }
            }
            String[] words = rest.trim().split("[\\s,，]+", 2);
            found.put("contacter", words.length > 1 && words[0].length() <= 4 ? words[0] : "");
            found.put("address", words.length > 1 && words[0].length() <= 4 ? words[1].trim() : rest.trim());
            return found;
        });
    }

    private static void saveAddress(JSONObject agent, JSONObject address) {
        JSONArray addresses = State.list(agent, "addresses");
        if (!addresses.contains(address)) {
            addresses.add(address);
        }
        if (address.getIntValue("isDefault") == 1 || addresses.size() == 1) {
            for (Object other : addresses) {
                ((JSONObject) other).put("isDefault", other == address ? 1 : 0);
            }
        }
    }
}
