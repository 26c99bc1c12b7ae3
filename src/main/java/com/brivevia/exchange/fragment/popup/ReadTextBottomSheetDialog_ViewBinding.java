/*
 * Binds readTextTxt of ReadTextBottomSheetDialog from the inflated view by id and clears it on
 * unbind.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ReadTextBottomSheetDialog_ViewBinding implements Unbinder {
    private ReadTextBottomSheetDialog target;

    public ReadTextBottomSheetDialog_ViewBinding(ReadTextBottomSheetDialog target, View source) {
        this.target = target;

        // Throws if R.id.read_text_txt is missing or isn't an AppCompatTextView, naming the field
        // in the message.
        target.readTextTxt = Utils.findRequiredViewAsType(source, R.id.read_text_txt, "field 'readTextTxt'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ReadTextBottomSheetDialog target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.readTextTxt = null;
    }
}
