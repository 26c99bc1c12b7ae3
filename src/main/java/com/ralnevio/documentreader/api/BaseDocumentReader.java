/*
 * Shared base of the document reader that checks recognition input and sends each request either
 * to the local core executor or to an online service, and runs the staged start-up of the reader.
 * Online requests are built on short-lived single-thread executors, and their results are posted
 * back to the main looper. Initialization runs path setup and migration on a worker thread, then
 * the native wrapper check on the main thread, then InitService, which fills the singleton's
 * license, response, version and scenarios. One active completion plus the showing/reading flags
 * make up the session state, and unregisterReceiver resets it on every finishing path.
 * setLogHandler and closeLogHandler switch file logging on and off, and DbMessageHandler routes
 * database prepare/check messages to their callbacks.
 */
package com.ralnevio.documentreader.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.ralnevio.common.BaseRegulaSDK;
import com.ralnevio.common.utils.FileUtil;
import com.ralnevio.common.utils.LogFormatter;
import com.ralnevio.common.utils.RegExceptionHandler;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.completions.ICheckDatabaseUpdate;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.ralnevio.documentreader.api.completions.IVideoEncoderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.config.RecognizeConfig;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderValidator;
import com.ralnevio.documentreader.api.internal.init.InitCompletion;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.ICoreParam;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.params.ScannerParams;
import com.ralnevio.documentreader.api.internal.service.NetworkService;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.params.BleDeviceConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.documentreader.api.params.ImageInputData;
import com.ralnevio.documentreader.api.params.RegDeviceConfig;
import com.ralnevio.documentreader.api.results.DocReaderDocumentsDatabase;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

abstract class BaseDocumentReader extends BaseRegulaSDK implements IDocumentReader {

    /**
     * Internal files subfolder, set once by initApplicationPath; holds db.dat after migration and
     * is passed to resource loading.
     */
    String applicationPath;

    /**
     * External files subfolder; it is where performMigration looks for an old db.dat and where
     * default log files go.
     */
    String storagePath;

    /**
     * Internal files folder that prepareInitialization deletes on every initialization.
     */
    String processingVideoPath;

    /**
     * Holds the current RFID tag and callbacks; startRfidReading writes to it without a null
     * check, so it must already be set by the init callback.
     */
    UniversalDataTransceiver universalDataTransceiver;

    License license;

    InitializationResponse initializationResponse;

    RegDeviceConfig currentDeviceConfig;

    /**
     * Latest results; the notify overloads without explicit results send these, and
     * startManualCrop refuses to run while this is null.
     */
    DocumentReaderResults documentReaderResults;

    WeakReference<IVideoEncoderCompletion> videoEncoderCompletion;

    View.OnClickListener onClickListener;

    /**
     * The single active client callback; registerCompletion sets it and unregisterReceiver clears
     * it, so at most one session is notified at a time.
     */
    IDocumentReaderCompletion documentReaderCompletion;

    /**
     * Non-null while an initialization is in flight; a second init call only replaces it, so the
     * latest caller receives the final InitCompletion result.
     */
    IDocumentReaderInitCompletion documentReaderInitCompletion;

    /**
     * All local recognition and RFID reading goes through this executor; its isInProcess flag
     * blocks new recognitions and RFID reads.
     */
    protected final CoreExecutor coreExecutor = new CoreExecutor();

    UUID videoCaptureSessionGuid;

    /**
     * Reset by unregisterReceiver together with isShowing.
     */
    protected boolean isReading;

    /**
     * Passed to the activity-start validator in startManualCrop; unregisterReceiver clears it.
     */
    protected boolean isShowing;

    /**
     * Target of the file log handler; null means the next setLogHandler call chooses a new path.
     */
    private File logsFile;

    /**
     * File handler attached to the root java.util.logging logger while debug logs are saved.
     */
    private FileHandler handler;

    /**
     * Validates the frame, builds RecognizeParams from the singleton's current processParams and
     * returns whether the core executor accepted the bitmap; returns false without calling the
     * executor when validation fails.
     */
    protected boolean recognizeImageFrame(Bitmap bitmap, ImageInputParam param, IDocumentReaderCompletion completion) {
        boolean inputIsValid = DocumentReaderValidator.performProcessingInputCheck(completion, bitmap, param);
        if (!inputIsValid)
            return false;

        // processParams are read at call time, so later changes to them do not affect a frame
        // already submitted.
        RecognizeParams recognizeParams = new RecognizeParams(param, DocumentReader.Instance().processParams());

        return coreExecutor.recognizeBitmap(12101, bitmap, recognizeParams, completion);
    }

    /**
     * Runs input validation and then the busy check, which also starts a new session; the second
     * check is skipped when the first fails because of short-circuit evaluation.
     */
    protected void recognizeImage(Bitmap bitmap, RecognizeParams params, IDocumentReaderCompletion completion) {
        boolean inputIsValid = DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, ProxyFunctionality.getOnlineProcessingConfiguration(), bitmap, params);
        if (!inputIsValid || !performRecognizeImageInputCheck(completion))
            return;

        // Online mode keeps the caller's image input param and one-shot flag but swaps in the
        // online configuration's process params.
        if (ProxyFunctionality.isOnlineProcessing()) {
            sendRecognizeRequestToService(new Bitmap[] {bitmap},
                    new RecognizeParams(params.getImageInputParam(),
                            ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam(), params.getOneShotIdentification()),
                    completion);
        } else
            coreExecutor.recognizeBitmap(12104, bitmap, params, completion);
    }

    /**
     * Same flow as the CoreImageData overload of recognizeImageFrame, except that it wraps the
     * params in ScannerParams and passes a different operation code to the executor.
     */
    protected void recognizeVideoFrame(CoreImageData[] dataArr, ImageInputParam param, IDocumentReaderCompletion completion) {
        boolean inputIsValid = DocumentReaderValidator.performProcessingInputCheck(completion, dataArr, param);
        if (!inputIsValid)
            return;

        ScannerParams params = new ScannerParams(param, DocumentReader.Instance().processParams());

        coreExecutor.recognizeCoreImageData(12101, dataArr, params, completion);
    }

    /**
     * Unlike recognizeImage, this path does no busy check and starts no new session before handing
     * data to the executor.
     */
    protected void recognizeImageFrame(CoreImageData[] dataArr, ImageInputParam param, IDocumentReaderCompletion completion) {
        boolean inputIsValid = DocumentReaderValidator.performProcessingInputCheck(completion, dataArr, param);
        if (!inputIsValid)
            return;

        RecognizeParams params = new RecognizeParams(param, DocumentReader.Instance().processParams());

        coreExecutor.recognizeCoreImageData(12104, dataArr, params, completion);
    }

    /**
     * Convenience overload that reports the stored latest results.
     */
    protected void notifyClientAndFinishActivity(Activity context, int action, DocumentReaderException error) {
        notifyClientAndFinishActivity(context, action, documentReaderResults, error);
    }

    protected void notifyClientAndFinishActivity(Activity context, int action, DocumentReaderResults results, DocumentReaderException error) {
        // Captured before unregisterReceiver nulls the field, so the client is still called after
        // the session state is torn down.
        IDocumentReaderCompletion currentCompletion = documentReaderCompletion;

        unregisterReceiver();

        notifyClient(currentCompletion, action, results, error);

        // The activity is finished only after the client callback has returned.
        context.finish();
    }

    protected void notifyClient(int action, DocumentReaderException error) {
        notifyClient(documentReaderCompletion, action, documentReaderResults, error);
    }

    protected void notifyClient(IDocumentReaderCompletion currentCompletion, int action, DocumentReaderException error) {
        notifyClient(currentCompletion, action, documentReaderResults, error);
    }

    protected void notifyClient(int action, DocumentReaderResults results, DocumentReaderException error) {
        notifyClient(documentReaderCompletion, action, results, error);
    }

    /**
     * All notify overloads end here; a null completion is skipped silently.
     */
    protected void notifyClient(IDocumentReaderCompletion currentCompletion, int action, DocumentReaderResults results, DocumentReaderException error) {
        // Actions 3 and 6 end the session, so state is cleared before the callback; the completion
        // was already passed in, so it is still invoked.
        if (action == 3 || action == 6)
            unregisterReceiver();
        if (currentCompletion != null) {
            currentCompletion.onCompleted(action, results, error);
        }
    }

    /**
     * config may be null, which leaves bitmap null; the lines after the validator dereference both
     * config and bitmap, so they rely on the validator returning false in that case.
     */
    protected void internalRecognizeImage(RecognizeConfig config, IDocumentReaderCompletion completion) {
        Bitmap bitmap = null;

        if (config != null) {
            bitmap = config.getBitmap();
        }

        boolean inputIsValid = DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, ProxyFunctionality.getOnlineProcessingConfiguration(), bitmap, config);
        if (!inputIsValid)
            return;

        // Input size comes from the bitmap itself: a 1920x1080 bitmap gives width 1920 and height
        // 1080, with a fixed third argument.
        ImageInputParam imageInputParam = new ImageInputParam(bitmap.getWidth(), bitmap.getHeight(), 254);

        // recognizeImage validates again and performs the busy check and session start.
        recognizeImage(bitmap,
                new RecognizeParams(imageInputParam, DocumentReader.Instance().processParams(), config.getOneShotIdentification()),
                completion);
    }

    /**
     * Wraps the caller's completion: an action 0 result with manual crop enabled opens the crop
     * screen instead of being delivered; every other result is forwarded unchanged.
     */
    protected void internalRecognizeImage(Context context, RecognizeConfig config, IDocumentReaderCompletion completion) {
        Bitmap bitmap = null;

        if (config != null) {
            bitmap = config.getBitmap();
        }

        boolean inputIsValid = DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, ProxyFunctionality.getOnlineProcessingConfiguration(), bitmap, config);
        if (!inputIsValid)
            return;

        internalRecognizeImage(config, (action, results, error) -> {
            // processParams are read when the result arrives, not when the request was made.
            if (action == 0 && DocumentReader.Instance().processParams().isManualCropAvailable()) {
                 startManualCrop(context, completion, action, results, error);
            } else {
                completion.onCompleted(action, results, error);
            }
        });
    }

    /**
     * Raw binary input: online mode uses the online configuration's process params, while local
     * mode uses the params built from the current processParams.
     */
    protected void internalRecognizeData(RecognizeConfig config, IDocumentReaderCompletion completion) {
        byte[] rawBinaryData = null;
        if (config != null) {
            rawBinaryData = config.getData();
        }

        boolean inputIsValid = DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, ProxyFunctionality.getOnlineProcessingConfiguration(), rawBinaryData, config);
        if (!inputIsValid || !performRecognizeImageInputCheck(completion))
            return;


        // Built before the online branch but only used by the local path below.
        RecognizeParams params = new RecognizeParams(DocumentReader.Instance().processParams(), config.getOneShotIdentification());

        if (ProxyFunctionality.isOnlineProcessing()) {
            sendRecognizeRequestToService(rawBinaryData,
                    new RecognizeParams(ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam(),
                            config.getOneShotIdentification()),
                    completion);
            return;
        }

        coreExecutor.recognizeBinaryData(rawBinaryData, params, completion);

    }

    /**
     * Same manual-crop wrapping as the Context overload of internalRecognizeImage, applied to
     * binary data.
     */
    protected void internalRecognizeData(Context context, RecognizeConfig config, IDocumentReaderCompletion completion) {
        byte[] rawBinaryData = null;
        if (config != null) {
            rawBinaryData = config.getData();
        }

        boolean inputIsValid = DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, config, ProxyFunctionality.getOnlineProcessingConfiguration(), rawBinaryData);
        if (!inputIsValid)
            return;

        internalRecognizeData(config, (action, results, error) -> {
            if (action == 0 && DocumentReader.Instance().processParams().isManualCropAvailable()) {
                startManualCrop(context, completion, action, results, error);
            } else {
                completion.onCompleted(action, results, error);
            }
        });
    }

    /**
     * Multi-bitmap input; unlike the other online paths in this class, the online branch here
     * sends params built from local processParams.
     */
    protected void internalRecognizeBitmaps(RecognizeConfig config, IDocumentReaderCompletion completion) {
        Bitmap[] bitmaps = null;
        if (config != null) {
            bitmaps = config.getBitmaps();
        }

        // The cast passes the array as the varargs array itself, so each bitmap becomes one
        // checked element.
        boolean inputIsValid = DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, ProxyFunctionality.getOnlineProcessingConfiguration(), (Object[]) bitmaps);
        if (!inputIsValid || !performRecognizeImageInputCheck(completion))
            return;

        RecognizeParams params = new RecognizeParams(DocumentReader.Instance().processParams(), config.getOneShotIdentification());

        if (ProxyFunctionality.isOnlineProcessing()) {
            sendRecognizeRequestToService(bitmaps, params, completion);
            return;
        }

        coreExecutor.recognizeImages(bitmaps, params, completion);
    }

    /**
     * Image input data path; the online and local branches each build their own RecognizeParams
     * from different process params.
     */
    protected void internalRecognizeImageInputData(RecognizeConfig config, IDocumentReaderCompletion completion) {
        ImageInputData[] imageInputDataArr = null;
        if (config != null) {
            imageInputDataArr = config.getImageInputData();
        }

        boolean inputIsValid = DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, ProxyFunctionality.getOnlineProcessingConfiguration(), (Object[]) imageInputDataArr);
        if (!inputIsValid || !performRecognizeImageInputCheck(completion))
            return;

        if (ProxyFunctionality.isOnlineProcessing()) {
            sendRecognizeRequestToService(new RecognizeParams(ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam(), config.getOneShotIdentification()),
                    imageInputDataArr,
                    completion);
            return;
        }

        coreExecutor.recognizeImageInputData(imageInputDataArr, new RecognizeParams(DocumentReader.Instance().processParams(), config.getOneShotIdentification()), completion);
    }

    /**
     * Ends a session: drops the client callback and click listener, clears RFID callbacks, resets
     * both flags, closes file logging and restores the user's crash handler.
     */
    void unregisterReceiver() {
        documentReaderCompletion = null;
        onClickListener = null;

        unregisterRfidReceivers();

        isShowing = false;
        isReading = false;

        closeLogHandler();
        unregisterExceptionHandler();
    }

    /**
     * setLogHandler installs a RegExceptionHandler as the default handler; this puts back the
     * handler it wraps, and leaves it installed when it wraps none.
     */
    private void unregisterExceptionHandler() {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        if (uncaughtExceptionHandler instanceof RegExceptionHandler) {
            Thread.UncaughtExceptionHandler userHandler = ((RegExceptionHandler) uncaughtExceptionHandler).getUserUncaughtExceptionHandler();
            if (userHandler != null)
                Thread.setDefaultUncaughtExceptionHandler(userHandler);
        }
    }

    /**
     * Below API 31, when the context is not resumed, the original action and results are reported
     * with error 700 instead of starting the crop screen; on API 31 and above the crop screen is
     * always attempted.
     */
    void startManualCrop(Context context, IDocumentReaderCompletion completion, int action, DocumentReaderResults results, DocumentReaderException error) {
        if (Build.VERSION.SDK_INT < 31 && !isAppForeground(context)) {
            completion.onCompleted(action, results, new DocumentReaderException(700, "Processing error when app is in background"));
        } else {
            startManualCrop(context, completion);
        }
    }

    /**
     * Starts the crop screen only if the validator passes, manual crop is enabled and earlier
     * results exist; each refusal reports action 4 with error 500.
     */
    void startManualCrop(Context context, IDocumentReaderCompletion completion) {
        boolean inputIsValid = DocumentReaderValidator.performActivityStartInputCheck(context, completion, isShowing);
        if (!inputIsValid)
            return;

        if (!DocumentReader.Instance().processParams().isManualCropAvailable()) {
            completion.onCompleted(4, null, new DocumentReaderException(500, "ManualCrop setting is not turn on in the processParams"));
            return;
        }
        if (documentReaderResults == null) {
            completion.onCompleted(4, null, new DocumentReaderException(500, "Latest document reader results are empty"));
            return;
        }

        try {
            // Registered before the activity starts so the crop screen's later notifications reach
            // this completion.
            registerCompletion(completion);

            // Non-default folder, so logs go to the session log folder configured in
            // processParams.
            setLogHandler(false);
            Intent intent = new Intent(context, CropImageActivity.class);
            // Needed because the context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e) {
            RegulaLog.d(e);
            // On failure the client gets action 4 and the partly set-up session state is cleared.
            completion.onCompleted(4, null, new DocumentReaderException(e));
            unregisterReceiver();
        }
    }

    /**
     * Deletes the temp, update and main db.dat files and resource.dat under localPath; because of
     * short-circuit &&, the first delete that returns false stops the rest and makes the result
     * false.
     */
    boolean removeExternalResources(String localPath) {
        String tempDbPath = localPath + File.separator + "temp" + File.separator + "db.dat";
        String updatedDbPath = localPath + File.separator + "update" + File.separator + "db.dat";
        String dbPath = localPath + File.separator + "db.dat";
        String resourcePath = localPath + File.separator + "resource.dat";
        return Common.deleteFile(tempDbPath) && Common.deleteFile(updatedDbPath)  &&
                Common.deleteFile(dbPath) && Common.deleteFile(resourcePath);
    }

    /**
     * Staged start-up: argument checks, then file preparation, native wrapper, config checks and
     * finally InitService on its own thread.
     */
    protected void initializeDocumentReader(Context context, BaseDocReaderConfig baseDocReaderConfig, IDocumentReaderInitCompletion completion) {

        // Without a completion there is nowhere to report, so the call is ignored apart from a log
        // line.
        if (completion == null) {
            RegulaLog.d("===IDocumentReaderInitCompletion is null===");
            return;
        }

        if (isReady()) {
            RegulaLog.d("===Document Reader initialized already===");
            // Reports isReady(), which is true here, together with an "already initialized" error.
            completion.onInitCompleted(isReady(), new DocumentReaderException(500, "Document Reader initialized already"));
            return;
        }

        RegulaLog.d("===Document Reader init started===");

        if (context == null) {
            RegulaLog.d("Context passed is null, exiting");
            completion.onInitCompleted(isReady(), new DocumentReaderException(400, "Context passed is null"));
            return;
        }

        if (baseDocReaderConfig == null) {
            RegulaLog.d("Config passed is null, exiting");
            completion.onInitCompleted(isReady(), new DocumentReaderException(400, "Config passed is null"));
            return;
        }

        // Guards against overlapping initializations: the stored completion is replaced, but only
        // the first caller continues into the chain below.
        boolean hasUnfinishedInitCompletion = documentReaderInitCompletion != null;

        documentReaderInitCompletion = completion;
        if (hasUnfinishedInitCompletion)
            return;

        prepareInitialization(context, () -> {
            // Runs on the main thread after paths and migration are done.
            checkNativeWrapper(context, baseDocReaderConfig, (success, e) -> {
                RegulaLog.d("completed prepareInitialization");
                if (e != null) {
                    completion.onInitCompleted(false, new DocumentReaderException(0, "Cannot create native wrapper"));
                    return;
                }
                if (!success) {
                    completion.onInitCompleted(false, new DocumentReaderException(500, "Native wrapper is not ready"));
                    return;
                }

                // A DocReaderConfig must carry a license, and a BleDeviceConfig must carry a BLE
                // wrapper, before InitService runs.
                if (baseDocReaderConfig instanceof DocReaderConfig) {
                    if (((DocReaderConfig) baseDocReaderConfig).getLicense() == null) {
                        RegulaLog.d("Result_License passed is null, exiting");
                        completion.onInitCompleted(isReady(), new DocumentReaderException(400, "License passed is null"));
                        return;
                    }
                }

                if (baseDocReaderConfig instanceof BleDeviceConfig) {
                    BleDeviceConfig bleConfig = (BleDeviceConfig) baseDocReaderConfig;
                    if (bleConfig.getBleWrapper() == null) {
                        RegulaLog.d("Failure to get hardwareID from bluetooth device");
                        completion.onInitCompleted(isReady(), new DocumentReaderException(400, "Failure to get hardwareID from bluetooth device"));
                        return;
                    }
                }

                // A fresh single-thread executor per init; calling shutdown right after execute
                // lets the queued task finish and then releases the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new InitService(context, baseDocReaderConfig, new InitService.InitRunnableCallback() {
                    @Override
                    public void onInitUniversalDataTransceiver(UniversalDataTransceiver transceiver) {
                        DocumentReader.Instance().universalDataTransceiver = transceiver;
                    }

                    @Override
                    public void onGetAvailableScenarios(List<DocumentReaderScenario> scenarios) {
                        DocumentReader.Instance().availableScenarios.addAll(scenarios);
                    }

                    @Override
                    public void onComplete(License l, InitializationResponse response, DocReaderVersion version) {
                        if (l != null)
                            DocumentReader.Instance().license = l;

                        if (response != null)
                            DocumentReader.Instance().initializationResponse = response;

                        if (version != null)
                            DocumentReader.Instance().version = version;

                        InitCompletion.initCompletion(response != null ? response.getResponseCode() : -1,
                                response != null ? response.getMessage() : "unknown",
                                documentReaderInitCompletion);
                        // Cleared after reporting so a later initialization can start instead of
                        // only replacing the callback.
                        documentReaderInitCompletion = null;
                    }
                }));
                executor.shutdown();
            });
        });
    }

    /**
     * Idempotent: each path is set only while it is still null, so repeated calls keep the first
     * values.
     */
    protected void initApplicationPath(Context context){

        RegulaLog.d("initApplicationPath");

		if (storagePath == null) {
			storagePath = new File(context.getExternalFilesDir(null),
					"Regula").getPath();
		}

		if (applicationPath == null) {
			applicationPath = new File(context.getFilesDir(),
					"Regula").getPath();
		}

		if (processingVideoPath == null) {
			processingVideoPath = new File(context.getFilesDir(),
					"ProcessingVideo").getPath();
		}
    }

    /**
     * Reports success at once when the core wrapper already exists; otherwise it sets up paths and
     * the wrapper on the calling thread, then loads resources on a worker thread and reports on
     * the main thread.
     */
    protected void checkNativeWrapper(Context context, BaseDocReaderConfig baseDocReaderConfig, NativeWrapperCompletion completion) {
        if (context == null) {
            completion.onInitCompleted(false, new DocumentReaderException("Context cannot be null"));
            return;
        }

        context.getApplicationContext();

        if (CoreWrapper.getInstance() != null) {
            completion.onInitCompleted(true, null);
            return;
        }

        try {
            DocumentReader.Instance().initApplicationPath(context);
            CoreWrapper.initializeCoreWrapper();
            // Core logging follows the isLogEnable flag in the current processParams.
            DocumentReader.Instance().setEnableCoreLogs(DocumentReader.Instance().processParams().isLogEnable());
        } catch (Exception e) {
            RegulaLog.d(e);
            completion.onInitCompleted(false, new DocumentReaderException(e));
            return;
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(()-> {
            DocumentReaderResources.initResources(context, applicationPath, baseDocReaderConfig);

            // Readiness is judged only by whether the wrapper instance exists after resources are
            // loaded.
            boolean nativeWrapperIsReady = CoreWrapper.getInstance() != null;

            ContextCompat.getMainExecutor(context).execute(() -> completion.onInitCompleted(nativeWrapperIsReady,
                    nativeWrapperIsReady ? null : new DocumentReaderException(0, "Cannot create native wrapper")));
        });
        executor.shutdown();
    }

    /**
     * Clears the tag and both RFID callbacks; it does nothing before the transceiver has been
     * created.
     */
    protected void unregisterRfidReceivers() {
        if (universalDataTransceiver == null)
            return;

        universalDataTransceiver.rfidRequestCompletion = null;
        universalDataTransceiver.nfcTag = null;
        universalDataTransceiver.rfidCompletion = null;
    }
    /**
     * Foreground means the lifecycle is at least RESUMED; a context that is not a
     * ComponentActivity throws on the cast and is treated as foreground.
     */
    private boolean isAppForeground(Context context) {
        Boolean result;
        try {
            result = ((ComponentActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        } catch (Exception e) {
            return true;
        }
        // Unboxes the lifecycle check; the boxed value is never null here.
        return result ? true : false;
    }

    protected void finishActivity(Context context) {
        // Broadcast is limited to this app's package by setPackage, so only the app's own
        // receivers for "finishActivity" get it.
        Intent broadcastIntent = new Intent("finishActivity");
        broadcastIntent.setPackage(context.getPackageName());
        if (context != null) {
            context.sendBroadcast(broadcastIntent);
        }
        // Session state is cleared even though the activity finishes asynchronously.
        unregisterReceiver();
    }

    /**
     * Moves db.dat from external storage to internal storage only when the internal copy is
     * missing, then always deletes resource.dat and any old db folder.
     */
    protected void performMigration(Context context) {
        RegulaLog.d("performMigration");
        File oldDocumentReaderDb = new File(storagePath + "/db.dat");
        File newDocumentReaderDb = new File(applicationPath + "/db.dat");

        if(oldDocumentReaderDb.exists() && !newDocumentReaderDb.exists()){
            Common.moveFile(storagePath, "db.dat", applicationPath);
        }

        Common.deleteFile(applicationPath + "/resource.dat");

        File oldDbFolder = new File(applicationPath + "/db");
        if(oldDbFolder.isDirectory() && oldDbFolder.exists()) {
            Common.deleteDirectory(applicationPath + "/db");
        }
    }

    /**
     * Rejects with action 4 when the core executor is busy; otherwise starts a new session as a
     * side effect, so it must run only once per request.
     */
    protected boolean performRecognizeImageInputCheck(IDocumentReaderCompletion completion) {
        boolean inputIsProcessing = coreExecutor.isInProcess();
        if (inputIsProcessing) {
            completion.onCompleted(4, null, new DocumentReaderException("Recognition already in process"));
            return false;
        }

        startNewSession();

        return true;
    }

    /**
     * File work runs off the main thread; completion is posted to the context's main executor
     * afterwards.
     */
    protected void prepareInitialization(Context context, Runnable completion) {
        RegulaLog.d("prepareInitialization");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            initApplicationPath(context);
            performMigration(context);

            // Clears video left over from earlier processing.
            FileUtil.deleteDirectory(processingVideoPath);
            ContextCompat.getMainExecutor(context).execute(completion);
        });
        executor.shutdown();

    }

    /**
     * The request is built and sent on a worker thread, while action 7 is reported to the caller
     * at once on the calling thread, before the service result, which arrives later on the main
     * looper.
     */
    protected void sendRecognizeRequestToService(byte[] rawBinaryData, ICoreParam params, IDocumentReaderCompletion completion) {
        NetworkService service = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The whole binary payload becomes one Base64 string without line breaks, passed as a
        // one-element array.
        executor.execute(() ->
                performRecognizeRequest(CoreProcessParamsUtil.getCoreProcessParams(params, DocumentReader.Instance().functionality(), ProxyFunctionality.getOnlineProcessingConfiguration(), new String[] {Base64.encodeToString(rawBinaryData, Base64.NO_WRAP)}), completion, service));
        executor.shutdown();

        completion.onCompleted(7, null, null);
    }

    protected void sendRecognizeRequestToService(Bitmap[] bitmaps, ICoreParam params, IDocumentReaderCompletion completion) {
        NetworkService service = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Bitmaps are encoded in input order, so index i of the request matches bitmaps[i].
            String[] b64Array = new String[bitmaps.length];
            for (int i = 0; i < bitmaps.length; i++)
                b64Array[i] = Common.toBase64(bitmaps[i], ProxyFunctionality.getOnlineProcessingConfiguration());

            performRecognizeRequest(CoreProcessParamsUtil.getCoreProcessParams(params, DocumentReader.Instance().functionality(), ProxyFunctionality.getOnlineProcessingConfiguration(), b64Array), completion, service);
        });
        executor.shutdown();

        completion.onCompleted(7, null, null);
    }

    protected void sendRecognizeRequestToService(ICoreParam params, ImageInputData[] imageInputDataArr, IDocumentReaderCompletion completion) {
        NetworkService service = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() ->
                performRecognizeRequest(CoreProcessParamsUtil.getCoreProcessParams(params, DocumentReader.Instance().functionality(), ProxyFunctionality.getOnlineProcessingConfiguration(), imageInputDataArr), completion, service));
        executor.shutdown();

        completion.onCompleted(7, null, null);
    }

    /**
     * The network callback may come on any thread; it is reposted to the main looper so client
     * code always runs there.
     */
    private void performRecognizeRequest(String requestParams, IDocumentReaderCompletion completion, NetworkService service) {
        service.performRequest(requestParams, (action, results, error) ->
                new Handler(Looper.getMainLooper()).post(() -> completion.onCompleted(action, results, error)));
    }

    /**
     * Callbacks and tag are stored before the busy check, so they replace the transceiver's
     * current ones even when no new read starts.
     */
    protected void startRfidReading(IUniversalNfcTag nfcTag, final IRfidCompletion rfidCompletion, IRfidReaderRequest rfidRequestCompletion) {
        universalDataTransceiver.rfidCompletion = rfidCompletion;
        universalDataTransceiver.rfidRequestCompletion = rfidRequestCompletion;
        universalDataTransceiver.nfcTag = nfcTag;

        if (coreExecutor.isInProcess())
            return;
        else
            SharedObject.rfidSessionWasInvalidated = false;

        // After forwarding the result, the transceiver fields are cleared so a later read starts
        // from an empty state.
        coreExecutor.readRfid(nfcTag, (action, results, error) -> {
            if (rfidCompletion != null)
                rfidCompletion.onCompleted(action, results, error);

            universalDataTransceiver.nfcTag = null;
            universalDataTransceiver.rfidRequestCompletion = null;
            universalDataTransceiver.rfidCompletion = null;
        });
    }

    /**
     * Raw frame path that passes the caller's input param straight through, with no process params
     * attached and no busy check.
     */
    public void recognizeVideoFrame(byte[] data, ImageInputParam imageInputParam, IDocumentReaderCompletion completion) {
        boolean inputIsValid = DocumentReaderValidator.performProcessingInputCheck(completion, data, imageInputParam);
        if (!inputIsValid)
            return;

        coreExecutor.recognizeFrame(data, imageInputParam, completion);
    }

    /**
     * Detaches the logger from RegulaLog, closes the file and forgets its path so the next
     * setLogHandler chooses a new file.
     */
    protected void closeLogHandler() {
        if (handler == null)
            return;

        RegulaLog.setLogger(null);

        handler.close();
        logsFile = null;
    }

    /**
     * Always closes the previous handler first; logging to file only starts when debugSaveLogs is
     * explicitly true, and null counts as off.
     */
    protected void setLogHandler(boolean shouldSaveLogsToDefaultFolder) {
        closeLogHandler();

        if (processParams().debugSaveLogs == null || !processParams().debugSaveLogs)
            return;

        if (logsFile == null) {
            if (shouldSaveLogsToDefaultFolder) {
                // Default location is storagePath/tmp, created if needed, with a timestamped name
                // so each session writes a separate file.
                File tmpFolder = new File(storagePath + File.separator + "tmp");
                if (!tmpFolder.exists())
                    tmpFolder.mkdirs();

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
                String dateTimeStr = formatter.format(new Date(System.currentTimeMillis()));
                logsFile = new File(tmpFolder, "android_log_" + dateTimeStr + ".txt");
            } else
                logsFile = new File(processParams().sessionLogFolder, "android_log.txt");
        }

        try {
            // Installs the crash handler that unregisterExceptionHandler later swaps back for the
            // user's handler.
            Thread.setDefaultUncaughtExceptionHandler(new RegExceptionHandler());

            // The empty name gives the root logger, so records from every java.util.logging logger
            // also reach this file.
            Logger logger = LogManager.getLogManager().getLogger("");

            // 1024 * 1024 * 15 = 15,728,640 bytes; with a count of 1 the handler keeps a single
            // file of at most this size.
            final int LIMIT = 1024 * 1024 * 15;

            handler = new FileHandler(logsFile.getAbsolutePath(), LIMIT, 1, true);
            handler.setFormatter(new LogFormatter());

            logger.addHandler(handler);

            RegulaLog.setLogger(logger);

            RegulaLog.isEnableLog = false;

        } catch (IOException e) {
            // On failure the error is only printed; the crash handler stays installed and no file
            // logger is attached.
            e.printStackTrace();
        }
    }

    /**
     * Drops the static portraits and the online processing configuration held between requests.
     */
    protected void clearTempData() {
        CoreProcessParamsUtil.livePortrait = null;
        CoreProcessParamsUtil.extPortrait = null;
        ProxyFunctionality.setOnlineProcessingConfiguration(null);
    }
    protected void registerCompletion(IDocumentReaderCompletion documentReaderCompletion) {
        this.documentReaderCompletion = documentReaderCompletion;
    }
    /**
     * Result of checkNativeWrapper: success flag plus an exception when it failed.
     */
    protected interface NativeWrapperCompletion {
        void onInitCompleted(boolean success, DocumentReaderException e);
    }

    /**
     * Handler built with the no-argument constructor, so it binds to the looper of the thread that
     * creates it; each case is ignored when its callback was not supplied.
     */
    protected static class DbMessageHandler extends Handler {
        IDocumentReaderPrepareCompletion dbCompletion;
        ICheckDatabaseUpdate dbCheckCompletion;

        protected DbMessageHandler(IDocumentReaderPrepareCompletion completion) {
            dbCompletion = completion;
        }

        protected DbMessageHandler(ICheckDatabaseUpdate completion) {
            dbCheckCompletion = completion;
        }

        protected DbMessageHandler(IDocumentReaderPrepareCompletion prepareCompletion, ICheckDatabaseUpdate dbCheckCompletion) {
            dbCompletion = prepareCompletion;
            this.dbCheckCompletion = dbCheckCompletion;
        }

        @Override
        public void handleMessage(Message msg) {
            // arg1: 1 - prepare progress, 2 - prepare completed, 3 - database check completed
            switch (msg.arg1) {
                case 1:
                    if (dbCompletion != null) {
                        dbCompletion.onPrepareProgressChanged(msg.arg2);
                    }
                    break;
                case 2:
                    if (dbCompletion != null) {
                        // The bundle carries "status", "message" and "exception_message"; the
                        // message is read into the response but only status and exception reach
                        // the callback.
                        Bundle bundle = (Bundle) msg.obj;
                        DbDownloadService.DbDownloadResponse response = new DbDownloadService.DbDownloadResponse(bundle.getBoolean("status"),
                                bundle.getString("message"), (DocumentReaderException) bundle.getSerializable("exception_message"));
                        dbCompletion.onPrepareCompleted(response.status, response.exception);
                    }
                    break;
                case 3:
                    if (dbCheckCompletion != null) {
                        Bundle bundle = (Bundle) msg.obj;
                        // A missing bundle passes null to fromJson rather than skipping the
                        // callback.
                        DocReaderDocumentsDatabase docReaderDocumentsDatabase = DocReaderDocumentsDatabase.fromJson(bundle != null ? bundle.getString("message") : null);
                        dbCheckCompletion.onCompleted(docReaderDocumentsDatabase);
                    }
                    break;
            }
        }
    }
}
