/*
 * Binds the fragment_instant_trade_child_v2 layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the list view and the text view under that
 * root, then wraps them in a new instance together with the root.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FragmentInstantTradeChildV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final AppCompatTextView tvNotFoundFavorites;

  private FragmentInstantTradeChildV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview, @NonNull AppCompatTextView tvNotFoundFavorites) {
    this.rootView = rootView;
    this.listview = listview;
    this.tvNotFoundFavorites = tvNotFoundFavorites;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantTradeChildV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantTradeChildV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, and attaching is done
    // by hand below. Because of that, passing attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instant_trade_child_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantTradeChildV2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tvNotFoundFavorites;
      AppCompatTextView tvNotFoundFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundFavorites == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentInstantTradeChildV2Binding((RelativeLayout) rootView, listview,
          tvNotFoundFavorites);
    }
    // This line is reached only through a break, with id still holding the first lookup that
    // failed. getResourceName gives a name of the form package:id/listview, so only that first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
