/*
 * Binds the research_news_item layout, which pairs a DiscreteScrollView carousel with a
 * dot-indicator row and two text views. The inflate overloads build the tree and delegate to bind.
 * bind resolves the four ids in order and either returns the binding or throws with the first
 * missing id's resource name. All references are final and point into the single tree that was
 * inflated or passed in.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ResearchNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a LinearLayoutCompat, so whatever sits under dot_indicator must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat dotIndicator;

  /**
   * Comes from the third-party discretescrollview library; the binding only stores the reference
   * and does no setup of its own.
   */
  @NonNull
  public final DiscreteScrollView resourcesNewsDiscreteScrollView;

  @NonNull
  public final AppCompatTextView seeAllNewsTxt;

  @NonNull
  public final AppCompatTextView seeAllPostsTxt;

  private ResearchNewsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dotIndicator,
      @NonNull DiscreteScrollView resourcesNewsDiscreteScrollView,
      @NonNull AppCompatTextView seeAllNewsTxt, @NonNull AppCompatTextView seeAllPostsTxt) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.resourcesNewsDiscreteScrollView = resourcesNewsDiscreteScrollView;
    this.seeAllNewsTxt = seeAllNewsTxt;
    this.seeAllPostsTxt = seeAllPostsTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so when attachToParent is true the view is added by addView
    // below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.research_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The break target is this labelled block, so one exit path handles all four lookups, and id
    // holds the one that failed.
    missingId: {
      id = R.id.dot_indicator;
      LinearLayoutCompat dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.resources_news_discrete_scroll_view;
      // If the carousel is found but see_all_news_txt is absent, the next lookup breaks out and
      // the exception names see_all_news_txt.
      DiscreteScrollView resourcesNewsDiscreteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesNewsDiscreteScrollView == null) {
        break missingId;
      }

      id = R.id.see_all_news_txt;
      AppCompatTextView seeAllNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeAllNewsTxt == null) {
        break missingId;
      }

      id = R.id.see_all_posts_txt;
      AppCompatTextView seeAllPostsTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPostsTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayoutCompat.
      return new ResearchNewsItemBinding((LinearLayoutCompat) rootView, dotIndicator,
          resourcesNewsDiscreteScrollView, seeAllNewsTxt, seeAllPostsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
