/*
 * Holds the body of a transfer-info request for Gson. It carries the owner's address details, a
 * transfer id and identifier info. Each field maps to a snake_case JSON key.
 */
package com.brivevia.exchange.model;

import com.brivevia.exchange.model.RequestModel.IdentifierInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendTransferInfoRequest {

	@SerializedName("address_owner")
	@Expose
	private String addressOwner;
	@SerializedName("address_owner_name")
	@Expose
	private String addressOwnerName;
	@SerializedName("transfer_id")
	@Expose
	private Integer transferId;

	@SerializedName("identifier_info")
	@Expose
	private IdentifierInfo info;

	public String getAddressOwner() {
		return addressOwner;
	}

	public String getAddressOwnerName() {
		return addressOwnerName;
	}

	public IdentifierInfo getInfo() {
		return info;
	}

	public Integer getTransferId() {
		return transferId;
	}

	public void setAddressOwner(String addressOwner) {
		this.addressOwner = addressOwner;
	}

	public void setAddressOwnerName(String addressOwnerName) {
		this.addressOwnerName = addressOwnerName;
	}

	public void setInfo(IdentifierInfo info) {
		this.info = info;
	}

	public void setTransferId(Integer transferId) {
		this.transferId = transferId;
	}
}
