/*
 * Inflates the competition header layout and holds typed references to its page indicator, info
 * icon, prize pager and total prizes text. The LinearLayout root is returned by getRoot. inflate
 * always goes through bind, which checks the four views in a fixed order and throws
 * NullPointerException naming the first id that is not found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivevia.exchange.R;

import me.relex.circleindicator.CircleIndicator;

public final class CompetetionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ViewPager prizesViewpager;

  @NonNull
  public final TextView totalPrizesTxt;

  private CompetetionHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ImageView infoImg,
      @NonNull ViewPager prizesViewpager, @NonNull TextView totalPrizesTxt) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.infoImg = infoImg;
    this.prizesViewpager = prizesViewpager;
    this.totalPrizesTxt = totalPrizesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetetionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetetionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means the inflated root is
    // returned for binding even when attachToParent is true. Inflating with attach true would have
    // returned the parent instead.
    View root = inflater.inflate(R.layout.competetion_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetetionHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order indicator, info icon, pager, text. The first null breaks out
    // with id still set to that view's id, so only one missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = rootView.findViewById(id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.prizes_viewpager;
      ViewPager prizesViewpager = rootView.findViewById(id);
      if (prizesViewpager == null) {
        break missingId;
      }

      id = R.id.total_prizes_txt;
      TextView totalPrizesTxt = rootView.findViewById(id);
      if (totalPrizesTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, so the
      // layout and this field type have to change together.
      return new CompetetionHeaderViewBinding((LinearLayout) rootView, indicator, infoImg,
          prizesViewpager, totalPrizesTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is, for example, "Missing
    // required view with ID: " followed by the resource name of total_prizes_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
