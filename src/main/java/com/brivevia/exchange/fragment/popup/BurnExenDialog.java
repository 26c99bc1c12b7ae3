/*
 * newInstance keeps the month and the listener in fields. onCreateView writes the month's current
 * stage into the description and makes the two radio buttons exclude each other. A check goes to
 * selectStage, which records the stage and enables Burn. Burn passes the month and the stage to
 * the listener, and it disables itself first.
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
import androidx.fragment.app.DialogFragment;

import com.brivevia.exchange.R;
import com.brivevia.exchange.databinding.DialogTierRewardBurnExenBinding;
import com.brivevia.exchange.model.tierRewardSystem.featuresResult.MonthsData;
import com.brivevia.exchange.util.interfaces.BurnExenItemClickListener;

/**
 * Lets the user burn EXEN to lift the current month to tier A or B. Burn reports the month and
 * the chosen stage ("A" or "B") to the listener, which sends the request and closes the dialog;
 * it stays disabled until a stage is chosen. The close image only closes the dialog.
 */
public class BurnExenDialog extends DialogFragment {

    /**
     * Also read by BurnExenSuccessDialog to pick the card colour, so the two dialogs must agree on
     * these values.
     */
    public static final String STAGE_A = "A";
    public static final String STAGE_B = "B";

    private DialogTierRewardBurnExenBinding binding;
    private MonthsData mMonthsData;
    private BurnExenItemClickListener mListener;
    /**
     * Null until a radio button is checked; Burn stays disabled while it is null.
     */
    private String mSelectedStage;

    public static BurnExenDialog newInstance(MonthsData monthsData, BurnExenItemClickListener listener) {
        Bundle args = new Bundle();

        BurnExenDialog fragment = new BurnExenDialog();
        fragment.setArguments(args);
        fragment.mMonthsData = monthsData;
        fragment.mListener = listener;
        return fragment;
    }

    public BurnExenDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTierRewardBurnExenBinding.inflate(inflater, container, false);

        // "-" fills the text when the month or its stage is missing.
        String currentStage = mMonthsData != null && mMonthsData.getStage() != null ? mMonthsData.getStage() : "-";
        binding.tvBurnExen.setText(getString(R.string.burn_exen_description, currentStage));

        // The two buttons exclude each other by hand: checking one unchecks the other, whose
        // listener sees false and does nothing. For example, with A set the user taps B; B's
        // listener unchecks A and selects "B".
        binding.rbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbB.setChecked(false);
                selectStage(STAGE_A);
            }
        });
        binding.rbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbA.setChecked(false);
                selectStage(STAGE_B);
            }
        });

        // Starts disabled so nothing can be sent before a stage is picked.
        binding.btnBurn.setEnabled(false);
        binding.btnBurn.setOnClickListener(view -> {
            // Also stops the call when the month is missing, even if a stage was chosen.
            if (mSelectedStage == null || mMonthsData == null)
                return;
            // Disabled before the call so repeated taps cannot send a second burn. It comes back
            // on only when a radio button is checked again.
            binding.btnBurn.setEnabled(false);
            if (mListener != null)
                mListener.onBurn(mMonthsData, mSelectedStage);
            else
                dismissAllowingStateLoss();
        });

        binding.ivClose.setOnClickListener(view -> dismissAllowingStateLoss());

        return binding.getRoot();
    }

    private void selectStage(String stage) {
        mSelectedStage = stage;
        // From the first selection on, Burn is enabled.
        binding.btnBurn.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
