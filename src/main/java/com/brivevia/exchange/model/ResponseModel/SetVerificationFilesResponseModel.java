/*
 * Maps a verification files response made of a provider status flag, a map of named input models,
 * and a nested object holding a document type detail.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class SetVerificationFilesResponseModel implements Serializable {

    @SerializedName("provider_status")
    @Expose
    private Boolean providerStatus;

    /**
     * Keyed by the JSON object's own property names, so the set of keys depends entirely on the
     * payload. The map is null when the key is absent.
     */
    @SerializedName("inputs")
    @Expose
    private Map<String, KycInputResponseModel> inputs;

    @SerializedName("other")
    @Expose
    private Other other;


    /**
     * Never returns null despite the Boolean return type. A missing or null status reads as false,
     * and only an explicit true gives true.
     */
    public Boolean getProviderStatus() {
        return providerStatus != null && providerStatus;
    }

    public Map<String, KycInputResponseModel> getInputs() {
        return inputs;
    }

    public Other getOther() {
        return other;
    }

    public void setInputs(Map<String, KycInputResponseModel> inputs) {
        this.inputs = inputs;
    }

    public void setOther(Other other) {
        this.other = other;
    }

    public void setProviderStatus(Boolean providerStatus) {
        this.providerStatus = providerStatus;
    }


    public static class Other implements Serializable{
        @SerializedName("document_type_detail")
        @Expose
        private String documentTypeDetail;

        public String getDocumentTypeDetail() {
            return documentTypeDetail;
        }

        public void setDocumentTypeDetail(String documentTypeDetail) {
            this.documentTypeDetail = documentTypeDetail;
        }
    }
}
