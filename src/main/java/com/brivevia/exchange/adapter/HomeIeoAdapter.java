/*
 * Feeds a RecyclerView with IEO cards and opens IeoActivity for the tapped item's currency. Each
 * card shows the base currency's icon and code, a coloured status badge, the maximum supply as a
 * grouped whole number, and the start and end times. The adapter keeps a final list of its own,
 * filled at construction and refilled by swapItems. Each field is checked separately, and a
 * missing one falls back to a grey icon, empty or "--" text, or the not-started badge.
 */
package com.brivevia.exchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.IeoActivity;
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;
import com.brivevia.exchange.model.type.DieoStatus;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HomeIeoAdapter extends RecyclerView.Adapter<HomeIeoAdapter.ViewHolder> {

    /**
     * Final reference; swapItems changes its contents in place instead of replacing the list.
     */
    private final List<DieoDetailResponseModel> mList = new ArrayList<>();

    public HomeIeoAdapter(List<DieoDetailResponseModel> mList) {
        if (mList != null) {
            this.mList.addAll(mList);
        }
    }

    public void swapItems(List<DieoDetailResponseModel> swapItems){
        mList.clear();
        if(swapItems != null){
            mList.addAll(swapItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_ieo_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null entry is tolerated: every section below checks for it and shows its own fallback.
        final DieoDetailResponseModel dieoDetail = mList.get(position);

        // The icon URL is built from the base currency code by StaticLinkManager. It is tried from
        // Picasso's cache first, and the code is shown as text beside it.
        if (dieoDetail != null
                && dieoDetail.getBaseCurrency() != null
                && !dieoDetail.getBaseCurrency().isEmpty()) {
            // Try the cached icon first, fall back to the network on a cache miss
            Picasso.with(holder.itemView.getContext())
                    .load(StaticLinkManager.getCoinIconPath(dieoDetail.getBaseCurrency()))
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(R.color.darkGrey2)
                    .error(R.color.darkGrey2)
                    .into(holder.currencyImg, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            Picasso.with(holder.itemView.getContext())
                                    .load(StaticLinkManager.getCoinIconPath(dieoDetail.getBaseCurrency()))
                                    .placeholder(R.color.darkGrey2)
                                    .error(R.color.darkGrey2)
                                    .into(holder.currencyImg);

                        }
                    });
            holder.currencyTxt.setText(dieoDetail.getBaseCurrency());
        } else {
            // Both the icon and the code text are reset, so a recycled row does not keep showing
            // the previous currency.
            holder.currencyImg.setImageResource(R.color.darkGrey2);
            holder.currencyTxt.setText("");
        }

        // A null status and the Waiting code both show the not-started badge; the Running, SoldOut
        // and Complated codes each get their own text and background.
        if (dieoDetail != null && dieoDetail.getStatus() != null && !dieoDetail.getStatus().equals(DieoStatus.Waiting.getCode())){
            if (dieoDetail.getStatus().equals(DieoStatus.Running.getCode())){
                holder.statusTxt.setText(R.string.ieo_running);
                holder.statusTxt.setBackgroundResource(R.drawable.home_ieo_status_running_bg);
            } else if (dieoDetail.getStatus().equals(DieoStatus.SoldOut.getCode())){
                holder.statusTxt.setText(R.string.ieo_sold_out);
                holder.statusTxt.setBackgroundResource(R.drawable.home_ieo_status_sold_out_bg);
            } else if (dieoDetail.getStatus().equals(DieoStatus.Complated.getCode())){
                holder.statusTxt.setText(R.string.ieo_completed);
                holder.statusTxt.setBackgroundResource(R.drawable.home_ieo_status_completed_bg);
            }
        } else {
            holder.statusTxt.setText(R.string.ieo_not_started);
            holder.statusTxt.setBackgroundResource(R.drawable.home_ieo_status_not_started_bg);
        }

        // Formatted with no fraction digits and with grouping, e.g. "2500000.6" becomes
        // "2,500,001", followed by the base currency when it is known; text that cannot be parsed
        // prints as "0".
        if (dieoDetail != null && dieoDetail.getMaxSupply() != null && !dieoDetail.getMaxSupply().isEmpty()){
            String maxSupply = toDecimalFormat(dieoDetail.getMaxSupply(), 0, 0, "0");
            holder.maxSupplyTxt.setText(dieoDetail.getBaseCurrency() != null ? String.format("%s %s", maxSupply, dieoDetail.getBaseCurrency()) : maxSupply);
        } else {
            holder.maxSupplyTxt.setText("--");
        }

        if (dieoDetail != null && dieoDetail.getStartDate() != null && !dieoDetail.getStartDate().isEmpty()){
            // The server text in serverFormat4 is read as UTC and shown in the
            // dayMonthYearAndHour2 pattern; the end date below goes through the same steps.
            Date startDate = DateUtil.formatStringToDate(dieoDetail.getStartDate(), DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC"));
            holder.ieoStartDateTxt.setText(DateUtil.formatDateToString(startDate, DateFormatCode.dayMonthYearAndHour2));
        } else {
            holder.ieoStartDateTxt.setText("--");
        }

        if (dieoDetail != null && dieoDetail.getEndDate() != null && !dieoDetail.getEndDate().isEmpty()){
            Date endDate = DateUtil.formatStringToDate(dieoDetail.getEndDate(), DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC"));
            holder.ieoEndDateTxt.setText(DateUtil.formatDateToString(endDate, DateFormatCode.dayMonthYearAndHour2));
        } else {
            holder.ieoEndDateTxt.setText("--");
        }

        // The item is read again at tap time, and the screen opens only when it has a non-empty
        // base currency code.
        holder.itemView.setOnClickListener(v -> {
            if (mList.get(position) != null && mList.get(position).getBaseCurrency() != null && !mList.get(position).getBaseCurrency().isEmpty()){
                IeoActivity.start(holder.itemView.getContext(), mList.get(position).getBaseCurrency());
            }
        });
    }

    /**
     * Output always uses English symbols, '.' for decimals and ',' for grouping, whatever the
     * device locale. A comma in the input is read as the decimal point. Any exception, such as a
     * null value or non-numeric text, is caught and default_value is returned. Example with 0 and
     * 0 fraction digits: "1234,5" becomes "1234.5", rounds half-up to 1235 and prints "1,235".
     */
    private String toDecimalFormat(String value, int minFraction, int maxFraction, String default_value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            decimalFormat.setDecimalFormatSymbols(symbols);
            decimalFormat.setGroupingUsed(true);
            decimalFormat.setMinimumFractionDigits(minFraction);
            decimalFormat.setMaximumFractionDigits(maxFraction);

            String valueStr = value.replace(",",".");

            // Rounding to the scale first makes halves go up; DecimalFormat alone rounds
            // half-even, which would turn 1234.5 into 1234.
            return decimalFormat.format(
                    new BigDecimal(valueStr)
                            .setScale(maxFraction, RoundingMode.HALF_UP));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return default_value;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the six child views, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView currencyImg;
        private AppCompatTextView currencyTxt;
        private AppCompatTextView statusTxt;
        private AppCompatTextView maxSupplyTxt;
        private AppCompatTextView ieoStartDateTxt;
        private AppCompatTextView ieoEndDateTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            currencyImg = itemView.findViewById(R.id.currency_img);
            currencyTxt = itemView.findViewById(R.id.currency_txt);
            statusTxt = itemView.findViewById(R.id.status_txt);
            maxSupplyTxt = itemView.findViewById(R.id.max_supply_txt);
            ieoStartDateTxt = itemView.findViewById(R.id.ieo_start_date_txt);
            ieoEndDateTxt = itemView.findViewById(R.id.ieo_end_date_txt);
        }

    }
}
