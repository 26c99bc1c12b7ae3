/*
 * Binds a toolbar and a button container from view_detail. Those views are inflated straight into
 * a parent the caller supplies, and that parent itself serves as the binding's root.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ViewDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat llCustomButtonsLayout;

  @NonNull
  public final Toolbar toolbar;

  private ViewDetailBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat llCustomButtonsLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llCustomButtonsLayout = llCustomButtonsLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_detail, parent);
    return bind(parent);
  }

  /**
   * The root stays a plain View with no cast, so any view holding both ids can be bound; the first
   * missing id is reported by its resource name.
   */
  @NonNull
  public static ViewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llCustomButtonsLayout;
      LinearLayoutCompat llCustomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCustomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewDetailBinding(rootView, llCustomButtonsLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
