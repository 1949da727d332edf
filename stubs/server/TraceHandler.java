// Stand-in for the trace server (溯源, JSON under /mcsc/): the api/ calls of the app's TraceApi answered as
// {code, msg, data} (RestBean) from the shared Db, sessions through the "authorization" header, the trace page
// mobileTrace/listPhoneAdminRoots, uploaded photos and the update APK under userfiles/.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.Db.contains;
import static server.Db.copy;
import static server.Db.fmt;
import static server.Db.has;
import static server.Db.millis;
import static server.Db.newest;
import static server.Db.page;

class TraceHandler extends StandInServer.Handler {
    private static final String STORE = "经营户";
    private static final String SHIPPER = "货主";
    /** calls made before login, in registration or by buyers, who get no token */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("login", "storeLogin", "checkMP", "saveRegist",
            "photo/upload", "update/app/versionCode", "update/device/checkUpdate", "listScStoreInfoForBuyyer",
            "listShipperInfoForBuyyer"));
    private final Db db;

    TraceHandler(Db db) {
        this.db = db;
    }

    @Override
    void serve(HttpExchange ex, StandInServer.Req r) throws IOException {
        String path = r.path;
        if (path.startsWith("/mcsc/api/")) {
            String name = path.substring("/mcsc/api/".length());
            JSONObject answer;
            synchronized (db) {
                JSONObject session = db.sessions.get(r.auth);
                answer = session == null && !PUBLIC.contains(name) ? fail("未登录或登录已过期") : api(name, r, session);
            }
            if (answer == null) {
                StandInServer.send(ex, 404, "text/plain", new byte[0]);
            } else {
                StandInServer.send(ex, 200, "application/json;charset=UTF-8",
                        JSON.toJSONBytes(answer, SerializerFeature.DisableCircularReferenceDetect));
            }
        } else if (path.equals("/mcsc/mobileTrace/listPhoneAdminRoots")) {
            String html;
            synchronized (db) {
                html = tracePage(r.p("tradeNo"));
            }
            StandInServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/mcsc/userfiles/")) {
            String rest = path.substring("/mcsc/userfiles/".length());
            File file = rest.equals("update/app.apk") ? new File(db.root, db.config.getString("apk")) : new File(db.files, rest);
            if (!rest.contains("..") && file.isFile()) {
                String type = rest.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : rest.endsWith(".png") ? "image/png" : "image/jpeg";
                StandInServer.send(ex, 200, type, Files.readAllBytes(file.toPath()));
            } else {
                StandInServer.send(ex, 404, "text/plain", new byte[0]);
            }
        } else {
            StandInServer.send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private JSONObject api(String name, StandInServer.Req r, JSONObject s) throws IOException {
        JSONObject b = r.body;
        switch (name) {
            // ---------------------------------------------------------------- accounts and sessions
            case "login": {
                JSONObject u = db.find("users", "username", trim(r.p("username")));
                if (u == null || !db.passwordOk(r.p("password"), u)) return fail("用户名或密码错误");
                JSONObject data = db.open(u.getString("userId"), u, db.store(u.getString("fid")));
                data.put("type", u.getString("type"));
                data.put("roleType", u.getString("roleType"));
                return ok(data);
            }
            case "storeLogin": {
                JSONObject a = db.find("accounts", "ICCardID", trim(r.p("username")));
                if (a == null || !db.passwordOk(r.p("password"), a)) return fail("卡号或密码错误");
                JSONObject store = db.find("stores", "accountId", a.getString("AccountID"));
                if (store != null && !STORE.equals(store.getString("bookType"))) store = null;
                return ok(db.open(store != null ? store.getString("fid") : a.getString("AccountID"), a, store));
            }
            case "modifyPwd": {
                JSONObject holder = s.getJSONObject("holder");
                if (!db.passwordOk(r.p("oldPassword"), holder)) return fail("原密码不正确");
                String plain = db.reveal(r.p("newPassword"));
                if (!has(plain)) return fail("新密码无效");
                holder.put("password", plain);
                return ok(null);
            }
            case "checkMP": {
                String phone = trim(r.p("mobilePhone"));
                JSONObject shipper = shipperByPhone(phone);
                JSONObject data = new JSONObject(true);
                if (db.find("users", "username", phone) != null) {
                    data.put("code", 0);
                } else if (shipper != null) {
                    data.put("code", 1);
                    data.put("scStoreInfo", copy(shipper));
                } else {
                    data.put("code", 2);
                }
                return ok(data);
            }
            case "saveRegist": {
                String phone = trim(b.getString("mobilePhone"));
                String password = b.getString("password");
                if (!has(phone) || !has(password)) return fail("手机号码和密码不能为空");
                if (!password.equals(b.getString("rePassword"))) return fail("两次输入的密码不一致");
                if (db.find("users", "username", phone) != null) return fail("当前手机号码已登记!");
                JSONObject shipper = has(b.getString("fid")) ? db.store(b.getString("fid")) : shipperByPhone(phone);
                if (shipper == null) {
                    shipper = newShipper(b);
                } else {
                    for (String k : new String[]{"bookName", "simpleName", "linkMan", "idCard", "origins", "path", "originsPath", "helpCode"}) {
                        if (has(b.getString(k))) shipper.put(k, b.getString(k));
                    }
                }
                JSONObject user = new JSONObject(true);
                user.put("userId", db.newId());
                user.put("username", phone);
                user.put("password", password);
                user.put("type", "4");
                user.put("fid", shipper.getString("fid"));
                db.t("users").add(user);
                return ok(shipper.getString("fid"));
            }
            case "update/app/versionCode":
            case "update/device/checkUpdate": {
                JSONObject data = new JSONObject();
                data.put("versionCode", db.config.getIntValue("versionCode"));
                return ok(data);
            }
            case "photo/upload":
                return upload(r);

            // ---------------------------------------------------------------- stores, shippers, relations
            case "listScStoreInfo":
            case "listScStoreInfoForBuyyer":
            case "listShipperInfo":
            case "listShipperInfoForBuyyer": {
                String type = name.startsWith("listScStoreInfo") ? STORE : SHIPPER;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : db.t("stores")) {
                    if (type.equals(row.getString("bookType")) && helpMatch(row, r.p("helpCode"))
                            && contains(row.getString("mobilePhone"), r.p("mobilePhone"))) rows.add(copy(row));
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            case "addShipper": {
                JSONObject form = new JSONObject(new LinkedHashMap<>(r.q));
                if (!has(form.getString("bookName")) || !has(form.getString("mobilePhone"))) return fail("货主名称和手机号码不能为空");
                if (shipperByPhone(trim(form.getString("mobilePhone"))) != null) return fail("该手机号码已存在货主信息");
                return ok(newShipper(form).getString("fid"));
            }
            case "editOrigins": {
                JSONObject shipper = db.find("stores", "fid", r.p("fid"));
                if (shipper == null || !SHIPPER.equals(shipper.getString("bookType"))) return fail("货主不存在");
                shipper.put("origins", r.p("origins"));
                shipper.put("originsPath", r.p("originsPath"));
                return ok(null);
            }
            case "listShipperGood": {
                JSONObject store = db.store(r.p("saccountId"));
                JSONArray rows = new JSONArray();
                for (JSONObject rel : db.t("relations")) {
                    JSONObject shipper = db.store(rel.getString("shFid"));
                    if (store == null || shipper == null || !store.getString("accountId").equals(rel.getString("saccountId"))) continue;
                    JSONObject row = copy(shipper);
                    row.put("goodsFid", rel.getString("goodsFid"));
                    rows.add(row);
                }
                return ok(rows);
            }
            case "addShippersGoods": {
                JSONObject store = db.store(r.p("saccountId"));
                JSONObject shipper = db.find("stores", "fid", r.p("shFid"));
                if (store == null) return fail("经营户不存在");
                if (shipper == null || !SHIPPER.equals(shipper.getString("bookType"))) return fail("货主不存在");
                JSONObject rel = null;
                for (JSONObject row : db.t("relations")) {
                    if (store.getString("accountId").equals(row.getString("saccountId")) && shipper.getString("fid").equals(row.getString("shFid"))) rel = row;
                }
                if (rel == null) {
                    db.t("relations").add(rel = new JSONObject(true));
                    rel.put("saccountId", store.getString("accountId"));
                    rel.put("shFid", shipper.getString("fid"));
                }
                rel.put("shName", r.p("shName"));
                rel.put("goodsFid", r.p("goodsFid"));
                return ok(null);
            }

            // ---------------------------------------------------------------- purchases and batches
            case "addPurchase": {
                String pno = b.getString("pno");
                if (!has(pno)) return fail("入库单号不能为空");
                if (db.find("purchases", "pno", pno) != null) return fail("入库单号重复,请勿重复提交");
                JSONObject store = db.store(b.getString("sid"));
                JSONObject shipper = db.store(b.getString("suid"));
                if (store == null) return fail("经营户不存在");
                if (shipper == null) return fail("货主不存在");
                JSONArray children = b.getJSONArray("scPurchaseChildList");
                if (children == null || children.isEmpty()) return fail("入库货品不能为空");
                JSONObject h = purchase(pno, store, shipper, b.getString("suname"), b, millis(b.get("pdate")), b.getString("areaName"));
                for (Object o : children) {
                    JSONObject c = (JSONObject) o;
                    String fault = line(h, c.getString("gidChild"), c.getString("pacountChild"), c.getString("pathChild"),
                            c.getString("originsChild"), c.getString("chkPathChild"));
                    if (fault != null) return fail(fault);
                }
                db.t("purchases").add(h);
                return ok(pno);
            }
            case "saveScShipperInfoVO": {
                JSONObject shipper = db.store(obj(b, "scStoreInfo").getString("fid"));
                if (shipper == null) return fail("货主不存在");
                JSONArray items = b.getJSONArray("scShippersGoodsDiv4List");
                if (items == null || items.isEmpty()) return fail("入库货品不能为空");
                Map<String, JSONObject> byStore = new LinkedHashMap<>();
                for (Object o : items) {
                    JSONObject item = (JSONObject) o;
                    JSONObject store = db.store(has(item.getString("sid")) ? item.getString("sid") : item.getString("saccountId"));
                    if (store == null) return fail("经营户不存在");
                    JSONObject h = byStore.get(store.getString("fid"));
                    if (h == null) {
                        h = purchase(db.newNo(), store, shipper, item.getString("shName"), b, millis(item.get("pdate")), item.getString("areaName"));
                        byStore.put(store.getString("fid"), h);
                    }
                    String fault = line(h, item.getString("goodsFid"), item.getString("pacount"), b.getString("path"),
                            item.getString("origins"), item.getString("chkPath"));
                    if (fault != null) return fail(fault);
                }
                db.t("purchases").addAll(byStore.values());
                return ok(null);
            }
            case "purchaseSelectInfo": {
                // a list row per order; with pno a row per goods line (batch) of that order
                boolean detail = has(b.getString("pno"));
                List<String> gids = split(b.getString("gid"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject h : newest(db.t("purchases"))) {
                    if (!orderMatch(h, b) || (detail && !b.getString("pno").equals(h.getString("pno")))) continue;
                    List<JSONObject> lines = new ArrayList<>();
                    for (Object o : h.getJSONArray("lines")) {
                        if (gids.isEmpty() || gids.contains(((JSONObject) o).getString("gid"))) lines.add((JSONObject) o);
                    }
                    if (lines.isEmpty()) continue;
                    if (detail) {
                        for (JSONObject l : lines) rows.add(stock(h, l));
                    } else {
                        rows.add(stock(h, null));
                    }
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            case "findPurchasePath": {
                // evidence of the last seven days: lines of this store from this shipper for these goods and origins
                JSONObject store = db.store(r.p("sid"));
                List<String> gids = split(r.p("gid"));
                List<String> origins = split(r.p("origins"));
                long since = Db.now() - 7L * 24 * 3600 * 1000;
                JSONArray rows = new JSONArray();
                for (JSONObject h : newest(db.t("purchases"))) {
                    if (store == null || !store.getString("accountId").equals(h.getString("sid"))
                            || !String.valueOf(r.p("suid")).equals(h.getString("suid")) || h.getLongValue("created") < since) continue;
                    for (Object o : h.getJSONArray("lines")) {
                        JSONObject l = (JSONObject) o;
                        int i = gids.indexOf(l.getString("gid"));
                        if (i < 0 || !has(l.getString("path")) || (i < origins.size() && !origins.get(i).equals(l.getString("origins")))) continue;
                        JSONObject row = new JSONObject(true);
                        for (String k : new String[]{"path", "gid", "origins", "batchNO"}) row.put(k, l.get(k));
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            case "savePurchaseCheckInfo":
            case "addChkPath": {
                JSONObject[] hl = batch(b.getString("batchNO"));
                if (hl == null) return fail("识别码不存在");
                String chkPath = b.getString("chkPath");
                if (!has(chkPath)) return fail("检测信息不能为空");
                if (name.equals("savePurchaseCheckInfo") && db.find("checkInfos", "inspectionNo", chkPath) == null) return fail("检测报告不存在");
                hl[1].put("chkPath", chkPath);
                hl[0].put("updated", Db.now());
                return ok(null);
            }
            case "findByUnchk": {
                // lines (batches) that have no check report or detection photos yet
                JSONArray gidList = b.getJSONArray("gidList");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject h : newest(db.t("purchases"))) {
                    if (!orderMatch(h, b)) continue;
                    for (Object o : h.getJSONArray("lines")) {
                        JSONObject l = (JSONObject) o;
                        if (!has(l.getString("chkPath")) && (gidList == null || gidList.isEmpty() || gidList.contains(l.getString("gid")))) {
                            rows.add(stock(h, l));
                        }
                    }
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            case "list2Wholesale": {
                // a store's purchase from a market sale it bought (the receipt's QR code holds the trade number)
                JSONObject t = db.find("trades", "TranNO", trim(b.getString("tranNo")));
                if (t == null) return fail("无效的交易流水号");
                if (!"1".equals(t.getString("SettStatus"))) return fail("该交易未成功,不能入库");
                String buyer = has(b.getString("buyerAccountId")) ? b.getString("buyerAccountId") : t.getString("buyer");
                if (!has(buyer) || !buyer.equals(t.getString("buyer"))) return fail("该交易的买家不是当前经营户");
                JSONObject store = db.store(buyer);
                if (store == null) return fail("该交易的买家不是经营户");
                if (has(t.getString("imported"))) return fail("该交易已入库");
                Map<String, Object> trade = db.trade(t);
                List<?> details = (List<?>) ((Map<?, ?>) trade.get("DetailList")).get("Detail");
                JSONObject shipper = db.store((String) ((Map<?, ?>) details.get(0)).get("ShipperID"));
                JSONObject seller = db.find("stores", "accountId", t.getString("seller"));
                JSONObject h = purchase(db.newNo(), store, shipper != null ? shipper : seller, null, new JSONObject(), Db.now(), (String) trade.get("TranArea"));
                h.put("tranNo", t.getString("TranNO"));
                for (Object o : details) {
                    Map<?, ?> d = (Map<?, ?>) o;
                    JSONObject[] source = batch((String) d.get("BatchNO"));
                    String origins = source != null ? source[1].getString("origins") : shipper != null ? shipper.getString("origins") : null;
                    Object count = "1".equals(d.get("ValuationModel")) ? d.get("GoodsNumbers") : d.get("Weight");
                    line(h, (String) d.get("GoodsNO"), String.valueOf(count), b.getString("path"), origins,
                            source != null ? source[1].getString("chkPath") : null);
                }
                t.put("imported", h.getString("pno"));
                db.t("purchases").add(h);
                return ok(h.getString("pno"));
            }
            case "apiService/getScPurchase": {
                // batches of an account whose number ends with the given digits, grouped by goods
                JSONObject store = db.store(r.p("accountid"));
                Map<String, JSONObject> byGoods = new LinkedHashMap<>();
                for (JSONObject h : newest(db.t("purchases"))) {
                    if (store == null || !store.getString("accountId").equals(h.getString("sid"))) continue;
                    for (Object o : h.getJSONArray("lines")) {
                        JSONObject l = (JSONObject) o;
                        if (has(r.p("digits")) && !l.getString("batchNO").endsWith(r.p("digits").trim())) continue;
                        JSONObject g = byGoods.computeIfAbsent(l.getString("gid"), k -> new JSONObject(true));
                        g.put("gid", l.getString("gid"));
                        g.put("gname", l.getString("gname"));
                        JSONArray list = g.getJSONArray("scPurApiVOList");
                        if (list == null) g.put("scPurApiVOList", list = new JSONArray());
                        JSONObject batch = new JSONObject(true);
                        batch.put("pacount", Double.valueOf(l.getString("pacount")));
                        batch.put("pdate", fmt(h.getLongValue("at")));
                        batch.put("batchNO", l.getString("batchNO"));
                        batch.put("path", l.getString("path"));
                        batch.put("suid", h.getString("suid"));
                        list.add(batch);
                    }
                }
                return ok(new JSONArray(new ArrayList<>(byGoods.values())));
            }

            // ---------------------------------------------------------------- check reports
            case "listCheckItem":
                return ok(page(db.t("checkItems"), null, null));
            case "listCheckPeople":
                return ok(page(db.t("checkPeople"), null, null));
            case "saveCheckInfo": {
                String no = b.getString("inspectionNo");
                if (!has(no)) return fail("检测编号不能为空");
                if (db.find("checkInfos", "inspectionNo", no) != null) return fail("检测编号已存在");
                if (db.find("goods", "FID", b.getString("goodsNo")) == null) return fail("检测货品不存在");
                JSONObject row = copy(b);
                JSONObject store = db.store(b.getString("sid"));
                if (store != null) {
                    row.put("sid", store.getString("fid"));
                    row.put("sname", store.getString("bookName"));
                }
                long at = millis(b.get("checkTime"));
                row.put("at", at < 0 ? Db.now() : at);
                row.put("checkTime", fmt(row.getLongValue("at")));
                row.put("creator", s.getString("userId"));
                db.t("checkInfos").add(row);
                return ok(null);
            }
            case "listCheckInfo": {
                List<String> goods = split(b.getString("goodsNo"));
                JSONObject store = has(b.getString("sid")) ? db.store(b.getString("sid")) : null;
                long from = millis(b.get("begindate")), to = millis(b.get("enddate"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : newest(db.t("checkInfos"))) {
                    long at = c.getLongValue("at");
                    if (has(b.getString("inspectionNo")) && !b.getString("inspectionNo").equals(c.getString("inspectionNo"))) continue;
                    if (!goods.isEmpty() && !goods.contains(c.getString("goodsNo"))) continue;
                    if (has(b.getString("sid")) && (store == null || !store.getString("fid").equals(c.getString("sid")))) continue;
                    if (has(b.getString("sname")) && !b.getString("sname").equals(c.getString("sname"))) continue;
                    if (!contains(c.getString("goodsName"), b.getString("goodsName"))) continue;
                    if ((from >= 0 && at < from) || (to >= 0 && at > to)) continue;
                    rows.add(copy(c));
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }

            // ---------------------------------------------------------------- deliveries and signing
            case "addScDeliveryMain": {
                JSONObject shipper = db.store(has(obj(b, "scShippers").getString("fid")) ? obj(b, "scShippers").getString("fid")
                        : s.getJSONObject("store") == null ? null : s.getJSONObject("store").getString("fid"));
                if (shipper == null || !SHIPPER.equals(shipper.getString("bookType"))) return fail("货主不存在");
                JSONArray assos = b.getJSONArray("scDeliveryAssoList");
                if (assos == null || assos.isEmpty()) return fail("配送货品不能为空");
                JSONObject d = new JSONObject(true);
                d.put("pno", db.newNo());
                for (String k : new String[]{"dcarno", "dname", "dphone", "path"}) d.put(k, b.getString(k));
                long at = millis(b.get("dtime"));
                d.put("at", at < 0 ? Db.now() : at);
                d.put("created", Db.now());
                d.put("shipperFid", shipper.getString("fid"));
                JSONArray rows = new JSONArray();
                for (Object o : assos) {
                    JSONObject a = (JSONObject) o;
                    JSONObject store = db.store(obj(a, "scStoreInfo").getString("id"));
                    if (store == null || !STORE.equals(store.getString("bookType"))) return fail("经营户不存在");
                    if (db.find("goods", "FID", obj(a, "scGoods").getString("id")) == null) return fail("货品不存在");
                    JSONObject row = new JSONObject(true);
                    row.put("id", db.newId());
                    row.put("dacount", a.getString("dacount"));
                    row.put("origins", a.getString("origins"));
                    row.put("gid", obj(a, "scGoods").getString("id"));
                    row.put("storeFid", store.getString("fid"));
                    row.put("sigState", "0");
                    rows.add(row);
                }
                d.put("assos", rows);
                db.t("deliveries").add(d);
                return ok(d.getString("pno"));
            }
            case "scDeliveryMainList": {
                JSONObject me = s.getJSONObject("store");
                long from = millis(first(b, "startDate", "beginDate", "beginPdate", "begindate"));
                Object end = first(b, "endDate", "endPdate", "enddate");
                long to = end instanceof String && ((String) end).length() == 10 ? millis(end) + 24 * 3600 * 1000 - 1 : millis(end);
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject d : newest(db.t("deliveries"))) {
                    long at = d.getLongValue("at");
                    if (me != null && !me.getString("fid").equals(d.getString("shipperFid"))) continue;
                    if ((from >= 0 && at < from) || (to >= 0 && at > to)) continue;
                    JSONObject row = deliveryHead(d);
                    Map<String, JSONObject> children = new LinkedHashMap<>();
                    for (Object o : d.getJSONArray("assos")) {
                        JSONObject a = (JSONObject) o;
                        JSONObject child = children.get(a.getString("storeFid"));
                        if (child == null) {
                            children.put(a.getString("storeFid"), child = new JSONObject(true));
                            child.put("sigState", "1");
                            child.put("scStoreInfo", storeRef(a.getString("storeFid")));
                        }
                        if ("0".equals(a.getString("sigState"))) child.put("sigState", "0");
                    }
                    row.put("scDeliveryChildList", new JSONArray(new ArrayList<>(children.values())));
                    rows.add(row);
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            case "scDeliveryAssoList": {
                JSONObject d = db.find("deliveries", "pno", r.p("pno"));
                JSONObject store = db.store(r.p("storeId"));
                JSONArray rows = new JSONArray();
                if (d != null && store != null) {
                    for (Object o : d.getJSONArray("assos")) {
                        JSONObject a = (JSONObject) o;
                        if (store.getString("fid").equals(a.getString("storeFid"))) rows.add(asso(a));
                    }
                }
                return ok(rows);
            }
            case "recGoodsList": {
                JSONObject me = s.getJSONObject("store");
                if (me == null || !STORE.equals(me.getString("bookType"))) return fail("当前账户非经营户账户");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject d : newest(db.t("deliveries"))) {
                    JSONArray mine = new JSONArray();
                    for (Object o : d.getJSONArray("assos")) {
                        JSONObject a = (JSONObject) o;
                        if (me.getString("fid").equals(a.getString("storeFid")) && "0".equals(a.getString("sigState"))) mine.add(asso(a));
                    }
                    if (mine.isEmpty()) continue;
                    JSONObject row = deliveryHead(d);
                    row.put("sigState", "0");
                    row.put("scDeliveryAssoList", mine);
                    rows.add(row);
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            case "conRecList": {
                // signing: the store's lines of the delivery become signed and make the store's purchase
                JSONObject me = s.getJSONObject("store");
                if (me == null || !STORE.equals(me.getString("bookType"))) return fail("当前账户非经营户账户");
                JSONObject d = db.find("deliveries", "pno", b.getString("pno"));
                if (d == null) return fail("配送单不存在");
                List<JSONObject> mine = new ArrayList<>();
                for (Object o : d.getJSONArray("assos")) {
                    JSONObject a = (JSONObject) o;
                    if (me.getString("fid").equals(a.getString("storeFid")) && "0".equals(a.getString("sigState"))) mine.add(a);
                }
                if (mine.isEmpty()) return fail("该配送单已签收");
                JSONObject head = new JSONObject();
                head.put("carNO", d.getString("dcarno"));
                head.put("driverName", d.getString("dname"));
                head.put("driverTel", d.getString("dphone"));
                JSONObject h = purchase(db.newNo(), me, db.store(d.getString("shipperFid")), null, head, Db.now(), null);
                h.put("deliveryPno", d.getString("pno"));
                for (JSONObject a : mine) {
                    a.put("sigState", "1");
                    line(h, a.getString("gid"), a.getString("dacount"), d.getString("path"), a.getString("origins"), null);
                }
                db.t("purchases").add(h);
                return ok(h.getString("pno"));
            }

            // ---------------------------------------------------------------- market survey
            case "listMarketSurveyType": {
                JSONArray rows = new JSONArray();
                for (JSONObject d : db.t("dicts")) if (d.getString("type").equals(r.p("type"))) rows.add(copy(d));
                return ok(rows);
            }
            case "addMarketSurvey": {
                if (!has(b.getString("goodsName")) || !has(b.getString("sname"))) return fail("调研货品和调研对象不能为空");
                JSONObject row = copy(b);
                row.put("id", db.newId());
                long at = millis(b.get("surveyDate"));
                row.put("at", at < 0 ? Db.now() : at);
                row.put("surveyDate", fmt(row.getLongValue("at")));
                row.put("surveyDateStr", fmt(row.getLongValue("at")));
                if (!has(row.getString("measureUnitStr"))) {
                    String[] labels = {"kg", "包", "盒", "袋"};
                    String unit = b.getString("measureUnit");
                    row.put("measureUnitStr", unit != null && unit.matches("[0-3]") ? labels[Integer.parseInt(unit)] : "kg");
                }
                row.put("creator", s.getString("userId"));
                db.t("surveys").add(row);
                return ok(null);
            }
            case "listMarketSurvey": {
                long from = millis(b.get("sBegTime")), to = millis(b.get("sEndTime"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject m : newest(db.t("surveys"))) {
                    long at = m.getLongValue("at");
                    if (!contains(m.getString("surveyer"), b.getString("surveyer")) || !contains(m.getString("tel"), b.getString("tel"))
                            || !contains(m.getString("goodsName"), b.getString("goodsName")) || !contains(m.getString("sname"), b.getString("sname"))) continue;
                    if (has(b.getString("type")) && !b.getString("type").equals(m.getString("type"))) continue;
                    if (has(b.getString("userId")) && !b.getString("userId").equals(m.getString("creator"))) continue;
                    if ((from >= 0 && at < from) || (to >= 0 && at > to)) continue;
                    rows.add(copy(m));
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            case "listMarketSurveyStore": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject p : db.t("providers")) {
                    if ((contains(p.getString("bookName"), r.p("helpCode")) || contains(p.getString("helpCode"), r.p("helpCode")))
                            && contains(p.getString("mobilePhone"), r.p("mobilePhone"))) rows.add(copy(p));
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            case "addMarketSurveyStore": {
                String phone = trim(b.getString("mobilePhone"));
                if (!has(b.getString("bookName")) || !has(phone)) return fail("供应商名称和手机号码不能为空");
                if (db.find("providers", "mobilePhone", phone) != null) return fail("该手机号码已存在供应商信息");
                JSONObject row = new JSONObject(true);
                row.put("id", db.newId());
                row.put("bookName", b.getString("bookName"));
                row.put("mobilePhone", phone);
                row.put("address", b.getString("address"));
                row.put("helpCode", Db.helpCode(b.getString("bookName")));
                db.t("providers").add(row);
                return ok(copy(row));
            }
            case "listMarketSurveyGoods": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject g : db.t("surveyGoods")) {
                    if (has(r.p("type")) && !r.p("type").equals(g.getString("type"))) continue;
                    if (!contains(g.getString("goodsId"), r.p("goodsId"))) continue;
                    if (!contains(g.getString("helpCode"), r.p("helpCode")) && !contains(g.getString("goodsName"), r.p("helpCode"))) continue;
                    rows.add(copy(g));
                }
                return ok(page(rows, r.p("pageNo"), r.p("pageSize")));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- rows

    private JSONObject newShipper(JSONObject src) {
        JSONObject row = new JSONObject(true);
        row.put("fid", db.newId());
        for (String k : new String[]{"bookName", "simpleName", "linkMan", "mobilePhone", "idCard", "origins", "path", "originsPath"}) {
            row.put(k, src.getString(k));
        }
        row.put("mobilePhone", trim(src.getString("mobilePhone")));
        row.put("bookType", SHIPPER);
        row.put("helpCode", has(src.getString("helpCode")) ? src.getString("helpCode") : Db.helpCode(src.getString("bookName")));
        row.put("status", "0");
        db.t("stores").add(row);
        return row;
    }

    private JSONObject shipperByPhone(String phone) {
        for (JSONObject row : db.t("stores")) {
            if (SHIPPER.equals(row.getString("bookType")) && has(phone) && phone.equals(row.getString("mobilePhone"))) return row;
        }
        return null;
    }

    /** a purchase order (进货单) of a store from a shipper; head carries carNO, driverName, driverTel */
    private JSONObject purchase(String pno, JSONObject store, JSONObject shipper, String suname, JSONObject head, long at, String area) {
        JSONObject h = new JSONObject(true);
        h.put("pno", pno);
        h.put("sid", store.getString("accountId"));
        h.put("sname", store.getString("bookName"));
        h.put("suid", shipper == null ? null : shipper.getString("fid"));
        h.put("suname", has(suname) ? suname : shipper == null ? null : shipper.getString("simpleName"));
        for (String k : new String[]{"carNO", "driverName", "driverTel"}) h.put(k, head.getString(k));
        h.put("areaName", area);
        h.put("at", at < 0 ? Db.now() : at);
        h.put("created", Db.now());
        h.put("lines", new JSONArray());
        return h;
    }

    /** adds a goods line with a new batch number (识别码); answers a fault text or null */
    private String line(JSONObject h, String gid, String pacount, String path, String origins, String chkPath) {
        JSONObject goods = db.find("goods", "FID", gid);
        if (goods == null) return "货品不存在:" + gid;
        try {
            Double.parseDouble(pacount.trim());
        } catch (RuntimeException e) {
            return "入库数量无效:" + pacount;
        }
        JSONObject l = new JSONObject(true);
        l.put("id", db.newId());
        l.put("gid", gid);
        l.put("gname", goods.getString("Name"));
        l.put("pacount", pacount.trim());
        l.put("path", path);
        l.put("origins", origins);
        l.put("chkPath", chkPath);
        l.put("batchNO", db.newNo());
        h.getJSONArray("lines").add(l);
        return null;
    }

    /** the order and the line of a batch number */
    private JSONObject[] batch(String batchNO) {
        if (!has(batchNO)) return null;
        for (JSONObject h : db.t("purchases")) {
            for (Object o : h.getJSONArray("lines")) {
                if (batchNO.equals(((JSONObject) o).getString("batchNO"))) return new JSONObject[]{h, (JSONObject) o};
            }
        }
        return null;
    }

    /** StockInfo: an order (line null: its goods joined) or one line of it */
    private JSONObject stock(JSONObject h, JSONObject l) {
        JSONObject o = new JSONObject(true);
        o.put("id", l == null ? h.getString("pno") : l.getString("id"));
        o.put("pdate", fmt(h.getLongValue("at")));
        for (String k : new String[]{"sid", "sname", "suid", "suname", "pno", "carNO", "driverName", "driverTel", "areaName"}) o.put(k, h.get(k));
        o.put("squareAccountsType", 0);
        o.put("squareAccounts", 0);
        o.put("createDate", fmt(h.getLongValue("created")));
        o.put("updateDate", fmt(h.containsKey("updated") ? h.getLongValue("updated") : h.getLongValue("created")));
        if (l != null) {
            for (String k : new String[]{"gid", "gname", "pacount", "path", "batchNO", "chkPath", "origins"}) o.put(k, l.get(k));
        } else {
            List<String> gids = new ArrayList<>(), names = new ArrayList<>();
            for (Object x : h.getJSONArray("lines")) {
                gids.add(((JSONObject) x).getString("gid"));
                names.add(((JSONObject) x).getString("gname"));
            }
            o.put("gid", String.join(",", gids));
            o.put("gname", String.join(",", names));
        }
        return o;
    }

    /** the filter keys of StockRecordFilterVo / DetectionFilterVo on an order */
    private boolean orderMatch(JSONObject h, JSONObject b) {
        if (has(b.getString("sid"))) {
            JSONObject store = db.store(b.getString("sid"));
            if (store == null || !store.getString("accountId").equals(h.getString("sid"))) return false;
        }
        long at = h.getLongValue("at"), from = millis(b.get("beginPdate")), to = millis(b.get("endPdate"));
        return contains(h.getString("sname"), b.getString("sname")) && contains(h.getString("suname"), b.getString("suname"))
                && (from < 0 || at >= from) && (to < 0 || at <= to);
    }

    private JSONObject deliveryHead(JSONObject d) {
        JSONObject row = new JSONObject(true);
        row.put("pno", d.getString("pno"));
        for (String k : new String[]{"dcarno", "dname", "dphone", "path"}) row.put(k, d.getString(k));
        row.put("dtime", fmt(d.getLongValue("at")));
        JSONObject shipper = db.store(d.getString("shipperFid"));
        JSONObject ref = new JSONObject(true);
        for (String k : new String[]{"fid", "bookName", "simpleName", "mobilePhone"}) ref.put(k, shipper.getString(k));
        row.put("scShippers", ref);
        return row;
    }

    private JSONObject asso(JSONObject a) {
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"id", "dacount", "origins", "sigState"}) row.put(k, a.getString(k));
        JSONObject goods = db.find("goods", "FID", a.getString("gid"));
        JSONObject g = new JSONObject(true);
        g.put("id", a.getString("gid"));
        g.put("name", goods == null ? null : goods.getString("Name"));
        row.put("scGoods", g);
        row.put("scStoreInfo", storeRef(a.getString("storeFid")));
        return row;
    }

    private JSONObject storeRef(String fid) {
        JSONObject store = db.store(fid);
        JSONObject ref = new JSONObject(true);
        ref.put("id", fid);
        ref.put("fid", fid);
        ref.put("bookName", store == null ? null : store.getString("bookName"));
        return ref;
    }

    // ---------------------------------------------------------------- photos

    /** multipart part "file" stored under photo/yyyyMMdd/; the answer "|mcsc/userfiles/photo/..." is how paths are kept */
    private JSONObject upload(StandInServer.Req r) throws IOException {
        int at = r.contentType.indexOf("boundary=");
        if (at < 0) return fail("没有上传文件");
        String boundary = r.contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        for (int start = indexOf(raw, delimiter, 0); start >= 0; ) {
            int next = indexOf(raw, delimiter, start + delimiter.length);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, Math.max(0, headEnd - start), StandardCharsets.UTF_8);
            if (headEnd > 0 && headEnd < next && head.contains("name=\"file\"")) {
                String ext = head.matches("(?s).*filename=\"[^\"]*\\.(\\w+)\".*") ? head.replaceAll("(?s).*filename=\"[^\"]*\\.(\\w+)\".*", "$1") : "jpg";
                String day = Db.stamp(Db.now()).substring(0, 8);
                String name = "photo/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext.toLowerCase();
                File file = new File(db.files, name);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), Arrays.copyOfRange(raw, headEnd + 4, next - 2));
                return ok("|mcsc/userfiles/" + name);
            }
            start = next;
        }
        return fail("没有上传文件");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- trace page

    /** the chain of a sale: trade, its lines, each line's batch, order, shipper, origin papers and checks */
    private String tracePage(String tradeNo) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>商品溯源</title></head><body>");
        JSONObject t = db.find("trades", "TranNO", trim(tradeNo));
        if (t == null) return h.append("<h3>未找到该交易:").append(e(tradeNo)).append("</h3></body></html>").toString();
        Map<String, Object> trade = db.trade(t);
        h.append("<h3>交易信息</h3><table>");
        row(h, "交易流水号", trade.get("TranNO"));
        row(h, "交易时间", fmt(t.getLongValue("at")));
        row(h, "交易区", trade.get("TranArea"));
        row(h, "卖家", trade.get("BooksName"));
        row(h, "买家", trade.get("BuyerName"));
        row(h, "交易金额", trade.get("TranMOney"));
        h.append("</table>");
        for (Object o : (List<?>) ((Map<?, ?>) trade.get("DetailList")).get("Detail")) {
            Map<?, ?> d = (Map<?, ?>) o;
            h.append("<hr><h3>").append(e(d.get("GoodsName"))).append("</h3><table>");
            row(h, "重量/件数", "1".equals(d.get("ValuationModel")) ? d.get("GoodsNumbers") : d.get("Weight"));
            row(h, "单价", Db.money((Double) d.get("UnitPrice")));
            row(h, "金额", Db.money((Double) d.get("DetailMoney")));
            row(h, "识别码", d.get("BatchNO"));
            JSONObject shipper = db.store((String) d.get("ShipperID"));
            if (shipper != null) {
                row(h, "货主", shipper.getString("bookName"));
                row(h, "联系电话", shipper.getString("mobilePhone"));
                row(h, "产地", shipper.getString("origins"));
            }
            JSONObject[] batch = batch((String) d.get("BatchNO"));
            if (batch != null) {
                row(h, "进货单号", batch[0].getString("pno"));
                row(h, "进货经营户", batch[0].getString("sname"));
                row(h, "进货时间", fmt(batch[0].getLongValue("at")));
                row(h, "车牌号", batch[0].getString("carNO"));
                row(h, "批次产地", batch[1].getString("origins"));
            }
            h.append("</table>");
            if (batch != null) photos(h, "溯源凭证", batch[1].getString("path"));
            if (shipper != null) {
                photos(h, "产地证明", shipper.getString("originsPath"));
                JSONObject cers = shipper.getJSONObject("certificates");
                if (cers != null) {
                    for (String type : cers.keySet()) {
                        h.append("<p>").append(e(type)).append("</p><img width=\"240\" src=\"")
                                .append(e(cers.getJSONObject(type).getString("CerPath"))).append("\">");
                    }
                }
            }
            String chk = batch == null ? null : batch[1].getString("chkPath");
            JSONObject check = has(chk) ? db.find("checkInfos", "inspectionNo", chk) : null;
            if (check != null) {
                h.append("<h4>检测报告 ").append(e(check.getString("inspectionNo"))).append("</h4><table>");
                row(h, "检测时间", check.getString("checkTime"));
                row(h, "检测人员", check.getString("checker"));
                row(h, "检测机构", check.getString("checkOffice"));
                JSONArray items = check.getJSONArray("scCheckChildList");
                for (Object x : items == null ? Collections.emptyList() : items) {
                    JSONObject item = (JSONObject) x;
                    row(h, item.getString("checkContent"), "1".equals(item.getString("checkResult")) ? "合格" : "不合格");
                }
                h.append("</table>");
                photos(h, "检测照片", check.getString("path"));
            } else if (has(chk) && chk.startsWith("|")) {
                photos(h, "检测照片", chk);
            }
        }
        return h.append("</body></html>").toString();
    }

    private static void row(StringBuilder h, String label, Object value) {
        h.append("<tr><td>").append(e(label)).append("</td><td>").append(e(value)).append("</td></tr>");
    }

    private static void photos(StringBuilder h, String label, String paths) {
        if (!has(paths)) return;
        h.append("<p>").append(e(label)).append("</p>");
        for (String p : paths.split("\\|")) {
            if (has(p)) h.append("<img width=\"240\" src=\"/").append(e(p.replaceFirst("^/+", ""))).append("\">");
        }
    }

    private static String e(Object v) {
        return v == null ? "" : String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("msg", "成功");
        o.put("data", data);
        return o;
    }

    private static JSONObject fail(String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", 1);
        o.put("msg", msg);
        return o;
    }

    private static JSONObject obj(JSONObject b, String key) {
        JSONObject o = b.getJSONObject(key);
        return o == null ? new JSONObject() : o;
    }

    private static Object first(JSONObject b, String... keys) {
        for (String k : keys) if (b.get(k) != null && has(b.getString(k))) return b.get(k);
        return null;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (has(list)) for (String x : list.split(",")) if (has(x)) out.add(x.trim());
        return out;
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    /** a helpCode filter: the client sends pinyin initials; the name is tried as well (polyphones) */
    private static boolean helpMatch(JSONObject row, String code) {
        return contains(row.getString("helpCode"), code) || contains(row.getString("bookName"), code)
                || contains(row.getString("simpleName"), code);
    }
}
