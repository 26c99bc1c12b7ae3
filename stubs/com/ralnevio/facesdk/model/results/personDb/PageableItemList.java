package com.ralnevio.facesdk.model.results.personDb;

import java.util.List;

/**
 * Stand-in for the face SDK's page of person-database items: the items, the page and the number
 * of pages.
 */
public class PageableItemList<L extends List<T>, T> {

    private L itemsList;
    private int page;
    private int totalPages;

    public L getItemsList() {
        return itemsList;
    }

    public void setItemsList(L itemsList) {
        this.itemsList = itemsList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
