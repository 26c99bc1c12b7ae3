/*
 * Shows the user's tiered trading-reward status. It makes signed REST calls for a configuration
 * and for the user's feature result, then fills text labels, a half-pie progress chart and a month
 * grid, and lets the user submit a burn request for the current month. onCreate fires the
 * configuration and feature requests back to back, so their responses can arrive in either order.
 * The configuration response sets isItemClickable, but the month adapter reads that flag only when
 * it is built, so the configuration callback triggers another feature fetch if an adapter already
 * exists. Each request signs its payload the same way, and a successful burn re-fetches features
 * to redraw the screen.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.tierRewardSystem.TierRewardMonthAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.CustomStapperView;
import com.brivevia.exchange.databinding.DialogTierRewardSuccessBinding;
import com.brivevia.exchange.fragment.popup.BurnExenDialog;
import com.brivevia.exchange.fragment.popup.BurnExenSuccessDialog;
import com.brivevia.exchange.model.burnExen.BurnExenRequestModel;
import com.brivevia.exchange.model.burnExen.ConfRequestModel;
import com.brivevia.exchange.model.burnExen.Configuration;
import com.brivevia.exchange.model.tierRewardSystem.featuresResult.FeatureResultRequestModel;
import com.brivevia.exchange.model.tierRewardSystem.featuresResult.FeatureResultResponeModel;
import com.brivevia.exchange.model.tierRewardSystem.featuresResult.MonthsData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TierRewardSystemActivity extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.rvMonth)
    RecyclerView rvMonth;
    @BindView(R.id.firstChart)
    PieChart currentRewartChart;
    @BindView(R.id.tvCurrentReward)
    AppCompatTextView tvCurrentReward;
    @BindView(R.id.tvMonthlyReward)
    AppCompatTextView tvMonthlyReward;
    @BindView(R.id.tvPossibleReward)
    AppCompatTextView tvPossibleReward;
    @BindView(R.id.tvRequiredVolume)
    AppCompatTextView tvRequiredVolume;
    @BindView(R.id.rangeView)
    CustomStapperView rangeView;
    @BindView(R.id.tvRewardDetail)
    AppCompatTextView tvRewardDetail;
    @BindView(R.id.tvSelectedMonth)
    AppCompatTextView tvSelectedMonth;
    @BindView(R.id.tvSelectedMonthLevel)
    AppCompatTextView tvSelectedMonthLevel;
    @BindView(R.id.llLayout)
    LinearLayout myLayout;
    @BindView(R.id.tvPossibleBar)
    AppCompatTextView tvPossibleBar;
    @BindView(R.id.cvCompleteRewardsProgram)
    CardView cvCompleteRewardsProgram;

    private TierRewardMonthAdapter tierRewardMonthAdapter;
    /**
     * Passed to TierRewardMonthAdapter only at construction, so changing it later has no effect
     * until setupAdapter runs again. It stays false until the configuration response arrives.
     */
    private boolean isItemClickable = false;
    /**
     * Kept as a field so the dialog's own confirm callback can dismiss it after starting the burn
     * request.
     */
    BurnExenDialog burnExenDialog;
    /**
     * Set only from a non-null configuration response and read only for its end date.
     */
    private Configuration mConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tier_reward_system);
        ButterKnife.bind(this);
        setTitle(getString(R.string.tier_reward_system));
        // Opened before both requests. The feature response dismisses it on success or failure,
        // and the configuration path never dismisses it.
        Constant.showLoadingDialog(this);
        setupConfiguration();
        getUserFeatures();
        tierRewardDetail();
    }



    /**
     * Builds a fresh adapter on every call, so any click listener must be attached again after
     * this returns, as getUserFeatures does. The grid lays months out four per row.
     */
    private void setupAdapter(List<MonthsData> months) {
        tierRewardMonthAdapter = new TierRewardMonthAdapter(months,isItemClickable);
        rvMonth.setLayoutManager(new GridLayoutManager(this, 4));
        rvMonth.setAdapter(tierRewardMonthAdapter);
    }


    /**
     * Opens the reward program's help article with ACTION_VIEW, leaving the choice of browser to
     * the system.
     */
    private void tierRewardDetail() {
        tvRewardDetail.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://support.exchange.example/kb/articles/tier-reward-program"));
            startActivity(i);
        });


    }

    private void getUserFeatures() {

        // The same string is both part of the signed message and handed to Rest.getClient, so both
        // must come from this one value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        FeatureResultRequestModel featureResultRequestModel = new FeatureResultRequestModel();
        featureResultRequestModel.setFeatureCode("gradual_reward");

        Gson gson = new Gson();
        String payload = gson.toJson(featureResultRequestModel);


        // The signed message is apiKey, username, timestamp and the Gson JSON of the request,
        // joined in that order. Any change to the order or to the payload object changes the
        // signature.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + payload;
        String signature = null;
        try {
            // Keyed with the stored access token and uppercased. If encoding throws, the stack
            // trace is printed and the request still goes out with a null signature.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(timestamp, signature).getFeatureResult(featureResultRequestModel).enqueue(new BaseCallBack<FeatureResultResponeModel>() {
            @Override
            protected void onSuccess(FeatureResultResponeModel mResponse) {


                // Labels and chart are filled before the month flags are touched, because both
                // read only volumes, rewards and the current flag.
                populateUI(mResponse);
                populateCurrentChart(mResponse);

                // Preselects the month the server marks as current. A null current flag counts as
                // false, so months without it start unselected.
                for (int i = 0; i < mResponse.getMonthsDataList().size(); i++) {
                    if (mResponse.getMonthsDataList().get(i).getCurrent() != null) {
                        if (mResponse.getMonthsDataList().get(i).getCurrent())
                            mResponse.getMonthsDataList().get(i).setSelected(true);
                        else
                            mResponse.getMonthsDataList().get(i).setSelected(false);
                    } else
                        mResponse.getMonthsDataList().get(i).setSelected(false);
                }

                // The adapter is rebuilt here on each response, which is how a burn or a
                // configuration change refreshes the grid and picks up the latest isItemClickable.
                setupAdapter(mResponse.getMonthsDataList());

                // A tap on any month updates the selected-month labels and the selection. Only the
                // current month also opens the burn dialog, whose confirm callback starts the burn
                // request, shows the loader and closes the dialog.
                tierRewardMonthAdapter.setOnItemClickListener((monthsData, monthName, selected, isCurrent) -> {
                    if (isCurrent) {

                        burnExenDialog =  BurnExenDialog.newInstance(monthsData, (monthsData1, stage) -> {
                            setupBurnExen(monthsData1, stage);
                            Constant.showLoadingDialog(TierRewardSystemActivity.this);
                            burnExenDialog.dismiss();
                        });

                        burnExenDialog.show(getSupportFragmentManager(), "Burn EXEN Dialog");
                    }
                    // Locale.US with grouping and at most two decimals, so a volume of 12345.678
                    // is shown as "12,345.68".
                    NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
                    nf.setMaximumFractionDigits(2);
                    nf.setGroupingUsed(true);
                    String volume = nf.format(monthsData.getVolume());
                    tvSelectedMonth.setText(monthName + " " + getString(R.string.hacim) + ": " + volume + "₺");
                    // A month without a stage shows "-" in the level label instead of a stage
                    // name.
                    if (monthsData.getStage() != null) {
                        tvSelectedMonthLevel.setText(getString(R.string.monthly_level, monthName, monthsData.getStage()));
                    } else {
                        tvSelectedMonthLevel.setText(getString(R.string.monthly_level, monthName, "-"));
                    }

                    // Marks every entry whose month equals the tapped one as selected and clears
                    // the rest. The adapter holds this same list, so the flags are what it redraws
                    // from.
                    for (int i = 0; i < mResponse.getMonthsDataList().size(); i++) {
                        if (monthsData.getMonth() == mResponse.getMonthsDataList().get(i).getMonth()) {
                            mResponse.getMonthsDataList().get(i).setSelected(true);
                        } else {
                            mResponse.getMonthsDataList().get(i).setSelected(false);
                        }
                    }
                    // Refreshes only when the tapped month was not already selected. The whole
                    // range is redrawn so that the previously selected cell loses its highlight
                    // too.
                    if (!selected)
                        tierRewardMonthAdapter.notifyItemRangeChanged(0, tierRewardMonthAdapter.getItemCount());
                });

                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                // Dismisses the loader from onCreate or from a burn confirmation before showing
                // the server error.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(TierRewardSystemActivity.this,error);
            }

        });

    }

    /**
     * Posts the chosen stage together with the month and year of the tapped entry, signed the same
     * way as the feature request.
     */
    private void setupBurnExen(MonthsData monthsData, String stage) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        BurnExenRequestModel burnExenRequestModel = new BurnExenRequestModel(stage, monthsData.getMonth(),monthsData.getYear());

        Gson gson = new Gson();
        String payload = gson.toJson(burnExenRequestModel);


        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + payload;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).postBurnExen(burnExenRequestModel).enqueue(new BaseCallBack<Object>() {
            @Override
            protected void onSuccess(Object mResponse) {
                // Re-fetching rebuilds the labels, chart and grid from post-burn values. The
                // success dialog shows the stage that was burned.
                getUserFeatures();
                Constant.dissmisLoadingDialog();
                BurnExenSuccessDialog burnExenSuccessDialog = BurnExenSuccessDialog.newInstance(stage);
                burnExenSuccessDialog.show(getSupportFragmentManager(), "Burn Exen Success Dialoh");
            }

            @Override
            protected void onFailedWithStatusCode(String error, String statusCode) {
                super.onFailedWithStatusCode(error, statusCode);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(TierRewardSystemActivity.this,error);
                // This status code also triggers a feature re-fetch so the screen reflects the
                // server's state. Any other failure only shows the error.
                if(statusCode.equals("8053")){
                    getUserFeatures();
                }
            }
        });
    }

    /**
     * Shows a one-off informational dialog whose content comes from
     * DialogTierRewardSuccessBinding. ivClose is its only dismiss handler besides the default
     * dialog behavior.
     */
    private void showCustomPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        DialogTierRewardSuccessBinding dialogBinding = DialogTierRewardSuccessBinding.inflate(LayoutInflater.from(this));

        // The FrameLayout parent is what applies the margins set in these
        // FrameLayout.LayoutParams. At a density of 2.0, 16dp becomes 32px on each side.
        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Marginleri ayarlayın (16dp)
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        layoutParams.setMargins(margin, margin, margin, margin);

        dialogBinding.getRoot().setLayoutParams(layoutParams);

        frameLayout.addView(dialogBinding.getRoot());

        builder.setView(frameLayout);

        final AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null) {
            // A transparent window background leaves only the inflated layout visible, with the
            // margins showing through as empty space.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Returns true when the current moment is later than the parsed date string, that is, once
     * that date has passed. java.time requires API 26, so older devices take the SimpleDateFormat
     * path.
     */
    public static boolean isDateAfterToday(String futureDate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isDateAfterTodayOreo(futureDate);
        } else {
            return isDateAfterTodayLegacy(futureDate);
        }
    }

    /**
     * The inner SDK checks repeat the caller's guard. The pattern expects a numeric offset such as
     * +0300 after the seconds. isAfter compares instants, so the Istanbul zone used for now does
     * not change the result. A malformed string throws out of this method rather than returning
     * false.
     */
    private static boolean isDateAfterTodayOreo(String futureDate) {

        DateTimeFormatter formatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        }
        ZonedDateTime futureDateTime = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            futureDateTime = ZonedDateTime.parse(futureDate, formatter);
        }
        ZonedDateTime currentDate = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentDate = ZonedDateTime.now(ZoneId.of("Europe/Istanbul"));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return currentDate.isAfter(futureDateTime);
        }
        return false;
    }

    private static boolean isDateAfterTodayLegacy(String futureDate) {
        try {
            // Because the string carries its own offset, the zone set here does not change the
            // parsed instant.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            sdf.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
            Date future = sdf.parse(futureDate);
            Date now = new Date();

            sdf.setTimeZone(TimeZone.getDefault());
            // Formats and re-parses now in the default zone, which drops milliseconds, and then
            // compares it with the parsed date. Any parse error yields false.
            return sdf.parse(sdf.format(now)).after(future);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void setupConfiguration() {

        String timestamp = String.valueOf(System.currentTimeMillis());
        // Requests a single configuration entry by its numeric identifier and serializes it for
        // signing like the other calls.
        ConfRequestModel confRequestModel =new  ConfRequestModel(10275);
        Gson gson = new Gson();
        String payload = gson.toJson(confRequestModel);


        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + payload;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timestamp, signature).getConfiguration(confRequestModel).enqueue(new BaseCallBack<Configuration>() {
            @Override
            protected void onSuccess(Configuration mResponse) {

                if (mResponse != null) {
                    mConfiguration = mResponse;
                    // The configuration's end date decides whether month cells can be tapped and
                    // whether the completion banner is shown.
                    boolean isAfterToday = isDateAfterToday(mConfiguration.getConf().getEnd());
                    // While the end date has passed and the fixed cutoff has not, months stay
                    // unclickable and the banner appears. The popup shows only until the
                    // shared-preference flag is set.
                    if (isAfterToday && isBeforeJulyFirst()) {
                        isItemClickable = false;
                        cvCompleteRewardsProgram.setVisibility(View.VISIBLE);
                        boolean isShowDialog = SharedPrefUtil.getShowDialog();
                        if (!isShowDialog) {
                            showCustomPopup();
                            SharedPrefUtil.setShowDialog();
                        }
                    } else {
                        // Outside that window the flag is still set, so the popup cannot show on a
                        // later visit even after the window opens.
                        isItemClickable = true;
                        cvCompleteRewardsProgram.setVisibility(View.GONE);
                        SharedPrefUtil.setShowDialog();
                    }
                    // If the feature response already built the adapter with the earlier false
                    // flag, this re-fetch rebuilds it as clickable. If the adapter is still null,
                    // the pending feature response will read the new flag itself.
                    if (isItemClickable && tierRewardMonthAdapter != null) {
                        getUserFeatures();
                    }

                }

            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                Constant.showExceptionDialog(getApplicationContext(),error);
            }
        });

    }

    /**
     * True while the current time in the Istanbul zone is earlier than a fixed midnight cutoff.
     * The legacy branch parses that same instant from a literal with a +0300 offset and returns
     * false if parsing fails.
     */
    private boolean isBeforeJulyFirst() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZonedDateTime july1st2024 = ZonedDateTime.of(2024, 7, 1, 0, 0, 0, 0, ZoneId.of("Europe/Istanbul"));
            ZonedDateTime current = ZonedDateTime.now(ZoneId.of("Europe/Istanbul"));

            return current.isBefore(july1st2024);
        } else {
            // For Android versions below Oreo use SimpleDateFormat
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
                Date july1st2024 = sdf.parse("2024-07-01T00:00:00+0300");
                Date current = new Date();

                sdf.setTimeZone(TimeZone.getDefault());
                return sdf.parse(sdf.format(current)).before(july1st2024);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Draws a half donut. maxAngle 180 with rotation 180 gives a semicircle starting on the left,
     * and the negative bottom offset trims the empty lower half. Six fixed slices weighted 5, 5,
     * 5, 10, 25 and 50 (summing to 100) are labelled with reward thresholds.
     */
    private void populateCurrentChart(FeatureResultResponeModel mResponse) {
        currentRewartChart.setRotationEnabled(false);
        currentRewartChart.getDescription().setEnabled(false);
        currentRewartChart.setUsePercentValues(false);
        currentRewartChart.setDrawHoleEnabled(true);
        currentRewartChart.setUsePercentValues(false);
        currentRewartChart.setHoleRadius(50f);

        currentRewartChart.setHoleColor(ContextCompat.getColor(this, R.color.darkGrey2));
        currentRewartChart.setNoDataText("");
        currentRewartChart.getLegend().setEnabled(false);
        currentRewartChart.setEntryLabelColor(ContextCompat.getColor(this, R.color.white));

        currentRewartChart.setTransparentCircleRadius(0f);
        currentRewartChart.setDrawCenterText(false);

        currentRewartChart.setHighlightPerTapEnabled(false);

        currentRewartChart.setEntryLabelTextSize(12f);


        currentRewartChart.setMaxAngle(180f);
        currentRewartChart.setExtraOffsets(0f, 0f, 0f, -60f);
        currentRewartChart.setRotationAngle(180f);


        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(5, "50₺"));
        entries.add(new PieEntry(5, "100₺"));
        entries.add(new PieEntry(5, "150₺"));
        entries.add(new PieEntry(10, "300₺"));
        entries.add(new PieEntry(25, "1,000₺"));
        entries.add(new PieEntry(50, "2,000₺"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The current reward picks a band, and the band decides how many leading slices get a
        // highlight color. For example, 120 falls in 101 to 150, so the first three slices get
        // colorAccent and the last three colorPrimary. A reward of 0 supplies a single
        // colorPrimary entry, which the data set repeats across all slices.
        int currenrReawrd = mResponse.getCurrentReward();
        if (currenrReawrd == 0) {
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (currenrReawrd > 0 && currenrReawrd < 51) {
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (currenrReawrd >= 51 && currenrReawrd < 101) {
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (currenrReawrd >= 101 && currenrReawrd < 151) {
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (currenrReawrd >= 151 && currenrReawrd < 351) {
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (currenrReawrd >= 351 && currenrReawrd < 1001) {
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorAccent));
            colors.add(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (currenrReawrd >= 1001 && currenrReawrd < 2001) {
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
            colors.add(ContextCompat.getColor(this, R.color.chart_second_color));
        }


        dataSet.setDrawIcons(false);

        dataSet.setColors(colors);

        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(4f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // A value text size of 0 hides the numeric slice values, so only the threshold labels are
        // drawn.
        data.setValueTextSize(0f);
        currentRewartChart.setDrawEntryLabels(false);

        currentRewartChart.setData(data);

        currentRewartChart.setDrawEntryLabels(true);

        data.setValueTextColor(Color.BLACK);
        // X values (the threshold labels) are placed outside their slices.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        currentRewartChart.setEntryLabelColor(Color.WHITE);

        // Both listener methods are empty, and tap highlighting is disabled above, so selection
        // has no visible effect.
        currentRewartChart.setOnChartValueSelectedListener(this);
        currentRewartChart.invalidate();

    }


    /**
     * Formats rewards and volumes with Locale.US grouping and at most two decimals. possibleReward
     * is parsed from its string form, and currentReward is widened to double before formatting.
     */
    private void populateUI(FeatureResultResponeModel mResponse) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(2);
        nf.setGroupingUsed(true);

        String possibleReward = nf.format(Double.valueOf(mResponse.getPossibleReward().toString()));
        String currentReward = nf.format(Double.valueOf(mResponse.getCurrentReward()));

        String nextStageVolume = nf.format(mResponse.getNextStageVolume());
        tvPossibleReward.setText(getString(R.string.reward_available, possibleReward));
        tvRequiredVolume.setText(getString(R.string.volume_required_for_next_scale, nextStageVolume));
        tvCurrentReward.setText(getString(R.string.current_reward, currentReward));


        // Only months whose current flag is true update the monthly volume text and the range
        // view. If several are flagged, the last one wins; if none is, those views keep their
        // earlier content. setCurrentReward must run before setupStep so the steps use the new
        // volume.
        for (int i = 0; i < mResponse.getMonthsDataList().size(); i++) {
            if (Boolean.TRUE.equals(mResponse.getMonthsDataList().get(i).getCurrent())) {
                String monthlyVolume = nf.format(mResponse.getMonthsDataList().get(i).getVolume());
                tvMonthlyReward.setText(getString(R.string.monthly_volume, monthlyVolume));
                rangeView.setCurrentReward(mResponse.getMonthsDataList().get(i).getVolume());
                rangeView.setupStep();
            }
        }
    }

    /**
     * Required by OnChartValueSelectedListener and intentionally empty. Taps cannot highlight
     * slices because highlight-per-tap is turned off.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

}
