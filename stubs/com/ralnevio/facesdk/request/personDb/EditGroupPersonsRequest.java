package com.ralnevio.facesdk.request.personDb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the face SDK's request to add and remove persons of a group.
 */
public class EditGroupPersonsRequest {

    private final String[] personIdsToAdd;
    private final String[] personIdsToRemove;

    public EditGroupPersonsRequest(String[] personIdsToAdd, String[] personIdsToRemove) {
        this.personIdsToAdd = personIdsToAdd;
        this.personIdsToRemove = personIdsToRemove;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            if (personIdsToAdd != null) json.put("addItems", new JSONArray(personIdsToAdd));
            if (personIdsToRemove != null) json.put("removeItems", new JSONArray(personIdsToRemove));
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
