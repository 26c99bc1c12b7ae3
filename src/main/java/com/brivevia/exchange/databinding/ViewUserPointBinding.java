/*
 * Gives typed access to the view_user_point layout, whose root must be a FrameLayout. inflate
 * builds the tree from the resource and hands the root to bind. bind resolves 20 IDs in a fixed
 * order before it calls the private constructor. Four of these IDs point to included item layouts.
 * Each of those four is wrapped with ItemUserPointActionBinding.bind, so its field holds a nested
 * binding and not a view, and its inner views are reached through that binding. The other 16 IDs
 * are stored as views. Any missing ID stops bind with an exception naming it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.userPoint.SnakeBorderView;

/**
 * No instance exists with an unset field, because the only way to build one is through bind, and
 * bind checks each lookup before it calls the constructor.
 */
public final class ViewUserPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for an included layout; use getRoot on it to reach the included view itself,
   * for example to change its visibility.
   */
  @NonNull
  public final ItemUserPointActionBinding btnHowToEarn;

  @NonNull
  public final ItemUserPointActionBinding btnMarketPlace;

  @NonNull
  public final ItemUserPointActionBinding btnSocialMedia;

  @NonNull
  public final ItemUserPointActionBinding btnWheel;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivUpIcon;

  @NonNull
  public final LinearLayoutCompat llActionButtons;

  @NonNull
  public final LinearLayoutCompat llCollapsibleContent;

  @NonNull
  public final LinearLayoutCompat llDescriptionRow;

  @NonNull
  public final RecyclerView rvCompetitions;

  @NonNull
  public final SnakeBorderView snakeBorderPrimary;

  @NonNull
  public final SnakeBorderView snakeBorderSecondary;

  @NonNull
  public final TextView tvCompetitionsTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailButton;

  @NonNull
  public final TextView tvPointSuffix;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View viewCompetitionsSeparator;

  /**
   * Parameter order matches the order of the lookups in bind; the first four parameters take
   * nested bindings, not views.
   */
  private ViewUserPointBinding(@NonNull FrameLayout rootView,
      @NonNull ItemUserPointActionBinding btnHowToEarn,
      @NonNull ItemUserPointActionBinding btnMarketPlace,
      @NonNull ItemUserPointActionBinding btnSocialMedia,
      @NonNull ItemUserPointActionBinding btnWheel, @NonNull CardView cvContainer,
      @NonNull ImageView ivChevron, @NonNull ImageView ivUpIcon,
      @NonNull LinearLayoutCompat llActionButtons, @NonNull LinearLayoutCompat llCollapsibleContent,
      @NonNull LinearLayoutCompat llDescriptionRow, @NonNull RecyclerView rvCompetitions,
      @NonNull SnakeBorderView snakeBorderPrimary, @NonNull SnakeBorderView snakeBorderSecondary,
      @NonNull TextView tvCompetitionsTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDetailButton, @NonNull TextView tvPointSuffix,
      @NonNull TextView tvPointValue, @NonNull TextView tvTitle,
      @NonNull View viewCompetitionsSeparator) {
    this.rootView = rootView;
    this.btnHowToEarn = btnHowToEarn;
    this.btnMarketPlace = btnMarketPlace;
    this.btnSocialMedia = btnSocialMedia;
    this.btnWheel = btnWheel;
    this.cvContainer = cvContainer;
    this.ivChevron = ivChevron;
    this.ivUpIcon = ivUpIcon;
    this.llActionButtons = llActionButtons;
    this.llCollapsibleContent = llCollapsibleContent;
    this.llDescriptionRow = llDescriptionRow;
    this.rvCompetitions = rvCompetitions;
    this.snakeBorderPrimary = snakeBorderPrimary;
    this.snakeBorderSecondary = snakeBorderSecondary;
    this.tvCompetitionsTitle = tvCompetitionsTitle;
    this.tvDescription = tvDescription;
    this.tvDetailButton = tvDetailButton;
    this.tvPointSuffix = tvPointSuffix;
    this.tvPointValue = tvPointValue;
    this.tvTitle = tvTitle;
    this.viewCompetitionsSeparator = viewCompetitionsSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to parent while
    // keeping the returned value equal to the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_user_point, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in the order listed, so if several are missing only the first in this sequence is
   * named. Each nested binding is made right after its view is found, before the next ID is looked
   * up.
   */
  @NonNull
  public static ViewUserPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the end of this block means every lookup succeeded and the method returns; leaving
    // it early through a break means id holds the first ID that failed.
    missingId: {
      id = R.id.btnHowToEarn;
      // Typed as plain View because the result is handed to the nested binding and not stored
      // itself.
      View btnHowToEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToEarn == null) {
        break missingId;
      }
      // Builds the nested binding from the included view's own root, so the item's child views are
      // looked up under this view and not under rootView.
      ItemUserPointActionBinding binding_btnHowToEarn = ItemUserPointActionBinding.bind(btnHowToEarn);

      id = R.id.btnMarketPlace;
      View btnMarketPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketPlace == null) {
        break missingId;
      }
      ItemUserPointActionBinding binding_btnMarketPlace = ItemUserPointActionBinding.bind(btnMarketPlace);

      id = R.id.btnSocialMedia;
      View btnSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialMedia == null) {
        break missingId;
      }
      ItemUserPointActionBinding binding_btnSocialMedia = ItemUserPointActionBinding.bind(btnSocialMedia);

      id = R.id.btnWheel;
      View btnWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnWheel == null) {
        break missingId;
      }
      // The last of the four included layouts; from here on, lookups return views that are stored
      // directly in fields.
      ItemUserPointActionBinding binding_btnWheel = ItemUserPointActionBinding.bind(btnWheel);

      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivUpIcon;
      ImageView ivUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpIcon == null) {
        break missingId;
      }

      id = R.id.llActionButtons;
      LinearLayoutCompat llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.llCollapsibleContent;
      LinearLayoutCompat llCollapsibleContent = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsibleContent == null) {
        break missingId;
      }

      id = R.id.llDescriptionRow;
      LinearLayoutCompat llDescriptionRow = ViewBindings.findChildViewById(rootView, id);
      if (llDescriptionRow == null) {
        break missingId;
      }

      id = R.id.rvCompetitions;
      RecyclerView rvCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitions == null) {
        break missingId;
      }

      id = R.id.snakeBorderPrimary;
      SnakeBorderView snakeBorderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (snakeBorderPrimary == null) {
        break missingId;
      }

      id = R.id.snakeBorderSecondary;
      SnakeBorderView snakeBorderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (snakeBorderSecondary == null) {
        break missingId;
      }

      id = R.id.tvCompetitionsTitle;
      TextView tvCompetitionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionsTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetailButton;
      TextView tvDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButton == null) {
        break missingId;
      }

      id = R.id.tvPointSuffix;
      TextView tvPointSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSuffix == null) {
        break missingId;
      }

      id = R.id.tvPointValue;
      TextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCompetitionsSeparator;
      View viewCompetitionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCompetitionsSeparator == null) {
        break missingId;
      }

      // The root must be a FrameLayout; if the layout root is another type, this cast throws even
      // when every ID was found.
      return new ViewUserPointBinding((FrameLayout) rootView, binding_btnHowToEarn,
          binding_btnMarketPlace, binding_btnSocialMedia, binding_btnWheel, cvContainer, ivChevron,
          ivUpIcon, llActionButtons, llCollapsibleContent, llDescriptionRow, rvCompetitions,
          snakeBorderPrimary, snakeBorderSecondary, tvCompetitionsTitle, tvDescription,
          tvDetailButton, tvPointSuffix, tvPointValue, tvTitle, viewCompetitionsSeparator);
    }
    // Turns the numeric ID left by the break into its resource name, for example
    // package:id/tvTitle, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
