/*
 * Binds activity_nft_collection. inflate builds the layout and passes its root to bind, which
 * finds a CardView, ProgressBar, RecyclerView and TextView by ID and stores them with the
 * DetailView root in final fields. Lookups run in a fixed order and stop at the first absent ID
 * with a NullPointerException naming it.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityNftCollectionBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so the only path to an instance is bind after all four lookups succeed.
   */
  private ActivityNftCollectionBinding(@NonNull DetailView rootView, @NonNull CardView cardInfo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCollection,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.progressBar = progressBar;
    this.rvCollection = rvCollection;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, and parent only lends layout
    // params. parent must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_nft_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name the one that failed. For example,
    // with cardInfo and progressBar present but rvCollection absent, the message carries the
    // resource name of R.id.rvCollection and tvInfo is never searched.
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast to DetailView runs only after every child is found, so a wrong root type surfaces
      // as ClassCastException, not the missing-ID message.
      return new ActivityNftCollectionBinding((DetailView) rootView, cardInfo, progressBar,
          rvCollection, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
