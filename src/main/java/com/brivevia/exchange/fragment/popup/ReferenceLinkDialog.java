/*
 * Shows a user's reference code in a frameless dialog, asks the server for the code's details and
 * lists the friends who signed up with it, each with a poke action. The caller hands in the
 * reference model and the listener through newInstance. onCreateView binds the views, writes the
 * code line and starts the detail request; the views that depend on the response are filled only
 * when that request succeeds. A poke goes through a confirmation alert and then a signed POST, and
 * a successful poke reloads the details so the list is rebuilt. QR and button taps call the
 * listener, and view teardown reports onClose.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.ReferenceFriendAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.ReferralsPokeFriendsRequestModel;
import com.brivevia.exchange.model.RequestModel.ReferenceCodeDetailRequestModel;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodeDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodeResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.ReferenceFriendAdapterListener;
import com.brivevia.exchange.util.interfaces.ReferenceLinkDialogListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;

import java.util.Date;

public class ReferenceLinkDialog extends DialogFragment {

    /**
     * Setting the style in the constructor, before any lifecycle call, gives every instance a
     * frameless window with the AppTheme_TransparentDialog style.
     */
    public ReferenceLinkDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @BindView(R.id.btnExen)
    AppCompatButton btnExen;
    @BindView(R.id.llFriend)
    LinearLayoutCompat llFriend;
    @BindView(R.id.tvNoSignUpYet)
    AppCompatTextView tvNoSignUpYet;
    @BindView(R.id.tvReferenceCode)
    AppCompatTextView tvReferenceCode;
    @BindView(R.id.lvFriends)
    WrapContentListview lvFriends;
    @BindView(R.id.tvReferenceLinkTimeout)
    AppCompatTextView tvReferenceLinkTimeout;

    private Unbinder unbinder;
    private ReferenceLinkDialogListener mListener;
    /**
     * Supplied by newInstance and read for the code, link, time-limit text and expire date;
     * nothing in this class replaces it.
     */
    private ReferenceCodeResponseModel mReferenceModel;
    /**
     * Null until the first detail request succeeds. Each successful reload replaces it, and the
     * poke alert reads its amount while the poke request reads its code.
     */
    private ReferenceCodeDetailResponseModel mDetailModel;

    /**
     * referenceModel and listener are kept only in fields, not in the arguments Bundle, so a
     * dialog re-created by the system has neither and onCreate closes it.
     * referenceModel must be non-null because onCreateView reads its code at once.
     */
    public static ReferenceLinkDialog newInstance(ReferenceCodeResponseModel referenceModel, ReferenceLinkDialogListener listener) {
        Bundle args = new Bundle();
        ReferenceLinkDialog fragment = new ReferenceLinkDialog();
        fragment.setArguments(args);
        fragment.mReferenceModel = referenceModel;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its reference model and listener: closed, the user
        // opens it again from the list.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reference_link, container);
        // Binding has to happen before setupReferenceCodeUI and the API call, because both write
        // into the bound view fields; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        setupReferenceCodeUI();
        getReferenceCodeDetailApiCall();

        return view;
    }

    private void setupReferenceCodeUI() {
        // With a label string L and a code AB12, the "%s: %s" format gives "L: AB12".
        tvReferenceCode.setText(String.format("%s: %s",getString(R.string.reference_code),mReferenceModel.getReferenceCode()));
    }

    /**
     * Called only from the detail success callback, so the timeout text, the button state and the
     * friend list all reflect the latest response.
     */
    private void initViews() {
        tvReferenceLinkTimeout.setText(mReferenceModel.getConfig().getTimeLimitText());
        // The button is enabled only when the config has an expire date that is not after the
        // current time, so an expire date equal to now also enables it. A null expire date, or one
        // still in the future, leaves it disabled and greyed.
        if(mReferenceModel.getConfig().getExpireDate()!=null && !mReferenceModel.getConfig().getExpireDate().after(new Date())){
            btnExen.setEnabled(true);
            btnExen.setBackgroundResource(R.drawable.bg_button_grey_accent_stroke_ripple);
            btnExen.setTextColor(getResources().getColor(R.color.colorAccent));
        }else {
            btnExen.setEnabled(false);
            btnExen.setBackgroundResource(R.drawable.bg_button_grey_passive_stroke_ripple);
            btnExen.setTextColor(getResources().getColor(R.color.dark_grey_passive));
        }
        // The button title is a format string whose placeholder is filled with
        // Constant.BRIVEVIA_COIN_NAME.
        btnExen.setText(String.format(getString(R.string.referrer_update_amount_button_title), Constant.BRIVEVIA_COIN_NAME));
        if(mDetailModel != null){
            llFriend.setVisibility(View.VISIBLE);
            tvNoSignUpYet.setVisibility(View.GONE);
            // Each reload builds a new adapter from the response's friends, so the list matches
            // the last detail response. A poke tap passes that friend's customer number to the
            // confirmation alert.
            ReferenceFriendAdapter adapter = new ReferenceFriendAdapter(mDetailModel.getFriends(),
                    new ReferenceFriendAdapterListener() {
                        @Override
                        public void onPokeClicked(ReferenceCodeDetailResponseModel.Friend friend) {
                            setupPokeApproveDialog(friend.getCustomerNumber());
                        }
                    });
            lvFriends.setAdapter(adapter);
        }else {
            tvNoSignUpYet.setVisibility(View.VISIBLE);
            llFriend.setVisibility(View.GONE);
        }
    }

    private void setupPokeApproveDialog(Integer customerNumber) {

        // The alert cannot be cancelled, so it closes only through its two buttons. Its message
        // shows the poke amount from the latest detail response, which requires mDetailModel to be
        // non-null; pokes come only from the adapter built after a success.
        new AlertDialog.Builder(requireContext())
                .setTitle(getResources().getString(R.string.confirm_transaction)).setMessage(getString(R.string.poke_transaction_description,mDetailModel.getPokeSettings().getAmount().toString()))
                .setCancelable(false)
                .setNegativeButton(requireContext().getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(requireContext().getString(R.string.onayla), (dialog, which) -> {
                    dialog.dismiss();
                    setupPokeFriends(customerNumber);
                })
                .show();
    }

    private void getReferenceCodeDetailApiCall() {
        // The loading dialog opened here is closed in either callback.
        Constant.showLoadingDialog(getActivity());
        ReferenceCodeDetailRequestModel requestModel = new ReferenceCodeDetailRequestModel(mReferenceModel.getReferenceCode());
        Gson gson = new Gson();
        String requestModelString = gson.toJson(requestModel);
        // The nonce is the current time in milliseconds as a decimal string, and the same value
        // goes to Rest.getClient along with the signature.
        String nonce = String.valueOf(System.currentTimeMillis());

        // The signed text is the stored API key, username, nonce and request JSON joined in that
        // order with no separators. It is passed to Constant.encode together with the stored
        // access token, and the result is upper-cased.
        String stringForSignature = KeyStoreUtils.getValue(ConstantKeys.apiKey)+KeyStoreUtils.getValue(ConstantKeys.username)+nonce+requestModelString;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), stringForSignature);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce,signature).getReferenceCodeDetail(requestModel).enqueue(new BaseCallBack<ReferenceCodeDetailResponseModel>() {
            @Override
            protected void onSuccess(ReferenceCodeDetailResponseModel model) {
                // The response can arrive after the activity has begun finishing or the view is
                // gone. Views and dialogs are not touched then.
                if (isViewGone()) return;
                // The model must be stored before initViews runs, because initViews chooses
                // between the friend list and the empty text from this field.
                mDetailModel = model;
                initViews();
                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isViewGone()) return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getActivity(),message);
            }
        });
    }

    private void setupPokeFriends(Integer customerId) {
        // The poke carries the friend's customer number and the code from the detail response, not
        // the code in mReferenceModel.
        ReferralsPokeFriendsRequestModel requestModel = new ReferralsPokeFriendsRequestModel(customerId,mDetailModel.getCode());
        Gson gson = new Gson();
        String requestModelString = gson.toJson(requestModel);
        String nonce = String.valueOf(System.currentTimeMillis());

        // Signed the same way as the detail request, over this request's JSON.
        String stringForSignature = KeyStoreUtils.getValue(ConstantKeys.apiKey)+KeyStoreUtils.getValue(ConstantKeys.username)+nonce+requestModelString;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), stringForSignature);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce,signature).postPokeFrinds(requestModel).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String model) {
                if (isViewGone()) return;
                // A successful poke reloads the details, which shows the loading dialog again and
                // rebuilds the friend list.
                getReferenceCodeDetailApiCall();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isViewGone()) return;
                Constant.showExceptionDialog(requireContext(), message);
            }
        });
    }

    /**
     * True when there is no activity, when the activity is finishing, or when the fragment has no
     * view. Every network callback here checks it before touching views or dialogs.
     */
    private boolean isViewGone() {
        return getActivity() == null || getActivity().isFinishing() || getView() == null;
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        // Each click handler returns early when there is no live activity, so a late tap during
        // teardown does nothing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        dismiss();
    }

    @OnClick(R.id.tvCopyLink)
    public void onCopyLinkClicked() {
        if (getActivity() == null || getActivity().isFinishing() || mReferenceModel == null) return;
        // Copies the full reference link, not the bare code shown in the text line.
        Constant.copyString(getActivity(),mReferenceModel.getReferenceLink());
    }

    @OnClick(R.id.ivQr)
    public void onQrClicked() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        mListener.onQrClick();
    }

    @OnClick(R.id.btnExen)
    public void onExenClicked() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // The dialog is dismissed before the listener runs, so the listener reacts with this
        // dialog already closing.
        dismiss();
        mListener.onExenClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when onCreateView never ran, and then neither unbinding nor onClose
        // happens. Otherwise the listener receives onClose on each view teardown, including the
        // one caused by the close icon or the button.
        if(unbinder != null){
            unbinder.unbind();
            mListener.onClose();
        }
    }
}
