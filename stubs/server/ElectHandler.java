// Stand-in for the Elect server (电签, SOAP-like XML): a POST on any path carries an envelope whose para element
// holds <paras><InterFaceNO>..</InterFaceNO>...</paras>; the answer is an s:Envelope whose ElectTradeResult holds
// the escaped <Return><ReturnCode>..</ReturnCode><ReturnMsg>..</ReturnMsg>...</Return> of operations 07, 10, 11,
// 14, 15, 16, 17, 18, 21, 22 and 23, computed from the shared Db.
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Db.has;

class ElectHandler extends StandInServer.Handler {
    private static final Pattern PARA = Pattern.compile("<(?:[\\w.-]+:)?para\\b[^>]*>(.*?)</(?:[\\w.-]+:)?para>", Pattern.DOTALL);
    private static final Pattern ELEMENT = Pattern.compile("<(\\w+)>(.*?)</\\1>", Pattern.DOTALL);
    private final Db db;

    ElectHandler(Db db) {
        this.db = db;
    }

    @Override
    void serve(HttpExchange ex, StandInServer.Req r) throws IOException {
        String body = new String(r.raw, StandardCharsets.UTF_8);
        Matcher m = PARA.matcher(body);
        String para = m.find() ? m.group(1).trim() : body;
        if (para.startsWith("<![CDATA[")) para = para.substring(9, para.length() - 3);
        else if (!para.contains("<paras>")) para = unescape(para);
        Map<String, String> p = params(para);
        Map<String, Object> out = new LinkedHashMap<>();
        String error;
        synchronized (db) {
            error = operate(String.valueOf(p.get("InterFaceNO")), p, out);
        }
        StringBuilder ret = new StringBuilder("<Return><ReturnCode>");
        if (error == null) {
            ret.append("0000</ReturnCode><ReturnMsg>成功</ReturnMsg>").append(xml(out));
        } else {
            ret.append(error, 0, 4).append("</ReturnCode><ReturnMsg>").append(esc(error.substring(5))).append("</ReturnMsg>");
        }
        ret.append("</Return>");
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<s:Body><ElectTradeResponse xmlns=\"http://tempuri.org/\"><ElectTradeResult>" + esc(ret.toString())
                + "</ElectTradeResult></ElectTradeResponse></s:Body></s:Envelope>";
        StandInServer.send(ex, 200, "text/xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    /** fills out and answers null, or answers "code message" of a failure */
    private String operate(String no, Map<String, String> p, Map<String, Object> out) {
        if (!db.config.getString("customerId").equals(p.get("CustomerID"))) return "0009 商户编号错误";
        switch (no) {
            case "07": {
                List<Object> goods = new ArrayList<>();
                for (JSONObject g : db.t("goods")) goods.add(goods(g));
                if (goods.isEmpty()) return "0006 产品为空";
                out.put("GoodsList", Db.map("Goods", goods));
                return null;
            }
            case "10": {
                List<Object> areas = new ArrayList<>(db.t("areas"));
                out.put("MarkAreaList", areas.isEmpty() ? Db.map("RecordCount", "0") : Db.map("MarkAreaInfo", areas));
                return null;
            }
            case "11":
                return trades(p, out);
            case "22":
                return tradeDetails(p, out);
            case "23": {
                JSONObject a = db.find("accounts", "ICCardID", p.get("ICCard"));
                if (a == null) return "0005 该卡不允许交易";
                if (!db.passwordOk(p.get("Password"), a)) return "0001 IC卡密码不正确";
                out.put("AccountInfo", balance(a, true));
                return null;
            }
            case "15": {
                JSONObject a = db.account(p.get("AccountID"), p.get("ICCard"));
                if (a == null || (has(p.get("ICCard")) && !p.get("ICCard").trim().equals(a.getString("ICCardID")))) {
                    return "0005 该卡不允许交易";
                }
                if (!db.passwordOk(p.get("OldPassword"), a)) return "0001 IC卡密码不正确";
                String plain = db.reveal(p.get("NewPassword"));
                if (!has(plain)) return "0001 新密码无效";
                a.put("password", plain);
                return null;
            }
            case "14": {
                JSONObject a = db.account(p.get("AccountID"), p.get("ICCard"));
                if (a == null) return "0005 该卡不允许交易";
                out.put("AccountInfo", balance(a, false));
                return null;
            }
            case "16":
            case "17":
                return loadOrUnload("16".equals(no), p);
            case "18":
                return statement(p, out);
            case "21": {
                for (Map<String, String> cer : list(p.get("CerList"))) {
                    JSONObject shipper = db.store(cer.get("RelationID"));
                    if (shipper == null) return "0005 货主不存在";
                    JSONObject cers = shipper.getJSONObject("certificates");
                    if (cers == null) shipper.put("certificates", cers = new JSONObject(true));
                    cers.put(cer.get("CerType"), new JSONObject(new LinkedHashMap<>(cer)));
                }
                return null;
            }
            default:
                return "0009 不支持的接口:" + no;
        }
    }

    // ---------------------------------------------------------------- goods and trades

    private Map<String, Object> goods(JSONObject g) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : new String[]{"FID", "CompanyID", "Name", "Specification", "SalePrice", "HelpCode", "Unit", "GoodsType", "MarkArea"}) {
            o.put(k, g.get(k));
        }
        JSONObject area = db.find("areas", "AreaID", g.getString("MarkArea"));
        o.put("MarkAreaName", area == null ? null : area.getString("AreaName"));
        List<Object> commissions = new ArrayList<>();
        for (Object c : g.getJSONArray("Commissions")) {
            Map<String, Object> cm = new LinkedHashMap<>((JSONObject) c);
            cm.put("GoodsID", g.getString("FID"));
            commissions.add(cm);
        }
        if (!commissions.isEmpty()) o.put("CommissionList", Db.map("Commission", commissions));
        return o;
    }

    /** IF11: "00" one trade by TranNO; "01" the trades of a seller (AccountID) or buyer (BuyerAccountID), paged */
    private String trades(Map<String, String> p, Map<String, Object> out) {
        List<Object> rows = new ArrayList<>();
        boolean single = "00".equals(p.get("BusinessType"));
        long from = Db.millis(p.get("StartTime")), to = Db.millis(p.get("EndTime"));
        for (JSONObject t : Db.newest(db.t("trades"))) {
            if (single) {
                if (t.getString("TranNO").equals(p.get("TranNO"))) rows.add(db.trade(t));
                continue;
            }
            long at = t.getLongValue("at");
            if (has(p.get("AccountID")) && !p.get("AccountID").equals(t.getString("seller"))) continue;
            if (has(p.get("BuyerAccountID")) && !p.get("BuyerAccountID").equals(t.getString("buyer"))) continue;
            if (has(p.get("TranNO")) && !p.get("TranNO").equals(t.getString("TranNO"))) continue;
            if (has(p.get("SettStatus")) && !p.get("SettStatus").equals(t.getString("SettStatus"))) continue;
            if ((from >= 0 && at < from) || (to >= 0 && at > to + 999)) continue;
            Map<String, Object> trade = db.trade(t);
            if (!Db.contains((String) trade.get("ShipperName"), p.get("ShipperName"))) continue;
            if (has(p.get("GoodsName"))) {
                boolean found = false;
                for (Object d : (List<?>) ((Map<?, ?>) trade.get("DetailList")).get("Detail")) {
                    found |= Db.contains((String) ((Map<?, ?>) d).get("GoodsName"), p.get("GoodsName"));
                }
                if (!found) continue;
            }
            rows.add(trade);
        }
        out.put("RecordNumber", String.valueOf(rows.size()));
        out.put("TranList", page(rows, p.get("PageNo"), p.get("PageSize")));
        return null;
    }

    /** IF22: one row per detail line of the successful trades matching the filter, totals over all of them */
    private String tradeDetails(Map<String, String> p, Map<String, Object> out) {
        List<Object> rows = new ArrayList<>();
        Set<String> tranNos = new LinkedHashSet<>();
        double money = 0, weight = 0;
        long from = Db.millis(p.get("begDate")), to = Db.millis(p.get("endDate"));
        JSONObject store = has(p.get("AccountID")) ? db.store(p.get("AccountID")) : null;
        List<String> goods = has(p.get("GoodsID")) ? Arrays.asList(p.get("GoodsID").replace(" ", "").split(",")) : null;
        for (JSONObject t : Db.newest(db.t("trades"))) {
            long at = t.getLongValue("at");
            if (has(p.get("AccountID")) && (store == null || !store.getString("accountId").equals(t.getString("seller")))) continue;
            JSONObject buyer = db.find("accounts", "AccountID", t.getString("buyer"));
            if (has(p.get("BuyerID")) && (buyer == null || !(p.get("BuyerID").equals(buyer.getString("ICCardID"))
                    || p.get("BuyerID").equals(buyer.getString("AccountID"))))) continue;
            if (has(p.get("TranArea")) && !p.get("TranArea").equals(t.getString("area"))) continue;
            if (has(p.get("SettType")) && !p.get("SettType").equals(t.getString("SettType"))) continue;
            if (has(p.get("SettStatus")) && !p.get("SettStatus").equals(t.getString("SettStatus"))) continue;
            if ((from >= 0 && at < from) || (to >= 0 && at > to + 999)) continue;
            Map<String, Object> trade = db.trade(t);
            JSONObject sellerStore = db.find("stores", "accountId", t.getString("seller"));
            JSONObject area = db.find("areas", "AreaID", t.getString("area"));
            for (Object o : (List<?>) ((Map<?, ?>) trade.get("DetailList")).get("Detail")) {
                Map<?, ?> d = (Map<?, ?>) o;
                if (has(p.get("ShipperID")) && !p.get("ShipperID").equals(d.get("ShipperID"))) continue;
                if (goods != null && !goods.contains(d.get("GoodsNO"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"DetailMoney", "TranNO", "ElectNO", "SettType", "SettStatus", "TranArea", "TranTime",
                        "BookAccountID", "BookCardNO", "BuyerAccountID", "BuyerName", "BuyerCardNO", "GoodsNO", "GoodsName",
                        "BatchNO", "OriginalPrice", "UnitPrice", "ValuationModel", "Weight", "GoodsNumbers", "ShipperID", "ShipperName"}) {
                    row.put(k, d.containsKey(k) ? d.get(k) : trade.get(k));
                }
                row.put("TranAreaID", area == null ? null : area.getString("AreaID"));
                row.put("BookName", trade.get("BooksName"));
                row.put("BookFID", sellerStore == null ? null : sellerStore.getString("fid"));
                rows.add(row);
                tranNos.add(t.getString("TranNO"));
                money += (Double) d.get("DetailMoney");
                weight += (Double) d.get("Weight");
            }
        }
        out.put("TotalCount", String.valueOf(tranNos.size()));
        out.put("TotalMoney", Db.money(money));
        out.put("TotalWeight", Db.money(weight));
        out.put("TranCount", String.valueOf(rows.size()));
        out.put("TranList", page(rows, p.get("pageNo"), p.get("pageSize")));
        return null;
    }

    // ---------------------------------------------------------------- funds

    /** Balance / AccountInfo: CardMoney on the card, of which WaitClear is not yet cleared */
    private Map<String, Object> balance(JSONObject a, boolean withId) {
        Map<String, Object> o = new LinkedHashMap<>();
        if (withId) o.put("AccountID", a.getString("AccountID"));
        double card = a.getDoubleValue("CardMoney"), wait = a.getDoubleValue("WaitClear");
        o.put("ICCardID", a.getString("ICCardID"));
        o.put("AccountName", a.getString("AccountName"));
        o.put("CardMoney", Db.money(card));
        o.put("WithdrawAble", Db.money(card - wait));
        o.put("TradeAble", Db.money(card - wait));
        o.put("WaitClear", Db.money(wait));
        for (String k : new String[]{"Status", "AccountType", "IsViceCard", "SignStatus", "BankNO"}) o.put(k, a.getString(k));
        return o;
    }

    /**
     * IF16 圈存 (load from the bank) and IF17 圈提 (unload to the bank) of Account (the amount), paid with the card
     * Password; an account of bank "02" also needs its sign password, sent as Note
     */
    private String loadOrUnload(boolean load, Map<String, String> p) {
        JSONObject a = db.account(p.get("AccountID"), p.get("ICCard"));
        if (a == null) return "0005 该卡不允许交易";
        String amount = p.get("Account");
        double money;
        try {
            money = Double.parseDouble(amount.trim());
        } catch (RuntimeException e) {
            return "0007 金额无效";
        }
        if (money <= 0) return "0007 金额无效";
        if (!db.passwordOk(p.get("Password"), a)) return "0001 IC卡密码不正确";
        String sign = db.reveal(p.get("Note"));
        if ("02".equals(a.getString("BankNO")) && (sign == null || !sign.equals(a.getString("signPassword")))) {
            return "0001 签约密码不正确";
        }
        double card = a.getDoubleValue("CardMoney");
        if (!load && money > card - a.getDoubleValue("WaitClear")) return "0002 账户余额不足";
        card = Math.round((load ? card + money : card - money) * 100) / 100.0;
        a.put("CardMoney", card);
        JSONObject row = new JSONObject(true);
        row.put("AccountID", a.getString("AccountID"));
        row.put("at", Db.now());
        row.put("TranType", load ? "16" : "17");
        row.put("TranName", load ? "圈存" : "圈提");
        row.put("amount", load ? money : -money);
        row.put("TradeNO", p.get("TradeNO"));
        db.t("funds").add(row);
        return null;
    }

    /**
     * IF18 statement of an account for a time range (StartTime/EndTime yyyyMMddHHmmss): loads, unloads and card-paid
     * trades, each an InAmount or an OutAmount; Balance is the card money after each row, walked back from today's.
     */
    private String statement(Map<String, String> p, Map<String, Object> out) {
        JSONObject a = db.account(p.get("AccountID"), p.get("ICCard"));
        if (a == null) return "0005 该卡不允许交易";
        String id = a.getString("AccountID");
        List<JSONObject> events = new ArrayList<>();
        for (JSONObject f : db.t("funds")) if (id.equals(f.getString("AccountID"))) events.add(f);
        for (JSONObject t : db.t("trades")) {
            boolean sold = id.equals(t.getString("seller")), bought = id.equals(t.getString("buyer"));
            if ((!sold && !bought) || !"2".equals(t.getString("SettType")) || !"1".equals(t.getString("SettStatus"))) continue;
            Map<String, Object> trade = db.trade(t);
            double money = Double.parseDouble((String) trade.get("TranMOney"));
            JSONObject row = new JSONObject(true);
            row.put("at", t.getLongValue("at"));
            row.put("TranType", sold ? "11" : "12");
            row.put("TranName", sold ? "销售收入" : "购货支付");
            row.put("amount", sold ? money - Double.parseDouble((String) trade.get("MarkMoney")) : -money);
            events.add(row);
        }
        events = Db.newest(events);
        long from = Db.millis(p.get("StartTime")), to = Db.millis(p.get("EndTime"));
        double balance = a.getDoubleValue("CardMoney");
        List<Object> rows = new ArrayList<>();
        for (JSONObject e : events) {
            long at = e.getLongValue("at");
            double amount = e.getDoubleValue("amount");
            if ((from < 0 || at >= from) && (to < 0 || at <= to + 999)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("TranTime", Db.stamp(at));
                row.put("InAmount", amount > 0 ? Db.money(amount) : null);
                row.put("OutAmount", amount > 0 ? null : Db.money(-amount));
                row.put("TranType", e.getString("TranType"));
                row.put("TranName", e.getString("TranName"));
                row.put("TranICCard", a.getString("ICCardID"));
                row.put("Balance", Db.money(balance));
                rows.add(row);
            }
            balance -= amount;
        }
        out.put("TranList", page(rows, null, null));
        return null;
    }

    // ---------------------------------------------------------------- XML

    /** TranList of one page (1-based); an empty page keeps a leaf, as the client parses TranList unconditionally */
    private static Map<String, Object> page(List<?> rows, String pageNo, String pageSize) {
        int size = has(pageSize) ? Math.max(1, Integer.parseInt(pageSize.trim())) : Math.max(1, rows.size());
        int no = has(pageNo) ? Math.max(1, Integer.parseInt(pageNo.trim())) : 1;
        List<Object> page = new ArrayList<>(rows.subList(Math.min(rows.size(), (no - 1) * size), Math.min(rows.size(), no * size)));
        return page.isEmpty() ? Db.map("RecordCount", "0") : Db.map("TranInfo", page);
    }

    /** the children of a paras fragment (values are not escaped by the client; "null" stays text) */
    static Map<String, String> params(String xml) {
        Map<String, String> p = new LinkedHashMap<>();
        Matcher m = ELEMENT.matcher(xml.replace("<paras>", "").replace("</paras>", ""));
        while (m.find()) p.put(m.group(1), m.group(2).contains("<") ? m.group(2) : unescape(m.group(2)).trim());
        return p;
    }

    private static List<Map<String, String>> list(String xml) {
        List<Map<String, String>> list = new ArrayList<>();
        if (!has(xml)) return list;
        Matcher m = ELEMENT.matcher(xml);
        while (m.find()) list.add(params(m.group(2)));
        return list;
    }

    /** maps become nested elements, lists repeated elements; null and empty values are left out */
    @SuppressWarnings("unchecked")
    static String xml(Map<String, Object> m) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            List<Object> items = v instanceof List ? (List<Object>) v : Arrays.asList(v);
            for (Object item : items) {
                if (item == null || "".equals(item)) continue;
                if (item instanceof Double) item = new BigDecimal(item.toString()).stripTrailingZeros().toPlainString();
                b.append('<').append(e.getKey()).append('>')
                        .append(item instanceof Map ? xml((Map<String, Object>) item) : esc(String.valueOf(item)))
                        .append("</").append(e.getKey()).append('>');
            }
        }
        return b.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String unescape(String s) {
        Matcher m = Pattern.compile("&#(x?)([0-9a-fA-F]+);").matcher(s);
        StringBuffer b = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16))));
        }
        m.appendTail(b);
        return b.toString().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
