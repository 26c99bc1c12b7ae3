/*
 * Gives typed access to the single required text view of the frame_buy_with_bonus_gift layout. It
 * can be inflated on its own, and FragmentTradeBinding.bind also uses its bind to wrap the
 * included frame, so a missing text view surfaces from here in both cases.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Holds only the frame's root and its one text view; both are set once and never change.
 */
public final class FrameBuyWithBonusGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buyWithBonusGiftTxt;

  private FrameBuyWithBonusGiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buyWithBonusGiftTxt) {
    this.rootView = rootView;
    this.buyWithBonusGiftTxt = buyWithBonusGiftTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBuyWithBonusGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBuyWithBonusGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under attachToParent. When that flag is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.frame_buy_with_bonus_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBuyWithBonusGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buy_with_bonus_gift_txt;
      AppCompatTextView buyWithBonusGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusGiftTxt == null) {
        break missingId;
      }

      // The cast requires the frame's top element to be a LinearLayoutCompat, including when
      // FragmentTradeBinding binds it as an included view.
      return new FrameBuyWithBonusGiftBinding((LinearLayoutCompat) rootView, buyWithBonusGiftTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
