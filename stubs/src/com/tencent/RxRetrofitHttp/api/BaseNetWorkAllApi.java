/*
 * Stand-in for the vendored RxRetrofitHttp library's API paths, relative to the base URL; the
 * server stand-in (server.StubServer) serves the same paths.
 */
package com.tencent.RxRetrofitHttp.api;

public class BaseNetWorkAllApi {
    public static final String APP_ADD_ADDRESS = "shop/address";
    public static final String APP_GOODSLIST = "shop/goods";
    public static final String getUserOnLine = "user/online";
    public static final String APP_getTgiftQiang = "user/gifts";
    public static final String APP_USERAUTHSTATUS = "user/auth";
}
