/*
 * Bridges numbered commands from the reading core to the app: raw APDU exchange with the NFC tag,
 * RFID progress notifications, certificate and signature requests answered through app
 * completions, HTTP calls, random identifiers and image decoding. Each call to send registers a
 * latch and a response record in SyncManager under a fresh UUID string, runs the handler for the
 * command, and for asynchronous commands waits until a completion, a worker thread or
 * notifyCommandExecuted fills that record and counts the latch down. The record is then removed
 * and returned, so any late writer finds nothing under the hash and returns without effect.
 */
package com.ralnevio.documentreader.api;

import android.Manifest.permission;
import android.util.Base64;

import com.ralnevio.common.http.HttpRequestHelper;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.ApplicationUtil;
import com.ralnevio.common.utils.PermissionUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidPKDCertificateCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.completions.rfid.IRfidTASignatureCompletion;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;
import com.ralnevio.documentreader.api.params.rfid.authorization.PAResourcesIssuer;
import com.ralnevio.documentreader.api.params.rfid.authorization.TAChallenge;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves the core through the DataTransceiver interface; the three listener fields below are read
 * fresh on every call, so they can be swapped or cleared between requests.
 */
class UniversalDataTransceiver implements CoreWrapper.DataTransceiver {

    private final String RFID_RESOURCES_TYPE_PA_RESOURCES = "PA_Resources";
    private final String RFID_RESOURCES_TYPE_TA_RESOURCES = "TA_Resources";
    private final String RFID_RESOURCES_TYPE_TA_SIGNATURE = "TA_Signature";
    private final String RFID_RESOURCES_TYPE_KEY_MANAGEMENT = "KeyManagement";

    /**
     * Target of every APDU for command 100; while null, that command answers with the default
     * failure code set in send.
     */
    IUniversalNfcTag nfcTag;
    /**
     * Receives PA, TA certificate and TA signature requests; while null, every type except
     * KeyManagement makes send return without waiting.
     */
    IRfidReaderRequest rfidRequestCompletion;
    /**
     * Receives progress notifications for command 101; read again on the worker thread, so
     * clearing it also suppresses queued notifications.
     */
    IRfidCompletion rfidCompletion;

    static final String UNIVERSAL_DATA_TRANSCEIVER = "UDT_ExtraParam";
    static final String UNIVERSAL_DATA_TRANSCEIVER_HASH = "UDT_ExtraParam_Hash";
    static final String UNIVERSAL_DATA_TRANSCEIVER_SYNC = "UDT_ExtraParam_Sync";

    /**
     * Dispatches one core command and returns its response record, blocking up to 10 seconds (60
     * for HTTP) only when isAsyncRequest says so; a timeout returns whatever the record holds at
     * that moment.
     */
    @Override
    public RequestResponseData send(RequestResponseData requestData) {
        // The UUID string is 36 characters long, which is the length notifyCommandExecuted trims
        // incoming keys back to.
        String hash  = UUID.randomUUID().toString();
        int timeoutSec = 10;
        CountDownLatch waitLatch = new CountDownLatch(1);
        boolean isAsync = isAsyncRequest(requestData.command);

        // The latch and response record must be registered before any handler runs, because
        // handlers and their background callbacks look both up by hash.
        SyncManager.getInstance().addResponseCountDownLatch(waitLatch, hash);
        RegulaLog.d("Core code command: " + requestData.command + ", hash: " + hash);

        switch (requestData.command){
            case 100:
                // Starts as failure, so every early return in encryptedCallExecutor, including a
                // missing tag, a cancelled session or an empty reply, yields command 1 unless a
                // reply overwrites it.
                SyncManager.getInstance().getResponseData(hash).command = 1;
                encryptedCallExecutor(requestData, hash);
                break;

            case 101:
                onRfidNotificationCallback(requestData, hash);
                break;

            case 102:
                // Only requests answered through a completion wait for the latch
                if (!onRfidRequestCallback(requestData, hash)) {
                    isAsync = false;
                }
                break;

            case 300:
                // Without the permission isAsyncRequest also returned false, so send returns the
                // record untouched instead of waiting the full timeout.
                if (!PermissionUtil.isPermissionGranted(ApplicationUtil.getApplicationContext(), permission.INTERNET)) {
                    RegulaLog.d("Internet permission is not granted");
                    break;
                }
                ExecutorService httpExecutor = Executors.newSingleThreadExecutor();
                // The request runs off the calling thread, and its result is copied into the
                // registered record only if that record still exists, that is, if send has not
                // already timed out and removed it.
                httpExecutor.execute(() -> {
                    RegulaLog.d( "Start execute internet send");
                    RequestResponseData requestResponseData = executeHttpRequest(requestData);

                    RequestResponseData data = SyncManager.getInstance().getResponseData(hash);
                    if (requestResponseData != null && data != null) {
                        data.command = requestResponseData.command;
                        data.json =  requestResponseData.json;
                        data.buffer =  requestResponseData.buffer;

                        CountDownLatch latch = SyncManager.getInstance().getCountDownLatch(hash);
                        if(latch == null) return;
                        latch.countDown();
                    }
                });
                // shutdown lets the submitted task finish and only releases the executor thread
                // afterwards.
                httpExecutor.shutdown();
                timeoutSec = 60;
                break;

            case 400:
                onGuidRequest(hash);
                break;

            case 401:
                wltToBtm(requestData, SyncManager.getInstance().getResponseData(hash));
                break;
        }

        // await returns on countdown or timeout alike; an interrupt is logged and the current
        // record is still returned.
        if (isAsync) {
            try {
                waitLatch.await(timeoutSec, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                RegulaLog.d(e);
            }
        }

        RequestResponseData data = SyncManager.getInstance().getResponseData(hash);
        SyncManager.getInstance().removeResponseData(hash);
        SyncManager.getInstance().removeResponseCountDownLatch(hash);

        RegulaLog.d("Return async value for hash: " + hash);
        return data;
    }

    /**
     * Parses SDK_Scenario_Step.SDK_Request, preloads an empty JSON answer with command 0, and
     * returns true only when a completion was asked and will count the latch down, which tells
     * send to keep waiting.
     */
    private boolean onRfidRequestCallback(RequestResponseData requestData, String hash) {
        String type = null;
        JSONObject requestJson = null;

        try {
            JSONObject mainJson = new JSONObject(requestData.getJson());
            JSONObject sdkScenarioStep = mainJson.optJSONObject("SDK_Scenario_Step");
            requestJson = sdkScenarioStep.optJSONObject("SDK_Request");
            // type stays null only if the JSON could not be parsed; a missing "@Type" gives an
            // empty string, which matches no case and returns false.
            type = requestJson.optString("@Type");
        } catch (JSONException e) {
            RegulaLog.e(e);
        }

        RegulaLog.d("Certificate type: " + type);
        JSONObject responseJson = new JSONObject();

        // The answer defaults to success with "{}", so a completion that delivers null
        // certificates or a null signature still answers with an empty object.
        SyncManager.getInstance().getResponseData(hash).command = 0;
        if (requestJson != null) {
            SyncManager.getInstance().getResponseData(hash).json = responseJson.toString().getBytes();
        }

        IRfidReaderRequest requestCompletion = rfidRequestCompletion;
        // KeyManagement is let through without a completion because it only updates shared state.
        if (type == null || (requestCompletion == null && !type.equals(RFID_RESOURCES_TYPE_KEY_MANAGEMENT))) return false;
        final String finalType = type;

        switch (type) {
            case RFID_RESOURCES_TYPE_PA_RESOURCES:
                // The serial number is passed as the bytes of its "#text" string, not as decoded
                // binary.
                byte[] serialNumberData = requestJson.optJSONObject("SerialNumber").optString("#text").getBytes();
                PAResourcesIssuer issuer = PAResourcesIssuer.fromJson(requestJson.optJSONObject("Issuer"));
                requestCompletion.onRequestPACertificates(serialNumberData, issuer, new IRfidPKDCertificateCompletion() {
                    @Override
                    public void onCertificatesReceived(PKDCertificate[] certificates) {
                        // No record means send has already finished for this hash, so the late
                        // result is dropped.
                        RequestResponseData requestResponseData = SyncManager.getInstance().getResponseData(hash);
                        if (requestResponseData == null) return;

                        if (certificates != null) {
                            requestResponseData.json = getCertificatesJson(certificates, finalType).getBytes();
                        }

                        CountDownLatch countDownLatch = SyncManager.getInstance().getCountDownLatch(hash);
                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                        }
                    }
                });
                return true;

            case RFID_RESOURCES_TYPE_TA_RESOURCES:
                String carName = requestJson.optString("CAR");
                requestCompletion.onRequestTACertificates(carName, new IRfidPKDCertificateCompletion() {
                    @Override
                    public void onCertificatesReceived(PKDCertificate[] certificates) {
                        RequestResponseData requestResponseData = SyncManager.getInstance().getResponseData(hash);
                        if (requestResponseData == null) return;

                        if (certificates != null) {
                            requestResponseData.json = getCertificatesJson(certificates, finalType).getBytes();
                        }

                        CountDownLatch countDownLatch = SyncManager.getInstance().getCountDownLatch(hash);
                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                        }
                    }
                });
                return true;

            case RFID_RESOURCES_TYPE_TA_SIGNATURE:
                TAChallenge taChallenge = TAChallenge.fromJson(requestJson.optJSONObject("Challenge"));
                requestCompletion.onRequestTASignature(taChallenge, new IRfidTASignatureCompletion() {
                    @Override
                    public void onSignatureReceived(byte[] signature) {
                        RequestResponseData requestResponseData = SyncManager.getInstance().getResponseData(hash);
                        if (requestResponseData == null) return;

                        if (signature != null) {
                            requestResponseData.json = getCertificatesJson(new Object[] { signature }, finalType).getBytes();
                        }

                        CountDownLatch countDownLatch = SyncManager.getInstance().getCountDownLatch(hash);
                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                        }
                    }
                });
                return true;

            case RFID_RESOURCES_TYPE_KEY_MANAGEMENT:
                // Records the password-management status and PACE password type and raises the
                // cancelled flag, which makes the next APDU in encryptedCallExecutor fail once.
                SharedObject.rfidSessionCancelled = new SharedObject.RfidSessionCancelled();
                SharedObject.rfidSessionCancelled.code = requestJson.optInt("PwdManagementStatus");
                SharedObject.rfidSessionCancelled.rfidSessionWasCancelled = true;
                SharedObject.rfidSessionCancelled.pacePasswordType = requestJson.optInt("PACEPasswordType");
                break;
        }
        return false;
    }

    /**
     * Turns a {"code", "value"} JSON into a DocumentReaderNotification, attaches it to the current
     * results and hands it to the completion on a separate thread so the core's call returns
     * without waiting for the listener.
     */
    private void onRfidNotificationCallback(RequestResponseData requestData, String hash) {
        IRfidCompletion completion = rfidCompletion;
        if (completion == null) return;

        DocumentReaderNotification documentReaderNotification = new DocumentReaderNotification();

        try {
            JSONObject json = new JSONObject(requestData.getJson());
            int code = json.getInt("code");
            // If either key is missing or the JSON is malformed, the notification keeps its
            // default code and value but is still delivered.
            int value = json.getInt("value");

            RegulaLog.d("Core code command: " + requestData.command +  " |" + " code: " + code +  " |" + " value: " + value);
            documentReaderNotification.code = code;
            documentReaderNotification.value = value;

        } catch (JSONException e) {
            RegulaLog.d(e);
        }

        DocumentReaderResults documentReaderResults = DocumentReader.Instance().documentReaderResults;
        if (documentReaderResults == null) {
            documentReaderResults = new DocumentReaderResults();
        }
        documentReaderResults.documentReaderNotification = documentReaderNotification;

        ExecutorService progressExecutor = Executors.newSingleThreadExecutor();
        progressExecutor.execute(() -> {
            IRfidCompletion rfidCompletion = this.rfidCompletion;
            if (rfidCompletion == null) return;
            rfidCompletion.onProgress(documentReaderNotification);
        });
        progressExecutor.shutdown();
    }

    /**
     * Builds an identifier from the high bits of one random UUID and the low bits of a second one,
     * returned in buffer with command 0.
     */
    private void onGuidRequest (String hash) {
        long mostSigBits = UUID.randomUUID().getMostSignificantBits();
        long leastSigBits = UUID.randomUUID().getLeastSignificantBits();
        byte[] bytes = Common.concatenateByteArrays(Common.longToByteArray(mostSigBits), Common.longToByteArray(leastSigBits));

        SyncManager.getInstance().getResponseData(hash).command = 0;

        RegulaLog.d("Guid: " + Arrays.toString(bytes));
        SyncManager.getInstance().getResponseData(hash).buffer = bytes;
    }

    /**
     * Decodes the "image" field through WltDecoderWrapper; a result gives command 0 and {"image":
     * result}, null gives command 1, and a parse error leaves the record as it was.
     */
    private void wltToBtm(RequestResponseData requestResponseData, RequestResponseData responseData) {
        JSONObject responseJson = new JSONObject();
        try {
            JSONObject requestJson = new JSONObject(requestResponseData.getJson());
            String btmImage = WltDecoderWrapper.decodeWTLtoImage(requestJson.getString("image"));
            if (btmImage != null) {
                responseJson.put("image", btmImage);
                responseData.command = 0;
                responseData.json = responseJson.toString().getBytes();
            } else {
                responseData.command = 1;
            }
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
    }

    /**
     * Forwards the core's APDU to the tag synchronously and writes the tag's reply into the
     * record.
     */
    private void encryptedCallExecutor(RequestResponseData requestData, String hash) {
        if (nfcTag == null) {
            RegulaLog.d("Nfc tag is null");
            return;
        }

        RequestResponseData responseData = SyncManager.getInstance().getResponseData(hash);

        if (SharedObject.rfidSessionCancelled != null
                && SharedObject.rfidSessionCancelled.rfidSessionWasCancelled) {
            RegulaLog.e("Interrupted rfid reading by API");
            responseData.command = 1;
            // The flag is consumed here, so only the first APDU after a cancellation is refused
            // and later ones reach the tag again.
            SharedObject.rfidSessionCancelled.rfidSessionWasCancelled = false;
            return;
        }

        byte[] buffer = nfcTag.sendApduCommand(requestData.buffer);

        if (buffer == null || buffer.length == 0) {
            RegulaLog.d("Buffer from TAG is null or empty");
            if (responseData != null) {
                // An empty reply gets a fixed two-byte buffer while command stays 1, and the
                // session is marked invalidated in shared state.
                responseData.buffer = new byte[]{0x6f, 0x00};
            }
            SharedObject.rfidSessionWasInvalidated = true;
        } else if(responseData != null) {
            RegulaLog.d("APDU response was set to response object");
            responseData.command = 0;
            responseData.buffer = buffer;
        }
    }

    /**
     * Decides whether send waits on the latch: APDU, notification, identifier and image commands
     * answer inline, commands 102, 200 and 300 wait only with the internet permission granted, and
     * any other code waits.
     */
    private boolean isAsyncRequest(int command) {
        switch (command) {
            case 100:
            case 101:
            case 400:
            case 401:
                return false;
            case 102:
            case 200:
            case 300:
                boolean result = PermissionUtil.isPermissionGranted(ApplicationUtil.getApplicationContext(), permission.INTERNET);
                RegulaLog.d( "Internet permission granted: " + result);
                return result;
        }
        // Every other unlisted code waits on the latch.
        return true;
    }

    /**
     * Reads "url", "method" and optional "http_headers" from the request JSON; only the exact
     * method "POST" sends the buffer as body, and everything else, including a missing method,
     * becomes a GET.
     */
    private RequestResponseData executeHttpRequest(RequestResponseData data) {
        String requestMethod = "GET";
        String requestUrl = "";
        Map<String, String> headers = null;

        RegulaLog.d("Http request: " + data.getJson());

        try {
            JSONObject requestJson = new JSONObject(data.getJson());
            requestUrl = requestJson.optString("url");
            requestMethod = requestJson.optString("method");

            if(requestJson.has("http_headers")) {
                headers = new HashMap<>();
                JSONArray headerArray = requestJson.getJSONArray("http_headers");
                for (int i = 0; i < headerArray.length(); i++){
                    // Each header entry has the form "Name: value"; for example "Accept: text/xml"
                    // splits into key "Accept" and value "text/xml".
                    String[] newHeader = headerArray.optString(i).split(": ");
                    headers.put(newHeader[0], newHeader[1]);
                }
            }
        } catch (JSONException e) {
            RegulaLog.d(e);
        }

        RequestResponseData responseData;

        RegulaLog.d( "Http request method: " + requestMethod);
        RegulaLog.d( "Http request url: " + requestUrl);

        if (requestMethod.equals("POST")) {
            RegulaLog.d( "Http request buffer: " + Arrays.toString(data.buffer));
            responseData = HttpRequestHelper.executePostHttpRequest(requestUrl, data.buffer, headers);
        } else {
            responseData = HttpRequestHelper.executeGetHttpRequest(requestUrl, headers);
        }

        return responseData;
    }

    /**
     * Entry point for results delivered from outside send; synchronized on the class so concurrent
     * deliveries update records one at a time.
     */
    synchronized static void notifyCommandExecuted(RequestResponseData data, String hash) {
        // Keys longer than a UUID string are cut to 36 characters, so a suffixed hash still finds
        // the record registered by send.
        if(hash.length() > 36) {
            hash = hash.substring(0, 36);
        }

        RegulaLog.d("notifyCommandExecuted: " + hash);

        CountDownLatch latch = SyncManager.getInstance().getCountDownLatch(hash);
        // A null result only releases the waiting send, which then returns the record with its
        // preloaded defaults.
        if (data == null) {
            if (latch != null) latch.countDown();
            return;
        }

        RequestResponseData responseData = SyncManager.getInstance().getResponseData(hash);
        // A record without a latch is left untouched, so results arriving after send has cleaned
        // up are ignored.
        if (responseData == null || latch == null) return;
        responseData.command = data.command;
        responseData.json = data.json;
        responseData.buffer = data.buffer;

        latch.countDown();
    }

    /**
     * Wraps the items as {"SDK_Scenario_Step": {stepName: [...]}}, where the step is
     * PA_Certificate, TA_Certificate or TA_Signature and each element carries Base64 "Data" and,
     * for TA certificates, "PrivateKey".
     */
    private String getCertificatesJson(Object[] certificates, String type) {
        String stepName = "";
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray certificatesJson = new JSONArray();

            for (Object certificate : certificates) {
                JSONObject singleCertificateJson = new JSONObject();

                if (type.equals(RFID_RESOURCES_TYPE_PA_RESOURCES) || type.equals(RFID_RESOURCES_TYPE_TA_RESOURCES)) {
                    byte[] data = ((PKDCertificate)certificate).binaryData;
                    if (data != null) {
                        // NO_WRAP keeps each Base64 value on a single line with no inserted line
                        // breaks.
                        String dataStr = Base64.encodeToString(data, Base64.NO_WRAP);
                        singleCertificateJson.put("Data", dataStr);
                    }
                }

                switch (type) {
                    case RFID_RESOURCES_TYPE_PA_RESOURCES:
                        stepName = "PA_Certificate";
                        break;

                    case RFID_RESOURCES_TYPE_TA_RESOURCES:
                        stepName = "TA_Certificate";

                        byte[] privateKey = ((PKDCertificate)certificate).privateKey;
                        if (privateKey != null) {
                            String dataStr = Base64.encodeToString(privateKey, Base64.NO_WRAP);
                            singleCertificateJson.put("PrivateKey", dataStr);
                        }
                        break;

                    case RFID_RESOURCES_TYPE_TA_SIGNATURE:
                        stepName = RFID_RESOURCES_TYPE_TA_SIGNATURE;

                        if (certificate != null) {
                            // For signatures the array elements are the raw signature bytes rather
                            // than PKDCertificate objects, hence the different cast.
                            String dataStr = Base64.encodeToString((byte[])certificate, Base64.NO_WRAP);
                            singleCertificateJson.put("Data", dataStr);
                        }
                        break;
                }

                certificatesJson.put(singleCertificateJson);
            }

            JSONObject certificatesStepJson = new JSONObject();
            // stepName is taken from the last loop pass; every pass sets it from the same type, so
            // each element lands under one step key.
            certificatesStepJson.put(stepName, certificatesJson);
            jsonObject.put("SDK_Scenario_Step", certificatesStepJson);

        } catch (JSONException e) {
            RegulaLog.e(e);
        }

       String json = jsonObject.toString();
        RegulaLog.d("Certificates json length: " + json.length());
        return json;
    }
}
