// Stand-in for OkGo 3's com.lzy.okgo.request.PostRequest: a POST whose body is the one given to
// upRequestBody, or else an empty form.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody b = body != null ? body : new FormBody.Builder().build();
        return new okhttp3.Request.Builder().url(url).post(b).build();
    }
}
