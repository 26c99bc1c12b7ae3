/*
 * Binds the bank selection list into a BankSelectionBottomSheet when constructed. Construction
 * fails if the root lacks a RecyclerView with that id. unbind clears that field, and can run once
 * per binding.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class BankSelectionBottomSheet_ViewBinding implements Unbinder {
  private BankSelectionBottomSheet target;

  public BankSelectionBottomSheet_ViewBinding(BankSelectionBottomSheet target, View source) {
    this.target = target;

    target.bankSelectionRv = Utils.findRequiredViewAsType(source, R.id.bank_selection_rv, "field 'bankSelectionRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankSelectionBottomSheet target = this.target;
    // A second call throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankSelectionRv = null;
  }
}
