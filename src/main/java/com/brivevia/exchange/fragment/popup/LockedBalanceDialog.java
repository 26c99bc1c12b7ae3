/*
 * newInstance keeps the caller's list in a field. onCreateView inflates the layout through view
 * binding and hands the list to LockedBalanceAdapter on the ListView; the dialog has no click
 * handling. onStart sizes the window, and onDestroyView drops the binding.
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
import com.brivevia.exchange.adapter.LockedBalanceAdapter;
import com.brivevia.exchange.databinding.DialogLockedBalanceBinding;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the locked parts of one balance line (amount and date each). The list is kept in a field,
 * so a dialog re-created by the system shows an empty list.
 */
public class LockedBalanceDialog extends DialogFragment {

    private DialogLockedBalanceBinding binding;
    private List<MyAccountLinesReponseModel.Locked> mLockedList = new ArrayList<>();

    public static LockedBalanceDialog newInstance(List<MyAccountLinesReponseModel.Locked> lockedList) {
        Bundle args = new Bundle();

        LockedBalanceDialog fragment = new LockedBalanceDialog();
        fragment.setArguments(args);
        // A null list keeps the empty default, so the adapter never gets null. Otherwise the
        // caller's list object itself is shown.
        if (lockedList != null) {
            fragment.mLockedList = lockedList;
        }
        return fragment;
    }

    public LockedBalanceDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLockedBalanceBinding.inflate(inflater, container, false);

        // The adapter gets the fragment's context, which is set while the view is being created.
        binding.listview.setAdapter(new LockedBalanceAdapter(getContext(), mLockedList));

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and the height of the content, set in onStart when the window exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view tree is not held after the view is gone.
        binding = null;
    }
}
