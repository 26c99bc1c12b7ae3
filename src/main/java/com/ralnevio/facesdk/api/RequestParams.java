/*
 * Holds one request's operation type, id, body and optional page and page size, with null meaning
 * unset.
 */
package com.ralnevio.facesdk.api;

public class RequestParams {
    public int type;
    public String id;
    public String body;
    public Integer page = null;
    public Integer pageSize = null;
}
