/*
 * Models the summary of one RFID session and converts it to and from JSON: card properties, byte
 * counters and status, an int array of data groups, and lists of access-control procedures,
 * applications and security objects. fromJson fills the scalar fields first, then walks each JSON
 * array and parses every entry with the element type's own fromJson, dropping entries that yield
 * null. toJson mirrors this and nests each child's JSON string as an object under the same keys
 * that fromJson reads.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RFIDSessionData {
    /**
     * List fields start empty, so a parsed object keeps an empty list, not null, when the matching
     * JSON array is absent.
     */
    public List<AccessControlProcedureType> accessControls = new ArrayList<>();
    public List<Application> applications = new ArrayList<>();
    public CardProperties cardProperties;
    /**
     * Stays null unless set; fromJson fills it from the RFID_ePassp_Directory key.
     */
    public int[] dataGroups;
    public long extLeSupport;
    public List<SecurityObject> securityObjects = new ArrayList<>();
    public List<DataField> dataFields = new ArrayList<>();
    public long processTime;
    public long status;
    public int totalBytesReceived;
    public int totalBytesSent;

    @Nullable
    public static RFIDSessionData fromJson(@Nullable String json) {
        // Null or empty input returns null. Parse errors, including any thrown while building
        // children, are logged and also give null.
        if (json == null || json.isEmpty()) return null;

        try {
            JSONObject object = new JSONObject(json);
            return RFIDSessionData.fromJson(object);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return null;
    }

    @Nullable
    public static RFIDSessionData fromJson(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) return null;
        RFIDSessionData data = new RFIDSessionData();

        data.cardProperties = CardProperties.fromJson(jsonObject.optJSONObject("CardProperties"));
        data.extLeSupport = jsonObject.optLong("ExtLeSupport");
        // ProcessTime is read with optInt and widened to long, so a missing key gives 0.
        data.processTime = jsonObject.optInt("ProcessTime");
        data.status = jsonObject.optLong("Status");
        data.totalBytesReceived = jsonObject.optInt("TotalBytesReceived");
        data.totalBytesSent = jsonObject.optInt("TotalBytesSent");
        // accessControls is always replaced with a fresh list before its array is read.
        // applications and securityObjects get new lists only when their arrays exist; otherwise
        // they keep the initializer's empty lists.
        data.accessControls = new ArrayList<>();
        data.dataGroups = JsonUtil.optIntArray(jsonObject, "RFID_ePassp_Directory");

        JSONArray array = jsonObject.optJSONArray("AccessControls");

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Entries whose parse returns null are skipped, so an array of three entries where
                // one parses to null gives a list of two.
                AccessControlProcedureType a = AccessControlProcedureType.fromJson(array.optJSONObject(i));
                if (a != null) data.accessControls.add(a);
            }
        }

        array = jsonObject.optJSONArray("Applications");

        if (array != null) {
            data.applications = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Application a = Application.fromJson(array.optJSONObject(i));
                if (a != null) data.applications.add(a);
            }
        }

        array = jsonObject.optJSONArray("SecurityObjects");

        if (array != null) {
            data.securityObjects = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                SecurityObject a = SecurityObject.fromJson(array.optJSONObject(i));
                if (a != null) data.securityObjects.add(a);
            }
        }

        return data;
    }

    @Nullable
    public String toJson() {
        JSONObject object;

        try {
            object = new JSONObject();

            // Each child serializes to a string, which is reparsed so it nests as a JSON object; a
            // child whose toJson returns null is omitted.
            if (cardProperties != null) {
                String json = cardProperties.toJson();
                if (json != null) object.put("CardProperties", new JSONObject(json));
            }

            object.put("ExtLeSupport", this.extLeSupport);
            object.put("ProcessTime", this.processTime);
            object.put("Status", this.status);
            object.put("TotalBytesReceived", this.totalBytesReceived);
            object.put("TotalBytesSent", this.totalBytesSent);

            // dataGroups is written through JsonUtil under the same key that fromJson reads.
            JsonUtil.safePutIntegerArrayValue(object, "RFID_ePassp_Directory", dataGroups);

            // A null list omits the key, while an empty list writes an empty array. Null elements
            // and elements whose toJson returns null are skipped.
            if (accessControls != null) {
                JSONArray array = new JSONArray();

                for (AccessControlProcedureType p : accessControls) {
                    if (p == null) continue;

                    String json = p.toJson();
                    if (json != null) array.put(new JSONObject(json));
                }

                object.put("AccessControls", array);
            }

            if (applications != null) {
                JSONArray array = new JSONArray();

                for (Application p : applications) {
                    if (p == null) continue;

                    String json = p.toJson();
                    if (json != null) array.put(new JSONObject(json));
                }

                object.put("Applications", array);
            }

            if (securityObjects != null) {
                JSONArray array = new JSONArray();

                for (SecurityObject p : securityObjects) {
                    if (p == null) continue;

                    String json = p.toJson();
                    if (json != null) array.put(new JSONObject(json));
                }

                object.put("SecurityObjects", array);
            }
        } catch (Exception e) {
            // Any exception, such as a child string that fails to reparse, discards the whole
            // object and returns null after logging.
            RegulaLog.d(e);
            return null;
        }

        return object.toString();
    }
}
