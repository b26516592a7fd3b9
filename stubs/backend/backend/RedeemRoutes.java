/*
 * Part of the stand-in backend (see Backend): redeem codes and cards: the agent's exchange coupons
 * (AccountApi; exchanging one sends its goods as a free pick-up order), pick-up cards (TelmeLixApi:
 * the cards on sale, the agent's cards, activation, use records, giving one to a phone and taking
 * it back) and the new-agent tasks that reward coupons (EllaRioApi).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class RedeemRoutes {
    /** Coupon states: 0 valid, 1 used, 2 expired. */
    static final int VALID = 0;
    static final int USED = 1;
    static final int UNKNOWN_CODE = 40050;
    /** The agent's pick-up card states (TelmeLixAdapter): 1 activated, 2 not yet, 3 given, 9 used up. */
    static final int CARD_ACTIVE = 1;
    static final int CARD_NEW = 2;
    static final int CARD_GIVEN = 3;

    private RedeemRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/user/agent/coupon/search", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "coupons")) {
                JSONObject coupon = (JSONObject) item;
                if (c.text("status").isEmpty() || c.text("status").equals(coupon.getString("status"))) {
                    found.add(coupon);
                }
            }
            return c.page(found);
        });
        routes.put("/user/agent/coupon/count", c -> {
            JSONObject agent = c.agent();
            int valid = 0;
            int used = 0;
            for (Object item : State.list(agent, "coupons")) {
                int status = ((JSONObject) item).getIntValue("status");
                valid += status == VALID ? 1 : 0;
                used += status == USED ? 1 : 0;
            }
            JSONObject num = new JSONObject(true);
            num.put("totalCount", State.list(agent, "coupons").size());
            num.put("validCount", valid);
            num.put("hadUseCount", used);
            num.put("validPickCardCount", (int) State.list(agent, "cards").stream()
                    .filter(card -> ((JSONObject) card).getIntValue("status") == CARD_ACTIVE).count());
            return num;
        });
        routes.put("/order/order/coupon/exchange", c -> {
            JSONObject agent = c.agent();
            JSONObject coupon = coupon(c, agent);
            if (coupon.getIntValue("status") != VALID) {
                throw new Fail(UNKNOWN_CODE, "兑换码已使用或已过期");
            }
            JSONObject[] found = ProductRoutes.sku(state, coupon.get("skuId"));
            if (found[1].getIntValue("stockNum") < 1) {
                throw new Fail(OrderRoutes.STOCK_CHANGED, "商品库存不足");
            }
            found[1].put("stockNum", found[1].getIntValue("stockNum") - 1);
            coupon.put("status", USED);
            coupon.put("useTime", State.now());
            coupon.put("updateTime", State.now());
            JSONObject order = new JSONObject(true);
            order.put("orderId", state.nextId());
            order.put("orderNo", state.nextNo("RO"));
            order.put("orderType", 2);
            order.put("type", 1);
            order.put("status", OrderRoutes.WAIT_SEND);
            order.put("agentName", agent.getString("realName"));
            order.put("createTime", State.now());
            order.put("productTotal", 1);
            JSONObject goods = new JSONObject(true);
            goods.put("productId", found[0].getLongValue("productId"));
            goods.put("productName", found[0].getString("productName"));
            goods.put("skuId", found[1].getLongValue("skuId"));
            goods.put("productSpec", found[1].getString("propertiesName"));
            goods.put("imageUrl", found[1].getString("imgCover"));
            goods.put("productNum", 1);
            goods.put("orderProductType", 2);
            JSONArray list = new JSONArray();
            list.add(goods);
            order.put("list", list);
            State.list(agent, "orders").add(0, order);
            return order.getString("orderNo");
        });
        routes.put("/user/agent/coupon/delete", c -> {
            JSONObject agent = c.agent();
            JSONObject coupon = coupon(c, agent);
            if (coupon.getIntValue("status") == VALID) {
                throw new Fail(Backend.SIGN_ERROR, "未使用的兑换券不能删除");
            }
            State.list(agent, "coupons").remove(coupon);
            return "删除成功";
        });
        routes.put("/product/product/base/sku/v3", c -> {
            // skuId is a SKU's id, or a coupon's or prize's product (RedeemFragment, turnplate): then
            // the SKU that the agent's coupon of that product names, else the product's first
            String id = c.need("skuId");
            JSONObject[] found;
            if (state.list("products").stream().anyMatch(p -> State.find(State.list((JSONObject) p, "skus"), "skuId", id) != null)) {
                found = ProductRoutes.sku(state, id);
            } else {
                JSONObject product = ProductRoutes.product(state, id);
                JSONObject agent = c.agentIfAny();
                JSONObject coupon = agent == null ? null : State.find(State.list(agent, "coupons"), "productId", id);
                JSONArray skus = State.list(product, "skus");
                JSONObject sku = coupon == null ? null : State.find(skus, "skuId", coupon.get("skuId"));
                found = new JSONObject[]{product, sku != null ? sku : skus.getJSONObject(0)};
            }
            JSONObject detail = State.pick(found[0], "cwareName", "cwareStoreId", "productId", "productName", "productType",
                    "productTag");
            detail.putAll(State.pick(found[1], "skuId", "propertiesName", "stockNum", "imgCover", "skuPrice"));
            return detail;
        });
        registerCards(routes, state);
        registerTasks(routes, state);
    }

    /** The agent's coupon by agentCouponId, or by the code typed in; an unknown one is refused. */
    static JSONObject coupon(Call c, JSONObject agent) {
        JSONArray coupons = State.list(agent, "coupons");
        JSONObject coupon = c.text("couponCode").isEmpty() ? State.find(coupons, "agentCouponId", c.need("agentCouponId"))
                : State.find(coupons, "couponCode", c.text("couponCode"));
        if (coupon == null) {
            throw new Fail(UNKNOWN_CODE, "兑换码不存在");
        }
        return coupon;
    }

    private static void registerCards(Map<String, Backend.Route> routes, State state) {
        routes.put("/product/pickupcard/search", c -> c.page(state.list("pickupCards")));
        routes.put("/product/pickupcard/detail", c -> {
            JSONObject card = (JSONObject) State.get(state.list("pickupCards"), "cardId", c.need("cardId"), "提货卡").clone();
            card.put("allowPickup", ProductRoutes.sku(state, card.get("skuId"))[1].getIntValue("stockNum") > 0);
            return card;
        });
        routes.put("/product/pickupcard/productList", c -> {
            JSONObject card = State.get(state.list("pickupCards"), "cardId", c.need("cardId"), "提货卡");
            JSONArray goods = new JSONArray();
            goods.add(ProductRoutes.base(ProductRoutes.product(state, card.get("productId")), c.agentIfAny()));
            return goods;
        });
        routes.put("/product/pickupcard/newestBuyusers", c -> {
            JSONArray names = new JSONArray();
            for (Object item : state.agents) {
                for (Object own : State.list((JSONObject) item, "cards")) {
                    if (c.need("cardId").equals(((JSONObject) own).getString("cardId"))) {
                        String name = ((JSONObject) item).getString("realName");
                        names.add(name.isEmpty() ? "" : name.charAt(0) + "**");
                    }
                }
            }
            return c.page(names);
        });
        routes.put("/order/pickupcard/agent/list", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "cards")) {
                JSONObject card = (JSONObject) item;
                // 5: the cards that may pick up the goods of productId, activated or not (TelmeLixGoodsDetailActivity)
                boolean usable = c.text("status").equals("5")
                        && (card.getIntValue("status") == CARD_ACTIVE || card.getIntValue("status") == CARD_NEW)
                        && ProductRoutes.sku(state, card.get("cardSkuId"))[0].getString("productId").equals(c.text("productId"));
                if (c.text("status").isEmpty() || c.text("status").equals(card.getString("status")) || usable) {
                    found.add(card);
                }
            }
            return c.page(found);
        });
        routes.put("/order/pickupcard/agent/detail", c -> card(c));
        routes.put("/order/pickupcard/agent/card/moves", c -> c.page(State.list(card(c), "moves")));
        routes.put("/order/pickupcard/agent/open", c -> {
            JSONObject card = card(c);
            if (card.getIntValue("status") != CARD_NEW) {
                throw new Fail(Backend.SIGN_ERROR, "该卡不能激活");
            }
            card.put("status", CARD_ACTIVE);
            card.put("cardStatus", 1);
            card.put("qrcodeUrl", "https://" + Backend.HOST + "/card/" + card.getString("agentCardNo"));
            JSONObject resp = new JSONObject();
            resp.put("qrcodeUrl", card.getString("qrcodeUrl"));
            return resp;
        });
        routes.put("/order/pickupcard/agent/give", c -> {
            JSONObject card = card(c);
            if (card.getIntValue("status") != CARD_NEW || card.getJSONObject("giveInfo") != null) {
                throw new Fail(Backend.SIGN_ERROR, "该卡不能赠送");
            }
            JSONObject give = new JSONObject(true);
            give.put("id", state.nextId());
            give.put("name", c.need("name"));
            give.put("mobile", c.need("mobile"));
            give.put("status", 2); // not yet taken: the card's detail reads any other status as 已领取
            give.put("createTime", State.now());
            card.put("giveInfo", give);
            card.put("blessingwordList", new JSONArray(java.util.Arrays.asList(c.text("blessingWords"),
                    c.text("agentSignName"))));
            card.put("status", CARD_GIVEN);
            return give.getLongValue("id");
        });
        routes.put("/order/pickupcard/agent/sendGiveUrl", c -> {
            JSONObject give = given(c).getJSONObject("giveInfo");
            // stands in for the SMS gateway
            System.out.println("backend: SMS to " + give.getString("mobile") + ": https://" + Backend.HOST + "/give/"
                    + give.getString("id"));
            return "发送成功";
        });
        routes.put("/order/pickupcard/agent/cancelGive", c -> {
            JSONObject card = given(c);
            card.remove("giveInfo");
            card.put("status", CARD_NEW);
            return "已取消赠送";
        });
    }

    private static JSONObject card(Call c) {
        return State.get(State.list(c.agent(), "cards"), "agentCardId", c.need("agentCardId"), "提货卡");
    }

    private static JSONObject given(Call c) {
        for (Object item : State.list(c.agent(), "cards")) {
            JSONObject give = ((JSONObject) item).getJSONObject("giveInfo");
            if (give != null && c.need("cardGiveId").equals(give.getString("id"))) {
                return (JSONObject) item;
            }
        }
        throw new Fail(Backend.SIGN_ERROR, "赠送记录不存在");
    }

    private static void registerTasks(Map<String, Backend.Route> routes, State state) {
        routes.put("/user/naxin/identity/queryByMobile", c -> {
            JSONObject agent = c.agent();
            JSONObject info = State.pick(agent, "realName", "idCardNo", "idcardType");
            info.put("name", agent.getString("realName"));
            info.put("mobile", agent.getString("agentPhone"));
            info.put("relAgentId", agent.getLongValue("agentId"));
            info.put("status", 1);
            info.put("blacklistFlag", false);
            return info;
        });
        routes.put("/user/naxin/task/list", c -> tasks(state, c.agent()));
        routes.put("/user/naxin/task/finishTask", c -> {
            JSONObject agent = c.agent();
            JSONObject task = State.get(state.list("agentTasks"), "id", c.need("taskId"), "任务");
            JSONArray received = State.list(agent, "tasksReceived");
            if (received.contains(task.getLong("id"))) {
                throw new Fail(Backend.SIGN_ERROR, "奖励已领取");
            }
            if (bought(agent, task) < task.getIntValue("targetProductNum")) {
                throw new Fail(Backend.SIGN_ERROR, "任务未完成");
            }
            // the coupon picked in the claim dialog, from the task's couponList; none sent: the task's own prize
            JSONObject picked = c.text("couponCode").isEmpty() ? null
                    : State.get(State.list(task, "couponList"), "couponCode", c.text("couponCode"), "兑换券");
            received.add(task.getLong("id"));
            JSONObject[] prize = ProductRoutes.sku(state, task.get("couponSkuId"));
            JSONObject coupon = new JSONObject(true);
            coupon.put("agentCouponId", state.nextId());
            coupon.put("agentId", agent.getLongValue("agentId"));
            coupon.put("couponCode", picked == null ? state.digits(12) : picked.getString("couponCode"));
            coupon.put("couponName", picked == null ? task.getString("name") + "奖励" : picked.getString("name"));
            coupon.put("couponProductType", 1); // a product's coupon: 使用 opens its SKU (RedeemFragment)
            coupon.put("productId", prize[0].getLongValue("productId"));
            coupon.put("skuId", prize[1].getLongValue("skuId"));
            coupon.put("productName", prize[0].getString("productName"));
            coupon.put("status", VALID);
            coupon.put("beginTime", State.now());
            coupon.put("endTime", task.getString("endExchangeTime"));
            coupon.put("remark", task.getString("singleCouponMemo"));
            State.list(agent, "coupons").add(0, coupon);
            JSONObject resp = new JSONObject();
            resp.put("agentCouponId", coupon.getLongValue("agentCouponId"));
            resp.put("couponSkuId", coupon.getLongValue("skuId"));
            return resp;
        });
        routes.put("/user/naxin/task/prizeDetail", c -> {
            JSONObject bonus = new JSONObject(true);
            long confirmed = State.list(c.agent(), "tasksReceived").size() * 1000L;
            bonus.put("confirmPrize", confirmed);
            bonus.put("lockPrize", 0L);
            bonus.put("totalPrize", confirmed);
            return bonus;
        });
        routes.put("/user/naxin/task/inviterSearch", c -> {
            JSONArray invitees = new JSONArray();
            for (Object item : state.agents) {
                JSONObject other = (JSONObject) item;
                if (c.agent().getString("agentId").equals(other.getString("faAgentId"))) {
                    JSONObject invitee = new JSONObject(true);
                    invitee.put("agentId", other.getLongValue("agentId"));
                    invitee.put("name", other.getString("realName"));
                    invitee.put("phone", other.getString("agentPhone"));
                    invitee.put("headImgUrl", other.getString("headImgUrl"));
                    invitee.put("agentTasks", tasks(state, other)); // InviteAdapter's rows
                    invitees.add(invitee);
                }
            }
            return c.page(invitees);
        });
        routes.put("/order/order/pickup/nxtask/buyRecord", c -> {
            JSONObject buyer = State.get(state.agents, "agentId", c.need("buyAgentId"), "代理");
            JSONArray track = new JSONArray();
            for (Object item : State.list(buyer, "orders")) {
                JSONObject order = (JSONObject) item;
                if (order.getIntValue("status") > 0 && order.getIntValue("status") != OrderRoutes.WAIT_PAY) {
                    JSONObject line = new JSONObject();
                    line.put("orderNo", order.getString("orderNo"));
                    line.put("buyNum", order.getIntValue("productTotal"));
                    line.put("buyTime", order.getString("createTime"));
                    track.add(line);
                }
            }
            return c.page(track);
        });
    }

    /** The agent's new-agent tasks with its progress (task/list, and an inviter's view of an invitee). */
    private static JSONArray tasks(State state, JSONObject agent) {
        JSONArray tasks = new JSONArray();
        for (Object item : state.list("agentTasks")) {
            JSONObject task = (JSONObject) ((JSONObject) item).clone();
            // counted up to the target: the app's row offers the gift at exactly 100 percent
            int bought = Math.min(bought(agent, task), task.getIntValue("targetProductNum"));
            task.put("taskId", task.getLongValue("id"));
            task.put("hadBuyNum", bought);
            boolean received = State.list(agent, "tasksReceived").contains(task.getLong("id"));
            // as EllaRioTask reads it: 2 the task under way (its gift claimable once the target is
            // bought), 3 its coupon received
            task.put("status", received ? 3 : 2);
            task.put("exchangeCouponFlag", received);
            JSONObject memo = new JSONObject(true);
            JSONObject product = State.find(state.list("products"), "productId", task.get("relateProductId"));
            memo.put("buyProductImg", product == null ? "" : product.getString("imageUrl"));
            memo.put("buyRuleMemo", task.getString("remark"));
            memo.put("singleCouponMemo", task.getString("singleCouponMemo")); // the claim dialog's title
            memo.put("statusMemo", "已购买 " + bought + " / " + task.getIntValue("targetProductNum"));
            memo.put("statusMsg", received ? "已领取" : bought >= task.getIntValue("targetProductNum") ? "待领取" : "未完成");
            task.put("taskMemo", memo);
            tasks.add(task);
        }
        return tasks;
    }

    /** How many of the task's product the agent has bought in paid orders. */
    private static int bought(JSONObject agent, JSONObject task) {
        int bought = 0;
        for (Object item : State.list(agent, "orders")) {
            JSONObject order = (JSONObject) item;
            if (order.getIntValue("status") <= 0 || order.getIntValue("status") == OrderRoutes.WAIT_PAY) {
                continue;
            }
            for (Object goods : State.list(order, "list")) {
                if (task.getString("relateProductId").equals(((JSONObject) goods).getString("productId"))) {
                    bought += ((JSONObject) goods).getIntValue("productNum");
                }
            }
        }
        return bought;
    }
}
