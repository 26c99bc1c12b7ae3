/*
 * Shows notes as a list, with each row in Turkish or English according to the app language.
 * setData copies the notes into mNotes and sets hasData. If a view exists the list is drawn at
 * once; otherwise onCreateView draws it later. onDestroyView drops the binding, so calls made
 * while no view exists only store the notes.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.brivevia.exchange.databinding.ExenNoteSingleItemBinding;
import com.brivevia.exchange.databinding.FragmentExenInfoBinding;
import com.brivevia.exchange.model.ResponseModel.ExenNote;
import com.brivevia.exchange.util.LanguageUtil;

import java.util.ArrayList;

/**
 * The coin's notes as a bulleted list, in the app language. Filled only through setData; data
 * that arrives before the view exists is shown when the view is created.
 */
public class ExenInfoFragment extends Fragment {

    private FragmentExenInfoBinding binding;
    private final ArrayList<ExenNote> mNotes = new ArrayList<>();
    /**
     * Tells "never filled" apart from "filled with an empty list", which mNotes alone cannot show.
     */
    private boolean hasData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExenInfoBinding.inflate(inflater, container, false);
        if (hasData)
            showData();
        return binding.getRoot();
    }

    public void setData(ArrayList<ExenNote> notes) {
        // The argument is copied, so later changes to the caller's list do not reach the adapter.
        // A null argument leaves the list empty.
        mNotes.clear();
        if (notes != null)
            mNotes.addAll(notes);
        hasData = true;
        if (binding != null && getContext() != null)
            showData();
    }

    private void showData() {
        binding.listView.setAdapter(new NoteAdapter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Reads mNotes directly. Each setData made while a view exists creates a fresh adapter, which
     * redraws the list.
     */
    private class NoteAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mNotes.size();
        }

        @Override
        public ExenNote getItem(int position) {
            return mNotes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExenNoteSingleItemBinding itemBinding;
            // Rows are recycled: a new row stores its binding in the view's tag, and a reused row
            // takes the binding back from there.
            if (convertView == null) {
                itemBinding = ExenNoteSingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (ExenNoteSingleItemBinding) convertView.getTag();
            }

            ExenNote note = getItem(position);
            // A null note or a null translation shows as empty text rather than failing.
            String text = note == null ? "" : (LanguageUtil.isAppTurkish() ? note.getTr() : note.getEn());
            itemBinding.txt.setText(text == null ? "" : text);
            return convertView;
        }
    }
}
