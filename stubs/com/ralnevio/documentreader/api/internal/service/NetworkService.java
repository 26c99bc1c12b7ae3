package com.ralnevio.documentreader.api.internal.service;

import com.ralnevio.common.http.HttpRequestHelper;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.config.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.parser.DocReaderResultsJsonParser;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the document reader's online-processing client: posts the request JSON to the
 * configured service and parses its answer as core results. The app configures no service, so
 * this runs only for an online configuration given by a caller.
 */
public class NetworkService {

    private final OnlineProcessingConfig config;

    private NetworkService(OnlineProcessingConfig config) {
        this.config = config;
    }

    /** Builds the client for a configuration. */
    public static class Builder {
        private final OnlineProcessingConfig config;

        public Builder(OnlineProcessingConfig config) {
            this.config = config;
        }

        public NetworkService build() {
            return new NetworkService(config);
        }
    }

    /** Runs on the calling thread and answers the completion there. */
    public void performRequest(String requestJson, IDocumentReaderCompletion completion) {
        if (config == null || config.getUrl() == null) {
            completion.onCompleted(4, null, new DocumentReaderException(400, "Online processing is not configured"));
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        RequestResponseData response = HttpRequestHelper.executePostHttpRequest(config.getUrl(),
                requestJson.getBytes(StandardCharsets.UTF_8), headers);
        String body = response.buffer == null ? null : new String(response.buffer, StandardCharsets.UTF_8);
        if (response.command != 0) {
            completion.onCompleted(4, null, new DocumentReaderException(500, body));
            return;
        }
        Map<String, Object> result = DocReaderResultsJsonParser.parseCoreResults(body);
        completion.onCompleted((int) result.get("action"), (DocumentReaderResults) result.get("docReaderResults"),
                (DocumentReaderException) result.get("error"));
    }
}
