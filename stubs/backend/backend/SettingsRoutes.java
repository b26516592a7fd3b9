/*
 * Part of the stand-in backend (see Backend): settings and the rest of UserApi, OldApi and the
 * sales part of OrderApi: the server's configuration, the app's version, the start-up ad and its
 * counts, feedback, messages (company and dealer, read counts), promotion invitations, share
 * links, retail customers and their orders (the retail mall), and the agent's sales figures.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/user/agent/sysConfig/v3", c -> {
            JSONObject config = (JSONObject) state.data.getJSONObject("sysConfig").clone();
            // an agent's own settings (saleBonusShow: AGENT_SALE_BONUS_SHOW_FLAG) join those of everyone
            // when the app asks with its session, at a start after the login
            JSONObject agent = c.agentIfAny();
            if (agent != null && agent.containsKey("saleBonusShow")) {
                JSONArray settings = (JSONArray) config.getJSONArray("systemConfig").clone();
                JSONObject flag = new JSONObject(true);
                flag.put("configName", "AGENT_SALE_BONUS_SHOW_FLAG");
                flag.put("configValue", agent.getString("saleBonusShow"));
                settings.add(flag);
                config.put("systemConfig", settings);
            }
            config.put("openScreenAd", state.data.getJSONObject("popupAd"));
            return config;
        });
        routes.put("/user/client/app/version", c -> state.data.getJSONObject("appVersion"));
        routes.put("/user/index/popupAd", c -> state.data.getJSONObject("popupAd"));
        routes.put("/user/index/popupad/click", c -> count(state, "clickCount"));
        routes.put("/user/index/popupad/open", c -> count(state, "openCount"));
        routes.put("/user/agent/problem/save", c -> {
            JSONObject agent = c.agent();
            JSONObject feedback = new JSONObject(true);
            feedback.put("id", state.nextId());
            feedback.put("problemCode", state.nextNo("FB"));
            feedback.put("problemCate", c.number("problemCate", 1));
            // the text is the title; problemDetail, when sent, the pictures' URLs joined by commas
            // (FeedbackPresenter, FeedBackActivity)
            feedback.put("problemTitle", c.need("problemTitle"));
            feedback.put("problemList", c.text("problemDetail").isEmpty() ? new JSONArray()
                    : new JSONArray(java.util.Arrays.asList((Object[]) c.text("problemDetail").split(","))));
            feedback.put("status", 0);
            feedback.put("createTime", State.now());
            State.list(agent, "feedbacks").add(0, feedback);
            return "提交成功";
        });
        routes.put("/user/agent/problem/list", c -> c.page(State.list(c.agent(), "feedbacks")));
        routes.put("/user/agent/message/company/list", c -> {
            JSONObject agent = c.agent();
            JSONArray found = new JSONArray();
            for (Object item : state.list("companyMessages")) {
                JSONObject message = (JSONObject) item;
                JSONArray levels = State.list(message, "agentLevelIds");
                if (levels.isEmpty() || State.has(levels, agent.get("agentLevel"))) {
                    found.add(State.pick(message, "id", "title", "messageType", "deployTime", "readCnt"));
                }
            }
            return c.page(found);
        });
        routes.put("/user/agent/message/company/detail", c -> {
            JSONObject message = State.get(state.list("companyMessages"), "id", c.need("companyMsgId"), "消息");
            JSONArray readers = State.list(message, "readers");
            if (!State.has(readers, c.agent().get("agentId"))) {
                readers.add(c.agent().getLong("agentId"));
                message.put("readCnt", message.getIntValue("readCnt") + 1);
            }
            return message;
        });
        routes.put("/user/agent/message/list", c -> {
            // the agent's own news: one line for each of its orders' steps
            JSONArray messages = new JSONArray();
            for (Object item : State.list(c.agent(), "orders")) {
                JSONObject order = (JSONObject) item;
                for (Object s : State.list(order, "timeStreams")) {
                    JSONObject step = (JSONObject) s;
                    JSONObject message = new JSONObject(true);
                    message.put("title", step.getString("timeNodeName"));
                    message.put("content", "订单 " + order.getString("orderNo") + " " + step.getString("timeNodeName"));
                    message.put("orderNo", order.getString("orderNo"));
                    message.put("createTime", step.getString("timeValue"));
                    messages.add(message);
                }
            }
            messages.sort((a, b) -> ((JSONObject) b).getString("createTime").compareTo(((JSONObject) a).getString("createTime")));
            return c.page(messages);
        });
        routes.put("/user/agent/invite/save/v3", c -> {
            JSONObject agent = c.agent();
            JSONObject invite = new JSONObject(true);
            invite.put("id", state.nextId());
            invite.put("agentId", agent.getLongValue("agentId"));
            invite.put("cwareStoreId", c.number("cwareStoreId", 1));
            // no agentLevelType: no single level fixed (SharePresenterImpl), which the app names 会员
            invite.put("agentLevelId", c.number("agentLevelType"));
            invite.put("inviteCode", state.digits(8));
            invite.put("timeLimit", (int) c.number("validTimes", 1));
            invite.put("usedTime", 0);
            invite.put("insertTime", State.now());
            invite.put("validTime", LocalDateTime.now().plusHours(c.number("validHours", 24))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            State.list(agent, "invites").add(0, invite);
            return invite.getString("inviteCode");
        });
        routes.put("/user/agent/invite/list/v3", c -> c.page(State.list(c.agent(), "invites")));
        routes.put("/user/agent/invite/delete/v3", c -> {
            JSONArray invites = State.list(c.agent(), "invites");
            invites.remove(State.get(invites, "id", c.need("inviteId"), "邀请"));
            return "删除成功";
        });
        routes.put("/cmall/weixin/shortlink/query", c -> {
            JSONObject agent = c.agent();
            String path = "/s/" + Long.toString(Math.abs((agent.getString("agentId") + c.text("jumpParam") + c.text("productId"))
                    .hashCode()), 36);
            JSONObject share = new JSONObject(true);
            share.put("shortUrl", "https://" + Backend.HOST + path);
            share.put("codeUrl", "https://" + Backend.HOST + "/qr" + path + ".png");
            JSONObject config = new JSONObject(true);
            config.put("shareTitle", agent.getString("nickName") + " 的云仓小店");
            config.put("shareType", 1);
            config.put("paperwork", "好物推荐，点开即买");
            share.put("shareConfig", config);
            return share;
        });
        routes.put("/cmall/member/search", c -> c.page(State.list(c.agent(), "customers")));
        // the list's tabs (RetailOrderListActivity) by the states that RetailOrderAdapter shows
        Map<String, java.util.List<Integer>> tabs = Map.of("WAIT_SEND_GOODS", java.util.List.of(2, 3, 4),
                "WAIT_TAKE_GOODS", java.util.List.of(5, 6), "FINISHED", java.util.List.of(7, 16),
                "CANCEL", java.util.List.of(8, 15));
        routes.put("/cmall/order/search", c -> {
            JSONArray found = new JSONArray();
            for (Object item : State.list(c.agent(), "retailOrders")) {
                if (c.text("status").isEmpty()
                        || tabs.getOrDefault(c.text("status"), java.util.List.of()).contains(((JSONObject) item).getIntValue("status"))) {
                    found.add(item);
                }
            }
            return c.page(found);
        });
        routes.put("/cmall/order/detail", c -> retail(c));
        // retail order states (RetailOrderAdapter): 2 and 3 to send, 5 sent, 8 cancelled
        routes.put("/cmall/order/agent/confirm/v3", c -> {
            JSONObject order = retail(c);
            if (order.getIntValue("status") != 2 && order.getIntValue("status") != 3) {
                throw new Fail(40045, "订单状态已变化");
            }
            order.put("status", 5);
            order.put("sendTime", State.now());
            return "已确认发货";
        });
        routes.put("/cmall/order/agent/cancel/v3", c -> {
            JSONObject order = retail(c);
            if (order.getIntValue("status") != 2 && order.getIntValue("status") != 3) {
                throw new Fail(40045, "订单状态已变化");
            }
            order.put("status", 8);
            order.put("cancelTime", State.now());
            return "已取消";
        });
        registerSales(routes, state);
    }

    private static JSONObject retail(Call c) {
        return State.get(State.list(c.agent(), "retailOrders"), "orderNo", c.need("orderNo"), "订单");
    }

    private static long count(State state, String key) {
        JSONObject ad = state.data.getJSONObject("popupAd");
        ad.put(key, ad.getLongValue(key) + 1);
        return ad.getLongValue(key);
    }

    /** The month's figures, computed from the agent's paid pick-up orders. */
    private static void registerSales(Map<String, Backend.Route> routes, State state) {
        routes.put("/order/order/sale/monthdata", c -> {
            JSONObject agent = c.agent();
            long[] sums = month(state, agent, c.text("yearmonth"));
            JSONObject sale = new JSONObject(true);
            sale.put("agentLevelId", agent.getIntValue("agentLevel"));
            JSONObject line = new JSONObject(true);
            line.put("cwareStoreId", 1L);
            line.put("storeName", "云仓");
            line.put("totalSaleAmount", sums[0]);
            line.put("personSaleAmount", sums[0] - sums[1]);
            line.put("pickupSaleAmount", sums[1]);
            line.put("totalSaleName", "本月销售额");
            line.put("rankFlag", true);
            // the store's promotion fee: the agent's, not yet settled, in the current month
            JSONObject store = State.find(state.list("cloudStores"), "cwareStoreId", 1L);
            line.put("bonusName", store.getString("cwareName") + "推广费");
            line.put("bonusFee", c.text("yearmonth").replace("-", "").equals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")))
                    ? agent.getLongValue("bonusAmount") : 0L);
            line.put("iconColour", store.getString("iconColour"));
            JSONArray sales = new JSONArray();
            sales.add(line);
            sale.put("saleList", sales);
            JSONObject profit = new JSONObject(true);
            profit.put("cwareStoreId", 1L);
            profit.put("storeName", "云仓");
            profit.put("amount", sums[2]);
            profit.put("iconColour", store.getString("iconColour"));
            JSONArray profits = new JSONArray();
            profits.add(profit);
            sale.put("profitList", profits);
            sale.put("bonusList", new JSONArray());
            return sale;
        });
        routes.put("/order/order/sale/total/v3", c -> {
            long[] sums = month(state, c.agent(), c.text("yearmonth"));
            JSONObject profit = new JSONObject(true);
            profit.put("profitAmount", sums[2]);
            profit.put("tainsitAmount", 0);
            // the month's profit by cloud store, which makes up the total
            JSONArray entries = new JSONArray();
            for (Object item : state.list("cloudStores")) {
                JSONObject store = (JSONObject) item;
                long amount = month(state, c.agent(), c.text("yearmonth"), store.getLongValue("cwareStoreId"))[2];
                if (amount != 0) {
                    JSONObject entry = State.pick(store, "cwareStoreId", "cwareName");
                    entry.put("coverImage", store.getString("iconUrl"));
                    entry.put("profitAmount", amount);
                    entry.put("tainsitAmount", 0);
                    entries.add(entry);
                }
            }
            profit.put("gainSaveList", entries);
            return profit;
        });
        routes.put("/open/acs/agent/account/telmelix/totalfee", c -> cardSales(c).stream()
                .mapToLong(r -> ((JSONObject) r).getLongValue("transFee")).sum());
        routes.put("/open/acs/agent/account/telmelix/search", c -> c.page(cardSales(c)));
        routes.put("/order/order/sale/month/rank", c -> {
            JSONArray rank = new JSONArray();
            for (Object item : state.agents) {
                JSONObject agent = (JSONObject) item;
                JSONObject line = new JSONObject(true);
                line.put("agentId", agent.getLongValue("agentId"));
                line.put("agentName", agent.getString("realName"));
                line.put("agentAvatar", agent.getString("headImgUrl"));
                JSONObject level = State.find(State.list(State.find(state.list("cloudStores"), "cwareStoreId", 1L), "cwareStoreLevels"),
                        "agentLevelId", agent.get("agentLevel"));
                line.put("levelName", level == null ? "" : level.getString("levelName"));
                line.put("performanceAmount", month(state, agent, c.text("yearmonth"))[0]);
                rank.add(line);
            }
            rank.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("performanceAmount"),
                    ((JSONObject) a).getLongValue("performanceAmount")));
            for (int i = 0; i < rank.size(); i++) {
                rank.getJSONObject(i).put("rank", i + 1);
            }
            return rank;
        });
    }

    /** Sales, pick-ups and profit of the month (yyyy-MM or yyyyMM; empty: all time). */
    private static long[] month(State state, JSONObject agent, String yearMonth) {
        return month(state, agent, yearMonth, -1);
    }

    /** The same, the profit of one cloud store's goods only (-1: all). */
    private static long[] month(State state, JSONObject agent, String yearMonth, long storeId) {
        String month = yearMonth.replace("-", "");
        long[] sums = new long[3];
        for (Object item : State.list(agent, "orders")) {
            JSONObject order = (JSONObject) item;
            int status = order.getIntValue("status");
            if (status <= 0 || status == OrderRoutes.WAIT_PAY
                    || !order.getString("createTime").replace("-", "").startsWith(month)) {
                continue;
            }
            sums[0] += order.getLongValue("productAmount");
            sums[1] += order.getLongValue("pickUpAmount");
            for (Object g : State.list(order, "list")) {
                JSONObject goods = (JSONObject) g;
                if (storeId >= 0 && goods.getLongValue("cwareStoreId") != storeId) {
                    continue;
                }
                JSONObject sku = ProductRoutes.sku(state, goods.get("skuId"))[1];
                sums[2] += (sku.getLongValue("skuPrice") - goods.getLongValue("productPrice")) * goods.getIntValue("productNum");
            }
        }
        return sums;
    }

    /** The records of pick-up card sales in the month. */
    private static JSONArray cardSales(Call c) {
        String month = c.text("yearmonth").isEmpty() ? LocalDate.now().toString().substring(0, 7) : c.text("yearmonth");
        JSONArray found = new JSONArray();
        for (Object item : State.list(c.agent(), "transfers")) {
            JSONObject record = (JSONObject) item;
            if ("cardSale".equals(record.getString("acctType"))
                    && record.getString("createTime").replace("-", "").startsWith(month.replace("-", ""))) {
                found.add(record);
            }
        }
        return found;
    }
}
