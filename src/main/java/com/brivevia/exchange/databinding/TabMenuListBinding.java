/*
 * Binds tab_menu_list: a LinearLayout root containing a ListView, a title LinearLayout and a
 * HorizontalSelectionView. inflate creates the tree, optionally attaches it, then calls bind. bind
 * resolves the three children in that order and throws for the first one missing; otherwise it
 * returns the holder.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.TabMenuList.HorizontalSelectionView;

public final class TabMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewTabMenu;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Looked up by the tabMenu id. The view found must be a HorizontalSelectionView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalSelectionView tabMenu;

  private TabMenuListBinding(@NonNull LinearLayout rootView, @NonNull ListView listViewTabMenu,
      @NonNull LinearLayout llTitle, @NonNull HorizontalSelectionView tabMenu) {
    this.rootView = rootView;
    this.listViewTabMenu = listViewTabMenu;
    this.llTitle = llTitle;
    this.tabMenu = tabMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the root, not the parent.
    View root = inflater.inflate(R.layout.tab_menu_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The first null lookup jumps to the throw. For example, with llTitle missing the tabMenu
    // lookup never runs.
    missingId: {
      id = R.id.listViewTabMenu;
      ListView listViewTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (listViewTabMenu == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tabMenu;
      HorizontalSelectionView tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      // All three lookups succeeded. The root cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new TabMenuListBinding((LinearLayout) rootView, listViewTabMenu, llTitle, tabMenu);
    }
    // The resource name of the failing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
