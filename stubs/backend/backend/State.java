/*
 * Part of the stand-in backend (see Backend): the whole state of one run, in memory. It starts
 * from the seed data file stubs/backend/seed.json (the catalogue and the accounts), and every
 * route reads and changes it; nothing is written back.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class State {
    /** The seed, then the run's changes: each top-level entry is one collection. */
    final JSONObject data;
    final JSONArray agents;
    /** token -> agentId */
    final Map<String, Long> sessions = new HashMap<>();
    /** phone -> the SMS code last sent to it */
    final Map<String, String> smsCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long lastId = 900000;

    private State(JSONObject data) {
        this.data = data;
        this.agents = list("agents");
    }

    static State load() throws IOException {
        String file = System.getProperty("backend.seed", "stubs/backend/seed.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        return new State(JSON.parseObject(text, Feature.OrderedField));
    }

    /** A collection of the state, made empty the first time it is asked for. */
    JSONArray list(String name) {
        return list(data, name);
    }

    static JSONArray list(JSONObject owner, String name) {
        JSONArray list = owner.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            owner.put(name, list);
        }
        return list;
    }

    static JSONObject find(JSONArray list, String key, Object value) {
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            if (String.valueOf(value).equals(item.getString(key))) {
                return item;
            }
        }
        return null;
    }

    /** Whether the list holds the value, whatever number type either is. */
    static boolean has(JSONArray list, Object value) {
        for (Object item : list) {
            if (String.valueOf(item).equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    /** The item of the list whose key is the value, or a Fail that the app shows. */
    static JSONObject get(JSONArray list, String key, Object value, String what) {
        JSONObject item = find(list, key, value);
        if (item == null) {
            throw new Fail(Backend.SIGN_ERROR, what + "不存在");
        }
        return item;
    }

    /** A copy of the item with only the given keys, in the shape of an entity. */
    static JSONObject pick(JSONObject item, String... keys) {
        JSONObject copy = new JSONObject(true);
        for (String key : keys) {
            if (item.containsKey(key)) {
                copy.put(key, item.get(key));
            }
        }
        return copy;
    }

    long nextId() {
        return ++lastId;
    }

    /** An order or record number: a prefix, the time and the next id. */
    String nextNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId();
    }

    String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
