/*
 * Holds the app-wide Retrofit clients for two servers: an XML API at ip:port, and a JSON trace API
 * at traceIp:tracePort under mcsc/. init(Context) loads both addresses and builds the clients.
 * Each setter rebuilds both clients, which also starts a new, empty cookie jar. Both API getters
 * return null until an init has run.
 */
package com.mivinia.merchantdevice.retrofit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.retrofit.api.ElectApi;
import com.mivinia.merchantdevice.retrofit.api.TraceApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * 请求接口管理模块
 *
 */

public class HttpController {
    private static final String AUTHORIZATION = "authorization";
    private static final String MCSC = "mcsc/";
    /**
     * 电签sdk的接口
     */
    private ElectApi mElectApi;


    private TraceApi mTraceApi;

    private String token;
    private String userId;

    /**
     * These defaults are kept unless init(Context) reads a non-empty ip and port for that server.
     * Each pair is replaced together or not at all.
     */
    private String ip = "203.0.113.37";
    private String port = "3000";

    private String traceIp = "192.168.0.110";
    private String tracePort = "8080";

    private HttpController() {
    }

    /**
     * The locals shadow the fields, hence the use of this., and they are reused for the trace
     * pair. A saved preference wins over the string resource. For example, a saved ip with an
     * empty saved port keeps the previous pair. init() runs last so the clients see the loaded
     * values.
     */
    public void init(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        String ip = sharedPreferences.getString("server_ip", context.getString(R.string.server_ip));
        String port = sharedPreferences.getString("server_port", context.getString(R.string.server_port));
        if (!TextUtils.isEmpty(ip) && (!TextUtils.isEmpty(port))) {
            this.ip = ip;
            this.port = port;
        }
        ip = sharedPreferences.getString("trace_server_ip", context.getString(R.string.trace_server_ip));
        port = sharedPreferences.getString("trace_server_port", context.getString(R.string.trace_server_port));
        if (!TextUtils.isEmpty(ip) && (!TextUtils.isEmpty(port))) {
            this.traceIp = ip;
            this.tracePort = port;
        }
        init();
    }


    public String getApkUrl() {
        return getBaseIp() + "/userfiles/update/app.apk";
    }

    /**
     * Holder idiom: INSTANCE is created once, on the first getInstance call, and creating it does
     * not build any client.
     */
    public static HttpController getInstance() {
        return InstanceHandler.INSTANCE;
    }

    /**
     * 单例模式保证只有一个HttpController对象
     */
    private static final class InstanceHandler {
        private static final HttpController INSTANCE = new HttpController();
    }


    /**
     * The XML client gets 300 s timeouts and nothing else. The JSON client gets 30 s timeouts,
     * BASIC logging, the cookie jar and the auth header. Logging is added before the header
     * interceptor, so it runs first and sees each request without the header.
     */
    private void init() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .connectTimeout(300L, TimeUnit.SECONDS);
//        =====电签sdk的接口

        OkHttpClient okHttpClient = okHttpBuilder.build();
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(String.format("http://%s:%s/", ip, port))
                .client(okHttpClient)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mElectApi = mRetrofit.create(ElectApi.class);
//        ===== trace接口
        okHttpBuilder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS);
        //cookie
        initCookie(okHttpBuilder);
        initHeader(okHttpBuilder);
        okHttpClient = okHttpBuilder.build();
        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl(getBaseIp())
                .build();
        mTraceApi = mRetrofit.create(TraceApi.class);


    }

    public ElectApi getElectApi() {
        return mElectApi;
    }

    /**
     * Each setter rebuilds both clients, so changing ip and port costs two rebuilds. API
     * references taken earlier keep the old address.
     */
    public void setIp(String ip) {
        this.ip = ip;
        init();
    }

    public void setPort(String port) {
        this.port = port;
        init();
    }

    public void setTraceIp(String traceIp) {
        this.traceIp = traceIp;
        init();
    }

    public void setTracePort(String tracePort) {
        this.tracePort = tracePort;
        init();
    }

    public TraceApi getTraceApi() {
        return mTraceApi;
    }


    public String getTraceUrl(String tranNo) {
        return String.format("%s" + "mobileTrace/listPhoneRoots" + "?tradeNo=%s", "http://trace.market.example/mcsc/", tranNo);
    }

    public String getAdminTraceUrl(String tranNo) {
        return String.format("%s" + "mobileTrace/listPhoneAdminRoots" + "?tradeNo=%s", getBaseIp(), tranNo);
    }

    private void initCookie(OkHttpClient.Builder okHttpBuilder) {
        okHttpBuilder.cookieJar(new CookieJar() {
            //            jeesite.session.id
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
            private Cookie jsessionCookie;

            // Replaces the host's whole cookie list rather than merging it. It also keeps the
            // latest jeesite.session.id cookie, from any host, in one field shared by all hosts.
            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.put(url.host(), cookies);
                for (int i = 0; i < cookies.size(); i++) {
                    Cookie element = cookies.get(i);
                    String cookie = element.name();
                    if (TextUtils.equals("jeesite.session.id", cookie)) {
                        jsessionCookie = element;
                    }
                }
            }


            // Example: a stored list [a, old session] with a newer remembered session sends [a,
            // new session]. If a later response for that host set only b, it sends [b, new
            // session]. A host with no stored list gets an empty list, so no session cookie is
            // sent there.
            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                List<Cookie> newList = new ArrayList<>();
                if (cookies != null) {
                    for (Cookie stored : cookies) {
                        if (jsessionCookie == null || !TextUtils.equals("jeesite.session.id", stored.name())) {
                            newList.add(stored);
                        }
                    }
                    if (jsessionCookie != null) {
                        newList.add(jsessionCookie);
                    }
                }
                return cookies != null ? newList : new ArrayList<>();
            }
        });
    }

    /**
     * token and userId are read on each request, so setToken needs no rebuild. With a non-empty
     * token the header is userId, an underscore, then token, e.g. 42_abc. A null or empty token
     * sends no header.
     */
    private void initHeader(OkHttpClient.Builder okHttpClientBuilder) {
        okHttpClientBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            if (!TextUtils.isEmpty(token)) {
                builder.header(AUTHORIZATION, userId + "_" + token);
            }
            request = builder.build();
            return chain.proceed(request);
        });

    }

    public String getBaseIp() {
        return String.format("http://%s:%s/" + MCSC, traceIp, tracePort);
    }

    public String getPhotoUrl() {
        return String.format("http://%s:%s/", traceIp, tracePort);
    }

    public void setToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
