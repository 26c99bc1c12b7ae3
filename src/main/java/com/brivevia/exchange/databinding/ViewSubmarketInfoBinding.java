/*
 * Holds typed references to the seven child views of the view_submarket_info layout, whose root is
 * a LinearLayoutCompat: one image view, two linear layouts and four text views. Both inflate
 * overloads inflate that layout and hand the root to bind, which can also take a root inflated
 * elsewhere. bind resolves the children by id in field order and builds the holder only when none
 * is missing; otherwise it throws, naming the first id it could not find.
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

public final class ViewSubmarketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llClickForDetail;

  @NonNull
  public final LinearLayoutCompat llReadMore;

  @NonNull
  public final AppCompatTextView tvClickDetail;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewSubmarketInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayoutCompat llClickForDetail,
      @NonNull LinearLayoutCompat llReadMore, @NonNull AppCompatTextView tvClickDetail,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvReadMore,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llClickForDetail = llClickForDetail;
    this.llReadMore = llReadMore;
    this.tvClickDetail = tvClickDetail;
    this.tvContent = tvContent;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent;
    // attaching, when asked, is done by hand just below.
    View root = inflater.inflate(R.layout.view_submarket_info, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must itself be a LinearLayoutCompat, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ViewSubmarketInfoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the most recent lookup, so a break leaves it pointing at the
    // missing view; if ivArrow and llClickForDetail are found but llReadMore is not, the message
    // names llReadMore and the four text views are never searched.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llClickForDetail;
      LinearLayoutCompat llClickForDetail = ViewBindings.findChildViewById(rootView, id);
      if (llClickForDetail == null) {
        break missingId;
      }

      id = R.id.llReadMore;
      LinearLayoutCompat llReadMore = ViewBindings.findChildViewById(rootView, id);
      if (llReadMore == null) {
        break missingId;
      }

      id = R.id.tvClickDetail;
      AppCompatTextView tvClickDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ViewSubmarketInfoBinding((LinearLayoutCompat) rootView, ivArrow, llClickForDetail,
          llReadMore, tvClickDetail, tvContent, tvReadMore, tvTitle);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
