/*
 * Keeps one lazily created AsyncHttpClient and passes each get and post straight to it.
 */
package com.offroader.http;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Stand-in for the offroader base library's HTTP client: one loopj AsyncHttpClient for the app.
 */
public class HttpHelper {

    private static HttpHelper instance;

    private final AsyncHttpClient client = new AsyncHttpClient();

    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    public void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.get(url, params, handler);
    }

    public void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(url, params, handler);
    }
}
