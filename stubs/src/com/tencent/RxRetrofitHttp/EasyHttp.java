/*
 * Stand-in for the vendored RxRetrofitHttp library's entry point: it creates GET and POST requests
 * for a path below the API base URL.
 */
package com.tencent.RxRetrofitHttp;

import com.tencent.RxRetrofitHttp.request.GetRequest;
import com.tencent.RxRetrofitHttp.request.PostRequest;

public class EasyHttp {
    public static GetRequest get(String path) {
        return new GetRequest(path);
    }

    public static PostRequest post(String path) {
        return new PostRequest(path);
    }
}
