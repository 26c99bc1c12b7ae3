/*
 * Callback that passes an int selected type to onDelete.
 */
package com.brivevia.exchange.util.interfaces;

public interface PopupSelectorListener {
    void onDelete(int tempSelectedType);
}
