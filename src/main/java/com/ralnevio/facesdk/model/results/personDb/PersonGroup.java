/*
 * Person group entity: fromJSONObject fills the common fields through populateFromJson and then
 * the name, while toJSONObject writes back only name and metadata, which RequestBuilder turns into
 * a request string.
 */
package com.ralnevio.facesdk.model.results.personDb;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

public class PersonGroup extends DbBaseItem {

    private String name = "";

    private PersonGroup() {

    }

    /**
     * A null input gives null; a missing name becomes the empty string, since optString falls back
     * to it.
     */
    public static PersonGroup fromJSONObject(JSONObject json) {
        if (json == null) return null;
        PersonGroup group = new PersonGroup();
        populateFromJson(group, json);
        group.name = json.optString("name");
        return group;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike withMetadata, null is stored as is, and toJSONObject then leaves the metadata key
     * out.
     */
    public void setMetaData(JSONObject metaData) {
        this.metadata = metaData;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = null;
        // If a put throws, the error is only logged and the partly filled object is still
        // returned, not null.
        try {
            json = new JSONObject();
            json.put("name", name);
            if (metadata != null) {
                json.put("metadata", metadata);
            }
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return json;
    }

    public static class RequestBuilder {

        private PersonGroup personGroup;

        public RequestBuilder() {
            personGroup = new PersonGroup();
        }

        public String build() {
            return personGroup.toJson();
        }

        public RequestBuilder withMetadata(JSONObject metadata) {
            personGroup.metadata = metadata != null ? metadata : new JSONObject();
            return this;
        }

        public RequestBuilder withName(String name) {
            personGroup.setName(name);
            return this;
        }
    }
}
