/*
 * Asks the user to confirm a move to another referral level and reports approval to a listener.
 * newInstance puts the active level, the active locked amount and the selected level's model into
 * the arguments, and keeps the listener in a field. onCreateView binds the views, reads the
 * arguments and fills the texts. The wording and button colour depend on whether the level number
 * parsed from the selected level string is above the active one. The question shows the locked
 * amount that changes between the two levels; approving closes the dialog and then calls the
 * listener, while closing only dismisses.
 */
package com.brivevia.exchange.fragment.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.ChangeReferralLevelDialogListener;

import java.text.MessageFormat;

public class ChangeReferralLevelDialog extends DialogFragment {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvQuestion)
    AppCompatTextView tvQuestion;
    @BindView(R.id.tvSelectedLevel)
    AppCompatTextView tvSelectedLevel;
    @BindView(R.id.tvAmount)
    AppCompatTextView tvAmount;
    @BindView(R.id.tvReferrerProPercent)
    AppCompatTextView tvReferrerProPercent;
    @BindView(R.id.tvReferrerResellPercent)
    AppCompatTextView tvReferrerResellPercent;
    @BindView(R.id.tvTraderProPercent)
    AppCompatTextView tvTraderProPercent;
    @BindView(R.id.tvTraderResellPercent)
    AppCompatTextView tvTraderResellPercent;
    @BindView(R.id.btnApprove)
    AppCompatButton btnApprove;

    private Unbinder unbinder;
    private static final String ARG_ACTIVE_LEVEL = "ACTIVE_LEVEL";
    private static final String ARG_ACTIVE_LOCKED_AMOUNT = "ACTIVE_LOCKED_AMOUNT";
    private static final String ARG_MODEL = "MODEL";

    private String mActiveLevel;
    private int mActiveLockedAmount;
    private ReferralLevelInfoResponseModel mModel;
    /**
     * Not stored in the arguments, so an instance rebuilt by the system has none, and approve then
     * only dismisses.
     */
    private ChangeReferralLevelDialogListener mListener;

    public static ChangeReferralLevelDialog newInstance(String activeLevel, Integer activeLockedAmount,
                                                        ReferralLevelInfoResponseModel model,
                                                        ChangeReferralLevelDialogListener listener) {
        Bundle args = new Bundle();
        args.putString(ARG_ACTIVE_LEVEL, activeLevel);
        // putInt unboxes activeLockedAmount, so a null amount throws here.
        args.putInt(ARG_ACTIVE_LOCKED_AMOUNT, activeLockedAmount);
        args.putSerializable(ARG_MODEL, model);
        ChangeReferralLevelDialog fragment = new ChangeReferralLevelDialog();
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    public ChangeReferralLevelDialog() {
        // STYLE_NO_FRAME leaves out the standard dialog frame and title, and the transparent theme
        // applies to every instance.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The two-argument inflate attaches the view to container when container is not null.
        View rootView = inflater.inflate(R.layout.dialog_change_referral_level, container);
        unbinder = ButterKnife.bind(this, rootView);
        initArguments();
        initViews();
        return rootView;
    }

    private void initArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        mActiveLevel = args.getString(ARG_ACTIVE_LEVEL);
        mActiveLockedAmount = args.getInt(ARG_ACTIVE_LOCKED_AMOUNT, 0);
        mModel = (ReferralLevelInfoResponseModel) args.getSerializable(ARG_MODEL);
    }

    private void initViews() {
        // Example: a level of "level_3" shows as the selected_level text, a space and 3.
        tvSelectedLevel.setText(mModel.getLevel().replace("level_", getString(R.string.selected_level) + " "));

        tvAmount.setText(String.format("%s %s", mModel.getAmount(), Constant.BRIVEVIA_COIN_NAME));

        // The %% yields a literal percent sign placed before the value, so "5" shows as "%5".
        tvReferrerProPercent.setText(String.format("%%%s", mModel.getReferrerProPercents()));
        tvReferrerResellPercent.setText(String.format("%%%s", mModel.getReferrerResellPercents()));
        tvTraderProPercent.setText(String.format("%%%s", mModel.getTraderProPercents()));
        tvTraderResellPercent.setText(String.format("%%%s", mModel.getTraderResellPercents()));

        // Equal levels count as not up and take the level-down branch.
        if (isLevelUp()) {
            tvTitle.setText(R.string.referral_level_up);

            String unlockedAmount = getUnlockedAmount(true);
            String displayUnlockedAmount = String.format("%s %s", unlockedAmount, Constant.BRIVEVIA_COIN_NAME);
            tvQuestion.setText(MessageFormat.format(getString(R.string.referral_level_up_question),
                    getSelectedLevel(), displayUnlockedAmount));

            btnApprove.setBackgroundResource(R.drawable.bg_button_accent_ripple);
        } else {
            tvTitle.setText(R.string.referral_level_down);

            String unlockedAmount = getUnlockedAmount(false);
            String displayUnlockedAmount = String.format("%s %s", unlockedAmount, Constant.BRIVEVIA_COIN_NAME);
            tvQuestion.setText(MessageFormat.format(getString(R.string.referral_level_down_question),
                    getSelectedLevel(), displayUnlockedAmount));

            btnApprove.setBackgroundResource(R.drawable.bg_button_red_ripple);
        }
    }

    private String getUnlockedAmount(boolean isLevelUp) {
        // The model amount must be a plain integer string; "5000.5" or null makes parseInt throw.
        // Example: selected 5000 with 2000 active gives 3000 for a level up, and selected 2000
        // with 5000 active gives 3000 for a level down. A negative difference is shown as is.
        int selectedLevelLockedAmount = Integer.parseInt(mModel.getAmount());
        if (isLevelUp) {
            int amount = selectedLevelLockedAmount - mActiveLockedAmount;
            return String.valueOf(amount);
        } else {
            int amount = mActiveLockedAmount - selectedLevelLockedAmount;
            return String.valueOf(amount);
        }
    }

    private int getActiveLevel() {
        // Strips the "level_" prefix and parses the rest, so "level_2" gives 2; any other leftover
        // text throws NumberFormatException.
        String activeLevel = mActiveLevel.replace("level_", "");
        return Integer.parseInt(activeLevel);
    }

    private int getSelectedLevel() {
        // Uses the same parsing as getActiveLevel, applied to the selected model's level.
        String selectedLevel = mModel.getLevel().replace("level_", "");
        return Integer.parseInt(selectedLevel);
    }

    private boolean isLevelUp() {
        int activeLevel = getActiveLevel();
        int selectedLevel = getSelectedLevel();
        return selectedLevel > activeLevel;
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        // Dismiss is skipped when the fragment is detached or its activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dismiss();
        }
    }

    @OnClick(R.id.btnApprove)
    public void onApproveButtonClicked() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The dialog is dismissed before the listener runs, so the listener is called while
            // the dialog is already closing.
            dismiss();
            if (mListener != null) {
                mListener.onApprove();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips unbinding when no binding was made.
        if (unbinder != null) unbinder.unbind();
    }
}
