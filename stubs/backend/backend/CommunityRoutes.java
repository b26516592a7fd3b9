/*
 * Part of the stand-in backend (see Backend): the community (CommunityApi): posts (publish, modify,
 * remove, search by category, topic, author, follows or key, detail with its views), likes, follows
 * between agents, interest categories, topics, the material library and its goods, and the
 * information articles.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Fills the route map with handlers for community paths: each handler reads its request parameters
 * through Call, changes or reads JSON lists held in the shared State in place, and returns a
 * value. Because State is changed in place, one call's changes are seen by later calls, such as a
 * like changing a post's likeCount or a follow changing the feeds. Routes that need a session get
 * the agent through Call.agent, which throws Fail without a known token. Search routes filter the
 * stored lists, may sort them, and cut a page with Call.page. The private helpers fill, own, feed
 * and topic write post fields, check authorship, and build the shown forms of posts and topics.
 */
final class CommunityRoutes {
    private CommunityRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        routes.put("/content/publish/save", c -> {
            JSONObject agent = c.agent();
            JSONObject post = new JSONObject(true);
            post.put("id", state.nextId());
            post.put("agentId", agent.getLongValue("agentId"));
            post.put("createTime", State.now());
            post.put("status", 1);
            post.put("likeCount", 0);
            post.put("browseCount", 0);
            fill(c, state, post);
            state.list("posts").add(0, post);
            return post.getLongValue("id");
        });
        routes.put("/content/publish/modify", c -> {
            fill(c, state, own(c, state));
            return "修改成功";
        });
        routes.put("/content/publish/remove", c -> {
            state.list("posts").remove(own(c, state));
            return "删除成功";
        });
        // ContentListPresenter: searchType FOLLOW (the follow feed) or the part that searchKey searches (ALL,
        // TITLE, NAME, PRODUCT, TOPIC: CommunityRecommendSearchActivity), sortContentType NORMAL (newest) or
        // LIKE, sortType DESC or ASC, status
        routes.put("/content/publish/search", c -> {
            JSONObject agent = c.agentIfAny();
            String key = c.text("searchKey");
            String type = c.text("searchType");
            JSONArray found = new JSONArray();
            for (Object item : state.list("posts")) {
                JSONObject post = (JSONObject) item;
                JSONObject shown = feed(state, post, agent);
                boolean follows = shown.getBooleanValue("followFlag");
                StringBuilder products = new StringBuilder();
                for (Object id : State.list(post, "productIds")) {
                    products.append(ProductRoutes.product(state, id).getString("productName"));
                }
                StringBuilder topics = new StringBuilder();
                for (Object topic : shown.getJSONArray("topicList")) {
                    topics.append(((JSONObject) topic).getString("name"));
                }
                JSONObject author = shown.getJSONObject("authorInfo");
                String title = post.getString("title") + post.getString("content");
                String name = author == null ? "" : author.getString("name");
                String searched = "TITLE".equals(type) ? title : "NAME".equals(type) ? name
                        : "PRODUCT".equals(type) ? products.toString() : "TOPIC".equals(type) ? topics.toString()
                        : title + name + products + topics;
                if ((c.text("categoryId").isEmpty() || c.text("categoryId").equals(post.getString("categoryId")))
                        && (c.text("topicId").isEmpty() || State.has(State.list(post, "topicIds"), c.number("topicId")))
                        && (c.text("queryAgentId").isEmpty() || c.text("queryAgentId").equals(post.getString("agentId")))
                        && (c.text("status").isEmpty() || c.text("status").equals(post.getString("status")))
                        && (!"FOLLOW".equals(type) || follows)
                        && searched.contains(key)) {
                    found.add(shown);
                }
            }
            // the posts stand newest first
            if ("LIKE".equals(c.text("sortContentType"))) {
                found.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("likeCount"), ((JSONObject) a).getLongValue("likeCount")));
            }
            if ("ASC".equals(c.text("sortType"))) {
                java.util.Collections.reverse(found);
            }
            return c.page(found);
        });
        routes.put("/content/publish/detail", c -> {
            JSONObject post = State.get(state.list("posts"), "id", c.text("publishId").isEmpty() ? c.need("objectId")
                    : c.text("publishId"), "内容");
            post.put("browseCount", post.getLongValue("browseCount") + 1);
            JSONObject detail = feed(state, post, c.agentIfAny());
            JSONArray goods = new JSONArray();
            for (Object id : State.list(post, "productIds")) {
                JSONObject base = ProductRoutes.base(ProductRoutes.product(state, id), c.agentIfAny());
                JSONObject line = new JSONObject(true);
                line.put("productId", base.getLongValue("productId"));
                line.put("name", base.getString("productName"));
                line.put("imgCover", base.getString("imageUrl"));
                line.put("minPrice", base.getLongValue("levelPrice"));
                goods.add(line);
            }
            detail.put("productList", goods);
            JSONArray logos = new JSONArray();
            for (Object like : State.list(post, "likes")) {
                logos.add(((JSONObject) like).getString("logoUrl"));
            }
            detail.put("likeAgentLogos", logos);
            return detail;
        });
        // mediumType USER_PUBLISH likes a post, PRODUCT_MATERIAL a material (ProductListPresenterImpl.likeProduct)
        routes.put("/content/medium/sts/like", c -> {
            JSONObject agent = c.agent();
            JSONObject post = "PRODUCT_MATERIAL".equals(c.text("mediumType"))
                    ? State.get(state.list("materials"), "id", c.need("objectId"), "素材")
                    : State.get(state.list("posts"), "id", c.need("objectId"), "内容");
            JSONArray likes = State.list(post, "likes");
            JSONObject mine = State.find(likes, "agentId", agent.get("agentId"));
            if (mine == null) {
                mine = new JSONObject(true);
                mine.put("agentId", agent.getLongValue("agentId"));
                mine.put("name", agent.getString("nickName"));
                mine.put("logoUrl", agent.getString("headImgUrl"));
                mine.put("createTime", State.now());
                likes.add(0, mine);
            } else {
                likes.remove(mine);
            }
            post.put("likeCount", likes.size());
            return likes.size();
        });
        routes.put("/content/publish/likeSearch", c -> c.page(State.list(State.get(state.list("posts"), "id",
                c.need("publishId"), "内容"), "likes")));
        routes.put("/content/medium/sts/publishFollow", c -> {
            JSONObject agent = c.agent();
            JSONObject other = State.get(state.agents, "agentId", c.need("followAgentId"), "用户");
            JSONArray follows = State.list(agent, "follows");
            Long id = other.getLong("agentId");
            if (c.number("operateType") == 1) {
                if (id == agent.getLongValue("agentId")) {
                    throw new Fail(Backend.SIGN_ERROR, "不能关注自己");
                }
                if (!follows.contains(id)) {
                    follows.add(id);
                }
            } else {
                follows.remove(id);
            }
            return follows.contains(id);
        });
        routes.put("/content/publish/followSearch", c -> {
            JSONObject agent = c.agent();
            JSONArray found = new JSONArray();
            for (Object item : state.agents) {
                JSONObject other = (JSONObject) item;
                boolean iFollow = State.has(State.list(agent, "follows"), other.getLong("agentId"));
                boolean followsMe = State.has(State.list(other, "follows"), agent.getLong("agentId"));
                // CommunityUserSocietyListPresenterImpl: searchType FRIEND, FOLLOW or FAN, searchKey a part of the name
                String type = c.text("searchType");
                if (("FOLLOW".equals(type) ? iFollow : "FRIEND".equals(type) ? iFollow && followsMe : followsMe)
                        && other.getString("nickName").contains(c.text("searchKey"))) {
                    JSONObject society = new JSONObject(true);
                    society.put("agentId", other.getLongValue("agentId"));
                    society.put("name", other.getString("nickName"));
                    society.put("logoUrl", other.getString("headImgUrl"));
                    society.put("levelId", other.getLongValue("agentLevel"));
                    society.put("allFollowFlag", iFollow && followsMe);
                    found.add(society);
                }
            }
            return c.page(found);
        });
        routes.put("/content/publish/followStats", c -> {
            JSONObject agent = c.agent();
            int fans = 0;
            for (Object item : state.agents) {
                fans += State.has(State.list((JSONObject) item, "follows"), agent.getLong("agentId")) ? 1 : 0;
            }
            JSONObject stats = new JSONObject(true);
            stats.put("followCount", State.list(agent, "follows").size());
            stats.put("fansCount", fans);
            return stats;
        });
        routes.put("/content/publish/categorys", c -> {
            JSONObject agent = c.agentIfAny();
            JSONObject interest = new JSONObject(true);
            interest.put("hadChoose", agent != null && !State.list(agent, "interests").isEmpty());
            interest.put("allowPublish", agent != null);
            interest.put("categorys", state.list("postCategories"));
            return interest;
        });
        routes.put("/content/publish/categorys/follow", c -> {
            JSONArray chosen = State.list(c.agent(), "interests");
            chosen.clear();
            for (Object id : JSON.parseArray(c.need("categoryIds"))) {
                State.get(state.list("postCategories"), "categoryId", id, "分类");
                chosen.add(id);
            }
            return chosen.size();
        });
        routes.put("/content/publish/topics", c -> {
            JSONArray topics = new JSONArray();
            for (Object item : state.list("postTopics")) {
                topics.add(topic(state, (JSONObject) item, c.text("searchKey")));
            }
            topics.removeIf(t -> t == null);
            return c.page(topics);
        });
        routes.put("/content/publish/topic/detail", c ->
                topic(state, State.get(state.list("postTopics"), "topicId", c.need("topicId"), "话题"), ""));
        // ListingPresenterImpl: type 1 the goods of the agent's own orders (晒单), 2 all (平台); searchKey a part of the name
        routes.put("/content/publish/products", c -> {
            JSONArray goods = new JSONArray();
            JSONArray bought = new JSONArray();
            for (Object order : State.list(c.agent(), "orders")) {
                if (((JSONObject) order).getIntValue("status") != OrderRoutes.CANCELLED) {
                    for (Object line : ((JSONObject) order).getJSONArray("list")) {
                        bought.add(((JSONObject) line).get("productId"));
                    }
                }
            }
            for (Object item : state.list("products")) {
                JSONObject product = (JSONObject) item;
                if (c.number("type") == 1 && !State.has(bought, product.get("productId"))
                        || !product.getString("productName").contains(c.text("searchKey"))) {
                    continue;
                }
                JSONObject base = ProductRoutes.base(product, c.agentIfAny());
                JSONObject line = new JSONObject(true);
                line.put("productId", base.getLongValue("productId"));
                line.put("name", base.getString("productName"));
                line.put("imgCover", base.getString("imageUrl"));
                line.put("minPrice", base.getLongValue("levelPrice"));
                goods.add(line);
            }
            return c.page(goods);
        });
        // the material library: the seed's materials, by category and by product
        routes.put("/content/material/categorys", c -> state.list("materialCategories"));
        // ProductListPresenterImpl: categoryId, productId, productName; likeFlag is the agent's like
        routes.put("/content/material/search", c -> {
            JSONObject agent = c.agentIfAny();
            JSONArray found = new JSONArray();
            for (Object item : state.list("materials")) {
                JSONObject material = (JSONObject) item;
                if ((c.text("categoryId").isEmpty() || c.text("categoryId").equals(material.getString("categoryId")))
                        && (c.text("productId").isEmpty() || c.text("productId").equals(material.getString("productId")))
                        && material.getJSONObject("productInfo").getString("name").contains(c.text("productName"))) {
                    JSONObject shown = (JSONObject) material.clone();
                    shown.remove("likes");
                    shown.put("likeFlag", agent != null
                            && State.find(State.list(material, "likes"), "agentId", agent.get("agentId")) != null);
                    found.add(shown);
                }
            }
            return c.page(found);
        });
        routes.put("/content/material/products", c -> {
            JSONArray goods = new JSONArray();
            for (Object item : state.list("materials")) {
                JSONObject material = (JSONObject) item;
                if ((c.text("categoryId").isEmpty() || c.text("categoryId").equals(material.getString("categoryId")))
                        && State.find(goods, "productId", material.get("productId")) == null) {
                    goods.add(material.getJSONObject("productInfo"));
                }
            }
            return c.page(goods);
        });
        routes.put("/content/medium/sts/productClick", c -> {
            JSONObject counts = state.data.getJSONObject("productClicks");
            counts.put(c.need("productId"), counts.getLongValue(c.text("productId")) + 1);
            return counts.getLongValue(c.text("productId"));
        });
        // information articles
        routes.put("/content/infm/navigation/groups", c -> state.list("infoGroups"));
        routes.put("/content/infm/categorys", c -> State.get(state.list("infoCategories"), "categoryId",
                c.need("categoryId"), "资讯分类"));
        routes.put("/content/infm/search", c -> {
            JSONArray found = new JSONArray();
            for (Object item : state.list("infos")) {
                JSONObject info = (JSONObject) item;
                if ((c.text("categoryId").isEmpty() || c.text("categoryId").equals(info.getString("categoryId")))
                        && (c.text("informationType").isEmpty() || c.text("informationType").equals(info.getString("informationType")))) {
                    found.add(State.pick(info, "id", "title", "imgCover", "createTime"));
                }
            }
            return c.page(found);
        });
        routes.put("/content/infm/detail", c -> State.get(state.list("infos"), "id", c.need("informationId"), "资讯"));
    }

    /** The fields of a new or modified post from PublishPresenter's parameters. */
    private static void fill(Call c, State state, JSONObject post) {
        post.put("title", c.text("title"));
        post.put("content", c.need("content"));
        post.put("province", c.text("province"));
        post.put("city", c.text("city"));
        post.put("resourceType", c.number("resourceType", 1));
        post.put("resourceList", c.text("resourceContent").isEmpty() ? new JSONArray() : JSON.parseArray(c.text("resourceContent")));
        JSONArray topics = c.text("topicIds").isEmpty() ? new JSONArray() : JSON.parseArray(c.text("topicIds"));
        for (Object id : topics) {
            State.get(state.list("postTopics"), "topicId", id, "话题");
        }
        post.put("topicIds", topics);
        JSONArray products = c.text("productIds").isEmpty() ? new JSONArray() : JSON.parseArray(c.text("productIds"));
        for (Object id : products) {
            ProductRoutes.product(state, id);
        }
        post.put("productIds", products);
        if (!c.text("categoryId").isEmpty()) {
            post.put("categoryId", c.number("categoryId"));
        }
    }

    /** The agent's own post. */
    private static JSONObject own(Call c, State state) {
        JSONObject post = State.get(state.list("posts"), "id", c.need("publishId"), "内容");
        if (post.getLongValue("agentId") != c.agent().getLongValue("agentId")) {
            throw new Fail(Backend.SIGN_ERROR, "只能修改自己发布的内容");
        }
        return post;
    }

    /** A post as the feed shows it to the agent: its author, topics, likes and follows. */
    private static JSONObject feed(State state, JSONObject post, JSONObject viewer) {
        JSONObject feed = State.pick(post, "id", "title", "content", "resourceType", "likeCount", "agentId", "status",
                "createTime", "province", "city", "browseCount", "resourceList");
        JSONObject author = State.find(state.agents, "agentId", post.get("agentId"));
        boolean follows = viewer != null && State.has(State.list(viewer, "follows"), post.getLong("agentId"));
        if (author != null) {
            JSONObject info = new JSONObject(true);
            info.put("id", author.getLongValue("agentId"));
            info.put("name", author.getString("nickName"));
            info.put("logoUrl", author.getString("headImgUrl"));
            info.put("companyFlag", author.getBooleanValue("companyUserFlag"));
            info.put("levelId", author.getLongValue("agentLevel"));
            info.put("followFlag", follows);
            feed.put("authorInfo", info);
        }
        feed.put("followFlag", follows);
        feed.put("likeFlag", viewer != null && State.find(State.list(post, "likes"), "agentId", viewer.get("agentId")) != null);
        JSONArray resources = State.list(post, "resourceList");
        feed.put("firstResourceUrl", resources.isEmpty() ? "" : resources.getString(0));
        JSONArray topics = new JSONArray();
        for (Object id : State.list(post, "topicIds")) {
            topics.add(topic(state, State.get(state.list("postTopics"), "topicId", id, "话题"), ""));
        }
        feed.put("topicList", topics);
        return feed;
    }

    /** A topic with its count of posts; null when it does not hold the key. */
    private static JSONObject topic(State state, JSONObject topic, String key) {
        if (!key.isEmpty() && !topic.getString("name").contains(key)) {
            return null;
        }
        JSONObject answer = (JSONObject) topic.clone();
        long count = 0;
        for (Object post : state.list("posts")) {
            count += State.has(State.list((JSONObject) post, "topicIds"), topic.getLong("topicId")) ? 1 : 0;
        }
        answer.put("publishCount", count);
        answer.put("publishFlag", true);
        return answer;
    }
}
