/*
 * Shows one card per month of a tier reward period. Each card is labelled with a localized month
 * name and styled from the month's stage, current, passed, burnable and selected flags.
 * onBindViewHolder works out the icon, the letter and the card background for each month. The
 * selected current month is reported once to the listener while it binds. When the adapter is
 * clickable, each tap reports the month together with a flag that says whether it can be burned.
 * setOnItemClickListener has to be called before binding, because both of these paths call the
 * listener directly.
 */
package com.brivevia.exchange.adapter.tierRewardSystem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.tierRewardSystem.featuresResult.MonthsData;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.interfaces.TierRewardItemClickListener;

import java.util.List;

public class TierRewardMonthAdapter extends RecyclerView.Adapter<TierRewardMonthAdapter.TierRewardSystemViewHolder> {

    private final List<MonthsData> mList;
    private TierRewardItemClickListener mListener;
    /**
     * When false, every row is dimmed to 70% alpha and taps are not reported.
     */
    private boolean isItemClickable = false;
    // The current month is reported to the listener only once
    private Boolean isFirstSend = false;

    /**
     * The listener is not a constructor argument; it comes from setOnItemClickListener.
     */
    public TierRewardMonthAdapter(List<MonthsData> list, boolean isItemClickable) {
        mList = list;
        this.isItemClickable = isItemClickable;
    }

    @NonNull
    @Override
    public TierRewardSystemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_tier_reward_month, parent, false);
        return new TierRewardSystemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TierRewardSystemViewHolder holder, int position) {
        MonthsData data = mList.get(position);

        // The Number from getMonth() is turned into an int and mapped to a name; values outside 1
        // to 12 show the invalid-month text.
        holder.tvName.setText(setupMonthName(data.getMonth().intValue()));

        if (isItemClickable) {
            holder.itemView.setAlpha(1);
        } else {
            holder.itemView.setAlpha((float) 0.7);
        }

        // Stage A or B on a month that is not current shows the check icon and the stage letter.
        // Other stages and the current month show neither.
        holder.imgIcon.setBackgroundDrawable(null);
        // The icon and the letter are reset first because a recycled holder may still show the
        // previous month's check or letter, and the branches below only set what they display.
        holder.imgIcon.setVisibility(View.GONE);
        holder.tvLevel.setText("");
        // getCurrent() is unboxed in these checks, so a month that has a stage needs a non-null
        // current flag.
        if (data.getStage() != null) {
            if (data.getStage().equals("A") && !data.getCurrent()) {
                holder.imgIcon.setBackgroundDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_new_check));
                holder.tvLevel.setText(data.getStage());
                holder.imgIcon.setVisibility(View.VISIBLE);
            } else if (data.getStage().equals("B") && !data.getCurrent()) {
                holder.imgIcon.setBackgroundDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_new_check));
                holder.tvLevel.setText(data.getStage());
                holder.imgIcon.setVisibility(View.VISIBLE);
            }
        } else {
            // With no stage, a passed month shows "X". If it is burnable it also gets the burn
            // icon; otherwise the icon is hidden. Months that have not passed show neither.
            if (data.getIs_passed()) {
                if (data.getIs_burnable()) {
                    holder.imgIcon.setVisibility(View.VISIBLE);
                    holder.imgIcon.setBackgroundDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.burn_icon));
                } else if (data.getStage() == null && !data.getIs_burnable()) {
                    holder.imgIcon.setVisibility(View.GONE);
                }
                holder.tvLevel.setText("X");
            }
        }

        // Selected months get bordered backgrounds: the current month gets the stroke card, stage
        // A gets blue, stage B gets orange, and any other month gets the white card.
        if (data.isSelected()) {
            if (data.getCurrent() != null && data.getCurrent()) {
                holder.card.setBackgroundResource(R.drawable.tier_reward_month_card_stroke);
                // isFirstSend lasts for the life of the adapter, so scrolling the current month
                // back into view does not report it again. This call passes true, false as its
                // last two arguments, while a tap always passes false as the first of them.
                if (!isFirstSend) {
                    mListener.onItemClickListener(data, holder.tvName.getText().toString(), true, false);
                    isFirstSend = true;
                }
            } else {
                if (data.getStage() != null) {
                    if (data.getStage().equals("A"))
                        holder.card.setBackgroundResource(R.drawable.tier_reward_blue_bg_white_border);
                    else if (data.getStage().equals("B"))
                        holder.card.setBackgroundResource(R.drawable.tier_reward_orange_bg_white_border);
                    else
                        holder.card.setBackgroundResource(R.drawable.tier_reward_white_item);
                } else {
                    holder.card.setBackgroundResource(R.drawable.tier_reward_white_item);
                }
            }
        } else {
            if (data.getCurrent() != null && data.getCurrent() && data.isSelected()) {
                holder.card.setBackgroundResource(R.drawable.tier_reward_month_card_stroke);
                if (!isFirstSend) {
                    mListener.onItemClickListener(data, holder.tvName.getText().toString(), true, false);
                    isFirstSend = true;
                }
            } else if (data.getCurrent() != null && data.getCurrent()) {
                holder.card.setBackgroundResource(R.drawable.tier_reward_empty_bg);
            } else {
                if (data.getStage() != null) {
                    if (data.getStage().equals("A"))
                        holder.card.setBackgroundResource(R.drawable.tier_reward_blue_bg);
                    else if (data.getStage().equals("B"))
                        holder.card.setBackgroundResource(R.drawable.tier_reward_orange_bg);
                    else
                        holder.card.setBackgroundResource(R.drawable.tier_reward_empty_bg);
                } else {
                    holder.card.setBackgroundResource(R.drawable.tier_reward_empty_bg);
                }
            }
        }

        // The click handler is set on every bind whatever isItemClickable is; the flag is read
        // only when the tap happens.
        holder.itemView.setOnClickListener(view -> {
            if (isItemClickable) {
                // The last argument is true only for a month that is burnable, passed, not
                // current, has no stage and is not yet burned. For example, a passed burnable
                // month that is already burned reports false.
                if (data.getIs_burnable() && data.getIs_passed() && !data.getCurrent() && data.getStage() == null && !data.getIs_burned())
                    mListener.onItemClickListener(data, holder.tvName.getText().toString(), false, true);
                else
                    mListener.onItemClickListener(data, holder.tvName.getText().toString(), false, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The language is checked on each call rather than stored here.
     */
    private static String setupMonthName(int month) {
        String strMonth;
        boolean isAppTurkish = LanguageUtil.isAppTurkish();
        if (isAppTurkish) {
            // Months are 1-based: 1 is January (Ocak) and 12 is December (Aralık), while 0 or 13
            // falls to the default text.
            strMonth = switch (month) {
                case 1 -> "Ocak";
                case 2 -> "Şubat";
                case 3 -> "Mart";
                case 4 -> "Nisan";
                case 5 -> "Mayıs";
                case 6 -> "Haziran";
                case 7 -> "Temmuz";
                case 8 -> "Ağustos";
                case 9 -> "Eylül";
                case 10 -> "Ekim";
                case 11 -> "Kasım";
                case 12 -> "Aralık";
                default -> "Geçersiz Ay";
            };
        } else {
            strMonth = switch (month) {
                case 1 -> "January";
                case 2 -> "February";
                case 3 -> "March";
                case 4 -> "April";
                case 5 -> "May";
                case 6 -> "June";
                case 7 -> "July";
                case 8 -> "August";
                case 9 -> "September";
                case 10 -> "October";
                case 11 -> "November";
                case 12 -> "December";
                default -> "Invalid Month";
            };
        }

        return strMonth;
    }

    /**
     * Views are looked up by id once per holder with findViewById, not through ButterKnife as in
     * the social media adapters.
     */
    static class TierRewardSystemViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvName, tvLevel;
        AppCompatImageView imgIcon;
        CardView card;

        public TierRewardSystemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            card = itemView.findViewById(R.id.card);
            tvLevel = itemView.findViewById(R.id.tvLevel);
            imgIcon = itemView.findViewById(R.id.imgIcon);
        }
    }

    /**
     * Replaces any earlier listener; onBindViewHolder may call it during the very first bind.
     */
    public void setOnItemClickListener(TierRewardItemClickListener listener) {
        this.mListener = listener;
    }
}
