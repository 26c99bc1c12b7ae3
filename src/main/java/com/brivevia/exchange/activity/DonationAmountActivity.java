/*
 * Donation screen: it lists each crypto account line, lets the user enter an amount per currency,
 * values each amount in TRY from live bid prices and passes the chosen amounts to
 * DonationApproveActivity. onCreate reads the target account from the intent, builds the ticker
 * listener and fetches account lines through a signed REST call. Each line with a non-null balance
 * becomes an inflated row backed by a DonationAmountModel in mDonationAmountModels, which every
 * later step reads. onResume subscribes to the "TRY" resell ticker on the application's shared
 * socket, connecting first if needed, and onPause unsubscribes. Throttled ticker messages set each
 * model's bid and redraw its row and the total.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.DonationAmountModel;
import com.brivevia.exchange.model.DonationApproveModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DecimalDigitsInputFilter;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the rows and socket wiring for one donation target; the target's id, name and image come
 * in as extras and are only passed on to the approve screen.
 */
public class DonationAmountActivity extends BaseActivity {

    /**
     * Set by DonationAmountActivity_ViewBinding during onCreate; amountLayout receives one
     * inflated row per account line that has a balance.
     */
    @BindView(R.id.amount_layout)
    LinearLayoutCompat amountLayout;
    @BindView(R.id.total_try_balance_txt)
    AppCompatTextView totalTryBalanceTxt;
    @BindView(R.id.no_balance_txt)
    AppCompatTextView noBalanceTxt;
    @BindView(R.id.donation_card)
    CardView donationCard;
    @BindView(R.id.everything_donate_btn)
    AppCompatButton everythingDonateBtn;

    /**
     * Created once in initTRYSocketDataListener; the same instance goes to both on and off, so a
     * removal matches what was added.
     */
    private Emitter.Listener onTRYSocketDataListener;
    // This screen's connect/disconnect handlers on the shared socket and the handler its reconnect
    // loop runs on. onPause takes them off, so a screen that has left neither subscribes again nor
    // reconnects; onResume puts them back.
    private Emitter.Listener onTRYSocketConnectListener;
    private Emitter.Listener onTRYSocketDisconnectListener;
    private final Handler mReconnectHandler = new Handler(Looper.getMainLooper());
    /**
     * Latest parsed ticker rows; replaced as a whole, and only on the UI thread inside
     * runOnUiThread.
     */
    private final List<InstantTradeSocketResponseModel> mTryTickerList = new ArrayList<>();
    /**
     * Account lines from the last REST response; cleared before each refill so a repeated call
     * does not duplicate them.
     */
    private final List<MyAccountLinesReponseModel> mCryptoAccountLines = new ArrayList<>();
    /**
     * One model per inflated row, in row order; continue, donate-everything and the total all read
     * from this list.
     */
    private final List<DonationAmountModel> mDonationAmountModels = new ArrayList<>();

    /**
     * Extra keys shared by start and initExtras; both must use the same strings.
     */
    private static final String EXTRA_ACCOUNT_UID = "account_uid";
    private static final String EXTRA_ACCOUNT_NAME = "account_name";
    private static final String EXTRA_ACCOUNT_IMAGE = "account_image";

    /**
     * Falls back to 0 when the extra is absent; like the name and image, it is only forwarded to
     * DonationApproveActivity.
     */
    private Integer mAccountUid;
    private String mAccountName;
    private String mAccountImage;
    /**
     * SystemClock.elapsedRealtime of the last ticker message that passed the throttle; setting it
     * to 0 lets the next message through at once.
     */
    private long mLastTickerTime;

    /**
     * Starts this screen, packing the account's id, name and image under the keys initExtras reads
     * back.
     */
    public static void start(Context context,
                             Integer accountUid, String accountName, String accountImage) {
        Intent starter = new Intent(context, DonationAmountActivity.class);
        starter.putExtra(EXTRA_ACCOUNT_UID, accountUid);
        starter.putExtra(EXTRA_ACCOUNT_NAME, accountName);
        starter.putExtra(EXTRA_ACCOUNT_IMAGE, accountImage);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation_amount);
        ButterKnife.bind(this);

        setTitle(getString(R.string.donation));

        // The data listener must exist before onResume, which runs after onCreate and hands that
        // listener to the socket.
        initExtras();
        initTRYSocketDataListener();
        getCryptoAccountLinesApiCall();
    }

    private void initExtras(){
        Intent intent = getIntent();
        mAccountUid = intent.getIntExtra(EXTRA_ACCOUNT_UID, 0);
        mAccountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME);
        mAccountImage = intent.getStringExtra(EXTRA_ACCOUNT_IMAGE);
    }

    /**
     * The signed text is apiKey + username + timestamp + "{}", encoded with the access token as
     * key and upper-cased. The same timestamp string goes to Rest.getClient, so the two must
     * match. The loading dialog stays up until one of the callbacks dismisses it.
     */
    private void getCryptoAccountLinesApiCall() {
        Constant.showLoadingDialog(this);
        String timeNow = String.valueOf(System.currentTimeMillis());
        String requestString = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timeNow + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), requestString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timeNow, signature)
                .getCryptoAccountsLines()
                .enqueue(new BaseCallBack<AccountLinesApiResponseModel>() {
            @Override
            protected void onSuccess(AccountLinesApiResponseModel response) {
                // The dialog is always dismissed; closing screens skip all other UI work.
                Constant.dissmisLoadingDialog();
                if (isFinishing()) return;
                mCryptoAccountLines.clear();
                // A null response leaves the list empty, which leads to the no-balance state
                // below.
                if (response != null) {
                    mCryptoAccountLines.addAll(response.accountLines);
                }
                if (mCryptoAccountLines.size() > 0) {
                    initAmountLayout();
                } else {
                    configNoBalance();
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing()) return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(DonationAmountActivity.this, message);
            }
        });
    }

    /**
     * Lines whose balance is null get no row and no model, so mDonationAmountModels can be shorter
     * than mCryptoAccountLines.
     */
    private void initAmountLayout() {
        mDonationAmountModels.clear();
        for (MyAccountLinesReponseModel accountLines : mCryptoAccountLines) {
            if (accountLines.getBalance() != null) {
                addDonationAmount(accountLines);
            }
        }
    }

    /**
     * Inflates one row without attaching it and wires its icon, labels, text watcher and 100%
     * shortcut. It records a DonationAmountModel for the row and only then adds the row to
     * amountLayout at full width.
     */
    private void addDonationAmount(MyAccountLinesReponseModel accountLines) {
        View donationAmountView = getLayoutInflater().inflate(
                R.layout.frame_donation_amount, amountLayout, false);

        AppCompatImageView coinImage = donationAmountView.findViewById(R.id.coin_image);
        AppCompatTextView coinNameTxt = donationAmountView.findViewById(R.id.coin_name_txt);
        AppCompatTextView balanceTxt = donationAmountView.findViewById(R.id.balance_txt);
        AppCompatEditText amountEdt = donationAmountView.findViewById(R.id.amount_edt);
        AppCompatTextView tryTxt = donationAmountView.findViewById(R.id.try_txt);
        AppCompatTextView percent100Txt = donationAmountView.findViewById(R.id.percent_100_txt);
        
        // Picasso first tries its offline cache only; onError retries the same icon over the
        // network. A null or empty currency gets a plain colour instead.
        if (accountLines.getCurrency() != null && !accountLines.getCurrency().isEmpty()) {
            Picasso.with(this)
                    .load(StaticLinkManager.getCoinIconPath(accountLines.getCurrency()))
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(R.color.grey)
                    .error(R.color.grey)
                    .into(coinImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            Picasso.with(DonationAmountActivity.this)
                                    .load(StaticLinkManager.getCoinIconPath(accountLines.getCurrency()))
                                    .placeholder(R.color.grey)
                                    .error(R.color.grey)
                                    .into(coinImage);
                        }
                    });
        } else {
            coinImage.setImageResource(R.color.darkGrey2);
        }
        coinNameTxt.setText(accountLines.getCurrency());
        // The row shows the available balance, while the filter in initAmountLayout checks
        // getBalance.
        balanceTxt.setText(getDecimalFormat(accountLines.getAvailableBalance(),
                false));
        tryTxt.setText("≈ 0.00 TRY");

        // The model keeps this row's edit field and TRY label, so ticker updates can rewrite the
        // label without looking the views up again.
        DonationAmountModel donationAmountModel = new DonationAmountModel(
                accountLines.getCurrency(), accountLines.getAvailableBalance(), amountEdt, tryTxt);
        mDonationAmountModels.add(donationAmountModel);

        amountEdt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12)});
        amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty field recomputes this row's TRY value and an empty one resets its
                // label; either way the total is summed again over all rows.
                if (s != null && s.toString().length() > 0) {
                    updateDonationAmountView(donationAmountModel);
                } else {
                    tryTxt.setText("≈ 0.00 TRY");
                }
                updateTotalTryBalanceView();
            }
        });

        // Fills the field with the full available balance. The comma is swapped for a dot so "0,5"
        // parses as 0.5, and toPlainString turns 1E-8 into "0.00000001". Clearing and then
        // appending fires the text watcher, which updates the row and the total. If parsing fails
        // the field stays as it was, because the exception is thrown before setText.
        percent100Txt.setOnClickListener(v -> {
            if (accountLines.getAvailableBalance() != null && !accountLines.getAvailableBalance().isEmpty()) {
                try {
                    BigDecimal big =
                            new BigDecimal(accountLines.getAvailableBalance().replace(",", "."));
                    amountEdt.setText("");
                    amountEdt.append(big.toPlainString());
                    amountEdt.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        amountLayout.addView(donationAmountView,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Used when the account-lines response is null or empty: the message appears, and the entry
     * card and the donate-everything button are hidden.
     */
    private void configNoBalance() {
        noBalanceTxt.setVisibility(View.VISIBLE);
        donationCard.setVisibility(View.GONE);
        everythingDonateBtn.setVisibility(View.GONE);
    }

    /**
     * Formats a numeric string with English symbols, so the decimal mark is "." and grouping uses
     * "," whatever the device locale. Commas in the input become dots before parsing: "1234,5"
     * gives "1,234.50" with isTry and "1,234.5" without. Input that already has grouping, such as
     * "1,234.5", turns into "1.234.5", fails to parse and comes back unchanged. Null or empty
     * input gives "".
     */
    private String getDecimalFormat(String number, boolean isTry) {
        if (number != null && !number.isEmpty()) {
            try {
                DecimalFormat formatter = new DecimalFormat();
                DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
                formatter.setDecimalFormatSymbols(formatSymbols);
                formatter.setGroupingUsed(true);
                if (isTry) {
                    formatter.setMinimumFractionDigits(2);
                }
                // At most 16 fraction digits; TRY values also get at least 2.
                formatter.setMaximumFractionDigits(16);
                BigDecimal bigDecimal = new BigDecimal(number.replace(",", "."));
                return formatter.format(bigDecimal);
            } catch (Exception e) {
                e.printStackTrace();
                return number;
            }
        }
        return "";
    }

    /**
     * Collects every row whose field is non-empty and whose amount × bid is above zero. For
     * example, 0.5 at a bid of 200000 gives "0.5" and "100,000.00". The total passed on is the
     * label's shown text, with "≈" and "TRY" included.
     */
    @OnClick(R.id.continue_btn)
    public void onContinueButtonClicked() {
        List<DonationApproveModel> donationApproveModels = new ArrayList<>();
        for (DonationAmountModel donationAmountModel : mDonationAmountModels) {
            String cryptoAmount = getDecimalFormat(
                    donationAmountModel.getAmountEdt().getText().toString().trim(), false);
            BigDecimal cryptoAmountDecimal = donationAmountModel.getAmountDecimal()
                    .multiply(donationAmountModel.getBid());
            if (cryptoAmount.length() > 0 && cryptoAmountDecimal.compareTo(BigDecimal.ZERO) > 0) {
                String tryAmount = getDecimalFormat(cryptoAmountDecimal.toPlainString(), true);
                donationApproveModels.add(new DonationApproveModel(
                        donationAmountModel.getCurrency(), cryptoAmount, tryAmount));
            }
        }

        // With nothing to donate, the user stays here and sees a message instead of the approve
        // screen.
        if (donationApproveModels.isEmpty()) {
            Constant.showExceptionDialog(this, getString(R.string.no_donate_amount));
        } else {
            DonationApproveActivity.start(this, mAccountUid, mAccountName, mAccountImage,
                    false, donationApproveModels, totalTryBalanceTxt.getText().toString().trim());
        }
    }

    /**
     * Offers each row's whole available balance and ignores the fields. The total adds every row's
     * value, but only rows whose balance and value are both above zero are listed.
     */
    @OnClick(R.id.everything_donate_btn)
    public void onEverythingDonateButtonClicked() {
        List<DonationApproveModel> donationApproveModels = new ArrayList<>();
        BigDecimal totalTryBalance = BigDecimal.ZERO;
        for (DonationAmountModel donationAmountModel : mDonationAmountModels) {
            BigDecimal availableBalance = donationAmountModel.getAvailableBalance();
            BigDecimal tryBalance = availableBalance.multiply(donationAmountModel.getBid());
            totalTryBalance = totalTryBalance.add(tryBalance);
            
            String cryptoAmount = getDecimalFormat(availableBalance.toPlainString(), false);
            String tryAmount = getDecimalFormat(tryBalance.toPlainString(), true);
            
            if (availableBalance.compareTo(BigDecimal.ZERO) > 0
                    && tryBalance.compareTo(BigDecimal.ZERO) > 0) {
                donationApproveModels.add(new DonationApproveModel(
                        donationAmountModel.getCurrency(), cryptoAmount, tryAmount));
            }
        }

        // Passes true here, where the continue path passes false, and formats the total in the
        // same "≈ … TRY" form as the label.
        DonationApproveActivity.start(this, mAccountUid, mAccountName, mAccountImage,
                true, donationApproveModels,
                String.format("≈ %s TRY", getDecimalFormat(totalTryBalance.toPlainString(), true)));
    }

    /**
     * Runs only on a connected socket. The data listener is taken off before it is put back, so
     * repeated calls leave one registration; then the "TRY" ticker is requested. An ack of "200"
     * clears the throttle, and any other ack closes the loader and shows an error dialog.
     */
    private void emitTRYTicker() {
        if (getApplication() != null && getSocketInstantce() != null && getSocketInstantce().connected()) {
            if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0) {
                getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
            }
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener);
            getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER,
                    "TRY",
                    new Ack() {
                        @Override
                        public void call(Object... args) {
                            if (args[0].toString().equals("200")) {
                                mLastTickerTime = 0;
                            } else {
                                Constant.dissmisLoadingDialog();
                                Constant.showExceptionDialog(
                                        DonationAmountActivity.this,
                                        getString(R.string.baglanti_saglanamadi)
                                );
                            }
                        }
                    });
        }
    }

    /**
     * Calling off() with no arguments clears every listener on the shared socket, this screen's
     * data listener included, before the handlers below are added, so they do not stack across
     * calls. The connect and disconnect handlers are kept in fields so onPause can remove exactly
     * them. The data listener comes back through emitTRYTicker when "connect" fires.
     */
    private void connectTRYTickerSocket() {
        Socket socket = getSocketInstantce();
        if (socket == null) return;
        socket.off();
        socket.on("connect", onTRYSocketConnectListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                emitTRYTicker();
            }
        }).on("disconnect", onTRYSocketDisconnectListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // After 2 s, then every 4 s, reconnects while the app is in the foreground and the
                // socket is still disconnected. The loop ends once either condition fails or the
                // screen pauses, and each disconnect starts a new loop.
                mReconnectHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppUtils.isAppForeground() && !getSocketInstantce().connected()
                                && AppUtils.isAppForeground()) {
                            getSocketInstantce().connect();
                            mReconnectHandler.postDelayed(this, 4000);
                        }
                    }
                }, 2000);
            }
        }).on("error", new Emitter.Listener() {
            // Errors and failed connects reach empty handlers and are ignored by this screen.
            @Override
            public void call(Object... args) {
            }
        }).on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
            }
        });
        // Once connected, the "connect" handler subscribes to the ticker.
        socket.connect();
    }

    /**
     * The socket belongs to MyApplication, so every screen calling this gets one shared instance;
     * it may be null, which the callers check.
     */
    private Socket getSocketInstantce() {
        return ((MyApplication) getApplication()).getTRYTickerSocket();
    }

    /**
     * Builds the data listener only once. It runs off the UI thread and drops any message that
     * arrives within 666 ms of the last accepted one. It parses the payload as a JSON array of
     * string arrays and keeps rows with at least seven fields. Then it swaps the ticker list and
     * refreshes the rows on the UI thread.
     */
    private void initTRYSocketDataListener() {
        if (onTRYSocketDataListener == null) {
            onTRYSocketDataListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    if (isFinishing())
                        return;
                    if (SystemClock.elapsedRealtime() - mLastTickerTime < 666) {
                        return;
                    }
                    // The time is stamped before parsing, so a payload that fails to parse still
                    // counts toward the throttle.
                    mLastTickerTime = SystemClock.elapsedRealtime();

                    try {
                        Gson gson = new Gson();
                        Type CRYPTO_CURRENCIES_ARRAY_LIST_RESELL_ORDERS_TYPE = new TypeToken<List<List<String>>>() {
                        }.getType();
                        List<List<String>> allTickersList = gson.fromJson(String.valueOf(args[0]),
                                CRYPTO_CURRENCIES_ARRAY_LIST_RESELL_ORDERS_TYPE);
                        List<InstantTradeSocketResponseModel> tempList = new ArrayList<>();
                        InstantTradeSocketResponseModel tempObj;
                        for (List<String> list : allTickersList) {
                            if (list.size() > 6) {
                                tempObj = new InstantTradeSocketResponseModel(list);
                                tempList.add(tempObj);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTryTickerList.clear();
                                mTryTickerList.addAll(tempList);
                                // The refresh depends on StaticData's account-line list, not on
                                // this screen's mCryptoAccountLines.
                                if (StaticData.getAccountLines().size() > 0) {
                                    updateDonationAmountViews();
                                }
                            }
                        });
                    } catch (Exception e) {
                        // A payload that cannot be parsed is dropped, and the last good ticker
                        // list stays in place.
                        e.printStackTrace();
                    }
                }
            };
        }
    }

    /**
     * For each row, the first ticker with the same currency code sets its bid and redraws it; rows
     * with no match keep their previous bid. The total is redrawn once at the end.
     */
    private void updateDonationAmountViews() {
        Log.d("DonationAmount", "updateDonationAmountViews: ");
        for (DonationAmountModel model : mDonationAmountModels) {
            for (InstantTradeSocketResponseModel ticker : mTryTickerList) {
                if (model.getCurrency() != null && model.getCurrency().equals(ticker.getCurrencyCode())) {
                    model.setBid(ticker.getBid());
                    updateDonationAmountView(model);
                    break;
                }
            }
        }
        updateTotalTryBalanceView();
    }

    /**
     * Worked case: an amount of 2 at a bid of 1500.5 gives 3001.0, shown as "≈ 3,001.00 TRY".
     */
    private void updateDonationAmountView(DonationAmountModel donationAmountModel) {
        String tryAmount = getDecimalFormat(donationAmountModel.getAmountDecimal()
                .multiply(donationAmountModel.getBid()).toPlainString(), true);
        donationAmountModel.getTryTxt().setText(String.format("≈ %s TRY", tryAmount));
    }

    /**
     * Sums amount × bid over every row, empty fields included, and writes the result in the same
     * "≈ … TRY" form.
     */
    private void updateTotalTryBalanceView() {
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (DonationAmountModel model : mDonationAmountModels) {
            totalAmount = totalAmount.add(model.getAmountDecimal().multiply(model.getBid()));
        }
        String totalAmountString = getDecimalFormat(totalAmount.toPlainString(), true);
        totalTryBalanceTxt.setText(String.format("≈ %s TRY", totalAmountString));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the ticker stays subscribed only while this screen is in front.
        subscribeTRYSocket();
    }

    /**
     * Subscribes at once on a connected socket; otherwise it connects, and the connect handler
     * then subscribes.
     */
    private void subscribeTRYSocket() {
        if (getSocketInstantce() == null) return;
        if (getSocketInstantce().connected()) {
            // The connect/disconnect handlers onPause took off go back on, so a later reconnect
            // subscribes again.
            if (onTRYSocketConnectListener != null) {
                getSocketInstantce().on("connect", onTRYSocketConnectListener)
                        .on("disconnect", onTRYSocketDisconnectListener);
            }
            // Subscribing here covers a socket that is already connected, where no connect event
            // will fire.
            emitTRYTicker();
        } else {
            connectTRYTickerSocket();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unSubscribeTRYSocket();
        // The shared socket outlives this screen, so its connect/disconnect handlers and
        // reconnect loop go too; subscribeTRYSocket puts the handlers back on resume.
        mReconnectHandler.removeCallbacksAndMessages(null);
        // The handler fields are null if connectTRYTickerSocket never ran, and then there is
        // nothing to remove.
        if (getSocketInstantce() != null && onTRYSocketConnectListener != null) {
            getSocketInstantce().off("connect", onTRYSocketConnectListener);
            getSocketInstantce().off("disconnect", onTRYSocketDisconnectListener);
        }
    }

    /**
     * Acts only when the data event has any listener at all. It removes this screen's listener and
     * asks the server to stop the "TRY" ticker, ignoring the ack.
     */
    private void unSubscribeTRYSocket() {
        if (getApplication() != null && getSocketInstantce() != null
                && getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size() > 0) {
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA,
                    onTRYSocketDataListener);
            getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER,
                    "TRY",
                    new Ack() {
                        @Override
                        public void call(Object... args) {
                        }
                    });
        }
    }
    
    /**
     * A RESULT_OK for request code 1 closes this screen as well; any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }
}
