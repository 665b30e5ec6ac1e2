/*
 * Request methods for NetWorkService.request: GET sends params in the url, while POST and PUT send
 * them as a form.
 */
package com.common.module.network;

/**
 * 请求方式
 */
public enum HttpMethod {
    GET,
    POST,
    PUT
}
