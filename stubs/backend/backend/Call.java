/* Part of the stand-in backend (see Backend): one request's parameters and its session. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class Call {
    /** NetUtil: the session's token is unknown or was ended; no token was sent at all. */
    static final int TOKEN_INVALID = 2002;
    static final int TOKEN_MISSION = 2005;

    final State state;
    final JSONObject params;
    final String token;

    Call(State state, JSONObject params, String token) {
        this.state = state;
        this.params = params;
        this.token = token;
    }

    String text(String key) {
        String value = params.getString(key);
        return value == null ? "" : value.trim();
    }

    /** A parameter that the route cannot do without. */
    String need(String key) {
        String value = text(key);
        if (value.isEmpty()) {
            throw new Fail(Backend.SIGN_ERROR, "缺少参数 " + key);
        }
        return value;
    }

    long number(String key) {
        return number(key, 0);
    }

    int integer(String key) {
        return (int) number(key, 0);
    }

    long number(String key, long fallback) {
        String value = text(key);
        if (value.isEmpty()) {
            return fallback;
        }
        try {
            return new java.math.BigDecimal(value).longValue();
        } catch (NumberFormatException e) {
            throw new Fail(Backend.SIGN_ERROR, "参数格式错误 " + key);
        }
    }

    /** The page of a list that startIndex (an offset) and size ask for. */
    JSONArray page(List<?> all) {
        int start = (int) Math.max(0, number("startIndex", 0));
        int size = (int) number("size", 20);
        JSONArray page = new JSONArray();
        for (int i = start; i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The agent of this session, by its token. */
    JSONObject agent() {
        if (token == null || token.isEmpty()) {
            throw new Fail(TOKEN_MISSION, "请先登录");
        }
        Long id = state.sessions.get(token);
        JSONObject agent = id == null ? null : State.find(state.agents, "agentId", id);
        if (agent == null) {
            throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return agent;
    }

    /** The agent of this session, or null for a visitor without one. */
    JSONObject agentIfAny() {
        Long id = token == null ? null : state.sessions.get(token);
        return id == null ? null : State.find(state.agents, "agentId", id);
    }
}
