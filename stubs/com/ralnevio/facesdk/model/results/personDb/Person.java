package com.ralnevio.facesdk.model.results.personDb;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the face SDK's person record of the person database (name, groups, metadata),
 * read from and written to the service's JSON like PersonGroup.
 */
public class Person extends DbBaseItem {

    private String name = "";
    private String[] groups;

    protected Person() {
    }

    public static Person fromJSONObject(JSONObject json) {
        if (json == null) return null;
        Person person = new Person();
        populate(person, json);
        return person;
    }

    protected static void populate(Person person, JSONObject json) {
        populateFromJson(person, json);
        person.name = json.optString("name");
        JSONArray groups = json.optJSONArray("groups");
        if (groups != null) {
            person.groups = new String[groups.length()];
            for (int i = 0; i < groups.length(); i++) person.groups[i] = groups.optString(i);
        }
    }

    public String getName() {
        return name;
    }

    public String[] getGroups() {
        return groups;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            if (groups != null) json.put("groups", new JSONArray(groups));
            if (metadata != null) json.put("metadata", metadata);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return json;
    }

    /** Builds the JSON body of a create-person request. */
    public static class RequestBuilder {
        private final Person person = new Person();

        public RequestBuilder withName(String name) {
            person.name = name;
            return this;
        }

        public RequestBuilder withGroups(String[] groups) {
            person.groups = groups;
            return this;
        }

        public RequestBuilder withMetadata(JSONObject metadata) {
            person.metadata = metadata != null ? metadata : new JSONObject();
            return this;
        }

        public String build() {
            return person.toJson();
        }
    }
}
