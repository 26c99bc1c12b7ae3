/*
 * Lets the user pick an identity document type. It reads the DocumentType step of ID verification
 * from the verification status in KycData and builds one clickable card for each listed document.
 * When that list is missing or empty, it hides the card area. Tapping a card stores the document's
 * key in KycData and asks KycUtils to advance past the DocumentType step. The progress bar is set
 * for the same step before the cards are built.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;

public class KycIdDocumentSelectionActivity extends BaseActivity {

    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.llDocumentCards)
    LinearLayoutCompat llDocumentCards;

    /**
     * Takes no extras; the document list comes from KycData.getVerificationStatus(), which must be
     * filled in before this screen starts.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, KycIdDocumentSelectionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_id_document_selection);
        ButterKnife.bind(this);

        setTitle(getString(R.string.id_verification));

        initDocumentCards();
    }

    private void initDocumentCards() {
        KycCustomUtils.initProgress(
                llProgressParent,
                vProgress,
                tvProgress,
                KycVerificationStepType.IdVerification,
                KycIdVerificationStepType.DocumentType.getKey());

        VerificationStatusResponseModel.Step step = KycData.getVerificationStatus().getStep(
                KycVerificationStepType.IdVerification,
                KycIdVerificationStepType.DocumentType.getKey());

        // A missing step, a missing list or an empty list all hide the card container instead of
        // showing an empty area.
        if (step == null || step.getDocumentList() == null || step.getDocumentList().size() <= 0) {
            llDocumentCards.setVisibility(View.GONE);
        } else {
            llDocumentCards.setVisibility(View.VISIBLE);

            // Clears earlier cards so the container holds exactly one card for each non-null
            // document from this pass.
            llDocumentCards.removeAllViews();
            for (VerificationStatusResponseModel.Document document : step.getDocumentList()) {
                // Null entries are skipped, so there can be fewer cards than list entries.
                if (document == null) {
                    continue;
                }

                addDocumentCardView(document);
            }
        }
    }

    private void addDocumentCardView(VerificationStatusResponseModel.Document document) {
        // The container is passed so the root's layout params resolve, but with false so it is not
        // attached yet; addView below attaches it with explicit params.
        CardView cardView = (CardView) getLayoutInflater().inflate(
                R.layout.frame_kyc_document_card,
                llDocumentCards,
                false);

        AppCompatImageView ivDocumentIcon = cardView.findViewById(R.id.ivDocumentIcon);

        // Any key that contains "CARD" gets the ID-card icon; every other key gets the generic
        // document icon.
        if (document.getKey().contains("CARD")) {
            ivDocumentIcon.setImageResource(R.drawable.ic_id_card);
        } else {
            ivDocumentIcon.setImageResource(R.drawable.ic_document_kyc);
        }

        // A document without a title keeps the layout's default text in its card.
        if (document.getTitle() != null) {
            AppCompatTextView tvDocumentTitle = cardView.findViewById(R.id.tvDocumentTitle);
            tvDocumentTitle.setText(document.getTitle().getValue());
        }

        // The chosen key is stored before advancing, so whatever KycUtils opens next can read the
        // selected document type from KycData.
        cardView.setOnClickListener(view -> {
            KycData.setVerificationDocumentType(document.getKey());

            KycUtils.nextStepByIdVerification(this, KycIdVerificationStepType.DocumentType);
        });

        // Each card gets a fixed height of 68dp, converted to pixels for this screen.
        int height = (int) Constant.convertDpToPixel(68, this);
        LinearLayoutCompat.LayoutParams layoutParams =
                new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        height);

        int margin = (int) Constant.convertDpToPixel(12, this);
        // The 12dp margin is applied left, right and bottom but not on top, so stacked cards end
        // up 12dp apart and the first sits flush with the container's top.
        layoutParams.setMargins(margin, 0, margin, margin);

        llDocumentCards.addView(cardView, layoutParams);
    }


}
