/*
 * Builds a list screen whose only row is a header of links and the state of a competition.
 * onCreateView inflates the layout, binds the refresh layout and list, inflates the header from
 * its own layout, and gives each header icon or panel a click handler that opens another screen or
 * a social media link. onViewCreated waits about 1.5 seconds before asking the server for
 * competition data. On success that data sets the header's status text, colour and name, and only
 * then is the header put into the list. On failure the loading dialog and refresh spinner are
 * stopped and an error dialog is shown.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.AboutExenCoinActivity;
import com.brivevia.exchange.activity.CompetitionsActivity;
import com.brivevia.exchange.adapter.ExenLeaderBoardAdapter;
import com.brivevia.exchange.adapter.ExenRefenceHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.ExenProfileHistoryResponseModel;
import com.brivevia.exchange.model.type.CompetitionStatusType;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SocialMediaOpen;

public class ExenProfileWithoutLoginFragment extends Fragment {
    Unbinder unbinder;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Inflated in onCreateView but shown only once a competition response succeeds, because the
     * success callback adds it to the list.
     */
    ViewGroup listviewHeader;

    AppCompatImageView twitterImg;
    AppCompatImageView youtubeImg;
    AppCompatImageView instagramImg;
    AppCompatImageView facebookImg;
    AppCompatImageView linkedinImg;
    AppCompatImageView telegramImg;

    ListView leaderBoardListview;

    /**
     * Pull-to-refresh resets this to 1.
     */
    private int pageNumber = 1;
    private boolean isOnServiceFlag = false;

    ExenLeaderBoardAdapter exenLeaderBoardAdapter = null;
    ExenRefenceHistoryAdapter exenRefenceHistoryAdapter = null;

    ExenProfileHistoryResponseModel exenProfileHistoryResponseModelGlobal = null;

    TextView competitionNameTxt;
    TextView shareLinkTxt;
    TextView totalGainCountTxt;
    TextView refenrenceCodeTxt;
    TextView refenreceGainTxt;
    TextView tournamentGainTxt;
    TextView competitionStatusTxt;
    LinearLayout competitionsLayout;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Handler is built in onViewCreated, which runs on the main thread, so the runnable is
        // posted to the main looper after 1501 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached during the delay, and getActivity() then
                // returns null, so the request is skipped.
                if(getActivity() == null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The context is taken now and kept by the callback, which uses it for the
                        // error dialog.
                        getCompetitionsPublic(getContext());
                    }
                });
            }
        }, 1501);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_exen_profile, container, false);
        // Fills the two bound fields, and must run before the header is inflated, since listview
        // is passed there as the parent.
        unbinder = ButterKnife.bind(this, view);

        // Passing listview as the parent with attachToRoot false gives the header list layout
        // params without adding it to the list yet.
        listviewHeader = (ViewGroup) inflater.inflate(R.layout.user_exen_profile_header_view_without_login, listview, false);
        ((TextView) listviewHeader.findViewById(R.id.about_exen_text)).setText(String.format(getString(R.string.about_exen_coin), Constant.BRIVEVIA_COIN_NAME_LONG));

        // Views in the header layout are not covered by the binder, so they are looked up by hand.
        // The unbinder therefore never clears them.
        twitterImg = listviewHeader.findViewById(R.id.twitter_img);
        youtubeImg = listviewHeader.findViewById(R.id.youtube_img);
        instagramImg = listviewHeader.findViewById(R.id.instagram_img);
        facebookImg = listviewHeader.findViewById(R.id.facebook_img);
        linkedinImg = listviewHeader.findViewById(R.id.linkedin_img);
        telegramImg = listviewHeader.findViewById(R.id.telegram_img);
        competitionNameTxt = listviewHeader.findViewById(R.id.competition_name_txt);
        competitionsLayout = listviewHeader.findViewById(R.id.competitions_layout);
        competitionStatusTxt = listviewHeader.findViewById(R.id.competition_status_txt);

        // Each handler calls getContext() when it is clicked, not when it is set up.
        competitionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompetitionsActivity.start(getContext());
            }
        });

        twitterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaOpen.launchTwitter(getContext());
            }
        });

        youtubeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaOpen.launchYoutube(getContext());
            }
        });

        instagramImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaOpen.launchInstagram(getContext());
            }
        });

        facebookImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaOpen.launchFacebook(getContext());
            }
        });

        linkedinImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaOpen.launchLinkedin(getContext());
            }
        });

        telegramImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaOpen.launchTelegram(getContext());
            }
        });

        listviewHeader.findViewById(R.id.about_exen_container)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AboutExenCoinActivity.start(getContext());
                    }
                });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing only stops the spinner and resets the page counter. It starts no
                // request, so the header keeps its current data.
                swipeRefreshLayout.setRefreshing(false);
                pageNumber = 1;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets the bound fields to null, so a late network response sees listview as null and
        // stops early.
        unbinder.unbind();
    }

    private void getCompetitionsPublic(final Context context) {
        // The request runs asynchronously, and the fragment's view may be gone by the time either
        // callback runs.
        Rest.getClient().getCompetitionsPublic(-1).enqueue(new BaseCallBack<CompetitionResponseModel>() {
            @Override
            protected void onSuccess(CompetitionResponseModel competitionResponseModel) {
                // A response that arrives after the fragment is detached, or while the header or
                // bound views do not exist, is dropped without touching any view.
                if(getActivity() == null || competitionStatusTxt == null || listview == null){
                    return;
                }

                // Any status other than COMPLETED or RUNNING falls through to the third branch and
                // shows the not-started text in the withDrawYellow colour.
                if (competitionResponseModel.getStatus().equals(CompetitionStatusType.COMPLETED)){
                    competitionStatusTxt.setText(getContext().getString(R.string.tamamlandi_));
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.bottomPassive));
                }
                else if (competitionResponseModel.getStatus().equals(CompetitionStatusType.RUNNING)){
                    competitionStatusTxt.setText(getContext().getString(R.string.yarisma_aktif));
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                }
                else{
                    competitionStatusTxt.setText(getContext().getString(R.string.yarisma_baslamadi));
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.withDrawYellow));
                }

                competitionNameTxt.setText(competitionResponseModel.getCompetitionName());

                // The header is added on every successful response.
                listview.addHeaderView(listviewHeader);
                // Setting an adapter after the header is added is what makes the list show the
                // header. With a null adapter, the header is the only row.
                listview.setAdapter(null);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

                // Closes the shared loading dialog even though this request never opened one.
                Constant.dissmisLoadingDialog();
                // This field is null after onDestroyView, so it is checked before use.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Uses the context captured when the request was made, not the fragment's current
                // one.
                Constant.showExceptionDialog(context, message);
            }
        });
    }

}
