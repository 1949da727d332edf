/*
 * Runs the app's Elect repositories against a JDK HttpServer on a free loopback port and checks
 * both directions of the SOAP exchange. The server records the path, SOAPAction, content type and
 * body of each request, then answers with a fixed envelope whose ElectTradeResult carries the
 * test's mAnswer as escaped text. Each test sets mAnswer before calling a repository, blocks on
 * its observable, parses the captured body with para(), and checks the parsed response.
 * startServer points the HttpController singleton at the server, so it must run before any
 * repository call.
 */
package com.mivinia.merchantdevice.retrofit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.mivinia.merchantdevice.feature.createshipper.ShipperRespository;
import com.mivinia.merchantdevice.feature.index.SaleRepository;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.vo.MerchantTradeResponse;
import com.mivinia.merchantdevice.vo.Return;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * An Elect call as it goes over the wire: the repositories' parameter maps become the para of a
 * SOAP 1.1 ElectTrade request posted to ElectService.svc, and the ElectTradeResult of the answer
 * is read back into the response classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectApiTest {

    /**
     * The envelope namespace is used both to build the answer and to look up the request's
     * elements by namespace rather than by prefix.
     */
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String TEM = "http://tempuri.org/";

    /**
     * These fields are written on the server's handler thread and read only after blockingFirst
     * has returned.
     */
    private HttpServer mServer;
    private String mPath;
    private String mSoapAction;
    private String mContentType;
    private byte[] mBody;
    private String mAnswer;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read back below for HttpController.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mPath = exchange.getRequestURI().getPath();
            mSoapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
            mContentType = exchange.getRequestHeaders().getFirst("Content-Type");
            mBody = readAll(exchange.getRequestBody());
            // Ampersands are escaped first so the entities added by the next two replacements are
            // not escaped twice; for example <Return> is sent as &lt;Return&gt;, and the client
            // must unescape it to reach the inner XML.
            String result = mAnswer.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            byte[] answer = ("<s:Envelope xmlns:s=\"" + SOAP + "\"><s:Body><ElectTradeResponse xmlns=\"" + TEM
                    + "\"><ElectTradeResult>" + result + "</ElectTradeResult></ElectTradeResponse></s:Body></s:Envelope>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The exact byte length is sent as the content length, so the body is not chunked.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
        // HttpController is shared across tests, so each test resets it to its own server's port.
        HttpController.getInstance().setIp("127.0.0.1");
        HttpController.getInstance().setPort(String.valueOf(mServer.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        mServer.stop(0);
    }

    @Test
    public void tradeQueryIsPostedAsSoapAndItsAnswerParsed() throws Exception {
        // A list with a single TranInfo, which should reach the caller as an object rather than an
        // array.
        mAnswer = "<Return><ReturnCode>0000</ReturnCode><ReturnMsg>成功</ReturnMsg><RecordNumber>1</RecordNumber>"
                + "<TranList><TranInfo><TranNO>T001</TranNO></TranInfo></TranList></Return>";
        SellRecordFilterVo vo = new SellRecordFilterVo();
        vo.setType("01");
        vo.setAccountId("A01");

        // blockingFirst waits for the first emission, by which time the request fields have been
        // captured.
        MerchantTradeResponse response = new SaleRepository().querySellInfo(vo, 3).blockingFirst();

        assertEquals("/ElectService.svc", mPath);
        // SOAP 1.1 sends the action as a quoted URI.
        assertEquals("\"http://tempuri.org/ElectTrade\"", mSoapAction);
        assertTrue(mContentType, mContentType.startsWith("text/xml"));
        String para = para();
        assertTrue(para, para.startsWith("<paras>") && para.endsWith("</paras>"));
        assertTrue(para, para.contains("<InterFaceNO>11</InterFaceNO>"));
        assertTrue(para, para.contains("<AccountID>A01</AccountID>"));
        // Only the page number is passed in; the page size of 20 is filled in by the repository.
        assertTrue(para, para.contains("<PageNo>3</PageNo>") && para.contains("<PageSize>20</PageSize>"));

        assertEquals("0000", response.getReturnCode());
        assertEquals("1", response.getRecordNumber());
        assertEquals("T001", new JSONObject(response.getTranList()).getJSONObject("TranInfo").getString("TranNO"));
    }

    @Test
    public void certificatesAreNestedInTheParaAndAFailureCodeIsKept() throws Exception {
        mAnswer = "<Return><ReturnCode>0001</ReturnCode><ReturnMsg>失败</ReturnMsg></Return>";

        // Each "|"-prefixed path appears in the para as a Cer entry whose CerName is its bare file
        // name, with "7" as RelationID.
        Return response = new ShipperRespository().pushPhotoToMCServer("|photo/a.jpg", "|photo/b.jpg", "7").blockingFirst();

        String para = para();
        assertTrue(para, para.contains("<InterFaceNO>21</InterFaceNO>"));
        assertTrue(para, para.contains("<CerList><Cer>"));
        assertTrue(para, para.contains("<CerType>身份证</CerType>") && para.contains("<CerName>a.jpg</CerName>"));
        assertTrue(para, para.contains("<CerType>产地证明</CerType>") && para.contains("<RelationID>7</RelationID>"));
        // A failure code comes back as an ordinary response with its code and message, not as an
        // error.
        assertEquals("0001", response.getReturnCode());
        assertEquals("失败", response.getReturnMsg());
    }

    /**
     * The text of tem:para inside tem:ElectTrade inside soapenv:Body, read by namespace.
     */
    private String para() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness makes getLocalName and getNamespaceURI work, so the request may use
        // any prefixes.
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new ByteArrayInputStream(mBody)));
        Element envelope = document.getDocumentElement();
        assertEquals(SOAP, envelope.getNamespaceURI());
        assertEquals("Envelope", envelope.getLocalName());
        Element body = (Element) envelope.getElementsByTagNameNS(SOAP, "Body").item(0);
        Element trade = (Element) body.getElementsByTagNameNS(TEM, "ElectTrade").item(0);
        // getTextContent returns para's unescaped text, which is the inner <paras> document
        // checked by the tests.
        return trade.getElementsByTagNameNS(TEM, "para").item(0).getTextContent();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reading stops when read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
