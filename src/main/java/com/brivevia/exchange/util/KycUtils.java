/*
 * Drives navigation through the KYC flows. Each start method resets the related KycData fields and
 * asks for the step after none, which is the first step. The nextStep methods find the following
 * step in the server's step list or question map and open its screen, or recurse with that step as
 * current to skip it when state or providers make it unneeded. Past the last step the ID and
 * address flows open the finish screen, while the customer form reports to a listener.
 */
package com.brivevia.exchange.util;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import com.brivevia.exchange.activity.KycActivity;
import com.brivevia.exchange.activity.KycAddressInformationActivity;
import com.brivevia.exchange.activity.KycAddressVerifyActivity;
import com.brivevia.exchange.activity.KycCustomerFormActivity;
import com.brivevia.exchange.activity.KycFinishActivity;
import com.brivevia.exchange.activity.KycGuideActivity;
import com.brivevia.exchange.activity.KycIdDocumentSelectionActivity;
import com.brivevia.exchange.activity.KycIdVerifyCardActivity;
import com.brivevia.exchange.activity.KycIdVerifyCardDetailActivity;
import com.brivevia.exchange.activity.KycLivenessCheckActivity;
import com.brivevia.exchange.activity.KycNFCCheckActivity;
import com.brivevia.exchange.activity.KycPhoneActivity;
import com.brivevia.exchange.activity.KycSelfieActivity;
import com.brivevia.exchange.activity.kyc.firstDeposit.KycFirstDepositActivity;
import com.brivevia.exchange.activity.kyc.videoCall.KycVideoCallActivity;
import com.brivevia.exchange.enums.KycAddressVerificationStepType;
import com.brivevia.exchange.enums.KycGuideType;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel.Step;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel.VerificationStep;
import com.brivevia.exchange.util.interfaces.KycCustomerFormNextStepListener;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.facesdk.FaceSDK;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class KycUtils {

  public static final String BENEFICIARY = "beneficiary";
  public static final String OTHER_BENEFICIARY = "other_beneficiary";

  /**
   * Clears the document type, NFC flag and entered inputs and turns provider status on, so a
   * repeated flow starts without earlier choices.
   */
  public static void startIdVerification(Context context) {
    KycData.setVerificationDocumentType(null);
    KycData.setNfcActive(false);
    KycData.setKycInputs(null);
    KycData.setKycProviderStatus(true);
    KycData.clearClosableActivities();
    nextStepByIdVerification(context, null);
  }

  public static void startAddressVerification(Context context) {
    KycData.setKycAddressDocumentBase64(null);
    KycData.clearClosableActivities();
    nextStepByAddressVerification(context, null);
  }

  public static void startCustomerFormVerification(Context context) {
    KycData.setKycInputs(null);
    KycData.setDetailedFormModel(null);
    KycData.clearCustomerFormData();
    KycData.clearCustomerFormOtherBeneficiaryData();
    KycData.clearClosableActivities();

    nextStepByCustomerForm(context, null, false, null);
  }

  /**
   * The video call step is a single screen, so it is started directly.
   */
  public static void startVideoCallVerification(Context context) {
    KycData.clearClosableActivities();
    KycVideoCallActivity.start(context);
  }

  /**
   * Called when the call has ended; the agent's decision arrives later through the verification
   * status, so only the finish screen is shown.
   */
  public static void finishVideoCallVerification(Context context) {
    KycFinishActivity.start(context, KycVerificationStepType.VideoCall);
  }

  /**
   * The first deposit step is a single screen that hands over to the TRY deposit screen.
   */
  public static void startFirstDepositVerification(Context context) {
    KycData.clearClosableActivities();
    KycFirstDepositActivity.start(context);
  }

  /**
   * Null starts at the first step; a step type moves to the one after it.
   */
  public static void nextStepByIdVerification(Context context, KycIdVerificationStepType verificationStepType) {
    String key = verificationStepType != null ? verificationStepType.getKey() : null;
    Step nextStep = getNextStep(KycVerificationStepType.IdVerification, key);

    // After the last step, or when the given key is not in the list, the finish screen opens.
    if (nextStep == null) {
      KycFinishActivity.start(context, KycVerificationStepType.IdVerification);
      // The calling Activity is recorded as closable; KycActivity itself is never recorded.
      if (context instanceof Activity && context.getClass() != KycActivity.class)
        KycData.addClosableActivity((Activity) context);
      return;
    }

    KycIdVerificationStepType stepType = KycIdVerificationStepType.getByKey(nextStep.getKey());
    // An unknown key ends navigation without recording the context.
    if (stepType == null) return;
    switch (stepType) {
      case PhoneVerification:
        // A verified phone skips the screen by recursing with this step as current.
        if (KycData.getVerificationStatus().isPhoneVerified()) {
          nextStepByIdVerification(context, stepType);
        } else {
          KycPhoneActivity.start(context);
        }
        break;
      case DocumentType:
        // With Regula active and its reader ready, manual document selection is skipped and the
        // type is cleared.
        if (KycData.getVerificationStatus().isRegulaActive() && DocumentReader.Instance().isReady()) {
          KycData.setVerificationDocumentType(null);
          nextStepByIdVerification(context, stepType);
        } else {
          KycIdDocumentSelectionActivity.start(context);
        }
        break;
      case IdGuide:
        KycData.setKycGuideType(KycGuideType.Id);
        KycGuideActivity.start(context);
        break;
      case IdInformation:
        KycIdVerifyCardActivity.start(context);
        break;
      case AutoFillForm:
        KycIdVerifyCardDetailActivity.start(context);
        break;
      case NfcCheck:

        // The NFC screen opens only when Regula is active and ready, provider status is on, NFC
        // was flagged active and the device has an adapter; otherwise the step is skipped.
        if (KycData.getVerificationStatus().isRegulaActive() && DocumentReader.Instance().isReady() && KycData.isKycProviderStatus() && KycData.isNfcActive() && checkNFC(context))
          KycNFCCheckActivity.start(context);
        else
          nextStepByIdVerification(context, KycIdVerificationStepType.NfcCheck);
        break;
      case LivenessCheck:
        // Falls back to the plain selfie screen whenever the face SDK is off, not initialized, or
        // provider status is off.
        if (KycData.getVerificationStatus().isFaceSDKActive() && FaceSDK.Instance().isInitialized() && KycData.isKycProviderStatus()) {
          KycLivenessCheckActivity.start(context);
        } else {
          KycSelfieActivity.start(context);
        }
        break;
    }
    if (context instanceof Activity && context.getClass() != KycActivity.class)
      KycData.addClosableActivity((Activity) context);
  }

  public static void nextStepByAddressVerification(Context context, KycAddressVerificationStepType verificationStepType) {

    String key = verificationStepType != null ? verificationStepType.getKey() : null;
    Step nextStep = getNextStep(KycVerificationStepType.AddressVerification, key);
    if (nextStep == null) {
      KycFinishActivity.start(context, KycVerificationStepType.AddressVerification);
      if (context instanceof Activity && context.getClass() != KycActivity.class)
        KycData.addClosableActivity((Activity) context);
      return;
    }

    KycAddressVerificationStepType stepType = KycAddressVerificationStepType.getByKey(nextStep.getKey());
    if (stepType == null) return;
    switch (stepType) {
      case AddressGuide:
        KycData.setKycGuideType(KycGuideType.Address);
        KycGuideActivity.start(context);
        break;
      case AddressInformation:
        KycAddressInformationActivity.start(context);
        break;
      case AddressAutoFillForm:
        // With Amazon active the auto-fill screen is skipped.
        if (KycData.getVerificationStatus().isAmazonActive()) {
          nextStepByAddressVerification(context, KycAddressVerificationStepType.AddressAutoFillForm);
        } else {
          KycAddressVerifyActivity.start(context);
        }
        break;
    }
    if (context instanceof Activity && context.getClass() != KycActivity.class)
      KycData.addClosableActivity((Activity) context);
  }

  /**
   * Questions are walked in the map's iteration order. With skipNext set a remaining question is
   * not opened, and the listener hears no steps are left just as at the end of the list.
   */
  public static void nextStepByCustomerForm(Context context, String questionKey, boolean skipNext, KycCustomerFormNextStepListener listener) {
    Map.Entry<String, List<String>> nextStepQuestion = getNextQuestions(questionKey);
    if (nextStepQuestion == null) {
      if (listener != null) listener.onNoStepsLeft();
    } else {
      if (skipNext) {
        if (listener != null) listener.onNoStepsLeft();
      } else {
        // Questions after the beneficiary question are flagged as belonging to another
        // beneficiary.
        boolean isNewBeneficiary = isOtherBeneficiary(nextStepQuestion.getKey());
        KycCustomerFormActivity.start(context, nextStepQuestion.getKey(), nextStepQuestion.getValue(), isNewBeneficiary);
      }
    }
    if (context instanceof Activity && context.getClass() != KycActivity.class)
      KycData.addClosableActivity((Activity) context);
  }

  /**
   * Returns the first entry for a null key, otherwise the entry right after the key (keys a, b, c
   * with b give c); null when the key is last, absent, or there are no questions.
   */
  private static Map.Entry<String, List<String>> getNextQuestions(String questionKey) {
    Map<String, List<String>> questions = getQuestions();
    if (questions == null) return null;

    Map.Entry<String, List<String>> nextQuestion = null;
    boolean passedCurrent = false;
    Set<Map.Entry<String, List<String>>> entries = questions.entrySet();
    for (final Map.Entry<String, List<String>> entry : entries) {

      final String key = entry.getKey();

      if (questionKey == null) {
        nextQuestion = entry;
        break;
      }

      if (passedCurrent) {
        nextQuestion = entry;
        break;
      }

      if (key.equals(questionKey)) passedCurrent = true;
    }
    return nextQuestion;
  }

  private static Map<String, List<String>> getQuestions() {
    final VerificationStep verificationStep = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.CustomerForm);
    if (verificationStep != null && verificationStep.getCustom() != null && verificationStep.getCustom().getQuestions() != null) {
      return verificationStep.getCustom().getQuestions();
    }
    return null;
  }

  /**
   * Only strictly later questions count; the beneficiary question itself gives false, as does a
   * missing index on either side.
   */
  private static boolean isOtherBeneficiary(String questionKey) {
    Integer beneficiaryStep = KycUtils.getQuestionStepIndex(KycUtils.getBeneficiaryQuestionKey());
    Integer questionStep = KycUtils.getQuestionStepIndex(questionKey);
    return beneficiaryStep != null && questionStep != null && questionStep > beneficiaryStep;
  }

  /**
   * Returns the first question whose option list contains "beneficiary", or null.
   */
  public static String getBeneficiaryQuestionKey() {
    Map<String, List<String>> questions = getQuestions();

    if (questions == null) return null;
    Set<Map.Entry<String, List<String>>> entries = questions.entrySet();
    for (final Map.Entry<String, List<String>> entry : entries) {
      final String key = entry.getKey();
      if (entry.getValue() != null && entry.getValue().contains(BENEFICIARY)) return key;
    }
    return null;
  }

  /**
   * The index is 0-based here, whereas KycCustomUtils counts questions from 1; for keys a, b, c
   * the key b gives 1.
   */
  public static Integer getQuestionStepIndex(String questionKey) {
    if (questionKey == null) return null;
    Map<String, List<String>> questions = getQuestions();
    if (questions == null) return null;
    int counter = 0;

    Set<Map.Entry<String, List<String>>> entries = questions.entrySet();
    for (Map.Entry<String, List<String>> entry : entries) {
      if (entry.getKey().equals(questionKey)) return counter;
      counter++;
    }
    return null;
  }

  /**
   * For a null key returns the first step, otherwise the step after the first matching key; null
   * when the list is missing or empty, the key is last, or nothing matches.
   */
  private static Step getNextStep(KycVerificationStepType kycVerificationStepType, String currentStep) {
    final VerificationStep verificationStep = KycData.getVerificationStatus().getVerificationStep(kycVerificationStepType);
    if (verificationStep != null && verificationStep.getSteps() != null && !verificationStep.getSteps().isEmpty()) {
      if (currentStep == null) {
        return verificationStep.getSteps().get(0);
      } else {
        boolean passedCurrent = false;
        for (Step step : verificationStep.getSteps()) {
          if (passedCurrent) {
            return step;
          }
          if (step.getKey().equals(currentStep)) passedCurrent = true;
        }
      }
    }
    return null;
  }

  /**
   * Reports only whether the device has an NFC adapter, not whether NFC is switched on; any
   * exception during the lookup gives false.
   */
  public static boolean checkNFC(Context context) {
    try {
      NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
      NfcAdapter adapter = manager.getDefaultAdapter();
      return adapter != null;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
