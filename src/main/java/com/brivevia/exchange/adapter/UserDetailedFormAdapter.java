/*
 * Shows a list of form questions, each row with the question text in Turkish or English and either
 * the selected option's label or a "select" prompt. Tapping the label hands the question to the
 * listener passed in. For a free-text question whose selected option is an "other" option, an
 * input appears, and every edit is written back into that option's value in the model list. The
 * holder remembers the watcher it attached, so a recycled row detaches it before binding another
 * position.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormOptionResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormQuestionsResponseModel;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.interfaces.UserDetailedFormOptionSelectListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class UserDetailedFormAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor copies the caller's elements, but after swapItems the adapter holds the
     * caller's list object itself.
     */
    private List<UserDetailedFormQuestionsResponseModel> mList = new ArrayList<>();
    /**
     * Called on every tap of a row's selected label, so it must be non-null.
     */
    UserDetailedFormOptionSelectListener mListener;

    public UserDetailedFormAdapter(Context context, List<UserDetailedFormQuestionsResponseModel> mList, UserDetailedFormOptionSelectListener mListener) {
        this.context = context;
        this.mListener = mListener;
        this.mList.clear();
        // The list passed in must be non-null, since addAll is called on it directly.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void swapItems(List<UserDetailedFormQuestionsResponseModel> list) {
        // The list must be non-null, because getCount and getView read it without checks.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout_ attributes of the row's root view are ignored and
            // default layout parameters are used.
            convertView = mInflater.inflate(R.layout.user_detailed_form_single_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The input is hidden first so a recycled row never keeps showing it for a question that
        // should not have it.
        holder.otherEdtLayout.setVisibility(View.GONE);
        // Detaching the old watcher stops typing in this row from writing into the option of the
        // position it showed before.
        if (holder.otherTextWatcher != null) {
            holder.otherEdt.removeTextChangedListener(holder.otherTextWatcher);
            holder.otherTextWatcher = null;
        }

        if (LanguageUtil.isAppTurkish()) {
            holder.titleTxt.setText(mList.get(position).getQuestion().getTr());
        } else {
            holder.titleTxt.setText(mList.get(position).getQuestion().getEn());
        }

        // Index of the first selected option, or null when none is selected. Example: options
        // [unselected, selected, selected] give 1.
        final Integer selectedOptionPosition = getSelectedOptionPostion(mList.get(position).getOptions());
        if (selectedOptionPosition != null) {
            if (mList.get(position).isFreeText()) {
                // A selected "other" option on a free-text question shows an input for its value
                if (mList.get(position).getOptions().get(selectedOptionPosition).isOtherOption()) {
                    holder.otherEdtLayout.setVisibility(View.VISIBLE);
                    holder.otherEdt.setVisibility(View.VISIBLE);
                    // The input shows this option's own value, not text left in a recycled row; it
                    // is set while no watcher is attached, so nothing is written back.
                    holder.otherEdt.setText(mList.get(position).getOptions().get(selectedOptionPosition).getValue());
                    // Captures position and selectedOptionPosition from this bind, so edits always
                    // go to that question's chosen option.
                    holder.otherTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Copies the whole current text into the option's value after each
                            // edit.
                            if (editable != null) {
                                mList.get(position).getOptions().get(selectedOptionPosition).setValue(editable.toString());
                            }
                        }
                    };
                    // Attached only after setText, so filling in the stored value does not trigger
                    // a write back.
                    holder.otherEdt.addTextChangedListener(holder.otherTextWatcher);
                    if (LanguageUtil.isAppTurkish()) {
                        holder.selectedTxt.setText(mList.get(position).getOptions().get(selectedOptionPosition).getTr());
                    } else {
                        holder.selectedTxt.setText(mList.get(position).getOptions().get(selectedOptionPosition).getEn());
                    }
                } else {
                    // Any other selected option hides the input and shows just the option label.
                    holder.otherEdtLayout.setVisibility(View.GONE);
                    holder.otherEdt.setVisibility(View.GONE);
                    if (LanguageUtil.isAppTurkish()) {
                        holder.selectedTxt.setText(mList.get(position).getOptions().get(selectedOptionPosition).getTr());
                    } else {
                        holder.selectedTxt.setText(mList.get(position).getOptions().get(selectedOptionPosition).getEn());
                    }
                }
            } else {
                // Non-free-text questions never show the input, even when an "other" option is
                // selected.
                holder.otherEdtLayout.setVisibility(View.GONE);
                holder.otherEdt.setVisibility(View.GONE);
                if (LanguageUtil.isAppTurkish()) {
                    holder.selectedTxt.setText(mList.get(position).getOptions().get(selectedOptionPosition).getTr());
                } else {
                    holder.selectedTxt.setText(mList.get(position).getOptions().get(selectedOptionPosition).getEn());
                }
            }
        } else {
            // With nothing selected the prompt string is shown; the input stays hidden from the
            // reset above.
            holder.selectedTxt.setText(context.getString(R.string.seciniz));
        }

        // Replaced on each bind, so the listener always gets the question currently shown in this
        // row.
        holder.selectedTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onOptionSelected(mList.get(position));
            }
        });

        return convertView;
    }

    /**
     * Scans in order and stops at the first selected option; an empty list, or one with nothing
     * selected, yields null.
     */
    private Integer getSelectedOptionPostion(List<UserDetailedFormOptionResponseModel> optionList) {
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).isSelected())
                return i;
        }
        return null;
    }

    static class ViewHolder {
        @BindView(R.id.title_txt)
        AppCompatTextView titleTxt;
        @BindView(R.id.selected_txt)
        AppCompatTextView selectedTxt;
        @BindView(R.id.other_edt)
        TextInputEditText otherEdt;
        @BindView(R.id.other_edt_layout)
        TextInputLayout otherEdtLayout;
        @BindView(R.id.dummy_id)
        LinearLayout dummyId;
        /**
         * The watcher attached by the last bind, or null when the row has none; getView uses it to
         * detach the watcher before rebinding.
         */
        TextWatcher otherTextWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
