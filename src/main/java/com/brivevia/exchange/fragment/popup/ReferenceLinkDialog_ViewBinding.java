/*
 * Connects ReferenceLinkDialog's bound fields and click handlers to the views of an inflated
 * layout, and undoes the connection in unbind. The constructor looks up each view by id, casts it
 * when it fills a field, and attaches a debouncing click listener that forwards to the dialog's
 * handler. The four clicked views are also kept here so that unbind can remove their listeners.
 * unbind may run once: it clears the dialog's view fields and the listeners, and a second call
 * throws IllegalStateException.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class ReferenceLinkDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the marker that bindings are
     * already cleared.
     */
    private ReferenceLinkDialog target;

    private View btnExenView;
    private View ivCloseView;
    private View tvCopyLinkView;
    private View ivQrView;

    public ReferenceLinkDialog_ViewBinding(ReferenceLinkDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type.
        target.tvReferenceLinkTimeout = Utils.findRequiredViewAsType(source, R.id.tvReferenceLinkTimeout, "field 'tvReferenceLinkTimeout'", AppCompatTextView.class);
        View view;
        // btnExen is both a field and a click target, so it is found once and then cast, and the
        // same View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnExen, "field 'btnExen' and method 'onExenClicked'");
        target.btnExen = Utils.castView(view, R.id.btnExen, "field 'btnExen'", AppCompatButton.class);
        btnExenView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onExenClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExenClicked();
            }
        });
        target.llFriend = Utils.findRequiredViewAsType(source, R.id.llFriend, "field 'llFriend'", LinearLayoutCompat.class);
        target.tvNoSignUpYet = Utils.findRequiredViewAsType(source, R.id.tvNoSignUpYet, "field 'tvNoSignUpYet'", AppCompatTextView.class);
        target.tvReferenceCode = Utils.findRequiredViewAsType(source, R.id.tvReferenceCode, "field 'tvReferenceCode'", AppCompatTextView.class);
        target.lvFriends = Utils.findRequiredViewAsType(source, R.id.lvFriends, "field 'lvFriends'", WrapContentListview.class);
        // ivClose, tvCopyLink and ivQr are only click targets, so no dialog field is set for them.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCopyLink, "method 'onCopyLinkClicked'");
        tvCopyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyLinkClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivQr, "method 'onQrClicked'");
        ivQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQrClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReferenceLinkDialog target = this.target;
        // Reading and nulling target first makes a repeat call fail instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReferenceLinkTimeout = null;
        target.btnExen = null;
        target.llFriend = null;
        target.tvNoSignUpYet = null;
        target.tvReferenceCode = null;
        target.lvFriends = null;

        // Removing the listeners drops the references from the views back to this binding and the
        // dialog.
        btnExenView.setOnClickListener(null);
        btnExenView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvCopyLinkView.setOnClickListener(null);
        tvCopyLinkView = null;
        ivQrView.setOnClickListener(null);
        ivQrView = null;
    }
}
