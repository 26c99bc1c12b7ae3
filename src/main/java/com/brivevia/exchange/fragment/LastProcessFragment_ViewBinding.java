/*
 * Binds LastProcessFragment's list view from the inflated layout, throwing if that id is missing
 * or has another type; unbind clears the field.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class LastProcessFragment_ViewBinding implements Unbinder {
    private LastProcessFragment target;

    public LastProcessFragment_ViewBinding(LastProcessFragment target, View source) {
        this.target = target;

        target.lastProcessListview = Utils.findRequiredViewAsType(source, R.id.last_process_listview, "field 'lastProcessListview'", ListView.class);
    }

    @Override
    public void unbind() {
        LastProcessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any second unbind call fail on the check above.
        this.target = null;

        target.lastProcessListview = null;
    }
}
