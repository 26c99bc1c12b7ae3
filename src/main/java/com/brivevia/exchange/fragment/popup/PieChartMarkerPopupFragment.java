/*
 * Shows a cancelable popup with two lines of text for a pie chart marker: the title on the top
 * view and the message on the bottom one. setValue only stores them, so it must run before the
 * view is created. This class extends the framework android.app.DialogFragment, not the AndroidX
 * one.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;

public class PieChartMarkerPopupFragment extends DialogFragment {

    @BindView(R.id.topview)
    TextView topview;
    @BindView(R.id.bottomview)
    TextView bottomview;
    Unbinder unbinder;

    Dialog dialogParent;
    String message, title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pie_chart_markerview_popup_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Any exception while setting the text is ignored, and the view is still returned.
        try {
            topview.setText(title);
            bottomview.setText(message);

        } catch (Exception e) {

        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialogParent = getDialog();
        if (dialogParent != null) {
            dialogParent.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogParent.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Unlike the mail popups, this one closes on a back press or an outside tap.
            dialogParent.setCancelable(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The order is message first, then title, the reverse of how they are shown.
     */
    public void setValue(String message, String title) {
        this.message = message;
        this.title = title;
    }
}
