/*
 * Binds the reference_friend_single_item layout's poke image, account id text, poked text and
 * status text under a LinearLayoutCompat root. Inflate creates the layout and passes its root to
 * bind, which looks up the four children in order and throws, naming the first one absent. The
 * layout field is not a child: bind sets it to the root itself, so layout and getRoot return the
 * same object.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ReferenceFriendSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPoke;

  /**
   * Same view as rootView, so callers may use either one.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView tvAccountID;

  @NonNull
  public final AppCompatTextView tvPoked;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ReferenceFriendSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPoke, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView tvAccountID, @NonNull AppCompatTextView tvPoked,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivPoke = ivPoke;
    this.layout = layout;
    this.tvAccountID = tvAccountID;
    this.tvPoked = tvPoked;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceFriendSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceFriendSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment follows the flag below; a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.reference_friend_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceFriendSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPoke;
      AppCompatImageView ivPoke = ViewBindings.findChildViewById(rootView, id);
      if (ivPoke == null) {
        break missingId;
      }

      // Taken by casting the root because findChildViewById only searches below the root. This
      // runs after the ivPoke check, so a missing ivPoke is reported before any ClassCastException
      // from a wrong root type.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.tvAccountID;
      AppCompatTextView tvAccountID = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountID == null) {
        break missingId;
      }

      id = R.id.tvPoked;
      AppCompatTextView tvPoked = ViewBindings.findChildViewById(rootView, id);
      if (tvPoked == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ReferenceFriendSingleItemBinding((LinearLayoutCompat) rootView, ivPoke, layout,
          tvAccountID, tvPoked, tvStatus);
    }
    // id still holds the id that failed; for example it is R.id.tvPoked if ivPoke and tvAccountID
    // were found but tvPoked was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
