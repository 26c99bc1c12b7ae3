/*
 * Holds observable state for an RFID chip read and drives the read through DocumentReader. A
 * timeout timer is armed on construction and by clearState, cancelled when readNfcTag starts or
 * the model is cleared, and on expiry it sets rfidTimeoutState. During a read, progress
 * notifications become a localized group label in dataGroupState and, for display groups only, raw
 * notifications in progressState. Completion with action 0 or 4 publishes the results in
 * finishReadingState and drops the stored tag. Observers reach all of this through getters that
 * hand out the mutable LiveData itself.
 */
package com.ralnevio.documentreader.api.internal.viewmodel.rfid;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralnevio.common.LocalizationCallbacks;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.R;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

public class RfidViewModel extends AndroidViewModel {
    private final MutableLiveData<String> dataGroupState = new MutableLiveData<>();
    private final MutableLiveData<DocumentReaderNotification> progressState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> readingState = new MutableLiveData<>();
    private final MutableLiveData<RfidProcessState> rfidProcessState = new MutableLiveData<>();
    private final MutableLiveData<DocumentReaderResults> finishReadingState = new MutableLiveData<>();
    /**
     * Carries no data, so observers learn only that a value was set; it is the one LiveData that
     * clearState leaves untouched.
     */
    private final MutableLiveData<Void> rfidTimeoutState = new MutableLiveData<>();

    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread, where
     * LiveData.setValue is allowed.
     */
    private final Handler HANDLER = new Handler(Looper.getMainLooper());

    private LocalizationCallbacks localizationCallback;
    /**
     * Package-private; set through setNfcTag and cleared when a read completes with action 0 or 4.
     */
    IUniversalNfcTag nfcTag;

    /**
     * Indicates whether a progress value should be displayed for the current group
     */
    private boolean isDisplayGroup;

    /**
     * Takes the localization callback from the reader's reference when one is set and leaves the
     * field null otherwise, then arms the timeout, so the countdown starts as soon as the model
     * exists.
     */
    public RfidViewModel(Application application) {
        super(application);

        if (DocumentReader.Instance().getLocalizationCallback() != null) {
            this.localizationCallback = (LocalizationCallbacks) DocumentReader.Instance().getLocalizationCallback().get();
        }
        setupTimeout();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Dropping the callback and every pending timer here means a cleared model never sets
        // rfidTimeoutState afterwards.
        this.localizationCallback = null;
        stopTimeout();
    }

    /**
     * Cancels the timeout first so the timeout signal is not raised while the chip is being read,
     * and sets readingState with setValue, so this must be called on the main thread.
     */
    public void readNfcTag(IUniversalNfcTag tag, IRfidReaderRequest request) {
        stopTimeout();
        readingState.setValue(true);
        DocumentReader.Instance().readRFID(tag, new IRfidCompletion() {
            @Override
            public void onProgress(DocumentReaderNotification notif) {
                // Null notifications are ignored.
                if (notif == null) {
                    return;
                }

                // 196608: a new data group is being read
                if (notif.getNotificationCode() == 196608) {
                    Context context = getApplication().getApplicationContext();
                    RegulaLog.d("New group: " + notif.getDataFileType());

                    String state;
                    // Only the listed data file types change isDisplayGroup, and any other type
                    // keeps the flag from the previous group. For example, after type 2 an
                    // unlisted type posts the chip-details string, but after type 21 it posts
                    // null.
                    switch (notif.getDataFileType()) {
                        case 2:
                        case 102:
                        case 152:
                            isDisplayGroup = true;
                            state = DocumentReader.Instance().getRegString(context, localizationCallback, R.string.strReadingPortrait);
                            break;
                        case 3:
                        case 103:
                        case 153:
                            isDisplayGroup = true;
                            state = DocumentReader.Instance().getRegString(context, localizationCallback, R.string.strReadingFingerprints);
                            break;
                        case 21:
                        case 23:
                        case 150:
                        case 165:
                            isDisplayGroup = false;
                            state = DocumentReader.Instance().getRegString(context, localizationCallback, R.string.strEstablishingConnection);
                            break;
                        default:
                            state = DocumentReader.Instance().getRegString(context, localizationCallback, R.string.strReadingChipDetails);
                    }
                    // Non-display groups post null, which clears the label; postValue may be
                    // called from any thread.
                    dataGroupState.postValue(!isDisplayGroup ? null : state);
                } else if (notif.getNotificationCode() == 65536) {
                    // 65536: reading progress of the current group
                    if (isDisplayGroup) {
                        // Progress for groups whose label was cleared is still logged but not
                        // published.
                        progressState.postValue(notif);
                    }
                    RegulaLog.d("Progress: " + notif.getProgress() + " code: " + notif.getNotificationCode() + " type: " + notif.getDataFileType());
                }
            }

            @Override
            public void onCompleted(int action, DocumentReaderResults results, DocumentReaderException error) {
                // Only actions 0 and 4 publish results and release the tag; every other action
                // leaves the state as it is.
                if (action == 0 || action == 4) {
                    finishReadingState.setValue(results);
                    nfcTag = null;
                }
            }
        }, request);
    }

    /**
     * The setting is in seconds and is converted to milliseconds, so 30 becomes 30000 ms; a null,
     * zero or negative value schedules no timer.
     */
    void setupTimeout() {
        Integer timeout = DocumentReader.Instance().functionality().getRfidTimeout();
        if (timeout != null && timeout > 0) {
            HANDLER.postDelayed(() -> rfidTimeoutState.setValue(null), timeout * 1000);
        }
    }

    /**
     * Passing null removes every callback and message on HANDLER, and the timeout runnable is the
     * only thing this class posts there.
     */
    void stopTimeout() {
        HANDLER.removeCallbacksAndMessages(null);
    }

    /**
     * Resets every state except rfidTimeoutState to null with setValue, so it must run on the main
     * thread, then arms the timeout again; nfcTag is not reset.
     */
    public void clearState() {
        dataGroupState.setValue(null);
        progressState.setValue(null);
        readingState.setValue(null);
        rfidProcessState.setValue(null);
        finishReadingState.setValue(null);
        setupTimeout();
    }

    /**
     * Returns the mutable LiveData itself, so callers can set values as well as observe them.
     */
    public MutableLiveData<String> getDataGroupState() {
        return dataGroupState;
    }

    public MutableLiveData<DocumentReaderResults> getFinishReadingState() {
        return finishReadingState;
    }

    /**
     * Null after a read completes with action 0 or 4, until setNfcTag is called again.
     */
    public IUniversalNfcTag getNfcTag() {
        return nfcTag;
    }

    public MutableLiveData<DocumentReaderNotification> getProgressState() {
        return progressState;
    }

    public MutableLiveData<Boolean> getReadingState() {
        return readingState;
    }

    public MutableLiveData<RfidProcessState> getRfidProcessState() {
        return rfidProcessState;
    }

    public MutableLiveData<Void> getRfidTimeoutState() {
        return rfidTimeoutState;
    }

    public void setNfcTag(IUniversalNfcTag nfcTag) {
        this.nfcTag = nfcTag;
    }
}
