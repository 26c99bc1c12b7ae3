/*
 * Inflates layout_selectable_amount_view and exposes its root LinearLayoutCompat with four
 * SelectableAmountCard children for the full, half, quarter and three-quarters cards. Both inflate
 * overloads hand the new view to bind, which resolves the cards by id in a fixed order. It returns
 * a holder only when all four exist; otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.amountView.SelectableAmountCard;

public final class LayoutSelectableAmountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SelectableAmountCard fullCard;

  @NonNull
  public final SelectableAmountCard halfCard;

  @NonNull
  public final SelectableAmountCard quarterCard;

  @NonNull
  public final SelectableAmountCard threeQuartersCard;

  private LayoutSelectableAmountViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SelectableAmountCard fullCard, @NonNull SelectableAmountCard halfCard,
      @NonNull SelectableAmountCard quarterCard,
      @NonNull SelectableAmountCard threeQuartersCard) {
    this.rootView = rootView;
    this.fullCard = fullCard;
    this.halfCard = halfCard;
    this.quarterCard = quarterCard;
    this.threeQuartersCard = threeQuartersCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectableAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectableAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; with
    // attachToParent true and a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_selectable_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectableAmountViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Because
    // fullCard is checked first, a layout lacking both fullCard and halfCard reports fullCard.
    missingId: {
      id = R.id.fullCard;
      SelectableAmountCard fullCard = ViewBindings.findChildViewById(rootView, id);
      if (fullCard == null) {
        break missingId;
      }

      id = R.id.halfCard;
      SelectableAmountCard halfCard = ViewBindings.findChildViewById(rootView, id);
      if (halfCard == null) {
        break missingId;
      }

      id = R.id.quarterCard;
      SelectableAmountCard quarterCard = ViewBindings.findChildViewById(rootView, id);
      if (quarterCard == null) {
        break missingId;
      }

      id = R.id.threeQuartersCard;
      SelectableAmountCard threeQuartersCard = ViewBindings.findChildViewById(rootView, id);
      if (threeQuartersCard == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a LinearLayoutCompat makes this throw
      // ClassCastException after all four cards were found.
      return new LayoutSelectableAmountViewBinding((LinearLayoutCompat) rootView, fullCard,
          halfCard, quarterCard, threeQuartersCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
