/*
 * Binds the activity_currency_selection layout, a DetailView root, to a RecyclerView, a search
 * field and a cancel text view. inflate passes the inflated root to bind, which looks up these
 * three in order. The holder is built only when all three are present; otherwise it throws naming
 * the first missing ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityCurrencySelectionBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final RecyclerView rvCurrencyAll;

  @NonNull
  public final AppCompatEditText searchEdt;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Arguments are positional and of three different types, so a misordered call does not compile.
   */
  private ActivityCurrencySelectionBinding(@NonNull DetailView rootView,
      @NonNull RecyclerView rvCurrencyAll, @NonNull AppCompatEditText searchEdt,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.rvCurrencyAll = rvCurrencyAll;
    this.searchEdt = searchEdt;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_currency_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencySelectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvCurrencyAll;
      RecyclerView rvCurrencyAll = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyAll == null) {
        break missingId;
      }

      // The resource ID is search_edt while the field is searchEdt, so a missing-view message
      // shows search_edt, not the field name.
      id = R.id.search_edt;
      AppCompatEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DetailView.
      return new ActivityCurrencySelectionBinding((DetailView) rootView, rvCurrencyAll, searchEdt,
          tvCancel);
    }
    // Only the first missing view is named: if rvCurrencyAll is present and both others are
    // missing, the message names search_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
