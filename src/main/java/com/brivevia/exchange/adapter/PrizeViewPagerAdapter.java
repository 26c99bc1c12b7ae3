/*
 * Shows award tiers on two ViewPager pages, each inflated with three rows of position text, prize
 * amount and currency code. Page 0 fills its rows from awards 0 to 2 and tints their icons gold,
 * silver and bronze. Page 1 fills rows from awards 3 and 4, hides the third row, and with only
 * four awards hides the second as well. swapItems replaces the awards, and getItemPosition makes
 * every page rebuild so the new data appears. The text language is read from
 * LanguageUtil.isAppTurkish each time a page is built.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.AwardResponseModel;
import com.brivevia.exchange.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class PrizeViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<AwardResponseModel> mList = new ArrayList<>();
    private String mAwardCurrencyCode;

    /**
     * A null items list leaves mList empty. Unlike swapItems, the constructor does not notify.
     */
    public PrizeViewPagerAdapter(Context context, List<AwardResponseModel> items, String awardCurrencyCode) {
        this.context = context;
        if (items != null) {
            mList.clear();
            mList.addAll(items);
        }
        this.mAwardCurrencyCode = awardCurrencyCode;
    }

    public void swapItems(List<AwardResponseModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale. After notifyDataSetChanged each page
        // is destroyed and instantiateItem runs again against the current mList.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The count is fixed at two whatever mList holds, so both pages are built even with no
        // awards. Unfilled rows keep the text from the layout.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page layout itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.prizes_viewpager_single_item, container, false);

        TextView positionTxt1 = (TextView) layout.findViewById(R.id.position_txt_1);
        TextView prizeTxt1 = (TextView) layout.findViewById(R.id.prize_txt_1);
        ImageView positionImg1 = (ImageView) layout.findViewById(R.id.position_img_1);
        TextView briveviaCoinTxt1 = (TextView) layout.findViewById(R.id.brivevia_coin_txt_1);
        TextView positionTxt2 = (TextView) layout.findViewById(R.id.position_txt_2);
        TextView prizeTxt2 = (TextView) layout.findViewById(R.id.prize_txt_2);
        ImageView positionImg2 = (ImageView) layout.findViewById(R.id.position_img_2);
        TextView briveviaCoinTxt2 = (TextView) layout.findViewById(R.id.brivevia_coin_txt_2);
        TextView positionTxt3 = (TextView) layout.findViewById(R.id.position_txt_3);
        TextView prizeTxt3 = (TextView) layout.findViewById(R.id.prize_txt_3);
        ImageView positionImg3 = (ImageView) layout.findViewById(R.id.position_img_3);
        TextView briveviaCoinTxt3 = (TextView) layout.findViewById(R.id.brivevia_coin_txt_3);
        LinearLayout linearLayout3 = (LinearLayout) layout.findViewById(R.id.position_3_layout);
        LinearLayout linearLayout1 = (LinearLayout) layout.findViewById(R.id.position_1_layout);
        LinearLayout linearLayout2 = (LinearLayout) layout.findViewById(R.id.position_2_layout);

        // The currency code goes on all three rows of both pages, including rows that are hidden
        // later.
        briveviaCoinTxt1.setText(mAwardCurrencyCode);
        briveviaCoinTxt2.setText(mAwardCurrencyCode);
        briveviaCoinTxt3.setText(mAwardCurrencyCode);
        // Page 0 reads indexes 0, 1 and 2, so its rows are filled only when at least three awards
        // are present.
        if (position == 0) {
            positionImg1.setColorFilter(ContextCompat.getColor(context, R.color.goldColor), PorterDuff.Mode.SRC_IN);
            positionImg2.setColorFilter(ContextCompat.getColor(context, R.color.silvercolor), PorterDuff.Mode.SRC_IN);
            positionImg3.setColorFilter(ContextCompat.getColor(context, R.color.bronzColor), PorterDuff.Mode.SRC_IN);
            if (mList.size() >= 3) {
                if (LanguageUtil.isAppTurkish()) {
                    positionTxt1.setText(mList.get(0).getTextTr());
                    positionTxt2.setText(mList.get(1).getTextTr());
                    positionTxt3.setText(mList.get(2).getTextTr());
                } else {
                    positionTxt1.setText(mList.get(0).getTextEn());
                    positionTxt2.setText(mList.get(1).getTextEn());
                    positionTxt3.setText(mList.get(2).getTextEn());
                }
                prizeTxt1.setText("" + mList.get(0).getAward());
                prizeTxt2.setText("" + mList.get(1).getAward());
                prizeTxt3.setText("" + mList.get(2).getAward());
            }
        } else {
            // With exactly five awards, page 1 shows awards 3 and 4 in rows one and two and takes
            // row three out of the layout with GONE.
            if (mList.size() == 5) {
                linearLayout3.setVisibility(View.GONE);
                prizeTxt1.setText("" + mList.get(3).getAward());
                prizeTxt2.setText("" + mList.get(4).getAward());
                if (LanguageUtil.isAppTurkish()) {
                    positionTxt1.setText(mList.get(3).getTextTr());
                    positionTxt2.setText(mList.get(4).getTextTr());
                } else {
                    positionTxt1.setText(mList.get(3).getTextEn());
                    positionTxt2.setText(mList.get(4).getTextEn());
                }
            }else{
                // With exactly four awards, row two becomes INVISIBLE, which keeps its space,
                // while row three is GONE. Any other size, such as three or six, leaves page 1
                // with the layout's default text.
                if (mList.size() == 4) {
                    linearLayout2.setVisibility(View.INVISIBLE);
                    linearLayout3.setVisibility(View.GONE);
                    prizeTxt1.setText("" + mList.get(3).getAward());
                    if (LanguageUtil.isAppTurkish()) {
                        positionTxt1.setText(mList.get(3).getTextTr());
                    } else {
                        positionTxt1.setText(mList.get(3).getTextEn());
                    }
                }
            }
        }

        // The page has to be attached to container here. destroyItem removes the same view when
        // ViewPager drops the page.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The object is the layout returned by instantiateItem, so it casts back to View and can
        // be detached.
        container.removeView((View) view);
    }
}
