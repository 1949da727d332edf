// Stand-in for the two back ends the app talks to: the trace server (JSON under /mcsc/, TraceHandler) and the
// Elect server (SOAP-like XML, ElectHandler), both on 127.0.0.1 and both answering from one Db loaded from
// stubs/server/seed.json. Start: see the README; tests: StandInServer.start(0, 0), getElectPort(),
// getTracePort(), stop().
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class StandInServer {
    /** the app's res/values defaults: server_port (Elect) and trace_server_port (trace) */
    public static final int ELECT_PORT = 3000;
    public static final int TRACE_PORT = 8080;

    private final Db db;
    private final HttpServer elect;
    private final HttpServer trace;
    private final ExecutorService executor;

    private StandInServer(File seed, int electPort, int tracePort) throws IOException {
        db = new Db(seed, Files.createTempDirectory("stand-in-files").toFile());
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        InetAddress local = InetAddress.getLoopbackAddress();
        elect = HttpServer.create(new InetSocketAddress(local, electPort), 0);
        elect.createContext("/", new ElectHandler(db));
        elect.setExecutor(executor);
        trace = HttpServer.create(new InetSocketAddress(local, tracePort), 0);
        trace.createContext("/", new TraceHandler(db));
        trace.setExecutor(executor);
        elect.start();
        trace.start();
    }

    /** Starts both servers from the seed file (port 0 = a free port); each start begins from the seed again. */
    public static StandInServer start(int electPort, int tracePort) throws IOException {
        return start(seedFile(), electPort, tracePort);
    }

    public static StandInServer start(File seed, int electPort, int tracePort) throws IOException {
        return new StandInServer(seed, electPort, tracePort);
    }

    public int getElectPort() {
        return elect.getAddress().getPort();
    }

    public int getTracePort() {
        return trace.getAddress().getPort();
    }

    /** the rows the server holds in a table (seed tables and purchases, deliveries, checkInfos, surveys, ...) */
    public List<JSONObject> table(String name) {
        synchronized (db) {
            return db.t(name);
        }
    }

    public void stop() {
        elect.stop(0);
        trace.stop(0);
        executor.shutdownNow();
        try (Stream<Path> walk = Files.walk(db.files.toPath())) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignore) {
        }
    }

    /** Arguments: [electPort tracePort [seedFile]]; defaults 3000, 8080, stubs/server/seed.json. */
    public static void main(String[] args) throws IOException {
        int electPort = args.length > 0 ? Integer.parseInt(args[0]) : ELECT_PORT;
        int tracePort = args.length > 1 ? Integer.parseInt(args[1]) : TRACE_PORT;
        StandInServer server = start(args.length > 2 ? new File(args[2]) : seedFile(), electPort, tracePort);
        System.out.println("Elect API on http://127.0.0.1:" + server.getElectPort() + "/ , trace API on http://127.0.0.1:"
                + server.getTracePort() + "/mcsc/ (Ctrl-C stops)");
    }

    /** stubs/server/seed.json under the working directory, else beside the compiled classes' project */
    static File seedFile() {
        File seed = new File("stubs/server/seed.json");
        if (seed.isFile()) return seed;
        try {
            File classes = new File(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile().getParentFile(), "stubs/server/seed.json");
        } catch (URISyntaxException e) {
            return seed;
        }
    }

    /** one HTTP request: method, path, query and form parameters, JSON body, raw body, authorization header */
    static class Req {
        final String method;
        final String path;
        final Map<String, String> q = new HashMap<>();
        final byte[] raw;
        final String auth;
        final String contentType;
        JSONObject body = new JSONObject();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            // the apk URL is built with a double slash (".../mcsc//userfiles/...")
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            auth = ex.getRequestHeaders().getFirst("authorization");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            raw = readAll(ex.getRequestBody());
            form(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form(new String(raw, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("application/json") && raw.length > 0) {
                body = JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
            }
        }

        String p(String name) {
            return q.get(name);
        }

        private void form(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** wraps a handler so that every request is answered, errors with HTTP 500 and the message */
    abstract static class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                serve(ex, new Req(ex));
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        }

        abstract void serve(HttpExchange ex, Req r) throws Exception;
    }
}
