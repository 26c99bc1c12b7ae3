/*
 * Shows a titled table of revenue rows. Its content comes from setData, which a caller must invoke
 * after onCreateView has bound the views. The isDonation flag chooses between two sets of strings:
 * donation mode uses donation titles and shows the donation rate as a whole percentage, while
 * revenue mode uses fixed revenue labels. Both modes then hand the rows to RevenueAdapter for the
 * list.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.RevenueAdapter;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.ResponseModel.Revenue;
import com.brivevia.exchange.model.ResponseModel.StartDate;
import com.brivevia.exchange.util.LanguageUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class ExenRevenueFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.listView)
    WrapContentListview listView;

    @BindView(R.id.revenue_title_txt)
    TextView revenueTitleTxt;

    @BindView(R.id.currency_name_txt)
    AppCompatTextView currencyNameTxt;

    @BindView(R.id.revenue_txt)
    AppCompatTextView revenueTxt;

    @BindView(R.id.burnt_txt)
    AppCompatTextView burntTxt;

    ArrayList<Revenue> revenues = new ArrayList<Revenue>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exen_revenue, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns early while the fragment has no context. startDate must be non-null, and so must
     * isDonation, because it is unboxed in the first if.
     */
    public void setData(ArrayList<Revenue> revenues, StartDate startDate, Boolean isDonation, String donationRate) {
        if(getContext() == null) {
            return;
        }

        if(isDonation) {
            String dnTitle = getContext().getString(R.string.donation_amount_title);
            // The date label in the title comes from startDate, using its Turkish or English form
            // to match the app language.
            if (LanguageUtil.isAppTurkish()) {
                revenueTitleTxt.setText(dnTitle + " (" + startDate.getTr() + ")");
            } else {
                revenueTitleTxt.setText(dnTitle + " (" + startDate.getEn() + ")");
            }
        }
        else {
            String revenueTitle = getContext().getString(R.string.crypto_currency_revenues);
            if (LanguageUtil.isAppTurkish()) {
                revenueTitleTxt.setText(revenueTitle + " (" + startDate.getTr() + ")");
            } else {
                revenueTitleTxt.setText(revenueTitle + " (" + startDate.getEn() + ")");
            }
        }

        String donationRatePercent = "";

        // Revenue mode never reads this. Donation mode replaces it with the parsed rate.
        BigDecimal dnRate = new BigDecimal("0.10");
        if(isDonation){
            // Bağış oranından rate (0-1) al; bozuksa varsayılan %10
            try {
                // A null or malformed string throws, so the catch falls back to 0.10. For example,
                // "0.25" parses to 0.25.
                dnRate = new BigDecimal(donationRate);
            } catch (Exception e) {
                android.util.Log.d("exception-parse", e.toString());
                dnRate = new BigDecimal("0.10");
            }

            try {
                // Multiplies by 100 and rounds to a whole number half-up, then prefixes "%". For
                // example, 0.10 gives "%10" and 0.125 gives 12.500, which rounds to "%13".
                String perRate = dnRate.multiply(new BigDecimal("100"))
                        .setScale(0, RoundingMode.HALF_UP).toPlainString();
                perRate = "%" + perRate;
                donationRatePercent = perRate;
            }
            catch (Exception e){

            }
            currencyNameTxt.setText(getContext().getString(R.string.currency));
            revenueTxt.setText(getContext().getString(R.string.brivevia_revenue));
            try {
                // The percent string is passed as a format argument to the donation_amount
                // resource.
                burntTxt.setText(getContext().getString(R.string.donation_amount, donationRatePercent));
            }
            catch (Exception e){

            }
        }
        else{
            currencyNameTxt.setText(getContext().getString(R.string.currency));
            revenueTxt.setText(getContext().getString(R.string.revenue));
            burntTxt.setText(getContext().getString(R.string.geri_al_mda_kullan_lacak_miktar));
        }

        // The adapter gets the raw donationRate string, not the parsed or defaulted dnRate.
        RevenueAdapter adapter = new RevenueAdapter(getContext(), revenues, isDonation, donationRate);
        listView.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
