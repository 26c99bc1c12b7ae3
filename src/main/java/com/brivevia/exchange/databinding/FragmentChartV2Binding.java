/*
 * Gives typed access to the fragment_chart_v2 layout. It holds chart-style and resolution text
 * views, two image views, a lightweight-charts ChartsView and a ChartV2Tooltip. Each inflate
 * overload inflates the layout, can attach it, and passes the root to bind, which resolves each
 * child by id before calling the private constructor. llChart is not looked up: bind takes it from
 * the root itself, so llChart and getRoot() return the same object. If a required child is absent,
 * bind throws a NullPointerException naming the first missing id.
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
import com.brivevia.exchange.customView.chart.ChartV2Tooltip;
import com.tradingview.lightweightcharts.view.ChartsView;

public final class FragmentChartV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaTxt;

  @NonNull
  public final AppCompatTextView candleTxt;

  @NonNull
  public final ChartsView chartsView;

  @NonNull
  public final ChartV2Tooltip chartv2Tooltip;

  @NonNull
  public final AppCompatImageView fullScreenImg;

  @NonNull
  public final AppCompatImageView ivChartRealtime;

  @NonNull
  public final AppCompatTextView lineTxt;

  /**
   * Not a separate child: bind assigns it from the root, so it and rootView refer to the same
   * LinearLayoutCompat, and any change through one shows through the other.
   */
  @NonNull
  public final LinearLayoutCompat llChart;

  @NonNull
  public final AppCompatTextView resolution1dTxt;

  @NonNull
  public final AppCompatTextView resolution1hTxt;

  @NonNull
  public final AppCompatTextView resolution4hTxt;

  @NonNull
  public final AppCompatTextView resolutionMoreTxt;

  /**
   * Seven parameters share the AppCompatTextView type, and two share AppCompatImageView. A call
   * that swaps values within either group would compile and bind the wrong views, so the order in
   * bind must match this list.
   */
  private FragmentChartV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaTxt, @NonNull AppCompatTextView candleTxt,
      @NonNull ChartsView chartsView, @NonNull ChartV2Tooltip chartv2Tooltip,
      @NonNull AppCompatImageView fullScreenImg, @NonNull AppCompatImageView ivChartRealtime,
      @NonNull AppCompatTextView lineTxt, @NonNull LinearLayoutCompat llChart,
      @NonNull AppCompatTextView resolution1dTxt, @NonNull AppCompatTextView resolution1hTxt,
      @NonNull AppCompatTextView resolution4hTxt, @NonNull AppCompatTextView resolutionMoreTxt) {
    this.rootView = rootView;
    this.areaTxt = areaTxt;
    this.candleTxt = candleTxt;
    this.chartsView = chartsView;
    this.chartv2Tooltip = chartv2Tooltip;
    this.fullScreenImg = fullScreenImg;
    this.ivChartRealtime = ivChartRealtime;
    this.lineTxt = lineTxt;
    this.llChart = llChart;
    this.resolution1dTxt = resolution1dTxt;
    this.resolution1hTxt = resolution1hTxt;
    this.resolution4hTxt = resolution4hTxt;
    this.resolutionMoreTxt = resolutionMoreTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's root and not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chart_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The resource ids here are mostly snake_case, while the fields are camelCase. Renaming an id
    // in the layout means updating the matching R.id reference in this method.
    missingId: {
      id = R.id.area_txt;
      AppCompatTextView areaTxt = ViewBindings.findChildViewById(rootView, id);
      if (areaTxt == null) {
        break missingId;
      }

      id = R.id.candle_txt;
      AppCompatTextView candleTxt = ViewBindings.findChildViewById(rootView, id);
      if (candleTxt == null) {
        break missingId;
      }

      id = R.id.charts_view;
      // The lookup returns whatever view has this id, and the assignment's declared type performs
      // the cast. A layout element of a different class therefore fails here with a
      // ClassCastException rather than taking the missing-view path.
      ChartsView chartsView = ViewBindings.findChildViewById(rootView, id);
      if (chartsView == null) {
        break missingId;
      }

      id = R.id.chartv2_tooltip;
      ChartV2Tooltip chartv2Tooltip = ViewBindings.findChildViewById(rootView, id);
      if (chartv2Tooltip == null) {
        break missingId;
      }

      id = R.id.full_screen_img;
      AppCompatImageView fullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImg == null) {
        break missingId;
      }

      id = R.id.ivChartRealtime;
      AppCompatImageView ivChartRealtime = ViewBindings.findChildViewById(rootView, id);
      if (ivChartRealtime == null) {
        break missingId;
      }

      id = R.id.line_txt;
      AppCompatTextView lineTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineTxt == null) {
        break missingId;
      }

      // No lookup and no null check, so llChart can never be the reported missing id. This cast
      // also throws a ClassCastException when the root is not a LinearLayoutCompat, before the
      // resolution views after it are checked.
      LinearLayoutCompat llChart = (LinearLayoutCompat) rootView;

      id = R.id.resolution_1d_txt;
      AppCompatTextView resolution1dTxt = ViewBindings.findChildViewById(rootView, id);
      if (resolution1dTxt == null) {
        break missingId;
      }

      id = R.id.resolution_1h_txt;
      AppCompatTextView resolution1hTxt = ViewBindings.findChildViewById(rootView, id);
      if (resolution1hTxt == null) {
        break missingId;
      }

      id = R.id.resolution_4h_txt;
      AppCompatTextView resolution4hTxt = ViewBindings.findChildViewById(rootView, id);
      if (resolution4hTxt == null) {
        break missingId;
      }

      id = R.id.resolution_more_txt;
      AppCompatTextView resolutionMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (resolutionMoreTxt == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as llChart.
      return new FragmentChartV2Binding((LinearLayoutCompat) rootView, areaTxt, candleTxt,
          chartsView, chartv2Tooltip, fullScreenImg, ivChartRealtime, lineTxt, llChart,
          resolution1dTxt, resolution1hTxt, resolution4hTxt, resolutionMoreTxt);
    }
    // Turns the failed integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
