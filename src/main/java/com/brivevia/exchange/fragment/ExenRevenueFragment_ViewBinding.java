/*
 * Generated ButterKnife binder for ExenRevenueFragment. The constructor looks up the fragment's
 * five view fields by id in the inflated layout and assigns them. unbind sets those fields to null
 * and drops the fragment reference, so the binder can be released only once.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class ExenRevenueFragment_ViewBinding implements Unbinder {
    private ExenRevenueFragment target;

    public ExenRevenueFragment_ViewBinding(ExenRevenueFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout mismatch fails at bind time.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListview.class);
        target.revenueTitleTxt = Utils.findRequiredViewAsType(source, R.id.revenue_title_txt, "field 'revenueTitleTxt'", TextView.class);
        target.currencyNameTxt = Utils.findRequiredViewAsType(source, R.id.currency_name_txt, "field 'currencyNameTxt'", AppCompatTextView.class);
        target.revenueTxt = Utils.findRequiredViewAsType(source, R.id.revenue_txt, "field 'revenueTxt'", AppCompatTextView.class);
        target.burntTxt = Utils.findRequiredViewAsType(source, R.id.burnt_txt, "field 'burntTxt'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ExenRevenueFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.revenueTitleTxt = null;
        target.currencyNameTxt = null;
        target.revenueTxt = null;
        target.burntTxt = null;
    }
}
