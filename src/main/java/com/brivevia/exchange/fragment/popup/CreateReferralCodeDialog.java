/*
 * Asks the user to confirm a new referral code. newInstance stores the referrer and trader
 * percentages, the currency and the amount as arguments and keeps the listener; onCreateView binds
 * the views and fills them from those arguments. Close and cancel only dismiss, while approve
 * dismisses and then passes the two percentages back to the listener. Every click is ignored while
 * the activity is missing or finishing.
 */
package com.brivevia.exchange.fragment.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.interfaces.CreateReferralCodeDialogListener;

public class CreateReferralCodeDialog extends DialogFragment {
  private static final String ARG_REFERRER_PERCENT = "ARG_REFERRER_PERCENT";
  private static final String ARG_TRADER_PERCENT = "ARG_TRADER_PERCENT";
  private static final String ARG_CREATE_CURRENCY = "ARG_CREATE_CURRENCY";
  private static final String ARG_CREATE_AMOUNT = "ARG_CREATE_AMOUNT";

  @BindView(R.id.tvReferrerPercent)
  AppCompatTextView tvReferrerPercent;
  @BindView(R.id.tvTraderPercent)
  AppCompatTextView tvTraderPercent;
  @BindView(R.id.tvUpdateAmountTitle)
  AppCompatTextView tvUpdateAmountTitle;
  @BindView(R.id.tvUpdateAmount)
  AppCompatTextView tvUpdateAmount;

  private int mReferrerPercent;
  private int mTraderPercent;
  private String mCreateCurrency;
  private int mCreateAmount;

  /**
   * Held only in memory, not in the arguments. When it is null, approve just dismisses.
   */
  private CreateReferralCodeDialogListener mListener;

  private Unbinder unbinder;

  public CreateReferralCodeDialog() {
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
  }

  /**
   * marketPercent becomes the trader percentage. createAmount is unboxed when it is stored, so a
   * null amount throws.
   */
  public static CreateReferralCodeDialog newInstance(int referrerPercent, int marketPercent, String createCurrency,
      Integer createAmount, CreateReferralCodeDialogListener dialogListener) {
    Bundle arguments = new Bundle();
    arguments.putInt(ARG_REFERRER_PERCENT, referrerPercent);
    arguments.putInt(ARG_TRADER_PERCENT, marketPercent);
    arguments.putString(ARG_CREATE_CURRENCY, createCurrency);
    arguments.putInt(ARG_CREATE_AMOUNT, createAmount);

    CreateReferralCodeDialog newInstance = new CreateReferralCodeDialog();
    newInstance.setArguments(arguments);
    newInstance.mListener = dialogListener;

    return newInstance;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_create_referral_code, container);
    // The views must be bound before initViews writes into them.
    unbinder = ButterKnife.bind(this, view);

    initArguments();
    initViews();

    return view;
  }

  private void initArguments() {
    Bundle bundle = getArguments();
    if (bundle == null) {
      return;
    }

    // Missing keys give 0, and the views then show "%0" and "0".
    mReferrerPercent = bundle.getInt(ARG_REFERRER_PERCENT, 0);
    mTraderPercent = bundle.getInt(ARG_TRADER_PERCENT, 0);
    mCreateCurrency = bundle.getString(ARG_CREATE_CURRENCY);
    mCreateAmount = bundle.getInt(ARG_CREATE_AMOUNT, 0);
  }

  private void initViews() {
    // The percent sign goes in front, e.g. 15 shows as "%15".
    tvReferrerPercent.setText(String.valueOf("%" + mReferrerPercent));
    tvTraderPercent.setText(String.valueOf("%" + mTraderPercent));
    // The currency fills the format placeholder in the title string.
    tvUpdateAmountTitle.setText(String.format(getString(R.string.referrer_update_amount_title), mCreateCurrency));
    tvUpdateAmount.setText(String.valueOf(mCreateAmount));
  }

  @OnClick(R.id.ivClose)
  public void onCloseImageClicked() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    dismiss();
  }

  @OnClick(R.id.btnCancel)
  public void onCancelButtonClicked() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    dismiss();
  }

  @OnClick(R.id.btnApprove)
  public void onApproveButtonClicked() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    // The dialog is dismissed before the listener is notified, so the listener runs with the
    // dialog already closing.
    dismiss();

    if (mListener != null) {
      mListener.onApprove(mReferrerPercent, mTraderPercent);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // unbinder stays null if onCreateView never reached the binding step.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
