/*
 * Gson fills this saved-address record from a reply. @SerializedName maps snake_case JSON keys
 * such as address_detail and wallet_owner_first_name onto camelCase fields. The class only holds
 * values: its getters and setters pass references through without checks, and the beneficiary is
 * kept as the nested BeneficiaryInfo type.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.model.RequestModel.BeneficiaryInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved withdraw address (an IBAN for TRY). Besides alias, address, tag or memo and network it
 * carries the travel-rule data given when it was saved: the wallet owner, the wallet type
 * (TravelRuleWalletType) with the VASP, and the beneficiary.
 */
public class AddressListWithdrawReponseModel {
    /**
     * Boxed Integer, so an id missing from the JSON stays null instead of 0, and unboxing it
     * unchecked throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The Java name differs from the JSON key address_detail; parsing follows the annotation, so
     * renaming the field alone keeps it working.
     */
    @SerializedName("address_detail")
    @Expose
    private String addressDetail;
    @SerializedName("network")
    @Expose
    private String network;
    /**
     * First name, last name and legal name are three separate keys, and this class does not decide
     * which of them a reply fills.
     */
    @SerializedName("wallet_owner_first_name")
    @Expose
    private String walletOwnerFirstName;
    @SerializedName("wallet_owner_last_name")
    @Expose
    private String walletOwnerLastName;
    @SerializedName("wallet_owner_legal_name")
    @Expose
    private String walletOwnerLegalName;
    /**
     * Kept as the raw JSON string; no conversion or validation happens in this class.
     */
    @SerializedName("wallet_type")
    @Expose
    private String walletType;
    /**
     * A String, and Gson also accepts a JSON number here and keeps its text, so 12 becomes "12".
     */
    @SerializedName("vasp_id")
    @Expose
    private String vaspId;
    /**
     * Separate from vaspId, and nothing here requires that only one of the two be set.
     */
    @SerializedName("other_vasp_name")
    @Expose
    private String otherVaspName;
    /**
     * Gson parses this nested object into BeneficiaryInfo; it stays null when the key is absent or
     * null.
     */
    @SerializedName("beneficiary_info")
    @Expose
    private BeneficiaryInfo beneficiaryInfo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getWalletOwnerFirstName() {
        return walletOwnerFirstName;
    }

    public void setWalletOwnerFirstName(String walletOwnerFirstName) {
        this.walletOwnerFirstName = walletOwnerFirstName;
    }

    public String getWalletOwnerLastName() {
        return walletOwnerLastName;
    }

    public void setWalletOwnerLastName(String walletOwnerLastName) {
        this.walletOwnerLastName = walletOwnerLastName;
    }

    public String getWalletOwnerLegalName() {
        return walletOwnerLegalName;
    }

    public void setWalletOwnerLegalName(String walletOwnerLegalName) {
        this.walletOwnerLegalName = walletOwnerLegalName;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public String getVaspId() {
        return vaspId;
    }

    public void setVaspId(String vaspId) {
        this.vaspId = vaspId;
    }

    public String getOtherVaspName() {
        return otherVaspName;
    }

    public void setOtherVaspName(String otherVaspName) {
        this.otherVaspName = otherVaspName;
    }

    public BeneficiaryInfo getBeneficiaryInfo() {
        return beneficiaryInfo;
    }

    public void setBeneficiaryInfo(BeneficiaryInfo beneficiaryInfo) {
        this.beneficiaryInfo = beneficiaryInfo;
    }
}
