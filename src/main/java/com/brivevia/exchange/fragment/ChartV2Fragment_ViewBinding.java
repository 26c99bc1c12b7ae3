/*
 * Connects a ChartV2Fragment to its inflated layout: the constructor finds each required view
 * under the given root, stores it in a field of the fragment, and attaches click listeners that
 * call the fragment's handler methods. The binding keeps its own references to every clickable
 * view so that unbind can later detach those listeners. unbind clears the fragment's view fields
 * and those listeners, and can run once per binding. A second call throws. Each lookup fails with
 * an exception when the id is absent from the layout or the view has the wrong type, so the
 * fragment never gets a half-filled set of views.
 */
package com.brivevia.exchange.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.chart.ChartV2Tooltip;
import com.tradingview.lightweightcharts.view.ChartsView;

public class ChartV2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; after that it is null, which is how unbind detects a
   * repeated call.
   */
  private ChartV2Fragment target;

  /**
   * This and the other view fields below are kept only so unbind can remove the click listener it
   * set on each view.
   */
  private View view7f0a073f;

  private View view7f0a0741;

  private View view7f0a0740;

  private View view7f0a0742;

  private View view7f0a01ae;

  private View view7f0a04ec;

  private View view7f0a00ec;

  private View view7f0a0395;

  /**
   * The source must be the root that contains every id looked up here; the first missing one
   * aborts construction with an exception.
   */
  public ChartV2Fragment_ViewBinding(final ChartV2Fragment target, View source) {
    this.target = target;

    View view;
    target.chartsView = Utils.findRequiredViewAsType(source, R.id.charts_view, "field 'chartsView'", ChartsView.class);
    // All four resolution views share onResolutionClicked and pass the clicked view, so the
    // fragment tells them apart by which view arrives.
    view = Utils.findRequiredView(source, R.id.resolution_1d_txt, "field 'resolution1DTxt' and method 'onResolutionClicked'");
    target.resolution1DTxt = Utils.castView(view, R.id.resolution_1d_txt, "field 'resolution1DTxt'", AppCompatTextView.class);
    view7f0a073f = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResolutionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.resolution_4h_txt, "field 'resolution4HTxt' and method 'onResolutionClicked'");
    target.resolution4HTxt = Utils.castView(view, R.id.resolution_4h_txt, "field 'resolution4HTxt'", AppCompatTextView.class);
    view7f0a0741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResolutionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.resolution_1h_txt, "field 'resolution1HTxt' and method 'onResolutionClicked'");
    target.resolution1HTxt = Utils.castView(view, R.id.resolution_1h_txt, "field 'resolution1HTxt'", AppCompatTextView.class);
    view7f0a0740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResolutionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.resolution_more_txt, "field 'resolutionMoreTxt' and method 'onResolutionClicked'");
    target.resolutionMoreTxt = Utils.castView(view, R.id.resolution_more_txt, "field 'resolutionMoreTxt'", AppCompatTextView.class);
    view7f0a0742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResolutionClicked(clickedView);
      }
    });
    // The candle, line and area views each call their own no-argument handler, so they need no
    // view check inside the fragment.
    view = Utils.findRequiredView(source, R.id.candle_txt, "field 'candleTxt' and method 'onCandleTxtClicked'");
    target.candleTxt = Utils.castView(view, R.id.candle_txt, "field 'candleTxt'", AppCompatTextView.class);
    view7f0a01ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCandleTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_txt, "field 'lineTxt' and method 'onLineTxtClicked'");
    target.lineTxt = Utils.castView(view, R.id.line_txt, "field 'lineTxt'", AppCompatTextView.class);
    view7f0a04ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLineTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_txt, "field 'areaTxt' and method 'onAreaTxtClicked'");
    target.areaTxt = Utils.castView(view, R.id.area_txt, "field 'areaTxt'", AppCompatTextView.class);
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAreaTxtClicked();
      }
    });
    // These three views are looked up and stored but get no click listener here.
    target.llChart = Utils.findRequiredViewAsType(source, R.id.llChart, "field 'llChart'", LinearLayoutCompat.class);
    target.chartv2Tooltip = Utils.findRequiredViewAsType(source, R.id.chartv2_tooltip, "field 'chartv2Tooltip'", ChartV2Tooltip.class);
    target.ivChartRealtime = Utils.findRequiredViewAsType(source, R.id.ivChartRealtime, "field 'ivChartRealtime'", AppCompatImageView.class);
    // The full-screen image gets only a listener and no fragment field, so this local reference is
    // the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.full_screen_img, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChartV2Fragment target = this.target;
    // A binding can be cleared only once; the target is nulled before the work below, so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding views of a layout that has been torn down.
    target.chartsView = null;
    target.resolution1DTxt = null;
    target.resolution4HTxt = null;
    target.resolution1HTxt = null;
    target.resolutionMoreTxt = null;
    target.candleTxt = null;
    target.lineTxt = null;
    target.areaTxt = null;
    target.llChart = null;
    target.chartv2Tooltip = null;
    target.ivChartRealtime = null;

    // Each listener captures the fragment, so clearing it breaks the view-to-fragment reference
    // before the stored view is dropped.
    view7f0a073f.setOnClickListener(null);
    view7f0a073f = null;
    view7f0a0741.setOnClickListener(null);
    view7f0a0741 = null;
    view7f0a0740.setOnClickListener(null);
    view7f0a0740 = null;
    view7f0a0742.setOnClickListener(null);
    view7f0a0742 = null;
    view7f0a01ae.setOnClickListener(null);
    view7f0a01ae = null;
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
