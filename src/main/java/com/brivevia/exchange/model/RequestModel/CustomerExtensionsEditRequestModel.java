/*
 * Builds a nested request body: an extension_type string plus a values object whose only field is
 * status. The outer object is filled through setters after the no-argument constructor, while
 * Values takes its status in its constructor.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of customerExtensionsEdit: switches one customer extension (e.g. "internal_transfer") on
 * or off.
 */
public class CustomerExtensionsEditRequestModel {
    @SerializedName("extension_type")
    @Expose
    private String extension_type;
    /**
     * Serializes as a nested object, for example
     * {"extension_type":"internal_transfer","values":{"status":true}}.
     */
    @SerializedName("values")
    @Expose
    private Values values;

    public CustomerExtensionsEditRequestModel() {
    }

    public String getExtension_type() {
        return extension_type;
    }

    public void setExtension_type(String extension_type) {
        this.extension_type = extension_type;
    }

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * The new state of the extension.
     */
    public static class Values {
        /**
         * Status is a boxed Boolean, so it can be null, and with Gson's default settings a null
         * status is left out of values.
         */
        @SerializedName("status")
        @Expose
        private Boolean status;

        public Values(Boolean status) {
            this.status = status;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }
    }
}
