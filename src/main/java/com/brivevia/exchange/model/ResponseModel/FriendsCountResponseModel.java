/*
 * Holds two counts, active_friends and friends, as primitive ints. A missing key leaves its count
 * at 0, and no rule here links the two values to each other.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of getFriendsCount: referred friends that are active, and all of them.
 */
public class FriendsCountResponseModel {
    @SerializedName("active_friends")
    @Expose
    private int activeFriends;
    @SerializedName("friends")
    @Expose
    private int friends;

    public int getActiveFriends() {
        return activeFriends;
    }

    public void setActiveFriends(int activeFriends) {
        this.activeFriends = activeFriends;
    }

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }
}
