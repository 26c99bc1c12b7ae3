package com.ralnevio.documentreader.api.internal.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion;
import com.ralnevio.documentreader.api.config.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.config.RecognizeConfig;
import com.ralnevio.documentreader.api.config.ScannerConfig;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

/**
 * Stand-in for the document reader's input checks. Each returns true when the call may go on;
 * otherwise it reports the problem to the completion (action 4 with an error, code 400 for bad
 * input, 500 for a reader that is not ready or busy) and returns false. A missing completion
 * fails silently.
 */
public final class DocumentReaderValidator {

    private DocumentReaderValidator() {
    }

    private static boolean fail(IDocumentReaderCompletion completion, int code, String message) {
        RegulaLog.d("Input check failed: " + message);
        if (completion != null) completion.onCompleted(4, null, new DocumentReaderException(code, message));
        return false;
    }

    /** Ready (initialized), or the online service does the work. */
    private static boolean ready(IDocumentReaderCompletion completion, OnlineProcessingConfig online) {
        if (online == null && !DocumentReader.Instance().isReady()) {
            return fail(completion, 500, "DocumentReader is not ready");
        }
        return true;
    }

    public static boolean performActivityStartInputCheck(Context context, IDocumentReaderCompletion completion, boolean isShowing) {
        return performActivityStartInputCheck(context, completion, isShowing, null);
    }

    public static boolean performActivityStartInputCheck(Context context, IDocumentReaderCompletion completion, boolean isShowing, OnlineProcessingConfig online) {
        if (completion == null) return false;
        if (context == null) return fail(completion, 400, "Context cannot be null");
        if (isShowing) return fail(completion, 500, "Scanner is already showing");
        return ready(completion, online);
    }

    public static boolean performProcessingInputCheck(IDocumentReaderCompletion completion, Bitmap bitmap, ImageInputParam param) {
        if (completion == null) return false;
        if (bitmap == null || param == null) return fail(completion, 400, "The input data is incorrect");
        return ready(completion, null);
    }

    /** Core image data (the frames of a light series). */
    public static boolean performProcessingInputCheck(IDocumentReaderCompletion completion, Object[] data, ImageInputParam param) {
        if (completion == null) return false;
        if (data == null || data.length == 0 || param == null) return fail(completion, 400, "The input data is incorrect");
        return ready(completion, null);
    }

    public static boolean performProcessingInputCheck(IDocumentReaderCompletion completion, byte[] data, ImageInputParam param) {
        if (completion == null) return false;
        if (data == null || data.length == 0 || param == null) return fail(completion, 400, "The input data is incorrect");
        return ready(completion, null);
    }

    public static boolean performProcessingInputCheck(IDocumentReaderCompletion completion, Image image) {
        if (completion == null) return false;
        if (image == null) return fail(completion, 400, "The input data is incorrect");
        return ready(completion, null);
    }

    public static boolean performProcessingRfidInputCheck(IRfidCompletion completion, IUniversalNfcTag tag) {
        if (completion == null) return false;
        if (tag == null) return fail(completion, 400, "NFC tag cannot be null");
        return ready(completion, null);
    }

    public static boolean performRfidActivityStartInputCheck(Context context, IRfidReaderCompletion completion, boolean isReading) {
        if (completion == null) return false;
        if (context == null) return fail(completion, 400, "Context cannot be null");
        if (isReading) return fail(completion, 500, "Chip reading is already in process");
        if (!DocumentReader.Instance().isReady()) return fail(completion, 500, "DocumentReader is not ready");
        return true;
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, RecognizeConfig config) {
        if (completion == null) return false;
        if (config == null) return fail(completion, 400, "Config cannot be null");
        return ready(completion, config.getOnlineProcessingConfig());
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, RecognizeConfig config, Context context) {
        if (completion == null) return false;
        if (context == null) return fail(completion, 400, "Context cannot be null");
        return performRecognizeProcessingInputCheck(completion, config);
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, ScannerConfig config, Context context) {
        if (completion == null) return false;
        if (context == null) return fail(completion, 400, "Context cannot be null");
        if (config == null) return fail(completion, 400, "Config cannot be null");
        return ready(completion, config.getOnlineProcessingConfig());
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, OnlineProcessingConfig online, Bitmap bitmap, RecognizeConfig config) {
        if (completion == null) return false;
        if (bitmap == null) return fail(completion, 400, "The input data is incorrect");
        return ready(completion, online);
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, OnlineProcessingConfig online, Bitmap bitmap, RecognizeParams params) {
        if (completion == null) return false;
        if (bitmap == null || params == null) return fail(completion, 400, "The input data is incorrect");
        return ready(completion, online);
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, OnlineProcessingConfig online, Object[] inputs) {
        if (completion == null) return false;
        if (inputs == null || inputs.length == 0) return fail(completion, 400, "The input data is incorrect");
        for (Object input : inputs) {
            if (input == null) return fail(completion, 400, "The input data is incorrect");
        }
        return ready(completion, online);
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, OnlineProcessingConfig online, byte[] data, RecognizeConfig config) {
        if (completion == null) return false;
        if (data == null || data.length == 0) return fail(completion, 400, "The input data is incorrect");
        return ready(completion, online);
    }

    public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, RecognizeConfig config, OnlineProcessingConfig online, byte[] data) {
        return performRecognizeProcessingInputCheck(completion, online, data, config);
    }

    /** The scenario set in processParams() must be one the database offers. */
    public static boolean performScenarioCheck(IDocumentReaderCompletion completion) {
        String scenario = DocumentReader.Instance().processParams().getScenario();
        if (scenario == null || scenario.isEmpty()) return fail(completion, 400, "Scenario is not set");
        for (DocumentReaderScenario available : DocumentReader.Instance().availableScenarios) {
            if (available.name.equals(scenario)) return true;
        }
        return fail(completion, 400, "Scenario " + scenario + " is not available");
    }
}
