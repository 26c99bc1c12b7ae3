/*
 * Shows the user's coin profile as a paged referral-history list with a header holding the
 * referral code, gain totals, social links and the current competition's status. The competition
 * status loads as soon as the view is built, but the profile header and history load only when the
 * host first calls setData, or on pull-to-refresh. The profile response fills the header and
 * attaches it to the list, and each history response fills or extends the adapter. The scroll
 * listener, the refresh listener and the history callbacks share pageNumber, isOnServiceFlag and
 * the last history response to decide which page to request and whether a request is already
 * running.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.brivevia.exchange.adapter.ExenRefenceHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.RequestModel.UserExenResponseModel;
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.ExenProfileHistoryResponseModel;
import com.brivevia.exchange.model.type.CompetitionStatusType;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SocialMediaOpen;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

public class ExenProfileFragment extends Fragment {
    /**
     * Inflated in onCreateView but attached to the list only after the profile request succeeds.
     */
    ViewGroup listviewHeader;
    @BindView(R.id.listview) ListView listview;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    TextView refenrenceCodeTxt, shareLinkTxt, totalGainCountTxt, refenreceGainTxt, tournamentGainTxt, competitionNameTxt;
    AppCompatImageView twitterImg, youtubeImg, instagramImg, facebookImg, linkedinImg, telegramImg;
    LinearLayout competitionsLayout;
    TextView competitionStatusTxt;
    /**
     * One-based page index sent to the history endpoint; the scroll listener raises it, refresh
     * resets it to 1 and a failed request steps it back.
     */
    private int pageNumber = 1;
    /**
     * Guards against overlapping history requests; each history call sets it, and it is cleared on
     * a non-empty success, on an exception while applying a page, or on failure.
     */
    private boolean isOnServiceFlag = false;
    /**
     * Created on the first non-empty page, then reused so later pages are appended or swapped in
     * place.
     */
    ExenRefenceHistoryAdapter exenRefenceHistoryAdapter = null;
    /**
     * Latest history response; its getHasNext decides whether scrolling loads more, and while it
     * is null the scroll listener requests nothing.
     */
    ExenProfileHistoryResponseModel exenProfileHistoryResponseModelGlobal = null;
    /**
     * Lets setData start the profile and history loads only on its first call for this fragment
     * instance.
     */
    private boolean isFirstForSetData = true;
    // Unbinder
    Unbinder unbinder;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exen_profile, container, false);
        // Binding must come first because the header inflation below uses the bound listview as
        // its parent.
        unbinder = ButterKnife.bind(this,rootView);

        // Passing listview with attachToRoot false gives the header list layout params without
        // adding it; profile success adds it.
        listviewHeader = (ViewGroup) inflater.inflate(R.layout.user_exen_profile_header_view, listview, false);
        // exen profile header texts
        ((TextView)listviewHeader.findViewById(R.id.about_exen_text)).setText(String.format(getString(R.string.about_exen_coin), Constant.BRIVEVIA_COIN_NAME_LONG));
        ((TextView)listviewHeader.findViewById(R.id.brivevia_coin_wallet_txt)).setText(String.format(getString(R.string.exen_cuzdan), Constant.BRIVEVIA_COIN_NAME_LONG));
        refenrenceCodeTxt = listviewHeader.findViewById(R.id.exen_profile_reference_code_txt);
        shareLinkTxt = listviewHeader.findViewById(R.id.share_user_exen_reference_txt);
        totalGainCountTxt = listviewHeader.findViewById(R.id.total_gain_count_txt);
        refenreceGainTxt = listviewHeader.findViewById(R.id.reference_gain_txt);
        tournamentGainTxt = listviewHeader.findViewById(R.id.tournament_gain_txt);
        twitterImg = listviewHeader.findViewById(R.id.twitter_img);
        youtubeImg = listviewHeader.findViewById(R.id.youtube_img);
        instagramImg = listviewHeader.findViewById(R.id.instagram_img);
        facebookImg = listviewHeader.findViewById(R.id.facebook_img);
        linkedinImg = listviewHeader.findViewById(R.id.linkedin_img);
        telegramImg = listviewHeader.findViewById(R.id.telegram_img);
        competitionNameTxt = ((TextView)listviewHeader.findViewById(R.id.competition_name_txt));
        competitionsLayout = listviewHeader.findViewById(R.id.competitions_layout);
        competitionStatusTxt = listviewHeader.findViewById(R.id.competition_status_txt);
        // Uses an unsigned client, so it runs here independently of setData and the signed calls.
        getCompetitionsPublic(getContext());

        competitionsLayout.setOnClickListener(view -> CompetitionsActivity.start(getContext()));

        twitterImg.setOnClickListener(view -> SocialMediaOpen.launchTwitter(getContext()));
        youtubeImg.setOnClickListener(view -> SocialMediaOpen.launchYoutube(getContext()));
        instagramImg.setOnClickListener(view -> SocialMediaOpen.launchInstagram(getContext()));
        facebookImg.setOnClickListener(view -> SocialMediaOpen.launchFacebook(getContext()));
        linkedinImg.setOnClickListener(view -> SocialMediaOpen.launchLinkedin(getContext()));
        telegramImg.setOnClickListener(view -> SocialMediaOpen.launchTelegram(getContext()));

        listviewHeader.findViewById(R.id.about_exen_container).setOnClickListener(view -> {
            AboutExenCoinActivity.start(getContext());
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (exenProfileHistoryResponseModelGlobal != null) {
                    // Fires when fewer than three rows lie below the last visible one; e.g. total
                    // 20, first visible 10, visible 8 gives 20 - 18 = 2 < 3, so the next page is
                    // requested.
                    if (totalItemCount - (visibleItemCount + firstVisibleItem) < 3) {
                        if (exenProfileHistoryResponseModelGlobal.getHasNext()) {
                            if (!isOnServiceFlag) {
                                pageNumber += 1;
                                // Set here before the call so repeated onScroll events arriving
                                // before the response cannot raise pageNumber twice.
                                isOnServiceFlag = true;
                                getUserExenReferralHistoryApiCall(getContext(), true);
                            }
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is hidden at once instead of waiting for the three
                        // responses.
                        swipeRefreshLayout.setRefreshing(false);
                        // Resetting to page 1 makes the history success swap the adapter's items
                        // instead of appending them.
                        pageNumber = 1;
                        getUserExenProfileApiCall(getContext(),false);
                        getUserExenReferralHistoryApiCall(getContext(), true);
                        getCompetitionsPublic(getContext());
                    }
                }
        );

        return rootView;
    }

    private void getUserExenProfileApiCall(final Context context, boolean isSwipe) {
        // The millisecond nonce goes both to Rest.getClient and into the signed string, so both
        // must use this same value.
        String nonce = String.valueOf(System.currentTimeMillis());
        // Signed string is the API key, the username, the nonce and an empty JSON body,
        // concatenated.
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String token = null;
        try {
            // If encoding throws, the exception is printed and the request is still sent, with a
            // null token.
            token = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            token = token.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(nonce, token).getUserExenProfile().enqueue(new BaseCallBack<UserExenResponseModel>(){
            @Override
            protected void onSuccess(final UserExenResponseModel userExenResponseModel) {
                try {
                    swipeRefreshLayout.setRefreshing(false);
                    refenrenceCodeTxt.setText(userExenResponseModel.getReferralCode());
                    totalGainCountTxt.setText(userExenResponseModel.getTotalExenGain());
                    refenreceGainTxt.setText(userExenResponseModel.getReferralGain());
                    tournamentGainTxt.setText(userExenResponseModel.getTournamentGain());
                    shareLinkTxt.setOnClickListener(v -> Constant.shareTextUrl(context, userExenResponseModel.getReferralUrl()));
                    // Checking the header count keeps refresh from adding the header a second
                    // time; it is added as non-selectable.
                    if (listview.getHeaderViewsCount() == 0) {
                        listview.addHeaderView(listviewHeader, null, false);
                    }
                } catch (Exception e) {
                    // Failures here, such as views cleared after the fragment's view is destroyed,
                    // are only logged.
                    Log.d("EPROFILEERR", ""+e);
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }

    private void getUserExenReferralHistoryApiCall(final Context context, boolean isSwipe) {
        // Set here as well so loads from setData and from refresh also count as in flight.
        isOnServiceFlag = true;
        String nonce = String.valueOf(System.currentTimeMillis());
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String token = null;
        try {
            token = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            token = token.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(nonce, token).getUserExenReferralHistory(pageNumber).enqueue(new BaseCallBack<ExenProfileHistoryResponseModel>(){
            @Override
            protected void onSuccess(final ExenProfileHistoryResponseModel exenProfileHistoryResponseModel) {
                // Stored before the items are applied, so hasNext from an empty page still governs
                // later scrolling.
                exenProfileHistoryResponseModelGlobal = exenProfileHistoryResponseModel;
                try {
                    // An empty page detaches the adapter from the list, but the adapter field
                    // itself is kept.
                    if (exenProfileHistoryResponseModel.getActivities().size() == 0) {
                        if (listview != null) {
                            listview.setAdapter(null);
                        }
                    } else {
                        if (exenRefenceHistoryAdapter == null) {
                            exenRefenceHistoryAdapter = new ExenRefenceHistoryAdapter(context, exenProfileHistoryResponseModel.getActivities());
                            listview.setAdapter(exenRefenceHistoryAdapter);
                        } else {
                            // Page 1 means a refresh and replaces the content; later pages append,
                            // e.g. refresh gives page 1 and a swap, then scrolling gives page 2
                            // and an add.
                            if (pageNumber != 1) {
                                exenRefenceHistoryAdapter.addItems(exenProfileHistoryResponseModel.getActivities());
                                listview.invalidate();
                            } else {
                                exenRefenceHistoryAdapter.swapItems(exenProfileHistoryResponseModel.getActivities());
                                listview.invalidate();
                            }
                        }
                        if (isSwipe) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        isOnServiceFlag = false;
                    }

                } catch (Exception ex) {
                    isOnServiceFlag = false;
                }
            }

            @Override
            protected void onFailed(String message) {
                isOnServiceFlag = false;
                // Undoes the scroll listener's increment so the next scroll retries the same page;
                // e.g. page 3 fails, pageNumber returns to 2, and the next scroll asks for 3
                // again.
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife unbind clears the bound views, which is why the later competition callback
        // checks swipeRefreshLayout for null.
        unbinder.unbind();
    }

    // COMPATITION PUBLIC
    private void getCompetitionsPublic(final Context context){
        // Unsigned client call; the -1 argument is passed to the endpoint as is.
        Rest.getClient().getCompetitionsPublic(-1).enqueue(new BaseCallBack<CompetitionResponseModel>(){
            @Override
            protected void onSuccess(final CompetitionResponseModel competitionResponseModel) {
                // Guards against a response arriving after the fragment is detached, when
                // getContext would return null.
                if (getActivity() != null) {
                    if (competitionStatusTxt != null) {
                        // COMPLETED and RUNNING get their own text and colour; every other status
                        // falls to the not-started text.
                        if (competitionResponseModel.getStatus().equals(CompetitionStatusType.COMPLETED)) {
                            competitionStatusTxt.setText(getContext().getString(R.string.tamamlandi_));
                            competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.bottomPassive));
                        } else if (competitionResponseModel.getStatus().equals(CompetitionStatusType.RUNNING)) {
                            competitionStatusTxt.setText(getContext().getString(R.string.yarisma_aktif));
                            competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                        } else {
                            competitionStatusTxt.setText(getContext().getString(R.string.yarisma_baslamadi));
                            competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.withDrawYellow));
                        }
                        competitionNameTxt.setText(competitionResponseModel.getCompetitionName());
                    }
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // A competition failure also dismisses the shared loading dialog, whoever opened
                // it.
                Constant.dissmisLoadingDialog();
                try {
                    // The null check covers a response arriving after unbind has cleared the view.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    Constant.showExceptionDialog(context, message);
                } catch (Exception ex) {
                }

            }
        });
    }

    /**
     * Called by the host to start the signed loads; only the first call does anything.
     */
    public void setData() {
        if (!isFirstForSetData) {
            return;
        }
        isFirstForSetData = false;
        try {
            if (getActivity() != null) {
                // Posting to the UI thread lets the two requests start from the main thread even
                // if setData is called from another thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getUserExenProfileApiCall(getContext(),false);
                        getUserExenReferralHistoryApiCall(getContext(), false);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
