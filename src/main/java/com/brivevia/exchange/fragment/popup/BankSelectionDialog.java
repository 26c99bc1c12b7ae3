/*
 * newInstance keeps the bank list and the listener in fields and leaves the arguments empty.
 * onCreateView inflates through view binding and sets up a vertical RecyclerView with
 * BankSelectionAdapter. A row tap reports its position and dismisses, and the back image only
 * dismisses. onStart then stretches the window, and onDestroyView drops the binding.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.BankSelectionAdapter;
import com.brivevia.exchange.databinding.DialogBankSelectionBinding;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.util.interfaces.BankSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the exchange's deposit banks (and FAST) with their logos; the selected one carries a
 * check mark. A tap reports the position to the listener and closes the dialog.
 */
public class BankSelectionDialog extends DialogFragment {

    private DialogBankSelectionBinding binding;
    private List<PopupSelectorModel> mBankList = new ArrayList<>();
    private BankSelectionListener mListener;

    public static BankSelectionDialog newInstance(List<PopupSelectorModel> bankList, BankSelectionListener listener) {
        Bundle args = new Bundle();

        BankSelectionDialog fragment = new BankSelectionDialog();
        fragment.setArguments(args);
        // A null list leaves the empty default. Otherwise the caller's list object itself is
        // shown, so a reported position matches an index in it.
        if (bankList != null)
            fragment.mBankList = bankList;
        fragment.mListener = listener;
        return fragment;
    }

    public BankSelectionDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBankSelectionBinding.inflate(inflater, container, false);

        binding.bankSelectionRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The reported position is an index into mBankList. The listener runs before the dismiss,
        // and with no listener a tap only closes the dialog.
        binding.bankSelectionRv.setAdapter(new BankSelectionAdapter(mBankList, position -> {
            if (mListener != null)
                mListener.onSelected(position);
            dismissAllowingStateLoss();
        }));

        // The back image closes the dialog without telling the listener anything.
        binding.backImg.setOnClickListener(view -> dismissAllowingStateLoss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied in onStart, when the dialog window exists: full width, height of the
                // content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree is not kept after onDestroyView.
        binding = null;
    }
}
