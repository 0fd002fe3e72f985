/*
 * Stand-in for the vendored RxRetrofitHttp library's request parameters: form fields in insertion
 * order.
 */
package com.tencent.RxRetrofitHttp.model;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, String> {
}
