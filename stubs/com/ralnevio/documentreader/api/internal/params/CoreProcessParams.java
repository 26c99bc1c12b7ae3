package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.documentreader.api.params.ProcessParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's base of parameter objects sent to the core: the frame or
 * image description (ImageInputParam) and the processing parameters, as one JSON
 * ({"imageInputParam": {...}, "processParam": {...}}).
 */
public abstract class CoreProcessParams implements ICoreParam {

    protected final ImageInputParam imageInputParam;
    protected final ProcessParam processParam;

    protected CoreProcessParams(ImageInputParam imageInputParam, ProcessParam processParam) {
        this.imageInputParam = imageInputParam;
        this.processParam = processParam;
    }

    public ImageInputParam getImageInputParam() {
        return imageInputParam;
    }

    @Override
    public String getCoreProcessParams() {
        JSONObject json = new JSONObject();
        try {
            if (imageInputParam != null) {
                String image = imageInputParam.toJson();
                if (!image.isEmpty()) json.put("imageInputParam", new JSONObject(image));
            }
            if (processParam != null) json.put("processParam", new JSONObject(processParam.getCoreJson()));
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
