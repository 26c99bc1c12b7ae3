/*
 * Shows a non-cancelable message popup whose icon, title and message come from setValue. setValue
 * must be called before the view is made, because onCreateView reads those fields once. OK always
 * closes the popup. With a listener set it only notifies that listener; otherwise it posts a
 * sticky WithdrawSummaryPopupResponse, which is kept for subscribers that register later, and
 * finishes the host activity.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.WithdrawSummaryPopupResponse;

import org.greenrobot.eventbus.EventBus;

public class MailSendedFragmentDialog extends DialogFragment {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ok_textview)
    AppCompatTextView okTextview;
    @BindView(R.id.title)
    TextView titleTxt;
    @BindView(R.id.message)
    TextView messageTxt;


    Unbinder unbinder;
    Dialog dialogParent;
    String message, title;
    /**
     * True picks the mail-waiting icon, false the done icon.
     */
    boolean isWaitingMailApprove;
    /**
     * When set, OK only closes the popup and calls it; the host stays open and no event is posted.
     */
    OnOkClickListener listener;

    public interface OnOkClickListener {
        void onOkClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mail_sended_fragment_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);
        if (isWaitingMailApprove) {
            image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.mail_waiting_icon));
        } else {

            image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.progress_done_icon));
        }
        // The empty-string prefix turns a null title or message into the text "null" instead of an
        // empty view.
        titleTxt.setText("" + title);
        messageTxt.setText("" + message);

        okTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialogParent is set in onStart, which runs before the OK view can be clicked.
                dialogParent.dismiss();
                if (listener != null) {
                    listener.onOkClicked();
                    return;
                }
                EventBus.getDefault().postSticky(new WithdrawSummaryPopupResponse(false, true));
                // finish is skipped when the fragment is no longer attached to an activity.
                if(getActivity()!=null){
                    getActivity().finish();
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any exception while adjusting the window is caught and ignored, so the dialog keeps its
        // default window.
        try {
            dialogParent = getDialog();
            if (dialogParent != null) {
                dialogParent.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialogParent.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogParent.setCancelable(false);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only stores the values. Call it before showing, since onCreateView reads them once and later
     * calls don't change the shown text.
     */
    public void setValue(String message, String title, boolean isWaitingMailApprove) {
        this.message = message;
        this.title = title;
        this.isWaitingMailApprove = isWaitingMailApprove;
    }

    public void setListener(OnOkClickListener listener) {
        this.listener = listener;
    }
}
