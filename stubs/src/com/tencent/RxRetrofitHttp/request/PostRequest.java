/*
 * Stand-in for the vendored RxRetrofitHttp library's POST request: parameters go in a form-encoded
 * body.
 */
package com.tencent.RxRetrofitHttp.request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String path) {
        super(path, true);
    }
}
