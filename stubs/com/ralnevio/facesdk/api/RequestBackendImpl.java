package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.api.RequestFactory.RequestBackend.ResultCallback;

/**
 * Stand-in for the face SDK's person-database request executor. The person database is a face
 * service, and there is none here: every request is answered as failed, with a message saying so.
 */
public class RequestBackendImpl {

    public void execute(RequestParams params, ResultCallback callback) {
        callback.onResult(new OperationResult.ResultBuilder()
                .failure("Person database service is not available (request type " + params.type + ")")
                .build());
    }
}
