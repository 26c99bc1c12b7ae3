/*
 * Gives a ListView one FAQ row per item. A row view is inflated only when none is offered for
 * reuse; its binding is stored in the view tag and read back on later calls. The question and
 * answer are taken in Turkish or English when the row is bound.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivevia.exchange.databinding.IeoFaqSingleItemBinding;
import com.brivevia.exchange.model.ResponseModel.IeoFaqResponseModel;
import com.brivevia.exchange.util.LanguageUtil;

import java.util.List;

/**
 * Question and answer rows of an IEO's FAQ, in the app language. A null list (a missing extra)
 * shows as empty.
 */
public class IeoFaqAdapter extends BaseAdapter {

    private Context context;
    private List<IeoFaqResponseModel> mList;

    public IeoFaqAdapter(Context context, List<IeoFaqResponseModel> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The ListView asks only for items below this count, so it does not reach getItem when the
        // list is null.
        if (mList != null)
            return mList.size();

        return 0;
    }

    @Override
    public IeoFaqResponseModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so the ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        IeoFaqSingleItemBinding binding;
        if (v == null) {
            binding = IeoFaqSingleItemBinding.inflate(LayoutInflater.from(context), parent, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (IeoFaqSingleItemBinding) v.getTag();
        }

        IeoFaqResponseModel faq = getItem(position);
        // The language is read on every bind, so rows bound after a language switch follow the new
        // language.
        if (LanguageUtil.isAppTurkish()) {
            binding.questionTxt.setText(faq.getQuestionTR());
            binding.answerTxt.setText(faq.getAnswerTR());
        } else {
            binding.questionTxt.setText(faq.getQuestionEN());
            binding.answerTxt.setText(faq.getAnswerEN());
        }

        return v;
    }
}
