/*
 * Inflates a card layout and keeps references to its seven children, one image view and six text
 * views. inflate builds the tree and delegates to bind. bind is the only route to the private
 * constructor, so every field is non-null once a binding exists. Callers fill the views through
 * the public fields and place getRoot into a container themselves, or let inflate do it when
 * attachToParent is true.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Child fields use the plain ImageView and TextView types, so a layout that declares subclasses of
 * these under the same ids still binds.
 */
public final class ItemCompetitionWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCompetitionIcon;

  @NonNull
  public final TextView tvAwardCurrency;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAward;

  @NonNull
  public final TextView tvTotalAwardLabel;

  private ItemCompetitionWidgetBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCompetitionIcon, @NonNull TextView tvAwardCurrency,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalAward, @NonNull TextView tvTotalAwardLabel) {
    this.rootView = rootView;
    this.ivCompetitionIcon = ivCompetitionIcon;
    this.tvAwardCurrency = tvAwardCurrency;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTotalAward = tvTotalAward;
    this.tvTotalAwardLabel = tvTotalAwardLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the parent shape the root's LayoutParams;
    // passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_competition_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById returns whatever type is assigned, so a view of the wrong class under a
    // required id throws ClassCastException here instead of reaching the missing-view branch. A
    // null result breaks out with id still set to the failed lookup, so the message names that
    // view.
    missingId: {
      id = R.id.ivCompetitionIcon;
      ImageView ivCompetitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionIcon == null) {
        break missingId;
      }

      id = R.id.tvAwardCurrency;
      TextView tvAwardCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCurrency == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAward;
      TextView tvTotalAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAward == null) {
        break missingId;
      }

      id = R.id.tvTotalAwardLabel;
      TextView tvTotalAwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAwardLabel == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every constructor argument is non-null; the root itself
      // must be a CardView or the cast fails.
      return new ItemCompetitionWidgetBinding((CardView) rootView, ivCompetitionIcon, tvAwardCurrency,
          tvCompetitionName, tvDate, tvStatus, tvTotalAward, tvTotalAwardLabel);
    }
    // Reached only through a break, never after the return above, so id always holds the id of the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
