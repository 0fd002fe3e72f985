/*
 * Stand-in for the app's server: serves the five BaseNetWorkAllApi paths with the JDK HTTP server
 * from data kept in memory, seeded from stubs/server-data.json and src/main/assets/city.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    private static final int PAGE_SIZE = 4;
    private final JsonArray users;
    private final JsonArray addresses;
    private final JsonObject goods;
    private final Map<Integer, String> regions = new HashMap<>();

    private interface Api {
        JsonElement reply(Map<String, String> p) throws Fault;
    }

    private static class Fault extends Exception {
        Fault(String message) {
            super(message);
        }
    }

    private StubServer() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server-data.json"))).getAsJsonObject();
        users = data.getAsJsonArray("users");
        addresses = data.getAsJsonArray("addresses");
        goods = data.getAsJsonObject("goods");
        addRegions(JsonParser.parseString(Files.readString(Path.of("src/main/assets/city.json"))).getAsJsonArray());
    }

    public static HttpServer start(int port) throws IOException {
        StubServer s = new StubServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.serve(server, BaseNetWorkAllApi.APP_ADD_ADDRESS, s::address);
        s.serve(server, BaseNetWorkAllApi.APP_GOODSLIST, s::goods);
        s.serve(server, BaseNetWorkAllApi.getUserOnLine, s::online);
        s.serve(server, BaseNetWorkAllApi.APP_getTgiftQiang, p -> s.find("userId", p.get("userid"), "用户不存在").get("profile"));
        s.serve(server, BaseNetWorkAllApi.APP_USERAUTHSTATUS, p -> s.find("userId", p.get("userId"), "用户不存在").get("auth"));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://localhost:" + server.getAddress().getPort() + "/");
    }

    private void addRegions(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject region = e.getAsJsonObject();
            regions.put(region.get("value").getAsInt(), region.get("text").getAsString());
            if (region.has("list")) {
                addRegions(region.getAsJsonArray("list"));
            }
        }
    }

    private void serve(HttpServer server, String path, Api api) {
        server.createContext("/" + path, ex -> {
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = api.reply(p);
                reply.addProperty("code", 0);
                reply.addProperty("msg", "成功");
                reply.add("data", data);
            } catch (Fault | RuntimeException e) {
                reply.addProperty("code", 1);
                reply.addProperty("msg", e instanceof Fault ? e.getMessage() : "参数错误");
                reply.add("data", JsonNull.INSTANCE);
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static void parse(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private JsonObject find(String key, String value, String missing) throws Fault {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fault(missing);
    }

    private JsonElement address(Map<String, String> p) throws Fault {
        String token = p.get("access_token");
        int userId = token == null ? find("userId", p.get("userId"), "用户不存在").get("userId").getAsInt()
                : find("token", token, "登录已失效，请重新登录").get("userId").getAsInt();
        if (token != null) {
            save(userId, p);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : addresses) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (row.get("userId").getAsInt() == userId) {
                row.add("province", name(row.get("provinceId").getAsInt()));
                row.add("city", name(row.get("cityId").getAsInt()));
                row.add("town", name(row.get("townId").getAsInt()));
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject name(int regionId) {
        JsonObject name = new JsonObject();
        name.addProperty("name", regions.get(regionId));
        return name;
    }

    private void save(int userId, Map<String, String> p) throws Fault {
        for (String key : new String[]{"provinceId", "cityId", "townId"}) {
            if (!regions.containsKey(Integer.parseInt(p.get(key)))) {
                throw new Fault("地区不存在");
            }
        }
        JsonObject row = null;
        int maxId = 0;
        for (JsonElement e : addresses) {
            JsonObject a = e.getAsJsonObject();
            maxId = Math.max(maxId, a.get("id").getAsInt());
            if (a.get("id").getAsString().equals(p.get("id")) && a.get("userId").getAsInt() == userId) {
                row = a;
            }
        }
        if (row == null) {
            if (p.containsKey("id")) {
                throw new Fault("地址不存在");
            }
            row = new JsonObject();
            row.addProperty("id", maxId + 1);
            row.addProperty("userId", userId);
            addresses.add(row);
        }
        for (String key : new String[]{"receiver", "mobile", "address"}) {
            row.addProperty(key, p.get(key));
        }
        for (String key : new String[]{"provinceId", "cityId", "townId"}) {
            row.addProperty(key, Integer.parseInt(p.get(key)));
        }
        boolean isDefault = "1".equals(p.get("status"));
        if (isDefault) {
            for (JsonElement e : addresses) {
                if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                    e.getAsJsonObject().addProperty("status", 2);
                }
            }
        }
        row.addProperty("status", isDefault ? 1 : 2);
    }

    private JsonElement goods(Map<String, String> p) throws Fault {
        JsonArray all = goods.getAsJsonArray(String.valueOf(p.get("gcId")));
        if (all == null) {
            throw new Fault("分类不存在");
        }
        int page = Integer.parseInt(p.get("currentPage"));
        JsonArray rows = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
            rows.add(all.get(i));
        }
        return rows;
    }

    private JsonElement online(Map<String, String> p) throws Fault {
        JsonArray rows = new JsonArray();
        for (String id : String.valueOf(p.get("ids")).split(",")) {
            JsonObject user = find("userId", id, "用户不存在");
            JsonObject row = new JsonObject();
            row.add("userId", user.get("userId"));
            row.add("onlinestatus", user.get("onlinestatus"));
            row.addProperty("region", regions.get(user.get("regionId").getAsInt()));
            rows.add(row);
        }
        return rows;
    }
}
