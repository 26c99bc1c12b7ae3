/*
 * Assigns KycIdDocumentSelectionActivity's four view fields from the given source view: the
 * progress parent, progress bar, progress label and document card container. It binds no clicks,
 * since the cards get their listeners when the activity builds them in code. unbind nulls those
 * fields and throws if it is called a second time.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycIdDocumentSelectionActivity_ViewBinding implements Unbinder {
    private KycIdDocumentSelectionActivity target;

    @UiThread
    public KycIdDocumentSelectionActivity_ViewBinding(KycIdDocumentSelectionActivity target) {
        // With no explicit source, the window's decor view is searched, so all four ids must be in
        // the activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KycIdDocumentSelectionActivity_ViewBinding(KycIdDocumentSelectionActivity target, View source) {
        this.target = target;

        target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
        target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
        target.llDocumentCards = Utils.findRequiredViewAsType(source, R.id.llDocumentCards, "field 'llDocumentCards'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        KycIdDocumentSelectionActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llProgressParent = null;
        target.vProgress = null;
        target.tvProgress = null;
        target.llDocumentCards = null;
    }
}
