/*
 * Shows one competition at a time: a header with status, date range, description, prize pager and
 * notes icon, above a leaderboard list. The first display, swipe-to-refresh and both arrows all
 * load data the same way: signed-in users go through the signed private loader, others through the
 * public one. Each loader sends currentIndex and, on success, renders the response and stores the
 * server's index in both currentIndex and shownIndex. The arrows change currentIndex before the
 * request is sent, and a failed request puts it back from shownIndex. noteResponseModels is
 * refilled on each success and read by the info popup.
 */
package com.brivevia.exchange.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.CompetitionLeaderBoardAdapter;
import com.brivevia.exchange.adapter.PrizeViewPagerAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.CompetitionType;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.type.CompetitionStatusType;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;
import retrofit2.Call;

public class CompetitionFragment extends Fragment {
    View rootView;
    @BindView(R.id.left_arrow_img)
    ImageView leftArrowImg;
    @BindView(R.id.competition_date_txt)
    TextView competitionDateTxt;
    @BindView(R.id.competition_descriptions_txt)
    TextView competitionDescriptionsTxt;
    @BindView(R.id.competition_status_txt)
    TextView competitionStatusTxt;
    @BindView(R.id.right_arrow_img)
    ImageView rightArrowImg;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Inflated once in onCreateView and kept for the fragment's life. It is attached to the list
     * only after the first successful load, so later loads just update its child views.
     */
    View listviewHeader;
    Unbinder unbinder;
    ViewPager prizesViewPager;
    ImageView infoImg;
    CircleIndicator circleIndicator;
    TextView totalPrizesTxt;
    /**
     * The popup adapter reads this same list instance. Each success clears and refills it, so the
     * popup always shows the notes of the last competition loaded.
     */
    List<NoteResponseModel> noteResponseModels = new ArrayList<>();
    /**
     * Starts at -1 and is sent as-is on the first request; both loaders skip the loading dialog
     * while it is -1. After each success it holds the index the server returned. The arrow
     * handlers move it by one before a request.
     */
    private Integer currentIndex = -1;
    /**
     * Index of the competition currently displayed; a failed request puts currentIndex back to it.
     */
    private Integer shownIndex = -1;
    /**
     * Read once per view creation. It decides which loader every later refresh or arrow tap uses.
     */
    private boolean isLoggedUser = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_competition, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        isLoggedUser = AccountUtils.isLoggedInUser();

        // The listview is passed only for layout params, with attachToRoot false. The header is
        // added to the list after the first successful load.
        listviewHeader = inflater.inflate(R.layout.competetion_header_view, listview, false);
        circleIndicator = listviewHeader.findViewById(R.id.indicator);
        infoImg = listviewHeader.findViewById(R.id.info_img);
        prizesViewPager = listviewHeader.findViewById(R.id.prizes_viewpager);
        totalPrizesTxt = listviewHeader.findViewById(R.id.total_prizes_txt);
        infoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescriptionPopup();
            }
        });


        // A refresh reloads the competition at currentIndex, so the same competition is shown
        // again with fresh data.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isLoggedUser) {
                    getCompetetionsApiCall(getContext());
                } else {
                    getCompetitionsPublic(getContext());
                }
            }
        });


        // The fragment's fields survive view recreation, so on a recreated view currentIndex may
        // already point at a competition, and the loading dialog is then shown.
        if (isLoggedUser) {
            getCompetetionsApiCall(getContext());
        } else {
            getCompetitionsPublic(getContext());
        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null. Both loaders' callbacks check getView() before
        // touching them.
        unbinder.unbind();
    }

    @OnClick(R.id.left_arrow_img)
    public void onLeftArrowImgClicked() {
        // The move is tentative. For example, if index 3 is shown, a tap requests 2; if that
        // fails, onFailed restores 3 from shownIndex. The arrow is INVISIBLE at index 0, so it
        // cannot be tapped there.
        --currentIndex;
        if (isLoggedUser) {
            getCompetetionsApiCall(getContext());
        } else {
            getCompetitionsPublic(getContext());
        }
    }

    @OnClick(R.id.right_arrow_img)
    public void onRightArrowImgClicked() {
        // The arrow is visible only when the last response reported hasNext, so this normally
        // requests an existing competition.
        ++currentIndex;
        if (isLoggedUser) {
            getCompetetionsApiCall(getContext());
        } else {
            getCompetitionsPublic(getContext());
        }
    }

    /**
     * Loads a competition for a signed-in user, using a request signed with stored key material.
     */
    private void getCompetetionsApiCall(final Context context) {
        // The first load, with currentIndex still -1, shows no loading dialog; later loads do.
        if (currentIndex != -1) {
            Constant.showLoadingDialog(context);
        }

        // The same nonce string is signed here and also passed to Rest.getClient with the
        // signature, so the signed string and the sent values match.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The literal "{}" is used only in the signed string; it is not passed to the call.
        String postData = "{}";
        // The signed string is the API key, username, nonce and body joined in that order, with no
        // separators.
        String concatenated = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + postData;

        String signature = null;
        try {
            // The access token is the key passed to Constant.encode, and the result is
            // upper-cased. If encoding throws, the exception is printed and signature stays null
            // for the request.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), concatenated);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel<CompetitionResponseModel>> request = Rest.getClient(nonce, signature).getCompetitionsPrivate(currentIndex);

        request.enqueue(new BaseCallBack<CompetitionResponseModel>() {

            @Override
            protected void onSuccess(CompetitionResponseModel competitionResponseModel) {
                // This runs before currentIndex is overwritten below, so it matches the condition
                // that showed the dialog. The dialog is dismissed even if the view is already
                // gone.
                if (currentIndex != -1) {
                    Constant.dissmisLoadingDialog();
                }
                // The view may have been destroyed while the request was in flight. The bound
                // fields are then null, so nothing is rendered.
                if (getView() == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // The server's index replaces the requested one. shownIndex follows it, so a later
                // failed request returns to this competition.
                currentIndex = competitionResponseModel.getCurrentIndex();
                shownIndex = currentIndex;
                // COMPLETED and RUNNING each get their own text and colour. Any other status falls
                // to the last branch. Each branch gives the status and date texts the same colour.
                if (competitionResponseModel.getStatus().equals(CompetitionStatusType.COMPLETED)) {
                    //yarisma bitti. bilgiler degisecek.
                    competitionStatusTxt.setText(getContext().getString(R.string.tamamlandi_));
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.bottomPassive));
                    competitionDateTxt.setTextColor(getContext().getResources().getColor(R.color.bottomPassive));
                } else if (competitionResponseModel.getStatus().equals(CompetitionStatusType.RUNNING)) {
                    //devam edecek. degismeyecek
                    competitionStatusTxt.setText(getContext().getString(R.string.yarisma_aktif_1));
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                    competitionDateTxt.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                } else {
                    //basla denecek
                    competitionStatusTxt.setText(getContext().getString(R.string.yarisma_baslamadi_capital));
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.withDrawYellow));
                    competitionDateTxt.setTextColor(getContext().getResources().getColor(R.color.withDrawYellow));
                }
                competitionDateTxt.setText(Constant.formatStringDateWithoutHour(competitionResponseModel.getStartDate()) + " - " + Constant.formatStringDateWithoutHour(competitionResponseModel.getEndDate()));
                // Joins two label strings, the total award, the currency code and a closing
                // parenthesis.
                totalPrizesTxt.setText(getString(R.string.oduller) + " " + getString(R.string.toplam_odul) + " " + competitionResponseModel.getAwards().getTotalAward() + " " + competitionResponseModel.getAwardCurrencyCode() + ")");

                // INVISIBLE keeps the arrows' space, so the header does not shift, and a hidden
                // arrow takes no taps.
                if (competitionResponseModel.getHasNext()) {
                    rightArrowImg.setVisibility(View.VISIBLE);
                } else {
                    rightArrowImg.setVisibility(View.INVISIBLE);
                }
                // Index 0 hides the left arrow, so currentIndex is never decremented below 0 by a
                // tap.
                if (competitionResponseModel.getCurrentIndex() > 0) {
                    leftArrowImg.setVisibility(View.VISIBLE);
                } else {
                    leftArrowImg.setVisibility(View.INVISIBLE);
                }

                competitionDescriptionsTxt.setText(competitionResponseModel.getHeaderText());

                //setup viewpager
                prizesViewPager.setAdapter(new PrizeViewPagerAdapter(context, competitionResponseModel.getAwards().getLayout().getAwards(), competitionResponseModel.getAwardCurrencyCode()));
                // Keeps up to two prize pages on each side of the current one built.
                prizesViewPager.setOffscreenPageLimit(2);

                //setup listview
                listview.setAdapter(new CompetitionLeaderBoardAdapter(getContext(), competitionResponseModel.getLeaderBoard(),
                        competitionResponseModel.getAwardCurrencyCode(), CompetitionType.Volume, competitionResponseModel.getLuckyNumbers()));

                //setup pager indicators
                circleIndicator.setViewPager(prizesViewPager);

                noteResponseModels.clear();
                // Each description picks its Turkish or English text by the app language at the
                // time of loading. Every note gets the type "normal".
                for (int i = 0; i < competitionResponseModel.getAwards().getLayout().getDescription().size(); i++) {
                    if (LanguageUtil.isAppTurkish()) {
                        noteResponseModels.add(new NoteResponseModel(competitionResponseModel.getAwards().getLayout().getDescription().get(i).getTr(), "normal"));
                    } else {
                        noteResponseModels.add(new NoteResponseModel(competitionResponseModel.getAwards().getLayout().getDescription().get(i).getEn(), "normal"));
                    }
                }

                // addHeaderView is not idempotent, so this check keeps the single header from
                // being added again on reloads.
                if (listview.getHeaderViewsCount() == 0) {
                    listview.addHeaderView(listviewHeader);
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // Dismissed whether or not a dialog was shown for this request.
                Constant.dissmisLoadingDialog();
                // Restored before the view check, so the index stays right even when the view is
                // gone.
                currentIndex = shownIndex;
                if (getView() == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // Uses the context captured when the request was started.
                Constant.showExceptionDialog(context, message);
            }
        });
    }

    /**
     * Loads a competition without signing, through the client obtained without credentials.
     * Rendering matches the private loader, except the total prizes line is not set here and
     * refreshing stops at the end.
     */
    private void getCompetitionsPublic(final Context context) {
        if (currentIndex != -1) {
            Constant.showLoadingDialog(context);
        }

        // Sends currentIndex with no nonce or signature.
        Call<BaseResponseModel<CompetitionResponseModel>> request = Rest.getClient().getCompetitionsPublic(currentIndex);

        request.enqueue(new BaseCallBack<CompetitionResponseModel>() {

            @Override
            protected void onSuccess(CompetitionResponseModel competitionResponseModel) {
                if (currentIndex != -1) {
                    Constant.dissmisLoadingDialog();
                }
                if (getView() == null) {
                    return;
                }
                // The server's index replaces the requested one. shownIndex keeps it for restoring
                // after a failure.
                currentIndex = competitionResponseModel.getCurrentIndex();
                shownIndex = currentIndex;
                if (competitionResponseModel.getStatus().equals(CompetitionStatusType.COMPLETED)) {
                    //yarisma bitti. bilgiler degisecek.
                    competitionStatusTxt.setText(getString(R.string.tamamlandi_));
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.bottomPassive));
                    competitionDateTxt.setTextColor(getContext().getResources().getColor(R.color.bottomPassive));
                } else if (competitionResponseModel.getStatus().equals(CompetitionStatusType.RUNNING)) {
                    //devam edecek. degismeyecek
                    competitionStatusTxt.setText(R.string.yarisma_aktif_1);
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                    competitionDateTxt.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                } else {
                    //basla denecek
                    competitionStatusTxt.setText(R.string.yarisma_baslamadi_capital);
                    competitionStatusTxt.setTextColor(getContext().getResources().getColor(R.color.withDrawYellow));
                    competitionDateTxt.setTextColor(getContext().getResources().getColor(R.color.withDrawYellow));
                }
                competitionDateTxt.setText(Constant.formatStringDateWithoutHour(competitionResponseModel.getStartDate()) + " - " + Constant.formatStringDateWithoutHour(competitionResponseModel.getEndDate()));

                if (competitionResponseModel.getHasNext()) {
                    rightArrowImg.setVisibility(View.VISIBLE);
                } else {
                    rightArrowImg.setVisibility(View.INVISIBLE);
                }
                if (competitionResponseModel.getCurrentIndex() > 0) {
                    leftArrowImg.setVisibility(View.VISIBLE);
                } else {
                    leftArrowImg.setVisibility(View.INVISIBLE);
                }

                competitionDescriptionsTxt.setText(competitionResponseModel.getHeaderText());

                //setup viewpager
                prizesViewPager.setAdapter(new PrizeViewPagerAdapter(context, competitionResponseModel.getAwards().getLayout().getAwards(), competitionResponseModel.getAwardCurrencyCode()));
                prizesViewPager.setOffscreenPageLimit(2);

                //setup listview
                listview.setAdapter(new CompetitionLeaderBoardAdapter(getContext(), competitionResponseModel.getLeaderBoard(),
                        competitionResponseModel.getAwardCurrencyCode(), CompetitionType.Volume, competitionResponseModel.getLuckyNumbers()));

                //setup pager indicators
                circleIndicator.setViewPager(prizesViewPager);

                noteResponseModels.clear();
                for (int i = 0; i < competitionResponseModel.getAwards().getLayout().getDescription().size(); i++) {
                    if (LanguageUtil.isAppTurkish()) {
                        noteResponseModels.add(new NoteResponseModel(competitionResponseModel.getAwards().getLayout().getDescription().get(i).getTr(), "normal"));
                    } else {
                        noteResponseModels.add(new NoteResponseModel(competitionResponseModel.getAwards().getLayout().getDescription().get(i).getEn(), "normal"));
                    }
                }

                // This check stops the shared header from being added a second time.
                if (listview.getHeaderViewsCount() == 0) {
                    listview.addHeaderView(listviewHeader);
                }
                // Reached only after all header and list updates; a view-gone return above skips
                // it.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                // A failed arrow move restores the last competition that was shown.
                currentIndex = shownIndex;
                if (getView() == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                Constant.showExceptionDialog(context, message);
            }
        });
    }

    private void showDescriptionPopup() {
        // The adapter wraps the current notes list. Before any successful load the list is empty
        // and so is the dialog.
        final SimpleListviewAdapter listAdapter = new SimpleListviewAdapter(getContext(), noteResponseModels, true);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        alertDialog.setTitle(getString(R.string.aciklamalar));

        // Tapping a note does nothing; the adapter only lists the texts.
        alertDialog.setAdapter(listAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {

            }
        });

        // The close button only dismisses the dialog; no state changes.
        alertDialog.setNegativeButton(getContext().getString(R.string.kapat), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alertDialog.show();
    }
}
