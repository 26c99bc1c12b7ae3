package com.ralnevio.documentreader.api;

import com.ralnevio.common.http.RequestResponseData;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the document reader's store of pending core requests: each request hash has a
 * latch its sender waits on and the response being filled in for it.
 */
final class SyncManager {

    private static final SyncManager INSTANCE = new SyncManager();

    private final ConcurrentHashMap<String, CountDownLatch> latches = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, RequestResponseData> responses = new ConcurrentHashMap<>();

    static SyncManager getInstance() {
        return INSTANCE;
    }

    /** Registers a pending request: its latch, and an empty response to fill in. */
    void addResponseCountDownLatch(CountDownLatch latch, String hash) {
        latches.put(hash, latch);
        responses.put(hash, new RequestResponseData());
    }

    CountDownLatch getCountDownLatch(String hash) {
        return latches.get(hash);
    }

    RequestResponseData getResponseData(String hash) {
        return responses.get(hash);
    }

    void removeResponseCountDownLatch(String hash) {
        latches.remove(hash);
    }

    void removeResponseData(String hash) {
        responses.remove(hash);
    }
}
