/*
 * Part of the stand-in backend (see Backend): the catalogue of the seed (ProductApi, WelfareApi):
 * home groups and banners, recommended goods and topics, categories and product lists, search and
 * its hot words, product detail with SKUs, stock and the prices of the agent's level, change
 * rules, buying again, welfare goods and brands.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, State state) {
        Backend.Route groups = c -> {
            JSONArray found = new JSONArray();
            for (Object group : state.list("homeGroups")) {
                JSONObject g = (JSONObject) group;
                if (c.text("showPosition").isEmpty() || c.text("showPosition").equals(g.getString("showPosition"))) {
                    found.add(g);
                }
            }
            return found;
        };
        routes.put("/product/index/group/list/v3", groups);
        routes.put("/product/cmall/index/group/", groups);
        Backend.Route recommended = c -> c.page(products(c, state, p -> p.getBooleanValue("recommend")));
        routes.put("/product/index/product/page/v2", recommended);
        routes.put("/product/cmall/index/product", recommended);
        routes.put("/product/product/base/search/v3", c -> {
            String key = c.text("searchKey");
            String brand = c.text("brandId");
            if (!key.isEmpty()) {
                JSONObject counts = state.data.getJSONObject("searchCounts");
                counts.put(key, counts.getIntValue(key) + 1);
            }
            return c.page(products(c, state, p -> p.getString("productName").contains(key)
                    && (brand.isEmpty() || brand.equals(p.getString("brandId")))));
        });
        routes.put("/product/index/hot/search", c -> {
            // the seed's hot words, then the words searched most in this run
            JSONObject counts = state.data.getJSONObject("searchCounts");
            List<String> words = new ArrayList<>(counts.keySet());
            words.sort((a, b) -> counts.getIntValue(b) - counts.getIntValue(a));
            JSONArray hot = new JSONArray();
            hot.addAll(words.subList(0, Math.min(10, words.size())));
            return hot;
        });
        routes.put("/product/index/product/special/page/v2", c -> {
            JSONArray found = new JSONArray();
            for (Object item : state.list("topics")) {
                JSONObject topic = (JSONObject) item;
                if (c.text("specialType").isEmpty() || c.text("specialType").equals(topic.getString("specialType"))) {
                    found.add(topic(c, state, topic));
                }
            }
            return c.page(found);
        });
        routes.put("/product/index/product/special/detail", c -> {
            JSONObject topic = State.get(state.list("topics"), "id", c.need("id"), "专题");
            topic.put("visitCount", topic.getLongValue("visitCount") + 1);
            return topic(c, state, topic);
        });
        routes.put("/product/index/product/special/share", c -> {
            JSONObject topic = State.get(state.list("topics"), "id", c.need("id"), "专题");
            topic.put("shareCount", topic.getLongValue("shareCount") + 1);
            return topic.getLongValue("shareCount");
        });
        routes.put("/product/product/pickup/category/v3", c -> {
            JSONArray found = new JSONArray();
            for (Object item : state.list("categories")) {
                JSONObject category = (JSONObject) item;
                if (c.text("cwareStoreId").isEmpty() || c.text("cwareStoreId").equals(category.getString("cwareStoreId"))) {
                    found.add(category);
                }
            }
            return found;
        });
        Backend.Route byCategory = c -> c.page(products(c, state, p -> c.text("categoryId").isEmpty()
                || c.text("categoryId").equals(p.getString("categoryId"))));
        routes.put("/product/product/pickup/list/v3", byCategory);
        routes.put("/product/cmall/product/search", byCategory);
        Backend.Route byGroup = c -> c.page(products(c, state,
                p -> State.list(p, "groupCodes").contains(c.need("productGroupCode"))));
        routes.put("/product/index/product/list/v3", byGroup);
        routes.put("/product/cmall/product/active", byGroup);
        routes.put("/product/product/active/list/v3", c -> c.page(products(c, state,
                p -> State.list(p, "groupCodes").contains(c.text("activityType").isEmpty()
                        ? c.text("productGroupCode") : c.text("activityType")))));
        routes.put("/product/index/labelDetail", c -> State.get(state.list("productGroups"), "code",
                c.need("productGroupCode"), "商品分组"));
        routes.put("/product/product/welfare/product", c -> c.page(products(c, state,
                p -> c.need("type").equals(p.getString("welfareType")))));
        Backend.Route detail = c -> detail(c, state, product(state, c.need("productId")));
        routes.put("/product/product/base/detail/v3", detail);
        routes.put("/product/cmall/product/detail", detail);
        routes.put("/product/product/active/change/product", c -> changeRule(state,
                State.get(state.list("changeRules"), "productId", c.need("productId"), "换购规则"), c.agentIfAny()));
        routes.put("/product/product/base/one/more/order", c -> {
            JSONObject agent = c.agent();
            JSONArray again = new JSONArray();
            for (Object item : JSON.parseArray(c.need("list"))) {
                JSONObject[] found = sku(state, ((JSONObject) item).get("skuId"));
                JSONObject goods = base(found[0], agent);
                goods.put("skuId", found[1].getLongValue("skuId"));
                goods.put("spec", found[1].getString("propertiesName"));
                goods.put("levelPrice", price(found[1], agent));
                goods.put("stockNum", found[1].getIntValue("stockNum"));
                goods.put("cwareQuantity", found[1].getDoubleValue("cwareQuantity"));
                // allowBuy: whether the agent may buy it at all (PickupOrderPresenter: else "非会员专属");
                // the stock is told by stockNum
                goods.put("allowBuy", found[0].getIntValue("status") == 1);
                again.add(goods);
            }
            return again;
        });
        routes.put("/product/brand/list", c -> {
            JSONObject agent = c.agentIfAny();
            JSONArray brands = new JSONArray();
            for (Object item : state.list("brands")) {
                JSONObject brand = (JSONObject) ((JSONObject) item).clone();
                brand.put("followFlag", agent != null && State.list(agent, "followedBrands").contains(brand.getLong("id")));
                brands.add(brand);
            }
            return c.page(brands);
        });
        // BrandPresenter: interfaceType followBrand or cancelBrand
        routes.put("/product/brand/follow/operate", c -> {
            JSONObject brand = State.get(state.list("brands"), "id", c.need("brandId"), "品牌");
            JSONArray followed = State.list(c.agent(), "followedBrands");
            Long id = brand.getLong("id");
            followed.removeIf(item -> String.valueOf(item).equals(String.valueOf(id)));
            if ("followBrand".equals(c.need("interfaceType"))) {
                followed.add(id);
                return "关注成功";
            }
            return "已取消关注";
        });
    }

    /** A change rule (ProductChangeRule): the goods that may be bought with it, at the agent's price. */
    static JSONObject changeRule(State state, JSONObject rule, JSONObject agent) {
        JSONObject answer = State.pick(rule, "ruleId", "cwareStoreId", "remark", "satisfySkuIdList");
        JSONArray change = new JSONArray();
        for (Object skuId : rule.getJSONArray("changeSkuIds")) {
            JSONObject[] found = sku(state, skuId);
            JSONObject item = new JSONObject(true);
            item.put("cwareStoreId", found[0].getLongValue("cwareStoreId"));
            item.put("productId", found[0].getLongValue("productId"));
            item.put("productName", found[0].getString("productName"));
            item.put("skuId", found[1].getLongValue("skuId"));
            item.put("imgCover", found[1].getString("imgCover"));
            item.put("retailPrice", found[1].getLongValue("skuPrice"));
            item.put("agentLevelPrice", price(found[1], agent));
            item.put("spec", found[1].getString("propertiesName"));
            item.put("stockNum", found[1].getLongValue("stockNum"));
            // productNum is how many the agent chose (ChangeRuleDialog): none until chosen
            item.put("productNum", 0);
            item.put("stockShowFlag", true);
            change.add(item);
        }
        answer.put("changeProductList", change);
        return answer;
    }

    /** A topic with its goods at the prices of the agent's level. */
    private static JSONObject topic(Call c, State state, JSONObject topic) {
        JSONObject answer = (JSONObject) topic.clone();
        JSONObject agent = c.agentIfAny();
        JSONArray goods = new JSONArray();
        for (Object id : State.list(topic, "productIds")) {
            JSONObject base = base(product(state, id), agent);
            JSONObject item = new JSONObject(true);
            item.put("productId", base.getLongValue("productId"));
            item.put("name", base.getString("productName"));
            item.put("imgCover", base.getString("imageUrl"));
            item.put("levelPrice", base.getLongValue("levelPrice"));
            item.put("retailPrice", base.getLongValue("productPrice"));
            goods.add(item);
        }
        answer.put("productList", goods);
        return answer;
    }

    static JSONObject product(State state, Object productId) {
        return State.get(state.list("products"), "productId", productId, "商品");
    }

    /** The product and the SKU of a skuId. */
    static JSONObject[] sku(State state, Object skuId) {
        for (Object item : state.list("products")) {
            JSONObject sku = State.find(State.list((JSONObject) item, "skus"), "skuId", skuId);
            if (sku != null) {
                return new JSONObject[]{(JSONObject) item, sku};
            }
        }
        throw new Fail(Backend.SIGN_ERROR, "商品规格不存在");
    }

    /** The SKU's price for the agent's level (the retail price for a visitor). */
    static long price(JSONObject sku, JSONObject agent) {
        JSONObject levels = sku.getJSONObject("levelPrices");
        String level = agent == null ? null : agent.getString("agentLevel");
        return levels != null && level != null && levels.containsKey(level) ? levels.getLongValue(level)
                : sku.getLongValue("skuPrice");
    }

    private static JSONArray products(Call c, State state, Predicate<JSONObject> test) {
        JSONObject agent = c.agentIfAny();
        JSONArray found = new JSONArray();
        for (Object item : state.list("products")) {
            if (test.test((JSONObject) item)) {
                found.add(base((JSONObject) item, agent));
            }
        }
        return found;
    }

    /** A ProductBase: the product with its stock and lowest prices computed from its SKUs. */
    static JSONObject base(JSONObject product, JSONObject agent) {
        JSONObject base = State.pick(product, "cwareName", "cwareProductId", "cwareStoreId", "imageUrl", "isCrossGoods",
                "offSaleTime", "onSaleTime", "productId", "productName", "productTagVoList", "sellNum", "status",
                "productType", "productTag");
        long level = Long.MAX_VALUE;
        long retail = Long.MAX_VALUE;
        int stock = 0;
        for (Object item : State.list(product, "skus")) {
            JSONObject sku = (JSONObject) item;
            level = Math.min(level, price(sku, agent));
            retail = Math.min(retail, sku.getLongValue("skuPrice"));
            stock += sku.getIntValue("stockNum");
        }
        base.put("levelPrice", level == Long.MAX_VALUE ? 0 : level);
        base.put("productPrice", retail == Long.MAX_VALUE ? 0 : retail);
        base.put("stockNum", stock);
        base.put("onSaleNum", stock);
        base.put("stockShowFlag", true);
        return base;
    }

    private static JSONObject detail(Call c, State state, JSONObject product) {
        JSONObject agent = c.agentIfAny();
        JSONObject detail = base(product, agent);
        for (String key : new String[]{"videoUrl", "productCode", "unitName", "properties", "descList", "noticeList",
                "bannerList", "productDesc", "perfCatId"}) {
            detail.put(key, product.get(key));
        }
        JSONObject store = State.find(state.list("cloudStores"), "cwareStoreId", product.getString("cwareStoreId"));
        detail.put("storeName", store == null ? "" : store.getString("cwareName"));
        long minLevel = Long.MAX_VALUE;
        long maxLevel = 0;
        long minRetail = Long.MAX_VALUE;
        long maxRetail = 0;
        JSONArray skus = new JSONArray();
        for (Object item : State.list(product, "skus")) {
            JSONObject sku = (JSONObject) ((JSONObject) item).clone();
            long level = price(sku, agent);
            sku.put("productId", product.getLongValue("productId"));
            // the SKU dialog takes skuPrice as the agent's price (ProductSkuPresenter: setLevelPrice)
            sku.put("skuPrice", level);
            sku.put("levelPrice", level);
            sku.remove("levelPrices");
            minLevel = Math.min(minLevel, level);
            maxLevel = Math.max(maxLevel, level);
            minRetail = Math.min(minRetail, ((JSONObject) item).getLongValue("skuPrice"));
            maxRetail = Math.max(maxRetail, ((JSONObject) item).getLongValue("skuPrice"));
            skus.add(sku);
        }
        detail.put("skus", skus);
        detail.put("minPrice", skus.isEmpty() ? 0 : minLevel);
        detail.put("maxPrice", maxLevel);
        detail.put("minLevelPrice", skus.isEmpty() ? 0 : minLevel);
        detail.put("maxLevelPrice", maxLevel);
        detail.put("minRetailPrice", skus.isEmpty() ? 0 : minRetail);
        detail.put("maxRetailPrice", maxRetail);
        detail.put("saleNum", product.getIntValue("sellNum"));
        detail.put("saleShowFlag", true);
        // allowBuy: whether the agent may buy it at all (else ProductDetailActivity: 推广商品); the stock is stockNum
        boolean buyable = product.getIntValue("status") == 1;
        detail.put("allowBuy", buyable);
        detail.put("newAllowBuy", buyable);
        detail.put("changeBuy", State.find(state.list("changeRules"), "productId", product.get("productId")) != null);
        return detail;
    }
}
