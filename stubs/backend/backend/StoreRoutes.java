/*
 * Part of the stand-in backend (see Backend): the cloud store (CloudStoreApi and the store orders
 * of OrderApi): stores and levels, the agent's cloud stock, purchase orders (with the presents of
 * the seed's rules and the purchase limits), its stock records, activation and upgrade orders, pay
 * by another agent (substitute pay), the offline payment data, sales, invitees and store orders.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class StoreRoutes {
    /** Store order states (PurchaseOrderAdapter): 1 to pay, 9 done. */
    static final int WAIT_PAY = 1;
    static final int PAID = 9;
    /** Substitute pay states (WaitPayAdapter): 3 to pay, 1 paid, -1 closed. */
    static final int ASK_WAIT = 3;
    static final int ASK_PAID = 1;
    /** The kinds of the cloud stock's records (CloudStoreHistoryAdapter): 1 in (进货), 2 out (提货). */
    static final int PURCHASE = 1;
    static final int PICK_UP = 2;

    private StoreRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/user/agent/cware/levels", c -> state.list("cloudStores"));
        routes.put("/user/agent/cware/level/detail", c -> {
            JSONObject level = level(state, c.need("cwareStoreId"), c.need("agentLevelId"));
            JSONObject goods = (JSONObject) level.clone();
            JSONArray products = new JSONArray();
            for (Object item : products(state, c.text("cwareStoreId"))) {
                JSONObject product = (JSONObject) item;
                JSONObject line = State.pick(product, "id", "imgCover", "unitName");
                line.put("name", product.getString("productName"));
                line.put("productPrice", levelPrice(product, level.getString("agentLevelId")));
                line.put("salePrice", product.getLongValue("salePrice"));
                line.put("purchaseNum", product.getDoubleValue("firstPurchaseNum"));
                products.add(line);
            }
            goods.put("cwareProducts", products);
            goods.put("kingOfflinePayFlag", true);
            return goods;
        });
        routes.put("/order/order/agent/cware/list/v3", c -> {
            // the home page asks for it in the visitor's browsing too: a visitor has no store
            JSONObject agent = c.agentIfAny();
            JSONArray stores = new JSONArray();
            if (agent == null) {
                return stores;
            }
            for (Object item : State.list(agent, "cwareStoreLevels")) {
                JSONObject own = (JSONObject) item;
                if (!c.text("cwareStoreId").isEmpty() && !c.text("cwareStoreId").equals(own.getString("cwareStoreId"))) {
                    continue;
                }
                JSONObject store = State.get(state.list("cloudStores"), "cwareStoreId", own.get("cwareStoreId"), "云仓");
                JSONObject mine = new JSONObject(true);
                mine.put("cwareStoreId", store.getLongValue("cwareStoreId"));
                mine.put("cwareName", store.getString("cwareName"));
                mine.put("cwareType", store.getIntValue("cwareStoreType"));
                mine.put("agentLevelId", own.getIntValue("agentLevelId"));
                mine.put("openFlag", true);
                JSONArray products = new JSONArray();
                JSONObject stock = cloudStock(agent);
                for (Object p : products(state, store.getString("cwareStoreId"))) {
                    JSONObject product = (JSONObject) p;
                    JSONObject line = State.pick(product, "id", "imgCover", "productName", "unitName",
                            "limitPurchaseQuantity");
                    line.put("agentProductPrice", levelPrice(product, own.getString("agentLevelId")));
                    line.put("quantity", stock.getDoubleValue(product.getString("id")));
                    line.put("noBonusQuantity", State.list(agent, "noBonus").stream()
                            .filter(n -> product.getString("id").equals(((JSONObject) n).getString("cwareProductId")))
                            .mapToDouble(n -> ((JSONObject) n).getDoubleValue("quantity")).sum());
                    JSONObject rule = product.getJSONObject("presentRule");
                    if (rule != null) {
                        line.put("purchaseQuantity", rule.getDoubleValue("purchaseQuantity"));
                        line.put("presentQuantity", rule.getDoubleValue("presentQuantity"));
                        line.put("presentHint", rule.getString("remark"));
                    }
                    products.add(line);
                }
                mine.put("cwareProducts", products);
                stores.add(mine);
            }
            return stores;
        });
        routes.put("/order/order/agent/cware/product/list", c -> {
            JSONArray goods = new JSONArray();
            for (Object item : products(state, c.text("cwareStoreId"))) {
                JSONObject product = (JSONObject) item;
                JSONObject line = State.pick(product, "id", "imgCover", "productName", "unitName", "spec");
                JSONArray prices = new JSONArray();
                for (Map.Entry<String, Object> level : product.getJSONObject("levelPrices").entrySet()) {
                    JSONObject price = new JSONObject();
                    price.put("levelId", Integer.parseInt(level.getKey()));
                    price.put("levelPrice", level.getValue());
                    prices.add(price);
                }
                line.put("priceList", prices);
                goods.add(line);
            }
            return goods;
        });
        Backend.Route presents = c -> {
            JSONArray rules = new JSONArray();
            for (Object item : products(state, c.text("cwareStoreId"))) {
                JSONObject product = (JSONObject) item;
                JSONObject rule = product.getJSONObject("presentRule");
                if (rule != null) {
                    JSONObject hint = State.pick(rule, "purchaseQuantity", "presentQuantity", "remark");
                    hint.put("cwareProductId", product.getLongValue("id"));
                    hint.put("cwareStoreId", product.getLongValue("cwareStoreId"));
                    hint.put("agentLevelId", c.number("agentLevelId"));
                    rules.add(hint);
                }
            }
            return rules;
        };
        routes.put("/product/product/cware/present/rule/v2", presents);
        routes.put("/product/product/cware/present/rule/v3", presents);
        routes.put("/order/order/agent/cware/quantity/limit", c -> {
            JSONArray limits = new JSONArray();
            for (Object item : products(state, c.text("cwareStoreId"))) {
                JSONObject product = (JSONObject) item;
                JSONObject limit = new JSONObject();
                limit.put("cwareProductId", product.getLongValue("id"));
                limit.put("maxQuantity", product.getDoubleValue("limitPurchaseQuantity"));
                limits.add(limit);
            }
            return limits;
        });
        routes.put("/order/order/agent/cware/noperflist", c -> State.list(c.agent(), "noBonus"));
        routes.put("/order/order/purchase/v3", c -> {
            JSONObject agent = c.agent();
            String level = String.valueOf(c.number("agentLevelId", agent.getLongValue("agentLevel")));
            JSONObject order = storeOrder(state, agent, c.need("cwareStoreId"), level, c.need("productDetail"), 1);
            State.list(agent, "storeOrders").add(0, order);
            return orderNo(order);
        });
        routes.put("/order/order/purchase/stock/detail", c -> stockRecords(c));
        routes.put("/order/order/purchase/stock/detail/v3", c -> stockRecords(c));
        routes.put("/order/order/purchase/lower/list", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "storeOrders")) {
                JSONObject order = (JSONObject) item;
                // OrderTabPresenter: type 1 purchase, 2 shipment; status 0 is the tab of all
                if ((c.text("type").isEmpty() || c.text("type").equals(order.getString("type")))
                        && (c.number("status") == 0 || c.text("status").equals(order.getString("status")))) {
                    found.add(order);
                }
            }
            return c.page(found);
        });
        routes.put("/order/order/purchase/lower/detail", c ->
                State.get(State.list(c.agent(), "storeOrders"), "orderNo", c.need("orderNo"), "云仓订单"));
        // activation and upgrade: one open order at a time, paid like the others
        routes.put("/order/order/agent/cware/open", c -> {
            JSONObject agent = c.agent();
            if (agent.getJSONObject("openOrder") != null) {
                throw new Fail(Backend.SIGN_ERROR, "已有未完成的开通/升级订单");
            }
            String levelId = c.need("agentLevelId");
            JSONObject level = level(state, c.need("cwareStoreId"), levelId);
            // level 1 stands highest (CloudStoreUtils.findCanUpgradeLevelInUserStore)
            if (level.getLongValue("agentLevelId") >= agent.getLongValue("agentLevel") && "upgrade".equals(c.text("upgradeScene"))) {
                throw new Fail(Backend.SIGN_ERROR, "只能升级到更高等级");
            }
            JSONObject order = storeOrder(state, agent, c.text("cwareStoreId"), levelId,
                    c.text("productDetail").isEmpty() ? "[]" : c.text("productDetail"), 2);
            order.put("agentId", agent.getLongValue("agentId"));
            order.put("agentLevelId", level.getLongValue("agentLevelId"));
            order.put("id", state.nextId());
            order.put("purchaseAmount", order.getLongValue("paymentAmount"));
            order.put("openAmount", order.getLongValue("paymentAmount") + level.getLongValue("levelAmount")
                    + level.getLongValue("depositAmount"));
            order.put("paymentAmount", order.getLongValue("openAmount"));
            order.put("purchaseDetail", c.text("productDetail"));
            order.put("upgradeScene", c.text("upgradeScene"));
            // its goods come into the cloud stock as a purchase's do: the purchase list shows it
            order.put("type", 1);
            agent.put("openOrder", order);
            State.list(agent, "storeOrders").add(0, order);
            return orderNo(order);
        });
        routes.put("/order/order/agent/cware/open/detail", c -> c.agent().getJSONObject("openOrder"));
        routes.put("/order/order/agent/cware/open/delete", c -> {
            JSONObject open = (JSONObject) c.agent().remove("openOrder");
            if (open == null) {
                throw new Fail(Backend.SIGN_ERROR, "没有待支付的开通/升级订单");
            }
            State.list(c.agent(), "storeOrders").remove(open);
            return "已删除";
        });
        routes.put("/user/agent/receive/payment/v3", c -> {
            JSONObject pay = (JSONObject) state.data.getJSONObject("kingPayment").clone();
            pay.put("cwareStoreId", c.number("cwareStoreId"));
            return pay;
        });
        routes.put("/user/agent/receive/update", c -> {
            JSONObject agent = c.agent();
            JSONObject proof = State.pick(c.params, "cwareStoreId", "openAmount", "paymentType", "paymentVoucher",
                    "rechargeType", "upgradeOrderNo");
            c.need("paymentVoucher");
            proof.put("createTime", State.now());
            agent.put("offlinePayment", proof);
            return "提交成功，等待审核";
        });
        routes.put("/user/agent/receive/status", c -> {
            JSONObject status = new JSONObject();
            status.put("existGrade", c.agent().getJSONObject("offlinePayment") != null);
            return status;
        });
        routes.put("/user/agent/invitee/count", c -> invitees(state, c.agent()).size());
        routes.put("/user/agent/invitee/search/v3", c -> {
            JSONArray dealers = new JSONArray();
            // InviteePresenter, StoreSelectPresenterImpl: the store, agentLevel, agentName, status "01" (asks to be paid for)
            for (Object item : invitees(state, c.agent())) {
                JSONObject invitee = (JSONObject) item;
                JSONObject ask = State.find(state.list("substitutePays"), "agentId", invitee.get("agentId"));
                boolean asks = ask != null && ask.getIntValue("status") == ASK_WAIT;
                if (c.number("cwareStoreId") > 0 && State.find(State.list(invitee, "cwareStoreLevels"), "cwareStoreId",
                        c.text("cwareStoreId")) == null
                        || c.number("agentLevel") > 0 && c.number("agentLevel") != invitee.getLongValue("agentLevel")
                        || !invitee.getString("realName").contains(c.text("agentName"))
                        || "01".equals(c.text("status")) && !asks) {
                    continue;
                }
                JSONObject dealer = State.pick(invitee, "agentId", "agentLevel", "headImgUrl");
                dealer.put("name", invitee.getString("realName"));
                dealer.put("phone", invitee.getString("agentPhone"));
                dealer.put("storeLevels", invitee.getJSONArray("cwareStoreLevels"));
                dealer.put("cwareQuantity", cloudStock(invitee).values().stream()
                        .mapToDouble(q -> ((Number) q).doubleValue()).sum());
                if (asks) {
                    dealer.put("payOtherOrderNo", ask.getString("payOtherOrderNo"));
                }
                dealers.add(dealer);
            }
            return c.page(dealers);
        });
        routes.put("/order/order/agent/cware/sales/detail", c -> {
            JSONObject agent = c.agent();
            long total = 0;
            long pickUp = 0;
            long profit = 0;
            for (Object item : State.list(agent, "orders")) {
                JSONObject order = (JSONObject) item;
                // StoreManageActivity: the month as yearmonth (yyyy-MM)
                if (order.getIntValue("status") <= 0 || order.getIntValue("status") == OrderRoutes.WAIT_PAY
                        || !order.getString("createTime").startsWith(c.text("yearmonth"))) {
                    continue;
                }
                total += order.getLongValue("productAmount");
                pickUp += order.getLongValue("pickUpAmount");
                for (Object g : order.getJSONArray("list")) {
                    JSONObject goods = (JSONObject) g;
                    JSONObject sku = ProductRoutes.sku(state, goods.get("skuId"))[1];
                    profit += (sku.getLongValue("skuPrice") - goods.getLongValue("productPrice")) * goods.getIntValue("productNum");
                }
            }
            JSONObject sale = new JSONObject(true);
            sale.put("cwareStoreId", c.number("cwareStoreId", 1));
            sale.put("totalAmount", total);
            sale.put("pickupAmount", pickUp);
            sale.put("profitAmount", profit);
            return sale;
        });
        registerSubstitutePay(routes, state);
    }

    /** Pay by another agent: the invitee asks, the upper agent pays or refuses. */
    private static void registerSubstitutePay(Map<String, Backend.Route> routes, State state) {
        routes.put("/open/acs/agent/repay/apply", c -> {
            JSONObject agent = c.agent();
            JSONObject upper = State.get(state.agents, "agentId", agent.getString("faAgentId"), "上级代理");
            JSONObject level = level(state, c.need("cwareStoreId"), c.text("upGradeLevel").isEmpty()
                    ? c.need("agentLevelId") : c.text("upGradeLevel"));
            JSONObject ask = new JSONObject(true);
            ask.put("id", state.nextId());
            ask.put("payOtherOrderNo", state.nextNo("PB"));
            ask.put("agentId", agent.getLongValue("agentId"));
            ask.put("agentName", agent.getString("realName"));
            ask.put("agentMobile", agent.getString("agentPhone"));
            ask.put("payerId", upper.getLongValue("agentId"));
            ask.put("relateOrderNo", c.text("orderNo"));
            ask.put("cwareStoreId", level.getLongValue("cwareStoreId"));
            ask.put("agentLevelId", level.getIntValue("agentLevelId"));
            ask.put("normalAmount", level.getIntValue("levelAmount"));
            ask.put("depositAmount", level.getIntValue("depositAmount"));
            ask.put("orderAmount", level.getIntValue("levelAmount") + level.getIntValue("depositAmount"));
            ask.put("orderType", 1);
            ask.put("status", ASK_WAIT);
            ask.put("createTime", State.now());
            state.list("substitutePays").add(0, ask);
            JSONObject created = new JSONObject();
            created.put("payOtherOrderNo", ask.getString("payOtherOrderNo"));
            return created;
        });
        routes.put("/open/acs/agent/repay/search", c -> {
            long me = c.agent().getLongValue("agentId");
            JSONArray found = new JSONArray();
            for (Object item : state.list("substitutePays")) {
                JSONObject ask = (JSONObject) item;
                if ((ask.getLongValue("payerId") == me || ask.getLongValue("agentId") == me)
                        && (c.text("status").isEmpty() || c.text("status").equals(ask.getString("status")))) {
                    found.add(ask);
                }
            }
            return c.page(found);
        });
        routes.put("/open/acs/agent/repay/detail", c -> substitute(c, state));
        routes.put("/open/acs/agent/repay/refuse", c -> {
            JSONObject ask = substitute(c, state);
            if (ask.getIntValue("status") != ASK_WAIT) {
                throw new Fail(40045, "代付单状态已变化");
            }
            ask.put("status", -1);
            ask.put("operateTime", State.now());
            return "已拒绝";
        });
        routes.put("/open/acs/agent/repay/waitPayAgents", c -> {
            long me = c.agent().getLongValue("agentId");
            JSONArray found = new JSONArray();
            for (Object item : state.list("substitutePays")) {
                JSONObject ask = (JSONObject) item;
                if (ask.getLongValue("payerId") == me && ask.getIntValue("status") == ASK_WAIT) {
                    found.add(State.pick(ask, "agentId", "payOtherOrderNo"));
                }
            }
            return c.page(found);
        });
    }

    private static JSONObject substitute(Call c, State state) {
        JSONArray asks = state.list("substitutePays");
        return c.text("payOtherOrderNo").isEmpty() && !c.text("payByOtherId").isEmpty()
                ? State.get(asks, "id", c.text("payByOtherId"), "代付单")
                : State.get(asks, "payOtherOrderNo", c.text("payOtherOrderNo").isEmpty()
                        ? c.need("payByOtherOrderNo") : c.text("payOtherOrderNo"), "代付单");
    }

    /** The agent's cloud stock: cwareProductId -> quantity. */
    static JSONObject cloudStock(JSONObject agent) {
        JSONObject stock = agent.getJSONObject("cloudStock");
        if (stock == null) {
            stock = new JSONObject(true);
            agent.put("cloudStock", stock);
        }
        return stock;
    }

    /** The price of one unit of cloud stock for the agent's level. */
    static long unitPrice(State state, String cwareProductId, JSONObject agent) {
        JSONObject product = State.get(state.list("cwareProducts"), "id", cwareProductId, "云仓商品");
        return levelPrice(product, agent.getString("agentLevel"));
    }

    private static long levelPrice(JSONObject product, String level) {
        JSONObject prices = product.getJSONObject("levelPrices");
        return prices.containsKey(level) ? prices.getLongValue(level) : product.getLongValue("salePrice");
    }

    private static JSONArray products(State state, String storeId) {
        JSONArray found = new JSONArray();
        for (Object item : state.list("cwareProducts")) {
            if (storeId.isEmpty() || storeId.equals(((JSONObject) item).getString("cwareStoreId"))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JSONObject level(State state, String storeId, String levelId) {
        JSONObject store = State.get(state.list("cloudStores"), "cwareStoreId", storeId, "云仓");
        return State.get(store.getJSONArray("cwareStoreLevels"), "agentLevelId", levelId, "代理等级");
    }

    /** A store order of the lines of productDetail (PurchaseLocalSmall), priced for the level. */
    private static JSONObject storeOrder(State state, JSONObject agent, String storeId, String level, String detail,
                                         int type) {
        JSONArray lines = new JSONArray();
        long amount = 0;
        double total = 0;
        for (Object item : JSON.parseArray(detail)) {
            JSONObject asked = (JSONObject) item;
            JSONObject product = State.get(state.list("cwareProducts"), "id", asked.getString("cwareProductId"), "云仓商品");
            double num = asked.getDoubleValue("productNum");
            if (num <= 0) {
                continue;
            }
            if (product.getDoubleValue("limitPurchaseQuantity") > 0 && num > product.getDoubleValue("limitPurchaseQuantity")) {
                throw new Fail(Backend.SIGN_ERROR, product.getString("productName") + " 超过限购数量");
            }
            long price = levelPrice(product, level);
            lines.add(line(state, product, num, price, false));
            JSONObject rule = product.getJSONObject("presentRule");
            if (rule != null && num >= rule.getDoubleValue("purchaseQuantity")) {
                double present = Math.floor(num / rule.getDoubleValue("purchaseQuantity")) * rule.getDoubleValue("presentQuantity");
                lines.add(line(state, product, present, 0, true));
            }
            amount += Math.round(price * num);
            total += num;
        }
        JSONObject order = new JSONObject(true);
        order.put("orderId", state.nextId());
        order.put("orderNo", state.nextNo(type == 1 ? "CP" : "OP"));
        order.put("type", type);
        order.put("cwareStoreId", Long.parseLong(storeId));
        order.put("agentName", agent.getString("realName"));
        order.put("createTime", State.now());
        order.put("status", amount > 0 ? WAIT_PAY : PAID);
        order.put("orderAmount", amount);
        order.put("paymentAmount", amount);
        order.put("productTotal", total);
        order.put("list", lines);
        return order;
    }

    private static JSONObject line(State state, JSONObject product, double num, long price, boolean present) {
        JSONObject line = new JSONObject(true);
        line.put("id", state.nextId());
        line.put("cwareStoreId", product.getLongValue("cwareStoreId"));
        line.put("productId", product.getLongValue("id"));
        line.put("productName", product.getString("productName"));
        line.put("imageUrl", product.getString("imgCover"));
        line.put("productNum", num);
        line.put("productPrice", price);
        line.put("totalAmount", Math.round(price * num));
        line.put("presentFlag", present);
        return line;
    }

    private static JSONObject orderNo(JSONObject order) {
        JSONObject msg = new JSONObject();
        msg.put("orderNo", order.getString("orderNo"));
        return msg;
    }

    /**
     * The cloud stock's records (CloudStoreOrderPresenter, CloudStoreHistoryPresenterImpl): orderType "0" is
     * all, createTime the month (yyyy-MM), cwareStoreId the store.
     */
    private static JSONArray stockRecords(Call c) {
        JSONArray found = new JSONArray();
        for (Object item : State.list(c.agent(), "cloudMoves")) {
            JSONObject move = (JSONObject) item;
            if ((c.number("orderType") == 0 || c.text("orderType").equals(move.getString("orderType")))
                    && move.getString("createTime").startsWith(c.text("createTime"))
                    && (c.number("cwareStoreId") <= 0 || c.text("cwareStoreId").equals(move.getString("cwareStoreId")))) {
                found.add(move);
            }
        }
        return c.page(found);
    }

    /** A record of the cloud stock: quantity of a cloud product in (PURCHASE) or out (PICK_UP) by an order. */
    static void move(State state, JSONObject agent, String orderNo, String cwareProductId, double quantity, int kind) {
        JSONObject product = State.get(state.list("cwareProducts"), "id", cwareProductId, "云仓商品");
        JSONObject move = new JSONObject(true);
        move.put("orderNo", orderNo);
        move.put("orderType", kind);
        move.put("moveType", kind);
        move.put("moveStatus", 1);
        move.put("status", 1);
        move.put("cwareStoreId", product.getLongValue("cwareStoreId"));
        move.put("itemNum", quantity);
        move.put("unitName", product.getString("unitName"));
        move.put("createTime", State.now());
        State.list(agent, "cloudMoves").add(0, move);
    }

    /** Marks the records of an order with its new state (-1: cancelled, which the list shows). */
    static void moved(JSONObject agent, String orderNo, int status) {
        for (Object item : State.list(agent, "cloudMoves")) {
            if (orderNo.equals(((JSONObject) item).getString("orderNo"))) {
                ((JSONObject) item).put("status", status);
            }
        }
    }

    /** Cancels an unpaid store order (an activation or upgrade too). */
    static String cancel(JSONObject agent, String orderNo) {
        JSONObject order = State.get(State.list(agent, "storeOrders"), "orderNo", orderNo, "云仓订单");
        if (order.getIntValue("status") != WAIT_PAY) {
            throw new Fail(40045, "订单状态已变化，不能取消");
        }
        order.put("status", -1);
        JSONObject open = agent.getJSONObject("openOrder");
        if (open != null && orderNo.equals(open.getString("orderNo"))) {
            agent.remove("openOrder");
        }
        return "取消成功";
    }

    private static JSONArray invitees(State state, JSONObject agent) {
        JSONArray found = new JSONArray();
        for (Object item : state.agents) {
            if (agent.getString("agentId").equals(((JSONObject) item).getString("faAgentId"))) {
                found.add(item);
            }
        }
        return found;
    }

    /** A paid store order (purchase, activation or upgrade) puts its goods in the cloud stock. */
    static void paid(State state, JSONObject agent, JSONObject order) {
        order.put("status", PAID);
        JSONObject stock = cloudStock(agent);
        for (Object item : order.getJSONArray("list")) {
            JSONObject line = (JSONObject) item;
            String product = State.get(state.list("cwareProducts"), "id", line.getString("productId"), "云仓商品").getString("id");
            stock.put(product, stock.getDoubleValue(product) + line.getDoubleValue("productNum"));
            if (line.getBooleanValue("presentFlag")) {
                JSONObject noBonus = new JSONObject(true);
                noBonus.put("id", state.nextId());
                noBonus.put("agentId", agent.getLongValue("agentId"));
                noBonus.put("cwareStoreId", line.getLongValue("cwareStoreId"));
                noBonus.put("cwareProductId", line.getLongValue("productId"));
                noBonus.put("quantity", line.getDoubleValue("productNum"));
                State.list(agent, "noBonus").add(noBonus);
            }
            move(state, agent, order.getString("orderNo"), product, line.getDoubleValue("productNum"), PURCHASE);
        }
        if (order.containsKey("agentLevelId")) {
            // activation or upgrade: the agent takes the level and its deposit
            JSONObject level = level(state, order.getString("cwareStoreId"), order.getString("agentLevelId"));
            agent.put("agentLevel", level.getLongValue("agentLevelId"));
            agent.put("stepType", "FINISH");
            agent.put("depositFee", agent.getLongValue("depositFee") + level.getLongValue("depositAmount"));
            JSONArray levels = State.list(agent, "cwareStoreLevels");
            JSONObject own = State.find(levels, "cwareStoreId", order.get("cwareStoreId"));
            if (own == null) {
                own = new JSONObject(true);
                own.put("cwareStoreId", order.getLongValue("cwareStoreId"));
                levels.add(own);
            }
            own.put("agentLevelId", level.getLongValue("agentLevelId"));
            agent.remove("openOrder");
        }
    }
}
