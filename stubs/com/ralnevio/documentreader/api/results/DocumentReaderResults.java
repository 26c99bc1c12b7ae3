package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;

import com.ralnevio.documentreader.api.results.authenticity.DocumentReaderAuthenticityResult;
import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document reader's results: what DocReaderResultsJsonParser reads from the
 * core's JSON (document type, positions, images, texts, chip data, status), with the image
 * look-ups the app uses.
 */
public class DocumentReaderResults {

    public int ppmIn;
    public int processingFinishedStatus;
    public int hologramTiltType;
    public int chipPage;
    public int elapsedTime;
    public int elapsedTimeRFID;
    public int irElapsedTime;
    public int morePagesAvailable;
    public int rfidResult;
    public boolean highResolution;
    public String rawResult;
    public String videoCaptureSessionId;
    public List<ImageQualityGroup> imageQuality = new ArrayList<>();
    public DocumentReaderAuthenticityResult authenticityResult;
    public DocumentReaderResultsStatus status;
    public List<DocumentReaderDocumentType> documentType = new ArrayList<>();
    public DocumentReaderBarcodeResult barcodeResult;
    public DocumentReaderGraphicResult graphicResult;
    public DocumentReaderTextResult textResult;
    public List<ElementPosition> documentPosition = new ArrayList<>();
    public List<ElementPosition> barcodePosition = new ArrayList<>();
    public List<ElementPosition> mrzPosition = new ArrayList<>();
    public RFIDSessionData rfidSessionData;
    public VDSNCData vdsncData;
    public DocumentReaderNotification documentReaderNotification;

    /** Empties these results in place. */
    public void clear() {
        ppmIn = 0;
        processingFinishedStatus = 0;
        hologramTiltType = 0;
        chipPage = 0;
        elapsedTime = 0;
        elapsedTimeRFID = 0;
        irElapsedTime = 0;
        morePagesAvailable = 0;
        rfidResult = 0;
        highResolution = false;
        rawResult = null;
        videoCaptureSessionId = null;
        imageQuality.clear();
        authenticityResult = null;
        status = null;
        documentType.clear();
        barcodeResult = null;
        graphicResult = null;
        textResult = null;
        documentPosition.clear();
        barcodePosition.clear();
        mrzPosition.clear();
        rfidSessionData = null;
        vdsncData = null;
        documentReaderNotification = null;
    }

    /** The first image field of the given type, from any source. */
    public Bitmap getGraphicFieldImageByType(int fieldType) {
        DocumentReaderGraphicField field = graphicResult == null ? null : graphicResult.find(fieldType, -1);
        return field == null ? null : field.getBitmap();
    }

    /** The first image field of the given type from the given source (result type). */
    public Bitmap getGraphicFieldImageByType(int fieldType, int sourceType) {
        DocumentReaderGraphicField field = graphicResult == null ? null : graphicResult.find(fieldType, sourceType);
        return field == null ? null : field.getBitmap();
    }

    /**
     * Result of the image-quality check of the given type on the given page: 0 failed, 1 passed,
     * 2 not checked. A negative page means any page (the first one that has the check).
     */
    public int getQualityResult(int checkType, int pageIndex, int currentPageIndex) {
        int page = pageIndex >= 0 ? pageIndex : currentPageIndex;
        for (ImageQualityGroup group : imageQuality) {
            if (group != null && group.pageIndex() == page) {
                return group.resultOf(checkType);
            }
        }
        return 2;
    }
}
