package com.ralnevio.facesdk.callback;

/**
 * Stand-in for the face SDK's person-database completion: the result, or the failure message.
 */
public interface PersonDBCallback<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
