/*
 * Feeds a RecyclerView with competition cards and opens CompetitionsActivity when a card is
 * tapped. Each card shows a type icon, a title in the app language, the award amount, a start–end
 * date range and a coloured status badge. The adapter keeps its own list, filled by the
 * constructor and replaced as a whole by swapItems, which then redraws every row. Items flagged as
 * dummy keep their slot in the list but hide their content and ignore taps.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.enums.CompetitionType;
import com.brivevia.exchange.enums.CompetitionsHomeType;
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel;
import com.brivevia.exchange.model.type.CompetitionStatusType;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.LanguageUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HomeCompetitionAdapter extends RecyclerView.Adapter<HomeCompetitionAdapter.ViewHolder> {

    /**
     * The adapter's own list; the constructor and swapItems copy the caller's items into it, so
     * later changes to the caller's list appear only after another swapItems.
     */
    private List<LastThreeCompetitionResponseModel> mList = new ArrayList<>();

    public HomeCompetitionAdapter(List<LastThreeCompetitionResponseModel> mList) {
        if (mList != null) {
            this.mList.addAll(mList);
        }
    }

    /**
     * Clears before adding, so a null argument leaves an empty list rather than old rows;
     * notifyDataSetChanged redraws every row because no per-item difference is worked out.
     */
    public void swapItems(List<LastThreeCompetitionResponseModel > swapItems){
        mList.clear();
        if(swapItems != null){
            mList.addAll(swapItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_competition_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList == null || mList.isEmpty() || mList.size() < position) return;

        Context context = holder.itemView.getContext();
        Resources resources = holder.itemView.getResources();

        final LastThreeCompetitionResponseModel cModel = mList.get(position);
        if (cModel == null) return;
        // Dummy entries keep the row's space (INVISIBLE, not GONE) and drop the click listener,
        // since a recycled holder would otherwise keep the listener from the last real item it
        // showed.
        if (cModel.isDummy()){
            holder.contentLayout.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.contentLayout.setVisibility(View.VISIBLE);

        // Only the Reference type gets its own icon; every other type falls through to the volume
        // icon.
        CompetitionType competitionType = CompetitionType.getByCode(cModel.getCompetitionType());
        switch (competitionType){
            case Reference: holder.competitionTypeImg.setImageResource(R.drawable.ic_competitions_reference); break;
            default: holder.competitionTypeImg.setImageResource(R.drawable.ic_competitions_volume); break;
        }

        // The Turkish name is shown when the app language is Turkish, and the English name
        // otherwise.
        if (LanguageUtil.isAppTurkish()){
            holder.titleTxt.setText(cModel.getCompetitionName());
        } else {
            holder.titleTxt.setText(cModel.getCompetitionNameEn());
        }

        // A null award prints as 0, so the text becomes "0" followed by the award currency code.
        int awards = cModel.getAwards() != null ? cModel.getAwards().intValue() : 0;
        holder.giftAmountTxt.setText(String.format(Locale.getDefault(),"%d %s", awards, cModel.getAwardCurrencyCode()));

        // Both dates arrive as text in the serverFormat4 pattern and are read as UTC, then
        // rendered in the dayAndMonth2 pattern and joined as "start - end".
        Date startDate = DateUtil.formatStringToDate(cModel.getStartDate(), DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC"));
        String startDateStr = DateUtil.formatDateToString(startDate, DateFormatCode.dayAndMonth2);
        Date endDate = DateUtil.formatStringToDate(cModel.getEndDate(), DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC"));
        String endDateStr = DateUtil.formatDateToString(endDate, DateFormatCode.dayAndMonth2);
        holder.dateTxt.setText(String.format("%s - %s", startDateStr, endDateStr));

        // COMPLETED gets the passive badge and RUNNING the accent badge; a null status and any
        // other value get the orange not-started badge. toUpperCase() uses the device's default
        // locale, so letter casing follows that locale.
        if (cModel.getStatus() != null && cModel.getStatus().equals(CompetitionStatusType.COMPLETED)){
            holder.statusTxt.setText(context.getString(R.string.tamamlandi_).toUpperCase());
            holder.statusTxt.setBackground(resources.getDrawable(R.drawable.home_competition_status_btn_bottom_passive_bg));
        } else {
            if (cModel.getStatus() != null && cModel.getStatus().equals(CompetitionStatusType.RUNNING)){
                holder.statusTxt.setText(context.getString(R.string.yarisma_aktif).toUpperCase());
                holder.statusTxt.setBackground(resources.getDrawable(R.drawable.home_competition_status_btn_accent_bg));
            } else {
                holder.statusTxt.setText(context.getString(R.string.yarisma_baslamadi).toUpperCase());
                holder.statusTxt.setBackground(resources.getDrawable(R.drawable.home_competition_status_btn_orange_bg));
            }
        }

        // The tap handler looks the item up again by the bound position when the tap happens. It
        // passes the competition id, plus the competition type and home type resolved from their
        // codes.
        holder.itemView.setOnClickListener(v -> {
            if (mList.get(position) != null){
                CompetitionsActivity.start(holder.itemView.getContext(),
                        mList.get(position).getCompetitionId().intValue(),
                        CompetitionType.getByCode(mList.get(position).getCompetitionType()),
                        CompetitionsHomeType.getByCode(mList.get(position).getType()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the six child views once per inflated row, so binding does not search the view tree
     * again each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentLayout;
        private AppCompatImageView competitionTypeImg;
        private AppCompatTextView titleTxt;
        private AppCompatTextView giftAmountTxt;
        private AppCompatTextView dateTxt;
        private AppCompatTextView statusTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout);
            competitionTypeImg = itemView.findViewById(R.id.competition_type_img);
            titleTxt = itemView.findViewById(R.id.title_txt);
            giftAmountTxt = itemView.findViewById(R.id.gift_amount_txt);
            dateTxt = itemView.findViewById(R.id.date_txt);
            statusTxt = itemView.findViewById(R.id.status_txt);
        }
    }
}
