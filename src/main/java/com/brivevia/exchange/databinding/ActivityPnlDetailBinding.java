/*
 * Gives typed access to every view in the activity_pnl_detail layout. The layout's root is a
 * FrameLayout holding cards, two line charts and a bar chart, a checkbox, a loading overlay, a
 * swipe-refresh container and many text views. inflate builds the view tree and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each child by id
 * in a fixed order and throws at the first one absent, so a binding it returns has every field
 * set. The binding keeps no state beyond these view references, and getRoot hands back the root to
 * be shown.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements ViewBinding so code written against any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * by calling bind.
 */
public final class ActivityPnlDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. bind casts the given root to this type, so the layout's
   * top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardTotalPnl;

  @NonNull
  public final CheckBox cbCompareBtc;

  /**
   * chartCumulative and chartPortfolio are LineChart views from the charting library, while
   * chartDaily is a BarChart. The declared types must match the layout's elements, or the
   * assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final LineChart chartCumulative;

  @NonNull
  public final BarChart chartDaily;

  @NonNull
  public final LineChart chartPortfolio;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivPortfolioTrendIcon;

  @NonNull
  public final ImageView ivTrendIcon;

  @NonNull
  public final LinearLayout llBtcLegend;

  @NonNull
  public final LinearLayout llBtcToggle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPercentageBadge;

  @NonNull
  public final LinearLayout llPeriodSelector;

  @NonNull
  public final LinearLayout llPortfolioBadge;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv7DayCurrency;

  @NonNull
  public final TextView tv7DayTitle;

  @NonNull
  public final TextView tv7DayValue;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPercentageBadge;

  @NonNull
  public final TextView tvPortfolioCurrency;

  @NonNull
  public final TextView tvPortfolioPercentage;

  @NonNull
  public final TextView tvPortfolioValue;

  @NonNull
  public final TextView tvSelectedPeriod;

  @NonNull
  public final TextView tvTodayCurrency;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvTodayValue;

  @NonNull
  public final TextView tvTotalPnlCurrency;

  @NonNull
  public final TextView tvTotalPnlValue;

  private ActivityPnlDetailBinding(@NonNull FrameLayout rootView, @NonNull CardView cardInfo,
      @NonNull CardView cardTotalPnl, @NonNull CheckBox cbCompareBtc,
      @NonNull LineChart chartCumulative, @NonNull BarChart chartDaily,
      @NonNull LineChart chartPortfolio, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivPortfolioTrendIcon, @NonNull ImageView ivTrendIcon,
      @NonNull LinearLayout llBtcLegend, @NonNull LinearLayout llBtcToggle,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPercentageBadge,
      @NonNull LinearLayout llPeriodSelector, @NonNull LinearLayout llPortfolioBadge,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tv7DayCurrency,
      @NonNull TextView tv7DayTitle, @NonNull TextView tv7DayValue,
      @NonNull TextView tvInfoDescription, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvPercentageBadge, @NonNull TextView tvPortfolioCurrency,
      @NonNull TextView tvPortfolioPercentage, @NonNull TextView tvPortfolioValue,
      @NonNull TextView tvSelectedPeriod, @NonNull TextView tvTodayCurrency,
      @NonNull TextView tvTodayTitle, @NonNull TextView tvTodayValue,
      @NonNull TextView tvTotalPnlCurrency, @NonNull TextView tvTotalPnlValue) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.cardTotalPnl = cardTotalPnl;
    this.cbCompareBtc = cbCompareBtc;
    this.chartCumulative = chartCumulative;
    this.chartDaily = chartDaily;
    this.chartPortfolio = chartPortfolio;
    this.flLoading = flLoading;
    this.ivPortfolioTrendIcon = ivPortfolioTrendIcon;
    this.ivTrendIcon = ivTrendIcon;
    this.llBtcLegend = llBtcLegend;
    this.llBtcToggle = llBtcToggle;
    this.llContent = llContent;
    this.llPercentageBadge = llPercentageBadge;
    this.llPeriodSelector = llPeriodSelector;
    this.llPortfolioBadge = llPortfolioBadge;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv7DayCurrency = tv7DayCurrency;
    this.tv7DayTitle = tv7DayTitle;
    this.tv7DayValue = tv7DayValue;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPercentageBadge = tvPercentageBadge;
    this.tvPortfolioCurrency = tvPortfolioCurrency;
    this.tvPortfolioPercentage = tvPortfolioPercentage;
    this.tvPortfolioValue = tvPortfolioValue;
    this.tvSelectedPeriod = tvSelectedPeriod;
    this.tvTodayCurrency = tvTodayCurrency;
    this.tvTodayTitle = tvTodayTitle;
    this.tvTodayValue = tvTodayValue;
    this.tvTotalPnlCurrency = tvTotalPnlCurrency;
    this.tvTotalPnlValue = tvTotalPnlValue;
  }

  /**
   * Returns the same root object that was handed to bind, so showing it shows every view these
   * fields refer to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root receives no
   * layout params from a container.
   */
  @NonNull
  public static ActivityPnlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent. A
    // given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_pnl_detail, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was attached, so a missing view makes
    // inflate throw too.
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere. Only the root's descendants are searched by id, not the root
   * itself, and the root must be a FrameLayout for the final cast.
   */
  @NonNull
  public static ActivityPnlDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after the block, while id keeps the id of the view being sought.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. The order
      // of lookups therefore decides which view is reported when several are absent.
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      // Each null check like this one ends the search at the first absent view, and views after it
      // are never looked up.
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardTotalPnl;
      CardView cardTotalPnl = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalPnl == null) {
        break missingId;
      }

      id = R.id.cbCompareBtc;
      CheckBox cbCompareBtc = ViewBindings.findChildViewById(rootView, id);
      if (cbCompareBtc == null) {
        break missingId;
      }

      id = R.id.chartCumulative;
      LineChart chartCumulative = ViewBindings.findChildViewById(rootView, id);
      if (chartCumulative == null) {
        break missingId;
      }

      id = R.id.chartDaily;
      BarChart chartDaily = ViewBindings.findChildViewById(rootView, id);
      if (chartDaily == null) {
        break missingId;
      }

      id = R.id.chartPortfolio;
      LineChart chartPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (chartPortfolio == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivPortfolioTrendIcon;
      ImageView ivPortfolioTrendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolioTrendIcon == null) {
        break missingId;
      }

      id = R.id.ivTrendIcon;
      ImageView ivTrendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendIcon == null) {
        break missingId;
      }

      id = R.id.llBtcLegend;
      LinearLayout llBtcLegend = ViewBindings.findChildViewById(rootView, id);
      if (llBtcLegend == null) {
        break missingId;
      }

      id = R.id.llBtcToggle;
      LinearLayout llBtcToggle = ViewBindings.findChildViewById(rootView, id);
      if (llBtcToggle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPercentageBadge;
      LinearLayout llPercentageBadge = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageBadge == null) {
        break missingId;
      }

      id = R.id.llPeriodSelector;
      LinearLayout llPeriodSelector = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodSelector == null) {
        break missingId;
      }

      id = R.id.llPortfolioBadge;
      LinearLayout llPortfolioBadge = ViewBindings.findChildViewById(rootView, id);
      if (llPortfolioBadge == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv7DayCurrency;
      TextView tv7DayCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayCurrency == null) {
        break missingId;
      }

      id = R.id.tv7DayTitle;
      TextView tv7DayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayTitle == null) {
        break missingId;
      }

      id = R.id.tv7DayValue;
      TextView tv7DayValue = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayValue == null) {
        break missingId;
      }

      id = R.id.tvInfoDescription;
      TextView tvInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPercentageBadge;
      TextView tvPercentageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageBadge == null) {
        break missingId;
      }

      id = R.id.tvPortfolioCurrency;
      TextView tvPortfolioCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioCurrency == null) {
        break missingId;
      }

      id = R.id.tvPortfolioPercentage;
      TextView tvPortfolioPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioPercentage == null) {
        break missingId;
      }

      id = R.id.tvPortfolioValue;
      TextView tvPortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedPeriod;
      TextView tvSelectedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPeriod == null) {
        break missingId;
      }

      id = R.id.tvTodayCurrency;
      TextView tvTodayCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCurrency == null) {
        break missingId;
      }

      id = R.id.tvTodayTitle;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayValue;
      TextView tvTodayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlCurrency;
      TextView tvTotalPnlCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPnlCurrency == null) {
        break missingId;
      }

      // Last of the 31 lookups. Reaching the return below means every child view was found.
      id = R.id.tvTotalPnlValue;
      TextView tvTotalPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPnlValue == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after every child is found. A tree with a missing child
      // reports that child first, and a complete tree whose root is another type fails with a
      // ClassCastException here.
      return new ActivityPnlDetailBinding((FrameLayout) rootView, cardInfo, cardTotalPnl,
          cbCompareBtc, chartCumulative, chartDaily, chartPortfolio, flLoading,
          ivPortfolioTrendIcon, ivTrendIcon, llBtcLegend, llBtcToggle, llContent,
          llPercentageBadge, llPeriodSelector, llPortfolioBadge, swipeRefreshLayout,
          tv7DayCurrency, tv7DayTitle, tv7DayValue, tvInfoDescription, tvInfoTitle,
          tvPercentageBadge, tvPortfolioCurrency, tvPortfolioPercentage, tvPortfolioValue,
          tvSelectedPeriod, tvTodayCurrency, tvTodayTitle, tvTodayValue, tvTotalPnlCurrency,
          tvTotalPnlValue);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, for the message.
    // For example, if tvTodayTitle is the first absent view, id still holds R.id.tvTodayTitle and
    // the message ends with that name, while tvTodayValue and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
