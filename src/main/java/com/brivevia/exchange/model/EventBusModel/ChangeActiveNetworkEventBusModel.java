/*
 * Holds a chosen network as its name, its list item and its position. Either constructor fills it,
 * and the getters and setters read or replace each part.
 */
package com.brivevia.exchange.model.EventBusModel;

import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;

public class ChangeActiveNetworkEventBusModel {
    private String selectedNetworkName;
    private NetworkListItemResponseModel selectedNetwork;
    private int position;

    public ChangeActiveNetworkEventBusModel(String selectedNetworkName, NetworkListItemResponseModel selectedNetwork, int position) {
        this.selectedNetworkName = selectedNetworkName;
        this.selectedNetwork = selectedNetwork;
        this.position = position;
    }

    /**
     * This is the name-only form. selectedNetwork stays null and position stays 0, so a reader
     * cannot tell it from a choice of the first item by position alone. Check selectedNetwork for
     * null first.
     */
    public ChangeActiveNetworkEventBusModel(String selectedNetworkName) {
        this.selectedNetworkName = selectedNetworkName;
    }

    public int getPosition() {
        return position;
    }
    public NetworkListItemResponseModel getSelectedNetwork() {
        return selectedNetwork;
    }
    public String getSelectedNetworkName() {
        return selectedNetworkName;
    }
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectedNetwork(NetworkListItemResponseModel selectedNetwork) {
        this.selectedNetwork = selectedNetwork;
    }

    public void setSelectedNetworkName(String selectedNetworkName) {
        this.selectedNetworkName = selectedNetworkName;
    }
}
