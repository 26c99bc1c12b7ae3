/*
 * Describes the settings for a face matching service and converts them to and from org.json
 * objects. fromJson starts from a fresh instance with its defaults and overwrites only the keys
 * that are present. toJsonObject writes the same keys back, and the optional nested Search block
 * is serialized by its own pair of methods. Key names mix camelCase and snake_case, so both
 * directions must keep the exact strings.
 */
package com.ralnevio.documentreader.api.params;

import static com.ralnevio.documentreader.api.internal.utils.JsonUtil.safePutIntegerArrayValue;
import static com.ralnevio.documentreader.api.internal.utils.JsonUtil.safePutObjectValue;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

public class FaceApiParams {
    private String url = "https://faceapi.example";
    private String mode = "match";
    private Search search;
    /**
     * An integer threshold at the top level, unlike the float threshold in Search; each one uses
     * the key "threshold" in its own object.
     */
    private int threshold = 75;
    private int serviceTimeout = 3000;
    private String proxy;
    private String proxyUserPwd;
    private Integer proxyType;

    /**
     * Optional search settings, written under "search" only when the outer object holds one.
     */
    public static class Search {
        private int limit = 100;
        private float threshold = 1;
        private int[] groupIds;

        public JSONObject toJsonObject() {
            JSONObject jsonObject = new JSONObject();
            safePutObjectValue(jsonObject, "limit", limit);
            safePutObjectValue(jsonObject, "threshold", threshold);
            safePutIntegerArrayValue(jsonObject, "group_ids", groupIds);
            return jsonObject;
        }

        /**
         * Mutates this instance, and a null argument leaves it unchanged. limit and threshold keep
         * their current values when the key is missing or not numeric, while groupIds is always
         * replaced with whatever JsonUtil.optIntArray returns.
         */
        public void fromJson(JSONObject search) {
            if (search == null) return;

            limit = search.optInt("limit", limit);
            // The double is narrowed to float, so 0.1 becomes the nearest float, about
            // 0.100000001.
            threshold = (float) search.optDouble("threshold", threshold);
            groupIds = JsonUtil.optIntArray(search, "group_ids");
        }

        public int[] getGroupIds() {
            return groupIds;
        }

        public int getLimit() {
            return limit;
        }

        public float getThreshold() {
            return threshold;
        }

        public void setGroupIds(int[] groupIds) {
            this.groupIds = groupIds;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setThreshold(float threshold) {
            this.threshold = threshold;
        }
    }

    /**
     * Passes every field to safePutObjectValue, including proxy fields that may be null, but adds
     * search only when it is set, so a missing Search produces no "search" key.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        safePutObjectValue(jsonObject, "url", url);
        safePutObjectValue(jsonObject, "mode", mode);
        if (search != null) {
            safePutObjectValue(jsonObject, "search", search.toJsonObject());
        }
        safePutObjectValue(jsonObject, "threshold", threshold);
        safePutObjectValue(jsonObject, "serviceTimeout", serviceTimeout);
        safePutObjectValue(jsonObject, "proxy", proxy);
        safePutObjectValue(jsonObject, "proxy_userpwd", proxyUserPwd);
        safePutObjectValue(jsonObject, "proxy_type", proxyType);

        return jsonObject;
    }

    /**
     * Returns null for null input. A missing or non-numeric key falls back to the default: without
     * "threshold" the result keeps 75, and without "serviceTimeout" it keeps 3000.
     */
    public static FaceApiParams fromJson(JSONObject params) {
        if (params == null) return null;

        FaceApiParams faceApiParams = new FaceApiParams();
        faceApiParams.url = params.optString("url", faceApiParams.url);
        faceApiParams.mode = params.optString("mode", faceApiParams.mode);
        // search stays null unless the input holds a JSON object under "search"; a value of any
        // other type is treated as absent.
        JSONObject search = params.optJSONObject("search");
        if (search != null) {
            faceApiParams.search = new Search();
            faceApiParams.search.fromJson(search);
        }
        faceApiParams.threshold = params.optInt("threshold", faceApiParams.threshold);
        faceApiParams.serviceTimeout = params.optInt("serviceTimeout", faceApiParams.serviceTimeout);
        // The proxy fields have no preset default, so they are read through JsonUtil helpers that
        // take no fallback argument.
        faceApiParams.proxy = JsonUtil.optString(params, "proxy");
        faceApiParams.proxyUserPwd = JsonUtil.optString(params, "proxy_userpwd");
        faceApiParams.proxyType = JsonUtil.optInteger(params, "proxy_type");
        return faceApiParams;
    }



    public String getMode() {
        return mode;
    }

    public String getProxy() {
        return proxy;
    }

    public Integer getProxyType() {
        return proxyType;
    }

    public String getProxyUserPwd() {
        return proxyUserPwd;
    }

    public Search getSearch() {
        return search;
    }

    public int getServiceTimeout() {
        return serviceTimeout;
    }

    public int getThreshold() {
        return threshold;
    }

    public String getUrl() {
        return url;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public void setProxyType(Integer proxyType) {
        this.proxyType = proxyType;
    }

    public void setProxyUserPwd(String proxyUserPwd) {
        this.proxyUserPwd = proxyUserPwd;
    }

    /**
     * Stores the reference, so later changes to that Search object show up in toJsonObject.
     */
    public void setSearch(Search search) {
        this.search = search;
    }

    public void setServiceTimeout(int serviceTimeout) {
        this.serviceTimeout = serviceTimeout;
    }

    /**
     * Sets only the top-level integer threshold, not the one inside Search.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
