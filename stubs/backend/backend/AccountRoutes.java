/*
 * Part of the stand-in backend (see Backend): accounts and sessions (UserApi): account check,
 * password and SMS code login, the SMS code (made at random and printed on the output, in place of
 * the SMS gateway), token refresh, log out (the push device's unbinding), the agent application,
 * the visitor registration, profile, identity and passwords.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class AccountRoutes {
    static final String SUPPORT_PHONE = "400-800-1234";
    /** Codes of the error answers that the app shows. */
    static final int NO_ACCOUNT = 20021;
    static final int WRONG_PASSWORD = 20022;
    static final int WRONG_CODE = 20023;
    /** The keys of an agent that are its UserInfo. */
    static final String[] USER_INFO = {"agentId", "agentLevel", "agentPhone", "realName", "nickName", "certName",
            "certImgUrl", "payPsFlag", "esignFlag", "isFinishSign", "daxiongSignFlag", "isQuiting", "zitiFlag",
            "headImgUrl", "idcardType", "idCardNo", "certNo", "maxQuantity", "agentCode", "certStartDate",
            "certEndDate", "companyUserFlag", "roleType", "naxinIdentity", "personCompanyFlag", "cwareStoreLevels",
            "followWxMpFlag"};

    private AccountRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/user/agent/checkAccount", c -> {
            JSONObject agent = State.find(state.agents, "agentPhone", c.need("phone"));
            JSONObject check = new JSONObject();
            // 0: no account, 1: may log in, 3: no password set yet (LoginPresenter)
            check.put("accountStatus", agent == null ? 0 : agent.getString("password") == null ? 3 : 1);
            check.put("logoUrl", state.data.getString("logoUrl"));
            return check;
        });
        routes.put("/user/agent/sms/send", c -> {
            String phone = c.need("mobile");
            String code = state.digits(6);
            state.smsCodes.put(phone, code);
            // stands in for the SMS gateway
            System.out.println("backend: SMS code for " + phone + ": " + code);
            return "发送成功";
        });
        routes.put("/user/agent/verifySmscode", c -> {
            // the pay password's forgotten-password screen sends only the code: the session's phone
            String phone = c.text("mobile").isEmpty() ? c.agent().getString("agentPhone") : c.text("mobile");
            checkCode(state, phone, c.text("smsCode"), false);
            return "验证成功";
        });
        routes.put("/user/agent/login/v3", c -> {
            String phone = c.need("phone");
            JSONObject agent = State.find(state.agents, "agentPhone", phone);
            if (c.number("loginType") == 2) {
                checkCode(state, phone, c.text("smsCode"), true);
                if (agent == null) {
                    // a new phone goes on to the agent application (LoginActivity: INIT), which
                    // shows its upper agent and the cloud store's levels, and registers the phone
                    // of faAgentInfo (ApplyAgentActivity)
                    JSONObject store = state.list("cloudStores").getJSONObject(0);
                    JSONObject upper = upper(state, store);
                    JSONObject bean = new JSONObject();
                    bean.put("stepType", "INIT");
                    bean.put("supportPhone", SUPPORT_PHONE);
                    bean.put("faAgentInfo", faAgentInfo(upper, phone));
                    bean.put("cwareStoreInfo", store);
                    return bean;
                }
            } else {
                if (agent == null) {
                    throw new Fail(NO_ACCOUNT, "账户不存在");
                }
                checkPassword(agent.getString("password"), c.text("password"), "登录密码错误");
            }
            return loginBean(state, agent, newSession(state, agent));
        });
        routes.put("/user/agent/refreshToken", c -> {
            JSONObject agent = c.agent();
            if (c.token != null) {
                state.sessions.remove(c.token);
            }
            JSONObject token = new JSONObject();
            token.put("accessToken", newSession(state, agent));
            return token;
        });
        // log out: the app unbinds the push device and drops its token (MainActivity.showAd)
        routes.put("/user/agent/message/device/unband", c -> {
            JSONObject agent = c.agent();
            agent.remove("deviceToken");
            state.sessions.remove(c.token);
            return "已退出";
        });
        routes.put("/user/agent/message/device/band", c -> {
            c.agent().put("deviceToken", c.need("deviceToken"));
            return "绑定成功";
        });
        routes.put("/user/agent/register/v3", c -> {
            JSONObject store = State.get(state.list("cloudStores"), "cwareStoreId", c.need("cwareStoreId"), "云仓");
            JSONObject agent = newAgent(state, c);
            agent.put("faAgentId", upper(state, store).getLongValue("agentId"));
            JSONObject level = State.get(store.getJSONArray("cwareStoreLevels"), "agentLevelId",
                    c.need("agentLevelId"), "代理等级");
            // a level with fees waits for them to be paid (ApplyAgentActivity: NEW_AGENT_INIT_PAY), the
            // activation order's payment gives the level
            boolean fees = level.getLongValue("levelAmount") + level.getLongValue("depositAmount") > 0;
            agent.put("agentLevel", fees ? 0 : level.getLongValue("agentLevelId"));
            agent.put("stepType", fees ? "NEW_AGENT_INIT_PAY" : "FINISH");
            JSONArray levels = new JSONArray();
            JSONObject own = new JSONObject();
            own.put("cwareStoreId", store.getLongValue("cwareStoreId"));
            own.put("agentLevelId", level.getLongValue("agentLevelId"));
            own.put("firstOrderFlag", 0);
            levels.add(own);
            agent.put("cwareStoreLevels", levels);
            JSONObject registered = new JSONObject();
            registered.put("accessToken", newSession(state, agent));
            registered.put("agentId", agent.getString("agentId"));
            registered.put("cwareStoreLevel", level);
            registered.put("stepType", agent.getString("stepType"));
            registered.put("supportPhone", SUPPORT_PHONE);
            return registered;
        });
        routes.put("/user/agent/tourist/register", c -> {
            JSONObject agent = newAgent(state, c);
            // the visitor's form sends its password as typed (VisitorPresenter); kept as its MD5
            agent.put("password", Backend.md5(c.need("password")));
            agent.put("roleType", 3);
            return loginBean(state, agent, newSession(state, agent));
        });
        routes.put("/user/agent/current/info/v4", c -> State.pick(c.agent(), USER_INFO));
        routes.put("/user/agent/queryByPhone", c -> {
            c.agent();
            JSONObject other = State.get(state.agents, "agentPhone", c.need("phone"), "该手机号的代理");
            JSONObject base = new JSONObject();
            base.put("agentName", other.getString("realName"));
            return base;
        });
        routes.put("/user/h5/agentInfo", c -> {
            JSONObject agent = c.agent();
            String name = agent.getString("realName");
            JSONObject info = new JSONObject();
            info.put("name", name);
            info.put("desensitizedName", name == null || name.isEmpty() ? "" : name.charAt(0) + "**");
            info.put("phone", agent.getString("agentPhone"));
            info.put("idCardNo", agent.getString("idCardNo"));
            info.put("headImg", agent.getString("headImgUrl"));
            info.put("address", agent.getString("address"));
            info.put("deliveryAddressTotal", State.list(agent, "addresses").size());
            return info;
        });
        routes.put("/user/agent/update/avatar", c -> {
            // ProfilePresenter.buildAvatarBody
            String url = c.need("avatar");
            c.agent().put("headImgUrl", url);
            return url;
        });
        routes.put("/user/agent/updateAgentNickName", c -> {
            c.agent().put("nickName", c.need("nickname"));
            return "修改成功";
        });
        routes.put("/user/agent/setPassword", c -> {
            JSONObject agent = c.agent();
            // pwType 2 is the pay password (the pay password screens), else the login password
            String key = c.number("pwType") == 2 ? "payPassword" : "password";
            if (!c.text("smsCode").isEmpty()) {
                checkCode(state, agent.getString("agentPhone"), c.text("smsCode"), true);
            } else if (agent.getString(key) != null) {
                checkPassword(agent.getString(key), c.text("currentPassword"), "原密码错误");
            }
            setPassword(agent, key, c);
            if (key.equals("payPassword")) {
                agent.put("payPsFlag", "1");
            }
            return "设置成功";
        });
        routes.put("/user/agent/findLoginpw", c -> {
            String phone = c.need("mobile");
            JSONObject agent = State.find(state.agents, "agentPhone", phone);
            if (agent == null) {
                throw new Fail(NO_ACCOUNT, "账户不存在");
            }
            checkCode(state, phone, c.text("smsCode"), true);
            setPassword(agent, "password", c);
            return "重置成功";
        });
        routes.put("/user/agent/verifyIdCard", c -> {
            JSONObject agent = State.find(state.agents, "agentPhone", c.need("phone"));
            if (agent == null) {
                throw new Fail(NO_ACCOUNT, "账户不存在");
            }
            putIdentity(agent, c);
            agent.put("stepType", "FINISH");
            JSONObject identity = new JSONObject();
            identity.put("accessToken", newSession(state, agent));
            identity.put("stepType", "FINISH");
            return identity;
        });
        routes.put("/user/agent/modifyIdcard", c -> {
            putIdentity(c.agent(), c);
            return "认证成功";
        });
        routes.put("/user/agent/upload/oss", c -> {
            JSONArray urls = new JSONArray();
            // a picture's URL tells its size (PublishPresenter takes a file without one for a video)
            urls.add("https://" + Backend.HOST + "/oss/" + state.nextId()
                    + (c.text("imageSize").isEmpty() ? ".mp4" : ".jpg?imageSize=" + c.text("imageSize")));
            return urls;
        });
        routes.put("/open/agent/company/info", c -> {
            JSONObject company = c.agent().getJSONObject("company");
            if (company == null) { // nothing filled in yet: the form's status 4, with no licence picture
                company = new JSONObject();
                company.put("status", 4);
                company.put("imgUrl", "");
            }
            return company;
        });
        routes.put("/open/agent/company/uploadInfo", c -> {
            JSONObject company = State.pick(c.params, "companyName", "companyCode", "imgUrl", "legalPerson",
                    "addressInfo", "lianxiMobile", "bankName", "bankAddress", "bankCardNo", "bankCode");
            company.put("id", state.nextId());
            company.put("status", 3); // under review (0 is refused, its remark the reason)
            c.agent().put("company", company);
            return "提交成功";
        });
    }

    /** A session of the agent: its new token. */
    static String newSession(State state, JSONObject agent) {
        String token = Backend.md5(state.digits(20) + agent.getString("agentId"));
        state.sessions.put(token, agent.getLongValue("agentId"));
        return token;
    }

    static JSONObject loginBean(State state, JSONObject agent, String token) {
        JSONObject bean = new JSONObject(true);
        bean.put("stepType", agent.getString("stepType"));
        bean.put("accessToken", token);
        bean.put("supportPhone", SUPPORT_PHONE);
        bean.put("agentInfo", State.pick(agent, USER_INFO));
        JSONObject upper = State.find(state.agents, "agentId", agent.getString("faAgentId"));
        if (upper != null) {
            bean.put("faAgentInfo", faAgentInfo(upper, agent.getString("agentPhone")));
        }
        JSONArray own = agent.getJSONArray("cwareStoreLevels");
        if (own != null && !own.isEmpty()) {
            JSONObject store = State.find(state.list("cloudStores"), "cwareStoreId",
                    own.getJSONObject(0).getString("cwareStoreId"));
            if (store != null) {
                bean.put("cwareStoreInfo", store);
                bean.put("cwareStoreLevel", State.find(store.getJSONArray("cwareStoreLevels"), "agentLevelId",
                        own.getJSONObject(0).getString("agentLevelId")));
            }
        }
        return bean;
    }

    /** The upper agent of a new agent of the store: its agent of the highest level (the lowest id, 1). */
    private static JSONObject upper(State state, JSONObject store) {
        JSONObject upper = null;
        for (Object item : state.agents) {
            JSONObject agent = (JSONObject) item;
            if (State.find(State.list(agent, "cwareStoreLevels"), "cwareStoreId", store.get("cwareStoreId")) != null
                    && agent.getIntValue("agentLevel") > 0
                    && (upper == null || agent.getIntValue("agentLevel") < upper.getIntValue("agentLevel"))) {
                upper = agent;
            }
        }
        if (upper == null) {
            throw new Fail(Backend.SIGN_ERROR, "该云仓暂无可申请的上级");
        }
        return upper;
    }

    private static JSONObject faAgentInfo(JSONObject upper, String phone) {
        JSONObject fa = new JSONObject();
        fa.put("faAgentName", upper.getString("realName"));
        fa.put("faAgentLevel", upper.getIntValue("agentLevel"));
        fa.put("faAgentPhone", upper.getString("agentPhone"));
        fa.put("agentPhone", phone);
        return fa;
    }

    /** The code last sent to the phone; a used one is spent. */
    static void checkCode(State state, String phone, String code, boolean spend) {
        if (code.isEmpty() || !code.equals(state.smsCodes.get(phone))) {
            throw new Fail(WRONG_CODE, "验证码错误");
        }
        if (spend) {
            state.smsCodes.remove(phone);
        }
    }

    /** Passwords travel and are kept as their MD5 (MD5Util.encrypt). */
    static void checkPassword(String kept, String given, String message) {
        if (kept == null || !kept.equalsIgnoreCase(given)) {
            throw new Fail(WRONG_PASSWORD, message);
        }
    }

    private static void setPassword(JSONObject agent, String key, Call c) {
        String password = c.need("newPassword");
        if (!c.text("confirmPassword").isEmpty() && !password.equals(c.text("confirmPassword"))) {
            throw new Fail(WRONG_PASSWORD, "两次输入的密码不一致");
        }
        agent.put(key, password);
    }

    private static void putIdentity(JSONObject agent, Call c) {
        agent.put("realName", c.need("realName"));
        agent.put("certName", c.text("realName"));
        agent.put("idCardNo", c.need("idCardNo"));
        agent.put("idcardType", c.number("idcardType", 1));
    }

    /** A new agent from an application or a visitor registration. */
    private static JSONObject newAgent(State state, Call c) {
        String phone = c.need("phone");
        if (State.find(state.agents, "agentPhone", phone) != null) {
            throw new Fail(Backend.SIGN_ERROR, "该手机号已注册");
        }
        if (!c.text("confirmPassword").isEmpty() && !c.text("confirmPassword").equals(c.text("password"))) {
            throw new Fail(WRONG_PASSWORD, "两次输入的密码不一致");
        }
        JSONObject agent = new JSONObject(true);
        agent.put("agentId", state.nextId());
        agent.put("agentPhone", phone);
        agent.put("realName", c.text("realName"));
        agent.put("nickName", c.text("realName"));
        agent.put("idCardNo", c.text("idCardNo"));
        agent.put("idcardType", c.number("idcardType", 1));
        agent.put("agentCode", "YC" + agent.getString("agentId"));
        agent.put("payPsFlag", "0");
        agent.put("roleType", 1);
        agent.put("agentLevel", 0);
        agent.put("address", c.text("address"));
        agent.put("password", c.text("password").isEmpty() ? null : c.text("password"));
        agent.put("stepType", "FINISH");
        agent.put("huokuanFee", 0L);
        agent.put("depositFee", 0L);
        agent.put("bonusAmount", 0L);
        agent.put("points", 0L);
        state.agents.add(agent);
        return agent;
    }
}
