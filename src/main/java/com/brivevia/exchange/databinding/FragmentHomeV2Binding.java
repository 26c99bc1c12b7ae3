/*
 * Gives typed access to the fragment_home_v2 layout: its LinearLayoutCompat root and eleven
 * children. Seven of those children are app-specific custom view classes, alongside a
 * SwipeRefreshLayout, a settings container with its image, and a plain TextView. Each inflate
 * overload inflates the layout, can attach it to a parent, and passes the root to bind. bind
 * resolves each child by id and builds the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.TabMenuList.TabMenuList;
import com.brivevia.exchange.customView.featuresCustomView.QuickAccessCustomView;
import com.brivevia.exchange.customView.homeInfo.HomeInfoCustomView;
import com.brivevia.exchange.customView.myAssets.MyAssetsView;
import com.brivevia.exchange.customView.news.ScrollingNewsView;
import com.brivevia.exchange.customView.sliderView.CustomSliderView;
import com.brivevia.exchange.customView.userPoint.UserPointView;

public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HomeInfoCustomView homeInfo;

  @NonNull
  public final LinearLayoutCompat llSettings;

  @NonNull
  public final MyAssetsView myAssest;

  @NonNull
  public final QuickAccessCustomView quickAccess;

  @NonNull
  public final ScrollingNewsView scrollingNews;

  @NonNull
  public final AppCompatImageView settingsImg;

  @NonNull
  public final CustomSliderView slideView;

  /**
   * Found by lookup among the root's descendants, so the SwipeRefreshLayout sits inside the root
   * rather than being it. getRoot still returns the outer LinearLayoutCompat.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabMenuList tabMenuList;

  @NonNull
  public final UserPointView userPointView;

  /**
   * Declared as a plain TextView, unlike the AppCompat widgets elsewhere. Any element with this id
   * whose class is TextView or a subclass of it satisfies the lookup.
   */
  @NonNull
  public final TextView versionCode;

  /**
   * The root and llSettings share the LinearLayoutCompat type. Swapping them in a call would
   * compile, and getRoot would then return the settings container.
   */
  private FragmentHomeV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeInfoCustomView homeInfo, @NonNull LinearLayoutCompat llSettings,
      @NonNull MyAssetsView myAssest, @NonNull QuickAccessCustomView quickAccess,
      @NonNull ScrollingNewsView scrollingNews, @NonNull AppCompatImageView settingsImg,
      @NonNull CustomSliderView slideView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabMenuList tabMenuList, @NonNull UserPointView userPointView,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.homeInfo = homeInfo;
    this.llSettings = llSettings;
    this.myAssest = myAssest;
    this.quickAccess = quickAccess;
    this.scrollingNews = scrollingNews;
    this.settingsImg = settingsImg;
    this.slideView = slideView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabMenuList = tabMenuList;
    this.userPointView = userPointView;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives this layout's root rather than the
    // parent. If attachToParent is true, the parent must be non-null for addView to be called on
    // it.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order, and that order decides which id is reported. Example: if
    // settings_img and versionCode are both absent, the break happens at settings_img, so only
    // that name appears in the message.
    missingId: {
      id = R.id.homeInfo;
      HomeInfoCustomView homeInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeInfo == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayoutCompat llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.myAssest;
      MyAssetsView myAssest = ViewBindings.findChildViewById(rootView, id);
      if (myAssest == null) {
        break missingId;
      }

      id = R.id.quickAccess;
      QuickAccessCustomView quickAccess = ViewBindings.findChildViewById(rootView, id);
      if (quickAccess == null) {
        break missingId;
      }

      id = R.id.scrollingNews;
      ScrollingNewsView scrollingNews = ViewBindings.findChildViewById(rootView, id);
      if (scrollingNews == null) {
        break missingId;
      }

      id = R.id.settings_img;
      AppCompatImageView settingsImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsImg == null) {
        break missingId;
      }

      id = R.id.slideView;
      CustomSliderView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabMenuList;
      TabMenuList tabMenuList = ViewBindings.findChildViewById(rootView, id);
      if (tabMenuList == null) {
        break missingId;
      }

      id = R.id.userPointView;
      UserPointView userPointView = ViewBindings.findChildViewById(rootView, id);
      if (userPointView == null) {
        break missingId;
      }

      id = R.id.versionCode;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws a
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentHomeV2Binding((LinearLayoutCompat) rootView, homeInfo, llSettings, myAssest,
          quickAccess, scrollingNews, settingsImg, slideView, swipeRefreshLayout, tabMenuList,
          userPointView, versionCode);
    }
    // getResourceName turns the integer id into a readable resource name for the message. The
    // caller gets either a complete binding or this exception, never a binding with some fields
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
