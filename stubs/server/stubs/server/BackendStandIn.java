// Stand-in for the merchant app's REST backend (not the real server): a small HTTP server on 127.0.0.1 for tests and local runs.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

/**
 * Answers every endpoint of the app's Retrofit interfaces (see {@link EndpointTable}) in the envelope
 * {@code {code, message, result, data, success, i18n, timestamp}} (covers NetResult, LoginResult,
 * NetResponse, RequestResult, PushResult), code 200 on success. Keeps what the app sends, per account.
 *
 * <p>Session: password or SMS-code login answers a token (the password checked against the one the phone registered,
 * reset or changed to; a phone that never set one signs in with any); requests carry it in
 * header {@code token} (Finance and legacy calls: {@code token2}; also query {@code token} or a path segment). A missing,
 * unknown or logged-out token gets body code 401 (HTTP 200, as CheckTokenExpired reads the body);
 * logout with such a token gets HTTP 401. OSS: {@code GET /base/oss/stsToken} points at this server;
 * objects are PUT and served at {@code /<bucket>/<key>}.
 *
 * <p>Start: {@code java -cp gson.jar:zxing-core.jar:classes stubs.server.BackendStandIn [port]} prints the base URL;
 * tests: {@code BackendStandIn s = BackendStandIn.start(); s.baseUrl(); s.stop();}.
 * {@code -Dstandin.log=true} logs each request to stderr.
 */
public final class BackendStandIn {
    static final String BUCKET = "standin-bucket";
    private static final Set<String> NOT_STORED = Set.of("token", "token2", "_t");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final boolean LOG = Boolean.getBoolean("standin.log");
    /** The checkout's pay ways that the merchant takes and records, no payment made through the server: Cash 3, Other 18, Accounting 33 (PaymentStatusFragment offers these besides card, wallet and code ways). */
    private static final Set<String> MERCHANT_RECORDED = Set.of("3", "18", "33");

    /** A merchant account: user, store (business) and permission records, its sign-in password (as sent; null: none set) plus its own record store. */
    static final class Account {
        JsonObject user, business, permission;
        String password;
        final RecordStore store = new RecordStore();
    }

    private final EndpointTable table = new EndpointTable();
    private final OssObjects oss = new OssObjects();
    private final Map<String, Account> accounts = new HashMap<>(); // by phone
    private final Map<String, Account> sessions = new ConcurrentHashMap<>(); // by token
    private final Map<String, String> smsCodes = new HashMap<>(); // by phone (area code + number): the last code sent
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static BackendStandIn start() {
        return start(0);
    }

    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    /** Base URL without trailing slash, e.g. http://127.0.0.1:41234 (the app's base url setting wants a trailing "/"). */
    public String baseUrl() {
        return baseUrl;
    }

    /** Where uploaded OSS objects are read back: {@code <base>/<bucket>}, followed by the object key. */
    public String ossPullUrl() {
        return baseUrl + "/" + BUCKET;
    }

    /**
     * Keeps a record that only the real server makes (e.g. the print data of a job it pushes to a print
     * host, read back by GET /openapi/printer/printData/{ticketType}/{id}) in the account of phone;
     * returns the record's id. Under {@code account/acc/business} the fields go into the store's own record (e.g. an
     * audit the platform approved, auditStatus 4).
     */
    public synchronized String keep(String phone, String resource, String json) {
        Account acct = accounts.computeIfAbsent(phone, this::newAccount);
        if (resource.equals("account/acc/business")) {
            JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> acct.business.add(e.getKey(), e.getValue()));
            return RecordStore.norm(acct.business.get("id"));
        }
        return RecordStore.norm(acct.store.save(resource, JsonParser.parseString(json).getAsJsonObject(), null).get("id"));
    }

    /** The records kept under resource in the account of phone (e.g. the print requests it sent), oldest first. */
    public synchronized List<String> kept(String phone, String resource) {
        Account acct = accounts.get(phone);
        return acct == null ? List.of() : acct.store.all(resource).stream().map(JsonObject::toString).toList();
    }

    /** The last SMS verification code sent to phone (area code + number), as its owner reads it; null if none. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
    }

    // ---------------------------------------------------------------- request handling

    /** What one request brings: path params, query, body fields (all in params) and the parsed body. */
    private record Req(HttpExchange ex, EndpointTable.Route route, JsonObject params, JsonElement body) {
        String param(String name) {
            String v = RecordStore.norm(params.get(name));
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            String[] segs = Arrays.stream(path.substring(1).split("/")).map(BackendStandIn::decode).toArray(String[]::new);
            String pathToken = Arrays.stream(segs).filter(sessions::containsKey).findFirst().orElse(null);
            if (pathToken != null) segs = Arrays.stream(segs).filter(x -> !x.equals(pathToken)).toArray(String[]::new); // token put in the path
            Map<String, String> pathParams = new HashMap<>();
            EndpointTable.Route route = table.find(method, segs, pathParams);
            for (int skip = 1; route == null && skip <= 2 && skip < segs.length; skip++) { // tolerate a base-url path prefix
                route = table.find(method, Arrays.copyOfRange(segs, skip, segs.length), pathParams);
            }
            if (LOG) System.err.println("[stand-in] " + method + " " + ex.getRequestURI() + (route == null ? " (no route)" : ""));
            if (route == null) {
                String objectPath = OssObjects.objectPath(ex, path);
                if (!oss.handle(ex, method, objectPath, body)) {
                    if (method.equals("GET") || method.equals("HEAD")) send(ex, 404, OssObjects.noSuchKey(objectPath), "application/xml");
                    else send(ex, 404, envelope(404, "no such endpoint in the backend stand-in: " + method + " " + path, JsonNull.INSTANCE));
                }
                return;
            }
            JsonObject params = new JsonObject();
            if (pathToken != null) params.addProperty("token", pathToken);
            query(ex.getRequestURI().getRawQuery(), false).forEach(params::addProperty);
            pathParams.forEach(params::addProperty);
            JsonElement json = parseBody(body, ex.getRequestHeaders().getFirst("Content-Type"));
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            Req req = new Req(ex, route, params, json);
            JsonObject answer;
            int status = 200;
            synchronized (this) {
                Account acct = sessions.get(token(ex, params));
                if (acct == null && !route.opts.containsKey("open")) {
                    answer = envelope(401, "token invalid or expired, please sign in again", JsonNull.INSTANCE);
                    if (route.op.equals("logout")) status = 401;
                } else {
                    answer = dispatch(req, acct);
                }
            }
            send(ex, status, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, "backend stand-in error: " + e, JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    private static String token(HttpExchange ex, JsonObject params) {
        for (String h : new String[] {"token", "token2"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.isBlank()) return v.trim();
        }
        JsonElement q = params.get("token");
        return q != null && q.isJsonPrimitive() ? q.getAsString() : "";
    }

    private JsonObject dispatch(Req req, Account acct) {
        EndpointTable.Route r = req.route;
        RecordStore store = acct == null ? null : acct.store;
        JsonObject refused = refused(req, store); // code= and paypwd=: a wrong SMS code or payment password
        if (refused != null) return refused;
        switch (r.op) {
            case "login", "register" -> {
                return signIn(req);
            }
            case "logout" -> {
                sessions.remove(token(req.ex, req.params));
                return ok(zero(r));
            }
            case "password" -> { // pwd=new[:old]: reset (the phone's account, its SMS code checked above) or changed (the old one sent must be the one kept)
                String[] p = r.opts.get("pwd").split(":");
                Account a = p.length > 1 ? acct : accounts.computeIfAbsent(req.param("phone"), this::newAccount);
                if (p.length > 1 && a.password != null && !a.password.equals(req.param(p[1]))) return envelope(400, "wrong original password", JsonNull.INSTANCE);
                a.password = req.param(p[0]);
                return ok(zero(r));
            }
            case "sms" -> {
                smsCodes.put(req.param("phone"), String.format("%06d", new java.util.Random().nextInt(1_000_000)));
                return ok(zero(r));
            }
            case "sts" -> {
                return ok(stsToken(r));
            }
            case "biz" -> {
                JsonObject delivery = store.last("account/food/user/business/delivery"); // the store's take-out settings
                JsonObject b = acct.business.deepCopy();
                if (delivery != null) {
                    JsonObject vo = b.has("businessDeliveryVO") ? b.getAsJsonObject("businessDeliveryVO") : new JsonObject();
                    delivery.entrySet().forEach(e -> vo.add(e.getKey(), e.getValue()));
                    b.add("businessDeliveryVO", vo);
                }
                if ("AuditInformation".equals(r.tpl)) b.addProperty("phone", auditPhone(acct, b)); // the audit form reads "852-51234567"
                regions(r, store, b);
                copyAs(r, b, b, false); // as=dst:src: a field of the store's record answered under the name the app reads
                if (r.opts.containsKey("codeurl")) b.addProperty("codeUrl", seatUrl(acct, null)); // the store's own link (lite mode)
                return ok(overlay(r.tpl, b));
            }
            case "bizset", "user" -> {
                JsonObject target = r.op.equals("user") ? acct.user : acct.business;
                String to = r.opts.containsKey("move") ? req.param(r.opts.get("move")) : null; // move=param: the account signs in with that phone now
                if (to != null) {
                    if (accounts.containsKey(to) && accounts.get(to) != acct) return envelope(400, "the phone number is already bound", JsonNull.INSTANCE);
                    accounts.values().removeIf(a -> a == acct);
                    accounts.put(to, acct);
                }
                JsonObject sent = fields(req);
                copyAs(r, sent, sent, false); // a sent field kept also under the name the app reads
                sent.entrySet().stream().filter(e -> !e.getKey().equals("id")).forEach(e -> target.add(e.getKey(), e.getValue()));
                setFields(r, target);
                return ok(saved(r, target));
            }
            case "work" -> {
                JsonObject w = table.template(r.tpl);
                if (w == null) w = new JsonObject();
                JsonObject info = w.has("storeInfo") ? w.getAsJsonObject("storeInfo") : new JsonObject();
                acct.business.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
                w.add("storeInfo", info);
                w.addProperty("storeIsWork", "1".equals(RecordStore.norm(acct.business.get("workStatus"))));
                return ok(w);
            }
            case "save" -> {
                JsonObject last = null;
                String each = r.opts.get("each");
                JsonElement items = each != null && req.body.isJsonObject() ? req.body.getAsJsonObject().get(each) : req.body;
                if (items != null && items.isJsonArray()) {
                    for (JsonElement e : items.getAsJsonArray()) {
                        if (e.isJsonObject()) last = store.save(r.resource, e.getAsJsonObject().deepCopy(), null);
                    }
                } else if (req.params.get(r.opts.getOrDefault("key", "id")) instanceof JsonArray keys) { // the same change to each record named
                    JsonObject f = fields(req);
                    f.remove(r.opts.get("key"));
                    from(r, f, store);
                    for (JsonElement k : keys) last = store.save(r.resource, f.deepCopy(), RecordStore.norm(k));
                } else {
                    JsonObject f = fields(req);
                    copyAs(r, f, f, false); // a field the server derives from a sent one
                    boolean fresh = r.opts.containsKey("new"); // new: always a new record, an id sent ignored
                    if (fresh) f.remove(r.opts.getOrDefault("key", "id"));
                    String id = fresh ? null : req.param(r.opts.getOrDefault("key", "id"));
                    String with = r.opts.get("with"); // with=field:value,...: what the server sets on a new record when the app sends none
                    if (with != null) for (String pair : with.split(",")) {
                        String[] p = pair.split(":", -1); // field: (no value) sets ""
                        if (!f.has(p[0]) && store.find(r.resource, id) == null) f.addProperty(p[0], p[1]);
                    }
                    last = store.save(r.resource, f, id);
                }
                if (last != null) derive(r, List.of(last), store);
                return ok(last == null ? zero(r) : saved(r, last));
            }
            case "set" -> {
                JsonObject one = store.last(r.resource);
                JsonObject f = fields(req);
                copyAs(r, f, f, true); // a sent field kept under the name the app reads (a null sent keeps it)
                return ok(saved(r, store.save(r.resource, f, one == null ? null : RecordStore.norm(one.get("id")))));
            }
            case "order" -> {
                JsonObject o = fields(req);
                o.remove("id");
                o = store.save(r.resource, o, null);
                newOrder(o);
                if (r.opts.containsKey("items")) hardwareOrder(r, o, store);
                JsonObject answer = new JsonObject();
                answer.add("orderId", o.get("orderId"));
                answer.add("orderNo", o.get("orderNo"));
                return ok(r.kind.equals("str") ? o.get("orderNo") : overlay(r.tpl, answer)); // str: the order number
            }
            case "start" -> { // a store order begun: its cache key (n_seatId_seatNo), the seat's name and the menu
                String seatId = req.param("seatId");
                JsonObject seat = seatId == null ? null : store.find("food/merchant/seat", seatId);
                String seatNo = seat == null || !seat.has("seatName") ? "" : RecordStore.norm(seat.get("seatName"));
                String n = RecordStore.norm(store.save(r.resource, fields(req), null).get("id"));
                JsonObject s = new JsonObject();
                s.addProperty("cacheKey", n + "_" + (seatId == null ? "0" : seatId) + "_" + seatNo);
                s.addProperty("seatNo", seatNo);
                s.addProperty("seatName", seatNo);
                s.add("goodsList", menu(req, store));
                return ok(overlay(r.tpl, s));
            }
            case "ack" -> { // reminders acknowledged: none of them is due any more
                store.all(r.resource).forEach(x -> x.addProperty("status", 0));
                return ok(zero(r));
            }
            case "del" -> {
                JsonObject held = held(req, store); // held=resource:field[:message]: a record others still name is kept
                if (held != null) return held;
                JsonObject removed = null;
                for (String id : ids(req)) {
                    JsonObject x = store.remove(r.resource, id);
                    if (x != null) removed = x;
                }
                return ok(switch (r.kind) {
                    case "obj" -> removed == null ? JsonNull.INSTANCE : overlay(r.tpl, removed);
                    case "any", "bool" -> new JsonPrimitive(true);
                    case "int" -> new JsonPrimitive(1);
                    default -> zero(r);
                });
            }
            case "get", "kept" -> { // kept: what a test handed over with keep(phone, resource, json)
                if (store == null) return ok(zero(r)); // an open read without a session: nothing kept
                JsonElement res = read(req, store);
                if (r.opts.containsKey("empty") && res instanceof JsonArray none && none.isEmpty()) // empty=message: nothing found is refused
                    return envelope(400, URLDecoder.decode(r.opts.get("empty"), StandardCharsets.UTF_8), JsonNull.INSTANCE);
                if (r.opts.containsKey("codeurl")) for (JsonElement a : res.getAsJsonArray()) { // each joined seat's QR link
                    for (JsonElement seat : array(a.getAsJsonObject(), "seatList")) seat.getAsJsonObject().addProperty("codeUrl", seatUrl(acct, seat.getAsJsonObject()));
                }
                return ok(res);
            }
            case "apply" -> { // an operation on a kept record (key=param[:field]): as=field:param copies, set=field:value sets
                String[] key = r.opts.getOrDefault("key", "id").split(":");
                String want = req.param(key[0]);
                JsonObject rec = null;
                for (JsonObject x : store.all(r.resource)) if (want != null && want.equals(RecordStore.norm(x.get(key.length > 1 ? key[1] : "id")))) rec = x;
                if (rec == null) return ok(zero(r));
                copyAs(r, req.params, rec, false);
                setFields(r, rec);
                if (r.opts.containsKey("if")) { // if=param:value:field:value sets the field only when the param has that value
                    String[] p = r.opts.get("if").split(":");
                    if (p[1].equals(req.param(p[0]))) rec.add(p[2], JsonParser.parseString(p[3]));
                }
                if (r.opts.containsKey("subset") && rec.get("detailVOList") instanceof JsonArray details) { // subset=field,...: also in each sub-order
                    for (JsonElement d : details) for (String f : r.opts.get("subset").split(",")) if (rec.has(f)) d.getAsJsonObject().add(f, rec.get(f));
                }
                return ok(saved(r, rec));
            }
            case "menu" -> { // an order's goods changed (detailVOList[orderDetailId].list[orderGoodsId]): updateType 0 returns one, 1 takes the specs (updateIds, the price moved by their difference) or combo goods (goodsList) sent
                JsonObject o = store.find(r.resource, req.param("orderId"));
                if (o != null) subOrder(o, store); // a kept order's sub-orders, kept from now on
                JsonArray details = o == null || !o.has("detailVOList") ? new JsonArray() : o.getAsJsonArray("detailVOList");
                for (JsonElement d : details) {
                    if (!String.valueOf(req.param("orderDetailId")).equals(RecordStore.norm(d.getAsJsonObject().get("id"))) || !d.getAsJsonObject().has("list")) continue;
                    JsonArray list = d.getAsJsonObject().getAsJsonArray("list");
                    for (int i = 0; i < list.size(); i++) {
                        JsonObject item = list.get(i).getAsJsonObject();
                        if (!String.valueOf(req.param("orderGoodsId")).equals(RecordStore.norm(item.get("id")))) continue;
                        if ("0".equals(req.param("updateType"))) {
                            int left = (item.has("goodsCount") ? item.get("goodsCount").getAsInt() : 1) - 1;
                            item.addProperty("goodsCount", left);
                            item.addProperty("count", left);
                            if (left <= 0) list.remove(i);
                        } else if (req.params.get("goodsList") instanceof JsonArray goods && "1".equals(req.param("goodsType"))) {
                            item.add("goodsList", comboGoods(store, goods));
                        } else if (req.params.get("updateIds") instanceof JsonArray ids) {
                            JsonArray was = array(item, "ruleList"), now = rules(store.find("food/merchant/goods", req.param("goodsId")), ids);
                            BigDecimal by = BigDecimal.ZERO;
                            for (JsonElement x : now) by = by.add(decimal(x.getAsJsonObject().get("detailRulePrice")));
                            for (JsonElement x : was) by = by.subtract(decimal(x.getAsJsonObject().get("detailRulePrice")));
                            for (String k : new String[] {"goodsPrice", "goodsOriginalPrice"}) if (item.has(k)) item.addProperty(k, money(decimal(item.get(k)).add(by)));
                            item.add("ruleList", now);
                        }
                        break;
                    }
                }
                if (o != null) retotal(o);
                return ok(zero(r));
            }
            case "one" -> { // an open read without a session finds nothing kept
                JsonObject one = store == null ? null : store.last(r.resource);
                String list = r.opts.get("list"); // list=field:resource: that resource's records under field
                if (one != null && list != null) {
                    JsonArray a = new JsonArray();
                    store.all(list.split(":")[1]).forEach(a::add);
                    one = one.deepCopy();
                    one.add(list.split(":")[0], a);
                }
                return ok(one == null ? zero(r) : overlay(r.tpl, one));
            }
            case "seq" -> {
                reorder(req, store);
                return ok(zero(r));
            }
            case "pay" -> {
                if (!r.kind.equals("obj")) return ok(zero(r));
                JsonObject p = new JsonObject();
                p.addProperty("payStatus", 0); // 0 = not paid / failed
                for (String k : new String[] {"orderId", "orderNo"}) if (req.param(k) != null) p.add(k, req.params.get(k));
                return ok(overlay(r.tpl, p));
            }
            case "fail" -> {
                return notPaid();
            }
            case "seatcode" -> { // a seat's QR link, made by the real server: the store's welcome page for that seat
                JsonObject seat = store.find(r.resource, req.param("seatId"));
                if (seat == null) return ok(JsonNull.INSTANCE);
                JsonObject d = seat.deepCopy();
                JsonObject area = store.find("food/merchant/area", RecordStore.norm(seat.get("areaId")));
                if (area != null) d.add("areaName", area.get("areaName"));
                d.addProperty("codeUrl", seatUrl(acct, seat));
                return ok(overlay(r.tpl, d));
            }
            case "none" -> {
                return ok(JsonNull.INSTANCE);
            }
            case "aftersale" -> { // a refund applied for: the text sent is the item's next negotiation, by the store, and the item's status 1 (applied)
                String item = req.param(r.opts.get("key"));
                JsonObject kept = store.find(r.resource, item), a = fields(req), n = new JsonObject();
                long now = System.currentTimeMillis();
                n.add("content", req.params.get("text"));
                n.add("name", acct.business.get("busName"));
                n.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now)));
                n.addProperty("createTimestamp", now);
                JsonArray negotiations = kept == null ? new JsonArray() : array(kept, "negotiations");
                negotiations.add(n);
                a.add("negotiations", negotiations);
                a.addProperty("hardwareStatus", 1);
                for (JsonObject o : store.all("food/merchant/hardware/orders")) for (JsonElement e : array(o, "hardwareList")) { // the order's item too
                    if (item != null && item.equals(RecordStore.norm(e.getAsJsonObject().get("orderHardwareId")))) e.getAsJsonObject().addProperty("hardwareStatus", 1);
                }
                return ok(saved(r, store.save(r.resource, a, item)));
            }
            case "bindinfo" -> {
                JsonObject b = new JsonObject();
                b.addProperty("bindCard", store.last("account/merchant/financial/card") != null);
                b.addProperty("bindPayPassword", store.last("account/merchant/financial/password") != null);
                return ok(overlay(r.tpl, b));
            }
            case "place" -> { // an order placed from the app (orderType 2: dishes added to the seat's open order)
                JsonObject o = place(req, store, acct);
                JsonObject answer = new JsonObject();
                answer.add("orderId", o.get("id"));
                answer.add("orderNo", o.get("orderNo"));
                return ok(overlay(r.tpl, answer));
            }
            case "confirm", "cancelsub" -> { // a pending sub-order (detailId / id) confirmed or cancelled, in the order holding it
                JsonObject[] held = holding(store, req.param(r.op.equals("confirm") ? "detailId" : "id"));
                if (held == null) return ok(zero(r));
                JsonObject o = held[0], d = held[1];
                if (r.op.equals("confirm")) {
                    d.addProperty("orderStatus", 1);
                    if (number(o.get("orderStatus")) == null || number(o.get("orderStatus")) == 0) o.addProperty("orderStatus", 1);
                    for (String k : new String[] {"personCount", "remark", "tablewareCount"}) {
                        if (req.param(k) != null) (k.equals("personCount") ? o : d).add(k, req.params.get(k));
                    }
                } else {
                    d.addProperty("orderStatus", -1);
                    boolean left = false;
                    for (JsonElement x : o.getAsJsonArray("detailVOList")) left |= !"-1".equals(RecordStore.norm(x.getAsJsonObject().get("orderStatus")));
                    if (!left) o.addProperty("orderStatus", -1);
                }
                retotal(o);
                return ok(zero(r));
            }
            case "paid" -> { // a checkout: cash, or a payment the merchant records by hand (Other, Accounting), leaves the order paid
                JsonObject o = store.find(r.resource, req.param("id"));
                if (!MERCHANT_RECORDED.contains(String.valueOf(req.param("payWay")))) return notPaid(); // card, wallet, code: not processed here
                if (o == null) return ok(zero(r));
                for (String k : new String[] {"payWay", "couponAmount", "balance", "discountAmount", "nowAmount", "teaTotalAmount", "teaPositionUndone", "receivedAmount", "isNegativeSign", "realAmount"}) {
                    if (req.param(k) != null) o.add(k, req.params.get(k));
                }
                if ("1".equals(req.param("reliefState"))) o.add("serviceAmountD", o.get("totalServiceAmount")); // the service charge waived
                if (req.param("personCount") != null && number(req.params.get("personCount")) > 0) o.add("personCount", req.params.get("personCount"));
                o.add("totalRealAmount", o.get("realAmount"));
                o.addProperty("merchantCreditMoney", money(decimal(o.get("realAmount"))).toPlainString());
                o.addProperty("orderStatus", 3); // paid, the meal still to be served / finished
                o.addProperty("payStatus", 1);
                o.addProperty("cashierTime", System.currentTimeMillis());
                return ok(zero(r));
            }
            case "seatmove" -> { // an order moved to another table: its seat and the table's name
                JsonObject o = store.find(r.resource, req.param("orderId"));
                if (o == null) return ok(zero(r));
                seat(store, o, req.param("seatId"));
                return ok(zero(r));
            }
            case "tag" -> { // an order's meal tag number: its id and its text
                JsonObject o = store.find(r.resource, req.param("orderId"));
                if (o == null) return ok(zero(r));
                tag(store, acct, o, req.param("tagNumId"));
                return ok(saved(r, o));
            }
            case "seatorder" -> { // a seat's order (orderId: that one, else the latest open one) with seatList: every open order at the seat
                String seat = req.param("id");
                List<JsonObject> open = openOrders(store, seat);
                JsonObject o = req.param("orderId") != null ? store.find(r.resource, req.param("orderId")) : open.isEmpty() ? null : open.get(open.size() - 1);
                if (o == null) for (JsonObject x : store.all(r.resource)) if (seat != null && seat.equals(RecordStore.norm(x.get("seatId")))) o = x;
                if (o == null) return ok(JsonNull.INSTANCE);
                o = o.deepCopy();
                JsonArray seatList = new JsonArray();
                for (JsonObject x : open) {
                    JsonObject item = new JsonObject();
                    item.add("orderId", x.get("id"));
                    item.add("businessId", acct.business.get("id"));
                    item.addProperty("orderStatus", number(x.get("orderStatus")) == null ? 0 : number(x.get("orderStatus")).intValue());
                    item.add("seatId", x.get("seatId"));
                    item.addProperty("seatNo", String.valueOf(RecordStore.norm(x.get("seatNo"))));
                    seatList.add(item);
                }
                o.add("seatList", seatList);
                subOrder(o, store);
                memberOrder(r, o, store);
                return ok(overlay(r.tpl, o));
            }
            case "tables" -> { // tables (in their areas) with the figures of the orders open at each; a search keeps empty / roomy ones
                JsonArray res = read(req, store).getAsJsonArray();
                boolean empty = "1".equals(req.param("emptyTable"));
                Double persons = number(req.params.get("personCount"));
                for (JsonElement e : res) {
                    JsonObject x = e.getAsJsonObject();
                    if (!x.has("seatList")) {
                        seatFigures(r, store, x);
                        continue;
                    }
                    JsonArray kept = new JsonArray();
                    int fresh = 0;
                    for (JsonElement s : x.getAsJsonArray("seatList")) {
                        JsonObject seat = seatFigures(r, store, s.getAsJsonObject());
                        double free = number(seat.get("seatCount")) == null ? 0 : number(seat.get("seatCount")) - seat.get("seatCountUsed").getAsInt();
                        if (empty && seat.get("seatCountUsed").getAsInt() > 0 || persons != null && free < persons) continue;
                        fresh |= seat.get("freshOrder").getAsInt();
                        kept.add(seat);
                    }
                    x.add("seatList", kept);
                    x.addProperty("freshOrder", fresh);
                }
                return ok(res);
            }
            case "channel", "bill" -> { // an order list: tab=param (default queryType) picks the tab's statuses, search=param filters by text
                String tab = req.param(r.opts.getOrDefault("tab", "queryType")), text = r.opts.containsKey("search") ? req.param(r.opts.get("search")) : null;
                List<JsonObject> recs = new ArrayList<>();
                for (JsonObject o : store.all(r.resource)) {
                    if (!matches(req, o) || !inTab(r, acct, tab, o) || !found(o, text) || r.op.equals("bill") && !billed(req, o)) continue;
                    JsonObject c = o.deepCopy();
                    subOrder(c, store);
                    row(c);
                    recs.add(c);
                }
                if (r.kind.equals("list")) {
                    JsonArray a = new JsonArray();
                    recs.forEach(x -> a.add(overlay(r.tpl, x)));
                    return ok(a);
                }
                JsonObject w = page(r, recs, req);
                if (r.op.equals("bill")) { // the summary: what the customers paid, what the store took in, what was refunded
                    BigDecimal paid = BigDecimal.ZERO, income = BigDecimal.ZERO, refund = BigDecimal.ZERO;
                    for (JsonObject o : recs) {
                        paid = paid.add(decimal(o.get("realAmount")));
                        income = income.add(decimal(o.get("merchantCreditMoney")));
                        refund = refund.add(decimal(o.get("refund")));
                    }
                    w.addProperty("subTotal", paid);
                    w.addProperty("foreTotal", income);
                    w.addProperty("refundTotal", refund);
                }
                return ok(w);
            }
            case "count" -> { // counts=name/name/...: how many orders each tab lists
                String[] names = r.opts.get("counts").split("/");
                JsonObject c = new JsonObject();
                for (int i = 0; i < names.length; i++) {
                    int n = 0;
                    for (JsonObject o : store.all(r.resource)) if (matches(req, o) && inTab(r, acct, String.valueOf(i), o)) n++;
                    c.addProperty(names[i], n);
                }
                return ok(overlay(r.tpl, c));
            }
            case "goodsmenu" -> { // the ordering menu: each category with its goods, on sale within its hours, member goods for the member asked
                return ok(menu(req, store));
            }
            default -> { // "zero": what only the real server computes
                return ok(r.kind.equals("page") ? page(r, List.of(), req) : zero(r));
            }
        }
    }

    // ---------------------------------------------------------------- reads

    private JsonElement read(Req req, RecordStore store) {
        EndpointTable.Route r = req.route;
        String one = r.kind.equals("obj") ? req.param(r.opts.getOrDefault("key", "id")) : null; // a detail: the record with that id
        String[] via = r.opts.containsKey("via") ? r.opts.get("via").split(":") : null; // via=param:resource:field: the named record's field, read as if sent
        JsonObject named = via == null || req.param(via[2]) != null ? null : store.find(via[1], req.param(via[0]));
        if (named != null && named.has(via[2])) req.params.add(via[2], named.get(via[2]));
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject rec : store.all(r.resource)) {
            period(r, rec); // the status a list is filtered by
            stage(r, rec);
            if (matches(req, rec) && (one == null || one.equals(RecordStore.norm(rec.get("id"))))) recs.add(rec);
        }
        derive(r, recs, store); // only the records answered
        recs.removeIf(x -> !inRange(r, req, x)); // range=: on the fields as derived
        recs.replaceAll(JsonObject::deepCopy);
        bound(req, recs, store);
        sellTime(r, recs, store);
        deals(req, recs);
        byType(r, recs, store);
        if (recs.stream().anyMatch(x -> number(x.get("seq")) != null)) {
            recs.sort(Comparator.comparing(x -> number(x.get("seq")), Comparator.nullsLast(Comparator.naturalOrder())));
        }
        String join = r.opts.get("join");
        if (join != null) {
            String[] j = join.split(":"); // childResource:listField:foreignKey[:parentField copied into each child]
            List<JsonObject> children = store.all(j[0]);
            children.sort(Comparator.comparing(x -> number(x.get("seq")), Comparator.nullsLast(Comparator.naturalOrder()))); // by seq where they have one
            for (JsonObject parent : recs) {
                JsonArray list = new JsonArray();
                String pid = RecordStore.norm(parent.get("id"));
                for (JsonObject c : children) if (pid != null && pid.equals(RecordStore.norm(c.get(j[2])))) {
                    JsonObject child = c.deepCopy();
                    if (j.length > 3 && !child.has(j[3]) && parent.has(j[3])) child.add(j[3], parent.get(j[3]));
                    String childId = r.opts.get("childId"); // childId=field: the child's id also under that name
                    if (childId != null && !child.has(childId)) child.add(childId, child.get("id"));
                    list.add(child);
                }
                parent.add(j[1], list);
            }
        }
        String as = r.opts.get("as");
        if (as != null) {
            for (JsonObject rec : recs) {
                for (String pair : as.split(",")) {
                    String[] p = pair.split(":");
                    JsonObject into = rec; // dst a.b: into the object a (from the template)
                    String dst = p[0];
                    if (dst.contains(".")) {
                        String outer = dst.substring(0, dst.indexOf('.'));
                        JsonObject t = table.template(r.tpl);
                        if (!rec.has(outer)) rec.add(outer, t != null && t.has(outer) ? t.get(outer) : new JsonObject());
                        into = rec.getAsJsonObject(outer);
                        dst = dst.substring(dst.indexOf('.') + 1);
                    }
                    if ((into != rec || !into.has(dst)) && rec.has(p[1])) into.add(dst, rec.get(p[1])); // into a: over the template's zero
                }
            }
        }
        if (r.opts.containsKey("sub")) recs.forEach(o -> subOrder(o, store)); // sub: an order answers its sub-orders
        recs.forEach(o -> memberOrder(r, o, store));
        switch (r.kind) {
            case "list" -> {
                JsonArray a = new JsonArray();
                int no = Math.max(1, intParam(req, 1, "pageNo")), size = r.opts.containsKey("paged") ? intParam(req, 0, "pageSize") : 0; // paged: the page asked for
                (size > 0 ? recs.subList(Math.min(recs.size(), (no - 1) * size), Math.min(recs.size(), no * size)) : recs).forEach(x -> a.add(overlay(r.tpl, x)));
                return a;
            }
            case "page" -> {
                return page(r, recs, req);
            }
            case "obj" -> {
                String key = req.param(r.opts.getOrDefault("key", "id"));
                if (key == null && recs.isEmpty() && r.op.equals("kept")) return zero(r);
                if (key == null) return recs.isEmpty() ? JsonNull.INSTANCE : detail(r, recs.get(r.opts.containsKey("first") ? 0 : recs.size() - 1));
                for (JsonObject x : recs) if (key.equals(RecordStore.norm(x.get("id")))) return detail(r, x);
                return JsonNull.INSTANCE;
            }
            default -> { // a number or text kept: the "value" of the last record kept
                return recs.isEmpty() || !recs.get(recs.size() - 1).has("value") ? zero(r) : recs.get(recs.size() - 1).get("value");
            }
        }
    }

    /**
     * An order kept without sub-orders (handed in by a test) answers the goods it holds (none: an empty list) as its one
     * sub-order; the amounts it lacks follow from its total, and what the store took in from it once paid.
     */
    private static void subOrder(JsonObject o, RecordStore store) {
        String id = RecordStore.norm(o.get("id"));
        if (!o.has("detailVOList") && id != null && id.matches("\\d+")) {
            long[] next = {Long.parseLong(id) * 100};
            JsonArray subs = new JsonArray();
            subs.add(newSubOrder(o, goodsOf(o), o, store, () -> next[0]++));
            o.add("detailVOList", subs);
            if (!goodsOf(o).isEmpty()) retotal(o);
        }
        if (!o.has("realAmount")) o.add("realAmount", o.has("totalAmount") ? o.get("totalAmount") : new JsonPrimitive(0));
        if (!o.has("totalRealAmount")) o.add("totalRealAmount", o.get("realAmount"));
        boolean paid = "1".equals(RecordStore.norm(o.get("payStatus")));
        if (!o.has("merchantCreditMoney")) o.addProperty("merchantCreditMoney", money(paid ? decimal(o.get("totalRealAmount")).subtract(decimal(o.get("refund"))) : BigDecimal.ZERO).toPlainString());
    }

    /**
     * member=field:resource:key: an order kept with field naming a record of resource (by key) is that member's order:
     * isMemberOrder 1 and orderMemberBenefits the member as the Member template answers it, with the rate of its discount
     * (memberBenefits, type 3: the rate paid) and the goods total times one less it, half-up to the cent; unpaid, its
     * realAmount and totalRealAmount less that benefit, what checkout charges (a paid order keeps what its payment sent).
     */
    private void memberOrder(EndpointTable.Route r, JsonObject o, RecordStore store) {
        String[] p = r.opts.containsKey("member") ? r.opts.get("member").split(":") : null;
        String id = p == null ? null : RecordStore.norm(o.get(p[0]));
        JsonObject kept = id == null ? null : store.all(p[1]).stream().filter(m -> id.equals(RecordStore.norm(m.get(p[2])))).reduce((a, b) -> b).orElse(null);
        if (kept == null) return;
        JsonObject m = overlay("Member", kept), b = new JsonObject();
        b.add("orderId", o.get("id"));
        b.add("memberUserId", o.get(p[0]));
        for (String f : new String[] {"memberNo", "memberLevelNumber", "memberLevelName", "exclusiveBusinessId"}) b.add(f, m.get(f));
        for (JsonElement e : array(m, "memberBenefits")) {
            JsonElement content = e.isJsonObject() ? e.getAsJsonObject().get("content") : null;
            if (number(content) == null || !"3".equals(RecordStore.norm(e.getAsJsonObject().get("type")))) continue;
            BigDecimal rate = decimal(content);
            b.addProperty("memberDiscount", rate);
            b.addProperty("memberDiscountAmount", money(decimal(o.get("totalAmount")).multiply(BigDecimal.ONE.subtract(rate))));
        }
        o.addProperty("isMemberOrder", 1);
        o.add("orderMemberBenefits", b);
        if ("1".equals(RecordStore.norm(o.get("payStatus")))) return;
        BigDecimal off = decimal(b.get("memberDiscountAmount")).add(decimal(b.get("memberCouponAmount")));
        for (String f : new String[] {"realAmount", "totalRealAmount"})
            if (o.has(f)) o.addProperty(f, money(decimal(o.get(f)).subtract(off).max(BigDecimal.ZERO)));
    }

    /** where=param[:field],... (field a.b: in the object a; a record without the field matches no value sent), is=field:value, like=param[:field[/field...]],... and days= filters. */
    private static boolean matches(Req req, JsonObject rec) {
        String where = req.route.opts.get("where");
        if (where != null) {
            for (String w : where.split(",")) {
                String[] pf = w.split(":");
                String want = req.param(pf[0]);
                if (pf.length > 2 && pf[2].equals(want)) continue; // param:field:value, that value asks for every record
                String field = pf.length > 1 ? pf[1] : pf[0];
                String have = RecordStore.norm(at(rec, field)); // a comma list, kept or sent, matches each of its items
                if (want == null) continue;
                if (have == null) return false;
                boolean num = Arrays.asList(req.route.opts.getOrDefault("num", "").split(",")).contains(pf[0]); // num=param: as numbers
                List<String> haves = Arrays.asList(have.split(",")).stream().map(x -> num ? digits(x) : x).toList();
                if (!(num ? digits(want) : want).equals(num ? digits(have) : have)
                        && Arrays.stream(want.split(",")).map(x -> num ? digits(x) : x).noneMatch(haves::contains)) return false;
            }
        }
        String is = req.route.opts.get("is"); // is=field:value,... (records whose field has that value)
        if (is != null) {
            for (String w : is.split(",")) {
                String[] fv = w.split(":");
                if (!fv[1].equals(RecordStore.norm(rec.get(fv[0])))) return false;
            }
        }
        String like = req.route.opts.get("like"); // like=param[:field[/field...]],... (the text sent within the field, or any of the fields, any case)
        if (like != null) {
            for (String l : like.split(",")) {
                String[] pf = l.split(":");
                String want = req.param(pf[0]);
                if (want == null) continue;
                boolean found = false; // field/field...: within any of them
                for (String f : (pf.length > 1 ? pf[1] : pf[0]).split("/")) {
                    String have = RecordStore.norm(rec.get(f));
                    found |= have != null && have.toLowerCase().contains(want.trim().toLowerCase());
                }
                if (!found) return false;
            }
        }
        String days = req.route.opts.get("days"); // days=startParam:endParam:field (the field's time in ms on a day from the start's to the end's)
        if (days != null) {
            String[] d = days.split(":");
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            Double from = number(req.params.get(d[0])), to = number(req.params.get(d[1])), at = number(rec.get(d[2]));
            java.util.function.Function<Double, java.time.LocalDate> day = ms -> java.time.Instant.ofEpochMilli(ms.longValue()).atZone(zone).toLocalDate();
            if ((from != null || to != null) && at == null) return false;
            if (from != null && day.apply(at).isBefore(day.apply(from)) || to != null && day.apply(at).isAfter(day.apply(to))) return false;
        }
        return true;
    }

    /** range=minParam:maxParam:field,...: the field, as a number, from the min sent to the max sent (either left out: open). */
    private static boolean inRange(EndpointTable.Route r, Req req, JsonObject rec) {
        String range = r.opts.get("range");
        if (range != null) for (String g : range.split(",")) {
            String[] p = g.split(":");
            Double min = number(req.params.get(p[0])), max = number(req.params.get(p[1]));
            if (min == null && max == null) continue;
            Double have = number(rec.get(p[2]));
            double v = have == null ? 0 : have;
            if (min != null && v < min || max != null && v > max) return false;
        }
        return true;
    }

    /** A number to the 15 significant digits a double keeps (a sum of doubles sent, 6.8500000000000005, is 6.85); not a number: as it is. */
    private static String digits(String v) {
        try {
            return v == null ? null : new BigDecimal(v).round(new java.math.MathContext(15)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ex) {
            return v;
        }
    }

    private JsonObject page(EndpointTable.Route r, List<JsonObject> recs, Req req) {
        int no = Math.max(1, intParam(req, 1, "pageNo", "current", "page"));
        int size = intParam(req, 0, "pageSize", "size", "limit");
        int total = recs.size();
        int from = size > 0 ? Math.min(total, (no - 1) * size) : 0;
        int to = size > 0 ? Math.min(total, from + size) : total;
        JsonObject w = table.template(r.wrapTpl);
        if (w == null) w = new JsonObject();
        String field = w.has("voList") ? "voList" : w.has("orderTakeOutList") ? "orderTakeOutList" : "records";
        JsonArray list = new JsonArray();
        recs.subList(from, to).forEach(x -> list.add(overlay(r.tpl, x)));
        w.add(field, list);
        w.addProperty("total", total);
        w.addProperty("current", no);
        w.addProperty("size", size > 0 ? size : total);
        int pages = size > 0 ? (total + size - 1) / size : (total > 0 ? 1 : 0);
        w.addProperty("pages", pages);
        if (w.has("totalPage")) w.addProperty("totalPage", pages);
        totals(r, recs, w);
        return w;
    }

    private static int intParam(Req req, int dflt, String... names) {
        for (String n : names) {
            Double d = number(req.params.get(n));
            if (d != null) return d.intValue();
        }
        return dflt;
    }

    private static Double number(JsonElement e) {
        String s = RecordStore.norm(e);
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    // ---------------------------------------------------------------- writes

    /** as=dst:src,...: copies each src field of [from] under dst in [into] (a JSON null too, unless [skipNull]). */
    private static void copyAs(EndpointTable.Route r, JsonObject from, JsonObject into, boolean skipNull) {
        String as = r.opts.get("as");
        if (as != null) for (String pair : as.split(",")) {
            String[] p = pair.split(":");
            if (from.has(p[1]) && !(skipNull && from.get(p[1]).isJsonNull())) into.add(p[0], from.get(p[1]));
        }
    }

    /** The spec (an object with that detailRuleId) anywhere in a kept goods record; null if none. */
    private static JsonObject specOf(JsonElement e, String ruleId) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            JsonObject found = specOf(x, ruleId);
            if (found != null) return found;
        }
        if (!e.isJsonObject()) return null;
        if (ruleId.equals(RecordStore.norm(e.getAsJsonObject().get("detailRuleId")))) return e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            JsonObject found = specOf(x.getValue(), ruleId);
            if (found != null) return found;
        }
        return null;
    }

    /** The record a write carries: query, path params and body fields (not the token). */
    private static JsonObject fields(Req req) {
        JsonObject rec = req.params.deepCopy();
        NOT_STORED.forEach(rec::remove);
        return rec;
    }

    /** Ids a delete names: the key param (path/query/body, comma lists too), a body array, body ids/idList. */
    private static List<String> ids(Req req) {
        List<String> ids = new ArrayList<>();
        String key = req.param(req.route.opts.getOrDefault("key", "id"));
        if (key != null) ids.addAll(Arrays.asList(key.split(",")));
        List<JsonElement> items = new ArrayList<>();
        if (req.body.isJsonArray()) req.body.getAsJsonArray().forEach(items::add);
        for (String k : new String[] {"ids", "idList"}) {
            JsonElement v = req.params.get(k);
            if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(items::add);
            else if (v != null && v.isJsonPrimitive()) ids.addAll(Arrays.asList(v.getAsString().split(",")));
        }
        for (JsonElement e : items) ids.add(RecordStore.norm(e.isJsonObject() ? e.getAsJsonObject().get("id") : e));
        ids.replaceAll(s -> s == null ? null : s.trim());
        return ids;
    }

    /** seq = position, for id lists sent as a body array, or as seqList (in the body or its elements). */
    private static void reorder(Req req, RecordStore store) {
        List<JsonArray> lists = new ArrayList<>();
        if (req.body.isJsonArray()) {
            JsonArray a = req.body.getAsJsonArray();
            if (a.size() > 0 && a.get(0).isJsonPrimitive()) lists.add(a);
            for (JsonElement e : a) if (e.isJsonObject() && e.getAsJsonObject().has("seqList")) lists.add(e.getAsJsonObject().getAsJsonArray("seqList"));
            JsonArray typeIds = new JsonArray(); // the older form: the body's order is the order of the typeIds
            for (JsonElement e : a) if (e.isJsonObject() && e.getAsJsonObject().has("typeId")) typeIds.add(e.getAsJsonObject().get("typeId"));
            if (typeIds.size() > 0) lists.add(typeIds);
        } else if (req.params.has("seqList") && req.params.get("seqList").isJsonArray()) {
            lists.add(req.params.getAsJsonArray("seqList"));
        }
        for (JsonArray list : lists) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject rec = store.find(req.route.resource, RecordStore.norm(list.get(i)));
                if (rec != null) rec.addProperty("seq", i + 1);
            }
        }
    }

    /** The audit contact as the server answers it, "area code-number": the account's area code before the number kept. */
    private static String auditPhone(Account acct, JsonObject b) {
        String own = RecordStore.norm(acct.user.get("phone")), p = RecordStore.norm(b.get("phone"));
        String code = own == null ? null : java.util.stream.Stream.of("852", "853", "886", "86").filter(own::startsWith).findFirst().orElse(null);
        if (code == null || p == null || p.isEmpty() || p.contains("-")) return p;
        return code + "-" + (p.equals(own) ? p.substring(code.length()) : p);
    }

    /** Answer to a write, in the declared shape. */
    private JsonElement saved(EndpointTable.Route r, JsonObject rec) {
        return switch (r.kind) {
            case "any" -> rec;
            case "obj" -> overlay(r.tpl, rec);
            case "str" -> new JsonPrimitive(String.valueOf(RecordStore.norm(rec.get("id"))));
            case "int" -> new JsonPrimitive(1);
            case "bool" -> new JsonPrimitive(true);
            default -> zero(r);
        };
    }

    // ---------------------------------------------------------------- orders: tables, lite, take-out, bills

    /**
     * An order placed from the app, kept with its time, its sub-order (the goods sent) and the amounts of those goods;
     * placed by the store, it is taken (status 1) and unpaid. Dishes added to an order (add=field:value, e.g. orderType 2)
     * are the next sub-order (listed first) of the order open at that seat.
     */
    private JsonObject place(Req req, RecordStore store, Account acct) {
        JsonObject sent = fields(req);
        sent.remove("id");
        if (!sent.has("orderTime")) sent.addProperty("orderTime", System.currentTimeMillis());
        if (!sent.has("orderStatus")) sent.addProperty("orderStatus", 1);
        JsonArray goods = goodsOf(sent);
        String[] add = req.route.opts.getOrDefault("add", ":").split(":"); // add=field:value: dishes added to an order
        if (add.length == 2 && add[1].equals(RecordStore.norm(sent.get(add[0])))) {
            List<JsonObject> open = openOrders(store, RecordStore.norm(sent.get("seatId")));
            if (!open.isEmpty()) {
                JsonObject o = open.get(open.size() - 1);
                subOrder(o, store);
                JsonArray subs = new JsonArray(); // newest first, as the order pages number them (Order 2, Order 1)
                subs.add(newSubOrder(o, goods, sent, store, RecordStore.IDS::incrementAndGet));
                subs.addAll(o.getAsJsonArray("detailVOList"));
                o.add("detailVOList", subs);
                JsonArray all = goodsOf(o);
                all.addAll(goods);
                o.add("goods", all);
                retotal(o);
                return o;
            }
            sent.addProperty("orderType", 0);
        }
        if ("0".equals(RecordStore.norm(sent.get("orderType")))) // dine-in: the store's tea fee and service charge, unless sent
            for (String k : new String[] {"teaPositionSwitch", "teaPositionAmount", "chargeRatioSwitch", "chargeRatio"})
                if (!sent.has(k) && acct.business.has(k)) sent.add(k, acct.business.get(k));
        JsonObject o = store.save(req.route.resource, sent, null);
        newOrder(o);
        seat(store, o, RecordStore.norm(o.get("seatId")));
        if (req.param("tagNumId") != null) tag(store, acct, o, req.param("tagNumId"));
        if (!o.has("detailVOList")) {
            JsonArray subs = new JsonArray();
            subs.add(newSubOrder(o, goods, o, store, RecordStore.IDS::incrementAndGet));
            o.add("detailVOList", subs);
        }
        retotal(o);
        return o;
    }

    /** What the server gives a new order it keeps: its orderId, an order number, unpaid (payStatus 0) and its time. */
    private static void newOrder(JsonObject o) {
        o.add("orderId", o.get("id"));
        if (!o.has("orderNo")) o.addProperty("orderNo", "SI" + RecordStore.norm(o.get("id")));
        if (!o.has("payStatus")) o.addProperty("payStatus", 0);
        if (!o.has("orderTime")) o.addProperty("orderTime", System.currentTimeMillis());
    }

    /** A sub-order of o with the goods sent (each dish named and pictured from the kept goods, its specs and set-meal goods too; a member goods at the price the menu gives the order's member). */
    private static JsonObject newSubOrder(JsonObject o, JsonArray goods, JsonObject sent, RecordStore store, LongSupplier ids) {
        JsonObject d = new JsonObject();
        long id = ids.getAsLong();
        d.addProperty("id", id);
        d.add("orderId", o.get("id"));
        for (String k : new String[] {"orderNo", "orderStatus", "orderType", "orderTime", "takeMealNo", "deliveryType", "takeoutType", "totalAmount"}) {
            if (o.has(k)) d.add(k, o.get(k));
        }
        for (String k : new String[] {"orderStatus", "orderTime", "remark", "tablewareCount", "serviceAmount", "customerName"}) {
            if (sent.has(k) && !sent.get(k).isJsonNull()) d.add(k, sent.get(k));
        }
        for (String k : new String[] {"remark", "takeMealNo", "customerName"}) if (!d.has(k)) d.addProperty(k, "");
        for (String k : new String[] {"totalAmount", "serviceAmount", "couponAmount", "tablewareCount"}) if (!d.has(k)) d.addProperty(k, 0);
        d.add("realAmount", d.get("totalAmount"));
        Map<String, JsonElement> member = memberGoods(store, RecordStore.norm(sent.has("memberUserId") ? sent.get("memberUserId") : o.get("memberUserId")));
        JsonArray list = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject(), item = new JsonObject();
            JsonObject kept = store.find("food/merchant/goods", RecordStore.norm(g.get("goodsId")));
            item.addProperty("id", ids.getAsLong());
            item.addProperty("orderDetailId", id);
            item.add("orderId", o.get("id"));
            item.add("goodsId", g.get("goodsId"));
            item.add("goodsType", g.get("goodsType"));
            item.add("count", g.get("count"));
            item.add("goodsCount", g.get("count"));
            JsonElement memberPrice = "1".equals(RecordStore.norm(g.get("isMemberGoods"))) && kept != null ? member.get(RecordStore.norm(g.get("goodsId"))) : null;
            item.add("goodsPrice", memberPrice == null ? g.get("price") // a member goods: the member's price, its specs' prices sent on top of the goods' own
                    : new JsonPrimitive(money(decimal(g.get("price")).subtract(decimal(kept.get("goodsPrice"))).add(decimal(memberPrice)))));
            item.add("goodsOriginalPrice", g.has("originPrice") && !g.get("originPrice").isJsonNull() ? g.get("originPrice") : g.get("price"));
            item.addProperty("goodsName", kept != null && kept.has("goodsName") ? RecordStore.norm(kept.get("goodsName")) : "");
            if (kept != null && kept.has("goodsImg")) item.add("goodsImg", kept.get("goodsImg"));
            item.addProperty("discountRange", decimal(item.get("goodsOriginalPrice")).subtract(decimal(item.get("goodsPrice")))); // a deal goods: below its own price
            item.addProperty("updateStatus", 0);
            item.addProperty("haveLinke", "0".equals(RecordStore.norm(g.get("goodsType"))) && kept != null && !array(kept, "goodsRuleLinkedTypeList").isEmpty() ? 1 : 0); // a dish with specs
            for (String k : new String[] {"combosId", "combosGoodsType"}) if (g.has(k)) item.add(k, g.get(k));
            item.add("isMemberGoods", g.has("isMemberGoods") ? g.get("isMemberGoods") : new JsonPrimitive(0));
            if (g.get("ruleIdList") instanceof JsonArray rules && !rules.isEmpty()) item.add("ruleList", rules(kept, rules));
            if (g.get("goodsList") instanceof JsonArray combo && !combo.isEmpty()) item.add("goodsList", comboGoods(store, combo));
            list.add(item);
        }
        d.add("list", list);
        return d;
    }

    /** The goods an order was placed with (a JSON text too), a copy; none: an empty list. */
    private static JsonArray goodsOf(JsonObject o) {
        JsonElement g = o.get("goods");
        if (g != null && g.isJsonPrimitive()) g = JsonParser.parseString(g.getAsString());
        return g != null && g.isJsonArray() ? g.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** The specs with those ids as the order pages read them, named and priced from the kept goods, with the group each is in. */
    private static JsonArray rules(JsonObject kept, JsonArray ids) {
        JsonArray rules = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject spec = kept == null ? null : specOf(kept, RecordStore.norm(id)), group = null;
            for (JsonElement t : kept == null ? new JsonArray() : array(kept, "goodsRuleLinkedTypeList"))
                if (group == null && t.isJsonObject() && specOf(array(t.getAsJsonObject(), "goodsCombinations"), RecordStore.norm(id)) != null) group = t.getAsJsonObject();
            JsonObject rule = new JsonObject();
            rule.add("id", id);
            rule.add("detailRuleId", id);
            for (String[] f : new String[][] {{"ruleName", "detailRuleName"}, {"detailRuleName", "detailRuleName"}, {"rulePrice", "detailRulePrice"}, {"detailRulePrice", "detailRulePrice"}})
                if (spec != null && spec.has(f[1])) rule.add(f[0], spec.get(f[1]));
            for (String[] f : new String[][] {{"typeId", "typeId"}, {"typeName", "typeName"}, {"combinationName", "typeName"}})
                if (group != null && group.has(f[1])) rule.add(f[0], group.get(f[1]));
            rules.add(rule);
        }
        return rules;
    }

    /** A set meal's goods sent (goodsId, count, ruleIdList) as the order pages read them. */
    private static JsonArray comboGoods(RecordStore store, JsonArray goods) {
        JsonArray subs = new JsonArray();
        for (JsonElement g : goods) {
            JsonObject sent = g.getAsJsonObject(), sub = new JsonObject();
            JsonObject kept = store.find("food/merchant/goods", RecordStore.norm(sent.get("goodsId")));
            sub.add("detailGoodsId", sent.get("goodsId"));
            sub.add("count", sent.get("count"));
            if (kept != null && kept.has("goodsName")) sub.add("detailGoodsName", kept.get("goodsName"));
            if (kept != null && kept.has("goodsImg")) sub.add("goodsImg", kept.get("goodsImg"));
            if (sent.get("ruleIdList") instanceof JsonArray ruleIds && !ruleIds.isEmpty()) {
                List<String> ids = new ArrayList<>(), names = new ArrayList<>();
                for (JsonElement id : ruleIds) {
                    ids.add(RecordStore.norm(id));
                    JsonObject spec = kept == null ? null : specOf(kept, RecordStore.norm(id));
                    if (spec != null && spec.has("detailRuleName")) names.add(RecordStore.norm(spec.get("detailRuleName")));
                }
                sub.addProperty("detailRuleId", String.join(",", ids));
                sub.addProperty("ruleNameList", String.join("、", names));
            }
            subs.add(sub);
        }
        return subs;
    }

    /**
     * An order's amounts from its sub-orders' dishes (a cancelled sub-order left out; an order placed without dishes keeps
     * the total it was sent): totalAmount, goodsCount, subtotal (kinds), and unless the order is paid its fees
     * (totalServiceAmount: the service sent and the ratio charged; teaTotalAmount: the tea fee of its diners) and
     * realAmount = total + fees - discounts.
     */
    private static void retotal(JsonObject o) {
        JsonArray subs = o.get("detailVOList") instanceof JsonArray a ? a : new JsonArray();
        boolean dishes = !goodsOf(o).isEmpty();
        for (JsonElement e : subs) dishes |= !array(e.getAsJsonObject(), "list").isEmpty();
        BigDecimal total = BigDecimal.ZERO, service = BigDecimal.ZERO;
        int count = 0, kinds = 0;
        for (JsonElement e : subs) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal sub = BigDecimal.ZERO;
            for (JsonElement x : array(d, "list")) {
                Double n = number(x.getAsJsonObject().get("goodsCount"));
                sub = sub.add(decimal(x.getAsJsonObject().get("goodsPrice")).multiply(BigDecimal.valueOf(n == null ? 0 : n.intValue())));
                if ("-1".equals(RecordStore.norm(d.get("orderStatus")))) continue;
                count += n == null ? 0 : n.intValue();
                kinds++;
            }
            if (dishes) d.addProperty("totalAmount", money(sub));
            d.addProperty("realAmount", decimal(d.get("totalAmount")).add(decimal(d.get("serviceAmount"))).subtract(decimal(d.get("couponAmount"))).max(BigDecimal.ZERO));
            if ("-1".equals(RecordStore.norm(d.get("orderStatus")))) continue;
            total = total.add(decimal(d.get("totalAmount")));
            service = service.add(decimal(d.get("serviceAmount")));
        }
        if (dishes) {
            o.addProperty("totalAmount", money(total));
            o.addProperty("serviceAmount", service);
            o.addProperty("goodsCount", count);
            o.addProperty("subtotal", kinds);
        }
        if ("1".equals(RecordStore.norm(o.get("payStatus"))) || !dishes && o.has("realAmount")) return;
        BigDecimal charge = "1".equals(RecordStore.norm(o.get("chargeRatioSwitch"))) // the service charge: its ratio of the dishes
                ? money(decimal(o.get("totalAmount")).multiply(decimal(o.get("chargeRatio"))).movePointLeft(2)) : BigDecimal.ZERO;
        o.addProperty("totalServiceAmount", money(decimal(o.get("serviceAmount")).add(charge)));
        if ("1".equals(RecordStore.norm(o.get("teaPositionSwitch")))) // the tea fee: its amount for each diner
            o.addProperty("teaTotalAmount", money(decimal(o.get("teaPositionAmount")).multiply(decimal(o.get("personCount")))));
        BigDecimal real = decimal(o.get("totalAmount")).add(decimal(o.get("totalServiceAmount"))).add(decimal(o.get("teaTotalAmount")))
                .subtract(decimal(o.get("discountAmount"))).subtract(decimal(o.get("couponAmount"))).max(BigDecimal.ZERO);
        o.addProperty("realAmount", money(real));
        o.addProperty("totalRealAmount", money(real));
    }

    /** The dine-in orders open at a seat (not finished, refunded or cancelled), oldest first. */
    private static List<JsonObject> openOrders(RecordStore store, String seatId) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject o : store.all("orders")) {
            String type = RecordStore.norm(o.get("orderType")), status = RecordStore.norm(o.get("orderStatus"));
            if (seatId == null || !seatId.equals(RecordStore.norm(o.get("seatId"))) || type != null && !type.equals("0")) continue;
            if (!Set.of("4", "6", "-1").contains(String.valueOf(status))) open.add(o);
        }
        return open;
    }

    /**
     * A seat's figures from the orders open at it: orders, sub-orders, amount, diners seated, whether one waits to be confirmed;
     * booked (subscribe 1, with its start) while a reservation kept for it, still pending (subStatus 0), holds it now.
     */
    private JsonObject seatFigures(EndpointTable.Route r, RecordStore store, JsonObject seat) {
        List<JsonObject> open = openOrders(store, RecordStore.norm(seat.get("id")));
        int used = 0, subs = 0, fresh = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject o : open) {
            o = o.deepCopy();
            memberOrder(r, o, store); // member=: a member's order counts what is left after their benefit
            Double persons = number(o.get("personCount"));
            used += persons == null || persons < 1 ? 1 : persons.intValue();
            subs += o.get("detailVOList") instanceof JsonArray d ? d.size() : 1;
            amount = amount.add(decimal(o.has("realAmount") ? o.get("realAmount") : o.get("totalAmount")));
            if ("0".equals(RecordStore.norm(o.get("orderStatus")))) fresh = 1;
        }
        seat.addProperty("orderCount", open.size());
        seat.addProperty("orderTotalCount", subs);
        seat.addProperty("changeOrderCount", open.size());
        seat.addProperty("orderAmount", amount);
        seat.addProperty("seatCountUsed", used);
        seat.addProperty("freshOrder", fresh);
        long now = System.currentTimeMillis();
        seat.addProperty("subscribe", 0);
        for (JsonObject b : store.all("food/merchant/subscribe")) {
            Double from = number(b.get("subStartTime")), to = number(b.get("subEndTime"));
            if (!String.valueOf(RecordStore.norm(seat.get("id"))).equals(RecordStore.norm(b.get("subSeatId"))) || !"0".equals(RecordStore.norm(b.get("subStatus")))
                    || from == null || to == null || now < from || now > to) continue;
            seat.addProperty("subscribe", 1);
            seat.add("subStartTime", b.get("subStartTime"));
        }
        return seat;
    }

    /** The order holding the sub-order with that id, and the sub-order (a kept order's sub-orders are kept from then on). */
    private static JsonObject[] holding(RecordStore store, String subId) {
        if (subId == null) return null;
        for (JsonObject o : store.all("orders")) {
            subOrder(o, store);
            if (o.get("detailVOList") instanceof JsonArray subs) for (JsonElement d : subs) {
                if (subId.equals(RecordStore.norm(d.getAsJsonObject().get("id")))) return new JsonObject[] {o, d.getAsJsonObject()};
            }
        }
        return null;
    }

    /** An order at a seat: the seat's id, and the table's name (and area) when the seat is kept. */
    private static void seat(RecordStore store, JsonObject o, String seatId) {
        if (seatId == null) return;
        o.add("seatId", RecordStore.idElement(seatId));
        JsonObject seat = store.find("food/merchant/seat", seatId);
        if (seat == null || !seat.has("seatName")) return;
        o.add("seatNo", seat.get("seatName"));
        o.add("seatName", seat.get("seatName"));
        JsonObject area = store.find("food/merchant/area", RecordStore.norm(seat.get("areaId")));
        if (area != null && area.has("areaName")) o.add("areaName", area.get("areaName"));
    }

    /** An order's meal tag: its id and its number as kept (no id: none), where the order pages and the lite list read them. */
    private static void tag(RecordStore store, Account acct, JsonObject o, String tagNumId) {
        JsonObject t = tagNumId == null ? null : store.find("food/tag/number", tagNumId);
        JsonObject info = o.get("orderExtensionInfo") instanceof JsonObject x ? x : new JsonObject();
        info.add("orderId", o.get("id"));
        info.add("tagNumId", tagNumId == null ? JsonNull.INSTANCE : RecordStore.idElement(tagNumId));
        info.add("tagNum", t == null || !t.has("tagNum") ? JsonNull.INSTANCE : t.get("tagNum"));
        info.addProperty("isLiteMode", "1".equals(RecordStore.norm(acct.business.get("isLiteMode"))) ? 1 : 0);
        o.add("orderExtensionInfo", info);
        o.add("tagNumId", info.get("tagNumId"));
        o.add("tagNum", info.get("tagNum"));
    }

    /**
     * tabs=field:v;v/v;v...: the values of field each tab lists, tabs by index (prepay=: the same for a store that takes
     * payment first); a tab outside them (a search) lists every order.
     */
    private static boolean inTab(EndpointTable.Route r, Account acct, String tab, JsonObject o) {
        String spec = r.opts.containsKey("prepay") && "1".equals(RecordStore.norm(acct.business.get("futurePay"))) ? r.opts.get("prepay") : r.opts.get("tabs");
        if (spec == null || tab == null || !tab.matches("\\d+")) return true;
        String[] fv = spec.split(":", 2), tabs = fv[1].split("/");
        int i = Integer.parseInt(tab);
        return i >= tabs.length || Arrays.asList(tabs[i].split(";")).contains(String.valueOf(RecordStore.norm(o.get(fv[0]))));
    }

    /**
     * The bill tab's filters as OrderListFragment sends them (-1 or none: every order): orderType (dining type) and payWay
     * as sent; orderStatus 0 closed (status 4), 1 refunded (status 6), 2 refund paid (a refund made); orderTime by the
     * order's time, 0 today, 1 this week, 2 this month, -2 from startTime to endTime.
     */
    private static boolean billed(Req req, JsonObject o) {
        for (String f : new String[] {"orderType", "payWay"}) {
            String want = req.param(f);
            if (want != null && !want.equals("-1") && !want.equals(RecordStore.norm(o.get(f)))) return false;
        }
        String status = String.valueOf(req.param("orderStatus")), have = RecordStore.norm(o.get("orderStatus"));
        if (status.equals("0") && !"4".equals(have) || status.equals("1") && !"6".equals(have) || status.equals("2") && decimal(o.get("refund")).signum() <= 0) return false;
        String time = String.valueOf(req.param("orderTime"));
        if (!Set.of("0", "1", "2", "-2").contains(time)) return true;
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()), from = switch (time) {
            case "1" -> today.with(java.time.DayOfWeek.MONDAY);
            case "2" -> today.withDayOfMonth(1);
            default -> today;
        }, to = time.equals("1") ? from.plusWeeks(1) : time.equals("2") ? from.plusMonths(1) : from.plusDays(1);
        Double at = number(o.get("orderTime")), start = time.equals("-2") ? number(req.params.get("startTime")) : Double.valueOf(from.toInstant().toEpochMilli());
        Double end = time.equals("-2") ? number(req.params.get("endTime")) : Double.valueOf(to.toInstant().toEpochMilli() - 1);
        return at != null && start != null && end != null && at >= start && at <= end;
    }

    /** Whether the order shows the text searched for in its number, serial, meal or tag number, phone, customer or table (no text: every order). */
    private static boolean found(JsonObject o, String text) {
        if (text == null || text.isBlank()) return true;
        for (String f : new String[] {"orderNo", "serialNo", "takeMealNo", "tagNum", "phoneNum", "contactUserName", "customerName", "seatNo", "seatName"}) {
            String v = RecordStore.norm(o.get(f));
            if (v != null && v.toLowerCase().contains(text.trim().toLowerCase())) return true;
        }
        return false;
    }

    /** What an order's row reads besides the order: its sub-order to confirm (the first pending, else the first), the time ordered and the minutes since. */
    private static void row(JsonObject o) {
        if (o.get("detailVOList") instanceof JsonArray subs && !subs.isEmpty()) {
            JsonElement detail = subs.get(0).getAsJsonObject().get("id");
            for (JsonElement d : subs) if ("0".equals(RecordStore.norm(d.getAsJsonObject().get("orderStatus")))) {
                detail = d.getAsJsonObject().get("id");
                break;
            }
            o.add("detailId", detail);
        }
        Double t = number(o.get("orderTime"));
        if (t == null) return;
        if (!o.has("orderDate")) o.addProperty("orderDate", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date(t.longValue())));
        if (!o.has("used")) o.addProperty("used", String.valueOf(Math.max(0, (System.currentTimeMillis() - t.longValue()) / 60_000)));
    }

    /**
     * The ordering menu: each category (by seq) with its goods, on sale within the category's hours (none: always); with
     * a member, the goods kept as that member's (memberGoods) are member goods at their member price; combos=resource[:param]:
     * a main goods (combosGoodsVOS) of a running event of resource (period status 1) for the cart the param names (none:
     * dine-in) carries the event's id in combosIdS and combosGoodsType 0.
     */
    private JsonArray menu(Req req, RecordStore store) {
        String memberUserId = req.param("memberUserId");
        Map<String, JsonArray> combos = new HashMap<>();
        String[] c = req.route.opts.containsKey("combos") ? req.route.opts.get("combos").split(":") : new String[0];
        if (c.length > 0) for (JsonObject e : store.all(c[0])) {
            period(req.route, e);
            if (!"1".equals(RecordStore.norm(e.get(req.route.opts.get("period").split(":")[2]))) || !forCart(e, c.length > 1 ? req.param(c[1]) : "2")) continue;
            for (JsonElement g : array(e, "combosGoodsVOS")) combos.computeIfAbsent(RecordStore.norm(g.getAsJsonObject().get("goodsId")), k -> new JsonArray()).add(e.get("id"));
        }
        Map<String, JsonElement> memberGoods = memberGoods(store, memberUserId);
        Comparator<JsonObject> bySeq = Comparator.comparing(x -> number(x.get("seq")), Comparator.nullsLast(Comparator.naturalOrder()));
        JsonArray menu = new JsonArray();
        List<JsonObject> types = store.all("food/merchant/goods_type"), all = store.all("food/merchant/goods");
        types.sort(bySeq);
        all.sort(bySeq);
        for (JsonObject type : types) {
            boolean onSale = onSale(type);
            JsonObject t = type.deepCopy();
            JsonArray goods = new JsonArray();
            for (JsonObject g : all) {
                if (!String.valueOf(RecordStore.norm(t.get("id"))).equals(RecordStore.norm(g.get("typeId")))) continue;
                JsonObject item = g.deepCopy();
                String id = RecordStore.norm(g.get("id"));
                item.addProperty("isSellTime", onSale);
                item.addProperty("isMemberGoods", memberGoods.containsKey(id) ? 1 : 0);
                if (memberGoods.containsKey(id)) item.add("memberPrice", memberGoods.get(id));
                if (combos.containsKey(id)) {
                    item.add("combosIdS", combos.get(id));
                    item.addProperty("combosGoodsType", 0); // a main goods of the event
                }
                item.addProperty("haveLinke", array(g, "goodsRuleLinkedTypeList").isEmpty() ? 0 : 1); // a dish with specs or a set meal with groups: the cart opens its detail
                goods.add(item);
            }
            t.addProperty("isSellTime", onSale);
            t.add("goodsList", goods);
            menu.add(overlay("GoodsMenuType", t));
        }
        return menu;
    }

    /** The goods kept as that member's (memberGoods): each goods id with its member price (no member: none). */
    private static Map<String, JsonElement> memberGoods(RecordStore store, String memberUserId) {
        Map<String, JsonElement> memberGoods = new HashMap<>();
        if (memberUserId != null) for (JsonObject m : store.all("account/member")) {
            if (!memberUserId.equals(RecordStore.norm(m.get("userId"))) || !(m.get("memberGoods") instanceof JsonArray goods)) continue;
            for (JsonElement g : goods) memberGoods.put(RecordStore.norm(g.getAsJsonObject().get("goodsId")), g.getAsJsonObject().get("memberPrice"));
        }
        return memberGoods;
    }

    /** A category on sale now, within its hours (sellStartTime to sellEndTime, past midnight too; none: always). */
    private static boolean onSale(JsonObject type) {
        String from = RecordStore.norm(type.get("sellStartTime")), to = RecordStore.norm(type.get("sellEndTime"));
        String now = java.time.LocalTime.now().toString().substring(0, 5);
        return from == null || to == null || from.isEmpty() || to.isEmpty()
                || (from.compareTo(to) <= 0 ? now.compareTo(from) >= 0 && now.compareTo(to) < 0 : now.compareTo(from) >= 0 || now.compareTo(to) < 0);
    }

    /** sellTime=resource:field (goods): each record's isSellTime, on sale within the hours of the record of resource its field names (its category; none: always). */
    private static void sellTime(EndpointTable.Route r, List<JsonObject> recs, RecordStore store) {
        if (!r.opts.containsKey("sellTime")) return;
        String[] s = r.opts.get("sellTime").split(":");
        for (JsonObject x : recs) {
            JsonObject type = store.find(s[0], RecordStore.norm(x.get(s[1])));
            x.addProperty("isSellTime", type == null || onSale(type));
        }
    }

    /** A field of a record, a.b: the field b of the object a (null if missing). */
    private static JsonElement at(JsonObject rec, String field) {
        int dot = field.indexOf('.');
        if (dot < 0) return rec.get(field);
        return rec.get(field.substring(0, dot)) instanceof JsonObject inner ? at(inner, field.substring(dot + 1)) : null;
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.get(field) instanceof JsonArray a ? a : new JsonArray();
    }

    /** A number sent or kept as an amount (none: zero). */
    private static BigDecimal decimal(JsonElement e) {
        return number(e) == null ? BigDecimal.ZERO : new BigDecimal(RecordStore.norm(e));
    }

    /** An amount to the cent. */
    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    // ---------------------------------------------------------------- what the real server checks and derives (accounts, store, goods, finance, mall)

    /** code=param:phoneParam and paypwd=param:resource: the answer refusing a wrong SMS code or payment password; null when it may go on. */
    private JsonObject refused(Req req, RecordStore store) {
        String code = req.route.opts.get("code"); // the SMS code sent must be the last one made for that phone
        if (code != null) {
            String[] p = code.split(":");
            String sent = req.param(p[0]);
            req.params.remove(p[0]); // a code is checked, not kept
            if (sent == null || !sent.equals(smsCodes.get(req.param(p[1])))) return envelope(400, "wrong verification code", JsonNull.INSTANCE);
        }
        return req.route.opts.containsKey("paypwd") && store != null ? wrongPayPassword(req, store) : null;
    }

    /**
     * paypwd=param:resource: a payment password sent (the app sends its MD5) is checked against the one kept (its
     * newPayPassword). A wrong one is answered with code 250 and the wrong tries in a row as the result, which the app
     * shows; after five within a day the right one is refused too (the app says the account is frozen for 24 hours).
     */
    private static JsonObject wrongPayPassword(Req req, RecordStore store) {
        String[] p = req.route.opts.get("paypwd").split(":", 2);
        String sent = req.param(p[0]);
        if (sent == null) return null; // none sent: a first password is set
        JsonObject kept = store.last(p[1]);
        long now = System.currentTimeMillis();
        boolean recent = kept != null && kept.has("lastWrongTime") && now - kept.get("lastWrongTime").getAsLong() < 24 * 3600_000L;
        int wrong = recent && kept.has("wrongTimes") ? kept.get("wrongTimes").getAsInt() : 0;
        boolean right = kept != null && sent.equals(RecordStore.norm(kept.get("newPayPassword")));
        if (right && wrong < 5) {
            if (kept.has("wrongTimes")) kept.addProperty("wrongTimes", 0);
            return null;
        }
        if (!right && kept != null) {
            kept.addProperty("wrongTimes", ++wrong);
            kept.addProperty("lastWrongTime", now);
        }
        return envelope(250, "wrong payment password", new JsonPrimitive(kept == null ? 1 : wrong));
    }

    /** A seat's QR link, made by the real server: the store's welcome page for that seat, open_type 1 in the default area (defaultArea 0), as the app makes it; no seat: the store's welcome page. */
    private static String seatUrl(Account acct, JsonObject seat) {
        String welcome = "https://h5.merchant.example/welcome?bus_id=" + RecordStore.norm(acct.business.get("id"));
        if (seat == null) return welcome;
        JsonObject area = acct.store.find("food/merchant/area", RecordStore.norm(seat.get("areaId")));
        String open = area != null && "0".equals(RecordStore.norm(area.get("defaultArea"))) ? "1" : "0";
        return welcome + "&seat_id=" + RecordStore.norm(seat.get("id")) + "&open_type=" + open;
    }

    /** from=resource:field:copied,...: the copied fields of the last record of resource whose field has the value sent (a member moved to a level: its name); no such record: emptied. */
    private static void from(EndpointTable.Route r, JsonObject f, RecordStore store) {
        String from = r.opts.get("from");
        if (from == null) return;
        String[] p = from.split(":");
        String want = RecordStore.norm(f.get(p[1]));
        boolean found = false;
        for (JsonObject x : store.all(p[0])) {
            if (want == null || !want.equals(RecordStore.norm(x.get(p[1])))) continue;
            found = true;
            for (String c : p[2].split(",")) if (x.has(c)) f.add(c, x.get(c));
        }
        if (!found && want != null) for (String c : p[2].split(",")) f.addProperty(c, "");
    }

    /**
     * reach=field:resource:figure/figure/...: the highest field of the records of resource in force (status 1) each of whose
     * conditions (type n, content) the record's nth figure reaches, else 0 (a member's level: 1 spending, 2 purchases, 3 top-ups).
     */
    private static void reach(EndpointTable.Route r, JsonObject x, RecordStore store) {
        String[] p = r.opts.get("reach").split(":");
        String[] figures = p[2].split("/");
        double best = 0;
        for (JsonObject level : store.all(p[1])) {
            Double n = number(level.get(p[0]));
            if (n == null || n <= best || !"1".equals(RecordStore.norm(level.get("status")))) continue;
            boolean reached = true;
            for (JsonElement e : array(level, "conditions")) {
                Double type = number(e.getAsJsonObject().get("type"));
                reached &= type != null && type >= 1 && type <= figures.length
                        && decimal(x.get(figures[type.intValue() - 1])).compareTo(decimal(e.getAsJsonObject().get("content"))) >= 0;
            }
            if (reached) best = n;
        }
        x.addProperty(p[0], (long) best);
    }

    /** set=field:value,...: what the server sets on that operation (a submitted audit is under review, a finished event over). */
    private static void setFields(EndpointTable.Route r, JsonObject target) {
        String set = r.opts.get("set");
        if (set != null) for (String pair : set.split(",")) {
            String[] p = pair.split(":");
            target.add(p[0], JsonParser.parseString(p[1]));
        }
    }

    /** area=resource: the audit form's region list, the kept region dictionary's entries for the province, city, area and address ids kept. */
    private static void regions(EndpointTable.Route r, RecordStore store, JsonObject b) {
        if (!r.opts.containsKey("area")) return;
        JsonArray area = new JsonArray();
        for (String k : new String[] {"provinceId", "cityId", "areaId", "addressId"}) {
            String code = RecordStore.norm(b.get(k));
            store.all(r.opts.get("area")).stream().filter(x -> code != null && code.equals(RecordStore.norm(x.get("addressCode"))))
                    .findFirst().ifPresent(area::add);
        }
        if (!area.isEmpty()) b.add("area", area);
    }

    /**
     * What the real server derives for the records of a route, kept with them: rules (a goods: its specs or set-meal
     * groups as the app reads them), qr=field (a Wi-Fi record's QR picture), host=resource (a printer's host and its
     * device), count=field:resource:foreignKey[:key] (a host's printers, a recharge rule's recharges, a level's members), sum=field:resource:foreignKey:src
     * (a recharge rule's recharges' amounts), reach=field:resource:figures (a member's level from those figures), digits=field (a size sent as "80mm" kept as 80), names
     * (a printer's brand and voice names, each from its own dictionary, and its area name), benefits (a member level's discount, goods, coupons and benefit texts); on a
     * read, for the records it answers.
     */
    private void derive(EndpointTable.Route r, List<JsonObject> recs, RecordStore store) {
        for (JsonObject x : recs) {
            if (r.opts.containsKey("rules")) linkRules(x);
            if (r.opts.containsKey("qr")) x.addProperty(r.opts.get("qr"), wifiCode(x));
            String digits = r.opts.get("digits"), v = digits == null ? null : RecordStore.norm(x.get(digits));
            if (v != null && v.matches("\\d+\\D+")) x.addProperty(digits, Long.parseLong(v.replaceAll("\\D+$", "")));
            if (r.opts.containsKey("host") && x.has("hostId")) {
                JsonObject h = store.find(r.opts.get("host"), RecordStore.norm(x.get("hostId")));
                if (h == null) x.remove("msPrintHostEntity");
                else x.add("msPrintHostEntity", overlay("PrinterHostBean", h));
                if (h != null && h.has("deviceId")) x.add("hostDeviceId", h.get("deviceId"));
            }
            if (r.opts.containsKey("count")) {
                String[] c = r.opts.get("count").split(":"); // field:resource:foreignKey[:key]: naming the record's id, or its key field
                String id = RecordStore.norm(x.get(c.length > 3 ? c[3] : "id"));
                x.addProperty(c[0], store.all(c[1]).stream().filter(y -> id != null && id.equals(RecordStore.norm(y.get(c[2])))).count());
            }
            if (r.opts.containsKey("sum")) for (String sum : r.opts.get("sum").split(",")) { // sum=field:resource:foreignKey:src,...: the src of the records of resource naming this one, summed
                String[] c = sum.split(":");
                String id = RecordStore.norm(x.get("id"));
                x.addProperty(c[0], money(store.all(c[1]).stream().filter(y -> id != null && id.equals(RecordStore.norm(y.get(c[2]))))
                        .map(y -> decimal(y.get(c[3]))).reduce(BigDecimal.ZERO, BigDecimal::add)).toPlainString());
            }
            if (r.opts.containsKey("reach")) { // a member's level recalculated from those figures, its name copied as from= copies it
                reach(r, x, store);
                from(r, x, store);
            }
            String names = r.opts.get("names"); // names=dst:field:resource:key:src[:field2:value],...: src of the record of resource whose key is the field's value (and whose field2 has that value)
            if (names != null) for (String n : names.split(",")) {
                String[] p = n.split(":");
                String ref = RecordStore.norm(x.get(p[1]));
                store.all(p[2]).stream().filter(y -> ref != null && ref.equals(RecordStore.norm(y.get(p[3]))))
                    .filter(y -> p.length < 7 || p[6].equals(RecordStore.norm(y.get(p[5])))).findFirst().ifPresent(y -> x.add(p[0], y.get(p[4])));
            }
            if (r.opts.containsKey("benefits")) benefits(x, store);
        }
    }

    /**
     * benefits (a member level): its saved benefits (interests: type, content) with the discount of one (type 3: the rate
     * sent), the goods kept with their member price (type 2: the ids sent) and the coupons kept, each with the count sent
     * per member as its limitGet (type 4: couponsId and piece sent), as the form reads them; and their texts (interest) as
     * the level list reads them.
     */
    private void benefits(JsonObject level, RecordStore store) {
        JsonArray texts = new JsonArray();
        for (JsonElement e : array(level, "interests")) {
            JsonObject i = e.getAsJsonObject();
            String c = String.valueOf(RecordStore.norm(i.get("content")));
            switch (String.valueOf(RecordStore.norm(i.get("type")))) {
                case "1" -> {
                    JsonObject m = JsonParser.parseString(c).getAsJsonObject();
                    texts.add("Free delivery times: " + RecordStore.norm(m.get("count")) + " (spend more than " + RecordStore.norm(m.get("money")) + ")");
                }
                case "2" -> {
                    JsonArray products = new JsonArray();
                    for (String id : c.split(",")) {
                        JsonObject g = store.find("food/merchant/goods", id), p = new JsonObject();
                        if (g == null) continue;
                        g = overlay("GoodsDetail", g);
                        for (String f : new String[] {"id", "goodsImg", "memberPrice", "goodsName"}) if (g.has(f)) p.add(f, g.get(f));
                        products.add(p);
                    }
                    i.add("products", products);
                    texts.add("Order member price: " + c.split(",").length + " goods");
                }
                case "3" -> {
                    i.addProperty("discount", new BigDecimal(c));
                    texts.add("Discount: " + new BigDecimal(c).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "/10");
                }
                case "4" -> {
                    JsonArray coupons = new JsonArray(), sents = JsonParser.parseString(c).getAsJsonArray();
                    for (JsonElement sent : sents) {
                        JsonObject k = store.find("food/merchant/store_coupons", RecordStore.norm(sent.getAsJsonObject().get("couponsId")));
                        if (k == null) continue;
                        JsonObject coupon = k.deepCopy();
                        coupon.add("limitGet", sent.getAsJsonObject().get("piece"));
                        coupons.add(overlay("Coupon", coupon));
                    }
                    i.add("ordStoreCouponsVO", coupons);
                    texts.add("Member coupons: " + sents.size());
                }
                default -> { }
            }
        }
        level.add("interest", texts);
    }

    /**
     * held=resource:field[:message] (a delete): while records of resource name one of the records to delete in field (a.b,
     * through the lists on its way), nothing is deleted; the answer is code 502 with the message ("+" a space) and, for a
     * list, those records (a spec value's goods, as the app lists them).
     */
    private JsonObject held(Req req, RecordStore store) {
        String held = req.route.opts.get("held");
        if (held == null) return null;
        String[] h = held.split(":", 3);
        List<String> ids = ids(req);
        JsonArray holders = new JsonArray();
        for (JsonObject x : store.all(h[0])) if (values(x, h[1]).stream().anyMatch(ids::contains)) holders.add(overlay(req.route.tpl, x));
        if (holders.isEmpty()) return null;
        return envelope(502, h.length > 2 ? URLDecoder.decode(h[2], StandardCharsets.UTF_8) : "", req.route.kind.equals("list") ? holders : JsonNull.INSTANCE);
    }

    /** The values of a field a.b of a record, through the lists on its way. */
    private static List<String> values(JsonElement e, String field) {
        List<String> out = new ArrayList<>();
        int dot = field.indexOf('.');
        if (e instanceof JsonArray a) for (JsonElement x : a) out.addAll(values(x, field));
        else if (e instanceof JsonObject o && dot >= 0) out.addAll(values(o.get(field.substring(0, dot)), field.substring(dot + 1)));
        else if (e instanceof JsonObject o && RecordStore.norm(o.get(field)) != null) out.add(RecordStore.norm(o.get(field)));
        return out;
    }

    /** bound=field:resource:listField:param (a cashier area's table areas): 1 in the list of the record the param names, 2 in another's (bound elsewhere), else 0. */
    private static void bound(Req req, List<JsonObject> recs, RecordStore store) {
        String bound = req.route.opts.get("bound");
        if (bound == null) return;
        String[] b = bound.split(":");
        for (JsonObject x : recs) {
            int check = 0;
            for (JsonObject holder : store.all(b[1])) for (JsonElement e : array(holder, b[2])) {
                if (!String.valueOf(RecordStore.norm(e)).equals(RecordStore.norm(x.get("id")))) continue;
                if (String.valueOf(RecordStore.norm(holder.get("id"))).equals(req.param(b[3]))) check = 1;
                else if (check == 0) check = 2;
            }
            x.addProperty(b[0], check);
        }
    }

    /** period=start:end:status (an event): not begun 0, running 1, over 2 after its last day; one finished stays 2. */
    private static void period(EndpointTable.Route r, JsonObject x) {
        if (!r.opts.containsKey("period")) return;
        String[] p = r.opts.get("period").split(":");
        Double from = number(x.get(p[0])), to = number(x.get(p[1]));
        long now = System.currentTimeMillis();
        if (from != null && to != null && !"2".equals(RecordStore.norm(x.get(p[2]))))
            x.addProperty(p[2], now < from ? 0 : now < to + 24 * 3600_000L ? 1 : 2);
    }

    /** stage=status:time1:time2:... (e.g. a coupon: not issued 0, issued 1, in force 2, expired 3): how many of the record's times, in their order, now has reached before the first it has not. */
    private static void stage(EndpointTable.Route r, JsonObject x) {
        if (!r.opts.containsKey("stage")) return;
        String[] s = r.opts.get("stage").split(":");
        for (int i = 1; i < s.length; i++) if (number(x.get(s[i])) == null) return; // a record without its times keeps its own status
        int n = 0;
        while (n + 1 < s.length && System.currentTimeMillis() >= number(x.get(s[n + 1]))) n++;
        x.addProperty(s[0], n);
    }

    /**
     * deals=field[:param] (the cart's deal list): an event's main and deal goods as saved (combosGoodsVOS, couponCombosGoodsVOS)
     * under field, each with the goods' id, the event's combosId, its deal price (a main goods: its own) and discountRange,
     * the difference to its own price; with param, only the events for the cart type it names (forCart).
     */
    private static void deals(Req req, List<JsonObject> recs) {
        EndpointTable.Route r = req.route;
        if (!r.opts.containsKey("deals")) return;
        String[] d = r.opts.get("deals").split(":");
        if (d.length > 1) recs.removeIf(x -> !forCart(x, req.param(d[1])));
        for (JsonObject x : recs) {
            JsonArray list = new JsonArray();
            for (String side : new String[] {"combosGoodsVOS", "couponCombosGoodsVOS"}) for (JsonElement e : array(x, side)) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.add("id", g.get("goodsId"));
                g.add("combosId", x.get("id"));
                if (number(g.get("combosPrice")) == null) g.add("combosPrice", g.get("goodsPrice"));
                g.addProperty("discountRange", decimal(g.get("goodsPrice")).subtract(decimal(g.get("combosPrice"))));
                list.add(g);
            }
            x.add(d[0], list);
        }
    }

    /** An event for the cart of that type (2 dine-in, 1 self-pickup, 0 delivery): its combosScope holds that plate (0, 1, 2). */
    private static boolean forCart(JsonObject event, String type) {
        String scope = RecordStore.norm(event.get("combosScope"));
        return scope != null && type != null && Arrays.asList(scope.split(",")).contains(String.valueOf(2 - Integer.parseInt(type)));
    }

    /**
     * byType=field (a deal's goods screen): the goods saved under field of the records answered, in their categories
     * (typeId, typeName, list), each with its picture as kept ("" without).
     */
    private static void byType(EndpointTable.Route r, List<JsonObject> recs, RecordStore store) {
        if (!r.opts.containsKey("byType")) return;
        Map<String, JsonObject> types = new java.util.LinkedHashMap<>();
        for (JsonObject x : recs) for (JsonElement e : array(x, r.opts.get("byType"))) {
            JsonObject g = e.getAsJsonObject().deepCopy(), kept = store.find("food/merchant/goods", RecordStore.norm(g.get("goodsId")));
            g.add("goodsImg", kept != null && kept.has("goodsImg") ? kept.get("goodsImg") : new JsonPrimitive(""));
            JsonObject t = types.computeIfAbsent(RecordStore.norm(g.get("typeId")), k -> new JsonObject());
            t.add("typeId", g.get("typeId"));
            t.add("typeName", g.get("typeName"));
            if (!t.has("list")) t.add("list", new JsonArray());
            t.getAsJsonArray("list").add(g);
        }
        recs.clear();
        recs.addAll(types.values());
    }

    /**
     * rules (a goods saved): the specs (goodsType 0) or set-meal groups (1) it was sent with (goodsCombinations) kept as
     * the app reads them back, goodsRuleLinkedTypeList: each group with its goodsCombinations, a spec's detailRule*
     * fields or a set-meal goods' detailGoods* fields with its picture, price, own specs and sale state.
     */
    private static void linkRules(JsonObject g) {
        if (!(g.get("goodsCombinations") instanceof JsonArray groups)) return;
        boolean spec = "0".equals(RecordStore.norm(g.get("goodsType")));
        JsonArray linked = new JsonArray();
        for (JsonElement ge : groups) {
            JsonObject group = ge.getAsJsonObject(), type = new JsonObject();
            JsonArray rules = group.get("goodsRules") instanceof JsonArray a ? a : new JsonArray(), combos = new JsonArray();
            for (JsonElement re : rules) {
                JsonObject rule = re.getAsJsonObject(), c = new JsonObject();
                int status = number(rule.get("status")) == null ? 0 : rule.get("status").getAsInt();
                c.addProperty("goodsType", spec ? 0 : 1);
                for (String side : new String[] {"Rule", "Goods"}) { // the other kind's fields are zero
                    boolean own = side.equals(spec ? "Rule" : "Goods");
                    c.add("detail" + side + "Id", own ? rule.get("combinationId") : new JsonPrimitive(0));
                    c.add("detail" + side + "Name", own ? rule.get("combinationName") : new JsonPrimitive(""));
                    c.add("detail" + side + "Price", own && number(rule.get("raisePrice")) != null ? rule.get("raisePrice") : new JsonPrimitive(0));
                    c.add("detail" + side + "TypeId", own ? rule.get("typeId") : new JsonPrimitive(0));
                }
                c.add("goodsId", spec ? g.get("id") : rule.get("combinationId"));
                c.add("goodsName", spec ? g.get("goodsName") : rule.get("combinationName"));
                c.add("combinationName", group.get("combinationName")); // the group's name, by which the ordering dialog counts its picks
                c.add("goodsImg", rule.has("goodsImg") ? rule.get("goodsImg") : new JsonPrimitive(""));
                c.add("goodsPrice", number(rule.get("price")) != null ? rule.get("price") : new JsonPrimitive(0));
                c.addProperty("goodsOtherPrice", 0);
                c.addProperty("upStatus", (status & 2) != 0 ? 0 : 1); // the sale state the app sent as flags (SubRecord.convertGoodsStatus)
                c.addProperty("sellStatus", (status & 4) != 0 ? 1 : 0);
                c.addProperty("isSellTime", (status & 16) == 0);
                c.add("ordGoodsRuleLinkeds", rule.get("goodsType") instanceof JsonArray ownSpecs ? ownSpecs : new JsonArray());
                combos.add(c);
            }
            type.add("goodsCombinations", combos);
            type.add("typeId", spec && !rules.isEmpty() ? rules.get(0).getAsJsonObject().get("typeId") : new JsonPrimitive(0));
            type.add("typeName", group.get("combinationName"));
            type.add("maxGoodsCount", group.get("maxGoodsCount"));
            type.add("minGoodsCount", group.get("minGoodsCount"));
            linked.add(type);
        }
        g.add("goodsRuleLinkedTypeList", linked);
        g.addProperty("haveLinke", linked.isEmpty() ? 0 : 1); // as the menu marks it: its detail opens its specs or groups
    }

    /** A Wi-Fi record's QR code (the WIFI: text of its name and password) as a PNG kept with the OSS objects; its URL. */
    private String wifiCode(JsonObject w) {
        java.util.function.Function<String, String> esc = f -> String.valueOf(RecordStore.norm(w.get(f)) == null ? "" : RecordStore.norm(w.get(f)))
                .replaceAll("([\\\\;,:\"])", "\\\\$1");
        String text = "WIFI:T:WPA;S:" + esc.apply("wifiName") + ";P:" + esc.apply("wifiPassword") + ";;";
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE,
                    240, 240, Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            String path = "/" + BUCKET + "/wifi/" + RecordStore.norm(w.get("id")) + "-" + Integer.toHexString(text.hashCode()) + ".png";
            oss.put(path, png.toByteArray(), "image/png");
            return baseUrl + path;
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException("cannot make the Wi-Fi QR code", e);
        }
    }

    /**
     * items=products (a hardware order): its hardwareList, one item a piece bought, as its kept product shows it (after-sale
     * open); with freight=resource, totalFreight, the freight kept for the order's weight (each product's weight times its
     * count) and its address's cdcode, as the freight read finds it; totalMoney, the products' prices times their counts plus
     * that freight; receiveInfo, the address sent with its phone also as mobile (what the detail reads).
     */
    private static void hardwareOrder(EndpointTable.Route r, JsonObject o, RecordStore store) {
        JsonArray items = new JsonArray();
        BigDecimal weight = BigDecimal.ZERO, money = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        for (JsonElement e : array(o, "specs")) {
            JsonObject spec = e.getAsJsonObject(), product = store.find(r.opts.get("items"), RecordStore.norm(spec.get("hardwareId")));
            int count = spec.has("count") ? spec.get("count").getAsInt() : 1;
            for (int i = 0; i < count; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("hardwareId", RecordStore.norm(spec.get("hardwareId")));
                item.addProperty("orderHardwareId", String.valueOf(RecordStore.IDS.incrementAndGet()));
                item.addProperty("hardwareStatus", 0);
                for (String f : new String[] {"title", "picture", "price"})
                    item.addProperty(f, product != null && product.has(f) ? RecordStore.norm(product.get(f)) : f.equals("price") ? "0" : "");
                item.add("orderNo", o.get("orderNo"));
                items.add(item);
            }
            if (product == null) continue;
            weight = weight.add(decimal(product.get("weight")).multiply(BigDecimal.valueOf(count)));
            money = money.add(decimal(product.get("price")).multiply(BigDecimal.valueOf(count)));
        }
        if (o.get("specs") instanceof JsonArray) o.add("hardwareList", items);
        if (!r.opts.containsKey("freight")) return;
        JsonObject to = o.get("receiverInfo") instanceof JsonObject a ? a : new JsonObject();
        String w = weight.stripTrailingZeros().toPlainString(), cdcode = RecordStore.norm(to.get("cdcode"));
        for (JsonObject f : store.all(r.opts.get("freight"))) {
            String fw = RecordStore.norm(f.get("weight")), fc = RecordStore.norm(f.get("cdcode"));
            if (w.equals(fw) && cdcode != null && cdcode.equals(fc) && number(f.get("value")) != null) freight = decimal(f.get("value"));
        }
        o.addProperty("totalFreight", freight);
        o.addProperty("totalMoney", money.add(freight));
        JsonObject receive = to.deepCopy();
        if (receive.has("phone")) receive.add("mobile", receive.get("phone"));
        o.add("receiveInfo", receive);
    }

    /** totals=field: a flow's totalRevenue and totalExpenses, the payAmount of its rows (all pages) summed by that field (0: an income, else an expense). */
    private static void totals(EndpointTable.Route r, List<JsonObject> recs, JsonObject w) {
        String field = r.opts.get("totals");
        if (field == null) return;
        BigDecimal revenue = BigDecimal.ZERO, expenses = BigDecimal.ZERO;
        for (JsonObject x : recs) {
            BigDecimal amount = decimal(x.get("payAmount"));
            if ("0".equals(RecordStore.norm(x.get(field)))) revenue = revenue.add(amount);
            else expenses = expenses.add(amount);
        }
        w.addProperty("totalRevenue", money(revenue).toPlainString());
        w.addProperty("totalExpenses", money(expenses).toPlainString());
    }

    // ---------------------------------------------------------------- session

    private JsonObject signIn(Req req) {
        String phone = null;
        for (String k : new String[] {"username", "phone", "mobile", "account", "userName"}) {
            if (phone == null) phone = req.param(k);
        }
        if (phone == null) return envelope(400, "phone number required", JsonNull.INSTANCE);
        String verCode = req.param("verCode");
        if (verCode != null && !verCode.equals(smsCodes.get(phone))) return envelope(400, "wrong verification code", JsonNull.INSTANCE);
        Account acct = accounts.computeIfAbsent(phone, this::newAccount);
        if (req.route.op.equals("login") && verCode == null && acct.password != null && !acct.password.equals(req.param("password"))) { // by password: the one kept
            return envelope(400, "wrong phone number or password", JsonNull.INSTANCE);
        }
        if (req.route.op.equals("register")) {
            acct.password = req.param("password");
            fields(req).entrySet().stream()
                    .filter(e -> !Set.of("id", "password", "verCode", "username").contains(e.getKey()))
                    .forEach(e -> acct.business.add(e.getKey(), e.getValue()));
            if (req.param("name") != null) acct.user.addProperty("realname", req.param("name")); // the name and store name registered
            if (req.param("busName") != null) acct.business.addProperty("storeName", req.param("busName"));
        }
        String token = "standin-" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, acct);
        JsonObject rec = new JsonObject();
        rec.addProperty("token", token);
        rec.addProperty("tokenExp", 7 * 24 * 3600); // validity in seconds: the app reads it as an int
        rec.add("user", acct.user);
        rec.add("userBusiness", acct.business);
        rec.add("userPermission", acct.permission);
        rec.addProperty("roleCode", "3");
        return ok(overlay(req.route.tpl, rec));
    }

    /** A new merchant with one store of its own (storeType 0), open, its audit form not sent yet (auditStatus 0), its default table area with one table, and boss permissions (menus 101-103, buttons 201-204). */
    private Account newAccount(String phone) {
        JsonObject login = table.template("LoginRecord");
        Account a = new Account();
        long userId = RecordStore.IDS.incrementAndGet();
        long businessId = RecordStore.IDS.incrementAndGet();
        a.user = login.getAsJsonObject("user");
        a.user.addProperty("id", userId);
        a.user.addProperty("username", phone);
        a.user.addProperty("phone", phone);
        a.user.addProperty("realname", "Stand-in merchant");
        a.user.addProperty("status", 1);
        a.user.addProperty("accountType", 1);
        JsonObject b = a.business = login.getAsJsonObject("userBusiness");
        b.addProperty("id", businessId);
        b.addProperty("userId", Long.toString(userId));
        b.addProperty("userName", phone);
        b.addProperty("phone", phone);
        b.addProperty("busName", "Stand-in store");
        b.addProperty("storeName", "Stand-in store");
        b.addProperty("busNameEn", "Stand-in store");
        b.addProperty("busNo", "SI" + businessId);
        b.addProperty("busAddress", "");
        b.addProperty("printFooter", "");
        b.addProperty("auditStatus", 0);
        b.addProperty("checkStatus", 1);
        b.addProperty("busStatus", 1);
        b.addProperty("workStatus", 1);
        b.addProperty("isWorkTime", true);
        b.addProperty("storeType", 0);
        b.addProperty("userCount", 1);
        b.addProperty("kitchenPrintModel", 1);
        b.addProperty("branchCount", 1);
        b.addProperty("runTime", 0);
        b.addProperty("stopTime", 0);
        b.addProperty("shopLatitude", "0");
        b.addProperty("shopLongitude", "0");
        b.addProperty("createTime", Long.toString(System.currentTimeMillis()));
        b.addProperty("updateTime", Long.toString(System.currentTimeMillis())); // a time, as the models read it (String or Long)
        a.permission = new JsonObject();
        a.permission.addProperty("id", userId);
        a.permission.addProperty("permission", "all");
        a.permission.addProperty("merchantMenuAuthority", "101,102,103");
        a.permission.addProperty("merchantFunctionAuthority", "201,202,203,204");
        a.permission.addProperty("roleCode", 3);
        a.permission.addProperty("roleName", "Boss");
        JsonObject area = new JsonObject(); // the store's default area (defaultArea 0) and its one table, as the real server makes them
        area.addProperty("areaName", "\u524d\u67b1"); // the front desk, as the app names it
        area.addProperty("defaultArea", 0);
        JsonObject seat = new JsonObject();
        seat.add("areaId", a.store.save("food/merchant/area", area, null).get("id"));
        seat.addProperty("seatName", "\u524d\u67b1");
        a.store.save("food/merchant/seat", seat, null);
        return a;
    }

    /** STS credentials whose endpoint (region/endpoint fields) is this server; expiration in epoch seconds. */
    private JsonObject stsToken(EndpointTable.Route r) {
        JsonObject t = new JsonObject();
        t.addProperty("accessKeyId", "STS.standin");
        t.addProperty("accessKeySecret", "standin-secret");
        t.addProperty("stsToken", "standin-sts-" + UUID.randomUUID());
        t.addProperty("bucket", BUCKET);
        t.addProperty("region", baseUrl);
        t.addProperty("endpoint", baseUrl);
        t.addProperty("secure", false);
        t.addProperty("expiration", System.currentTimeMillis() / 1000 + 3600);
        return overlay(r.tpl, t);
    }

    // ---------------------------------------------------------------- answers

    /** A detail read's answer: the record over the template, or with wrap=field the template with the record over its field. */
    private JsonObject detail(EndpointTable.Route r, JsonObject rec) {
        String wrap = r.opts.get("wrap");
        if (wrap == null) return overlay(r.tpl, rec);
        JsonObject out = zero(r).getAsJsonObject();
        out.add(wrap, overlay(out.get(wrap) instanceof JsonObject inner ? inner : null, rec));
        return out;
    }

    /** Template of the declared model (zero values for its non-null fields) overlaid with the record. */
    private JsonObject overlay(String tpl, JsonObject rec) {
        return overlay(table.template(tpl), rec);
    }

    private static JsonObject overlay(JsonObject out, JsonObject rec) {
        if (out == null) return rec.deepCopy();
        rec.entrySet().forEach(e -> { // a null the app sent does not blank a field the model needs, nor "" a number
            JsonElement t = out.get(e.getKey());
            boolean emptyNumber = t != null && t.isJsonPrimitive() && t.getAsJsonPrimitive().isNumber() && "".equals(RecordStore.norm(e.getValue()));
            if ((!e.getValue().isJsonNull() || t == null) && !emptyNumber) out.add(e.getKey(), e.getValue());
        });
        return out;
    }

    /** Empty / zero answer in the declared shape. */
    private JsonElement zero(EndpointTable.Route r) {
        return switch (r.kind) {
            case "list" -> new JsonArray();
            case "page" -> page(r, List.of(), new Req(null, r, new JsonObject(), JsonNull.INSTANCE));
            case "obj" -> {
                JsonObject t = table.template(r.tpl);
                yield t == null ? new JsonObject() : t;
            }
            case "str" -> new JsonPrimitive("");
            case "int", "num" -> new JsonPrimitive(0);
            case "bool" -> new JsonPrimitive(false);
            case "raw" -> JsonNull.INSTANCE;
            default -> new JsonPrimitive(true);
        };
    }

    /** A payment the stand-in does not process: answered as not paid. */
    private static JsonObject notPaid() {
        return envelope(500, "payments are not processed by the backend stand-in (not paid)", JsonNull.INSTANCE);
    }

    private static JsonObject ok(JsonElement result) {
        return envelope(200, "success", result);
    }

    private static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result);
        o.add("data", result); // LoginResult reads data as well
        o.addProperty("success", code == 200);
        o.addProperty("i18n", "");
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0 && !ex.getRequestMethod().equals("HEAD")) ex.getResponseBody().write(bytes);
    }

    // ---------------------------------------------------------------- parsing

    /** JSON body (a JSON string holding JSON is unwrapped: Gson-converted @Body String), form fields, or JsonNull. */
    private static JsonElement parseBody(byte[] body, String contentType) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return JsonNull.INSTANCE;
        boolean json = text.startsWith("{") || text.startsWith("[") || text.startsWith("\"");
        if (!json && contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            query(text, true).forEach(form::addProperty);
            return form;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                String inner = e.getAsString().trim();
                if (inner.startsWith("{") || inner.startsWith("[")) e = JsonParser.parseString(inner);
            }
            return e;
        } catch (RuntimeException notJson) {
            return JsonNull.INSTANCE;
        }
    }

    private static Map<String, String> query(String raw, boolean form) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            if (form) {
                k = k.replace('+', ' ');
                v = v.replace('+', ' ');
            }
            if (eq != 0) out.put(decode(k), decode(v));
        }
        return out;
    }

    /** Percent-decoding; a "+" stays a "+" (form bodies turn it into a space first). */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
