/*
 * Holds one address entry with its currency, address text, optional detail tag, network and add
 * date, bound to snake_case JSON keys and Serializable for Java serialization. Instances can be
 * built directly through the constructor as well as filled by Gson from JSON.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdresListReponseModel implements Serializable {

    @SerializedName("add_date")
    @Expose
    private String addDate;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_detail")
    @Expose
    private String addressDetail;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @Expose
    @SerializedName("network")
    private String network;

    /**
     * Arguments come in a different order from the fields: adres fills address and optionalTag
     * fills addressDetail, which is written as address_detail. With no no-argument constructor,
     * Gson creates instances without running this constructor and sets the fields straight from
     * the JSON.
     */
    public AdresListReponseModel(String currencyCode, String adres, String addDate, String optionalTag, String network) {
        this.currencyCode = currencyCode;
        this.address = adres;
        this.addDate = addDate;
        this.addressDetail = optionalTag;
        this.network = network;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getNetwork() {
        return network;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
