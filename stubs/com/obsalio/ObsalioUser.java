package com.obsalio;

/**
 * Stand-in for the push SDK's user profile; MyAccountFragment sets the user id and hands it to
 * Obsalio.updateUser.
 */
public class ObsalioUser {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
