/*
 * Connects a QrCodeDetailActivity's name, QR image and address views to its fields, and sends
 * clicks on the copy-address view to its onViewClicked method. The constructor looks up each view
 * by id and fails if one is missing; unbind undoes that work once.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class QrCodeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, which nulls it and then treats null as the already-cleared marker,
     * so a second unbind throws.
     */
    private QrCodeDetailActivity target;

    /**
     * Kept apart from target.copyAdressTxt so unbind can still detach the click listener after the
     * activity field has been nulled.
     */
    private View copyAdressTxtView;

    public QrCodeDetailActivity_ViewBinding(QrCodeDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QrCodeDetailActivity_ViewBinding(final QrCodeDetailActivity target, View source) {
        this.target = target;

        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
        target.adressTxt = Utils.findRequiredViewAsType(source, R.id.adress_txt, "field 'adressTxt'", TextView.class);
        View view;
        // One lookup serves both the field cast and the listener; the description names both so a
        // missing id reports each binding that depends on it.
        view = Utils.findRequiredView(source, R.id.copy_adress_txt, "field 'copyAdressTxt' and method 'onViewClicked'");
        target.copyAdressTxt = Utils.castView(view, R.id.copy_adress_txt, "field 'copyAdressTxt'", TextView.class);
        copyAdressTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QrCodeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTxt = null;
        target.qrImg = null;
        target.adressTxt = null;
        target.copyAdressTxt = null;

        // Detaching the listener drops the anonymous class's hold on the activity, so this view no
        // longer keeps it reachable.
        copyAdressTxtView.setOnClickListener(null);
        copyAdressTxtView = null;
    }
}
