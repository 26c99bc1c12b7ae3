/*
 * Carries one primitive boolean flag given at construction and changeable through the setter, so
 * it can never be null.
 */
package com.brivevia.exchange.model.EventBusModel;

public class RefreshSortTypeEventModel {
    private boolean refreshSort;

    public RefreshSortTypeEventModel(boolean refreshSort) {
        this.refreshSort = refreshSort;
    }

    public boolean isRefreshSort() {
        return refreshSort;
    }

    public void setRefreshSort(boolean refreshSort) {
        this.refreshSort = refreshSort;
    }
}
