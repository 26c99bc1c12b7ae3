/*
 * Entry screen that offers login, registration or browsing without an account; each button opens
 * the matching screen.
 */
package com.brivevia.exchange.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.obsalio.ObsalioEvents;

public class WelcomeActivity extends AppCompatActivity {

    @BindView(R.id.login_btn)
    AppCompatButton loginBtn;
    @BindView(R.id.register_btn)
    AppCompatButton registerBtn;
    @BindView(R.id.continue_without_login_btn)
    AppCompatButton continueWithoutLoginBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.login_btn)
    public void onLoginBtnClicked() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.register_btn)
    public void onRegisterBtnClicked() {
        RegisterActivity.start(this);
    }

    @OnClick(R.id.continue_without_login_btn)
    public void onContinueWithoutLoginBtnClicked() {
        // Both preview events are recorded before MainActivity opens.
        ObsalioEvents.preview();
        AdjustEvents.preview();

        startActivity(new Intent(this, MainActivity.class));
        // finish removes this screen, so pressing Back from MainActivity does not return here; the
        // login and register paths keep this screen on the back stack.
        finish();
    }
}
