/*
 * Part of the stand-in backend (see Backend): the wallet (AccountApi): the accounts of an agent
 * (goods money huokuanFee, cash bag cashBagFee, commission, bonus, deposit, in fen), their records,
 * moves between them and to another agent, withdrawals to the bound bank card, the bank card with
 * its SMS code, the pay password check, and the signing steps that a withdrawal asks for.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/open/acs/agent/account/info/v3", c -> {
            JSONObject agent = c.agent();
            JSONObject info = State.pick(agent, "agentId", "bonusAmount", "cashBagFee", "commissionAmount", "depositFee",
                    "huokuanFee");
            JSONArray balances = new JSONArray();
            for (Object level : State.list(agent, "cwareStoreLevels")) {
                JSONObject line = new JSONObject();
                line.put("cwareStoreId", ((JSONObject) level).getLongValue("cwareStoreId"));
                line.put("amount", agent.getLongValue("huokuanFee"));
                balances.add(line);
            }
            info.put("balanceList", balances);
            info.put("bonusList", new JSONArray());
            info.put("allowDepositTransYue", agent.getLongValue("depositFee") > 0);
            return info;
        });
        routes.put("/open/acs/agent/account/trans/balance/types", c -> state.data.getJSONObject("transTypes"));
        routes.put("/open/acs/agent/bonus", c -> {
            JSONObject agent = c.agent();
            JSONObject income = State.pick(agent, "agentId", "bonusAmount");
            income.put("bonusAllowTxAmount", agent.getLongValue("bonusAmount"));
            income.put("tixianCycle", "每月 10 日");
            income.put("bonusList", new JSONArray());
            return income;
        });
        routes.put("/open/acs/agent/account/trans/search", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "transfers")) {
                JSONObject record = (JSONObject) item;
                if ((c.text("transType").isEmpty() || c.text("transType").equals(record.getString("transType")))
                        && (c.text("acctType").isEmpty() || c.text("acctType").equals(record.getString("acctType")))) {
                    found.add(record);
                }
            }
            return c.page(found);
        });
        routes.put("/open/acs/agent/account/trans/detail", c -> {
            JSONObject record = (JSONObject) State.get(State.list(c.agent(), "transfers"), "id", c.need("transId"), "流水")
                    .clone();
            record.put("actualAmount", record.getLongValue("transFee"));
            return record;
        });
        routes.put("/user/agent/verifyPaypw", c -> {
            AccountRoutes.checkPassword(c.agent().getString("payPassword"), c.text("payPassword"), "支付密码错误");
            return "验证成功";
        });
        // moves between the agent's own accounts, each with the pay password
        routes.put("/open/acs/agent/account/trans/yue", c -> between(c, state, "cashBagFee", "huokuanFee", "现金袋转货款"));
        routes.put("/open/acs/agent/account/trans/bonus", c -> between(c, state, "bonusAmount", "huokuanFee", "奖金转货款"));
        routes.put("/open/acs/agent/account/trans/inHuokuan", c -> between(c, state, "depositFee", "huokuanFee", "保证金转货款"));
        routes.put("/open//acs/agent/account/trans/depositBuyue", c -> between(c, state, "depositFee", "cashBagFee", "保证金转余额"));
        routes.put("/open/acs/agent/account/trans/deposit", c -> {
            JSONObject agent = c.agent();
            JSONObject other = State.get(state.agents, "agentPhone", c.need("intoAgentMobile"), "转入代理");
            if (other == agent) {
                throw new Fail(Backend.SIGN_ERROR, "不能转给自己");
            }
            long fee = fee(c);
            AccountRoutes.checkPassword(agent.getString("payPassword"), c.text("payPassword"), "支付密码错误");
            need(agent, "depositFee", fee);
            move(state, agent, "depositFee", -fee, "保证金转出给 " + other.getString("realName"), null);
            move(state, other, "depositFee", fee, "保证金转入自 " + agent.getString("realName"), null);
            return "转账成功";
        });
        routes.put("/open/acs/agent/tixian/rules", c -> state.data.getJSONObject("withdrawalRule"));
        routes.put("/open/settlement/send/smsCode", c -> {
            String phone = c.need("telephone");
            String code = state.digits(6);
            state.smsCodes.put(phone, code);
            System.out.println("backend: SMS code for " + phone + ": " + code);
            return "发送成功";
        });
        routes.put("/open/acs/agent/bank/band/v3", c -> {
            JSONObject agent = c.agent();
            AccountRoutes.checkCode(state, c.need("telephone"), c.text("smsCode"), true);
            JSONObject bank = State.find(state.data.getJSONObject("withdrawalRule").getJSONArray("bankInfos"), "id",
                    c.text("bankId"));
            JSONObject card = new JSONObject(true);
            card.put("id", state.nextId());
            card.put("bankType", 1);
            card.put("bankName", bank != null ? bank.getString("bankName") : c.need("bankName"));
            card.put("logoUrl", bank != null ? bank.getString("logoUrl") : "");
            card.put("bankCardNo", c.need("bankCardNo"));
            card.put("bankAddress", c.text("bankAddress"));
            card.put("status", 1);
            card.put("bandType", 1);
            card.put("isSendThird", false);
            agent.put("bankCard", card);
            return "绑定成功";
        });
        routes.put("/open/acs/agent/tixian/bankInfo/v2", c -> c.agent().getJSONObject("bankCard"));
        routes.put("/open/acs/agent/bank/unbind/v3", c -> {
            if (c.agent().remove("bankCard") == null) {
                throw new Fail(Backend.SIGN_ERROR, "未绑定银行卡");
            }
            return "解绑成功";
        });
        routes.put("/open/acs/agent/tixian/apply/v3", c -> {
            JSONObject agent = c.agent();
            String account = c.number("isCommission") == 1 ? "commissionAmount" : "cashBagFee";
            return withdraw(c, state, agent, account);
        });
        routes.put("/open/agent/bonus/tixian/apply", c -> withdraw(c, state, c.agent(), "bonusAmount")
                .getString("txOrderNo"));
        // signing and identity steps that a withdrawal asks for: the agent's flags
        routes.put("/open/esign/verifyId", c -> {
            c.agent().put("esignFlag", 1);
            return "认证成功";
        });
        routes.put("/open/esign/confirmSign", c -> {
            JSONObject agent = c.agent();
            JSONObject sign = new JSONObject();
            sign.put("signStep", agent.getIntValue("esignFlag") == 1 ? "FINISH" : "SIGN");
            sign.put("signUrl", "https://" + Backend.HOST + "/esign/" + agent.getString("agentId"));
            return sign;
        });
        routes.put("/open/settlement/send/auth", c -> {
            c.agent().put("settlementAuth", true);
            return "认证成功";
        });
        routes.put("/open/daxiong/faceInfo", c -> {
            JSONObject agent = c.agent();
            JSONObject face = new JSONObject(true);
            face.put("agentFaceUrl", "https://" + Backend.HOST + "/face/" + agent.getString("agentId"));
            face.put("daxiongWxspCode", "DX" + agent.getString("agentId"));
            face.put("finishFace", agent.getIntValue("daxiongSignFlag") == 1);
            return face;
        });
        routes.put("/open/daxiong/protocol", c -> state.data.getJSONObject("signProtocol"));
        routes.put("/open/daxiong/sign", c -> {
            JSONObject agent = c.agent();
            c.need("bankCardNo");
            agent.put("daxiongSignFlag", 1);
            agent.put("isFinishSign", true);
            return "签约成功";
        });
        routes.put("/open/daxiong/levyContract", c -> {
            JSONObject levy = new JSONObject(true);
            levy.put("contractUrl", "https://" + Backend.HOST + "/contract/levy.html");
            levy.put("levyName", "云仓灵活用工平台");
            levy.put("signStatus", c.agent().getIntValue("daxiongSignFlag"));
            return levy;
        });
    }

    private static long fee(Call c) {
        long fee = c.number("transFee");
        if (fee <= 0) {
            throw new Fail(Backend.SIGN_ERROR, "金额需大于 0");
        }
        return fee;
    }

    private static Object between(Call c, State state, String from, String to, String what) {
        JSONObject agent = c.agent();
        long fee = fee(c);
        AccountRoutes.checkPassword(agent.getString("payPassword"), c.text("payPassword"), "支付密码错误");
        need(agent, from, fee);
        move(state, agent, from, -fee, what, null);
        move(state, agent, to, fee, what, null);
        return "转账成功";
    }

    /** Refuses when the account holds less than the amount. */
    static void need(JSONObject agent, String account, long amount) {
        if (agent.getLongValue(account) < amount) {
            throw new Fail(OrderRoutes.TOO_LITTLE_BALANCE, "余额不足");
        }
    }

    /** Adds the amount (negative: takes it) to one of the agent's accounts, with a record. */
    static void move(State state, JSONObject agent, String account, long amount, String what, String orderNo) {
        agent.put(account, agent.getLongValue(account) + amount);
        JSONObject record = new JSONObject(true);
        record.put("id", state.nextId());
        // the record lists that the wallet screens ask for by acctType
        record.put("acctType", account.equals("cashBagFee") ? "MECHANT" : account.equals("bonusAmount") ? "BONUS"
                : account.equals("depositFee") ? "DEPOSIT" : "COMMISSION");
        record.put("transType", account + (amount < 0 ? "_OUT" : "_IN"));
        record.put("transTypeNote", what);
        record.put("transFee", Math.abs(amount));
        record.put("inOutType", amount < 0 ? 2 : 1);
        record.put("relateOrderNo", orderNo);
        record.put("createTime", State.now());
        record.put("status", 1);
        record.put("remark", what);
        State.list(agent, "transfers").add(0, record);
    }

    private static JSONObject withdraw(Call c, State state, JSONObject agent, String account) {
        long fee = c.number("tixianFee", c.number("transFee"));
        if (fee <= 0) {
            throw new Fail(Backend.SIGN_ERROR, "金额需大于 0");
        }
        JSONObject card = agent.getJSONObject("bankCard");
        if (card == null) {
            throw new Fail(Backend.SIGN_ERROR, "请先绑定银行卡");
        }
        AccountRoutes.checkPassword(agent.getString("payPassword"), c.text("payPassword"), "支付密码错误");
        need(agent, account, fee);
        long hand = 0;
        for (Object item : state.data.getJSONObject("withdrawalRule").getJSONArray("handFees")) {
            JSONObject rule = (JSONObject) item;
            if (fee >= rule.getLongValue("minFee") && fee <= rule.getLongValue("maxFee")) {
                hand = rule.getLongValue("handFee");
            }
        }
        String no = state.nextNo("TX");
        move(state, agent, account, -fee, "提现到 " + card.getString("bankName") + "，手续费 " + hand, no);
        JSONObject record = State.list(agent, "transfers").getJSONObject(0);
        record.put("bankName", card.getString("bankName"));
        record.put("bankCardNo", card.getString("bankCardNo"));
        record.put("perTaxAmount", hand);
        JSONObject order = new JSONObject();
        order.put("txOrderNo", no);
        return order;
    }
}
