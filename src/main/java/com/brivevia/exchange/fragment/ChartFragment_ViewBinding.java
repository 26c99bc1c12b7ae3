/*
 * Binds a chart screen's ChartsView and six text views onto a ChartFragment and routes clicks from
 * those text views and a full-screen image to the fragment's handlers. The three resolution views
 * share one handler that receives the clicked view. The chart-style views and the full-screen
 * image each call their own no-argument handler. This object keeps its own references to all seven
 * clickable views so that unbind can detach their listeners after clearing the fragment's fields.
 * unbind throws if it is called a second time.
 */
package com.brivevia.exchange.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.tradingview.lightweightcharts.view.ChartsView;

public class ChartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChartFragment target;

  private View resolution1DTxtView;

  private View resolution4HTxtView;

  private View resolution1HTxtView;

  private View candleTxtView;

  private View lineTxtView;

  private View areaTxtView;

  /**
   * The full-screen image is held only here, because the fragment gets no field for it. This
   * reference is the only way unbind can reach it.
   */
  private View fullScreenImgView;

  public ChartFragment_ViewBinding(final ChartFragment target, View source) {
    this.target = target;

    View view;
    target.chartsView = Utils.findRequiredViewAsType(source, R.id.charts_view, "field 'chartsView'", ChartsView.class);
    // The three resolution lookups name the same method in their descriptions because all three
    // dispatch to onResolutionClicked.
    view = Utils.findRequiredView(source, R.id.resolution_1d_txt, "field 'resolution1DTxt' and method 'onResolutionClicked'");
    target.resolution1DTxt = Utils.castView(view, R.id.resolution_1d_txt, "field 'resolution1DTxt'", AppCompatTextView.class);
    resolution1DTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view through, since that argument is the only thing that tells the
        // three resolution views apart.
        target.onResolutionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.resolution_4h_txt, "field 'resolution4HTxt' and method 'onResolutionClicked'");
    target.resolution4HTxt = Utils.castView(view, R.id.resolution_4h_txt, "field 'resolution4HTxt'", AppCompatTextView.class);
    resolution4HTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResolutionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.resolution_1h_txt, "field 'resolution1HTxt' and method 'onResolutionClicked'");
    target.resolution1HTxt = Utils.castView(view, R.id.resolution_1h_txt, "field 'resolution1HTxt'", AppCompatTextView.class);
    resolution1HTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResolutionClicked(clicked);
      }
    });
    // The candle, line and area views each call a separate handler with no argument.
    view = Utils.findRequiredView(source, R.id.candle_txt, "field 'candleTxt' and method 'onCandleTxtClicked'");
    target.candleTxt = Utils.castView(view, R.id.candle_txt, "field 'candleTxt'", AppCompatTextView.class);
    candleTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCandleTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_txt, "field 'lineTxt' and method 'onLineTxtClicked'");
    target.lineTxt = Utils.castView(view, R.id.line_txt, "field 'lineTxt'", AppCompatTextView.class);
    lineTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLineTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_txt, "field 'areaTxt' and method 'onAreaTxtClicked'");
    target.areaTxt = Utils.castView(view, R.id.area_txt, "field 'areaTxt'", AppCompatTextView.class);
    areaTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAreaTxtClicked();
      }
    });
    // This view is found without a cast or a target field, so its description mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.full_screen_img, "method 'onViewClicked'");
    fullScreenImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing steps after the binding marks
    // itself cleared.
    ChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The full-screen image is absent here because it was never assigned to the fragment.
    target.chartsView = null;
    target.resolution1DTxt = null;
    target.resolution4HTxt = null;
    target.resolution1HTxt = null;
    target.candleTxt = null;
    target.lineTxt = null;
    target.areaTxt = null;

    // Removing each listener drops the captured fragment reference, so a surviving view can no
    // longer call into an unbound fragment.
    resolution1DTxtView.setOnClickListener(null);
    resolution1DTxtView = null;
    resolution4HTxtView.setOnClickListener(null);
    resolution4HTxtView = null;
    resolution1HTxtView.setOnClickListener(null);
    resolution1HTxtView = null;
    candleTxtView.setOnClickListener(null);
    candleTxtView = null;
    lineTxtView.setOnClickListener(null);
    lineTxtView = null;
    areaTxtView.setOnClickListener(null);
    areaTxtView = null;
    fullScreenImgView.setOnClickListener(null);
    fullScreenImgView = null;
  }
}
