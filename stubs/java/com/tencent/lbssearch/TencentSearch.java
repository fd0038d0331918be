package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.ParamObject;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.json.JsonUtils;
import com.tencent.map.tools.net.http.HttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A stand-in for the map SDK's TencentSearch, whose requests need the map service's cloud and the
 * app's key: the place suggestions, asked of the map service over plain HTTP with the param's own
 * query and read into the SDK's result objects. The map service's address is used unless the
 * system properties {@code talronex.redirect} is {@code true} and {@code talronex.server} names a
 * server (the setting that sends the app's absolute addresses to its server): then the request
 * goes there, its path kept. The listener hears on the main thread.
 */
public class TencentSearch {
    private static final String SERVICE = "https://apis.map.qq.com/";
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        get("ws/place/v1/suggestion", param, SuggestionResultObject.class, listener);
    }

    private <T extends BaseObject> void get(String path, ParamObject param, Class<T> type, HttpResponseListener<T> listener) {
        String server = System.getProperty("talronex.server");
        String base = "true".equals(System.getProperty("talronex.redirect")) && server != null
                ? (server.endsWith("/") ? server : server + "/") : SERVICE;
        Request request = new Request.Builder()
                .url(base + path + "?" + param.buildParameters().getParamString()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(-1, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                T result = response.isSuccessful() ? JsonUtils.parseToModel(body, type) : null;
                main.post(() -> {
                    if (result != null && result.isStatusOk()) {
                        listener.onSuccess(result.status, result);
                    } else {
                        listener.onFailure(result != null ? result.status : response.code(),
                                result != null ? result.message : body, null);
                    }
                });
            }
        });
    }
}
