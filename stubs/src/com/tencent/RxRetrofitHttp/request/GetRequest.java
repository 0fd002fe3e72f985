/*
 * Stand-in for the vendored RxRetrofitHttp library's GET request: parameters go in the query string.
 */
package com.tencent.RxRetrofitHttp.request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String path) {
        super(path, false);
    }
}
