/*
 * Shows a market chart in a frameless dialog. newInstance packs the pair, view type, decimals and
 * ask/bid prices into arguments, and onCreateView reads them back and embeds a ChartFragment,
 * which asks this dialog to fetch data through its listener. apiCall requests candles from the
 * instant or pro endpoint and hands the body to the fragment, first replacing the newest close
 * with any price pushed through updateLastPrice. For the Pro type each call schedules the next one
 * 15 seconds later on a main-thread handler. onResume starts that loop, and onPause and
 * onDestroyView cancel it.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.FullScreenChartActivity;
import com.brivevia.exchange.activity.FullScreenChartInstantTradeActivity;
import com.brivevia.exchange.api.RestChart;
import com.brivevia.exchange.enums.ChartViewType;
import com.brivevia.exchange.fragment.ChartFragment;
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartDialog extends DialogFragment {
  private static final String ARG_CHART_VIEW_TYPE = "chart_view_type";
  private static final String ARG_BASE_COIN = "base_coin";
  private static final String ARG_COUNTER_COIN = "counter_coin";
  private static final String ARG_DECIMAL_PLACES = "decimal_places";
  private static final String ARG_ASK = "ask";
  private static final String ARG_BID = "bid";

  private ChartViewType mChartViewType;
  private String mBaseCoin;
  private String mCounterCoin;
  private int mDecimalPlaces;
  private float mAskPrice;
  private float mBidPrice;
  /**
   * Latest price from updateLastPrice. While it is null, responses pass through unchanged.
   */
  private String mLastPrice = null;

  private ChartFragment mChartFragment;
  /**
   * Bound to the main looper so that the delayed apiCall runs on the UI thread, where the fragment
   * is updated.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private Unbinder unbinder;

  public ChartDialog() {
    setStyle(STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
  }

  public static ChartDialog newInstance(ChartViewType chartViewType,
                                        String baseCoin, String counterCoin, int decimalPlaces,
                                        float askPrice, float bidPrice) {
    Bundle arguments = new Bundle();
    // The enum is stored by ordinal, so reordering the ChartViewType constants changes what an
    // existing bundle decodes to.
    arguments.putInt(ARG_CHART_VIEW_TYPE, chartViewType.ordinal());
    arguments.putString(ARG_BASE_COIN, baseCoin);
    arguments.putString(ARG_COUNTER_COIN, counterCoin);
    arguments.putInt(ARG_DECIMAL_PLACES, decimalPlaces);
    arguments.putFloat(ARG_ASK, askPrice);
    arguments.putFloat(ARG_BID, bidPrice);

    ChartDialog newInstance = new ChartDialog();
    newInstance.setArguments(arguments);

    return newInstance;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chart, container, false);
    unbinder = ButterKnife.bind(this, view);

    initArguments();
    initChartFragment();

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  private void initArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      // If the type key is missing, Pro is used. The index must match the ordinal written in
      // newInstance.
      mChartViewType = ChartViewType.values()[bundle.getInt(ARG_CHART_VIEW_TYPE, ChartViewType.Pro.ordinal())];
      mBaseCoin = bundle.getString(ARG_BASE_COIN);
      mCounterCoin = bundle.getString(ARG_COUNTER_COIN);
      mDecimalPlaces = bundle.getInt(ARG_DECIMAL_PLACES, 2);
      mAskPrice = bundle.getFloat(ARG_ASK, 0f);
      mBidPrice = bundle.getFloat(ARG_BID, 0f);
    }
  }

  private void initChartFragment() {
    // The symbol is the two coins joined by a slash, e.g. "A" and "B" give "A/B".
    mChartFragment = ChartFragment.newInstance(mBaseCoin + "/" + mCounterCoin, ChartViewType.Pro,
            mDecimalPlaces, mAskPrice, mBidPrice);

    mChartFragment.setChartListener(new ChartFragment.ChartListener() {
      @Override
      public void onApiCall() {
        apiCall();
      }

      @Override
      public void onFullScreenImgClicked() {
        if (getContext() != null) {
          switch (mChartViewType) {
            case Instant:
              FullScreenChartInstantTradeActivity.start(getContext(), mBaseCoin, mCounterCoin,
                      mDecimalPlaces, mAskPrice, mBidPrice, mChartFragment.getChartResolution(), mChartFragment.getChartType());
              break;
            case Pro:
              // The Pro full screen gets a URL built from the chart path, the uppercased language
              // and the saved market code, not from this dialog's coins.
              FullScreenChartActivity.start(getContext(), StaticLinkManager.getChartUrlPath()
                      + LanguageUtil.getLanguage().toUpperCase()
                      + "&market_code=" + SharedPrefUtil.getSelectedMarketCode().toUpperCase());
              break;
          }
        }
      }
    });

    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.fragmentContainerView, mChartFragment);
    fragmentTransaction.commit();
  }

  private void apiCall() {
    // Resolution and time window come from the fragment, so each request follows the range the
    // fragment currently shows.
    String mResolution = mChartFragment.getResolution();
    String mFrom = mChartFragment.getFromDate();
    String mTo = mChartFragment.getToDate();

    Call<ChartResponseModel> call;
    switch (mChartViewType) {
      case Instant:
        call = RestChart.getClient().instantChart(mBaseCoin, mCounterCoin,
                mResolution, mFrom, mTo);
        break;
      default:
        // The Pro endpoint takes the pair as one concatenated symbol, e.g. "A" and "B" give "AB";
        // the instant endpoint takes the two coins separately.
        call = RestChart.getClient().proChart(mBaseCoin + mCounterCoin,
                mResolution, mFrom, mTo);
        break;
    }

    call.enqueue(new Callback<ChartResponseModel>() {
      @Override
      public void onResponse(Call<ChartResponseModel> call, Response<ChartResponseModel> response) {
        // The response is dropped if the dialog is detached or the activity is finishing, so no
        // dead UI is updated. Unsuccessful responses and empty bodies are ignored too.
        if (getContext() != null && (getActivity() != null && !getActivity().isFinishing())
                && response.isSuccessful() && response.body() != null) {
          if (mChartFragment != null) {
            ChartResponseModel model = response.body();

            // With a live price, the last close is overwritten, e.g. closes ["1.0","1.2"] and a
            // last price of "1.25" become ["1.0","1.25"]. An empty list throws an index error,
            // which is caught, and the model is passed on unchanged.
            if (mLastPrice != null) {
              try {
                if (model.getC() != null) {
                  model.getC().set(model.getC().size() - 1, mLastPrice);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            mChartFragment.updateData(model);
          }
        }
      }

      @Override
      public void onFailure(Call<ChartResponseModel> call, Throwable t) {
      }
    });

    // Scheduling happens right after enqueue rather than on the response, so requests are 15 s
    // apart whatever the latency. Clearing first leaves only one pending call even when onApiCall
    // and the timer both fire.
    switch (mChartViewType) {
      case Pro:
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(this::apiCall, 15000);
        break;
      default:
        break;
    }
  }

  @Override
  public void onPause() {
    // Stops polling while the dialog is paused. onResume restarts it with an immediate call.
    mHandler.removeCallbacksAndMessages(null);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    apiCall();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Pending polls are cancelled before the views are released, so no scheduled call runs against
    // an unbound dialog.
    mHandler.removeCallbacksAndMessages(null);
    unbinder.unbind();
  }

  public void updateLastPrice(String lastPrice) {
    // Only a changed price is forwarded, e.g. "1.25" sent twice updates the fragment once. The
    // price is stored even before the fragment exists and is applied to later responses.
    if (mLastPrice == null || !mLastPrice.equals(lastPrice)) {
      mLastPrice = lastPrice;
      if (mChartFragment != null) {
        mChartFragment.updateLastDataByLastPrice(lastPrice);
      }
    }
  }
}
