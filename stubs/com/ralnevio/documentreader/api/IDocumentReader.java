package com.ralnevio.documentreader.api;

import android.content.Context;
import android.media.Image;
import android.nfc.tech.IsoDep;
import android.view.View;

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
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.BleDeviceConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ParamsCustomization;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.RfidScenario;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;
import com.ralnevio.documentreader.api.params.rfid.TccParams;

import java.util.List;

/**
 * Stand-in for the document reader's public API, as DocumentReader implements it.
 */
interface IDocumentReader {

    License license();

    boolean isReady();

    String getStatus();

    boolean isRFIDAvailableForUse();

    boolean isAuthenticatorAvailableForUse();

    void initializeReader(Context context, BleDeviceConfig config, IDocumentReaderInitCompletion completion);

    void initializeReader(Context context, DocReaderConfig config, IDocumentReaderInitCompletion completion);

    void startNewSession();

    void startNewPage();

    void recognize(RecognizeConfig config, IDocumentReaderCompletion completion);

    void recognize(Context context, RecognizeConfig config, IDocumentReaderCompletion completion);

    void recognizeImage(Image image, IDocumentReaderCompletion completion);

    void showScanner(Context context, ScannerConfig config, IDocumentReaderCompletion listenerMain);

    void stopScanner(Context context);

    void readRFID(IsoDep isoDep, IRfidReaderCompletion callback);

    void readRFID(IUniversalNfcTag tag, IRfidReaderCompletion callback);

    void readRFID(IsoDep isoDep, IRfidReaderCompletion callback, IRfidReaderRequest requestHandler);

    void readRFID(IUniversalNfcTag nfcTag, IRfidCompletion rfidCompletion, IRfidReaderRequest requestHandler);

    void startRFIDReader(Context context, IRfidReaderCompletion rfidCompletion);

    void startRFIDReader(Context context, IRfidReaderCompletion rfidCompletion, IRfidReaderRequest requestHandler);

    void stopRFIDReader(Context context);

    void checkDatabaseUpdate(Context context, String databaseId, ICheckDatabaseUpdate completion);

    void prepareDatabase(Context context, String databaseID, IDocumentReaderPrepareCompletion completion);

    boolean removeDatabase(Context context);

    void runAutoUpdate(Context context, String databaseId, IDocumentReaderPrepareCompletion completion);

    boolean cancelDBUpdate(Context context);

    void setEnableCoreLogs(Boolean enable);

    void addPKDCertificates(List<PKDCertificate> certificatesList);

    void clearPKDCertificates();

    void deinitializeReader();

    void resetConfiguration();

    void setVideoEncoderCompletion(IVideoEncoderCompletion completion);

    void setOnClickListener(View.OnClickListener listener);

    String getVideoCaptureSessionId();

    void setTccParams(TccParams tccParams, ITccParamsCompletion completion);

    ParamsCustomization customization();

    Functionality functionality();

    ProcessParam processParams();

    RfidScenario rfidScenario();

}
