/*
 * Binds the lucky wheel layout. inflate builds R.layout.activity_lucky_wheel and passes its root
 * to bind, which looks up twelve child views by ID in a fixed order and stores them with the root
 * in final fields. Callers then use the fields directly instead of repeated findViewById calls.
 * Lookups stop at the first absent ID and raise a NullPointerException naming it, and the root is
 * cast to DetailView only if every view is found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityLuckyWheelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to DetailView so
   * callers need no cast.
   */
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnSpin;

  @NonNull
  public final CardView cardCollection;

  @NonNull
  public final CardView cardEarnLife;

  @NonNull
  public final AppCompatImageView ivDescription;

  @NonNull
  public final LinearLayoutCompat llConditions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvConditionsTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEarnLifeTitle;

  @NonNull
  public final TextView tvTurnInfo;

  private ActivityLuckyWheelBinding(@NonNull DetailView rootView, @NonNull AppCompatButton btnSpin,
      @NonNull CardView cardCollection, @NonNull CardView cardEarnLife,
      @NonNull AppCompatImageView ivDescription, @NonNull LinearLayoutCompat llConditions,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCollectionCount,
      @NonNull TextView tvCollectionTitle, @NonNull TextView tvConditionsTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvEarnLifeTitle,
      @NonNull TextView tvTurnInfo) {
    this.rootView = rootView;
    this.btnSpin = btnSpin;
    this.cardCollection = cardCollection;
    this.cardEarnLife = cardEarnLife;
    this.ivDescription = ivDescription;
    this.llConditions = llConditions;
    this.progressBar = progressBar;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvConditionsTitle = tvConditionsTitle;
    this.tvDescription = tvDescription;
    this.tvEarnLifeTitle = tvEarnLifeTitle;
    this.tvTurnInfo = tvTurnInfo;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and parent only supplies layout params. Attachment happens on the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break out of this block it still holds the ID
    // that failed. For example, if btnSpin is found but cardCollection is not, the exception text
    // names the resource name of R.id.cardCollection. Lookups run in declaration order, so only
    // the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.btnSpin;
      // findChildViewById is generic, so the result is cast to AppCompatButton on assignment, and
      // a view of another class under this ID throws ClassCastException here instead of returning
      // null.
      AppCompatButton btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.cardCollection;
      CardView cardCollection = ViewBindings.findChildViewById(rootView, id);
      if (cardCollection == null) {
        break missingId;
      }

      id = R.id.cardEarnLife;
      CardView cardEarnLife = ViewBindings.findChildViewById(rootView, id);
      if (cardEarnLife == null) {
        break missingId;
      }

      id = R.id.ivDescription;
      AppCompatImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.llConditions;
      LinearLayoutCompat llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCollectionCount;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tvCollectionTitle;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tvConditionsTitle;
      TextView tvConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEarnLifeTitle;
      TextView tvEarnLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnLifeTitle == null) {
        break missingId;
      }

      id = R.id.tvTurnInfo;
      TextView tvTurnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnInfo == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a DetailView
      // fails with ClassCastException even when every child exists.
      return new ActivityLuckyWheelBinding((DetailView) rootView, btnSpin, cardCollection,
          cardEarnLife, ivDescription, llConditions, progressBar, tvCollectionCount,
          tvCollectionTitle, tvConditionsTitle, tvDescription, tvEarnLifeTitle, tvTurnInfo);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
