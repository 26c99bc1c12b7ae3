package com.ralnevio.documentreader.api.internal.parser;

import org.json.JSONObject;

/**
 * Stand-in for the header of one container of the core's JSON results (its result type, light
 * and page); null for a container without a result type.
 */
class DocReaderResultItem {

    int resultType;
    int light;
    int pageIndex;

    static DocReaderResultItem fromJson(JSONObject json) {
        if (json == null || !json.has("result_type")) return null;
        DocReaderResultItem item = new DocReaderResultItem();
        item.resultType = json.optInt("result_type");
        item.light = json.optInt("light");
        item.pageIndex = json.optInt("page_idx");
        return item;
    }
}
