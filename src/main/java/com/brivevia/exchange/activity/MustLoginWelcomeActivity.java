/*
 * A welcome screen for users who must sign in, with one button that opens the login screen and one
 * that opens registration. ButterKnife.bind fills the two button fields and attaches the click
 * handlers.
 */
package com.brivevia.exchange.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;

public class MustLoginWelcomeActivity extends BaseActivity {

    @BindView(R.id.login_btn)
    AppCompatButton loginBtn;
    @BindView(R.id.register_btn)
    AppCompatButton registerBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_must_login_welcome);
        // bind runs after setContentView because it looks the buttons up in the window, where they
        // exist only once the layout is set.
        ButterKnife.bind(this);
        setTitle("Brivevia");
    }
    @OnClick(R.id.login_btn)
    public void onLoginBtnClicked() {
        Intent i = new Intent(MustLoginWelcomeActivity.this, LoginActivity.class);
        startActivity(i);
    }
    @OnClick(R.id.register_btn)
    public void onRegisterBtnClicked() {
        // Registration opens through RegisterActivity's own start helper, while login uses a plain
        // intent.
        RegisterActivity.start(MustLoginWelcomeActivity.this);
    }
}
