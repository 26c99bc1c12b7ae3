package com.ralnevio.facesdk.model.results.personDb;

import com.ralnevio.common.utils.RegulaLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Base class for all persondb's entities, that contain json serialization.
 */
public abstract class DbBaseItem {

    protected String itemId;
    protected Date createdAt;
    protected JSONObject metadata;

    protected DbBaseItem() {
        metadata = new JSONObject();
        // A new format's calendar holds the time it was created, so createdAt starts as roughly
        // the current moment.
        createdAt = createDateFormat().getCalendar().getTime();
    }

    /**
     * A fresh format per call, since SimpleDateFormat is not safe to share across threads. 'Z' is
     * a literal, so fields are read in the set UTC zone; ".5" parses as 5 ms.
     */
    protected static SimpleDateFormat createDateFormat() {
        final TimeZone utcTz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat createdAtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
        createdAtFormat.setTimeZone(utcTz);
        return createdAtFormat;
    }

    protected static void populateFromJson(DbBaseItem item, JSONObject json) {
        item.itemId = json.optString("id");
        // Metadata is read before the date, so a missing or unparsable date keeps the json's
        // metadata and only the date falls back to the current moment.
        JSONObject metadata = json.optJSONObject("metadata");
        item.metadata = metadata != null ? metadata : new JSONObject();
        try {
            item.createdAt = Objects.requireNonNull(createDateFormat().parse(json.optString("createdAt")));
        } catch (ParseException e) {
            RegulaLog.e(e);
            item.createdAt = createDateFormat().getCalendar().getTime();
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return itemId;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public abstract JSONObject toJSONObject();

    public String toJson() {
        JSONObject json = toJSONObject();
        return json != null ? json.toString() : null;
    }

}
