/*
 * Executor type held by HttpApiClient; it adds nothing to HttpRequestExecutor.
 */
package com.ralnevio.facesdk.api;

public interface HttpExecutor extends HttpRequestExecutor {
}
