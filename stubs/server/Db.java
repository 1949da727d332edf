// Stand-in for the market's database behind both back ends (trace API and Elect API): the seed data of
// stubs/server/seed.json held in memory, the login sessions, the uploaded files and the password check
// through the client's 3DES transform (util/ThreeDesUtil) with the key from the seed's config.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Db {
    /** config of the seed file: desKey (hex, 24 bytes), customerId (the market, sent in every Elect request), versionCode, apk */
    final JSONObject config;
    /** one list of rows per seed table, plus the tables the calls fill (purchases, deliveries, ...) */
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** authorization header value ("userId_token") to {userId, holder, store} */
    final Map<String, JSONObject> sessions = new HashMap<>();
    /** uploaded files, served under /mcsc/userfiles/ */
    final File files;
    /** the project root (the seed file is its stubs/server/seed.json); the config's apk path is relative to it */
    final File root;
    private final byte[] key;
    private long seq;

    Db(File seedFile, File files) throws IOException {
        this.files = files;
        this.root = seedFile.getAbsoluteFile().getParentFile().getParentFile().getParentFile();
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8),
                Feature.OrderedField);
        config = seed.getJSONObject("config");
        key = hex(config.getString("desKey"));
        for (String name : seed.keySet()) {
            if ("config".equals(name)) continue;
            List<JSONObject> rows = t(name);
            for (Object o : seed.getJSONArray(name)) {
                JSONObject row = (JSONObject) o;
                if (row.containsKey("daysAgo")) {
                    // seed times are relative to the start, so "today" always has data
                    row.put("at", daysAgo(row.getIntValue("daysAgo"), row.getString("time")));
                    row.put("created", row.get("at"));
                }
                List<Object> numbered = new ArrayList<>(Collections.singletonList(row));
                if (row.containsKey("lines")) numbered.addAll(row.getJSONArray("lines"));
                for (Object o2 : numbered) {
                    for (String k : new String[]{"fid", "id", "userId"}) {
                        String v = ((JSONObject) o2).getString(k);
                        if (v != null && v.matches("\\d{1,9}")) seq = Math.max(seq, Long.parseLong(v));
                    }
                }
                rows.add(row);
            }
        }
        for (JSONObject c : t("checkInfos")) c.put("checkTime", fmt(c.getLongValue("at")));
    }

    List<JSONObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JSONObject find(String table, String field, String value) {
        if (!has(value)) return null;
        for (JSONObject row : t(table)) {
            if (value.equals(row.getString(field))) return row;
        }
        return null;
    }

    /** a store (经营户) or shipper (货主) row by its fid, or by its account id (the callers mix both) */
    JSONObject store(String id) {
        JSONObject row = find("stores", "fid", id);
        return row != null ? row : find("stores", "accountId", id);
    }

    JSONObject account(String accountId, String card) {
        JSONObject row = find("accounts", "AccountID", accountId);
        return row != null ? row : find("accounts", "ICCardID", card);
    }

    String newId() {
        return String.valueOf(++seq);
    }

    /** order, delivery and batch numbers: time stamp plus a running number */
    String newNo() {
        return stamp(now()) + String.format(Locale.US, "%03d", ++seq % 1000);
    }

    /** opens a session for a logged-in user, card account or shipper; answers the login data */
    JSONObject open(String userId, JSONObject holder, JSONObject store) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = new JSONObject();
        session.put("userId", userId);
        session.put("holder", holder);
        session.put("store", store);
        sessions.put(userId + "_" + token, session);
        JSONObject data = new JSONObject(true);
        data.put("userId", userId);
        data.put("token", token);
        if (store != null) data.put("scStoreInfo", copy(store));
        return data;
    }

    /**
     * The plain text of a password as the client sends it: T = Base64(3DES(GBK text)) or L = Base64(T).
     * Null when it does not decrypt with the configured key.
     */
    String reveal(String sent) {
        if (!has(sent)) return null;
        try {
            byte[] bytes = Base64.getDecoder().decode(sent.replaceAll("\\s", ""));
            if (new String(bytes, StandardCharsets.ISO_8859_1).matches("[A-Za-z0-9+/=\\s]+")) {
                bytes = Base64.getDecoder().decode(new String(bytes, StandardCharsets.US_ASCII).replaceAll("\\s", ""));
            }
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"));
            return new String(cipher.doFinal(bytes), Charset.forName("GBK"));
        } catch (Exception e) {
            return null;
        }
    }

    boolean passwordOk(String sent, JSONObject holder) {
        String plain = reveal(sent);
        return plain != null && !plain.isEmpty() && plain.equals(holder.getString("password"));
    }

    /** a sale trade as TranInfo of IF11 (MerchantTrade), with its DetailList */
    Map<String, Object> trade(JSONObject t) {
        JSONObject seller = find("accounts", "AccountID", t.getString("seller"));
        JSONObject buyer = find("accounts", "AccountID", t.getString("buyer"));
        JSONObject area = find("areas", "AreaID", t.getString("area"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("TranNO", t.getString("TranNO"));
        o.put("TranArea", area == null ? null : area.getString("AreaName"));
        o.put("TranTime", Db.stamp(t.getLongValue("at")));
        o.put("ElectNO", t.getString("ElectNO"));
        o.put("BookAccountID", seller.getString("AccountID"));
        o.put("BooksName", seller.getString("AccountName"));
        o.put("BookCardNO", seller.getString("ICCardID"));
        if (buyer != null) {
            o.put("BuyerAccountID", buyer.getString("AccountID"));
            o.put("BuyerCardNO", buyer.getString("ICCardID"));
            o.put("BuyerName", buyer.getString("AccountName"));
            o.put("BuyerAccountName", buyer.getString("AccountName"));
        }
        double money = 0, fee = 0;
        Set<String> shippers = new LinkedHashSet<>();
        List<Object> details = new ArrayList<>();
        for (Object d : t.getJSONArray("details")) {
            Map<String, Object> detail = detail((JSONObject) d);
            money += (Double) detail.get("DetailMoney");
            fee += (Double) detail.get("FeeMoney");
            if (detail.get("ShipperName") != null) shippers.add((String) detail.get("ShipperName"));
            details.add(detail);
        }
        o.put("TranMOney", money(money));
        o.put("SettType", t.getString("SettType"));
        o.put("MarkMoney", money(fee));
        o.put("RetReqNO", t.getString("TranNO"));
        o.put("SettStatus", t.getString("SettStatus"));
        o.put("ShipperName", String.join(",", shippers));
        o.put("DetailList", map("Detail", details));
        return o;
    }

    /** one detail line (TradeDetail): money = price x weight (or x pieces), fee from the goods' commissions */
    private Map<String, Object> detail(JSONObject d) {
        JSONObject g = find("goods", "FID", d.getString("goods"));
        JSONObject shipper = store(d.getString("shipper"));
        boolean piece = "1".equals(d.getString("model"));
        double price = d.getDoubleValue("price");
        double money = Math.round(price * (piece ? d.getIntValue("numbers") : d.getDoubleValue("weight")) * 100) / 100.0;
        double fee = 0;
        for (Object c : g.getJSONArray("Commissions")) {
            JSONObject cm = (JSONObject) c;
            fee += "1".equals(cm.getString("MoneyType")) ? money * cm.getDoubleValue("Money") / 100 : cm.getDoubleValue("Money");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("GoodsNO", g.getString("FID"));
        o.put("GoodsName", g.getString("Name"));
        o.put("OriginalPrice", g.getDouble("SalePrice"));
        o.put("UnitPrice", price);
        o.put("ValuationModel", piece ? "1" : "2");
        o.put("Weight", d.getDoubleValue("weight"));
        o.put("GoodsNumbers", d.getIntValue("numbers"));
        o.put("DetailMoney", money);
        o.put("FeeMoney", Math.round(fee * 100) / 100.0);
        o.put("CommName", g.getString("GoodsType"));
        o.put("ShipperName", shipper == null ? null : shipper.getString("simpleName"));
        o.put("ShipperID", shipper == null ? null : shipper.getString("fid"));
        o.put("BatchNO", d.getString("batchNo"));
        return o;
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** newest first, by the row's business time "at" */
    static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> list = new ArrayList<>(rows);
        list.sort((x, y) -> Long.compare(y.getLongValue("at"), x.getLongValue("at")));
        return list;
    }

    /** a row as the client may see it: without password and the stand-in's own time fields */
    static JSONObject copy(JSONObject row) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : row.entrySet()) {
            String k = e.getKey();
            if (!Arrays.asList("password", "daysAgo", "time", "at", "created", "certificates").contains(k)) o.put(k, e.getValue());
        }
        return o;
    }

    /** pinyin initials as the client's PinYinUtil makes them: upper case for Chinese, other chars kept */
    static String helpCode(String name) {
        StringBuilder b = new StringBuilder();
        if (name == null) return "";
        for (char c : name.trim().toCharArray()) {
            String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
            b.append(py != null && py.length > 0 ? Character.toUpperCase(py[0].charAt(0)) : c);
        }
        return b.toString();
    }

    static boolean has(String s) {
        return s != null && !s.trim().isEmpty() && !"null".equals(s.trim());
    }

    static boolean contains(String hay, String needle) {
        return !has(needle) || (hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT)));
    }

    static long now() {
        return new Date().getTime();
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static String stamp(long ms) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(ms));
    }

    /** epoch millis from a number or a date text (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, yyyyMMddHHmmss); -1 if none */
    static long millis(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        String s = v == null ? null : v.toString().trim();
        if (!has(s)) return -1;
        if (s.matches("\\d{10,13}")) return Long.parseLong(s);
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", "yyyy-MM-dd", "yyyyMMdd"}) {
            try {
                if (s.length() == p.length()) {
                    return new SimpleDateFormat(p, Locale.CHINA).parse(s).getTime();
                }
            } catch (ParseException ignore) {
            }
        }
        return -1;
    }

    static long daysAgo(int days, String time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, -days);
        String[] hms = (has(time) ? time : "08:00:00").split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
        c.set(Calendar.SECOND, Integer.parseInt(hms[2]));
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** the rows of page pageNo (1-based) in the Page shape {pageNo, pageSize, count, list} */
    static JSONObject page(List<JSONObject> rows, String pageNo, String pageSize) {
        int size = has(pageSize) ? Math.max(1, Integer.parseInt(pageSize.trim())) : Math.max(1, rows.size());
        int no = has(pageNo) ? Math.max(1, Integer.parseInt(pageNo.trim())) : 1;
        JSONObject page = new JSONObject(true);
        page.put("pageNo", no);
        page.put("pageSize", size);
        page.put("count", rows.size());
        int from = Math.min(rows.size(), (no - 1) * size);
        page.put("list", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
        return page;
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
