/*
 * Binds an item layout, rooted in a CardView, to a coin icon, a coin name, a supply text, a
 * validity date, and a status label with its own status card. Both inflate overloads inflate
 * without attaching and then call bind, which resolves the six children in order and passes them,
 * with the cast root, to the private constructor. As a result, fields are never null once an
 * instance exists.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class IeoV2ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView distinct from the root; it is found by its own ID among the root's children,
   * so it is never the root itself.
   */
  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvIeoSupply;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvValidityDate;

  private IeoV2ItemBinding(@NonNull CardView rootView, @NonNull CardView cvStatus,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvIeoSupply, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvValidityDate) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvIeoSupply = tvIeoSupply;
    this.tvStatus = tvStatus;
    this.tvValidityDate = tvValidityDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IeoV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeoV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. This keeps the returned view
    // the item root, which bind then casts to CardView.
    View root = inflater.inflate(R.layout.ieo_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IeoV2ItemBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the ID of the missing view.
    int id;
    // Six checks run in field order. Example: if cvStatus and ivCoin exist but tvCoin does not,
    // the third check leaves the block with id set to R.id.tvCoin, and tvIeoSupply, tvStatus and
    // tvValidityDate are not searched.
    missingId: {
      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvIeoSupply;
      AppCompatTextView tvIeoSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvIeoSupply == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValidityDate;
      AppCompatTextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // The cast demands a CardView root; a layout rooted in another type fails here with
      // ClassCastException, after all children were found.
      return new IeoV2ItemBinding((CardView) rootView, cvStatus, ivCoin, tvCoin, tvIeoSupply,
          tvStatus, tvValidityDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
