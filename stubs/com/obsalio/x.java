package com.obsalio;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the push SDK's (obfuscated) bundle parser: a(Bundle) turns a push's extras into an
 * ObsalioPushObject, or null when the extras carry no push id. Keys: "obsalio" (push id), "title",
 * "message", "url", "customJson", "buttons" (JSON array of {id, title, customJson}) and
 * "carousel" (JSON array of {title, message, url}).
 */
public final class x {

    static final String KEY_PUSH_ID = "obsalio";

    private x() {
    }

    public static ObsalioPushObject a(Bundle bundle) {
        if (bundle == null || bundle.getString(KEY_PUSH_ID) == null) {
            return null;
        }
        ObsalioPushObject push = new ObsalioPushObject();
        push.setPushId(bundle.getString(KEY_PUSH_ID));
        push.setTitle(bundle.getString("title"));
        push.setMessage(bundle.getString("message"));
        push.setUrl(bundle.getString("url"));
        push.setCustomJson(bundle.getString("customJson"));
        try {
            String buttons = bundle.getString("buttons");
            if (buttons != null) {
                JSONArray array = new JSONArray(buttons);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject button = array.getJSONObject(i);
                    push.getInteractiveActions().add(new ObsalioInteractiveAction(button.optString("id"),
                            button.optString("title"), button.optString("customJson", null)));
                }
            }
            String carousel = bundle.getString("carousel");
            if (carousel != null) {
                JSONArray array = new JSONArray(carousel);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ObsalioPushObject itemPush = new ObsalioPushObject();
                    itemPush.setPushId(push.getPushId());
                    itemPush.setTitle(item.optString("title", push.getTitle()));
                    itemPush.setMessage(item.optString("message", push.getMessage()));
                    itemPush.setUrl(item.optString("url", push.getUrl()));
                    push.getCarouselItems().add(itemPush);
                }
            }
        } catch (JSONException e) {
            // A malformed button or carousel list leaves the push with the parts read so far.
        }
        return push;
    }
}
