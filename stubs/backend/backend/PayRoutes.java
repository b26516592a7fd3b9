/*
 * Part of the stand-in backend (see Backend): payment (OrderApi's pay routes). A pre-order is made
 * for what the app pays (a pick-up, purchase, activation, upgrade, points or substitute order, or
 * goods money), for the amount that the state holds for it. The balance (HK) pays it at once with
 * the pay password; WeChat Pay and Alipay only get their pay data: their stand-ins never pay, so
 * such a pre-order stays unpaid.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Pre-orders are kept in the state's payments list under their agent. sendPay settles only HK
 * pre-orders: after the password check it debits huokuanFee and then applies paid() to the order
 * that the scene names. querySingle only reports the status that is stored.
 */
final class PayRoutes {
    /** PayResult.payStatus */
    static final String UNPAID = "0";
    static final String PAID = "1";

    private PayRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/open/acs/pay/payConfig", c -> {
            JSONObject channels = new JSONObject();
            channels.put("weixin", OrderRoutes.WEIXIN);
            channels.put("alipay", OrderRoutes.ALIPAY);
            return channels;
        });
        routes.put("/open/acs/pay/preorder", c -> {
            JSONObject agent = c.agent();
            String scene = c.need("payScene");
            long type = c.number("payType");
            JSONObject target = target(c, state, agent, scene);
            long amount = target == null ? c.number("paymentFee") : target.getLongValue("paymentAmount");
            if (amount <= 0) {
                throw new Fail(Backend.SIGN_ERROR, "无需支付");
            }
            if (target != null && target.getIntValue("status") != (target.containsKey("payerId")
                    ? StoreRoutes.ASK_WAIT : waitPay(scene))) {
                throw new Fail(40045, "订单状态已变化");
            }
            JSONObject payment = new JSONObject(true);
            payment.put("preOrderNo", state.nextNo("PP"));
            payment.put("orderSendTime", State.now());
            payment.put("payType", type == 1 ? "HK" : type == OrderRoutes.WEIXIN ? "WEIXIN" : type == OrderRoutes.ALIPAY
                    ? "ALIPAY" : "");
            if (payment.getString("payType").isEmpty()) {
                throw new Fail(Backend.SIGN_ERROR, "不支持的支付方式");
            }
            payment.put("agentId", agent.getLongValue("agentId"));
            payment.put("scene", scene);
            payment.put("orderNo", target == null ? null : target.getString(target.containsKey("payerId")
                    ? "payOtherOrderNo" : "orderNo"));
            payment.put("amount", amount);
            payment.put("payStatus", UNPAID);
            state.list("payments").add(payment);
            JSONObject pre = State.pick(payment, "preOrderNo", "orderSendTime", "payType");
            if (type != 1) {
                JSONObject data = new JSONObject(true);
                // These pay fields are fixed text, and the sign is only the MD5 of the pre-order
                // number. In real WeChat Pay, the prepay ID comes from WeChat's own order call,
                // and the sign covers the app ID, partner ID, prepay ID, package, nonce and
                // timestamp.
                data.put("appid", "wx-stand-in");
                data.put("partnerid", "stand-in");
                data.put("prepayid", payment.getString("preOrderNo"));
                data.put("noncestr", state.digits(16));
                data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.put("packageX", "Sign=WXPay");
                data.put("sign", Backend.md5(payment.getString("preOrderNo")));
                data.put("body", "orderNo=" + payment.getString("orderNo") + "&amount=" + amount);
                pre.put("wxPayData", data);
            }
            return pre;
        });
        routes.put("/open/acs/pay/sendPay", c -> {
            JSONObject agent = c.agent();
            JSONObject payment = payment(c, state, agent);
            if (!"HK".equals(payment.getString("payType"))) {
                throw new Fail(Backend.SIGN_ERROR, "该支付单不能用货款支付");
            }
            if (PAID.equals(payment.getString("payStatus"))) {
                return result(payment);
            }
            AccountRoutes.checkPassword(agent.getString("payPassword"), c.text("payPassword"), "支付密码错误");
            if ("GOODS_PAYMENT".equals(payment.getString("scene"))) {
                throw new Fail(Backend.SIGN_ERROR, "货款充值不能用货款支付");
            }
            long amount = payment.getLongValue("amount");
            WalletRoutes.need(agent, "huokuanFee", amount);
            WalletRoutes.move(state, agent, "huokuanFee", -amount, "货款支付", payment.getString("orderNo"));
            payment.put("payStatus", PAID);
            paid(state, agent, payment);
            return result(payment);
        });
        routes.put("/open/acs/pay/querySingle", c -> result(payment(c, state, c.agent())));
    }

    /** The state that an unpaid order of the scene waits in. */
    private static int waitPay(String scene) {
        return "NORMAL_BUY_ORDER".equals(scene) ? OrderRoutes.WAIT_PAY
                : "INTEGRAL_ORDER".equals(scene) ? PointsRoutes.WAIT_PAY : StoreRoutes.WAIT_PAY;
    }

    /** What the scene pays: null for goods money, whose amount is the request's. */
    private static JSONObject target(Call c, State state, JSONObject agent, String scene) {
        switch (scene) {
            case "NORMAL_BUY_ORDER":
                return State.get(State.list(agent, "orders"), "orderNo", c.need("orderNo"), "订单");
            case "CLOUD_BUY_ORDER":
                return State.get(State.list(agent, "storeOrders"), "orderNo", c.need("orderNo"), "云仓订单");
            case "INTEGRAL_ORDER":
                return State.get(State.list(agent, "pointsOrders"), "orderNo", c.need("orderNo"), "积分订单");
            case "REGISTER_PAY":
            case "AGENT_UPGRADE":
                JSONObject open = agent.getJSONObject("openOrder");
                if (open == null) {
                    throw new Fail(Backend.SIGN_ERROR, "没有待支付的开通/升级订单");
                }
                return open;
            case "NEW_AGENT_OTHER_PAY":
                JSONObject ask = State.get(state.list("substitutePays"), "payOtherOrderNo",
                        c.text("payOtherOrderNo").isEmpty() ? c.need("orderNo") : c.text("payOtherOrderNo"), "代付单");
                if (ask.getLongValue("payerId") != agent.getLongValue("agentId")) {
                    throw new Fail(Backend.SIGN_ERROR, "不是你的代付单");
                }
                ask.put("paymentAmount", ask.getLongValue("orderAmount"));
                return ask;
            case "GOODS_PAYMENT":
                return null;
            default:
                throw new Fail(Backend.SIGN_ERROR, "未知的支付场景 " + scene);
        }
    }

    private static JSONObject payment(Call c, State state, JSONObject agent) {
        JSONObject payment = State.get(state.list("payments"), "preOrderNo", c.need("preOrderNo"), "支付单");
        if (payment.getLongValue("agentId") != agent.getLongValue("agentId")) {
            throw new Fail(Backend.SIGN_ERROR, "支付单不存在");
        }
        return payment;
    }

    private static JSONObject result(JSONObject payment) {
        JSONObject result = new JSONObject();
        result.put("payStatus", payment.getString("payStatus"));
        result.put("channelErrorMessage", PAID.equals(payment.getString("payStatus")) ? "" : "未支付");
        return result;
    }

    /** What a paid pre-order does to its order. */
    private static void paid(State state, JSONObject agent, JSONObject payment) {
        String no = payment.getString("orderNo");
        long amount = payment.getLongValue("amount");
        switch (payment.getString("scene")) {
            case "NORMAL_BUY_ORDER":
                JSONObject order = State.get(State.list(agent, "orders"), "orderNo", no, "订单");
                order.put("status", OrderRoutes.WAIT_SEND);
                order.put("payAmount", amount);
                order.put("paymentNo", payment.getString("preOrderNo"));
                OrderRoutes.stream(order, "已支付");
                break;
            case "CLOUD_BUY_ORDER":
                StoreRoutes.paid(state, agent, State.get(State.list(agent, "storeOrders"), "orderNo", no, "云仓订单"));
                break;
            case "INTEGRAL_ORDER":
                PointsRoutes.paid(agent, State.get(State.list(agent, "pointsOrders"), "orderNo", no, "积分订单"));
                break;
            case "REGISTER_PAY":
            case "AGENT_UPGRADE":
                StoreRoutes.paid(state, agent, agent.getJSONObject("openOrder"));
                break;
            default:
                JSONObject ask = State.get(state.list("substitutePays"), "payOtherOrderNo", no, "代付单");
                ask.put("status", StoreRoutes.ASK_PAID);
                ask.put("operateTime", State.now());
                JSONObject asker = State.get(state.agents, "agentId", ask.get("agentId"), "代理");
                asker.put("agentLevel", ask.getLongValue("agentLevelId"));
                asker.put("stepType", "FINISH");
                asker.put("depositFee", asker.getLongValue("depositFee") + ask.getLongValue("depositAmount"));
        }
    }
}
