/*
 * Binds a frame layout that holds one image and two text views. inflate turns the layout resource
 * into views, optionally adds the root to a parent, and passes the root to bind. bind finds the
 * three children by ID, one after another. It returns a binding only when all three exist;
 * otherwise it throws, naming the ID it was looking up when the search failed.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemNftCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNft;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNftName;

  private ItemNftCollectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNft,
      @NonNull TextView tvCount, @NonNull TextView tvNftName) {
    this.rootView = rootView;
    this.ivNft = ivNft;
    this.tvCount = tvCount;
    this.tvNftName = tvNftName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the root
    // detached until the explicit addView call.
    View root = inflater.inflate(R.layout.item_nft_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups share one exit. If ivNft and tvCount are found but tvNftName is not, id equals
    // R.id.tvNftName at the break, so that name appears in the message.
    missingId: {
      id = R.id.ivNft;
      ImageView ivNft = ViewBindings.findChildViewById(rootView, id);
      if (ivNft == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNftName;
      TextView tvNftName = ViewBindings.findChildViewById(rootView, id);
      if (tvNftName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast is reached only after all three children were
      // found.
      return new ItemNftCollectionBinding((FrameLayout) rootView, ivNft, tvCount, tvNftName);
    }
    // getResourceName runs only on the failure path and turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
