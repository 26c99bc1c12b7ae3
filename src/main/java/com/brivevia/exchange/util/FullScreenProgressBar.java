/*
 * Shows a full-screen loading dialog whose image runs a frame animation. The shorter overloads
 * fill in defaults (no message, not cancelable, no cancel listener) and all end in the
 * four-argument show. The built dialog is kept in a field so the tap handler and getDialog can
 * reach it. show returns it, or null if anything throws while building or showing it.
 */
package com.brivevia.exchange.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivevia.exchange.R;

public class FullScreenProgressBar {
    /**
     * Holds the most recently built dialog; each show call replaces it.
     */
    private Dialog dialog;

    public Dialog show(Context context) {
        return show(context, null);

    }

    public Dialog show(Context context, CharSequence message) {
        return show(context, message, false);
    }

    public Dialog show(Context context, CharSequence message, boolean cancelable) {
        return show(context, message, cancelable, null);
    }

    public Dialog show(final Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // The context must be an Activity because it is cast for runOnUiThread below; any
            // other context makes the cast throw, and show returns null.
            final View view = inflater.inflate(R.layout.full_screen_loading, null);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layout);
            AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.image);


            // The layout's image needs an AnimationDrawable background, otherwise this cast throws
            // and null is returned.
            AnimationDrawable anim = (AnimationDrawable) image.getBackground();
            anim.start();
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the overlay dismiss only when cancelable; the same flag also
                    // controls back-press and outside-touch cancelling below.
                    if (cancelable)
                        dialog.dismiss();
                }
            });


            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog = new Dialog(context, R.style.NewDialog);
                    dialog.setContentView(view);
                    dialog.setCancelable(cancelable);
                    dialog.setCanceledOnTouchOutside(cancelable);
                    dialog.setOnCancelListener(cancelListener);
                }
            });

            dialog.show();

        } catch (Exception e) {
            return null;
        }
        return dialog;
    }

    /**
     * Null until a dialog has been built.
     */
    public Dialog getDialog() {
        return dialog;
    }
}
