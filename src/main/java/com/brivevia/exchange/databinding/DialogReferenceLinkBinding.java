/*
 * Gives typed access to the views of the dialog_reference_link layout. The inflate overloads build
 * the tree and pass it to bind, which finds ten views by id under the root. These are a button,
 * two image views, a nested LinearLayoutCompat, a WrapContentListview and five text views. bind
 * constructs an instance only when all ten exist, so the public final fields of any returned
 * object are set; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public final class DialogReferenceLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnExen;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQr;

  /**
   * A LinearLayoutCompat inside the tree, separate from the root even though both have the same
   * class; getRoot returns the root, not this view.
   */
  @NonNull
  public final LinearLayoutCompat llFriend;

  /**
   * Typed as WrapContentListview, so bind needs the view with this id to be of that class or a
   * subclass.
   */
  @NonNull
  public final WrapContentListview lvFriends;

  @NonNull
  public final AppCompatTextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvNoSignUpYet;

  @NonNull
  public final AppCompatTextView tvReferenceCode;

  @NonNull
  public final AppCompatTextView tvReferenceLinkTimeout;

  private DialogReferenceLinkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnExen, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivQr, @NonNull LinearLayoutCompat llFriend,
      @NonNull WrapContentListview lvFriends, @NonNull AppCompatTextView tvCopyLink,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvNoSignUpYet,
      @NonNull AppCompatTextView tvReferenceCode,
      @NonNull AppCompatTextView tvReferenceLinkTimeout) {
    this.rootView = rootView;
    this.btnExen = btnExen;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.llFriend = llFriend;
    this.lvFriends = lvFriends;
    this.tvCopyLink = tvCopyLink;
    this.tvHeader = tvHeader;
    this.tvNoSignUpYet = tvNoSignUpYet;
    this.tvReferenceCode = tvReferenceCode;
    this.tvReferenceLinkTimeout = tvReferenceLinkTimeout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferenceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; a non-null parent supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_reference_link, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferenceLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow declaration order; if ivQr is absent, the error names ivQr and the remaining
    // seven ids are not checked.
    missingId: {
      id = R.id.btnExen;
      AppCompatButton btnExen = ViewBindings.findChildViewById(rootView, id);
      if (btnExen == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayoutCompat llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.lvFriends;
      // The result is cast to WrapContentListview on assignment, so a plain ListView with id
      // lvFriends would throw ClassCastException here rather than the missing-view error.
      WrapContentListview lvFriends = ViewBindings.findChildViewById(rootView, id);
      if (lvFriends == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      AppCompatTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoSignUpYet;
      AppCompatTextView tvNoSignUpYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignUpYet == null) {
        break missingId;
      }

      id = R.id.tvReferenceCode;
      AppCompatTextView tvReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceCode == null) {
        break missingId;
      }

      id = R.id.tvReferenceLinkTimeout;
      AppCompatTextView tvReferenceLinkTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceLinkTimeout == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the root must be a LinearLayoutCompat for
      // the cast.
      return new DialogReferenceLinkBinding((LinearLayoutCompat) rootView, btnExen, ivClose, ivQr,
          llFriend, lvFriends, tvCopyLink, tvHeader, tvNoSignUpYet, tvReferenceCode,
          tvReferenceLinkTimeout);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
