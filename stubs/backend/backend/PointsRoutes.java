/*
 * Part of the stand-in backend (see Backend): points (PointsApi): the agent's points and daily
 * sign-in (punch-in) with the seed's rewards by streak, tasks, points goods and their orders
 * (points, and money when a good asks for it, paid like the other orders), in/out records, the prize
 * draw's availability and the prizes won.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;

final class PointsRoutes {
    /** Points order states, as PointsExchangeOrderAdapter reads them (2, 3 and 4 are on the way). */
    static final int WAIT_PAY = 22;
    static final int WAIT_SEND = 1;
    static final int SENT = 3;
    static final int DONE = 9;
    static final int CANCELLED = -1;
    static final int TOO_FEW_POINTS = 30001;

    private PointsRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/user/agent/integral/detail", c -> {
            JSONObject agent = c.agent();
            JSONObject points = new JSONObject(true);
            points.put("quantity", agent.getIntValue("points"));
            points.put("signDays", streak(agent));
            points.put("currentDaySignFlag", LocalDate.now().toString().equals(lastSign(agent)));
            points.put("beforeCycleCleanQuantity", 0);
            points.put("cleanCountdownDays", 365 - LocalDate.now().getDayOfYear());
            points.put("signIntegralConfig", state.data.getJSONObject("signRewards"));
            return points;
        });
        // the month's sign-ins: yearMonth as yyyyMM (ValviZoPresenter)
        routes.put("/user/agent/integral/searchSigns", c -> c.page(of(State.list(c.agent(), "signs"), "signDate",
                c.text("yearMonth"))));
        routes.put("/user/agent/integral/tasks", c -> {
            JSONObject agent = c.agent();
            JSONArray tasks = new JSONArray();
            for (Object item : state.list("pointsTasks")) {
                JSONObject task = (JSONObject) ((JSONObject) item).clone();
                task.put("finishFlag", done(agent, task));
                task.put("signDays", streak(agent));
                tasks.add(task);
            }
            return tasks;
        });
        routes.put("/user/agent/integral/taskHandler", c -> {
            JSONObject agent = c.agent();
            JSONObject task = c.text("id").isEmpty()
                    ? State.get(state.list("pointsTasks"), "integralType", c.need("integralType"), "任务")
                    : State.get(state.list("pointsTasks"), "id", c.text("id"), "任务");
            if (done(agent, task)) {
                throw new Fail(Backend.SIGN_ERROR, "今日已完成");
            }
            int gained;
            if ("DAY_SIGN".equals(task.getString("integralType"))) {
                // the streak up to yesterday sets today's reward: day1 ... day8
                int day = Math.min(streak(agent), 7);
                gained = state.data.getJSONObject("signRewards").getIntValue("day" + (day + 1));
                JSONObject sign = new JSONObject(true);
                sign.put("id", state.nextId());
                sign.put("agentId", agent.getLongValue("agentId"));
                sign.put("signDate", LocalDate.now().toString());
                sign.put("integralCount", gained);
                sign.put("createTime", State.now());
                State.list(agent, "signs").add(0, sign);
            } else {
                gained = task.getIntValue("integralConfig");
            }
            State.list(agent, "tasksDone").add(task.getString("integralType") + "@" + LocalDate.now());
            move(state, agent, gained, task.getString("integralType"), task.getString("name"), null);
            // the screens show the answer as the agent's points (MineFragment.showPointsRange,
            // PointsActivity.showPointsCount)
            return agent.getIntValue("points");
        });
        routes.put("/user/agent/integral/searchMoves", c -> {
            // moveType 1 in, 2 out, 0 all (PointsInOutFragment)
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "pointMoves")) {
                JSONObject move = (JSONObject) item;
                if (c.number("moveType") == 0 || c.text("moveType").equals(move.getString("moveType"))) {
                    found.add(move);
                }
            }
            return c.page(found);
        });
        routes.put("/product/product/integral/search", c -> c.page(state.list("pointsGoods")));
        routes.put("/product/product/integral/detail", c -> {
            JSONObject goods = (JSONObject) State.get(state.list("pointsGoods"), "skuId", c.need("skuId"), "积分商品").clone();
            goods.put("stockShowFlag", true);
            return goods;
        });
        routes.put("/user/agent/integral/check/draw", c -> {
            JSONObject draw = state.data.getJSONObject("prizeDraw");
            return draw != null && c.agent().getIntValue("points") >= draw.getIntValue("costIntegral");
        });
        routes.put("/user/agent/integral/win/record", c -> c.page(State.list(c.agent(), "prizes")));
        routes.put("/order/agent/integral/order/freight", c -> {
            c.agent();
            JSONObject goods = State.get(state.list("pointsGoods"), "skuId", c.need("skuId"), "积分商品");
            JSONObject freight = new JSONObject(true);
            long fee = goods.getLongValue("freight");
            freight.put("totalFreight", fee);
            freight.put("isFree", fee == 0);
            freight.put("remark", fee == 0 ? "包邮" : "运费 " + fee / 100.0 + " 元");
            freight.put("productAreaLimits", new JSONArray());
            return freight;
        });
        routes.put("/order/agent/integral/order/save", c -> {
            JSONObject agent = c.agent();
            JSONObject goods = State.get(state.list("pointsGoods"), "skuId", c.need("skuId"), "积分商品");
            int num = (int) c.number("productNum", 1);
            if (num <= 0 || goods.getIntValue("stockNum") < num) {
                throw new Fail(OrderRoutes.STOCK_CHANGED, "库存不足");
            }
            if (goods.getIntValue("limitBuyCount") > 0 && num > goods.getIntValue("limitBuyCount")) {
                throw new Fail(Backend.SIGN_ERROR, "超过限购数量");
            }
            int points = goods.getIntValue("useIntegral") * num;
            if (agent.getIntValue("points") < points) {
                throw new Fail(TOO_FEW_POINTS, "积分不足");
            }
            long money = goods.getLongValue("useAmount") * num + goods.getLongValue("freight");
            if (money == 0) { // points alone: the pay password (plain, PointsOrderPresenter) spends them now
                AccountRoutes.checkPassword(agent.getString("payPassword"), Backend.md5(c.text("psWord")), "支付密码错误");
            }
            JSONObject address = State.get(State.list(agent, "addresses"), "id", c.need("addressId"), "收货地址");
            goods.put("stockNum", goods.getIntValue("stockNum") - num);
            goods.put("saleNum", goods.getIntValue("saleNum") + num);
            JSONObject order = State.pick(address, "contacter", "phone", "province", "city", "area", "address");
            order.put("id", state.nextId());
            order.put("orderNo", state.nextNo("JF"));
            order.put("status", money > 0 ? WAIT_PAY : WAIT_SEND);
            order.put("createTime", State.now());
            order.put("orderIntegral", points);
            order.put("orderAmount", money);
            order.put("paymentAmount", money);
            order.put("expressAmount", goods.getLongValue("freight"));
            order.put("payAmount", 0);
            order.put("comment", c.text("remark"));
            JSONObject item = new JSONObject(true);
            item.put("productId", goods.getLongValue("productId"));
            item.put("skuId", goods.getLongValue("skuId"));
            item.put("productName", goods.getString("productName"));
            item.put("imgCover", goods.getString("imageUrl"));
            item.put("productSpec", goods.getString("propertiesName"));
            item.put("quantity", num);
            item.put("unitPrice", goods.getLongValue("useAmount"));
            JSONArray items = new JSONArray();
            items.add(item);
            order.put("orderItemList", items);
            OrderRoutes.stream(order, "下单时间"); // the detail screen reads its order time from the time nodes
            State.list(agent, "pointsOrders").add(0, order);
            move(state, agent, -points, "EXCHANGE", "积分兑换", order.getString("orderNo"));
            JSONObject created = new JSONObject(true);
            created.put("orderId", order.getIntValue("id"));
            created.put("orderNo", order.getString("orderNo"));
            created.put("orderStatus", order.getIntValue("status"));
            created.put("createDate", order.getString("createTime"));
            return created;
        });
        // the orders of a year: yearMonth as yyyy (PointsExchangeRecordFragment)
        routes.put("/order/agent/integral/order/search", c -> c.page(of(State.list(c.agent(), "pointsOrders"),
                "createTime", c.text("yearMonth"))));
        routes.put("/order/agent/integral/order/detail", c -> order(c));
        routes.put("/order/agent/integral/order/confirm", c -> {
            JSONObject order = order(c);
            int status = order.getIntValue("status");
            if (status < 2 || status > 4) {
                throw new Fail(40045, "订单未发货，不能确认收货");
            }
            order.put("status", DONE);
            order.put("finishTime", State.now());
            return "确认成功";
        });
        routes.put("/order/agent/integral/order/cancel", c -> {
            JSONObject agent = c.agent();
            JSONObject order = order(c);
            int status = order.getIntValue("status");
            if (status != WAIT_PAY && status != WAIT_SEND) {
                throw new Fail(40045, "订单状态已变化，不能取消");
            }
            JSONObject line = order.getJSONArray("orderItemList").getJSONObject(0);
            JSONObject goods = State.get(state.list("pointsGoods"), "skuId", line.get("skuId"), "积分商品");
            goods.put("stockNum", goods.getIntValue("stockNum") + line.getIntValue("quantity"));
            move(state, agent, order.getIntValue("orderIntegral"), "REFUND", "积分订单取消退回", order.getString("orderNo"));
            if (order.getLongValue("payAmount") > 0) {
                WalletRoutes.move(state, agent, "huokuanFee", order.getLongValue("payAmount"), "积分订单退款",
                        order.getString("orderNo"));
            }
            order.put("status", CANCELLED);
            order.put("cancelPoint", status == WAIT_SEND ? 2 : 1);
            return "取消成功";
        });
    }

    /** A paid points order waits to be sent. */
    static void paid(JSONObject agent, JSONObject order) {
        order.put("status", WAIT_SEND);
        order.put("payAmount", order.getLongValue("paymentAmount"));
        order.put("payType", 1);
    }

    private static JSONObject order(Call c) {
        JSONArray orders = State.list(c.agent(), "pointsOrders");
        return c.text("orderNo").isEmpty() ? State.get(orders, "id", c.need("orderId"), "积分订单")
                : State.get(orders, "orderNo", c.text("orderNo"), "积分订单");
    }

    static void move(State state, JSONObject agent, int quantity, String type, String name, String orderNo) {
        agent.put("points", agent.getIntValue("points") + quantity);
        JSONObject move = new JSONObject(true);
        move.put("id", (int) state.nextId());
        move.put("agentId", agent.getIntValue("agentId"));
        move.put("integralType", type);
        move.put("integralTypeName", name);
        move.put("moveType", quantity >= 0 ? 1 : 2);
        move.put("quantity", Math.abs(quantity));
        move.put("relateOrderNo", orderNo);
        move.put("moveDate", LocalDate.now().toString());
        move.put("createTime", State.now());
        move.put("status", 1);
        State.list(agent, "pointMoves").add(0, move);
    }

    /** The items whose date (yyyy-MM-dd...) starts with the digits of the period; all for none. */
    private static JSONArray of(JSONArray items, String key, String period) {
        JSONArray found = new JSONArray();
        for (Object item : items) {
            if (((JSONObject) item).getString(key).replace("-", "").startsWith(period)) {
                found.add(item);
            }
        }
        return found;
    }

    private static boolean done(JSONObject agent, JSONObject task) {
        return State.list(agent, "tasksDone").contains(task.getString("integralType") + "@" + LocalDate.now());
    }

    private static String lastSign(JSONObject agent) {
        JSONArray signs = State.list(agent, "signs");
        return signs.isEmpty() ? "" : signs.getJSONObject(0).getString("signDate");
    }

    /** The days signed in a row, up to today or yesterday. */
    private static int streak(JSONObject agent) {
        LocalDate day = LocalDate.now();
        if (!day.toString().equals(lastSign(agent))) {
            day = day.minusDays(1);
        }
        int days = 0;
        for (Object item : State.list(agent, "signs")) {
            if (!day.toString().equals(((JSONObject) item).getString("signDate"))) {
                break;
            }
            days++;
            day = day.minusDays(1);
        }
        return days;
    }
}
