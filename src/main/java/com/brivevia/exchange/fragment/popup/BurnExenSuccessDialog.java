/*
 * The stage travels in the arguments, so a re-created dialog shows the same result. onCreateView
 * reads the stage and writes it both as the level letter and into the level sentence. It then sets
 * the check icon and picks a background by comparing the stage with BurnExenDialog's constants.
 * onStart sizes the window, and onDestroyView drops the binding.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;

import com.brivevia.exchange.R;
import com.brivevia.exchange.databinding.DialogBurnExeSuccessBinding;

/**
 * Confirms a successful EXEN burn and shows the tier reached, with the card colour the month list
 * uses for it (blue for A, orange for B). Both close controls just close it.
 */
public class BurnExenSuccessDialog extends DialogFragment {

    private static final String ARG_STAGE = "stage";

    private DialogBurnExeSuccessBinding binding;

    public static BurnExenSuccessDialog newInstance(String stage) {
        Bundle args = new Bundle();
        args.putString(ARG_STAGE, stage);

        BurnExenSuccessDialog fragment = new BurnExenSuccessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public BurnExenSuccessDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBurnExeSuccessBinding.inflate(inflater, container, false);

        // getString with a default also covers a key stored as null, so newInstance(null) ends
        // here with an empty stage that matches neither constant below.
        String stage = getArguments() != null ? getArguments().getString(ARG_STAGE, "") : "";

        binding.tvLevel.setText(stage);
        binding.xLevel.setText(getString(R.string.burn_exen_success_level, stage));
        binding.imgIcon.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_new_check));
        // The match is exact and case-sensitive: "a" or "C" gets tier_reward_empty_bg.
        if (BurnExenDialog.STAGE_A.equals(stage)) {
            binding.bgColor.setBackgroundResource(R.drawable.tier_reward_blue_bg);
        } else if (BurnExenDialog.STAGE_B.equals(stage)) {
            binding.bgColor.setBackgroundResource(R.drawable.tier_reward_orange_bg);
        } else {
            binding.bgColor.setBackgroundResource(R.drawable.tier_reward_empty_bg);
        }

        binding.btnClose.setOnClickListener(view -> dismissAllowingStateLoss());
        // Both controls use the state-loss variant, so a tap after the host saved its state does
        // not throw.
        binding.ivClose.setOnClickListener(view -> dismissAllowingStateLoss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and the height of the content, set once the dialog window exists in
                // onStart.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view.
        binding = null;
    }
}
