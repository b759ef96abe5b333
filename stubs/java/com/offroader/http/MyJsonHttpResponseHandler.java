package com.offroader.http;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.offroader.utils.JsonUtils;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the offroader base library's JSON handler: it parses the body with Gson into
 * clazz, the page class that the concrete handler names as its second type argument.
 */
public abstract class MyJsonHttpResponseHandler<Caller, T> extends BaseJsonHttpResponseHandler<T> {

    protected Class<T> clazz;
    protected boolean test;

    @SuppressWarnings("unchecked")
    public MyJsonHttpResponseHandler() {
        clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    /**
     * Hands the handler the object that sent the request.
     */
    public abstract void init(Caller caller);

    public void setTest(boolean test) {
        this.test = test;
    }

    @Override
    protected T parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return JsonUtils.fromJson(rawJsonData, clazz);
    }
}
