/*
 * Shows the signed-in settings screen: the user's name and email, a live connection indicator,
 * links to PIN change, notification screens and the user agreement, a language picker, and a
 * logout flow. Views are bound in onCreateView and released in onDestroyView. The connection
 * indicator is driven by sticky ConnectionStatusEventBusModel events, received only while the
 * fragment is registered on the default EventBus, from onStart or onResume until onPause. Logout
 * asks for confirmation, starts an asynchronous device unregistration, clears local data,
 * disconnects the application's socket and restarts at the splash screen.
 */
package com.brivevia.exchange.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.CreatePinActivity;
import com.brivevia.exchange.activity.NotificationHistoryActivity;
import com.brivevia.exchange.activity.NotificationSettingsActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.ConnectionStatusEventBusModel;
import com.brivevia.exchange.model.RequestModel.UnregisterDeviceRequestModel;
import com.brivevia.exchange.model.ResponseModel.SingleResultResponseModel;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsFragment extends Fragment {
    View rootView;
    Unbinder unbinder;
    @BindView(R.id.user_name_surname_txt)
    TextView userNameSurnameTxt;
    @BindView(R.id.user_email)
    TextView userEmail;
    @BindView(R.id.settings_connecting_status_txt)
    TextView settingsConnectingStatusTxt;
    @BindView(R.id.settings_connecting_status_img)
    ImageView settingsConnectingStatusImg;
    @BindView(R.id.change_pin_layout)
    LinearLayout changePinLayout;
    @BindView(R.id.selected_lang_txt)
    TextView selectedLangTxt;
    @BindView(R.id.change_lang_layout)
    LinearLayout changeLangLayout;
    @BindView(R.id.notification_settings_layout)
    LinearLayout notificationSettingsLayout;
    @BindView(R.id.about_us_layout)
    LinearLayout aboutUsLayout;
    @BindView(R.id.exen_profile_layout)
    LinearLayout exenProfileLayout;
    @BindView(R.id.log_out_layout)
    LinearLayout logOutLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Name and email are read from KeyStoreUtils only when the view is created, so a later
        // change to the stored values shows only after the view is recreated.
        userEmail.setText(KeyStoreUtils.getValue(ConstantKeys.username));
        userNameSurnameTxt.setText(KeyStoreUtils.getValue(ConstantKeys.fullName));
        if (LanguageUtil.isAppTurkish()) {
            selectedLangTxt.setText("Türkçe");
        } else {
            selectedLangTxt.setText("English");
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; onEvent touches them, but event delivery has
        // already stopped in onPause, which runs before onDestroyView.
        unbinder.unbind();
    }

    @OnClick(R.id.user_name_surname_txt)
    public void onUserNameSurnameTxtClicked() {
    }


    @OnClick(R.id.user_email)
    public void onUserEmailClicked() {
    }

    @OnClick(R.id.settings_connecting_status_txt)
    public void onSettingsConnectingStatusTxtClicked() {
    }

    @OnClick(R.id.change_pin_layout)
    public void onChangePinLayoutClicked() {
        Intent mainIntent = new Intent(getContext(), CreatePinActivity.class);
        mainIntent.putExtra("isChange", true);
        startActivity(mainIntent);
    }


    @OnClick(R.id.change_lang_layout)
    public void onChangeLangLayoutClicked() {
        popupListviewSelectLang(getContext());
    }


    @OnClick(R.id.notification_settings_layout)
    public void onNotificationSettingsLayoutClicked() {
        startActivity(new Intent(getContext(), NotificationSettingsActivity.class));
    }

    @OnClick(R.id.about_us_layout)
    public void onAboutUsLayoutClicked() {
        // Opens the user agreement address from StaticLinkManager with ACTION_VIEW, so whichever
        // app handles that URI displays it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StaticLinkManager.getHelpUserAgreementPath())));
    }

    @Override
    public void onStart() {
        // The isRegistered guard is needed because EventBus rejects registering the same
        // subscriber twice, and both onStart and onResume register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters, and returning from a pause without a stop calls onResume but not
        // onStart, so this second registration is what restores event delivery in that case.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Sticky delivery means registering replays the last posted connection status at once, so the
     * indicator is correct right after each resume instead of waiting for the next change.
     */
    @Subscribe(sticky = true)
    public void onEvent(final ConnectionStatusEventBusModel connectionStatusEventBusModel) {
        // By default the subscriber runs on the thread that posted the event, so the view updates
        // are moved onto the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each branch sets the icon, the text and its colour together, so the three always
                // show the same state.
                if (connectionStatusEventBusModel.isConnected()) {
                    settingsConnectingStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.connected_shape));
                    settingsConnectingStatusTxt.setText(getResources().getString(R.string.connected));
                    settingsConnectingStatusTxt.setTextColor(getResources().getColor(R.color.connected));
                } else {
                    settingsConnectingStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.disconnected_shape));
                    settingsConnectingStatusTxt.setText(getResources().getString(R.string.disconnected));
                    settingsConnectingStatusTxt.setTextColor(getResources().getColor(R.color.disconnected));
                }
            }
        });
    }

    @OnClick(R.id.exen_profile_layout)
    public void onExenViewClicked() {
    }

    private void popupListviewSelectLang(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.dil_language));
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        arrayAdapter.clear();
        arrayAdapter.add("Türkçe");
        arrayAdapter.add("English");
        builder.setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is "Türkçe" because it was added first, and it maps to "tr"; index 1
                // ("English") and any other index map to "en".
                if (which == 0) {
                    Constant.changeAppStrings(context, "tr", getActivity());
                } else {
                    Constant.changeAppStrings(context, "en", getActivity());
                }
            }
        });
        builder.show();
    }

    @OnClick(R.id.log_out_layout)
    public void onViewClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // setCancelable(false) stops Back or an outside tap from closing the prompt, so the user
        // must pick confirm or cancel.
        builder.setMessage(getString(R.string.cikis_yapmak_onay)).setCancelable(false).setPositiveButton((R.string.tamam), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                // Unregister this device from push notifications, then wipe the local session
                final String deviceUniqId = SharedPrefUtil.getFromPrefs(getContext(), Constant.DEVICE_UNIQ_ID);
                // The device id is read before the token request starts. The token fetch and the
                // unregister call finish later, and the code after this chain does not wait for
                // them.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                String deviceToken = null;
                                // If fetching the token fails, deviceToken stays null and the
                                // unregister request is still sent, carrying the device id.
                                if (task.isSuccessful()) {
                                    deviceToken = task.getResult();
                                }

                                Rest.getClient().unRegisterMobileAccess(new UnregisterDeviceRequestModel(deviceUniqId, deviceToken)).enqueue(new BaseCallBack<SingleResultResponseModel>() {
                                    @Override
                                    protected void onSuccess(SingleResultResponseModel helperResponseObject) {

                                    }
                                });
                            }
                        });
                // Local data is cleared and the application's socket disconnected right after the
                // unregister chain is started, without waiting for it to finish.
                AccountUtils.clearAllLocalData();
                ((MyApplication)getActivity().getApplication()).getNewSocket().disconnect();
                // All activities are finished before the splash screen starts, so the new session
                // begins from the splash screen with no earlier screen to return to.
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(getContext(), SplashScreenActivity.class));
            }
        }).setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.dismiss();
            }
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.notification_history_layout)
    public void onNotificationHistoryClicked() {
        startActivity(new Intent(getContext(), NotificationHistoryActivity.class));
    }
}
