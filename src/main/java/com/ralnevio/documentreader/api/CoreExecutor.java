/*
 * CoreExecutor passes recognition, RFID, session, database and TCC requests to the native core
 * through CoreWrapper. The recognition and RFID methods build a JSON input string and hand a
 * ProcessCallback to execute. execute runs the core call on the background executor and parses the
 * returned JSON into an action, an optional error and optional results. It then stores the results
 * on DocumentReader.Instance(), clears the temporary portraits and calls the completion on the
 * main thread. The low-level process overloads set the inherited isInProcess flag around each
 * CoreWrapper call, and the guarded entry points use that flag to turn away new requests.
 * startNewSession, startNewPage, prepareDatabase and deinit call the core synchronously on the
 * caller's thread.
 */
package com.ralnevio.documentreader.api;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.ITccParamsCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.CoreReprocParams;
import com.ralnevio.documentreader.api.internal.params.CoreRfidParams;
import com.ralnevio.documentreader.api.internal.params.ICoreParam;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.InitParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.params.ScannerParams;
import com.ralnevio.documentreader.api.internal.parser.DocReaderResultsJsonParser;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ImageInputData;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.rfid.ReprocParams;
import com.ralnevio.documentreader.api.params.rfid.TccParams;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends {@link ApplicationExecutors}.
 * Executes processing and parsing in background.
 */
class CoreExecutor extends ApplicationExecutors {

    /**
     * Recognizes document from a raw camera frame.
     *
     * @param frame frame bytes
     * @param imageParams {@link ImageInputParam} parameters
     * @param completion {@link IDocumentReaderCompletion} callback
     */
    void recognizeFrame(byte[] frame, ImageInputParam imageParams, IDocumentReaderCompletion completion) {
        // While a core call is running the request is dropped silently: the completion is never
        // called and the frame is not queued.
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        // ScannerParams pairs the frame description from imageParams with the current global
        // process params, and the raw frame bytes reach the core unchanged under command 12101.
        ScannerParams params = new ScannerParams(imageParams, DocumentReader.Instance().processParams());
        RegulaLog.d("Recognize frame");
        execute(completion, () -> process(frame, params, 12101));
    }

    /**
     * Performs recognizing of prepared core image data.
     *
     * @param command identifier
     * @param coreImageData {@link CoreImageData}
     * @param recogParams {@link ICoreParam}
     * @param completion {@link IDocumentReaderCompletion} callback
     */
    void recognizeCoreImageData(int command, CoreImageData[] coreImageData, ICoreParam recogParams, IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        // coreImageData must not be null, because its length is read here before anything is
        // scheduled.
        RegulaLog.d("Recognize core image data: command" + command + " core image size:" + coreImageData.length);
        // Padding each image to a multiple of four bytes happens later, inside the CoreImageData
        // process overload on the background thread.
        execute(completion, () -> process(coreImageData, recogParams, command));
    }

    /**
     * Converts each non-null ImageInputData into a CoreImageData and sends the kept images to the
     * core as one batch with command 12104. A bitmap takes precedence over raw bytes when both are
     * set.
     */
    void recognizeImageInputData(ImageInputData[] images, RecognizeParams recogParams, IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }

        RegulaLog.d("Recognize ImageInputData: " + images.length);
        // Conversion runs as its own background task, and execute then schedules the core call as
        // a further background task.
        getBackground().execute(() -> {
            List<CoreImageData> imagesForProcess = new ArrayList<>();

            for (ImageInputData imageInput : images) {
                if (imageInput != null) {
                    CoreImageData coreImageData = new CoreImageData();
                    if (imageInput.getBitmap() != null) {
                        try {
                            // If conversion fails, action 4 and the error go to the completion on
                            // the main thread, temporary portraits are cleared and nothing is
                            // processed.
                            coreImageData.imgBytes = Common.convertBitmapToByteBuffer(imageInput.getBitmap());
                        } catch (OutOfMemoryError error) {
                            RegulaLog.d(error.getMessage());
                            clearTempData();
                            getMainThread().execute(() -> completion.onCompleted(4, null, new DocumentReaderException(error)));
                            return;
                        } catch (Exception e) {
                            RegulaLog.d(e);
                            clearTempData();
                            getMainThread().execute(() ->  completion.onCompleted(4, null, new DocumentReaderException(e)));
                            return;
                        }
                        // For bitmap inputs the dimensions come from the bitmap itself, so the
                        // width and height stored on the ImageInputData are not used.
                        coreImageData.width = imageInput.getBitmap().getWidth();
                        coreImageData.height = imageInput.getBitmap().getHeight();

                    } else if (imageInput.getImgBytes() != null) {
                        coreImageData.imgBytes = imageInput.getImgBytes();
                        coreImageData.width = imageInput.getWidth();
                        coreImageData.height = imageInput.getHeight();
                    }
                    // type, light and pageIndex are copied for every input, including inputs that
                    // the check below drops.
                    coreImageData.type = imageInput.getType();
                    coreImageData.light = imageInput.getLight();
                    coreImageData.pageIndex = imageInput.getPageIndex();
                    // An input with no bytes or a zero or negative dimension is dropped without an
                    // error. If every input is dropped, an empty array still goes to the core.
                    if (coreImageData.imgBytes != null && coreImageData.width > 0 && coreImageData.height > 0) {
                        imagesForProcess.add(coreImageData);
                    }
                }
            }

            execute(completion, () -> process(imagesForProcess.toArray(new CoreImageData[imagesForProcess.size()]),
                    recogParams, 12104));
        });
    }

    /**
     * Each bitmap is wrapped together with the value 6 and its array index, so three bitmaps get
     * indexes 0, 1 and 2. The busy check and the conversion are left to recognizeImageInputData.
     */
    void recognizeImages(Bitmap[] images, RecognizeParams recogParams, IDocumentReaderCompletion completion) {
        final ImageInputData[] imagesInput = new ImageInputData[images.length];
        for (int i = 0; i < images.length; i++){
            imagesInput[i] = new ImageInputData(images[i], 6, i);
        }
        recognizeImageInputData(imagesInput, recogParams, completion);
    }

    /**
     * Recognizes document data passed as binary, sent to core as base64 string.
     *
     * @param binaryData binary data
     * @param recogParams {@link ICoreParam}
     * @param completion {@link IDocumentReaderCompletion} callback
     */
    void recognizeBinaryData(byte[] binaryData, ICoreParam recogParams, IDocumentReaderCompletion completion) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        RegulaLog.d("Recognize binary data");
        // The bytes are Base64-encoded without line breaks and travel inside the input JSON built
        // by processBinary. No image buffer is passed, and the command is always 12104.
        execute(completion, () -> processBinary(Base64.encodeToString(binaryData, Base64.NO_WRAP), recogParams));
    }

    /**
     * Recognizes document data from {@link Bitmap}.
     *
     * @param command identifier
     * @param imageInput {@link Bitmap}
     * @param recogParams {@link RecognizeParams}
     * @param completion {@link IDocumentReaderCompletion} callback
     * @return return true, if recognizing was started
     */
    boolean recognizeBitmap(int command, Bitmap imageInput, RecognizeParams recogParams, IDocumentReaderCompletion completion) {
        RegulaLog.d("recognizeBitmap | Called recognize bitmap method");
        // false means only that a core call was already running. true means conversion was
        // scheduled, not that recognition succeeded.
        if (isInProcess()) {
            RegulaLog.d("recognizeBitmap | Already in process");
            return false;
        }
        RegulaLog.d("recognizeBitmap | Recognize bitmap: command=" + command);

        // A failed conversion is reported once, with action 4, and nothing is processed.
        getBackground().execute(() -> {
            byte[] imgBytes;
            try {
                imgBytes = Common.convertBitmapToByteBuffer(imageInput);
            } catch (OutOfMemoryError error) {
                RegulaLog.d(error.getMessage());
                // Out-of-memory is reported as error code 1000 with the Error attached as its
                // cause. Other exceptions are wrapped directly instead.
                DocumentReaderException exception = new DocumentReaderException(1000);
                exception.initCause(error);
                clearTempData();
                getMainThread().execute(() -> completion.onCompleted(4, null, exception));
                return;
            } catch (Exception e) {
                RegulaLog.d(e);
                clearTempData();
                getMainThread().execute(() -> completion.onCompleted(4, null, new DocumentReaderException(e)));
                return;
            }

            // imgBytes is sent without width or height, so the core relies on recogParams and the
            // command for the image layout.
            execute(completion, () -> process(imgBytes, recogParams, command));
        });

        return true;
    }

    /**
     * Read Rfid data.
     *
     * @param tag {@link IUniversalNfcTag}
     * @param completion {@link IDocumentReaderCompletion} callback
     */
    void readRfid(IUniversalNfcTag tag, IDocumentReaderCompletion completion) {
        // Unlike the recognize methods, RFID reading has no busy check and always starts.
        RegulaLog.d("Processing read rfid started");
        getBackground().execute(() -> {
            // connect is called on the background thread, before the timeout is read or adjusted.
            tag.connect();

            // The transceive timeout is only ever raised, to a minimum of 15000. For example, 5000
            // becomes 15000, while 20000 is kept.
            if (tag.getTransceiveTimeout() < 15000) {
                tag.setTransceiveTimeout(15000);
            }

            // The wrapper runs on the main thread, because execute delivers every completion
            // there. A pending rfidSessionCancelled marker replaces the parsed rfidResult code
            // before the caller sees the results.
            execute((action, results, error) -> {
                if (SharedObject.rfidSessionCancelled != null) {
                    int resultCode = SharedObject.rfidSessionCancelled.code;

                    if (results != null) {
                        RegulaLog.d("Replaced rfidResult code from " + results.rfidResult + " to " + resultCode);
                        results.rfidResult = resultCode;
                    }

                    // Clearing the marker limits the override to this one completion, even when
                    // results were null and nothing was replaced.
                    SharedObject.rfidSessionCancelled = null;
                }

                completion.onCompleted(action, results, error);

            }, this::processReadRfid);
        });
    }

    /**
     * Shared pipeline for recognition and RFID: run the core call, parse the JSON, publish the
     * results, clean up and notify on the main thread, all in that order.
     */
    private void execute(IDocumentReaderCompletion completion, ProcessCallback processCallback) {
        RegulaLog.d("Processing started");
        getBackground().execute(() -> {
            long startMs = System.currentTimeMillis();
            // processResults is null whenever the CoreWrapper call threw, and it is passed to the
            // parser as it is.
            String processResults = processCallback.executeCoreProcess();
            RegulaLog.d("Processing finished in: " + (System.currentTimeMillis() - startMs) + " ms");

            RegulaLog.d("Start parsing results started");
            startMs = System.currentTimeMillis();
            Map<String, Object> parseResult = DocReaderResultsJsonParser.parseCoreResults(processResults);
            RegulaLog.d("Finish parsing results in: " + (System.currentTimeMillis() - startMs) + " ms");

            // The parser's map must hold an Integer under "action", because the unboxing cast
            // fails on a missing or non-integer value.
            int action = (int) parseResult.get("action");
            DocumentReaderException error = parseResult.containsKey("error")
                    ? (DocumentReaderException) parseResult.get("error") : null;
            DocumentReaderResults documentReaderResults = parseResult.containsKey("docReaderResults")
                    ? (DocumentReaderResults) parseResult.get("docReaderResults") : null;

            // Results are published before the completion runs. processReadRfid later reads them
            // through CoreRfidParams.toJson, and a null result replaces earlier ones.
            DocumentReader.Instance().documentReaderResults = documentReaderResults;

            // Clearing here, on the background thread before notifying, keeps portraits set for
            // this request from reaching the next one.
            clearTempData();
            getMainThread().execute(() -> {
                RegulaLog.d("Notify document reader completion with action: " + action);
                completion.onCompleted(action, documentReaderResults, error);
            });
            RegulaLog.d("Processing completed");
        });
    }

    /**
     * Builds the input JSON with no Base64 payload and delegates to the int-first overload, which
     * sets and clears isInProcess.
     */
    private String process(byte[] imData, ICoreParam recogParams, int command) {
        RegulaLog.d("Process frame: Passing to CORE, command: " + command);
        long startMs = System.currentTimeMillis();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(recogParams, DocumentReader.Instance().functionality(), null);
        RegulaLog.d("Frame | InputParams: " + inputParams);
        String corRes = process(command, imData, inputParams);
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", (System.currentTimeMillis() - startMs)));
        return corRes;
    }

    /**
     * The Base64 string is embedded into the input params, and the core receives a null image
     * buffer.
     */
    private String processBinary(String imBase64, ICoreParam recogParams) {
        RegulaLog.d("Process binary: Passing to CORE");
        long startMs = System.currentTimeMillis();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(recogParams, DocumentReader.Instance().functionality(), imBase64);
        RegulaLog.d("Binary | InputParams: " + inputParams);
        String corRes = process(12104, null, inputParams);
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", (System.currentTimeMillis() - startMs)));
        return corRes;
    }

    /**
     * Runs synchronously on the caller's thread. The core's answer is parsed for sessionLogFolder,
     * which is written back onto the given processParams. A null, empty or unparsable answer
     * leaves the field untouched, and parse errors are only logged.
     */
    void startNewSession(ProcessParam processParams) {
        if (isInProcess()) {
            RegulaLog.d("Already in process");
            return;
        }
        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "processParam", processParams.getCoreJson());
        String res = process(12105, null, inputParams.toString());
        if (res != null && !res.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                processParams.sessionLogFolder = jsonObject.optString("sessionLogFolder");
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
    }

    /**
     * Has no busy check, and the core's reply is discarded.
     */
    void startNewPage(ProcessParam processParams) {
        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "processParam", processParams.getCoreJson());
        process(12106, null, inputParams.toString());
    }

    /**
     * hasResult is false when the core returned null or an empty string. needDownloadDb reflects
     * the "downloadDbJson" flag of the reply.
     */
    interface PrepareDbCallback {
        void prepareDb(boolean hasResult, boolean needDownloadDb);
    }

    /**
     * Runs synchronously. When a non-empty reply is not valid JSON, JSONException propagates and
     * the callback is not called.
     */
    void prepareDatabase(InitParam initParams, PrepareDbCallback prepareDbCallback) throws JSONException {
        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "initParam", initParams.toJson());
        String result = process(12109, null, inputParams.toString());
        boolean needDownloadDb = false;
        boolean hasResult = false;
        if (result != null && !result.isEmpty()) {
            needDownloadDb = new JSONObject(result).optBoolean("downloadDbJson");
            hasResult = true;
        }

        prepareDbCallback.prepareDb(hasResult, needDownloadDb);
    }

    void deinit() {
        // Sends command 12107 with null input params, and the result is ignored.
        process(12107, null, null);
    }

    /**
     * No busy check is made. The TCC params are sent as JSON under "tccParams", and the outcome is
     * reported through executeTccParams.
     */
    public void setTccParams(final TccParams params, ITccParamsCompletion completion) {
        JSONObject inputParams = new JSONObject();
        JsonUtil.safePutKeyValue(inputParams, "tccParams", params.toJson());
        executeTccParams(completion, () -> process(12522, null, inputParams.toString()));
    }

    /**
     * Executes TCC params.
     *
     * @param completion {@link ITccParamsCompletion}
     * @param processCallback {@link ProcessCallback}
     */
    private void executeTccParams(ITccParamsCompletion completion, ProcessCallback processCallback) {
        // Runs like execute, but it neither stores results on DocumentReader nor clears the
        // temporary portraits.
        RegulaLog.d("Processing TCC params started");
        getBackground().execute(() -> {
            long startMs = System.currentTimeMillis();
            String processResults = processCallback.executeCoreProcess();
            RegulaLog.d("TCC Result: " + processResults);

            RegulaLog.d("TCC Processing finished in: " + (System.currentTimeMillis() - startMs) + " ms");

            Map<String, Object> parseResult = DocReaderResultsJsonParser.parseTccParamsResults(processResults);

            int action = (int) parseResult.get("action");
            DocumentReaderException error = parseResult.containsKey("error")
                    ? (DocumentReaderException) parseResult.get("error") : null;

            getMainThread().execute(() -> {
                RegulaLog.d("Notify document reader completion with action: " + action);
                // Success means action 0 exactly. Any other action reports false together with any
                // parsed error.
                completion.onSetTccParamsCompleted(action == 0, error);
            });

            RegulaLog.d("TCC Processing completed");
        });
    }

    /**
     * Lets each caller choose which process overload runs, while execute and executeTccParams own
     * the threading and parsing.
     */
    private interface ProcessCallback {
        String executeCoreProcess();
    }

    /**
     * These portraits are static fields shared across requests, so every finished or failed
     * recognition resets them.
     */
    private void clearTempData() {
        CoreProcessParamsUtil.livePortrait = null;
        CoreProcessParamsUtil.extPortrait = null;
    }

    private String process(int command, String inputParams) {
        return process(command, null, inputParams);
    }

    /**
     * isInProcess is cleared after the call even when CoreWrapper throws an Exception, because the
     * exception is caught and turned into a null result.
     */
    private String process(int command, byte[] imData, String inputParams) {
        RegulaLog.d("Process data: Passing to CORE, command: " + command);
        isInProcess = true;
        long startMs = System.currentTimeMillis();
        RegulaLog.d("Process data | InputParams: " + inputParams);
        String resultParams;
        try {
            resultParams = CoreWrapper.getInstance().Process(command, imData, inputParams);
        } catch (Exception e) {
            resultParams = null;
            RegulaLog.d(e);
        }

        RegulaLog.d(String.format("Process data: Received from CORE in %1$d ms", (System.currentTimeMillis() - startMs)));
        isInProcess = false;
        return resultParams;
    }

    /**
     * Same flag handling as the other overload. The input params are built once and apply to every
     * image in the batch.
     */
    private String process(CoreImageData[] coreImageData, ICoreParam recogParams, int command) {
        RegulaLog.d("Process core image data: Passing to CORE, command: " + recogParams);
        isInProcess = true;
        long startMs = System.currentTimeMillis();
        Functionality functionality = DocumentReader.Instance().functionality();
        String inputParams = CoreProcessParamsUtil.getCoreProcessParams(recogParams, functionality, null);
        RegulaLog.d("Core image data | InputParams: " + inputParams);
        String resultParams = null;

        for (CoreImageData imageData : coreImageData) {
            // Buffers are zero-padded up to the next multiple of four. For example, 10 bytes gives
            // 10 % 4 = 2, capacity 10 + (4 - 2) = 12, and the last two bytes stay zero. A 12-byte
            // buffer is left as is. The caller's CoreImageData objects are modified in place.
            if (imageData.imgBytes != null && imageData.imgBytes.length % 4 != 0) {
                RegulaLog.d("ImageData length is not a multiple of 4");
                int capacity = imageData.imgBytes.length + (4 - imageData.imgBytes.length % 4);
                ByteBuffer bb = ByteBuffer.wrap(new byte[capacity]);
                bb.put(imageData.imgBytes);
                imageData.imgBytes = bb.array();
            }
        }

        try {
            resultParams = CoreWrapper.getInstance().Process(command, coreImageData, inputParams);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", (System.currentTimeMillis() - startMs)));
        isInProcess = false;
        return resultParams;
    }

    private String processReadRfid() {
        // The reprocessing setup runs first through process(), which sets and clears isInProcess
        // on its own, before the flag is set again for ReadRFID.
        setUpReprocessServiceURL();

        isInProcess = true;
        // documentReaderResults is the value that execute stored after the last recognition, so
        // RFID reading builds on the previous document result.
        String jsonParams = CoreRfidParams.toJson(DocumentReader.Instance().processParams(),
                DocumentReader.Instance().rfidScenario(), DocumentReader.Instance().documentReaderResults);
        long startMs = System.currentTimeMillis();
        String corRes;
        try {
            corRes = CoreWrapper.getInstance().ReadRFID(jsonParams);
        } catch (Exception e) {
            RegulaLog.d(e);
            corRes = null;
        }
        RegulaLog.d(String.format("Process core image data: Received from CORE in %1$d ms", (System.currentTimeMillis() - startMs)));
        isInProcess = false;
        return corRes;
    }

    private void setUpReprocessServiceURL() {
        // rfidScenario() must return a non-null scenario here, because getReprocessParams is
        // called on it directly.
        ReprocParams reprocParams = DocumentReader.Instance().rfidScenario().getReprocessParams();
        if (reprocParams == null) {
            // Without reprocessing params, command 12523 is still sent, with null input params.
            process(12523, null);
        } else {
            String reprocParamsJson = CoreReprocParams.toJson(reprocParams);
            RegulaLog.d("Reprocessing params: " + reprocParamsJson);
            // The core's reply is only logged and never checked.
            String res = process(12523, reprocParamsJson);
            RegulaLog.d("Result of set up reprocessing params: " + res);
        }
    }
}
