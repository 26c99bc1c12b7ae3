/*
 * Wraps a journal list section layout, a LinearLayout root holding a RecyclerView plus two text
 * views. Both inflate overloads expand the layout and end in bind. Bind resolves recyclerView,
 * sell_all_txt and title_txt by id in that order and builds the instance through the private
 * constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class JournalListviewSingleRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sellAllTxt;

  @NonNull
  public final TextView titleTxt;

  private JournalListviewSingleRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sellAllTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sellAllTxt = sellAllTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalListviewSingleRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its layout parameters
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalListviewSingleRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.journal_listview_single_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalListviewSingleRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the view that was
    // missing. With recyclerView present but sell_all_txt absent, the message ends in
    // id/sell_all_txt.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sell_all_txt;
      TextView sellAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellAllTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new JournalListviewSingleRecyclerviewItemBinding((LinearLayout) rootView, recyclerView,
          sellAllTxt, titleTxt);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
