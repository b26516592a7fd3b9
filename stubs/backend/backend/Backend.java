/*
 * Stand-in for the app's backend, the fixed host https://cloud-api.store.example that
 * network/ApiManager.getHostUrl() names and that cannot be had. It answers the POST routes of
 * network/api/* on this machine, over TLS at the port that the URL implies (443), on the JDK's own
 * HTTPS server. Each request's sign is checked the way ApiCommonUtil.getSign makes it, with the
 * secret from the setting that the secret_manager stand-in hands to UrlConfig. Every answer is an
 * ApiBaseResponse (code, msg, data; 200 is success) computed from the request and the in-memory
 * State, which starts from the seed data file stubs/backend/seed.json. A GET of one of the app's web
 * pages gets a plain page.
 * The host reaches this machine through the settings made by stubs/backend/tls.sh:
 * -Djdk.net.hosts.file, -Djavax.net.ssl.trustStore and -Dbackend.keystore (see README).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    public static final String HOST = "cloud-api.store.example";
    /** The port that https:// implies. */
    public static final int PORT = 443;
    /** Answered to a request whose sign does not match (NetUtil.API_PARAM_ERROR). */
    static final int SIGN_ERROR = 49999;
    /** Set in the JVM's properties once a server runs, so that it starts once per JVM. */
    private static final String RUNNING = "backend.running";
    /** The time (System.nanoTime) of the last request, for every sandbox of the JVM. */
    private static final String LAST_REQUEST = "backend.lastRequest";

    /** One route of network/api/*: the data of a successful answer, or a Fail. */
    interface Route {
        Object answer(Call call);
    }

    private final State state;
    private final Map<String, Route> routes = new HashMap<>();

    private Backend(State state) {
        this.state = state;
        AccountRoutes.register(routes, state);
        ProductRoutes.register(routes, state);
        OrderRoutes.register(routes, state);
        WalletRoutes.register(routes, state);
        PointsRoutes.register(routes, state);
        StoreRoutes.register(routes, state);
        RedeemRoutes.register(routes, state);
        CommunityRoutes.register(routes, state);
        CrossRoutes.register(routes, state);
        BrarotraRoutes.register(routes, state);
        SettingsRoutes.register(routes, state);
    }

    /**
     * Starts the server once per JVM (tests in several Robolectric sandboxes share it); later calls
     * return at once.
     */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(RUNNING) != null) {
                return;
            }
            try {
                new Backend(State.load()).listen();
            } catch (BindException e) {
                // "Address already in use": another server (or another run of this backend) holds the
                // port; "Permission denied": a port below 1024 needs root or CAP_NET_BIND_SERVICE
                throw new IllegalStateException("backend: cannot listen on " + HOST + ":" + PORT + ": " + e.getMessage()
                        + " (in use by another server, or a port that this user may not open)", e);
            } catch (java.net.UnknownHostException e) {
                throw new IllegalStateException("backend: " + HOST + " does not resolve to this machine; give the JVM"
                        + " -Djdk.net.hosts.file=target/backend/hosts (see README)", e);
            } catch (Exception e) {
                throw new IllegalStateException("backend: cannot start: " + e, e);
            }
            System.setProperty(RUNNING, HOST + ":" + PORT);
        }
    }

    private void listen() throws Exception {
        String keystore = System.getProperty("backend.keystore");
        if (keystore == null) {
            throw new IllegalStateException("the setting backend.keystore (made by stubs/backend/tls.sh) is not given");
        }
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, password);
        // The JDK's own provider, whatever provider the host (Robolectric's Conscrypt) puts first.
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // SunJSSE builds its tables of TLS groups from the first provider's EC parameters, once per
        // JVM. Under Robolectric that provider is Conscrypt, which refuses some curves: the tables
        // are made with the JDK's providers alone, and the first provider goes back in its place.
        Provider first = Security.getProviders()[0];
        if (!"SUN".equals(first.getName())) {
            Security.removeProvider(first.getName());
            try {
                tls.createSSLEngine();
            } finally {
                Security.insertProviderAt(first, 1);
            }
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        // No executor: one dispatcher thread answers every request, so the state needs no locks.
        server.start();
        System.out.println("backend: https://" + HOST + " on this machine, " + routes.size() + " routes");
    }

    /** Whether no request has come for the given time. */
    public static boolean quietFor(long ms) {
        String last = System.getProperty(LAST_REQUEST);
        return last == null || System.nanoTime() - Long.parseLong(last) >= ms * 1_000_000;
    }

    private void handle(HttpExchange exchange) throws IOException {
        System.setProperty(LAST_REQUEST, Long.toString(System.nanoTime()));
        if ("GET".equals(exchange.getRequestMethod())) {
            page(exchange);
            return;
        }
        JSONObject answer = new JSONObject(true);
        try {
            answer.put("data", answer(exchange));
            answer.put("code", 200);
            answer.put("msg", "success");
        } catch (Fail fail) {
            answer.put("code", fail.code);
            answer.put("msg", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", 500);
            answer.put("msg", "服务器错误: " + e);
        }
        byte[] body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A GET of one of the app's web pages, which lie under the server's ACTIVITY_PAGE_URL (the app
     * builds its page URLs from it, and the seed's page URLs stand under it): a plain page whose title
     * is the page's name. A picture gets the app's placeholder picture, as the saved or shared
     * picture. The update package (the seed's appVersion.downUrl, an .apk) gets the app's package as
     * this build makes it, target/resources.ap_ (its manifest and resources). Nothing else is served
     * to a GET: 404.
     */
    private void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean apk = path.endsWith(".apk") && Files.exists(Paths.get("target/resources.ap_"));
        if (apk || path.matches(".*\\.(png|jpg|jpeg)")) {
            byte[] file = Files.readAllBytes(Paths.get(apk ? "target/resources.ap_"
                    : "src/main/res/drawable/ic_product_list_place_holder.png"));
            exchange.getResponseHeaders().set("Content-Type", apk ? "application/vnd.android.package-archive" : "image/png");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JSONObject base = State.find(state.data.getJSONObject("sysConfig").getJSONArray("systemConfig"),
                "configName", "ACTIVITY_PAGE_URL");
        String root = base == null ? null : URI.create(base.getString("configValue")).getPath();
        boolean found = root != null && (path.equals(root) || path.startsWith(root + "/"));
        if (found) {
            WalletRoutes.pageOpened(state, path);
        }
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "")
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        byte[] body = (found ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                + "</title></head><body><h1>" + name + "</h1></body></html>" : "")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        if (route == null || !"POST".equals(exchange.getRequestMethod())) {
            throw new Fail(404, "没有这个接口: " + path);
        }
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JSONObject params;
        if (type != null && type.startsWith("multipart/")) {
            // The one multipart route (uploadImg) carries a file and no signed parameters.
            params = new JSONObject();
            params.put("fileSize", raw.length);
            // a picture's size, as the file's URL tells it (imageSize=W*H): the file part stands after
            // the part's header, up to the closing boundary
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            int from = text.indexOf("\r\n\r\n") + 4;
            int to = text.lastIndexOf("\r\n--");
            java.awt.image.BufferedImage picture = from < 4 || to < from ? null
                    : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(raw, from, to - from));
            if (picture != null) {
                params.put("imageSize", picture.getWidth() + "*" + picture.getHeight());
            }
        } else {
            params = JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
            if (params == null) {
                params = new JSONObject();
            }
            checkSign(params);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null) {
            token = exchange.getRequestHeaders().getFirst("accessToken");
        }
        if (token == null) {
            token = exchange.getRequestHeaders().getFirst("Authorization");
        }
        if (token != null && token.startsWith("Bearer ")) {
            token = token.substring(7);
        }
        return route.answer(new Call(state, params, token));
    }

    /**
     * ApiCommonUtil.getSign: the parameters other than sign, sorted by key, as key=value joined by
     * '&', then "&secret=" and the release secret; MD5, upper case.
     */
    static void checkSign(JSONObject params) {
        String sign = params.getString("sign");
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("sign");
        keys.sort(String::compareTo);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(key).append('=').append(asText(params.get(key))).append('&');
        }
        text.append("secret=").append(System.getProperty("secret_manager.releaseSecret", ""));
        if (sign == null || !sign.equalsIgnoreCase(md5(text.toString()))) {
            throw new Fail(SIGN_ERROR, "签名错误");
        }
    }

    /** A value as the app's toString() wrote it before the JSON: lists as [a, b]. */
    private static String asText(Object value) {
        if (value instanceof JSONArray) {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (JSONArray) value) {
                text.append(text.length() > 1 ? ", " : "").append(asText(item));
            }
            return text.append(']').toString();
        }
        if (value instanceof JSONObject) {
            StringBuilder text = new StringBuilder("{");
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                text.append(text.length() > 1 ? ", " : "").append(entry.getKey()).append('=')
                        .append(asText(entry.getValue()));
            }
            return text.append('}').toString();
        }
        return String.valueOf(value);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
