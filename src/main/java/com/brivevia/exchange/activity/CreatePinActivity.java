/*
 * Shows a four-digit PIN screen that works in one of three modes chosen by intent extras: changing
 * the PIN, setting a PIN, or checking the stored PIN before the app is entered. Typed characters
 * go into a hidden EditText, and its TextWatcher lights one indicator image per character. At the
 * fourth character the watcher either stores the PIN through KeyStoreUtils or compares it with the
 * stored value and opens MainActivity. A static counter, shared by all instances, counts wrong
 * entries; the third miss in a row wipes local data and restarts at the splash screen. The
 * activity finishes itself whenever it is paused.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.ResponseModel.FavoritesReponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;

import de.keyboardsurfer.android.widget.crouton.Crouton;

public class CreatePinActivity extends AppCompatActivity {
    @BindView(R.id.pin_input_1)
    ImageView pinInput1;
    @BindView(R.id.pin_input_2)
    ImageView pinInput2;
    @BindView(R.id.pin_input_3)
    ImageView pinInput3;
    @BindView(R.id.pin_input_4)
    ImageView pinInput4;
    @BindView(R.id.invisible_edittext)
    EditText invisibleEdittext;
    @BindView(R.id.later_determine_txt)
    TextView laterDetermineTxt;
    @BindView(R.id.pin_info_txt)
    TextView pinInfoTxt;
    @BindView(R.id.create_pin_title)
    TextView createPinTitle;

    /**
     * The default of true never takes effect, because onCreate always overwrites it from the
     * extras with a default of false; callers must pass isDetermine=true to get setup mode.
     */
    private boolean isDetermine = true;
    /**
     * True selects change mode, in which the back button works and the later-determine option is
     * hidden.
     */
    private boolean isChange = false;
    /**
     * Wrong-PIN count in verify mode; it is reset to 0 on a match or after the third miss.
     */
    private static int counter = 0;
    /**
     * Passed unchanged to MainActivity after a correct PIN, together with isNotification.
     */
    private String notificationType = "";
    private boolean isNotification = false;

    /**
     * Puts only isChange into the intent, so isDetermine is read as false and a false isChange
     * opens the screen in verify mode.
     */
    public static void start(Context context, Boolean isChange) {
        Intent intent = new Intent(context, CreatePinActivity.class);
        intent.putExtra("isChange", isChange);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pin);
        ButterKnife.bind(this);

        // getExtras() is used without a null check, so the starting intent must carry at least one
        // extra; start() always adds one.
        isDetermine = getIntent().getExtras().getBoolean("isDetermine", false);
        isChange = getIntent().getExtras().getBoolean("isChange", false);
        isNotification = getIntent().getExtras().getBoolean("isNotification", false);
        notificationType = getIntent().getExtras().getString("notificationType", "");

        if (isChange) {
            pinInfoTxt.setText(getString(R.string.daha_guvenli));
            createPinTitle.setText(R.string.pin_degistir);
            laterDetermineTxt.setVisibility(View.GONE);
        } else {
            // Favorites are fetched for logged-in users in both setup and verify modes, whatever
            // the PIN result turns out to be.
            if (AccountUtils.isLoggedInUser())
                getFavoritesApiCall();
            if (isDetermine) {
                pinInfoTxt.setText(getString(R.string.daha_guvenli));
                createPinTitle.setText(getString(R.string.pin_olustur));
            } else {
                // Verify mode hides the later-determine option, so a PIN must be entered to
                // continue.
                pinInfoTxt.setText(getString(R.string.daha_once));
                laterDetermineTxt.setVisibility(View.GONE);
                createPinTitle.setText("PIN");
            }
        }
        invisibleEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each length from 0 to 4 sets all four indicators so that the first N are active.
                // For example, deleting from 3 characters to 2 turns the third indicator back to
                // normal. Lengths above 4 match no branch and change nothing.
                if (s.toString().length() == 0) {
                    pinInput1.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                    pinInput2.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                    pinInput3.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                    pinInput4.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                }
                if (s.toString().length() == 1) {
                    pinInput1.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput2.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                    pinInput3.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                    pinInput4.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                }
                if (s.toString().length() == 2) {
                    pinInput1.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput2.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput3.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                    pinInput4.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                }
                if (s.toString().length() == 3) {
                    pinInput1.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput2.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput3.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput4.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_normal));
                }
                // Only the fourth character triggers an action; change and setup modes store the
                // text as typed, while verify mode trims it before comparing.
                if (s.toString().length() == 4) {
                    pinInput1.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput2.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput3.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));
                    pinInput4.setImageDrawable(getResources().getDrawable(R.drawable.pin_input_active));

                    if (isChange) {
                        // Replaces the stored PIN with the four characters just typed.
                        KeyStoreUtils.setValue(ConstantKeys.createdPIN, invisibleEdittext.getText().toString());
                        View view = getLayoutInflater().inflate(R.layout.cruton_custom_view, null);
                        TextView text = view.findViewById(R.id.cruton_text);
                        text.setText("Pin Başarıyla Değiştirildi");
                        Crouton.show(CreatePinActivity.this,view);
                        // Closes the screen right after showing the crouton, which returns the
                        // user to the screen that opened it.
                        finish();
                    } else {
                        if (isDetermine) {
                            // Records the current time as the last active time and stores the PIN,
                            // then closes every activity and restarts from the splash screen.
                            SharedPrefUtil.saveLong(CreatePinActivity.this, Constant.LAST_ACTIVE_TIME, System.currentTimeMillis());
                            KeyStoreUtils.setValue(ConstantKeys.createdPIN, invisibleEdittext.getText().toString());
                            ActivityUtils.finishAllActivities();
                            startActivity(new Intent(CreatePinActivity.this, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            if (invisibleEdittext.getText().toString().trim().equals(KeyStoreUtils.getValue(ConstantKeys.createdPIN))) {
                                SharedPrefUtil.saveLong(CreatePinActivity.this, Constant.LAST_ACTIVE_TIME, System.currentTimeMillis());
                                hideKeyboard(CreatePinActivity.this);
                                // A correct entry resets the shared miss count, so earlier misses
                                // don't carry over to the next check.
                                counter = 0;
                                Intent intent = new Intent(CreatePinActivity.this, MainActivity.class);
                                intent.putExtra("isNotification", isNotification);
                                intent.putExtra("notificationType", notificationType);
                                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                                // MainActivity in the task instead of stacking a second copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                // The counter is static, so it is kept when onPause finishes the
                                // activity and the screen is opened again.
                                counter++;
                                // Example: the first miss makes counter 1 and the toast shows 3 -
                                // 1 = 2 tries left, and the second miss shows 1 left. The third
                                // miss reaches 3, resets the counter to 0, clears local data and
                                // shows the dialog.
                                if (counter >= 3) {
                                    counter = 0;
                                    AccountUtils.clearAllLocalData();
                                    // The dialog can't be cancelled, so its button is the only way
                                    // out; that button closes every activity and restarts at the
                                    // splash screen.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CreatePinActivity.this)
                                            .setTitle(getString(R.string.hata))
                                            .setMessage(R.string.uc_hatali_giris)
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.tamam,
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            ActivityUtils.finishAllActivities();
                                                            startActivity(new Intent(CreatePinActivity.this, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                            dialog.dismiss();
                                                        }
                                                    });
                                    builder.show();
                                } else {
                                    Toast.makeText(CreatePinActivity.this, getString(R.string.pin_yanlis_girildi) + " " + (3 - counter) + " " + getString(R.string.hakkiniz_kaldı), Toast.LENGTH_LONG).show();
                                    // Clearing the field fires afterTextChanged with length 0,
                                    // which resets all four indicators for the next try.
                                    invisibleEdittext.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored unless the PIN is being changed, so the setup and verify screens can't
        // be dismissed this way.
        if (isChange) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.later_determine_txt)
    public void onViewClicked() {
        // Stores the Constant.LATER_DETERMINE_PIN marker in place of a PIN, then opens
        // MainActivity.
        KeyStoreUtils.setValue(ConstantKeys.createdPIN, Constant.LATER_DETERMINE_PIN);
        finish();
        startActivity(new Intent(CreatePinActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onPause() {
        // Every pause finishes the activity, including the one caused by this class's own
        // startActivity calls, so the activity never stays in the back stack.
        super.onPause();
        hideKeyboard(CreatePinActivity.this);
        finish();
    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Builds the request payload from the stored apiKey and username, a millisecond timestamp and
     * the literal {} body. The same timestamp string is later passed to Rest.getClient together
     * with the sign.
     */
    private void getFavoritesApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
        String sign = null;
        try {
            // Constant.encode is keyed with the stored accessToken, and its output is upper-cased
            // before use.
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs asynchronously; a successful response only updates StaticData's favorites and has
        // no effect on the PIN flow.
        Rest.getClient(timestamp, sign).getFavorites().enqueue(new BaseCallBack<FavoritesReponseModel>() {
            @Override
            protected void onSuccess(FavoritesReponseModel body) {
                StaticData.setFavoritesArray(body.getFavorites());
            }

            // Falls back to BaseCallBack's default failure handling.
            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }
}
