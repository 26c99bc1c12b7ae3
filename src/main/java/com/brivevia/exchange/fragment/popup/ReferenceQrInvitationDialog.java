/*
 * Shows a reference link as a QR code in a frameless dialog, with a close icon and a button that
 * shares the link. The link travels in the arguments Bundle, so it is read back in onCreateView
 * and survives re-creation. The listener lives only in a field set by newInstance. The QR bitmap
 * is built from the link each time the view is created.
 */
package com.brivevia.exchange.fragment.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.ReferenceQrInvitationDialogListener;

import net.glxn.qrgen.android.QRCode;

public class ReferenceQrInvitationDialog extends DialogFragment {


    public ReferenceQrInvitationDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    /**
     * Bundle key for the link: newInstance writes it and initArguments reads it.
     */
    private static final String ARG_REFERENCE_LINK = "reference_link";

    /**
     * Null until initArguments runs, and it stays null if the arguments hold no link.
     */
    private String mReferenceLink;

    @BindView(R.id.ivQrCode)
    AppCompatImageView ivQrCode;

    @BindView(R.id.btnCopyLink)
    AppCompatButton btnCopyLink;

    private Unbinder unbinder;
    private ReferenceQrInvitationDialogListener mListener;


    public static ReferenceQrInvitationDialog newInstance(String referenceLink, ReferenceQrInvitationDialogListener listener) {
        Bundle args = new Bundle();
        args.putString(ARG_REFERENCE_LINK,referenceLink);
        ReferenceQrInvitationDialog fragment = new ReferenceQrInvitationDialog();
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reference_qr_invitation, container);
        unbinder = ButterKnife.bind(this, view);

        // initArguments must run before initViews, because the QR is generated from
        // mReferenceLink.
        initArguments();
        initViews();

        return view;
    }

    private void initArguments() {
        if (getArguments() != null) {
            mReferenceLink = getArguments().getString(ARG_REFERENCE_LINK);
        }
    }

    private void initViews() {
        // QRGen's QRCode.from(...).bitmap() encodes the text and returns a Bitmap at the library's
        // default size.
        ivQrCode.setImageBitmap(QRCode.from(mReferenceLink).bitmap());
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        dismiss();
    }

    @OnClick(R.id.btnCopyLink)
    public void onCopyLinkClicked() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // The copy-link button hands the link to Constant.shareTextUrl rather than to the
        // clipboard.
        Constant.shareTextUrl(getActivity(), mReferenceLink);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView running without a prior bind.
        if(unbinder != null){
            unbinder.unbind();
        }
    }
}
