// Stand-in for Fast Android Networking's ANRequest: sends the request through the shared OkHttp client.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.InternalNetworking;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ANRequest {
    private static final String HOST = "https://attendance-api.example";
    private final Request request;

    /** The builder of AndroidNetworking.get(<time service URL>). */
    public static final class GetRequestBuilder {
        /**
         * Fixed to one address here, whereas the library's builder takes the URL passed to
         * AndroidNetworking.get.
         */
        final String url = "https://attendance-api.example/time";
        public CacheControl cacheControl;
    }

    /** The builder of AndroidNetworking.post(url). */
    public static final class PostRequestBuilder {
        final String url;
        /** The form fields of the body. */
        public final HashMap<String, String> bodyParameterMap = new HashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** A POST reply is never cached anyway. */
        public PostRequestBuilder doNotCacheResponse() {
            // Records nothing and sets no cache header, unlike the library, which marks the
            // request so its response is not cached.
            return this;
        }
    }

    public ANRequest(GetRequestBuilder builder) {
        Request.Builder request = new Request.Builder().url(url(builder.url));
        if (builder.cacheControl != null) {
            request.cacheControl(builder.cacheControl);
        }
        this.request = request.build();
    }

    public ANRequest(PostRequestBuilder builder) {
        FormBody.Builder form = new FormBody.Builder();
        builder.bodyParameterMap.forEach(form::add);
        request = new Request.Builder().url(url(builder.url)).post(form.build()).build();
    }

    /** The JVM property attendance.api (e.g. http://127.0.0.1:8080) replaces the scheme and host. */
    private static String url(String url) {
        String base = System.getProperty("attendance.api");
        return base != null && url.startsWith(HOST) ? base + url.substring(HOST.length()) : url;
    }

    /** Runs off the main thread, answers on it. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        InternalNetworking.httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onError gets no argument here, whereas the library passes an ANError describing
                // the failure.
                main.post(listener::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject json;
                try (response) {
                    json = response.code() < 400 ? new JSONObject(response.body().string()) : null;
                } catch (IOException | JSONException e) {
                    json = null;
                }
                JSONObject reply = json;
                main.post(() -> {
                    if (reply != null) {
                        listener.onResponse(reply);
                    } else {
                        listener.onError();
                    }
                });
            }
        });
    }
}
