/*
 * Collects what the XRP deposit data holds: the transfer_code value, a list of address strings,
 * the latest deposits as LastDeposit rows and the notes as NoteResponseModel lines. Gson fills
 * each field from its SerializedName key, and the class adds no logic.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getDepositXrpInfo: the deposit addresses (plain strings), the destination tag (transfer_code) to
 * give with them, recent deposits and notes.
 */
public class InfoDepositXRPResponseModel {
    @SerializedName("transfer_code")
    @Expose
    private String transferCode;
    /**
     * The entries are plain strings rather than objects, so no entry carries a tag of its own. The
     * single transferCode is shared by every address in the list.
     */
    @SerializedName("address_list")
    @Expose
    private List<String> addressList;
    @SerializedName("last_deposits")
    @Expose
    private List<LastDeposit> lastDeposits;
    @SerializedName("notes")
    @Expose
    private List<NoteResponseModel> notes;

    public String getTransferCode() {
        return transferCode;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    public List<String> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<String> addressList) {
        this.addressList = addressList;
    }

    public List<LastDeposit> getLastDeposits() {
        return lastDeposits;
    }

    public void setLastDeposits(List<LastDeposit> lastDeposits) {
        this.lastDeposits = lastDeposits;
    }

    public List<NoteResponseModel> getNotes() {
        return notes;
    }

    public void setNotes(List<NoteResponseModel> notes) {
        this.notes = notes;
    }
}
