/*
 * Binds distribution_single_item, a row under a LinearLayout root with a nested container and two
 * text views for a distribution's name and amount. inflate produces the row, and bind resolves
 * container_view, distribution_amount_txt and distribution_name_txt in that order. The first one
 * missing aborts the bind. The binding only holds the views; filling the texts is up to the
 * caller.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * ViewBinding sınıfı {@link R.layout#distribution_single_item}
 */
public final class DistributionSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and rootView are LinearLayouts. This one comes from the container_view lookup,
   * while rootView is whatever view bind received.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final AppCompatTextView distributionAmountTxt;

  @NonNull
  public final AppCompatTextView distributionNameTxt;

  private DistributionSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull AppCompatTextView distributionAmountTxt,
      @NonNull AppCompatTextView distributionNameTxt) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.distributionAmountTxt = distributionAmountTxt;
    this.distributionNameTxt = distributionNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params, and the row
    // stays unattached until someone adds it.
    View root = inflater.inflate(R.layout.distribution_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionSingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if only distribution_name_txt is missing, the first two lookups pass and id ends at
    // R.id.distribution_name_txt, which the exception reports.
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.distribution_amount_txt;
      AppCompatTextView distributionAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (distributionAmountTxt == null) {
        break missingId;
      }

      id = R.id.distribution_name_txt;
      AppCompatTextView distributionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (distributionNameTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DistributionSingleItemBinding((LinearLayout) rootView, containerView,
          distributionAmountTxt, distributionNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
