/*
 * Binds R.layout.fragment_chart to typed references. inflate builds the tree, bind finds eight
 * child views by id beneath it, and the private constructor stores them with the
 * LinearLayoutCompat root. The fields hold a ChartsView, an AppCompatImageView and six
 * AppCompatTextViews. Nothing here sets their content, chart data or click handling, so that work
 * belongs to whoever holds the binding.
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
import com.tradingview.lightweightcharts.view.ChartsView;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaTxt;

  @NonNull
  public final AppCompatTextView candleTxt;

  /**
   * Looked up like the labels, so a missing chart view makes bind fail in the same way as a
   * missing text view. Loading or styling the chart is left to callers.
   */
  @NonNull
  public final ChartsView chartsView;

  @NonNull
  public final AppCompatImageView fullScreenImg;

  @NonNull
  public final AppCompatTextView lineTxt;

  @NonNull
  public final AppCompatTextView resolution1dTxt;

  @NonNull
  public final AppCompatTextView resolution1hTxt;

  @NonNull
  public final AppCompatTextView resolution4hTxt;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null once an
   * instance exists.
   */
  private FragmentChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaTxt, @NonNull AppCompatTextView candleTxt,
      @NonNull ChartsView chartsView, @NonNull AppCompatImageView fullScreenImg,
      @NonNull AppCompatTextView lineTxt, @NonNull AppCompatTextView resolution1dTxt,
      @NonNull AppCompatTextView resolution1hTxt, @NonNull AppCompatTextView resolution4hTxt) {
    this.rootView = rootView;
    this.areaTxt = areaTxt;
    this.candleTxt = candleTxt;
    this.chartsView = chartsView;
    this.fullScreenImg = fullScreenImg;
    this.lineTxt = lineTxt;
    this.resolution1dTxt = resolution1dTxt;
    this.resolution1hTxt = resolution1hTxt;
    this.resolution4hTxt = resolution4hTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below can do it. A given parent still shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: area, candle, chart, image, line, then the three resolution labels.
   * They stop at the first missing view. For example, if both charts_view and line_txt were
   * absent, id ends as R.id.charts_view, the later lookups never run, and only that name is
   * reported.
   */
  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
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
      ChartsView chartsView = ViewBindings.findChildViewById(rootView, id);
      if (chartsView == null) {
        break missingId;
      }

      id = R.id.full_screen_img;
      AppCompatImageView fullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImg == null) {
        break missingId;
      }

      id = R.id.line_txt;
      AppCompatTextView lineTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineTxt == null) {
        break missingId;
      }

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

      // The root is cast without a prior check, so a layout whose root isn't a LinearLayoutCompat
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentChartBinding((LinearLayoutCompat) rootView, areaTxt, candleTxt, chartsView,
          fullScreenImg, lineTxt, resolution1dTxt, resolution1hTxt, resolution4hTxt);
    }
    // Turns the failing int id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
