/*
 * Part of the stand-in backend (see Backend): the wallet (AccountApi): the accounts of an agent
 * (goods money huokuanFee, balance cashBagFee, commission, bonus or promotion fee, deposit, in fen),
 * their records, moves between them and to another agent, withdrawals to the bound bank card, the
 * bank card with its SMS code, the pay password check, and the signing steps that a withdrawal asks
 * for.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/open/acs/agent/account/info/v3", c -> {
            JSONObject agent = c.agent();
            JSONObject info = State.pick(agent, "agentId", "bonusAmount", "cashBagFee", "commissionAmount", "depositFee",
                    "huokuanFee");
            // what the withdrawal screen offers by cloud store: the balance, and the promotion fee
            // (WithdrawPresenter)
            info.put("balanceList", byStore(state, agent, "cashBagFee"));
            info.put("bonusList", byStore(state, agent, "bonusAmount"));
            info.put("allowDepositTransYue", agent.getLongValue("depositFee") > 0);
            return info;
        });
        routes.put("/open/acs/agent/account/trans/balance/types", c -> state.data.getJSONObject("transTypes"));
        routes.put("/open/acs/agent/bonus", c -> {
            JSONObject agent = c.agent();
            JSONObject income = State.pick(agent, "agentId", "bonusAmount");
            income.put("bonusAllowTxAmount", agent.getLongValue("bonusAmount"));
            income.put("tixianCycle", "每月 10 日");
            income.put("bonusList", byStore(state, agent, "bonusAmount"));
            return income;
        });
        routes.put("/open/acs/agent/account/trans/search", c -> {
            // the filter dialogs' store, dates (yyyy-MM-dd) and order number, each left out when unset
            String from = c.text("beginCreateTime");
            String to = c.text("endCreateTime");
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "transfers")) {
                JSONObject record = (JSONObject) item;
                String day = record.getString("createTime").substring(0, 10);
                if ((c.text("transType").isEmpty() || c.text("transType").equals(record.getString("transType")))
                        && (c.text("acctType").isEmpty() || c.text("acctType").equals(record.getString("acctType")))
                        && (c.text("cwareStoreId").isEmpty() || c.text("cwareStoreId").equals(record.getString("cwareStoreId")))
                        && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
                        && (c.text("relateOrderNo").isEmpty()
                        || String.valueOf(record.getString("relateOrderNo")).contains(c.text("relateOrderNo")))) {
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
            // the pay password screens send it as currentPassword (WithdrawPresenter, TransferPresenter...)
            AccountRoutes.checkPassword(c.agent().getString("payPassword"), c.text("currentPassword"), "支付密码错误");
            return "验证成功";
        });
        // moves between the agent's own accounts, each with the pay password
        routes.put("/open/acs/agent/account/trans/yue", c -> between(c, state, "cashBagFee", "huokuanFee", "余额转货款"));
        routes.put("/open/acs/agent/account/trans/bonus", c -> between(c, state, "bonusAmount", "huokuanFee", "推广费转货款"));
        // goods money from the balance (transType 1) or the deposit (2): GoodsPaymentRechargeActivity,
        // DepositTransferPresenterImpl
        routes.put("/open/acs/agent/account/trans/inHuokuan", c -> c.number("transType") == 1
                ? between(c, state, "cashBagFee", "huokuanFee", "余额充值货款")
                : between(c, state, "depositFee", "huokuanFee", "保证金转货款"));
        // the deposit makes up the balance's debt, with no amount or password (DepositPresenter)
        routes.put("/open//acs/agent/account/trans/depositBuyue", c -> {
            JSONObject agent = c.agent();
            long fee = Math.min(agent.getLongValue("depositFee"), -agent.getLongValue("cashBagFee"));
            if (fee <= 0) {
                throw new Fail(Backend.SIGN_ERROR, "没有需要补充的余额");
            }
            move(state, agent, "depositFee", -fee, "保证金补充余额", null);
            move(state, agent, "cashBagFee", fee, "保证金补充余额", null);
            return "补充成功";
        });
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
        // isCommission 1 is the promotion fee (WithdrawPresenter); the commission screen is the one
        // caller that sends taskImg (WithdrawalPresenterImpl); else the balance
        routes.put("/open/acs/agent/tixian/apply/v3", c -> {
            JSONObject agent = c.agent();
            String account = c.number("isCommission") == 1 ? "bonusAmount"
                    : c.params.containsKey("taskImg") ? "commissionAmount" : "cashBagFee";
            return withdraw(c, state, agent, account, c.number("tixianFee", c.number("transFee")));
        });
        // the whole withdrawable promotion fee, with the task's picture (app.account.presenter.AccountPresenter)
        routes.put("/open/agent/bonus/tixian/apply", c -> withdraw(c, state, c.agent(), "bonusAmount",
                c.agent().getLongValue("bonusAmount")).getString("txOrderNo"));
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
        // the face check that a withdrawal of the promotion fee asks for: done (daxiongSignFlag 2, as
        // AgentUtil reads it) once the agent has opened its face check page (pageOpened)
        routes.put("/open/daxiong/faceInfo", c -> {
            JSONObject agent = c.agent();
            JSONObject face = new JSONObject(true);
            String page = page(state, "face", agent);
            face.put("agentFaceUrl", page + ".html");
            face.put("daxiongWxspCode", page + ".png"); // the mini program's code, a picture
            face.put("finishFace", agent.getIntValue("daxiongSignFlag") == 2);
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
        // the seed's levy subject, with the agent's own contract, signed (1) once its page was opened
        routes.put("/open/daxiong/levyContract", c -> {
            JSONObject agent = c.agent();
            JSONObject levy = State.pick(state.data.getJSONObject("levySubject"), "levyName");
            levy.put("contractUrl", page(state, "levy", agent) + ".html");
            levy.put("signStatus", agent.getIntValue("levySignStatus"));
            return levy;
        });
    }

    /** The agent's own page of a step, under the configuration's ACTIVITY_PAGE_URL, which the backend serves. */
    private static String page(State state, String step, JSONObject agent) {
        return State.find(state.data.getJSONObject("sysConfig").getJSONArray("systemConfig"), "configName",
                "ACTIVITY_PAGE_URL").getString("configValue") + "/" + step + "/" + agent.getString("agentId");
    }

    /**
     * A GET of an agent's face check or levy contract page (the faceInfo and levyContract routes' own
     * addresses), which the user opens in the phone's browser: that step is done for that agent.
     */
    static void pageOpened(State state, String path) {
        Matcher page = Pattern.compile(".*/(face|levy)/(\\d+)\\.html").matcher(path);
        JSONObject agent = page.matches() ? State.find(state.agents, "agentId", page.group(2)) : null;
        if (agent != null && page.group(1).equals("face")) {
            agent.put("daxiongSignFlag", 2);
        } else if (agent != null) {
            agent.put("levySignStatus", 1);
        }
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
        // both records carry the transfer's number, which the balance's records show after the note
        String no = state.nextNo("ZZ");
        move(state, agent, from, -fee, what, no);
        move(state, agent, to, fee, what, no);
        return "转账成功";
    }

    /** Refuses when the account holds less than the amount. */
    static void need(JSONObject agent, String account, long amount) {
        if (agent.getLongValue(account) < amount) {
            throw new Fail(OrderRoutes.TOO_LITTLE_BALANCE, "余额不足");
        }
    }

    /** Each of the agent's cloud stores with its amount of the account: all of it in the first. */
    private static JSONArray byStore(State state, JSONObject agent, String account) {
        JSONArray lines = new JSONArray();
        for (Object level : State.list(agent, "cwareStoreLevels")) {
            long id = ((JSONObject) level).getLongValue("cwareStoreId");
            JSONObject store = State.find(state.list("cloudStores"), "cwareStoreId", id);
            JSONObject line = new JSONObject(true);
            line.put("cwareStoreId", id);
            line.put("amount", lines.isEmpty() ? agent.getLongValue(account) : 0);
            line.put("allowTxAmount", line.getLongValue("amount"));
            line.put("storeBonusName", (store == null ? "" : store.getString("cwareName")) + "推广费");
            lines.add(line);
        }
        return lines;
    }

    /** Adds the amount (negative: takes it) to one of the agent's accounts, with a record. */
    static void move(State state, JSONObject agent, String account, long amount, String what, String orderNo) {
        agent.put(account, agent.getLongValue(account) + amount);
        JSONObject record = new JSONObject(true);
        record.put("id", state.nextId());
        // the record lists that the wallet screens ask for by acctType: balance, promotion fee,
        // deposit, commission and goods money (GoodsPaymentActivity)
        record.put("acctType", account.equals("cashBagFee") ? "MECHANT" : account.equals("bonusAmount") ? "BONUS"
                : account.equals("depositFee") ? "DEPOSIT" : account.equals("commissionAmount") ? "COMMISSION" : "NORMAL");
        JSONArray stores = State.list(agent, "cwareStoreLevels");
        record.put("cwareStoreId", stores.isEmpty() ? 0 : stores.getJSONObject(0).getLongValue("cwareStoreId"));
        record.put("transType", account + (amount < 0 ? "_OUT" : "_IN"));
        record.put("transTypeNote", what);
        record.put("transFee", Math.abs(amount));
        record.put("inOutType", amount < 0 ? 2 : 1);
        record.put("relateOrderNo", orderNo);
        record.put("createTime", State.now());
        record.put("inOrCancelTime", State.now());
        record.put("status", 1);
        record.put("remark", what);
        State.list(agent, "transfers").add(0, record);
    }

    private static JSONObject withdraw(Call c, State state, JSONObject agent, String account, long fee) {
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
        // a withdrawal opens its own detail screen (BalanceActivity), in progress (3) at the bank
        JSONObject record = State.list(agent, "transfers").getJSONObject(0);
        record.put("transType", "WITHDRAW");
        record.put("transTypeNote", "提现");
        record.put("status", 3);
        record.put("bankName", card.getString("bankName"));
        record.put("bankCardNo", card.getString("bankCardNo"));
        record.put("perTaxAmount", hand);
        JSONObject order = new JSONObject();
        order.put("txOrderNo", no);
        return order;
    }
}
