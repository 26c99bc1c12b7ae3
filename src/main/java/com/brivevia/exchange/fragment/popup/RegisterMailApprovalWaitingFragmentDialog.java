/*
 * Waits for the user to approve a sign-up by e-mail, polling the server every 4000 ms from a Timer
 * and moving on once a login reply succeeds. onCreateView prepares the timer and greys out the
 * cancel text; onStart and onResume schedule the polling, and onPause cancels it. Each tick runs
 * on the timer thread and enqueues loginAfterSignup. The first success stores the returned
 * credentials in the key store, fires analytics events, clears the activity stack and opens the
 * phone-number screen. serviceCounter is shared between the ticks and the callbacks; it counts
 * replies and unlocks the cancel text once it passes 8.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.AddMobilePhoneNumberActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.RequestModel.LoginAfterSignUpRequestModel;
import com.brivevia.exchange.model.RequestModel.RegisterMobileAccessRequestModel;
import com.brivevia.exchange.model.ResponseModel.LoginWithUserNameResultModel;
import com.brivevia.exchange.model.ResponseModel.MobileTokenResultModel;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterMailApprovalWaitingFragmentDialog extends DialogFragment {

    /**
     * Captured in onStart; the confirmation's positive button dismisses it, so cancelling relies
     * on onStart having run.
     */
    Dialog dialogParent;
    RegisterMobileAccessRequestModel registerMobileAccessRequestModel;
    /**
     * Null only between onPause and the next onStart or onResume, which use that null to decide
     * whether a new timer is needed.
     */
    Timer pollingTimer;
    /**
     * Incremented in both callbacks rather than when a poll starts, so it counts replies; it is
     * read on the timer thread.
     */
    private int serviceCounter=0;
    /** Set by the first successful poll, so only one reply moves on to the next screen. */
    private boolean approvalHandled=false;

    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    Unbinder unbinder;

    public RegisterMailApprovalWaitingFragmentDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mail_approval_waiting_fragment, container, false);
        unbinder=ButterKnife.bind(this,view);

        registerMobileAccessRequestModel = new RegisterMobileAccessRequestModel(KeyStoreUtils.getValue(ConstantKeys.username),
                SharedPrefUtil.getFromPrefs(getActivity(), Constant.DEVICE_UNIQ_ID),
                KeyStoreUtils.getValue(ConstantKeys.secretKey),
                KeyStoreUtils.getValue(ConstantKeys.apiKey)
        );
        pollingTimer = new Timer();
        // Cancel starts disabled and grey; it is the only way out because onStart makes the dialog
        // non-cancelable.
        disableCancelTxt();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialogParent = getDialog();
        if (null != dialogParent) {
            dialogParent.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogParent.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogParent.setCancelable(false);
        }

        // The timer from onCreateView is cancelled and purged before a fresh one is scheduled, so
        // only one schedule runs. After onStop, onPause has already nulled the field, and the else
        // branch does the same scheduling.
        if(pollingTimer!=null){
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;

            pollingTimer = new Timer();
            // Delay 0 polls at once, then every 4000 ms at a fixed rate; run executes on the
            // timer's background thread, not the UI thread.
            pollingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    loginApiCall(getActivity(),registerMobileAccessRequestModel);
                }
            }, 0, 4000);
        } else {
            pollingTimer = new Timer();
            pollingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    loginApiCall(getActivity(),registerMobileAccessRequestModel);
                }
            }, 0, 4000);
        }
    }

    private void loginApiCall(Context context, RegisterMobileAccessRequestModel model ){

        // Example: after nine replies serviceCounter is 9, so the next tick enables cancel. That
        // is roughly the tenth poll, or 36 s in if each reply returns within 4 s. Every later tick
        // enables it again.
        if (serviceCounter>8) {
            // after several polls the user may cancel waiting
            enableCancelTxt();
        }

        // The request uses the stored dummyValue and username plus the device id; enqueue returns
        // at once and the reply arrives later on BaseCallBack.
        Rest.getClient().loginAfterSignup(new LoginAfterSignUpRequestModel( KeyStoreUtils.getValue(ConstantKeys.dummyValue)
                ,  KeyStoreUtils.getValue(ConstantKeys.username)
                ,  SharedPrefUtil.getFromPrefs(context, Constant.DEVICE_UNIQ_ID))
        ).enqueue(new BaseCallBack<LoginWithUserNameResultModel>() {
            @Override
            protected void onSuccess(LoginWithUserNameResultModel loginWithUserNameResultModel) {
                // Requests enqueued by earlier ticks can still answer after the timer is
                // cancelled; this check drops those later successes so the stack is cleared and
                // the next screen opened once.
                if (approvalHandled) {
                    return;
                }
                approvalHandled = true;

                serviceCounter++;

                if (pollingTimer != null) {
                    pollingTimer.cancel();
                }
                KeyStoreUtils.setValue(ConstantKeys.username, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getUsername());
                KeyStoreUtils.setValue(ConstantKeys.apiKey, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getApiKey());
                KeyStoreUtils.setValue(ConstantKeys.secretKey, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getSecret());
                KeyStoreUtils.setValue(ConstantKeys.fullName, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getFullName());
                KeyStoreUtils.setValue(ConstantKeys.dummyValue, "0");

                // The access token and loginSuccess are stored only when the reply carries a
                // mobile token.
                if (loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getMobileToken()!=null){
                    KeyStoreUtils.setValue(ConstantKeys.accessToken, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getMobileToken());
                    KeyStoreUtils.setValue(ConstantKeys.loginSuccess, Constant.SUCCESS);
                }

                AdjustEvents.kycEmail();
                ObsalioEvents.kycSent("email");

                // All activities are finished before the phone-number screen starts, so it ends up
                // alone on the stack; getActivity() still serves as the launch context.
                ActivityUtils.finishAllActivities();
                AddMobilePhoneNumberActivity.start(getActivity(),true);
                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // Failures count toward the cancel threshold too, so a server that keeps refusing
                // still unlocks cancel.
                serviceCounter++;


                super.onFailed(message);
            }
        });

    }

    @Override
    public void onPause() {
        // Polling stops while the dialog is not in the foreground. onStart or onResume restarts
        // it with an immediate poll.
        pollingTimer.cancel();
        pollingTimer = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause without a stop, onStart does not run again, so polling restarts here.
        if (pollingTimer == null) {
            pollingTimer = new Timer();
            pollingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    loginApiCall(getActivity(),registerMobileAccessRequestModel);
                }
            }, 0, 4000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls cancelTxt, which is why both runnables check it; a poll after this
        // leaves the view alone.
        unbinder.unbind();
    }

    /**
     * The positive button closes both the confirmation and the waiting dialog; the negative closes
     * only the confirmation, so polling goes on.
     */
    @OnClick(R.id.cancel_txt)
    public void onViewClicked() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.giris_iptal_eminmisiniz)
                .setCancelable(false)
                .setPositiveButton("Evet",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                dialogParent.dismiss();
                            }
                        })
                .setNegativeButton(R.string.iptal,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //close
                                dialog.dismiss();
                            }
                        });
        builder.create().show();
    }

    private void disableCancelTxt(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cancelTxt!=null){
                    cancelTxt.setEnabled(false);
                    cancelTxt.setTextColor(getActivity().getResources().getColor(R.color.tabPassiveTextColor));
                }
            }
        });

    }

    private void enableCancelTxt(){
        // Posted to the UI thread because loginApiCall calls this from the timer thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cancelTxt!=null){
                    cancelTxt.setEnabled(true);
                    cancelTxt.setClickable(true);
                    cancelTxt.setTextColor(getActivity().getResources().getColor(R.color.error));
                }
            }
        });

    }

    /**
     * Exchanges the stored username, secret and API key, plus the device id, for a mobile token.
     * On success it logs the sign-up to the analytics services, stores the token, login flag and
     * full name, clears the activity stack and opens MainActivity. On failure, while the host is
     * not finishing, it shows the server message; confirming that message wipes all local data and
     * restarts from the splash screen. context must be an Activity because onFailed casts it.
     */
    private void loginWithApiKeyApiCall(final Context context) {
        RegisterMobileAccessRequestModel model = new RegisterMobileAccessRequestModel(
                KeyStoreUtils.getValue(ConstantKeys.username),
                SharedPrefUtil.getFromPrefs(context, Constant.DEVICE_UNIQ_ID),
                KeyStoreUtils.getValue(ConstantKeys.secretKey),
                KeyStoreUtils.getValue(ConstantKeys.apiKey)
        );
        Rest.getClient().loginWithMobileApiKey(model).enqueue(new BaseCallBack<MobileTokenResultModel>() {
            @Override
            protected void onSuccess(MobileTokenResultModel mobileTokenResultModel) {
                ObsalioEvents.register();
                AdjustEvents.register();

                FirebaseAnalytics mTracker = FirebaseAnalytics.getInstance(context);
                mTracker.logEvent(FirebaseAnalytics.Event.SIGN_UP,new Bundle());

                KeyStoreUtils.setValue(ConstantKeys.accessToken, mobileTokenResultModel.getRegisterMobileAccessResponseModel().getMobileToken());
                KeyStoreUtils.setValue(ConstantKeys.loginSuccess,  Constant.SUCCESS);
                KeyStoreUtils.setValue(ConstantKeys.fullName, mobileTokenResultModel.getRegisterMobileAccessResponseModel().getFullName());

                ActivityUtils.finishAllActivities();
                Intent bestOffers = new Intent(getActivity(), MainActivity.class);
                startActivity(bestOffers);
            }

            @Override
            protected void onFailed(String message) {
                // An alert cannot be shown on a finishing activity, so it is guarded; in that case
                // the base onFailed is skipped too.
                if(!((Activity)context).isFinishing()){
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.hata)
                            .setMessage(message)
                            .setPositiveButton(context.getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // Local data is wiped before the stack is finished, so the
                                    // splash screen starts with no stored account.
                                    AccountUtils.clearAllLocalData();
                                    ActivityUtils.finishAllActivities();
                                    Intent bestOffers = new Intent(getActivity(), SplashScreenActivity.class);
                                    startActivity(bestOffers);

                                }
                            })
                            .show();
                    super.onFailed(message);
                }

            }
        });
    }


}
