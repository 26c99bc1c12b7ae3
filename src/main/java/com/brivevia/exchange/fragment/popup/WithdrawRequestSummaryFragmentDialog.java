/*
 * Shows a confirmation dialog summarising a withdrawal and reports the user's choice to the rest
 * of the app through EventBus. The caller must call setValue before the view is created, because
 * onCreateView reads those fields straight away. It dereferences currencyCode in every case, and
 * addressDetail for XRP and XLM, so both must be non-null then. onStart keeps the Dialog in
 * dialogParent and makes it non-cancelable, so the two buttons are the only way out. Cancel posts
 * a sticky WithdrawSummaryPopupResponse(false); approve posts a plain
 * WithdrawSummaryPopupResponse(true).
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;
import com.brivevia.exchange.model.WithdrawSummaryPopupResponse;

import org.greenrobot.eventbus.EventBus;

public class WithdrawRequestSummaryFragmentDialog extends DialogFragment {
    Unbinder unbinder;
    Dialog dialogParent;

    @BindView(R.id.address_txt)
    TextView addressTxt;

    @BindView(R.id.amount_txt)
    TextView amountTxt;

    @BindView(R.id.destination_tag_title_txt)
    TextView destinationTagTitleTxt;

    @BindView(R.id.destination_tag_txt)
    TextView destinationTagTxt;

    @BindView(R.id.destination_tag_layout)
    LinearLayout destinationTagLayout;

    @BindView(R.id.cancel_txt)
    AppCompatTextView cancelTxt;

    @BindView(R.id.approve_txt)
    AppCompatTextView approveTxt;

    @BindView(R.id.empty_destination_tag_description_txt)
    TextView emptyDestinationTagDescriptionTxt;

    @BindView(R.id.empty_destination_tag_layout)
    LinearLayout emptyDestinationTagLayout;


    /**
     * These fields are set only through setValue. They are not written to the fragment arguments
     * or saved state, so a fragment the framework recreates finds them null.
     */
    String address;
    String currencyCode;
    String amount;
    String addressDetail;
    NetworkListItemResponseModel selectedNetwork;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdraw_summery_layout,container,false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this,view);

        addressTxt.setText(address);
        amountTxt.setText(amount+" "+currencyCode);

        // XRP and XLM always show the tag row, with different titles. Any other currency shows it
        // only when the selected network's memo regex is longer than one character. For example, a
        // regex of "" or "x" hides the row, and so does a null network.
        if (currencyCode.equals("XRP")){
            destinationTagLayout.setVisibility(View.VISIBLE);
            destinationTagTitleTxt.setText("Hedef Kodu (Destination Tag)");
            destinationTagTxt.setText(addressDetail);
        }else if (currencyCode.equals("XLM")){
            destinationTagLayout.setVisibility(View.VISIBLE);
            destinationTagTitleTxt.setText("Hedef Kodu (Memo Text)");
            destinationTagTxt.setText(addressDetail);
        }else{
            destinationTagTitleTxt.setText("Hedef Kodu (Destination Tag)");
            if (selectedNetwork!=null){
                if (selectedNetwork.getMemoRegex()!=null && selectedNetwork.getMemoRegex().length()>1){
                    destinationTagLayout.setVisibility(View.VISIBLE);
                    destinationTagTxt.setText(addressDetail);
                }else {
                    destinationTagLayout.setVisibility(View.GONE);
                }
            }else{
                destinationTagLayout.setVisibility(View.GONE);
            }
        }

        // The empty-tag warning appears only for XRP or XLM with an empty addressDetail, and it
        // picks a currency-specific string resource. Every other currency hides it whatever
        // addressDetail holds.
        if ((currencyCode.equals("XRP") || currencyCode.equals("XLM"))){
            if (addressDetail.length()<1){
                emptyDestinationTagLayout.setVisibility(View.VISIBLE);
                if (currencyCode.equals("XRP")){
                    emptyDestinationTagDescriptionTxt.setText(getString(R.string.xrp_cekimi_icin_tag_gerekli));
                }else{
                    emptyDestinationTagDescriptionTxt.setText(R.string.xml_cekimi_icin_tag_girmen_lazim);
                }
            }else{
                emptyDestinationTagLayout.setVisibility(View.GONE);
            }
        }else{
            emptyDestinationTagLayout.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Dialog is stored here because both click handlers dismiss through dialogParent, so
        // they rely on onStart having already run.
        dialogParent = getDialog();

        if (dialogParent!=null){
            // The window is set to full width and content height, and its transparent background
            // lets the layout draw its own. setCancelable(false) stops back presses and outside
            // touches from closing it without an answer.
            dialogParent.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogParent.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogParent.setCancelable(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.cancel_txt)
    public void onCancelTxtClicked(){
        // Any earlier sticky response is removed first, then the cancellation is posted as sticky.
        // A subscriber that registers after this still receives false.
        EventBus.getDefault().removeStickyEvent(WithdrawSummaryPopupResponse.class);
        EventBus.getDefault().postSticky(new WithdrawSummaryPopupResponse(false));
        dialogParent.dismiss();
    }

    @OnClick(R.id.approve_txt)
    public void onApproveTxtClicked(){
        // Approval uses a plain post, so only subscribers registered right now get true. The
        // removal above clears any leftover sticky cancellation so a later subscriber doesn't see
        // a stale false.
        EventBus.getDefault().removeStickyEvent(WithdrawSummaryPopupResponse.class);
        EventBus.getDefault().post(new WithdrawSummaryPopupResponse(true));
        dialogParent.dismiss();
    }

    public void setValue(String currencyCode,String amount,String address,String addressDetail,NetworkListItemResponseModel selectedNetwork){
        this.address = address;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.addressDetail = addressDetail;
        this.selectedNetwork = selectedNetwork;
    }
}
