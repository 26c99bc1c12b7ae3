/*
 * Carries a single flag, set at construction and changeable later, telling whether any active
 * competitions exist.
 */
package com.brivevia.exchange.model.EventBusModel;

public class ActiveCompetitionsEventBusModel {

    private boolean hasActive = false;

    public ActiveCompetitionsEventBusModel(boolean hasActive) {
        this.hasActive = hasActive;
    }

    public boolean isHasActive() {
        return hasActive;
    }

    public void setHasActive(boolean hasActive) {
        this.hasActive = hasActive;
    }
}
