package com.ralnevio.documentreader.api.internal.params;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ralnevio.documentreader.api.config.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ImageInputData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the document reader's builder of the core's input JSON: the parameter object's
 * JSON plus the functionality settings, the portraits set for the current call and (for binary or
 * online input) the base64 data.
 */
public final class CoreProcessParamsUtil {

    /** Live portrait given to the current recognition (cleared after it). */
    public static Bitmap livePortrait;
    /** External portrait given to the current recognition (cleared after it). */
    public static Bitmap extPortrait;

    private CoreProcessParamsUtil() {
    }

    public static String getCoreProcessParams(ICoreParam params, Functionality functionality, String base64Data) {
        JSONObject json = base(params, functionality);
        try {
            if (base64Data != null) json.put("binaryData", base64Data);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static String getCoreProcessParams(ICoreParam params, Functionality functionality, OnlineProcessingConfig config, String[] imagesBase64) {
        JSONObject json = base(params, functionality);
        try {
            JSONArray images = new JSONArray();
            if (imagesBase64 != null) for (String image : imagesBase64) images.put(image);
            json.put("images", images);
            if (config != null) json.put("url", config.getUrl());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static String getCoreProcessParams(ICoreParam params, Functionality functionality, OnlineProcessingConfig config, ImageInputData[] images) {
        String[] base64 = new String[images == null ? 0 : images.length];
        for (int i = 0; i < base64.length; i++) {
            base64[i] = images[i] != null && images[i].getBitmap() != null ? toBase64(images[i].getBitmap()) : null;
        }
        return getCoreProcessParams(params, functionality, config, base64);
    }

    private static JSONObject base(ICoreParam params, Functionality functionality) {
        JSONObject json;
        try {
            json = params == null ? new JSONObject() : new JSONObject(params.getCoreProcessParams());
            JSONObject functionalityJson = new JSONObject();
            functionalityJson.put("orientation", functionality.getOrientation());
            functionalityJson.put("captureMode", functionality.getCaptureMode());
            functionalityJson.put("forcePagesCount", functionality.getForcePagesCount());
            json.put("functionality", functionalityJson);
            if (livePortrait != null) json.put("livePortrait", toBase64(livePortrait));
            if (extPortrait != null) json.put("extPortrait", toBase64(extPortrait));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json;
    }

    private static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
