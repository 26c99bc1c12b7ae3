package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.socailMedia.SocialMediaListDialogAdapter;
import com.brivevia.exchange.databinding.DialogDisconnetSocialMediaBinding;
import com.brivevia.exchange.model.socialMedia.SocialMediaResponse;
import com.brivevia.exchange.util.interfaces.socialMedia.SocialMediaListDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the connected social media accounts, each with a disconnect button. A disconnect tap goes
 * to the listener, which asks for the code and disconnects, and closes the dialog when done; the
 * close image asks the listener to close it.
 */
public class SocialMediaListDialog extends DialogFragment {

    private DialogDisconnetSocialMediaBinding binding;
    private List<SocialMediaResponse> mList = new ArrayList<>();
    private SocialMediaListDialogListener mListener;

    public SocialMediaListDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    public static SocialMediaListDialog newInstance(List<SocialMediaResponse> list, SocialMediaListDialogListener listener) {
        Bundle args = new Bundle();

        SocialMediaListDialog fragment = new SocialMediaListDialog();
        fragment.setArguments(args);
        if (list != null)
            fragment.mList = list;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogDisconnetSocialMediaBinding.inflate(inflater, container, false);

        binding.rvSocailMediaDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The row adapter works on the full account model; each row is built from the caller's
        // entry and a tap is mapped back to that entry by position.
        List<com.brivevia.exchange.model.socialMedia.SocialMediaResponse> rows = new ArrayList<>();
        for (SocialMediaResponse account : mList) {
            com.brivevia.exchange.model.socialMedia.SocialMediaResponse row = new com.brivevia.exchange.model.socialMedia.SocialMediaResponse();
            row.setType(account.getType());
            row.setLogged_in(account.getLogged_in());
            rows.add(row);
        }
        binding.rvSocailMediaDialog.setAdapter(new SocialMediaListDialogAdapter(rows, row -> {
            int position = rows.indexOf(row);
            if (mListener != null && position >= 0)
                mListener.onDisconnect(mList.get(position));
        }));

        binding.imgCloseDialog.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onDismiss();
            else
                dismissAllowingStateLoss();
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
