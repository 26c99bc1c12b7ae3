package com.ralnevio.common.customization;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the vendor SDKs' UI-customization helper: adds the custom views described by the
 * customization JSON ({"objects": [{"label": {"text", "tag", "background", "textColor",
 * "position": "front"|"back"}}, ...]}) to the capture screen's front or back layout; clickable
 * objects get the given click listener, with their tag as the view's tag.
 */
public final class CustomUiUtil {

    private CustomUiUtil() {
    }

    public static void addViewObjects(ConstraintLayout frontLayout, ConstraintLayout backLayout, JSONObject json, View.OnClickListener listener) {
        frontLayout.removeAllViews();
        backLayout.removeAllViews();
        if (json == null) return;
        JSONArray objects = json.optJSONArray("objects");
        if (objects == null) return;
        for (int i = 0; i < objects.length(); i++) {
            JSONObject object = objects.optJSONObject(i);
            if (object == null) continue;
            JSONObject label = object.optJSONObject("label");
            JSONObject button = object.optJSONObject("button");
            JSONObject spec = label != null ? label : button;
            if (spec == null) continue;
            ConstraintLayout target = "back".equals(spec.optString("position")) ? backLayout : frontLayout;
            Context context = target.getContext();
            TextView view = button != null ? new Button(context) : new TextView(context);
            view.setText(spec.optString("text"));
            view.setTag(spec.optInt("tag", i));
            if (spec.has("textColor")) view.setTextColor(parseColor(spec.optString("textColor"), Color.BLACK));
            if (spec.has("background")) view.setBackgroundColor(parseColor(spec.optString("background"), Color.TRANSPARENT));
            if (button != null) view.setOnClickListener(listener);
            target.addView(view);
        }
    }

    private static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
