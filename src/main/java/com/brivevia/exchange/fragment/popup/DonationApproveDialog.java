/*
 * Asks the user to approve a donation. The total arrives as text and is shown unchanged in a
 * frameless dialog stretched to full width. Approve notifies the listener and then dismisses,
 * while the other bound click only dismisses. Clicks are ignored when the activity is missing or
 * finishing. The listener is held only in memory and is set by newInstance.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.interfaces.DonationApproveDialogListener;

public class DonationApproveDialog extends DialogFragment {
  private static final String ARG_TOTAL_TRY_DONATION_AMOUNT = "total_try_donation_amount";

  @BindView(R.id.total_try_donation_amount_txt)
  AppCompatTextView totalTryDonationAmountTxt;

  /**
   * Preformatted text from the caller. No number parsing happens here.
   */
  private String mTotalTryDonationAmount;
  private DonationApproveDialogListener mListener;
  private Unbinder unbinder;

  public DonationApproveDialog() {
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
  }


  public static DonationApproveDialog newInstance(String totalTryDonationAmount, DonationApproveDialogListener listener) {
    Bundle args = new Bundle();
    args.putString(ARG_TOTAL_TRY_DONATION_AMOUNT, totalTryDonationAmount);

    DonationApproveDialog fragment = new DonationApproveDialog();
    fragment.setArguments(args);
    // The listener is not stored in the arguments. If it is null, approve only dismisses.
    fragment.mListener = listener;

    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_donation_approve, container);
    unbinder = ButterKnife.bind(this, view);

    initArguments();
    initViews();

    return view;
  }

  private void initArguments() {
    Bundle bundle = getArguments();

    if (bundle != null) {
      mTotalTryDonationAmount = bundle.getString(ARG_TOTAL_TRY_DONATION_AMOUNT);
    }
  }

  private void initViews() {
    totalTryDonationAmountTxt.setText(mTotalTryDonationAmount);
  }

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Full width, with the height fitting the content. This is set in onStart because the
        // dialog window exists by then.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  @OnClick(R.id.approve_btn)
  public void onApproveButtonClicked() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    // The listener runs before dismiss, while the dialog is still showing.
    if (mListener != null) {
      mListener.onApprove();
    }

    dismiss();
  }

  /**
   * Closes the dialog without calling the listener.
   */
  @OnClick(2131362029)
  public void onViewClicked() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    dismiss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (unbinder != null) {
      // unbinder stays null if onCreateView never bound the views.
      unbinder.unbind();
    }
  }
}
