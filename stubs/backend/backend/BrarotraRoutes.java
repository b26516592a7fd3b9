/*
 * Part of the stand-in backend (see Backend): the punch-in activities (BrarotraApi): the current
 * and next activity, signing up for one, punching in with text and pictures (and changing it),
 * likes, the punch-in feed and detail, the agent's tasks with their progress, the prize once the
 * target is met, past activities and their figures. An activity holds its sign-ups (agentTasks,
 * each with its agentId) and its punches, so the seed's activities hold those of their agents.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.Map;

final class BrarotraRoutes {
    private BrarotraRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/user/brarotra/main", c -> {
            JSONObject agent = c.agent();
            JSONObject home = new JSONObject(true);
            String now = State.now();
            JSONObject alert = new JSONObject(true);
            for (Object item : state.list("activities")) {
                JSONObject activity = (JSONObject) item;
                JSONObject own = State.find(State.list(activity, "agentTasks"), "agentId", agent.get("agentId"));
                if (activity.getString("startTime").compareTo(now) <= 0 && activity.getString("stopTime").compareTo(now) >= 0) {
                    home.put("currentTask", task(state, agent, activity));
                    alert.put("currentActivitName", activity.getString("title"));
                } else if (activity.getString("startTime").compareTo(now) > 0 && !home.containsKey("nextSignupTask")) {
                    home.put("nextSignupTask", task(state, agent, activity));
                } else if (activity.getString("stopTime").compareTo(now) < 0) {
                    home.put("hadHistoryTasks", true);
                    // an ended activity that the agent took part in is told once
                    if (own != null && !own.getBooleanValue("endTold")) {
                        own.put("endTold", true);
                        alert.put("beforeActivityName", activity.getString("title"));
                    }
                }
            }
            if (alert.containsKey("beforeActivityName")) {
                home.put("alertInfo", alert);
            }
            home.put("defalutMainImg", state.data.getString("logoUrl"));
            return home;
        });
        routes.put("/user/brarotra/activity/detail", c -> task(state, c.agent(), activity(state, c.need("activityId"))));
        routes.put("/user/brarotra/apply/task", c -> {
            JSONObject agent = c.agent();
            JSONObject activity = activity(state, c.need("activityId"));
            if (activity.getString("signupEndTime").compareTo(State.now()) < 0) {
                throw new Fail(Backend.SIGN_ERROR, "报名已结束");
            }
            JSONObject own = State.find(State.list(activity, "agentTasks"), "agentId", agent.get("agentId"));
            if (own == null) {
                own = new JSONObject(true);
                own.put("agentId", agent.getLongValue("agentId"));
                own.put("agentTaskId", state.nextId());
                State.list(activity, "agentTasks").add(own);
            }
            JSONObject answer = new JSONObject();
            answer.put("agentTaskId", own.getLongValue("agentTaskId"));
            return answer;
        });
        routes.put("/user/brarotra/agent/task/list", c -> {
            JSONObject agent = c.agent();
            JSONArray tasks = new JSONArray();
            for (Object item : state.list("activities")) {
                JSONObject activity = (JSONObject) item;
                JSONObject own = State.find(State.list(activity, "agentTasks"), "agentId", agent.get("agentId"));
                if (own == null) {
                    continue;
                }
                int checks = checks(state, own.getLongValue("agentTaskId"));
                JSONObject task = new JSONObject(true);
                task.put("activityId", activity.getLongValue("id"));
                task.put("activityName", activity.getString("title"));
                task.put("agentTaskId", own.getLongValue("agentTaskId"));
                task.put("imgCover", activity.getString("imgCover"));
                task.put("startTime", activity.getString("startTime"));
                task.put("stopTime", activity.getString("stopTime"));
                task.put("activityPrizeList", activity.getJSONArray("prizeList"));
                task.put("targetCheckCount", activity.getIntValue("targetCheckCount"));
                task.put("hadCheckCount", checks);
                task.put("targetLaxinAgents", activity.getIntValue("targetLaxinAgents"));
                // as the app reads it: 3 未完成, 4 target met (its prize to claim), 5 prize claimed
                task.put("taskStatus", own.containsKey("prize") ? 5 : checks >= activity.getIntValue("targetCheckCount") ? 4 : 3);
                task.put("hadSendPrizeVo", own.getJSONObject("prize"));
                tasks.add(task);
            }
            return tasks;
        });
        routes.put("/user/brarotra/task/check", c -> {
            JSONObject agent = c.agent();
            JSONObject own = own(state, c, agent);
            JSONObject activity = activityOf(state, own);
            if (activity.getString("stopTime").compareTo(State.now()) < 0) {
                throw new Fail(Backend.SIGN_ERROR, "活动已结束");
            }
            String today = State.now().substring(0, 10);
            for (Object item : State.list(activity, "punches")) {
                JSONObject punch = (JSONObject) item;
                if (punch.getLongValue("agentTaskId") == own.getLongValue("agentTaskId")
                        && punch.getString("createTime").startsWith(today)) {
                    throw new Fail(Backend.SIGN_ERROR, "今天已打卡");
                }
            }
            JSONObject punch = new JSONObject(true);
            punch.put("id", state.nextId());
            punch.put("agentId", agent.getLongValue("agentId"));
            punch.put("agentName", agent.getString("nickName"));
            punch.put("agentLogoUrl", agent.getString("headImgUrl"));
            punch.put("activityId", activity.getLongValue("id"));
            punch.put("activityName", activity.getString("title"));
            punch.put("agentTaskId", own.getLongValue("agentTaskId"));
            punch.put("createTime", State.now());
            punch.put("status", 1);
            punch.put("likeCount", 0);
            punch.put("browerCount", 0);
            fill(c, punch);
            State.list(activity, "punches").add(0, punch);
            return punch.getLongValue("id");
        });
        routes.put("/user/brarotra/task/check/modify", c -> {
            JSONObject punch = punch(state, c.need("checkId"));
            if (punch.getLongValue("agentId") != c.agent().getLongValue("agentId")) {
                throw new Fail(Backend.SIGN_ERROR, "只能修改自己的打卡");
            }
            fill(c, punch);
            return punch.getLongValue("id");
        });
        routes.put("/user/brarotra/check/like", c -> {
            JSONObject agent = c.agent();
            JSONObject punch = punch(state, c.need("checkId"));
            JSONArray likes = State.list(punch, "likes");
            JSONObject mine = State.find(likes, "agentId", agent.get("agentId"));
            if (mine == null) {
                mine = State.pick(agent, "agentId", "headImgUrl");
                likes.add(0, mine);
            } else {
                likes.remove(mine);
            }
            punch.put("likeCount", likes.size());
            return likes.size();
        });
        // BrarotraPresenter: searchKey in the agent's name (NAME), the title (TITLE) or either (ALL);
        // sortContentType NORMAL, TIME or LIKE, sortType DESC or ASC
        routes.put("/user/brarotra/check/search", c -> {
            JSONObject agent = c.agent();
            String key = c.text("searchKey");
            JSONArray found = new JSONArray();
            for (Object item : every(state, "punches")) {
                JSONObject punch = (JSONObject) item;
                boolean name = String.valueOf(punch.getString("agentName")).contains(key);
                boolean title = punch.getString("title").contains(key);
                if ((c.text("activityId").isEmpty() || c.text("activityId").equals(punch.getString("activityId")))
                        && (c.text("agentTaskId").isEmpty() || c.text("agentTaskId").equals(punch.getString("agentTaskId")))
                        && (c.text("status").isEmpty() || c.text("status").equals(punch.getString("status")))
                        && ("NAME".equals(c.text("searchType")) ? name : "TITLE".equals(c.text("searchType")) ? title
                        : name || title)) {
                    found.add(view(punch, agent));
                }
            }
            Comparator<Object> order = "LIKE".equals(c.text("sortContentType"))
                    ? Comparator.comparingLong(p -> ((JSONObject) p).getLongValue("likeCount"))
                    : Comparator.comparing(p -> ((JSONObject) p).getString("createTime"));
            found.sort("ASC".equals(c.text("sortType")) ? order : order.reversed());
            return c.page(found);
        });
        routes.put("/user/brarotra/check/detail", c -> {
            JSONObject punch = punch(state, c.need("checkId"));
            punch.put("browerCount", punch.getLongValue("browerCount") + 1);
            JSONObject detail = view(punch, c.agent());
            JSONArray logos = new JSONArray();
            for (Object like : State.list(punch, "likes")) {
                logos.add(((JSONObject) like).getString("headImgUrl"));
            }
            detail.put("likeAgentLogos", logos);
            return detail;
        });
        routes.put("/user/brarotra/agent/exchangePrize", c -> {
            JSONObject agent = c.agent();
            JSONObject own = own(state, c, agent);
            JSONObject activity = activityOf(state, own);
            if (own.getJSONObject("prize") != null) {
                throw new Fail(Backend.SIGN_ERROR, "奖品已领取");
            }
            if (checks(state, own.getLongValue("agentTaskId")) < activity.getIntValue("targetCheckCount")) {
                throw new Fail(Backend.SIGN_ERROR, "打卡次数未达标");
            }
            JSONObject prize = State.get(activity.getJSONArray("prizeList"), "id", c.need("prizeId"), "奖品");
            own.put("prize", prize);
            JSONObject won = new JSONObject(true);
            won.put("id", state.nextId());
            won.put("prizeName", prize.getString("name"));
            won.put("prizeImg", prize.getString("imgCover"));
            won.put("prizeType", prize.getIntValue("prizeType"));
            won.put("winNo", state.nextNo("W"));
            won.put("createTime", State.now());
            State.list(agent, "prizes").add(0, won);
            return won.getString("winNo");
        });
        routes.put("/user/brarotra/activity/historys", c -> {
            JSONArray past = new JSONArray();
            for (Object item : state.list("activities")) {
                if (((JSONObject) item).getString("stopTime").compareTo(State.now()) < 0) {
                    past.add(plain((JSONObject) item));
                }
            }
            return c.page(past);
        });
        routes.put("/user/brarotra/activity/stats", c -> {
            JSONObject stats = new JSONObject(true);
            long checks = 0;
            long likes = 0;
            long views = 0;
            java.util.Set<String> cities = new java.util.HashSet<>();
            java.util.Set<String> agents = new java.util.HashSet<>();
            // AGENTALLTASKS: the agent's own punches and activities (我的活动)
            String own = "AGENTALLTASKS".equals(c.text("statsType")) ? c.agent().getString("agentId") : null;
            // activityId -1 is every activity (BrarotraPresenter always sends it); agentTaskId one task's
            for (Object item : every(state, "punches")) {
                JSONObject punch = (JSONObject) item;
                if (c.number("activityId", -1) != -1 && !c.text("activityId").equals(punch.getString("activityId"))
                        || !c.text("agentTaskId").isEmpty() && !c.text("agentTaskId").equals(punch.getString("agentTaskId"))
                        || own != null && !own.equals(punch.getString("agentId"))) {
                    continue;
                }
                checks++;
                likes += punch.getLongValue("likeCount");
                views += punch.getLongValue("browerCount");
                cities.add(punch.getString("city"));
                agents.add(punch.getString("agentId"));
            }
            int taken = 0;
            int finished = 0;
            for (Object item : state.list("activities")) {
                JSONObject task = State.find(State.list((JSONObject) item, "agentTasks"), "agentId", own);
                taken += task == null ? 0 : 1;
                finished += task != null && checks(state, task.getLongValue("agentTaskId"))
                        >= ((JSONObject) item).getIntValue("targetCheckCount") ? 1 : 0;
            }
            stats.put("activityCount", own == null ? state.list("activities").size() : taken);
            stats.put("finishActivityCount", finished);
            stats.put("checkCount", checks);
            stats.put("signupAgentCount", agents.size());
            stats.put("likeCount", likes);
            stats.put("browerCount", views);
            stats.put("checkCityCount", cities.size());
            return stats;
        });
    }

    private static JSONObject activity(State state, String id) {
        return State.get(state.list("activities"), "id", id, "活动");
    }

    private static JSONObject punch(State state, String id) {
        return State.get(every(state, "punches"), "id", id, "打卡");
    }

    /** Every activity's list of that name: its punches, or its sign-ups (agentTasks). */
    private static JSONArray every(State state, String name) {
        JSONArray all = new JSONArray();
        for (Object activity : state.list("activities")) {
            all.addAll(State.list((JSONObject) activity, name));
        }
        return all;
    }

    /** The agent's sign-up whose agentTaskId the request names. */
    private static JSONObject own(State state, Call c, JSONObject agent) {
        JSONObject own = State.find(every(state, "agentTasks"), "agentTaskId", c.need("agentTaskId"));
        if (own == null || own.getLongValue("agentId") != agent.getLongValue("agentId")) {
            throw new Fail(Backend.SIGN_ERROR, "活动任务不存在");
        }
        return own;
    }

    private static JSONObject activityOf(State state, JSONObject own) {
        for (Object activity : state.list("activities")) {
            if (State.list((JSONObject) activity, "agentTasks").contains(own)) {
                return (JSONObject) activity;
            }
        }
        throw new Fail(Backend.SIGN_ERROR, "活动不存在");
    }

    /** An activity without its sign-ups and punches. */
    private static JSONObject plain(JSONObject activity) {
        JSONObject plain = (JSONObject) activity.clone();
        plain.remove("agentTasks");
        plain.remove("punches");
        return plain;
    }

    private static int checks(State state, long agentTaskId) {
        int count = 0;
        for (Object item : every(state, "punches")) {
            count += ((JSONObject) item).getLongValue("agentTaskId") == agentTaskId ? 1 : 0;
        }
        return count;
    }

    /** An activity as the agent sees it: signed up or not, punched in today or not. */
    private static JSONObject task(State state, JSONObject agent, JSONObject activity) {
        JSONObject task = plain(activity);
        JSONObject own = State.find(State.list(activity, "agentTasks"), "agentId", agent.get("agentId"));
        task.put("agentSignupFlag", own != null);
        task.put("agentTaskId", own == null ? 0 : own.getLongValue("agentTaskId"));
        task.put("agentCheckFlag", own != null && State.list(activity, "punches").stream().anyMatch(p ->
                ((JSONObject) p).getLongValue("agentTaskId") == own.getLongValue("agentTaskId")
                        && ((JSONObject) p).getString("createTime").startsWith(State.now().substring(0, 10))));
        return task;
    }

    private static void fill(Call c, JSONObject punch) {
        punch.put("title", c.text("title"));
        punch.put("content", c.need("content"));
        punch.put("province", c.text("province"));
        punch.put("city", c.text("city"));
        JSONArray images = c.text("imgs").isEmpty() ? new JSONArray() : JSON.parseArray(c.text("imgs"));
        punch.put("imgList", images);
        punch.put("firstImgUrl", images.isEmpty() ? "" : images.getString(0));
    }

    private static JSONObject view(JSONObject punch, JSONObject agent) {
        JSONObject view = (JSONObject) punch.clone();
        view.remove("likes");
        view.put("likeFlag", State.find(State.list(punch, "likes"), "agentId", agent.get("agentId")) != null);
        view.put("allowModify", agent.getString("agentId").equals(punch.getString("agentId")));
        return view;
    }
}
