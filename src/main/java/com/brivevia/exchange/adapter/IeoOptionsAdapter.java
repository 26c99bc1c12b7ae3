/*
 * Shows one card per IEO option in a RecyclerView. Each bind takes the option at that position and
 * writes its supply, price, order limits, start and end dates and lock time into the card. It also
 * sets the buy button's text, background and enabled state from the option's status code. Amounts
 * pass through toDecimalFormat, lock time through getLockTimeFormat, and both dates are read as
 * UTC strings before being reformatted. A press on the buy button hands the bound option to the
 * listener given at construction; the adapter itself starts nothing further.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;
import com.brivevia.exchange.model.type.DieoStatus;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.interfaces.IeoOptionsItemListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class IeoOptionsAdapter extends RecyclerView.Adapter<IeoOptionsAdapter.IeoOptionsViewHolder> {

    /**
     * The list is held by reference as given, so changes the caller makes to it show up only after
     * a notify call.
     */
    private List<DieoDetailResponseModel> mList;

    private IeoOptionsItemListener mListener;
    /**
     * Currency label added to the supply and order-limit amounts; the price uses each option's own
     * counter currency instead.
     */
    private String mBaseCurrency;

    public IeoOptionsAdapter(List<DieoDetailResponseModel> mList, String BaseCurrency, IeoOptionsItemListener listener) {

        this.mList = mList;
        this.mListener = listener;
        this.mBaseCurrency = BaseCurrency;

    }

    @NonNull
    @Override
    public IeoOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_ieo_option, parent, false);

        return new IeoOptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IeoOptionsViewHolder holder, int position) {

        DieoDetailResponseModel model = mList.get(position);

        // Whole-number display: with 0 fraction digits the value is rounded half-up, so "1234.5"
        // becomes 1235, shown with the default locale's grouping, e.g. "1,235" in an English
        // locale.
        String AmountString = toDecimalFormat(model.getMaxSupply(), 0, 0, "0");

        holder.max_supply_txt.setText(String.format("%s %s", AmountString, mBaseCurrency));

        String PriceString = model.getPrice();
        holder.ieo_price_txt.setText(String.format("%s %s", PriceString, model.getCounterCurrency()));

        // Titles count from 1, so position 0 reads as option 1.
        holder.title_txt.setText(holder.itemView.getContext().getString(R.string.option_1, String.valueOf(position + 1 )));
        // Server dates are read in UTC with serverFormat4 before being reformatted for display.
        holder.ieo_start_date_txt.setText(DateUtil.formatDateToString(DateUtil.formatStringToDate(model.getStartDate(), com.brivevia.exchange.util.DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC")), com.brivevia.exchange.util.DateFormatCode.dayMonthYearAndHour));
        holder.ieo_end_date_txt.setText(DateUtil.formatDateToString(DateUtil.formatStringToDate(model.getEndDate(), DateFormatCode.serverFormat4, TimeZone.getTimeZone("UTC")), com.brivevia.exchange.util.DateFormatCode.dayMonthYearAndHour));

        String MinOrderAmountString = toDecimalFormat(model.getMinOrderAmount(), 0, 0, "0");

        holder.min_order_amount_txt.setText(String.format("%s %s", MinOrderAmountString, mBaseCurrency));

        String MaxOrderAmountString = toDecimalFormat(model.getMaxOrderAmount(), 0, 0, "0");
        holder.max_order_amount_txt.setText(String.format("%s %s", MaxOrderAmountString, mBaseCurrency));

        holder.ieo_locked_days_txt.setText(getLockTimeFormat(model, holder.itemView.getContext()));

        // A recycled card may carry a hidden or disabled button from an earlier option, so the
        // button is reset to visible and enabled before the status checks.
        holder.buy_btn.setVisibility(View.VISIBLE);
        holder.buy_btn.setEnabled(true);

        // A null status is treated the same as Waiting. In every branch the enabled state changes
        // only for non-mobile options and stays enabled for mobile ones.
        if (model.getStatus() == null || model.getStatus().equals(DieoStatus.Waiting.getCode())) {
            holder.buy_btn.setText(holder.itemView.getContext().getString(R.string.ieo_not_started));

            holder.buy_btn.setBackgroundResource(R.drawable.buy_order_shape_disable);

            if (!model.getIsMobile())
                holder.buy_btn.setEnabled(false);

        } else if (model.getStatus().equals(DieoStatus.Running.getCode())) {

            // Running options get the buy label. The green background only marks a logged-in user;
            // a logged-out user sees the disabled shape while the button stays enabled and
            // clickable.
            holder.buy_btn.setText(holder.itemView.getContext().getString(R.string.ieo_buy));

            if (AccountUtils.isLoggedInUser()) holder.buy_btn.setBackgroundResource(R.drawable.green_btn_shape);
            else holder.buy_btn.setBackgroundResource(R.drawable.buy_order_shape_disable);

            if (!model.getIsMobile())
                holder.buy_btn.setEnabled(true);

        } else if (model.getStatus().equals(DieoStatus.SoldOut.getCode())) {
            holder.buy_btn.setText(holder.itemView.getContext().getString(R.string.ieo_sold_out));

            holder.buy_btn.setBackgroundResource(R.drawable.buy_order_shape_disable);

            if (!model.getIsMobile())
                holder.buy_btn.setEnabled(false);


        } else if (model.getStatus().equals(DieoStatus.Complated.getCode())) {

            holder.buy_btn.setText(holder.itemView.getContext().getString(R.string.ieo_completed));

            holder.buy_btn.setBackgroundResource(R.drawable.buy_order_shape_disable);

            if (!model.getIsMobile())
                holder.buy_btn.setEnabled(false);

        }


        // If the status matches none of the four codes, no branch runs and the button keeps its
        // reset visible, enabled state. The listener is set on every bind so it refers to the
        // option now shown, and a disabled button delivers no clicks.
        holder.buy_btn.setOnClickListener(view -> mListener.onBuyClickListener(model));


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class IeoOptionsViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView max_supply_txt;
        AppCompatTextView title_txt;
        AppCompatTextView ieo_price_txt;
        AppCompatTextView ieo_start_date_txt;
        AppCompatTextView ieo_end_date_txt;
        AppCompatTextView min_order_amount_txt;
        AppCompatTextView max_order_amount_txt;
        AppCompatTextView ieo_locked_days_txt;

        AppCompatButton buy_btn;

        /**
         * Views are looked up once when the holder is made, so each bind only sets values.
         */
        public IeoOptionsViewHolder(@NonNull View itemView) {
            super(itemView);

            title_txt = itemView.findViewById(R.id.title_txt);
            max_supply_txt = itemView.findViewById(R.id.max_supply_txt);
            ieo_price_txt = itemView.findViewById(R.id.ieo_price_txt);
            ieo_start_date_txt = itemView.findViewById(R.id.ieo_start_date_txt);
            ieo_end_date_txt = itemView.findViewById(R.id.ieo_end_date_txt);
            min_order_amount_txt = itemView.findViewById(R.id.min_order_amount_txt);
            max_order_amount_txt = itemView.findViewById(R.id.max_order_amount_txt);
            ieo_locked_days_txt = itemView.findViewById(R.id.ieo_locked_days_txt);
            buy_btn = itemView.findViewById(R.id.buy_btn);

        }

    }

    /**
     * Turns the lock value into text. Null or 0 gives the no-lock string; otherwise the value is
     * integer-divided by 24. More than one whole unit uses the day format, and anything else puts
     * the raw value into the hour format. Examples: 72 gives "3" days and 48 gives "2" days, but
     * 47 and 30 both give hours because 47/24 and 30/24 are 1.
     */
    private String getLockTimeFormat(DieoDetailResponseModel model, Context context) {

        if (model.getLockTime() == null || model.getLockTime().intValue() == 0)
            return context.getString(R.string.no_lock_time);
        else {

            int days = model.getLockTime().intValue() / 24;

            if (days > 1) {

                String dayCount = String.valueOf(days);

                return String.format(context.getString(R.string.day_format), dayCount);
            } else {

                // The value's own string form is shown here, not the divided count.
                String hourCount = String.valueOf(model.getLockTime());

                return String.format(context.getString(R.string.hour_format), hourCount);
            }

        }
    }

    /**
     * Parses a number string and formats it with the given fraction limits, grouping by the
     * default locale. Commas are turned into dots first, so "12,5" parses as 12.5. A string that
     * still fails lands in the catch and returns the fallback text. Examples are a value with
     * grouping commas like "1,234.5", which becomes "1.234.5", or a null value.
     */
    private String toDecimalFormat(String value, int MinimumFractionDigits, int MaximumFractionDigits, String returnDataIfCatchError) {
        try {
            DecimalFormat df = new DecimalFormat();
            DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.getDefault());
            df.setDecimalFormatSymbols(formatSymbols);
            df.setGroupingUsed(true);
            df.setMinimumFractionDigits(MinimumFractionDigits);
            df.setMaximumFractionDigits(MaximumFractionDigits);
            // setScale rounds half-up to the maximum fraction digits before DecimalFormat sees the
            // number, so the formatter's own rounding never comes into play.
            return df.format(new BigDecimal(value.replace(",", ".")).setScale(MaximumFractionDigits, RoundingMode.HALF_UP));
        } catch (Exception e) {
            e.printStackTrace();
            return returnDataIfCatchError;
        }
    }

}
