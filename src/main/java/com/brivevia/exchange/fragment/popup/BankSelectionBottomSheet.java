/*
 * newInstance stores the bank list and the listener in fields, and the arguments Bundle stays
 * empty. onCreateView binds the views with ButterKnife and fills a vertical list through
 * BankSelectionAdapter, whose tap callback hands the position to the listener and closes the
 * sheet. onDestroyView unbinds.
 */
package com.brivevia.exchange.fragment.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.BankSelectionAdapter;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.util.interfaces.BankSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet twin of BankSelectionDialog for the V2 TRY deposit: the deposit banks (and FAST)
 * with their logos, a tap reports the position and closes the sheet.
 */
public class BankSelectionBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.bank_selection_rv)
    RecyclerView bankSelectionRv;

    private Unbinder unbinder;
    private List<PopupSelectorModel> mBankList = new ArrayList<>();
    private BankSelectionListener mListener;

    /**
     * A null list keeps the empty default. A non-null list is used as is, not copied, so a
     * reported position refers to that same list.
     */
    public static BankSelectionBottomSheet newInstance(List<PopupSelectorModel> bankList, BankSelectionListener listener) {
        Bundle args = new Bundle();

        BankSelectionBottomSheet fragment = new BankSelectionBottomSheet();
        fragment.setArguments(args);
        if (bankList != null)
            fragment.mBankList = bankList;
        fragment.mListener = listener;
        return fragment;
    }

    public BankSelectionBottomSheet() {
        // Frameless, with the transparent bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank_selection_bottom_sheet, container, false);
        // Must run before bankSelectionRv is used, since it fills that field from the inflated
        // view.
        unbinder = ButterKnife.bind(this, view);

        bankSelectionRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The position is the adapter index, so it indexes mBankList. With no listener, a tap only
        // closes the sheet.
        bankSelectionRv.setAdapter(new BankSelectionAdapter(mBankList, position -> {
            if (mListener != null)
                mListener.onSelected(position);
            // Closed after reporting. The state-loss variant does not throw if the host has
            // already saved its state.
            dismissAllowingStateLoss();
        }));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }
}
