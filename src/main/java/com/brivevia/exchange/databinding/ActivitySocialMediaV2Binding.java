/*
 * Binds the activity_social_media_v2 layout, a DetailView root holding an info button, two stat
 * panels with icon, label and value, a tab layout, a pull-to-refresh container, a nested scroll
 * view, a list and an empty-state text. inflate builds the tree and passes it to bind, which
 * resolves twelve children once in field order and stores them in final fields. A missing child
 * ends bind with an exception naming it, and a wrong root type with a ClassCastException at the
 * end.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.briveviaClub.socialMedia.SocialMediaTabLayout;
import com.brivevia.exchange.customView.DetailView;

public final class ActivitySocialMediaV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; the children below are all found under this view.
   */
  @NonNull
  private final DetailView rootView;

  /**
   * A plain ImageView, unlike the two stat icons, which are AppCompatImageView.
   */
  @NonNull
  public final ImageView ivInfoButton;

  @NonNull
  public final AppCompatImageView ivStatLeftIcon;

  @NonNull
  public final AppCompatImageView ivStatRightIcon;

  @NonNull
  public final RecyclerView rvSocialMedia;

  /**
   * Typed as NestedScrollView even though the field is named scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The project's own SocialMediaTabLayout type, so the layout must declare that class and not a
   * generic tab layout, or bind fails.
   */
  @NonNull
  public final SocialMediaTabLayout tabLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvStatLeftLabel;

  @NonNull
  public final TextView tvStatLeftValue;

  @NonNull
  public final TextView tvStatRightLabel;

  @NonNull
  public final TextView tvStatRightValue;

  /**
   * Four TextView parameters run in a row; arguments are matched by position, so swapping two stat
   * label or value views would compile but bind the wrong text.
   */
  private ActivitySocialMediaV2Binding(@NonNull DetailView rootView,
      @NonNull ImageView ivInfoButton, @NonNull AppCompatImageView ivStatLeftIcon,
      @NonNull AppCompatImageView ivStatRightIcon, @NonNull RecyclerView rvSocialMedia,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SocialMediaTabLayout tabLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvStatLeftLabel, @NonNull TextView tvStatLeftValue,
      @NonNull TextView tvStatRightLabel, @NonNull TextView tvStatRightValue) {
    this.rootView = rootView;
    this.ivInfoButton = ivInfoButton;
    this.ivStatLeftIcon = ivStatLeftIcon;
    this.ivStatRightIcon = ivStatRightIcon;
    this.rvSocialMedia = rvSocialMedia;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvEmpty = tvEmpty;
    this.tvStatLeftLabel = tvStatLeftLabel;
    this.tvStatLeftValue = tvStatLeftValue;
    this.tvStatRightLabel = tvStatRightLabel;
    this.tvStatRightValue = tvStatRightValue;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    // The return type is narrowed to DetailView for direct use of its methods.
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; addView attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_social_media_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // The twelve lookups run in field order, and the first null stops the search, so only one
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.ivInfoButton;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.ivStatLeftIcon;
      AppCompatImageView ivStatLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivStatRightIcon;
      AppCompatImageView ivStatRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatRightIcon == null) {
        break missingId;
      }

      id = R.id.rvSocialMedia;
      RecyclerView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      // Each child is searched from the root, not from its container, so moving views between
      // containers in the layout does not change these lookups as long as the ids stay unique.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SocialMediaTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvStatLeftLabel;
      TextView tvStatLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatLeftLabel == null) {
        break missingId;
      }

      id = R.id.tvStatLeftValue;
      TextView tvStatLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatLeftValue == null) {
        break missingId;
      }

      id = R.id.tvStatRightLabel;
      TextView tvStatRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatRightLabel == null) {
        break missingId;
      }

      // tvStatRightValue is the last lookup, so reaching the constructor call means all twelve
      // children were found.
      id = R.id.tvStatRightValue;
      TextView tvStatRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatRightValue == null) {
        break missingId;
      }

      // A root that is not a DetailView makes this cast throw ClassCastException, after all twelve
      // lookups have succeeded.
      return new ActivitySocialMediaV2Binding((DetailView) rootView, ivInfoButton, ivStatLeftIcon,
          ivStatRightIcon, rvSocialMedia, scrollView, swipeRefreshLayout, tabLayout, tvEmpty,
          tvStatLeftLabel, tvStatLeftValue, tvStatRightLabel, tvStatRightValue);
    }
    // If only tabLayout were missing, id still holds R.id.tabLayout, and the message ends with
    // package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
