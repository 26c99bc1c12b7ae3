/*
 * Wires ReferenceQrInvitationDialog's ivQrCode and btnCopyLink fields, and its copy and close
 * handlers, to an inflated layout, then reverses this in unbind. Each clicked view gets a
 * debouncing listener and is kept here so unbind can clear it. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ReferenceQrInvitationDialog_ViewBinding implements Unbinder {
    private ReferenceQrInvitationDialog target;

    private View btnCopyLinkView;
    private View ivCloseView;

    public ReferenceQrInvitationDialog_ViewBinding(ReferenceQrInvitationDialog target, View source) {
        this.target = target;

        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", AppCompatImageView.class);
        View view;
        // btnCopyLink is looked up once and serves both as the typed field and as the click target
        // for onCopyLinkClicked.
        view = Utils.findRequiredView(source, R.id.btnCopyLink, "field 'btnCopyLink' and method 'onCopyLinkClicked'");
        target.btnCopyLink = Utils.castView(view, R.id.btnCopyLink, "field 'btnCopyLink'", AppCompatButton.class);
        btnCopyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyLinkClicked();
            }
        });
        // ivClose has only a click handler, so it fills no dialog field.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseImageClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReferenceQrInvitationDialog target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrCode = null;
        target.btnCopyLink = null;

        // Clearing the listeners stops the views from reaching the dialog through this binding.
        btnCopyLinkView.setOnClickListener(null);
        btnCopyLinkView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
