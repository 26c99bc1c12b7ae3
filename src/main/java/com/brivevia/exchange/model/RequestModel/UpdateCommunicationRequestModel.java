/*
 * Wraps one Gson JsonObject under the key permissions, so the body is {"permissions": {...}} and
 * the caller builds the inner object.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of updateCommunicationPermissions: the changed channel and its new state, e.g.
 * {"EMAIL": true}.
 */
public class UpdateCommunicationRequestModel {
    /**
     * Gson writes a JsonObject as it stands, so every key the caller adds reaches the body
     * unchanged.
     */
    @SerializedName("permissions")
    @Expose
    private JsonObject permissions;

    public UpdateCommunicationRequestModel(JsonObject permissions) {
        this.permissions = permissions;
    }

    public JsonObject getPermissions() {
        return permissions;
    }

    public void setPermissions(JsonObject permissions) {
        this.permissions = permissions;
    }
}
