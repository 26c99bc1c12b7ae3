/*
 * Shows a popup that lists commission refund levels through an adapter built from a list and a
 * level string, both passed to newInstance. It also shows two balance texts and a link that opens
 * a help page in the browser. It uses the framework DialogFragment from android.app, not the
 * AndroidX one. The list and level are held only in fields. The view is bound in onCreateView, the
 * window is sized in onStart, and the binding is released in onDestroyView.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.ExenCoinComissionRefundAdapter;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;

import java.util.List;

public class ExenComissionsRefundPopupFragment extends DialogFragment {

    @BindView(R.id.exen_balance_txt)
    AppCompatTextView exenBalanceTxt;

    @BindView(R.id.see_detail_txt)
    AppCompatTextView seeDetailTxt;

    @BindView(R.id.listView)
    WrapContentListview listView;

    @BindView(R.id.brivevia_coin_balance_txt)
    AppCompatTextView briveviaCoinBalanceTxt;

    Dialog dialogParent;
    ExenCoinComissionRefundAdapter mAdapter;

    private List<ReferralLevelInfoResponseModel> mReferralLevelInfoList;
    private String mLevel;

    Unbinder unbinder;

    /**
     * The Bundle stays empty, so the list and level exist only in these fields and are not
     * restored if the fragment is recreated.
     */
    public static ExenComissionsRefundPopupFragment newInstance(List<ReferralLevelInfoResponseModel> list, String mLevel) {
        Bundle arg = new Bundle();
        ExenComissionsRefundPopupFragment exenFacePopup = new ExenComissionsRefundPopupFragment();
        exenFacePopup.setArguments(arg);
        exenFacePopup.mReferralLevelInfoList = list;
        exenFacePopup.mLevel = mLevel;
        return exenFacePopup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exen_comissions_refund_popup, container, false);

        unbinder = ButterKnife.bind(this, v);

        // The balance line joins the formatted label, the plain-string balance and the coin name.
        // It is hidden next and shown again once setupAdapter has attached the list.
        exenBalanceTxt.setText(String.format(getString(R.string.exen_bakiyeniz), Constant.BRIVEVIA_COIN_NAME) + " " + StaticData.getExenBalance().toPlainString() + " " + Constant.BRIVEVIA_COIN_NAME);
        briveviaCoinBalanceTxt.setText(String.format(getString(R.string.exen_miktar), Constant.BRIVEVIA_COIN_NAME));
        exenBalanceTxt.setVisibility(View.GONE);

        setupAdapter();

        seeDetailTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Constant.openBrowserIntent(getActivity(), "https://support.example/kb/articles/commission-refund");
            }
        });

        return v;
    }

    private void setupAdapter() {
        // The adapter is built from the list and level set in newInstance.
        mAdapter = new ExenCoinComissionRefundAdapter(mReferralLevelInfoList, mLevel);
        listView.setAdapter(mAdapter);
        exenBalanceTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Sets a full-width window with a transparent background, so the layout's own shape
            // defines how the popup looks.
            dialogParent = getDialog();
            if (dialogParent != null) {
                if (dialogParent.getWindow() != null) {
                    dialogParent.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogParent.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogParent.setCancelable(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Unbind everything
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind throws if it is called twice. The list is dropped afterwards, so the adapter
        // built from it is not rebuilt without new data.
        unbinder.unbind();
        mReferralLevelInfoList = null;
    }
}
