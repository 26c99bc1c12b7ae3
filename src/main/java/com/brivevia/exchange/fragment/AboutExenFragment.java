/*
 * Shows a coin-locking screen that reads the user's stake limits from the server, draws up to
 * three lock slots and a balance band, and lets the user lock or unlock an amount by long-pressing
 * a slot. onCreateView loads the public competition, and setData, called from outside, either
 * fetches stake status or shows the logged-out layout. A long press opens a confirm dialog that
 * calls setStakeApiCall, whose reply redraws the slots through initLocksView. The login button
 * requests a login code and starts a three-minute CountDownTimer that polls getStakeStatusApiCall
 * every five seconds. Foreground state from onResume and onPause decides whether a timer that
 * finishes is applied now or replayed on the next resume.
 */
package com.brivevia.exchange.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.AboutExenCoinActivity;
import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.AccountEventBusHelperModel;
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.exenlock.ExenLockStepModel;
import com.brivevia.exchange.model.exenlock.ExenStakeResponseModel;
import com.brivevia.exchange.model.exenlock.GenerateB2BLoginCodeRequestModel;
import com.brivevia.exchange.model.exenlock.GenerateB2BLoginCodeResponseModel;
import com.brivevia.exchange.model.exenlock.StakeRequestModel;
import com.brivevia.exchange.model.exenlock.StakeResponseModel;
import com.brivevia.exchange.model.type.CompetitionStatusType;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.comparetor.ExenStakeLimitCashBackRateComparetor;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the server reply and the sorted step list between the status call and the long-press
 * dialogs, so these fields are the shared state for every lock and unlock action.
 */
public class AboutExenFragment extends Fragment {
    // region # ButterKnife binding section
    @BindView(R.id.exen_img)
    AppCompatImageView exenImg;

    @BindView(R.id.about_exen_text)
    AppCompatTextView aboutExenText;

    @BindView(R.id.exen_not_logged_layout)
    LinearLayoutCompat exenNotLoggedLayout;
    @BindView(R.id.exen_lock_layout)
    LinearLayoutCompat exenLockLayout;

    @BindView(R.id.lock_1_img)
    AppCompatImageView lock1Img;
    @BindView(R.id.lock_1_exen_amount_txt)
    AppCompatTextView lock1ExenAmountTxt;
    @BindView(R.id.lock_1_percentage_txt)
    AppCompatTextView lock1PercentageTxt;

    @BindView(R.id.lock_2_img)
    AppCompatImageView lock2Img;
    @BindView(R.id.lock_2_exen_amount_txt)
    AppCompatTextView lock2ExenAmountTxt;
    @BindView(R.id.lock_2_percentage_txt)
    AppCompatTextView lock2PercentageTxt;

    @BindView(R.id.lock_3_img)
    AppCompatImageView lock3Img;
    @BindView(R.id.lock_3_exen_amount_txt)
    AppCompatTextView lock3ExenAmountTxt;
    @BindView(R.id.lock_3_percentage_txt)
    AppCompatTextView lock3PercentageTxt;

    @BindView(R.id.exen_lock_status_description_txt)
    AppCompatTextView exenLockStatusDescriptionTxt;

    @BindView(R.id.avaible_exen_balance_txt)
    AppCompatTextView avaibleExenBalanceTxt;

    @BindView(R.id.total_exen_balance_txt)
    AppCompatTextView totalExenBalanceTxt;

    @BindView(R.id.login_to_exenpay_title_txt)
    AppCompatTextView loginToExenpayTitleTxt;
    @BindView(R.id.login_to_exenpay_btn)
    AppCompatButton loginToExenpayBtn;

    @BindView(R.id.about_exen_container)
    RelativeLayout aboutExenContainer;

    @BindView(R.id.exen_0_percent_txt)
    AppCompatTextView exen0PercentTxt;
    @BindView(R.id.exen_10_percent_txt)
    AppCompatTextView exen10PercentTxt;
    @BindView(R.id.exen_20_percent_txt)
    AppCompatTextView exen20PercentTxt;
    @BindView(R.id.exen_30_percent_txt)
    AppCompatTextView exen30PercentTxt;
    @BindView(R.id.exen_40_percent_txt)
    AppCompatTextView exen40PercentTxt;
    @BindView(R.id.exen_50_percent_txt)
    AppCompatTextView exen50PercentTxt;

    @BindView(R.id.exen_0_amount_txt)
    AppCompatTextView exen0AmountTxt;
    @BindView(R.id.exen_10_amount_txt)
    AppCompatTextView exen10AmountTxt;
    @BindView(R.id.exen_20_amount_txt)
    AppCompatTextView exen20AmountTxt;
    @BindView(R.id.exen_30_amount_txt)
    AppCompatTextView exen30AmountTxt;
    @BindView(R.id.exen_50_amount_txt)
    AppCompatTextView exen50AmountTxt;
    @BindView(R.id.exen_100_amount_txt)
    AppCompatTextView exen100AmountTxt;

    @BindView(R.id.competition_name_txt)
    TextView competitionNameTxt;

    @BindView(R.id.competition_status_txt)
    TextView competitionStatusTxt;

    @BindView(R.id.competitions_layout)
    LinearLayoutCompat competitionsLayout;

    // endregion

    View rootView;
    /**
     * Released nowhere in the shown code; it is the handle ButterKnife returns for the bindings
     * made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Sorted step list rebuilt by each initLocksView call; index 0 to 2 map to the three lock rows
     * and to the positions passed to the dialogs.
     */
    List<ExenLockStepModel> exenLockStepList = new ArrayList<>();
    /**
     * Last stake-status reply; the dialogs read its customer balance and setStakeApiCall writes
     * the new balance back into it before redrawing.
     */
    ExenStakeResponseModel exenStakeResponseModelGlobal = null;

    /**
     * Elapsed-realtime stamp of the last accepted login-button press, used for a 3000 ms debounce.
     */
    long lastClickTime = 0;

    /**
     * Non-null only while a login wait is running; startTimer creates a timer only when this is
     * null, so a second press during the wait does not stack timers.
     */
    CountDownTimer countDownTimer;
    /**
     * Set true in onResume and false in onPause; timer ticks, startTimer and onTimerFinish skip UI
     * work while it is false.
     */
    private Boolean isAppForeGround = true;

    /**
     * Set when the timer finishes while paused, so onResume can re-enable the login button that
     * onTimerFinish could not touch.
     */
    private Boolean isTimerFinishInBackground = false;

    public AboutExenFragment() {

    }

    /**
     * Registration is repeated here because onPause unregisters; without it no account events
     * would arrive after returning from the background. A finish recorded while paused is replayed
     * once and then cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isAppForeGround = true;
        if (isTimerFinishInBackground) {
            onTimerFinish();
            isTimerFinishInBackground = false;
        }
    }

    /**
     * Registering before super.onStart means the sticky account event can be delivered as soon as
     * the fragment starts.
     */
    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    /**
     * Unregisters from the bus and marks the fragment as background, so events posted while paused
     * are not handled until the next resume, apart from the sticky one redelivered then.
     */
    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();

        isAppForeGround = false;
    }

    /**
     * Sticky, so the latest posted account event is delivered again on each registration. It
     * refreshes both balance labels and the band highlight from StaticData on the UI thread.
     */
    @Subscribe(sticky = true)
    public void onEvent(AccountEventBusHelperModel accountEventBusHelperModel) {
        if (getActivity() == null)
            return;

        // getActivity is checked again inside the runnable because the fragment can be detached
        // between posting and running it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null)
                    return;

                avaibleExenBalanceTxt.setText(StaticData.availableExenBalance + " " + Constant.BRIVEVIA_COIN_NAME);
                totalExenBalanceTxt.setText(StaticData.totalExenBalance + " " + Constant.BRIVEVIA_COIN_NAME);

                String customerBalanceTxt = StaticData.totalExenBalance;
                // A comma decimal separator is turned into a dot before parsing, so "25,5" becomes
                // 25.5f, which selectExenPercentLayout puts in the 20 to 30 band.
                float customerBalanceFloat = Float.parseFloat(customerBalanceTxt.trim().replace(",", "."));

                selectExenPercentLayout(customerBalanceFloat);
            }
        });
    }

    /**
     * Binds the views, then starts the public competition request and fills the about text with
     * the long coin name; stake data is loaded later through setData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about_exen, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        getCompetitionsPublic(getContext());

        aboutExenText.setText(String.format(getString(R.string.about_exen_coin), Constant.BRIVEVIA_COIN_NAME_LONG));

        return rootView;
    }

    /**
     * Signs and sends the stake-limit request and switches between the lock layout and the
     * not-logged layout. The signed text is api key + username + timestamp + "{}", hashed by
     * Constant.encode with the stored access token and upper-cased; the same timestamp string goes
     * to the client so both sides sign the same text. If encode throws, signature stays null and
     * the request is still enqueued. The spesificCoin argument is not read; the coin name constant
     * is sent instead.
     */
    private void getStakeStatusApiCall(Context context, String spesificCoin) {
        String serverCurrentTimeMillis = String.valueOf(System.currentTimeMillis());
        String text = (KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) +
                serverCurrentTimeMillis) + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(serverCurrentTimeMillis, signature).getStakeLimits(Constant.BRIVEVIA_COIN_NAME, "EXENPAY").enqueue(new BaseCallBack<ExenStakeResponseModel>() {
            @Override
            protected void onSuccess(ExenStakeResponseModel exenStakeResponseModel) {
                if (getActivity() != null) {
                    if (!getActivity().isFinishing()) {
                        if (exenStakeResponseModel != null) {
                            exenStakeResponseModel.getCustomerBalance();
                        }

                        // Saved before any branch so the long-press dialogs always see the latest
                        // reply, including its customer balance.
                        exenStakeResponseModelGlobal = exenStakeResponseModel;

                        // When the server reports the account as logged in, any running login wait
                        // ends here. Because the timer's five-second poll calls this method, a
                        // poll that sees the login cancels the countdown and restores the enabled
                        // button.
                        if (exenStakeResponseModel.isExenpayLogged()) {
                            exenLockLayout.setVisibility(View.VISIBLE);
                            exenNotLoggedLayout.setVisibility(View.GONE);

                            initLocksView(exenStakeResponseModel);
                            initLongClicks();

                            // Cancelling and clearing the timer lets a later login press create a
                            // new one in startTimer.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }

                            loginToExenpayBtn.setVisibility(View.VISIBLE);
                            loginToExenpayBtn.setEnabled(true);
                            loginToExenpayBtn.setClickable(true);
                            loginToExenpayBtn.setTextColor(getResources().getColor(R.color.white));
                            loginToExenpayBtn.setBackground(getResources().getDrawable(R.drawable.buy_order_shape));
                            loginToExenpayBtn.setText(getString(R.string.login_to_exenpay));
                        } else {
                            exenNotLoggedLayout.setVisibility(View.VISIBLE);
                            exenLockLayout.setVisibility(View.GONE);
                            initNotLoggedView(exenStakeResponseModel);
                        }
                    }
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

                Constant.showExceptionDialog(context, message);
            }
        });
    }

    /**
     * Entry point for filling the screen once the caller decides to. For a logged-in user it fires
     * the stake request and, without waiting for it, draws balances and the band from StaticData;
     * otherwise it hides the login title and button and shows the not-logged layout.
     */
    public void setData() {
        if (AccountUtils.isLoggedInUser()) {
            getStakeStatusApiCall(getContext(), Constant.BRIVEVIA_COIN_NAME);

            avaibleExenBalanceTxt.setText(StaticData.availableExenBalance + " " + Constant.BRIVEVIA_COIN_NAME);
            totalExenBalanceTxt.setText(StaticData.totalExenBalance + " " + Constant.BRIVEVIA_COIN_NAME);


            String customerBalanceTxt = StaticData.totalExenBalance;
            float customerBalanceFloat = Float.parseFloat(customerBalanceTxt.trim().replace(",", "."));

            selectExenPercentLayout(customerBalanceFloat);
        } else {
            loginToExenpayTitleTxt.setVisibility(View.GONE);
            loginToExenpayBtn.setVisibility(View.GONE);

            exenNotLoggedLayout.setVisibility(View.VISIBLE);
            exenLockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds exenLockStepList from the reply's limits map and draws rows 1 to 3. A null customer
     * balance counts as zero. Each map entry becomes a step model with the value passed first and
     * the key second, and the list is sorted with the cash-back-rate comparator, so row order
     * follows that comparator, not the map order. Only the first three steps are drawn: extra
     * steps are kept in the list but not shown, and rows past a shorter list keep their previous
     * text and image. A null limits map leaves the list empty and all rows unchanged.
     */
    private void initLocksView(ExenStakeResponseModel exenStakeResponseModel) {
        if (getContext() == null)
            return;

        // Cleared first so repeated calls, for example after each stake change, do not append
        // duplicate steps.
        exenLockStepList.clear();

        BigDecimal customerBalance = BigDecimal.ZERO;
        if (exenStakeResponseModel.getCustomerBalance() != null) {
            customerBalance = new BigDecimal(exenStakeResponseModel.getCustomerBalance());
        }

        String text = "";
        if (exenStakeResponseModel.getLimits() != null) {
            for (Map.Entry<String, String> entry : exenStakeResponseModel.getLimits().entrySet()) {
                exenLockStepList.add(new ExenLockStepModel(entry.getValue(), entry.getKey()));
            }
            Collections.sort(exenLockStepList, new ExenStakeLimitCashBackRateComparetor());

            // check customer balance
            if (exenLockStepList.size() > 0) {
                for (int i = 0; i < exenLockStepList.size(); i++) {

                    if (i == 0) {
                        // A row is active when its lock amount equals the whole customer balance.
                        // With a balance of 500 and steps of 250, 500 and 1000, only the second
                        // row gets the active ripple and the "Kilitli" label; the other two get
                        // the passive ripple and "Kilitle".
                        if (isBigdecimalsAreEqual(exenLockStepList.get(i).getLockAmount(), customerBalance)) {
                            text = exenLockStepList.get(i).getLockAmount() + " EXEN Kilitli";
                            lock1ExenAmountTxt.setText(text);
                            lock1PercentageTxt.setText("%" + exenLockStepList.get(i).getCashBackRate());
                            lock1Img.setBackgroundResource(R.drawable.ripple_lock_active);
                        } else {
                            text = exenLockStepList.get(i).getLockAmount() + " EXEN Kilitle";
                            lock1ExenAmountTxt.setText(text);
                            lock1PercentageTxt.setText("%" + exenLockStepList.get(i).getCashBackRate());
                            lock1Img.setBackgroundResource(R.drawable.ripple_lock_passive);
                        }
                    }

                    if (i == 1) {
                        if (isBigdecimalsAreEqual(exenLockStepList.get(i).getLockAmount(), customerBalance)) {
                            text = exenLockStepList.get(i).getLockAmount() + " EXEN Kilitli";
                            lock2ExenAmountTxt.setText(text);
                            lock2PercentageTxt.setText("%" + exenLockStepList.get(i).getCashBackRate());
                            lock2Img.setBackgroundResource(R.drawable.ripple_lock_active);
                        } else {
                            text = exenLockStepList.get(i).getLockAmount() + " EXEN Kilitle";
                            lock2ExenAmountTxt.setText(text);
                            lock2PercentageTxt.setText("%" + exenLockStepList.get(i).getCashBackRate());
                            lock2Img.setBackgroundResource(R.drawable.ripple_lock_passive);
                        }
                    }

                    if (i == 2) {
                        if (isBigdecimalsAreEqual(exenLockStepList.get(i).getLockAmount(), customerBalance)) {
                            text = exenLockStepList.get(i).getLockAmount() + " EXEN Kilitli";
                            lock3ExenAmountTxt.setText(text);
                            lock3PercentageTxt.setText("%" + exenLockStepList.get(i).getCashBackRate());
                            lock3Img.setBackgroundResource(R.drawable.ripple_lock_active);
                        } else {
                            text = exenLockStepList.get(i).getLockAmount() + " EXEN Kilitle";
                            lock3ExenAmountTxt.setText(text);
                            lock3PercentageTxt.setText("%" + exenLockStepList.get(i).getCashBackRate());
                            lock3Img.setBackgroundResource(R.drawable.ripple_lock_passive);
                        }
                    }
                }
            }
        }

    }

    /**
     * Compares by value with compareTo, which ignores scale, so 100 and 100.00 count as equal,
     * unlike BigDecimal.equals. Neither argument may be null.
     */
    private Boolean isBigdecimalsAreEqual(BigDecimal b1, BigDecimal b2) {
        if (b1.compareTo(b2) == 0) {
            return true;
        }

        return false;
    }

    private void initNotLoggedView(ExenStakeResponseModel exenStakeResponseModel) {

    }

    /**
     * Gives each of the three lock images a long-press handler that vibrates for 1000 ms and opens
     * the confirm dialog for row index 0, 1 or 2. Returning true consumes the press so no click
     * follows it.
     */
    private void initLongClicks() {
        lock1Img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    // Vibration errors are swallowed so a device without vibration still reaches
                    // the dialog.
                    VibrateUtils.vibrate(1000);
                } catch (Exception exception) {

                }

                showExenLockApproveAlert(0);
                return true;
            }
        });

        lock2Img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    VibrateUtils.vibrate(1000);
                } catch (Exception exception) {

                }
                showExenLockApproveAlert(1);
                return true;
            }
        });

        lock3Img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    VibrateUtils.vibrate(1000);
                } catch (Exception exception) {

                }
                showExenLockApproveAlert(2);
                return true;
            }
        });
    }

    /**
     * Requests a login code for the partner "EXENPAY" and starts the waiting countdown on success.
     * Presses less than 3000 ms apart are ignored: a press at 10000 ms elapsed followed by one at
     * 12000 ms gives 2000 < 3000, so the second returns early.
     */
    @OnClick(R.id.login_to_exenpay_btn)
    public void onLoginToExenpayBtnClicked() {

        if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        GenerateB2BLoginCodeRequestModel generateB2BLoginCodeRequestModel
                = new GenerateB2BLoginCodeRequestModel("EXENPAY");

        String serverCurrentTimeMillis = String.valueOf(System.currentTimeMillis());
        // Signed text is api key + username + timestamp + the request model's JSON, so the signed
        // body must match what the client sends.
        String text = (KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) +
                serverCurrentTimeMillis) + Constant.modelToJson(generateB2BLoginCodeRequestModel);
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(serverCurrentTimeMillis, signature).generateB2BLoginCode(generateB2BLoginCodeRequestModel).enqueue(new BaseCallBack<GenerateB2BLoginCodeResponseModel>() {
            @Override
            protected void onSuccess(GenerateB2BLoginCodeResponseModel generateB2BLoginCodeResponseModel) {
                // The response body is not read; success alone starts the countdown and the
                // polling.
                startTimer();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

                Constant.showExceptionDialog(getContext(), message);
            }
        });
    }

    /**
     * Chooses between locking and unlocking the step at position. Out-of-range positions return
     * without a dialog. If the current customer balance equals the step's lock amount, the unlock
     * dialog opens instead; otherwise confirming sends the step's cash-back rate string to
     * setStakeApiCall. With balance 0 and a 250 step, the lock dialog opens; with balance 250, the
     * unlock dialog opens.
     */
    private void showExenLockApproveAlert(int position) {
        if (exenLockStepList.size() <= position) {
            return;
        }

        BigDecimal customerBalance = BigDecimal.ZERO;
        // The lock amount is parsed from its string form here, so a non-numeric amount would throw
        // before any dialog is shown.
        BigDecimal lockedAmount = new BigDecimal(exenLockStepList.get(position).getLockAmountStr());

        if (exenStakeResponseModelGlobal.getCustomerBalance() != null) {
            customerBalance = new BigDecimal(exenStakeResponseModelGlobal.getCustomerBalance());
        }

        if (isBigdecimalsAreEqual(customerBalance, lockedAmount)) {
            showRemoveLockApproveAlet(position);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setMessage(exenLockStepList.get(position).getLockAmountStr() + " kilitlemek istediğinize emin misiniz?").setCancelable(false)
                .setPositiveButton(
                        "Evet",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                setStakeApiCall(exenLockStepList.get(position).getCashBackRateStr());
                            }
                        }).setNegativeButton(getString(R.string.iptal),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Confirms releasing the lock held at position; the message shows that step's amount and the
     * coin name, and confirming sends "0" to setStakeApiCall.
     */
    private void showRemoveLockApproveAlet(int position) {
        if (exenLockStepList.size() <= position) {
            return;
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Hesabınızda kilitli " + exenLockStepList.get(position).getLockAmountStr() + " " + Constant.BRIVEVIA_COIN_NAME + " bulunmaktadır. " + "Çözmek istediğinize emin misiniz?").setCancelable(false)
                .setPositiveButton(
                        "Evet",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                setStakeApiCall("0");
                            }
                        }).setNegativeButton(getString(R.string.iptal),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void setStakeApiCall(String limitValueString) {
        StakeRequestModel stakeRequestModel = new StakeRequestModel(limitValueString);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonString = gson.toJson(stakeRequestModel);
        String serverCurrentTimeMillis = String.valueOf(System.currentTimeMillis());
        String text = (KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) +
                serverCurrentTimeMillis) + jsonString;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(serverCurrentTimeMillis, signature).setStake(new StakeRequestModel(limitValueString)).enqueue(new BaseCallBack<StakeResponseModel>() {
            @Override
            protected void onSuccess(StakeResponseModel stakeResponseModel) {

                // The returned balance becomes the customer balance that initLocksView and the
                // dialogs compare against, so the redraw below marks the newly locked row, or no
                // row after an unlock.
                exenStakeResponseModelGlobal.setCustomerBalance(stakeResponseModel.getBalance());

                if (stakeResponseModel != null) {
                    stakeResponseModel.getBalance();
                }

                // Posts an empty PrivateSocketResponseModel on the default bus so subscribers
                // elsewhere can react to the stake change.
                EventBus.getDefault().post(new PrivateSocketResponseModel("", ""));

                initLocksView(exenStakeResponseModelGlobal);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

                // Dismisses a loading dialog that may have been shown elsewhere before showing the
                // error.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), message);
            }
        });
    }

    /**
     * Greys out and disables the login button and starts a 180000 ms countdown with 1000 ms ticks.
     * Nothing runs while the fragment is in the background. Both steps swallow exceptions, so a
     * missing activity or view leaves the button unchanged without crashing.
     */
    private void startTimer() {
        if (!isAppForeGround)
            return;

        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loginToExenpayBtn.setVisibility(View.VISIBLE);
                    loginToExenpayBtn.setEnabled(false);
                    loginToExenpayBtn.setClickable(false);
                    loginToExenpayBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
                    loginToExenpayBtn.setBackground(getResources().getDrawable(R.drawable.only_border_bg_gray));
                }
            });
        } catch (Exception e) {
        }

        try {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(180000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (getActivity() == null)
                            return;

                        // Integer division floors the value: 179400 ms left shows as 179 seconds.
                        long secondsLeft = millisUntilFinished / 1000;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || !isAppForeGround)
                                    return;

                                if (loginToExenpayBtn != null) {
                                    loginToExenpayBtn.setText(getString(R.string.tekrar_gonder) + " (" + secondsLeft + " sn)");
                                }

                                // refresh the stake status every 5 seconds while waiting
                                if (secondsLeft % 5 == 0) {
                                    getStakeStatusApiCall(getContext(), Constant.BRIVEVIA_COIN_NAME);
                                }
                            }
                        });
                    }

                    // The field is cleared before onTimerFinish so a later login press can start a
                    // new timer.
                    @Override
                    public void onFinish() {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        onTimerFinish();
                    }
                }.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Restores the enabled login button when the fragment is in the foreground; otherwise it
     * records the finish so onResume replays this method.
     */
    private void onTimerFinish() {
        try {
            if (getActivity() != null && isAppForeGround) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginToExenpayBtn.setVisibility(View.VISIBLE);
                        loginToExenpayBtn.setEnabled(true);
                        loginToExenpayBtn.setClickable(true);
                        loginToExenpayBtn.setTextColor(getResources().getColor(R.color.white));
                        loginToExenpayBtn.setBackground(getResources().getDrawable(R.drawable.buy_order_shape));
                        loginToExenpayBtn.setText(getString(R.string.login_to_exenpay));
                    }
                });
            }
            if (!isAppForeGround)
                isTimerFinishInBackground = true;
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the public competition without a signed client, passing -1, and shows its name and a
     * status label: COMPLETED in the passive colour, RUNNING in the accent colour, and any other
     * status as not started in yellow. The null check on the status view skips the update when
     * views are not bound.
     */
    private void getCompetitionsPublic(Context context) {
        Rest.getClient().getCompetitionsPublic(-1).enqueue(new BaseCallBack<CompetitionResponseModel>() {
            @Override
            protected void onSuccess(CompetitionResponseModel competitionResponseModel) {
                if (getActivity() == null)
                    return;

                if (competitionStatusTxt != null) {
                    if (competitionResponseModel.getStatus().equals(CompetitionStatusType.COMPLETED)) {
                        competitionStatusTxt.setText(getContext().getString(R.string.tamamlandi_));
                        competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.bottomPassive));
                    } else if (competitionResponseModel.getStatus().equals(CompetitionStatusType.RUNNING)) {
                        competitionStatusTxt.setText(getContext().getString(R.string.yarisma_aktif));
                        competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                    } else {
                        competitionStatusTxt.setText(getContext().getString(R.string.yarisma_baslamadi));
                        competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.withDrawYellow));
                    }

                    competitionNameTxt.setText(competitionResponseModel.getCompetitionName());
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Opens the coin description screen.
     */
    @OnClick(R.id.about_exen_img)
    public void onAboutExenClicked() {
        AboutExenCoinActivity.start(getContext());
    }

    /**
     * Opens the competitions screen from the competition summary row.
     */
    @OnClick(R.id.competitions_layout)
    public void onCompetitionsLayoutClicked() {
        CompetitionsActivity.start(getContext());
    }

    /**
     * Highlights exactly one of six band labels and sets the rest passive. Bands are below 10, 10
     * to under 20, 20 to under 30, 30 to under 50, 50 to under 100, and 100 or more. For example
     * 75.0 falls in 50 to under 100 and activates the fifth label, and 9.99 activates the first. A
     * NaN balance fails every test and leaves all six passive.
     */
    private void selectExenPercentLayout(float customerBalanceFloat) {
        int layout0Int = R.drawable.ripple_exen_percent_passive;
        int layout10Int = R.drawable.ripple_exen_percent_passive;
        int layout20Int = R.drawable.ripple_exen_percent_passive;
        int layout30Int = R.drawable.ripple_exen_percent_passive;
        int layout40Int = R.drawable.ripple_exen_percent_passive;
        int layout50Int = R.drawable.ripple_exen_percent_passive;

        if (customerBalanceFloat < 10) {
            layout0Int = R.drawable.ripple_exen_percent_active;
        } else if (customerBalanceFloat >= 10 && customerBalanceFloat < 20) {
            layout10Int = R.drawable.ripple_exen_percent_active;
        } else if (customerBalanceFloat >= 20 && customerBalanceFloat < 30) {
            layout20Int = R.drawable.ripple_exen_percent_active;
        } else if (customerBalanceFloat >= 30 && customerBalanceFloat < 50) {
            layout30Int = R.drawable.ripple_exen_percent_active;
        } else if (customerBalanceFloat >= 50 && customerBalanceFloat < 100) {
            layout40Int = R.drawable.ripple_exen_percent_active;
        } else if (customerBalanceFloat >= 100) {
            layout50Int = R.drawable.ripple_exen_percent_active;
        }

        exen0PercentTxt.setBackgroundResource(layout0Int);
        exen10PercentTxt.setBackgroundResource(layout10Int);
        exen20PercentTxt.setBackgroundResource(layout20Int);
        exen30PercentTxt.setBackgroundResource(layout30Int);
        exen40PercentTxt.setBackgroundResource(layout40Int);
        exen50PercentTxt.setBackgroundResource(layout50Int);
    }
}
