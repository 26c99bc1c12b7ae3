/*
 * Serves as the single entry point that holds the reader's configuration objects and forwards work
 * to the native core and to Android components. Recognition calls set the scenario, online
 * configuration and portraits on shared state, then pick one internal path by input kind. Scanner
 * and RFID calls register a completion and launch an activity with an Intent. Database calls first
 * check the native wrapper, then either prepare data through coreExecutor or start
 * DbDownloadService, which reports back through a Messenger. isReady() gates sessions and pages,
 * and it is true only after initialization has produced a successful response and a CoreWrapper
 * instance exists.
 */
package com.ralnevio.documentreader.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ImageFormat;
import android.media.Image;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;

import com.ralnevio.common.CameraPermissionsActivity;
import com.ralnevio.common.utils.Camera2Image;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.FileUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.completions.ICheckDatabaseUpdate;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.ralnevio.documentreader.api.completions.IVideoEncoderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.completions.rfid.ITccParamsCompletion;
import com.ralnevio.documentreader.api.config.RecognizeConfig;
import com.ralnevio.documentreader.api.config.ScannerConfig;
import com.ralnevio.documentreader.api.enums.RegDeviceConfigType;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderValidator;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.InitParam;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.nfc.IsoDepTag;
import com.ralnevio.documentreader.api.params.BleDeviceConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ParamsCustomization;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.RegDeviceConfig;
import com.ralnevio.documentreader.api.params.RfidScenario;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;
import com.ralnevio.documentreader.api.params.rfid.TccParams;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Facade for API functionality. Used for API initialization and processing images
 */
public final class DocumentReader extends DeprecatedDocumentReader {

    /**
     * Lock used only in startNewSession, so that the new session id and the reset of the results
     * change together.
     */
    private final Object mutex = new Object();
    /**
     * Created lazily by Instance(); the constructor is private, so Instance() is the only way to
     * obtain a reader.
     */
    private static DocumentReader mInstance;
    /**
     * These four configuration objects are returned as live objects by their accessors, and
     * resetConfiguration replaces them with new ones. A reference obtained earlier from
     * functionality() or the other accessors then no longer points at the objects the reader uses.
     */
    private Functionality functionalityInstance;
    private ParamsCustomization customizationInstance;
    private ProcessParam processParamInstance;
    private RfidScenario rfidScenarioInstance;

    /**
     * Emptied again by deinitializeReader.
     */
    public List<DocumentReaderScenario> availableScenarios;
    public String tag;
    public DocReaderVersion version;

    private AsyncTask<Object, Object, Map<String, Object>> rfidReadingTask;

    /**
     * Builds default results, configuration, init response and license, then clears temporary
     * data, so a fresh instance starts in the same state that resetConfiguration and
     * deinitializeReader restore.
     */
    private DocumentReader() {
        documentReaderResults = new DocumentReaderResults();
        availableScenarios = new ArrayList<>();
        functionalityInstance = new Functionality();
        customizationInstance = new ParamsCustomization();
        processParamInstance = new ProcessParam();
        rfidScenarioInstance = new RfidScenario();
        initializationResponse = new InitializationResponse();
        license = new License();
        clearTempData();
    }

    /**
     * Returns only one single instance of DocumentReader class
     *
     * @return DocumentReader object
     */
    public static DocumentReader Instance() {
        // The first call builds the instance and every later call returns that same object.
        if (mInstance == null) {
            mInstance = new DocumentReader();
        }
        return mInstance;
    }

    /**
     * @return {@link License} object with list of available features and limits
     */
    @Override
    public License license() {
        return license;
    }


    /**
     * Returns is DocumentReader ready to process images
     *
     * @return true if DocumentReader ready to process images
     */
    @Override
    public boolean isReady() {
        // Both conditions are needed: a native CoreWrapper must exist and the stored
        // initialization response must report success.
        return CoreWrapper.getInstance() != null && initializationResponse.isStatus();
    }

    /**
     * Returns status of DocumentReader availability
     *
     * @return String object with status of DocumentReader initialization response
     */
    @Override
    public String getStatus() {
        // The init response message is exposed only while ready; otherwise the caller always gets
        // the fixed "Not initialized" text.
        return isReady() ? initializationResponse.getMessage() : "Not initialized";
    }

    /**
     * Returns is RFID authentication available
     *
     * @return true if RFID authentication available
     */
    @Override
    public boolean isRFIDAvailableForUse() {
        // Three checks must all pass: the init response, the license, and a transport. The
        // transport is either native NFC or a Bluetooth device API reported by functionality().
        return (initializationResponse.isRfidAvailable() &&
                license.isRfidAvailable() && (SharedObject.isNativeNfcAvailable || DocumentReader.Instance().functionality().isBTDeviceApiPresent()));
    }

    /**
     * Returns is an authentication available
     *
     * @return true if RFID authentication or check of UV torch is available
     */
    @Override
    public boolean isAuthenticatorAvailableForUse() {
        // Returns false unless scenarios exist and the Bluetooth device API is present. Past that
        // gate, RFID availability is enough on its own. Otherwise any scenario using a UV torch
        // makes it true. Example: scenarios exist, Bluetooth is present, RFID is unavailable and
        // one scenario has a UV torch, so the result is true.
        if (CoreScenarioUtil.isScenariosExist() && functionality().isBTDeviceApiPresent()) {
            if (isRFIDAvailableForUse())
                return true;
            return CoreScenarioUtil.hasAnyScenarioWithUvTorch();
        } else {
            return false;
        }
    }


    /**
     * Initialize DocumentReader
     *
     * @param context    Current context
     * @param config     {@link BleDeviceConfig} configuration
     * @param completion Callback for DocumentReader initialization
     */
    @Override
    public void initializeReader(final Context context, BleDeviceConfig config, IDocumentReaderInitCompletion completion) {
        // Both initializeReader overloads forward to the same internal initializer, which accepts
        // either config type.
        initializeDocumentReader(context, config, completion);
    }

    /**
     * Initialize DocumentReader
     *
     * @param context    Current context
     * @param config     {@link DocReaderConfig} configuration
     * @param completion Callback for DocumentReader initialization
     */
    @Override
    public void initializeReader(final Context context, DocReaderConfig config, IDocumentReaderInitCompletion completion) {
        initializeDocumentReader(context, config, completion);
    }

    /**
     * Start new session of recognizing
     */
    @Override
    public void startNewSession() {
        // Without initialization nothing is reset and the core is not touched; the call only logs
        // and returns.
        if (!isReady()) {
            RegulaLog.d("Start new session failed: DocumentReader not init");
            return;
        }
        synchronized (mutex) {
            // Every session gets a fresh random id. getVideoCaptureSessionId reports this id from
            // now on.
            videoCaptureSessionGuid = UUID.randomUUID();

            // The existing results object is cleared and reused when present, so holders of that
            // reference see it emptied. A new object is created only if the field is null.
            if (documentReaderResults != null) {
                documentReaderResults.clear();
            } else {
                documentReaderResults = new DocumentReaderResults();
            }
            // The session id is copied into the results only when processing-video recording is
            // enabled.
            if (ProxyFunctionality.doRecordProcessingVideo()) {
                documentReaderResults.videoCaptureSessionId = videoCaptureSessionGuid.toString();
            }
            RegulaLog.d("Start new session, results cleared");
        }
        // The core is told about the new session outside the lock, using the current shared
        // process params.
        coreExecutor.startNewSession(processParams());
        // showScanner passes true instead of calling startNewSession when capture mode 2 keeps the
        // current session.
        setLogHandler(false);
    }

    /**
     * Start new page recognizing in current session
     */
    @Override
    public void startNewPage() {
        if (!isReady()) {
            RegulaLog.d("Start new page failed: DocumentReader not init");
            return;
        }
        // Unlike startNewSession, this leaves the results and session id untouched and only
        // advances the core to a new page.
        coreExecutor.startNewPage(processParams());
    }

    /**
     * Recognize the image
     *
     * @param config     Configuration config
     * @param completion Callback with result of processing
     */
    @Override
    public void recognize(RecognizeConfig config, IDocumentReaderCompletion completion) {
        RegulaLog.d("Called recognize method");

        // When the validator rejects the config or completion, the method returns before any
        // shared state is changed.
        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, config)) {
            return;
        }

        // The scenario is written into the shared processParams object, so it also applies to
        // later calls that don't set one.
        processParams().setScenario(config.getScenario());

        ProxyFunctionality.setOnlineProcessingConfiguration(config.getOnlineProcessingConfig());
        // Portrait settings are kept in static fields, shared by every recognition until the next
        // call overwrites them.
        CoreProcessParamsUtil.livePortrait = config.getLivePortrait();
        CoreProcessParamsUtil.extPortrait = config.getExtPortrait();

        // Input kinds are tried in a fixed order: bitmap, data, bitmaps, image input data. Only
        // the first non-null one is used. Example: a config carrying both a bitmap and data is
        // processed as a bitmap only.
        if (config.getBitmap() != null) {
            RegulaLog.d("recognize | Called recognize bitmap method");
            internalRecognizeImage(config, completion);
        } else if (config.getData() != null) {
            RegulaLog.d("recognize | Called recognize pdf method");
            internalRecognizeData(config, completion);
        } else if (config.getBitmaps() != null) {
            RegulaLog.d("recognize | Called recognize bitmaps method");
            internalRecognizeBitmaps(config, completion);
        } else if (config.getImageInputData() != null) {
            RegulaLog.d("recognize | Called recognize image input data method");
            internalRecognizeImageInputData(config, completion);
        } else {
            // No input of any kind reaches this branch. Temporary data is cleared and the
            // completion receives action 4 with error code 400.
            clearTempData();
            RegulaLog.d("recognize | Called error: recognize parameters are empty");
            completion.onCompleted(4, null, new DocumentReaderException(400, "The input data is incorrect"));
        }
    }

    /**
     * Same selection as the overload without a context, except that the bitmap and data paths also
     * receive the context and nothing is logged.
     */
    @Override
    public void recognize(final Context context, RecognizeConfig config, IDocumentReaderCompletion completion) {

        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(completion, config, context)) {
            return;
        }

        processParams().setScenario(config.getScenario());
        ProxyFunctionality.setOnlineProcessingConfiguration(config.getOnlineProcessingConfig());

        CoreProcessParamsUtil.livePortrait = config.getLivePortrait();
        CoreProcessParamsUtil.extPortrait = config.getExtPortrait();

        if (config.getBitmap() != null) {
            internalRecognizeImage(context, config, completion);
        } else if (config.getData() != null) {
            internalRecognizeData(context, config, completion);
        } else if (config.getBitmaps() != null) {
            internalRecognizeBitmaps(config, completion);
        } else if (config.getImageInputData() != null) {
            internalRecognizeImageInputData(config, completion);
        } else {
            clearTempData();
            completion.onCompleted(4, null, new DocumentReaderException(400, "The input data is incorrect"));
        }

    }

    /**
     * Method that may be used for processing android.media.Image objects
     *
     * @param image      ImageForRecognition
     * @param completion Callback, reports successful completion or error if image has bad malformations
     */
    @Override
    public void recognizeImage(Image image, IDocumentReaderCompletion completion) {
        // A rejected image ends the call here, before any thread is created.
        if (!DocumentReaderValidator.performProcessingInputCheck(completion, image)) {
            return;
        }
        // The core is told the frame is NV21 at the image's own width and height, matching the
        // bytes produced by the conversion below.
        ImageInputParam imageInputParam = new ImageInputParam(image.getWidth(), image.getHeight(), ImageFormat.NV21);

        // The frame wrapper is built from the Image on the calling thread. The byte conversion and
        // recognition then run on the executor's thread.
        Camera2Image camera2Image = Camera2Image.createFrameYV(image);
        // A new single-thread executor is made per frame. Calling shutdown right after submitting
        // still lets the queued task run, and the thread ends once it finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            byte[] pixels = CameraUtil.convertFromCamera2(camera2Image);

            // The completion is invoked from the core executor, not from the caller's thread.
            coreExecutor.recognizeFrame(pixels, imageInputParam, completion);
        });
        executor.shutdown();
    }

    @Override
    public void showScanner(Context context, ScannerConfig config, IDocumentReaderCompletion listenerMain) {

        // Unlike recognize, a failed input check here also clears temporary data.
        if (!DocumentReaderValidator.performRecognizeProcessingInputCheck(listenerMain, config, context)) {
            clearTempData();
            return;
        }

        // A null scenario is stored as an empty string rather than left unset.
        processParams().setScenario(config.getScenario() == null ? "" : config.getScenario());
        ProxyFunctionality.setOnlineProcessingConfiguration(config.getOnlineProcessingConfig());
        // This second check receives the isShowing flag along with the online configuration, after
        // that configuration has been applied above.
        if (!DocumentReaderValidator.performActivityStartInputCheck(context, listenerMain, isShowing, ProxyFunctionality.getOnlineProcessingConfiguration())) {
            clearTempData();
            return;
        }
        try {
            registerCompletion(listenerMain);
            // In manual multipage mode, neither startNewSession nor setLogHandler is called here,
            // so the current session is left exactly as it is.
            if (!DocumentReader.Instance().functionality().isManualMultipageMode()) {
                // capture mode 2 keeps the current session
                if (ProxyFunctionality.getCaptureMode(CoreScenarioUtil.getDefaultScenario(ProxyFunctionality.getOnlineProcessingConfiguration())) != 2) {
                    startNewSession();
                } else {
                    setLogHandler(true);
                }
            }
            // Portraits are set only after the session handling and before the activity starts, so
            // a failed input check leaves the previous values in place.
            CoreProcessParamsUtil.livePortrait = config.getLivePortrait();
            CoreProcessParamsUtil.extPortrait = config.getExtPortrait();
            // The camera starts through the permissions activity, which receives the capture
            // activity class and camera id as extras. FLAG_ACTIVITY_NEW_TASK lets startActivity
            // work from a context that is not an Activity.
            Intent intent = new Intent(context, CameraPermissionsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("cameraID", config.getCameraId());
            intent.putExtra("camActivityType", CaptureActivity3.class);
            context.startActivity(intent);
            // Set only after startActivity returns, so a thrown exception leaves isShowing
            // unchanged.
            isShowing = true;
        } catch (Exception e) {
            // On failure, the completion registered above is unregistered again after the error
            // (action 4) is delivered.
            RegulaLog.d(e);
            clearTempData();
            listenerMain.onCompleted(4, null, new DocumentReaderException(e));
            unregisterReceiver();
        }
    }

    @Override
    public void stopScanner(Context context) {
        // Both stopScanner and stopRFIDReader end through the same finishActivity call.
        finishActivity(context);
    }

    @Override
    public void readRFID(IsoDep isoDep, IRfidReaderCompletion callback) {
        // IsoDep is wrapped in IsoDepTag so that every readRFID overload ends in the
        // IUniversalNfcTag variant. A missing request handler is passed on as null.
        readRFID(new IsoDepTag(isoDep), callback, null);
    }

    @Override
    public void readRFID(IUniversalNfcTag tag, IRfidReaderCompletion callback) {
        readRFID(tag, callback, null);
    }

    @Override
    public void readRFID(IsoDep isoDep, IRfidReaderCompletion callback, IRfidReaderRequest requestHandler) {
        readRFID(new IsoDepTag(isoDep), callback, requestHandler);
    }

    /**
     * Reading RFID chip from passed nfctag with specified request callback
     *
     * @param rfidCompletion callback, that will be notified with new events
     * @param requestHandler external part for requests from SDK
     */
    @Override
    public void readRFID(IUniversalNfcTag nfcTag, IRfidCompletion rfidCompletion, IRfidReaderRequest requestHandler) {
        // Reading starts only when the validator accepts both the completion and the tag.
        if (!DocumentReaderValidator.performProcessingRfidInputCheck(rfidCompletion, nfcTag)) {
            return;
        }

        startRfidReading(nfcTag, rfidCompletion, requestHandler);
    }


    @Override
    public void startRFIDReader(final Context context, IRfidReaderCompletion rfidCompletion) {
        // Same as the three-argument form with no request handler.
        startRFIDReader(context, rfidCompletion, null);
    }

    @Override
    public void startRFIDReader(Context context, IRfidReaderCompletion rfidCompletion, IRfidReaderRequest requestHandler) {
        // The validator gets isReading, the flag set further down once the RFID activity has been
        // launched.
        if (!DocumentReaderValidator.performRfidActivityStartInputCheck(context, rfidCompletion, isReading)) {
            return;
        }
        try {
            registerCompletion(rfidCompletion);

            setLogHandler(false);

            // Both handlers are stored on the shared transceiver before the activity is started,
            // so they are already in place when RFID reading begins.
            universalDataTransceiver.rfidRequestCompletion = requestHandler;
            universalDataTransceiver.rfidCompletion = rfidCompletion;

            Intent intent = new Intent(context, RfidActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with NEW_TASK and clears the
            // existing task before the RFID activity starts.
            if (DocumentReader.Instance().functionality().getStartDocReaderForResult()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
            // Set only after a successful startActivity; the catch below leaves it unchanged.
            isReading = true;

        } catch (Exception e) {
            RegulaLog.d(e);
            // The error is delivered with action 4 before the completion is unregistered.
            rfidCompletion.onCompleted(4, null, new DocumentReaderException(e));
            unregisterReceiver();
        }
    }

    @Override
    public void stopRFIDReader(Context context) {
        finishActivity(context);
    }

    /**
     * Check if there is available update for database
     *
     * @param databaseId id of database to download
     * @param completion callback with result of check
     */
    @Override
    public void checkDatabaseUpdate(final Context context, final String databaseId, final ICheckDatabaseUpdate completion) {

        // Unlike prepareDatabase, every invalid argument here only logs; the completion is never
        // called for a null context or database id.
        if (completion == null) {
            RegulaLog.d("Completion is null, ignore");
            return;
        }

        if (context == null) {
            RegulaLog.d("Failed: Context cannot be null");
            return;
        }

        if (databaseId == null) {
            RegulaLog.d("Failed: Database cannot be null");
            return;
        }

        // An exception from the wrapper check turns into a null result for the completion. When
        // the wrapper is simply not ready, the completion is never called.
        checkNativeWrapper(context, null, ((ready, exc) -> {
            if (exc != null) {
                completion.onCompleted(null);
                return;
            }
            if (ready) {
                // The service receives checkOnly=true and a Messenger around DbMessageHandler. The
                // check result therefore comes back as messages that the handler turns into the
                // completion call.
                Intent intent = new Intent(context, DbDownloadService.class);

                DbMessageHandler handler = new DbMessageHandler(completion);
                intent.putExtra("Messenger", new Messenger(handler));
                intent.putExtra("databaseId", databaseId);
                intent.putExtra("checkOnly", true);
                context.startService(intent);
            }
        }));
    }

    /**
     * Gets and processes core database and auto update
     *
     * @param context    current context
     * @param completion {@link IDocumentReaderPrepareCompletion}
     */
    @Override
    public void prepareDatabase(Context context, String databaseID, IDocumentReaderPrepareCompletion completion) {
        // A null completion ends the call silently. After that, each argument error is reported
        // through it, with code 400 for the context and 7 for the database id.
        if (completion == null) {
            RegulaLog.d("Completion is null, ignore");
            return;
        }

        if (context == null) {
            RegulaLog.d("Failed: Context cannot be null");
            if (completion != null)
                completion.onPrepareCompleted(false, new DocumentReaderException(400, "Context cannot be null"));
            return;
        }

        if (databaseID == null) {
            RegulaLog.d("Failed: Database cannot be null");
            if (completion != null)
                completion.onPrepareCompleted(false, new DocumentReaderException(7, "Database cannot be null"));
            return;
        }


        // The wrapper check must succeed and report ready before the core is asked to prepare
        // data; each failure maps to its own completion error.
        checkNativeWrapper(context, null, ((ready, exc) -> {
            if (exc != null) {
                completion.onPrepareCompleted(false, exc);
                return;
            }
            if (!ready) {
                completion.onPrepareCompleted(false, new DocumentReaderException(500, "Native wrapper is not ready"));
                return;
            }
            try {
                // The core is given the current storage and application paths to load the database
                // from.
                coreExecutor.prepareDatabase(new InitParam(storagePath, applicationPath), new CoreExecutor.PrepareDbCallback() {
                    @Override
                    public void prepareDb(boolean result, boolean needUpdate) {
                        // When data loads but needs an update, the same completion is handed to
                        // runAutoUpdate, so the final result comes from that flow rather than
                        // here. Failed loading reports code 500.
                        if (result) {
                            if (needUpdate)
                                runAutoUpdate(context, databaseID, completion);
                            else {
                                completion.onPrepareCompleted(true, null);
                            }
                        } else
                            completion.onPrepareCompleted(false, new DocumentReaderException(500, "Processed core data cannot be null"));
                    }
                });
            } catch (Exception ex) {
                RegulaLog.d(ex);
                completion.onPrepareCompleted(false, new DocumentReaderException(ex));
            }
        }));
    }

    /**
     * Removes the database from the application path
     *
     * @param context external Context
     * @return true if the database was removed
     */
    @Override
    public boolean removeDatabase(Context context) {
        // Without a context nothing is removed and false is returned.
        if (context == null)
            return false;
        // applicationPath is derived from the given context before use, so the call depends only
        // on its argument.
        initApplicationPath(context);
        try {
            // Any exception during removal is logged and reported as false rather than thrown.
            return removeExternalResources(applicationPath);
        } catch (Exception e) {
            RegulaLog.e(e);
            return false;
        }
    }

    @Override
    public void runAutoUpdate(final Context context, final String databaseId, IDocumentReaderPrepareCompletion completion) {

        // Arguments are checked in this order: context, database id, completion. The first two
        // errors reach the completion only when it is non-null.
        if (context == null) {
            RegulaLog.d("Show scanner failed: Context cannot be null");
            if (completion != null) {
                completion.onPrepareCompleted(false, new DocumentReaderException(400, "Context cannot be null"));
            }
            return;
        }

        if (databaseId == null) {
            RegulaLog.d("Completion is null, ignore");
            if (completion != null) {
                completion.onPrepareCompleted(false, new DocumentReaderException(400, "Database cannot be null"));
            }
            return;
        }

        if (completion == null) {
            RegulaLog.d("Completion is null, ignore");
            return;
        }

        // As in checkDatabaseUpdate, a wrapper that is not ready and raised no exception leads to
        // no completion call at all.
        checkNativeWrapper(context, null, ((ready, exc) -> {
            if (exc != null) {
                completion.onPrepareCompleted(false, exc);
                return;
            }
            if (ready) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The service is started from the main looper. An exception there is printed,
                // and the completion is called with the error.
                mainHandler.post(() -> {
                    try {
                        Intent intent = new Intent(context, DbDownloadService.class);

                        DbMessageHandler handler = new DbMessageHandler(completion);
                        intent.putExtra("Messenger", new Messenger(handler));
                        intent.putExtra("databaseId", databaseId);
                        // Unlike the check-only request, the download request carries both paths
                        // from the singleton, so the service knows where to place the database.
                        intent.putExtra("applicationPath", DocumentReader.Instance().applicationPath);
                        intent.putExtra("storagePath", DocumentReader.Instance().storagePath);
                        context.startService(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        completion.onPrepareCompleted(false, new DocumentReaderException(ex));
                    }
                });
            }
        }));
    }

    /**
     * Cancel database update task
     *
     * @param context from which we can find a db download service
     */
    @Override
    public boolean cancelDBUpdate(final Context context) {
        // A null context makes no request and returns false.
        if (context == null)
            return false;

        Intent intent = new Intent(context, DbDownloadService.class);
        intent.putExtra("cancelDownloadTask", true);
        // Flags 0 means the bind does not create the service if it isn't running. The connection
        // unbinds itself as soon as it connects or gets a null binding, and true is returned
        // whenever a context was given, whether or not a download was running.
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                context.unbindService(this);
            }

            @Override
            public void onNullBinding(ComponentName componentName) {
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        }, 0);
        return true;
    }

    /**
     * Enable core logs
     *
     * @param enable - enable or disable
     */
    @Override
    public void setEnableCoreLogs(final Boolean enable) {
        // A null argument is treated as false for both the native core and the Java logger.
        if (enable == null) {
            if (CoreWrapper.getInstance() != null) CoreWrapper.getInstance().setEnableLogs(false);
            RegulaLog.isEnableLog = false;
        } else {
            if (CoreWrapper.getInstance() != null)
                CoreWrapper.getInstance().setEnableLogs(enable);
            RegulaLog.isEnableLog = enable;
        }
    }

    /**
     * Adds PKD certificates for active authentication
     *
     * @param certificatesList list of {@link PKDCertificate}
     */

    @Override
    public void addPKDCertificates(List<PKDCertificate> certificatesList) {
        // With no native CoreWrapper the certificates are silently dropped.
        if (CoreWrapper.getInstance() != null)
            CoreWrapper.getInstance().AddPKDCertificates(certificatesList);
    }

    /**
     * Removes all added pkd certificates
     */
    @Override
    public void clearPKDCertificates() {
        // Does nothing when no native CoreWrapper exists.
        if (CoreWrapper.getInstance() != null)
            CoreWrapper.getInstance().ClearPKDCertificates();
    }

    /**
     * Deinitialize DocumentReader and Core
     */
    @Override
    public void deinitializeReader() {
        // Shuts down the core first, then removes the video directory and replaces the init
        // response, license, scenarios and results. The configuration objects are kept;
        // resetConfiguration resets those.
        coreExecutor.deinit();
        if (processingVideoPath != null)
            FileUtil.deleteDirectory(processingVideoPath);
        initializationResponse = new InitializationResponse();
        license = new License();
        availableScenarios = new ArrayList<>();
        // The old results object is cleared before being replaced, so anyone still holding it sees
        // it emptied.
        if (documentReaderResults != null)
            documentReaderResults.clear();
        documentReaderResults = new DocumentReaderResults();
        CoreScenarioUtil.clearScenarios();
    }

    /**
     * Resetting all configuration to their defaults.
     */
    @Override
    public void resetConfiguration() {
        // Only configuration is reset here; initialization state and results stay as they are.
        customizationInstance = new ParamsCustomization();
        processParamInstance = new ProcessParam();
        functionalityInstance = new Functionality();
        rfidScenarioInstance = new RfidScenario();
        clearTempData();
    }

    /**
     * Callback used for video processing
     *
     * @param completion IVideoEncoderCompletion object
     */
    @Override
    public void setVideoEncoderCompletion(IVideoEncoderCompletion completion) {
        // The completion is held only weakly, so the caller must keep its own strong reference or
        // the callback may be garbage-collected.
        this.videoEncoderCompletion = new WeakReference<>(completion);
    }

    /**
     * use this method if you dont want to use default listener for Full Screen document reader
     *
     * @param listener custom implementation of shot listener
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Get current video capture session id
     */
    @Override
    public String getVideoCaptureSessionId() {
        // Null until the first successful startNewSession creates an id.
        if (videoCaptureSessionGuid != null)
            return videoCaptureSessionGuid.toString();
        else
            return null;
    }

    /**
     * Function used to set TccParams to DocumentReader. Should be called after {@link DocumentReader#initializeReader(Context, DocReaderConfig, IDocumentReaderInitCompletion)}
     *
     * @param tccParams  object that passed to dynamic library
     * @param completion callback that returns status: false if failed to set TccParams, true if succeed
     */
    @Override
    public void setTccParams(TccParams tccParams, ITccParamsCompletion completion) {
        // A null completion ends the call silently; every later failure is reported through it
        // with false.
        if (completion == null) {
            RegulaLog.d("===ITccParamsCompletion is null===");
            return;
        }

        if (tccParams == null) {
            completion.onSetTccParamsCompleted(false, new DocumentReaderException("Input params cannot be null"));
            return;
        }

        // Refuses while the core is busy instead of waiting for it to finish.
        if (coreExecutor.isInProcess()) {
            completion.onSetTccParamsCompleted(false, new DocumentReaderException("Already in process"));
            return;
        }

        coreExecutor.setTccParams(tccParams, completion);
    }

    /**
     * Null clears the device config. Only DEVICE_7310 entries are acted on, and other types are
     * ignored. An empty array leaves the current config unchanged.
     */
    public void setDeviceConfig(RegDeviceConfigType[] config) {
        if (config == null) {
            currentDeviceConfig = null;
            return;
        }

        for (RegDeviceConfigType configType : config) {
            switch (configType) {
                case DEVICE_7310:
                    currentDeviceConfig = new RegDeviceConfig(RegDeviceConfigType.DEVICE_7310);
                    break;
            }
        }
    }

    public RegDeviceConfigType getDeviceConfig() {
        // Any non-null config is reported as DEVICE_7310, the only type setDeviceConfig creates.
        return currentDeviceConfig == null ? null : RegDeviceConfigType.DEVICE_7310;
    }

    @Override
    public ParamsCustomization customization() {
        return customizationInstance;
    }

    @Override
    public Functionality functionality() {
        return functionalityInstance;
    }

    @Override
    public ProcessParam processParams() {
        // The returned object is the shared one into which recognize and showScanner write the
        // scenario.
        return processParamInstance;
    }

    @Override
    public RfidScenario rfidScenario() {
        return rfidScenarioInstance;
    }
}
