// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request: builds the OkHttp request, runs it on
// OkGo's client and reports to the callback on the main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;

/**
 * execute() reports onStart, builds the request and runs it asynchronously on the shared client. A
 * build error, a network failure, a non-2xx status or a throw during conversion goes to onError;
 * any other outcome goes to onSuccess. onFinish follows either one, and all of these run on the
 * main looper.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> implements Serializable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    public R params(HttpParams params) {
        this.params = params;
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        onMain(() -> callback.onStart(this));
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            finish(callback, Response.error(e), false);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, Response.error(e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        finish(callback, Response.error(new IOException("HTTP " + r.code() + " " + r.message())), false);
                        return;
                    }
                    finish(callback, Response.success(callback.convertResponse(r)), true);
                } catch (Throwable t) {
                    finish(callback, Response.error(t), false);
                }
            }
        });
    }

    private static <T> void finish(Callback<T> callback, Response<T> response, boolean ok) {
        onMain(() -> {
            if (ok) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
