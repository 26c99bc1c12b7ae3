package com.brivevia.exchange.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivevia.exchange.databinding.SimpleListviewSingleItemBinding;
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bulleted list of note texts (simple_listview_single_item: bullet image and text). Used under
 * deposit, withdraw and verification screens and, in dialog mode, as the item list of an
 * information dialog, where the rows show text only. A null list shows as empty.
 */
public class SimpleListviewAdapter extends BaseAdapter {

    private Context context;
    private List<CharSequence> mList = new ArrayList<>();
    private boolean isDialog = false;

    public SimpleListviewAdapter(Context context, List<NoteResponseModel> notes) {
        this(context, notes, false);
    }

    public SimpleListviewAdapter(Context context, List<NoteResponseModel> notes, boolean isDialog) {
        this.context = context;
        this.isDialog = isDialog;
        if (notes != null) {
            for (NoteResponseModel note : notes) {
                mList.add(note.getText() == null ? "" : note.getText());
            }
        }
    }

    /**
     * Deposit notes for a coin with several networks. The selected network's name is shown in
     * bold wherever a note mentions it, so the list is rebuilt when the network changes.
     */
    public SimpleListviewAdapter(Context context, List<NoteResponseModel> notes, NetworkListItemResponseModel selectedNetwork) {
        this.context = context;
        if (notes != null) {
            for (NoteResponseModel note : notes) {
                mList.add(highlight(note.getText() == null ? "" : note.getText(), selectedNetwork));
            }
        }
    }

    private static CharSequence highlight(String text, NetworkListItemResponseModel network) {
        if (network == null) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        boolean changed = false;
        for (String word : new String[]{network.getName(), network.getNetwork()}) {
            if (word == null || word.isEmpty()) {
                continue;
            }
            int start = text.indexOf(word);
            while (start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                changed = true;
                start = text.indexOf(word, start + word.length());
            }
        }
        return changed ? spannable : text;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SimpleListviewSingleItemBinding binding;
        if (view == null) {
            binding = SimpleListviewSingleItemBinding.inflate(LayoutInflater.from(context), parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (SimpleListviewSingleItemBinding) view.getTag();
        }

        binding.txt.setText(getItem(position));
        // Both modes set the visibility, so a recycled row never keeps the other mode's state.
        binding.img.setVisibility(isDialog ? View.GONE : View.VISIBLE);

        return view;
    }
}
