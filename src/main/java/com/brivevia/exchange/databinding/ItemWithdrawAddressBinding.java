/*
 * Binds the item_withdraw_address layout, a CardView root with the text views tvAddressName and
 * tvIban, to final typed fields. inflate creates the tree, attaches it only when asked and calls
 * bind. bind looks up both children and throws NullPointerException naming the first one absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemWithdrawAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvIban;

  private ItemWithdrawAddressBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvIban) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
    this.tvIban = tvIban;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_withdraw_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawAddressBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // If tvAddressName is found and tvIban is not, id holds R.id.tvIban on exit and the message
    // carries that name.
    missingId: {
      id = R.id.tvAddressName;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvIban;
      AppCompatTextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for a root of any other type.
      return new ItemWithdrawAddressBinding((CardView) rootView, tvAddressName, tvIban);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
