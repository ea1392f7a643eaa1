// Stand-in for Fast Android Networking's ANRequest: sends the request through the shared OkHttp client.
package f1;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    private static final String HOST = "https://attendance-api.example";
    private final Request request;

    public e_2(c_2 builder) {
        Request.Builder request = new Request.Builder().url(url(builder.url));
        if (builder.e != null) {
            request.cacheControl(builder.e.control);
        }
        this.request = request.build();
    }

    public e_2(d_2 builder) {
        FormBody.Builder form = new FormBody.Builder();
        builder.d.forEach(form::add);
        request = new Request.Builder().url(url(builder.url)).post(form.build()).build();
    }

    /** The JVM property attendance.api (e.g. http://127.0.0.1:8080) replaces the scheme and host. */
    private static String url(String url) {
        String base = System.getProperty("attendance.api");
        return base != null && url.startsWith(HOST) ? base + url.substring(HOST.length()) : url;
    }

    /** getAsJSONObject(listener): runs off the main thread, answers on it. */
    public void b(i1.a_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        j1.c_2.a.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(listener::h);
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
                        listener.f(reply);
                    } else {
                        listener.h();
                    }
                });
            }
        });
    }
}
