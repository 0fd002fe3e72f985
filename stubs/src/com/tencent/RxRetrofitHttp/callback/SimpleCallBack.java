/*
 * Stand-in for the vendored RxRetrofitHttp library's callback: both methods are called on the main
 * thread, onSuccess with the reply body as a String.
 */
package com.tencent.RxRetrofitHttp.callback;

import com.tencent.RxRetrofitHttp.exception.ApiException;

public abstract class SimpleCallBack<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
