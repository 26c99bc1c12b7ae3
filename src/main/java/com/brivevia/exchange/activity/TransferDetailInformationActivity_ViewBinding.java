/*
 * Connects TransferDetailInformationActivity's views and click handlers to its layout. The
 * constructor looks up eighteen views by id and fills the activity's fields with them. It also
 * attaches debouncing click listeners to three of those views, forwarding to onViewClicked,
 * onCancelViewClicked and onCopyImageClicked. The binder keeps those three views itself, so that
 * unbind can detach their listeners after nulling every field; unbind may run only once.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class TransferDetailInformationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value afterwards marks this binder as
     * spent.
     */
    private TransferDetailInformationActivity target;

    /**
     * References to the three clickable views. They are kept so that unbind can remove the
     * listeners even after the activity's fields have been nulled.
     */
    private View checkExportTxtView;
    private View cancelTxtView;
    private View copyImgView;

    public TransferDetailInformationActivity_ViewBinding(TransferDetailInformationActivity target) {
        // Searches from the window's decor view, which requires the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public TransferDetailInformationActivity_ViewBinding(TransferDetailInformationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is of another type. The
        // quoted text names the field in that error.
        target.coinNameTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_txt, "field 'coinNameTxt'", AppCompatTextView.class);
        target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", AppCompatTextView.class);
        target.feeTxt = Utils.findRequiredViewAsType(source, R.id.fee_txt, "field 'feeTxt'", AppCompatTextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", AppCompatTextView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", AppCompatTextView.class);
        target.rumuzTxt = Utils.findRequiredViewAsType(source, R.id.rumuz_txt, "field 'rumuzTxt'", AppCompatTextView.class);
        target.destinationTagTitleTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_title_txt, "field 'destinationTagTitleTxt'", AppCompatTextView.class);
        target.destinationTagTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_txt, "field 'destinationTagTxt'", AppCompatTextView.class);
        target.destinationTagLayout = Utils.findRequiredViewAsType(source, R.id.destination_tag_layout, "field 'destinationTagLayout'", LinearLayoutCompat.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", AppCompatTextView.class);
        target.txIdTxt = Utils.findRequiredViewAsType(source, R.id.tx_id_txt, "field 'txIdTxt'", AppCompatTextView.class);
        target.txIdLayout = Utils.findRequiredViewAsType(source, R.id.tx_id_layout, "field 'txIdLayout'", LinearLayoutCompat.class);
        // Each clickable view is found once as a plain View, cast for the field, and reused for
        // the listener, so the field and the listener share the same view.
        view = Utils.findRequiredView(source, R.id.check_export_txt, "field 'checkExportTxt' and method 'onViewClicked'");
        target.checkExportTxt = Utils.castView(view, R.id.check_export_txt, "field 'checkExportTxt'", AppCompatTextView.class);
        checkExportTxtView = view;
        // A DebouncingOnClickListener ignores further clicks until it re-enables itself, which
        // keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onCancelViewClicked'");
        target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", AppCompatTextView.class);
        cancelTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_img, "field 'copyImg' and method 'onCopyImageClicked'");
        target.copyImg = Utils.castView(view, R.id.copy_img, "field 'copyImg'", AppCompatImageView.class);
        copyImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyImageClicked();
            }
        });

        target.aliasLayout = Utils.findRequiredViewAsType(source, R.id.alias_layout, "field 'aliasLayout'", LinearLayoutCompat.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayoutCompat.class);
        target.infoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'infoTxt'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TransferDetailInformationActivity target = this.target;
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coinNameTxt = null;
        target.amountTxt = null;
        target.feeTxt = null;
        target.statusTxt = null;
        target.addressTxt = null;
        target.rumuzTxt = null;
        target.destinationTagTitleTxt = null;
        target.destinationTagTxt = null;
        target.destinationTagLayout = null;
        target.dateTxt = null;
        target.txIdTxt = null;
        target.txIdLayout = null;
        target.checkExportTxt = null;
        target.cancelTxt = null;
        target.copyImg = null;
        target.aliasLayout = null;
        target.infoLayout = null;
        target.infoTxt = null;

        // Listeners are removed before the view references are dropped, because each listener
        // captures the activity and would otherwise stay reachable through its view.
        checkExportTxtView.setOnClickListener(null);
        checkExportTxtView = null;
        cancelTxtView.setOnClickListener(null);
        cancelTxtView = null;
        copyImgView.setOnClickListener(null);
        copyImgView = null;
    }
}
