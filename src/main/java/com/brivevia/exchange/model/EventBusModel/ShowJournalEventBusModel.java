/*
 * Wraps one boxed Boolean flag that is set at construction.
 */
package com.brivevia.exchange.model.EventBusModel;

public class ShowJournalEventBusModel {
    /**
     * The constructor always overwrites the false initializer. Passing null leaves the field null,
     * and a caller unboxing it then gets a NullPointerException.
     */
    private Boolean showJournal = false;

    public ShowJournalEventBusModel(Boolean showJournal) {
        this.showJournal = showJournal;
    }

    public Boolean getShowJournal() {
        return showJournal;
    }

    public void setShowJournal(Boolean showJournal) {
        this.showJournal = showJournal;
    }
}
