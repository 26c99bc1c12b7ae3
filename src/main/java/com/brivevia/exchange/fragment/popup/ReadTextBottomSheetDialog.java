/*
 * Shows a bottom sheet holding one block of read-only text. newInstance puts the text into the
 * arguments bundle, which the framework keeps when it recreates the fragment. onCreateView reads
 * the text back and sets it once the views are bound, and the constructor applies a transparent
 * sheet style.
 */
package com.brivevia.exchange.fragment.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ReadTextBottomSheetDialog extends BottomSheetDialogFragment {

    @BindView(R.id.read_text_txt)
    AppCompatTextView readTextTxt;
    private Unbinder unbinder;
    private String mReadText;

    private static final String ARG_READ_TEXT = "read_text";

    /**
     * The style is set in the constructor so it is in place before the dialog is built; the
     * framework also uses this no-argument constructor when it recreates the fragment.
     */
    public ReadTextBottomSheetDialog() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
    }

    public static ReadTextBottomSheetDialog newInstance(String readText) {
        Bundle args = new Bundle();
        args.putString(ARG_READ_TEXT, readText);
        ReadTextBottomSheetDialog dialog = new ReadTextBottomSheetDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_read_text, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Arguments are read first so mReadText is filled before initViews sets it. Without
        // arguments the text is set to null, which shows an empty view.
        initArguments();
        initViews();

        return view;
    }

    private void initArguments() {
        if (getArguments() != null) {
            mReadText = getArguments().getString(ARG_READ_TEXT);
        }
    }

    private void initViews() {
        readTextTxt.setText(mReadText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
