/*
 * Callback that reports the current count of selected banks as an int.
 */
package com.brivevia.exchange.util.interfaces;

public interface BankSelectionListener {
    void onSelected(int totalSlectedBanks);
}
