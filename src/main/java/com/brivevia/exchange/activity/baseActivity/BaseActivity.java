/*
 * Wraps a subclass's layout inside a shared base layout that carries a toolbar, installs that
 * toolbar as the action bar with an up arrow, and closes the screen when that arrow is pressed.
 * Both setContentView overloads inflate the base layout, put the subclass content into its
 * activityContent frame, and only then hand the whole tree to the framework. Subclasses call
 * setContentView as usual, and getToolbar returns null until one of those overloads has run.
 */
package com.brivevia.exchange.activity.baseActivity;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brivevia.exchange.R;

public class BaseActivity extends AppCompatActivity {

    LinearLayout container;
    Toolbar toolbar;

    @Override
    public void setContentView(int layoutResId) {

        container = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        FrameLayout frameLayout = container.findViewById(R.id.activityContent);
        // Passing the frame as parent with attachToRoot true both adds the subclass layout to the
        // frame and gives it FrameLayout layout params.
        getLayoutInflater().inflate(layoutResId, frameLayout, true);
        super.setContentView(container);

        toolbar = container.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void setContentView(View view) {

        container = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        FrameLayout frameLayout = container.findViewById(R.id.activityContent);
        frameLayout.addView(view);
        super.setContentView(container);

        toolbar = container.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The screen is finished, but the call still falls through to super, so the return
                // value comes from the framework.
                this.finish();
                break;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Each call inflates a new empty-state view, lays it over the whole window at match-parent
     * size through addContentView, sets its message, and returns it.
     */
    public View getListviewEmptyView(String emptyMessage) {

        View emptyView = getLayoutInflater().inflate(R.layout.emty_listview, null, false);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(emptyView, param);
        TextView txt = emptyView.findViewById(R.id.txt);
        txt.setText(emptyMessage);

        return emptyView;

    }

    public Toolbar getToolbar() {
        return toolbar;
    }

}
