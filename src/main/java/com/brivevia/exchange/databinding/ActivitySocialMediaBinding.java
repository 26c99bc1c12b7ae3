/*
 * Binds the activity_social_media layout. inflate builds the tree, and bind collects 22 child
 * views by id, plus the root itself as llGeneral, into one immutable object whose public fields
 * callers use directly. Lookups run in a fixed order, and the first missing view stops the search
 * with a NullPointerException that names its id. The views include a Button, an EditText, a
 * CardView, two ImageViews, a NestedScrollView, two RecyclerViews, two child LinearLayouts and
 * twelve TextViews. The root is a LinearLayout, and getRoot and llGeneral return the same object.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivitySocialMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final CardView cvExpand;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSocialMediaInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llExpandable;

  /**
   * Unlike the other fields, this holds the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llGeneral;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvSocialMedia;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvConvertPointTitle;

  @NonNull
  public final TextView tvConvertedReward;

  @NonNull
  public final TextView tvExenAmount;

  @NonNull
  public final TextView tvPointInfo;

  @NonNull
  public final TextView tvPointInfoDesc;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPossibleReward;

  @NonNull
  public final TextView tvSocialMediaInfo;

  @NonNull
  public final TextView tvTotalGain;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final TextView tvWonPrize;

  /**
   * Arguments follow the field order, and bind passes them in that order. Many share a type, such
   * as the twelve TextViews, so swapping two would still compile but bind the wrong views.
   */
  private ActivitySocialMediaBinding(@NonNull LinearLayout rootView, @NonNull Button btnConvert,
      @NonNull CardView cvExpand, @NonNull EditText etPoint, @NonNull ImageView imgArrow,
      @NonNull ImageView imgSocialMediaInfo, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llExpandable, @NonNull LinearLayout llGeneral,
      @NonNull NestedScrollView nsScroll, @NonNull RecyclerView rvEvents,
      @NonNull RecyclerView rvSocialMedia, @NonNull TextView tvConvert,
      @NonNull TextView tvConvertPointTitle, @NonNull TextView tvConvertedReward,
      @NonNull TextView tvExenAmount, @NonNull TextView tvPointInfo,
      @NonNull TextView tvPointInfoDesc, @NonNull TextView tvPointTitle,
      @NonNull TextView tvPossibleReward, @NonNull TextView tvSocialMediaInfo,
      @NonNull TextView tvTotalGain, @NonNull TextView tvTotalReward,
      @NonNull TextView tvWonPrize) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.cvExpand = cvExpand;
    this.etPoint = etPoint;
    this.imgArrow = imgArrow;
    this.imgSocialMediaInfo = imgSocialMediaInfo;
    this.linearLayout = linearLayout;
    this.llExpandable = llExpandable;
    this.llGeneral = llGeneral;
    this.nsScroll = nsScroll;
    this.rvEvents = rvEvents;
    this.rvSocialMedia = rvSocialMedia;
    this.tvConvert = tvConvert;
    this.tvConvertPointTitle = tvConvertPointTitle;
    this.tvConvertedReward = tvConvertedReward;
    this.tvExenAmount = tvExenAmount;
    this.tvPointInfo = tvPointInfo;
    this.tvPointInfoDesc = tvPointInfoDesc;
    this.tvPointTitle = tvPointTitle;
    this.tvPossibleReward = tvPossibleReward;
    this.tvSocialMediaInfo = tvSocialMediaInfo;
    this.tvTotalGain = tvTotalGain;
    this.tvTotalReward = tvTotalReward;
    this.tvWonPrize = tvWonPrize;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies the root's layout params. Attaching is done below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required id is missing, bind still throws after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id tracks the lookup in progress so the code after the block can name whichever view was
    // missing first; lookups stop at that first miss.
    missingId: {
      id = R.id.btnConvert;
      Button btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.cvExpand;
      CardView cvExpand = ViewBindings.findChildViewById(rootView, id);
      if (cvExpand == null) {
        break missingId;
      }

      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgSocialMediaInfo;
      ImageView imgSocialMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialMediaInfo == null) {
        break missingId;
      }

      // The field named linearLayout is a child found by its own id, separate from the root and
      // from llGeneral.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llExpandable;
      LinearLayout llExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llExpandable == null) {
        break missingId;
      }

      // findChildViewById searches only among the root's children, so llGeneral is taken from the
      // root directly and id is left unchanged. This cast throws ClassCastException if the root is
      // not a LinearLayout, before the remaining lookups run.
      LinearLayout llGeneral = (LinearLayout) rootView;

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvSocialMedia;
      RecyclerView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      id = R.id.tvConvert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tvConvertPointTitle;
      TextView tvConvertPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertPointTitle == null) {
        break missingId;
      }

      id = R.id.tvConvertedReward;
      TextView tvConvertedReward = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedReward == null) {
        break missingId;
      }

      id = R.id.tvExenAmount;
      TextView tvExenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExenAmount == null) {
        break missingId;
      }

      id = R.id.tvPointInfo;
      TextView tvPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointInfo == null) {
        break missingId;
      }

      id = R.id.tvPointInfoDesc;
      TextView tvPointInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointInfoDesc == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tvPossibleReward;
      TextView tvPossibleReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPossibleReward == null) {
        break missingId;
      }

      id = R.id.tvSocialMediaInfo;
      TextView tvSocialMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalGain;
      TextView tvTotalGain = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGain == null) {
        break missingId;
      }

      id = R.id.tvTotalReward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = R.id.tvWonPrize;
      TextView tvWonPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWonPrize == null) {
        break missingId;
      }

      // rootView is cast again here, which cannot fail at this point because the same cast already
      // succeeded for llGeneral.
      return new ActivitySocialMediaBinding((LinearLayout) rootView, btnConvert, cvExpand, etPoint,
          imgArrow, imgSocialMediaInfo, linearLayout, llExpandable, llGeneral, nsScroll, rvEvents,
          rvSocialMedia, tvConvert, tvConvertPointTitle, tvConvertedReward, tvExenAmount,
          tvPointInfo, tvPointInfoDesc, tvPointTitle, tvPossibleReward, tvSocialMediaInfo,
          tvTotalGain, tvTotalReward, tvWonPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, so a missing tvWonPrize is reported by its resource name.
    // Only the first missing id appears, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
