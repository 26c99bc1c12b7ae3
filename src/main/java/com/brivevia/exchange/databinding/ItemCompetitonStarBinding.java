/*
 * Binds the views of the item_competiton_star layout to typed final fields, so callers reach each
 * child without repeating id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id, casts the root to LinearLayoutCompat and hands
 * everything to the private constructor. Callers that already hold an inflated view call bind
 * directly. If the layout lacks any required id, bind fails at once instead of a field failing
 * later.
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

public final class ItemCompetitonStarBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. The same object is also exposed publicly as
   * rootCompetitionStar.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountCompetitionStar;

  @NonNull
  public final AppCompatTextView emailCompetitionStar;

  @NonNull
  public final AppCompatImageView imageCompetitionStar;

  @NonNull
  public final AppCompatTextView referenceCountCompetitionStar;

  @NonNull
  public final AppCompatTextView referenceCountLabelCompetitionStar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * return one object.
   */
  @NonNull
  public final LinearLayoutCompat rootCompetitionStar;

  @NonNull
  public final View seperator;

  private ItemCompetitonStarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountCompetitionStar,
      @NonNull AppCompatTextView emailCompetitionStar,
      @NonNull AppCompatImageView imageCompetitionStar,
      @NonNull AppCompatTextView referenceCountCompetitionStar,
      @NonNull AppCompatTextView referenceCountLabelCompetitionStar,
      @NonNull LinearLayoutCompat rootCompetitionStar, @NonNull View seperator) {
    this.rootView = rootView;
    this.amountCompetitionStar = amountCompetitionStar;
    this.emailCompetitionStar = emailCompetitionStar;
    this.imageCompetitionStar = imageCompetitionStar;
    this.referenceCountCompetitionStar = referenceCountCompetitionStar;
    this.referenceCountLabelCompetitionStar = referenceCountLabelCompetitionStar;
    this.rootCompetitionStar = rootCompetitionStar;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitonStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitonStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the parent only supplies layout params for the
    // root. Attaching separately below means bind receives the inflated root, not the parent that
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.item_competiton_star, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitonStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first absence, so when several ids are missing
    // only the first one in this order is reported.
    missingId: {
      id = R.id.amount_competition_star;
      AppCompatTextView amountCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (amountCompetitionStar == null) {
        break missingId;
      }

      id = R.id.email_competition_star;
      AppCompatTextView emailCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (emailCompetitionStar == null) {
        break missingId;
      }

      id = R.id.image_competition_star;
      AppCompatImageView imageCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (imageCompetitionStar == null) {
        break missingId;
      }

      id = R.id.reference_count_competition_star;
      AppCompatTextView referenceCountCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (referenceCountCompetitionStar == null) {
        break missingId;
      }

      id = R.id.reference_count_label_competition_star;
      AppCompatTextView referenceCountLabelCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (referenceCountLabelCompetitionStar == null) {
        break missingId;
      }

      // Casting the root itself means a root of another class throws ClassCastException here,
      // after five lookups have already succeeded.
      LinearLayoutCompat rootCompetitionStar = (LinearLayoutCompat) rootView;

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      return new ItemCompetitonStarBinding((LinearLayoutCompat) rootView, amountCompetitionStar,
          emailCompetitionStar, imageCompetitionStar, referenceCountCompetitionStar,
          referenceCountLabelCompetitionStar, rootCompetitionStar, seperator);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
