/*
 * Stand-in for the vendored RxRetrofitHttp library's request base: collects the parameters, sends
 * them with HttpURLConnection to the system property api.base.url (default http://localhost:8080/)
 * plus the path on a background thread, and reports the reply on the main thread.
 */
package com.tencent.RxRetrofitHttp.request;

import android.os.Handler;
import android.os.Looper;

import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.utils.user.UserHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "http");
        t.setDaemon(true);
        return t;
    });
    private final String path;
    private final boolean post;
    private final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(String path, boolean post) {
        this.path = path;
        this.post = post;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(Map<String, String> map) {
        params.putAll(map);
        return self();
    }

    public R accessToken(boolean add) {
        if (add) {
            params.put("access_token", UserHelper.getUserInfo(BaseAppLication.getAppContext()).getData().token);
        }
        return self();
    }

    public R timeStamp(boolean add) {
        if (add) {
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(SimpleCallBack<T> callBack) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String value = e.getValue() == null ? "" : e.getValue();
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        String url = System.getProperty("api.base.url", "http://localhost:8080/") + path;
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Object reply;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(post || form.length() == 0 ? url : url + "?" + form).openConnection();
                if (post) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    reply = new ApiException("HTTP " + c.getResponseCode());
                } else {
                    try (InputStream in = c.getInputStream()) {
                        reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
                c.disconnect();
            } catch (IOException e) {
                reply = new ApiException(e.toString());
            }
            Object result = reply;
            main.post(() -> {
                if (result instanceof ApiException) {
                    callBack.onError((ApiException) result);
                } else {
                    callBack.onSuccess((T) result);
                }
            });
        });
    }
}
