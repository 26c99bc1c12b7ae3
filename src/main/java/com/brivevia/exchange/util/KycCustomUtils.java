/*
 * Computes the KYC progress bar for the current screen and adds helpers for the custom form: a
 * sorted country list and checks on item types. initProgress reads the step list from the
 * verification status held in KycData, derives the position with getProgressValue and the total
 * with getProgressMax, then sizes a weighted bar and a "value/total" label. Both counts leave out
 * steps the navigation skips, such as phone verification once the phone is verified, and the
 * Regula and NFC steps depending on the active providers.
 */
package com.brivevia.exchange.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.enums.KycCustomItemType;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.CityModel;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel.Step;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel.VerificationStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class KycCustomUtils {

  /**
   * Filled on first use by getCountries and then reused for the life of the process; callers
   * receive this same list.
   */
  private static final List<CityModel> mCountries = new ArrayList<>();

  public static void initProgress(LinearLayoutCompat llProgress, View vProgress, AppCompatTextView tvStep, KycVerificationStepType kycVerificationStepType, String stepKey) {
    VerificationStep verificationStep = KycData.getVerificationStatus()
      .getVerificationStep(kycVerificationStepType);
    // A status with no entry for this verification type leaves the views untouched.
    if (verificationStep == null) return;

    // The value comes first because getProgressMax needs it to size the customer form total.
    int value = getProgressValue(kycVerificationStepType, verificationStep, stepKey);
    int total = getProgressMax(kycVerificationStepType, verificationStep, value);

    // The weight sum is the total and the bar's weight is the value, so the filled share is
    // value/total; a value of 2 with a total of 5 fills 40% and shows "2/5".
    llProgress.setWeightSum((float) total);
    LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) vProgress.getLayoutParams();
    layoutParams.weight = value;
    vProgress.setLayoutParams(layoutParams);
    tvStep.setText(String.format(Locale.ENGLISH, "%d/%d", value, total));
  }

  /**
   * Returns a 1-based position, or 0 when the step or question cannot be found.
   */
  private static int getProgressValue(KycVerificationStepType verificationStepType, VerificationStep verificationStep, String stepKey) {
    int counter = 1;
    switch (verificationStepType) {
      case CustomerForm:

        if (verificationStep.getCustom() == null || verificationStep.getCustom().getQuestions() == null)
          return 0;

        final Map<String, List<String>> questions = verificationStep.getCustom().getQuestions();

        Set<Map.Entry<String, List<String>>> entries = questions.entrySet();
        for (Map.Entry<String, List<String>> entry : entries) {
          // Counts in the map's iteration order: for questions a, b, c and stepKey b the result is
          // 2.
          if (entry.getKey().equals(stepKey)) return counter;
          counter++;
        }
        return 0;
      default:
        int step = 1;
        // The server's progress value for the step is the base, reduced by one for each earlier
        // step that is hidden from the bar.
        Step currentStep = KycData.getVerificationStatus().getStep(verificationStepType, stepKey);

        boolean isPhoneVerified = KycData.getVerificationStatus().isPhoneVerified();
        boolean isRegulaActive = KycData.getVerificationStatus().isRegulaActive();
        // NFC counts only with Regula active, a "NEW_IDCARD" document and a device NFC adapter;
        // getProgressMax uses the same test, so the two must change together.
        boolean isNFC = isRegulaActive && KycData.getVerificationDocumentType() != null && KycData.getVerificationDocumentType().equals("NEW_IDCARD") && KycUtils.checkNFC(MyApplication.getAppContext());
        boolean isFaceSdkActive = KycData.getVerificationStatus().isFaceSDKActive();

        // Any missing part of the step gives 0.
        if (currentStep == null ||
          currentStep.getProgressValue() == null ||
          currentStep.getKey() == null) {
          return 0;
        }

        if (currentStep.getKey().equals(KycIdVerificationStepType.PhoneVerification.getKey())) {
          if (isPhoneVerified) {
            return currentStep.getProgressValue();
          } else {
            return currentStep.getProgressValue();
          }
        }

        // A verified phone hides the phone step, so one is taken off: a progress value of 3 shows
        // as 2.
        if (currentStep.getKey().equals(KycIdVerificationStepType.DocumentType.getKey())) {
          if (isPhoneVerified) {
            return currentStep.getProgressValue() - step;
          } else {
            return currentStep.getProgressValue();
          }
        }

        // From the guide on, Regula being active takes off one more; with a verified phone and
        // Regula active a value of 5 shows as 3.
        if (currentStep.getKey().equals(KycIdVerificationStepType.IdGuide.getKey())) {
          if (isPhoneVerified) {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step - step;
            } else {
              return currentStep.getProgressValue() - step;
            }
          } else {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step;
            } else {
              return currentStep.getProgressValue();
            }
          }
        }

        // Same rule as the guide step.
        if (currentStep.getKey().equals(KycIdVerificationStepType.IdInformation.getKey())) {
          if (isPhoneVerified) {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step - step;
            } else {
              return currentStep.getProgressValue() - step;
            }
          } else {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step;
            } else {
              return currentStep.getProgressValue();
            }
          }
        }

        if (currentStep.getKey().equals(KycIdVerificationStepType.AutoFillForm.getKey())) {
          if (isPhoneVerified) {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step - step;
            } else {
              return currentStep.getProgressValue() - step;
            }
          } else {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step;
            } else {
              return currentStep.getProgressValue();
            }
          }
        }

        if (currentStep.getKey().equals(KycIdVerificationStepType.NfcCheck.getKey())) {
          if (isPhoneVerified) {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step - step;
            } else {
              return currentStep.getProgressValue() - step;
            }
          } else {
            if (isRegulaActive) {
              return currentStep.getProgressValue() - step;
            } else {
              return currentStep.getProgressValue();
            }
          }
        }

        // Without NFC, one is taken off for the NFC step, plus one for a verified phone, plus one
        // for an active Regula. With NFC and Face SDK off, one extra is taken off.
        if (currentStep.getKey().equals(KycIdVerificationStepType.LivenessCheck.getKey())) {
          if (isPhoneVerified) {
            if (isNFC) {
              if (isFaceSdkActive) {
                return currentStep.getProgressValue() - step - step;
              } else {
                return currentStep.getProgressValue() - step - step - step;
              }
            } else {
              return currentStep.getProgressValue() - step - step - (isRegulaActive ? step : 0); // custom progress value without NFC provider step
            }
          } else {
            if (isNFC) {
              if (isFaceSdkActive) {
                return currentStep.getProgressValue() - step;
              } else {
                return currentStep.getProgressValue() - step - step;
              }
            } else {
              return currentStep.getProgressValue() - step - (isRegulaActive ? step : 0); // custom progress value without NFC provider step
            }
          }

        }

        // Keys not handled above use the server value unchanged.
        return currentStep.getProgressValue();
    }
  }

  /**
   * Returns the count of visible steps for the type; types without a case here give 0.
   */
  private static int getProgressMax(KycVerificationStepType kycVerificationStepType, VerificationStep verificationStep, int value) {
    switch (kycVerificationStepType) {
      case IdVerification:
        boolean isRegulaActive = KycData.getVerificationStatus().isRegulaActive();
        boolean isNFC = isRegulaActive && KycData.getVerificationDocumentType() != null && KycData.getVerificationDocumentType().equals("NEW_IDCARD") && KycUtils.checkNFC(MyApplication.getAppContext());
        // Starts from the step count, removes the NFC step unless NFC is used, then one for a
        // verified phone and one for active Regula: 7 steps, no NFC, verified phone and Regula on
        // give 4.
        int progressMax = 0;
        if (isNFC) {
          progressMax = verificationStep.getSteps().size();// if user using nfc, dont remove nfc step on progress
        } else {
          progressMax = verificationStep.getSteps().size() - 1; // remove nfc provider step on progress
        }
        if (KycData.getVerificationStatus().isPhoneVerified()) {
          progressMax = progressMax - 1;
        }
        if (isRegulaActive) {
          progressMax = progressMax - 1;
        }
        return progressMax;

      case AddressVerification:
        // With Amazon active the navigation skips the auto-fill step, so it is left out of the
        // count.
        boolean isAmazonActive = KycData.getVerificationStatus().isAmazonActive();
        if (isAmazonActive) {
          return verificationStep.getSteps().size() - 1;
        } else {
          return verificationStep.getSteps().size();
        }


      case CustomerForm:

        if (verificationStep.getCustom() == null || verificationStep.getCustom().getQuestions() == null)
          return 0;
        // Up to and including the beneficiary question the total stops just past it; beyond it the
        // total covers every question. With the beneficiary at index 2, value 3 gives 3 - 1 <= 2
        // and a total of 4; value 5 with 6 questions gives 7.
        Integer stepIndex = KycUtils.getQuestionStepIndex(KycUtils.getBeneficiaryQuestionKey());
        if (stepIndex != null && value - 1 <= stepIndex) {
          return stepIndex + 2;
        } else {
          return verificationStep.getCustom().getQuestions().size() + 1;
        }
    }
    return 0;
  }

  /**
   * The list is built only while it is empty.
   */
  public static List<CityModel> getCountries() {
    if (mCountries.isEmpty()) initCountry();
    return mCountries;
  }

  private static void initCountry() {
    mCountries.clear();
    // Adds one entry per ISO country, pairing its three-letter code with its name in the default
    // locale.
    for (String code : Locale.getISOCountries()) {
      Locale locale = new Locale("", code);
      mCountries.add(new CityModel(locale.getISO3Country(), locale.getDisplayName()));
    }
    // Sorts by plain String comparison of names, which is case-sensitive and ignores locale
    // collation.
    Collections.sort(mCountries, (t0, t1) -> t0.getName().compareTo(t1.getName()));
  }

  /**
   * A null item type is neither selectable nor inputable.
   */
  public static boolean isKycItemTypeSelectable(String itemType) {
    return itemType != null && (itemType.equals(KycCustomItemType.CountryPicker.getCode()) ||
      itemType.equals(KycCustomItemType.GenderPicker.getCode()) ||
      itemType.equals(KycCustomItemType.CityPicker.getCode()) ||
      itemType.equals(KycCustomItemType.DatePicker.getCode()));
  }

  public static boolean isKycItemTypeInputable(String itemType) {
    return itemType != null && (itemType.equals(KycCustomItemType.TextInput.getCode()) || itemType.equals(KycCustomItemType.NumberInput.getCode()));
  }
}
