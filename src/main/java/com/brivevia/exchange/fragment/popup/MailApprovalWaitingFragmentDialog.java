/*
 * Shows a waiting dialog that keeps asking the server to register this device for mobile access
 * until the mail approval lets that call succeed, then signs the user in. A Timer fires every 4000
 * ms, started in onStart or restarted in onResume after a pause. Each tick sends one request,
 * built once in onCreateView from keystore values and the stored device id. onPause cancels the
 * timer and clears the field, and onResume rebuilds it only when the field is null, so a single
 * timer polls while the dialog is shown. The first success in the foreground stores the token and
 * name, stops polling and opens CreatePinActivity, while failed answers are counted to unlock the
 * cancel text.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.CreatePinActivity;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.RequestModel.RegisterMobileAccessRequestModel;
import com.brivevia.exchange.model.ResponseModel.CommissionAndFeesParentResponseModel;
import com.brivevia.exchange.model.ResponseModel.MobileTokenResultModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MailApprovalWaitingFragmentDialog extends DialogFragment {


    @BindView(R.id.cancel_txt)
    TextView cancelTxt;

    Unbinder unbinder;

    /**
     * Window dialog taken in onStart, so it is null before the first onStart; the cancel
     * confirmation and completeProcess dismiss it.
     */
    Dialog dialogParent;
    /**
     * Built once per view from the username, secret key and API key in the keystore and the device
     * id in preferences; every poll sends this same object.
     */
    RegisterMobileAccessRequestModel registerMobileAccessRequestModel;
    /**
     * Counts failed answers and is never reset here. Each poll checks it before sending, so once
     * the sixth failure has come back, every later tick enables the cancel text.
     */
    private int serviceCounter = 0;
    /**
     * False between onPause and the next onResume. A success that arrives during that time is
     * dropped, and polling resumes on return.
     */
    private Boolean isAppForeGround = true;
    private Boolean isNeedDoProcess = false;
    /** Set by the first success: answers to polls still on the way then change nothing. */
    private boolean isCompleted = false;
    /**
     * Runs the polling ticks on its own background thread. onPause sets it to null, and that null
     * is how onResume knows polling must restart.
     */
    Timer pollingTimer;

    public static MailApprovalWaitingFragmentDialog newInstance() {
        return new MailApprovalWaitingFragmentDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mail_approval_waiting_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);
        registerMobileAccessRequestModel = new RegisterMobileAccessRequestModel(KeyStoreUtils.getValue(ConstantKeys.username), SharedPrefUtil.getFromPrefs(getActivity(), Constant.DEVICE_UNIQ_ID), KeyStoreUtils.getValue(ConstantKeys.secretKey), KeyStoreUtils.getValue(ConstantKeys.apiKey));
        // This timer never gets a task, because onStart cancels and replaces it before the first
        // poll.
        pollingTimer = new Timer();
        // The cancel text starts disabled, and only the failure count in
        // registerMobileAccessApiCall enables it.
        disableCancelTxt();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("BGERR", "on start  calıştı");
        isAppForeGround = true;
        dialogParent = getDialog();

        if (dialogParent != null) {
            dialogParent.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogParent.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back presses and outside taps can't close the dialog, so the only way out before
            // approval is the cancel text, which starts disabled.
            dialogParent.setCancelable(false);
        }

        // Poll the registration endpoint every 4 seconds until the mail approval arrives
        if (pollingTimer != null) {
            // A leftover timer is cancelled before the new one is scheduled, so it does not keep
            // polling beside it.
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;
            pollingTimer = new Timer();
            // A first delay of 0 sends the first request at once. After that, fixed-rate ticks
            // follow every 4000 ms and don't wait for the previous answer.
            pollingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    registerMobileAccessApiCall(getActivity(), registerMobileAccessRequestModel);
                }
            }, 0, 4000);
        } else {
            pollingTimer = new Timer();
            pollingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    registerMobileAccessApiCall(getActivity(), registerMobileAccessRequestModel);
                }
            }, 0, 4000);
        }
    }


    /**
     * Runs on the timer thread: it checks the failure count, then enqueues one registration
     * request whose callback either completes the login or counts a failure. Example: if the
     * answers to the first six ticks have all failed by the seventh tick, serviceCounter is 6, so
     * tick 7 calls enableCancelTxt and still sends its request.
     */
    private void registerMobileAccessApiCall(Context mContext, RegisterMobileAccessRequestModel registerMobileAccessRequestModel) {
        if (serviceCounter > 5) {
            enableCancelTxt();
        }
        Rest.getClient().registerMobileAccess(registerMobileAccessRequestModel)
                .enqueue(new BaseCallBack<MobileTokenResultModel>() {
                    @Override
                    protected void onSuccess(MobileTokenResultModel resultModel) {
                        Log.d("BGERRRR", "sccss");
                        // A success while paused is ignored rather than queued. The next onResume
                        // polls again and completes on the next success. Calls can overlap, so a
                        // success after completion is ignored too.
                        if (isAppForeGround && !isCompleted) {
                            completeProcess(resultModel);
                        } else {
                            Log.d("BGERRRR", "sccss back");
                        }
                    }

                    @Override
                    protected void onFailed(String errorModel) {
                        Log.d("BGERRRR", "err geldi " + errorModel);
                        serviceCounter++;
                        super.onFailed(errorModel);
                    }
                });
    }

    @Override
    public void onPause() {
        isAppForeGround = false;
        // Stops further ticks, though a request already sent still answers later. Nulling the
        // field is what makes onResume start a new timer.
        pollingTimer.cancel();
        pollingTimer = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isAppForeGround = true;
        // After a pause without a stop, onStart does not run again, so polling restarts here.
        if (pollingTimer == null) {
            pollingTimer = new Timer();
            pollingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    registerMobileAccessApiCall(getActivity(), registerMobileAccessRequestModel);
                }
            }, 0, 4000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so cancelTxt becomes null; the null checks in the
        // enable and disable runnables cover posts that run after this.
        unbinder.unbind();
    }

    @OnClick(R.id.cancel_txt)
    public void onViewClicked() {

        // Asks for confirmation first. Only the positive button closes this dialog, through the
        // window dialog saved in onStart; the negative one closes just the question.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.giris_iptal_eminmisiniz).setCancelable(false).setPositiveButton(R.string.evet, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                dialogParent.dismiss();
            }
        }).setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Greys out the cancel text. Both this method and enableCancelTxt skip the change when no
     * activity is attached or the screen is paused. They post to the UI thread because
     * enableCancelTxt is called from the timer thread.
     */
    private void disableCancelTxt() {
        if (getActivity() != null && isAppForeGround) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (cancelTxt != null) {
                        cancelTxt.setEnabled(false);
                        cancelTxt.setTextColor(getActivity().getResources().getColor(R.color.tabPassiveTextColor));
                    }
                }
            });

        }
    }

    /**
     * Makes the cancel text usable and gives it the error color. It is called on every poll once
     * serviceCounter is above 5, so it repeats on each later tick.
     */
    private void enableCancelTxt() {
        if (getActivity() != null && isAppForeGround) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (cancelTxt != null) {
                        cancelTxt.setEnabled(true);
                        cancelTxt.setClickable(true);
                        cancelTxt.setTextColor(getActivity().getResources().getColor(R.color.error));
                    }
                }
            });

        }
    }

    /**
     * Stores the answer's token and full name and marks login success in the keystore. It then
     * stops polling, reports the login to both event trackers and replaces the activity stack with
     * CreatePinActivity.
     */
    private void completeProcess(MobileTokenResultModel resultModel) {
        Log.d("BGERRRR", " compeltestart data geldi");
        isCompleted = true;
        KeyStoreUtils.setValue(ConstantKeys.accessToken, resultModel.getRegisterMobileAccessResponseModel().getMobileToken());
        KeyStoreUtils.setValue(ConstantKeys.loginSuccess, Constant.SUCCESS);
        KeyStoreUtils.setValue(ConstantKeys.fullName, resultModel.getRegisterMobileAccessResponseModel().getFullName());
        // The field stays non-null, so onResume alone won't restart polling, and isCompleted turns
        // away any answer still on the way.
        if (pollingTimer != null) {
            pollingTimer.cancel();
        }


        ObsalioEvents.login();
        AdjustEvents.login();

        if (getActivity() != null) {

            // Earlier screens are finished before the new one starts, so they are not left under
            // the PIN screen.
            ActivityUtils.finishAllActivities();
            Log.d("BGERRRR", "data geldi 1 ");
            Intent intent = new Intent(getActivity(), CreatePinActivity.class);
            intent.putExtra("isDetermine", true);
            startActivity(intent);
        } else {
            Log.d("BGERRRR", "data geldi 2 ");
            // With no activity attached, the application context starts the activity, and a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(MyApplication.getAppContext(), CreatePinActivity.class);
            intent.putExtra("isDetermine", true);
            MyApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        if (dialogParent != null) {
            // When finishAllActivities has finished the host, isFinishing() is true and this
            // dismiss is skipped.
            if (getActivity() != null && !getActivity().isFinishing()) {
                dialogParent.dismiss();
            }
        }
    }

    /**
     * Signs a request for the client's commissions. The message is API key + username + nonce +
     * the body "{}", encoded with the stored access token as key through Constant.encode, then
     * upper-cased. The nonce is the current time in milliseconds, so each call signs a different
     * message.
     */
    private void getCommissionsByClientApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        String jsonBody = "{}";
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + jsonBody;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).getCommissionsByClient()
                .enqueue(new BaseCallBack<CommissionAndFeesParentResponseModel>() {
                    @Override
                    protected void onSuccess(CommissionAndFeesParentResponseModel commissionAndFeesParentResponseModel) {
                        // Only a non-null answer with a non-null fee list replaces the shared copy
                        // in StaticData; otherwise the previous fees stay.
                        if (commissionAndFeesParentResponseModel != null && commissionAndFeesParentResponseModel.getFees() != null) {
                            StaticData.commissionsAndMinFeesResponseModels = commissionAndFeesParentResponseModel.getFees();
                        }
                    }

                    @Override
                    protected void onFailed(String errorModel) {
                        super.onFailed(errorModel);
                        Log.d("CommussionErr", errorModel);
                    }
                });
    }

}
