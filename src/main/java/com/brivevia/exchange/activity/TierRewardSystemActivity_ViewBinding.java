/*
 * Binds the views of TierRewardSystemActivity's layout into the activity's fields, and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root it is given. Both fill all thirteen fields at once, so the
 * layout must contain every listed id. unbind reverses this by nulling each field, and it may run
 * only once per binder.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.CustomStapperView;
import com.github.mikephil.charting.charts.PieChart;

public class TierRewardSystemActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value afterwards marks this binder as
     * spent.
     */
    private TierRewardSystemActivity target;

    public TierRewardSystemActivity_ViewBinding(TierRewardSystemActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public TierRewardSystemActivity_ViewBinding(TierRewardSystemActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class. The quoted
        // text names the field in that error.
        target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rvMonth, "field 'rvMonth'", RecyclerView.class);
        target.tvSelectedMonth = Utils.findRequiredViewAsType(source, R.id.tvSelectedMonth, "field 'tvSelectedMonth'", AppCompatTextView.class);
        target.tvSelectedMonthLevel = Utils.findRequiredViewAsType(source, R.id.tvSelectedMonthLevel, "field 'tvSelectedMonthLevel'", AppCompatTextView.class);
        target.tvPossibleBar = Utils.findRequiredViewAsType(source, R.id.tvPossibleBar, "field 'tvPossibleBar'", AppCompatTextView.class);
        target.tvPossibleReward = Utils.findRequiredViewAsType(source, R.id.tvPossibleReward, "field 'tvPossibleReward'", AppCompatTextView.class);
        target.tvRequiredVolume = Utils.findRequiredViewAsType(source, R.id.tvRequiredVolume, "field 'tvRequiredVolume'", AppCompatTextView.class);
        // The field currentRewartChart is filled from the view with id firstChart. Renaming either
        // side must keep this pairing.
        target.currentRewartChart = Utils.findRequiredViewAsType(source, R.id.firstChart, "field 'currentRewartChart'", PieChart.class);
        target.tvCurrentReward = Utils.findRequiredViewAsType(source, R.id.tvCurrentReward, "field 'tvCurrentReward'", AppCompatTextView.class);
        target.tvMonthlyReward = Utils.findRequiredViewAsType(source, R.id.tvMonthlyReward, "field 'tvMonthlyReward'", AppCompatTextView.class);
        target.tvRewardDetail = Utils.findRequiredViewAsType(source, R.id.tvRewardDetail, "field 'tvRewardDetail'", AppCompatTextView.class);
        target.rangeView = Utils.findRequiredViewAsType(source, R.id.rangeView, "field 'rangeView'", CustomStapperView.class);
        // The field myLayout is filled from the view with id llLayout, not from an id of the same
        // name.
        target.myLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'myLayout'", LinearLayout.class);
        target.cvCompleteRewardsProgram = Utils.findRequiredViewAsType(source, R.id.cvCompleteRewardsProgram, "field 'cvCompleteRewardsProgram'", CardView.class);
    }

    @Override
    public void unbind() {
        TierRewardSystemActivity target = this.target;
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binder's own reference first means any later unbind hits the check above.
        this.target = null;

        // After these assignments, code in the activity that reads any of these fields gets null.
        target.rvMonth = null;
        target.tvSelectedMonth = null;
        target.tvSelectedMonthLevel = null;
        target.tvPossibleBar = null;
        target.tvPossibleReward = null;
        target.tvRequiredVolume = null;
        target.currentRewartChart = null;
        target.tvCurrentReward = null;
        target.tvMonthlyReward = null;
        target.tvRewardDetail = null;
        target.rangeView = null;
        target.myLayout = null;
        target.cvCompleteRewardsProgram = null;
    }
}
