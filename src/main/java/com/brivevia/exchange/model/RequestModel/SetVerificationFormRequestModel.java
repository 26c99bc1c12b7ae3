/*
 * Holds a form type and a string map of form values.
 */
package com.brivevia.exchange.model.RequestModel;

import java.util.HashMap;
import java.util.Map;

public class SetVerificationFormRequestModel {

    private final Map<String, String> data = new HashMap<String, String>();
    private String form_type;

    public SetVerificationFormRequestModel(String formType) {
        this.form_type = formType;
    }

    /**
     * Copies the entries into its own map, so later changes to the caller's map do not show here;
     * passing getData() itself would empty it, since clear runs before putAll.
     */
    public void setData(Map<String, String> data) {
        // synchronize the request body if data exists otherwise erase all the values
        this.data.clear();
        if (data != null) {
            this.data.putAll(data);
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getForm_type() {
        return form_type;
    }

    public void setForm_type(String form_type) {
        this.form_type = form_type;
    }
}
