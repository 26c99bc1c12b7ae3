/*
 * Builds a screen describing the coin. onCreate inflates the layout, binds views, sets a formatted
 * title, attaches four fragments in one transaction, then requests stats from the REST client.
 * When the response arrives, setData pushes the next buyback date, revenue, distribution and notes
 * into the fragments. It shows the donation container only when donation data is present and
 * active. Tapping the white paper container opens a link in an external viewer.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.fragment.ExenDistributionTableFragment;
import com.brivevia.exchange.fragment.ExenInfoFragment;
import com.brivevia.exchange.fragment.ExenRevenueFragment;
import com.brivevia.exchange.model.ResponseModel.ExenStatsV2ResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.StaticLinkManager;

public class AboutExenCoinActivity extends BaseActivity {
    Context context;
    @BindView(R.id.white_paper_container) RelativeLayout whitePaperContainer;
    @BindView(R.id.textView_next_buy_back_date) TextView textViewNextBuyBackDate;
    @BindView(R.id.donation_container) FrameLayout donationContainer;
    /**
     * Two instances of the same fragment class: one shows revenue and one shows the donation
     * share, told apart by the boolean passed to setData.
     */
    ExenRevenueFragment exenRevenueFragment,exenDonationFragment;
    ExenDistributionTableFragment exenDistributionTableFragment;
    ExenInfoFragment exenInfoFragment;
    ExenStatsV2ResponseModel exenStats;

    public static void start(Context context){
        context.startActivity(new Intent(context , AboutExenCoinActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_exen_coin);
        ButterKnife.bind(this);
        this.context = this;

        // The string resource is a format pattern whose placeholder receives the long coin name.
        this.setTitle(String.format(this.getString(R.string.about_exen_coin),Constant.BRIVEVIA_COIN_NAME_LONG));

        // setViews must run before getData so the fragment fields are already set when the
        // callback reaches setData.
        this.setViews();
        this.getData();
    }

    private void getData(){
        // The loading dialog opened here is dismissed in both the success and failure branches, so
        // it cannot stay on screen after the request ends.
        Constant.showLoadingDialog(context);
        Rest.getClient().exenStatsV2().enqueue(new BaseCallBack<ExenStatsV2ResponseModel>() {
            @Override
            protected void onSuccess(ExenStatsV2ResponseModel response) {
                Constant.dissmisLoadingDialog();
                exenStats = response;
                setData();
            }
            @Override
            protected void onFailed(String message) {
                // The base handling runs first, then the dialog is closed and the server or
                // network message is shown to the user.
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context , message);
            }
        });
    }

    private void setViews(){
        exenRevenueFragment = new ExenRevenueFragment();
        exenDonationFragment = new ExenRevenueFragment();
        exenDistributionTableFragment = new ExenDistributionTableFragment();
        exenInfoFragment = new ExenInfoFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.revenue_container, exenRevenueFragment);
        transaction.add(R.id.distribution_container, exenDistributionTableFragment);
        transaction.add(R.id.donation_container, exenDonationFragment);
        transaction.add(R.id.exen_info_container, exenInfoFragment);
        transaction.commit();
    }

    private void setData(){
        // A null response leaves every view and fragment unchanged.
        if(exenStats == null)return;

        textViewNextBuyBackDate.setText(exenStats.getNextBuyback());

        // A missing donation object or an inactive one hides the container; otherwise the donation
        // fragment gets the same revenue data plus the donation ratio and is made visible.
        if(exenStats.getDonation() == null || !exenStats.getDonation().getActive()){
            donationContainer.setVisibility(View.GONE);

        }else{
            exenDonationFragment.setData(exenStats.getRevenue(),exenStats.getStartDate(),true,exenStats.getDonation().getRatio());
            donationContainer.setVisibility(View.VISIBLE);
        }
        // The main revenue fragment always receives false and an empty ratio, so it renders
        // without the donation split.
        exenRevenueFragment.setData(exenStats.getRevenue(),exenStats.getStartDate(),false,"");
        exenDistributionTableFragment.setData(exenStats.getDistribution());
        exenInfoFragment.setData(exenStats.getNotes());
    }

    @OnClick(R.id.white_paper_container)
    public void onViewClicked() {
        // ACTION_VIEW hands the whitepaper address to whatever installed app handles that URI,
        // typically a browser or PDF viewer.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticLinkManager.getBriveviaExenWhitepaperPdfPath()));
        context.startActivity(browserIntent);
    }
}
