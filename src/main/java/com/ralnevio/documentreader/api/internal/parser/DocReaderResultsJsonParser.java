/*
 * Turns the JSON from the recognition core into result objects and action codes for the caller.
 * parseCoreResults checks the raw string and picks an action through getDocReaderAction. It then
 * passes the parsed object to parseRawResults, which walks ContainerList.List and hands each
 * container, by its resultType, to a static helper. Most helpers copy the container's page_idx
 * into the nested object before calling the matching fromJson. All containers feed one
 * DocumentReaderResults, so containers of the same type from several pages are appended or merged.
 * parseTccParamsResults and getEncryptedContainers are separate entry points: the first maps a
 * command result to an action, the second filters containers by type into a new JSON string.
 */
package com.ralnevio.documentreader.api.internal.parser;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.results.DocumentReaderBarcodeResult;
import com.ralnevio.documentreader.api.results.DocumentReaderDocumentType;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicField;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicResult;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderResultsStatus;
import com.ralnevio.documentreader.api.results.ElementPosition;
import com.ralnevio.documentreader.api.results.ImageQualityGroup;
import com.ralnevio.documentreader.api.results.VDSNCData;
import com.ralnevio.documentreader.api.results.authenticity.DocumentReaderAuthenticityResult;
import com.ralnevio.documentreader.api.results.rfid.DataField;
import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DocReaderResultsJsonParser {

    /**
     * Top-level fields are read with optInt, so a missing key gives 0 or the stated default
     * instead of an exception. If ContainerList or its List is absent, only these top-level fields
     * are returned.
     */
    public static DocumentReaderResults parseRawResults(JSONObject rootObj) {
        RegulaLog.d("Start parse raw results");
        long started = System.currentTimeMillis();
        DocumentReaderResults results = new DocumentReaderResults();

        int completed = rootObj.optInt("ProcessingFinished");
        RegulaLog.d("Process: Completed from JSON = " + completed);

        // ppmIn is set only when the key exists, so otherwise the results keep their own default.
        if (rootObj.has("ppmIn"))
            results.ppmIn = rootObj.optInt("ppmIn", 0);

        results.processingFinishedStatus = completed;
        results.hologramTiltType = rootObj.optInt("hologramTiltType", 0);
        results.chipPage = rootObj.optInt("ChipPage", 0);
        results.elapsedTime = rootObj.optInt("elapsedTime", 0);
        results.elapsedTimeRFID = rootObj.optInt("elapsedTimeRFID", 0);
        results.morePagesAvailable = rootObj.optInt("morePagesAvailable");
        results.rfidResult = rootObj.optInt("resultRfid");
        // Only resolutionType 1 counts as high resolution; any other value, including a missing
        // key, gives false.
        results.highResolution = rootObj.optInt("resolutionType") == 1;

        JSONObject container = rootObj.optJSONObject("ContainerList");
        if (container == null) {
            RegulaLog.e("ContainerList is null");
            return results;
        }

        JSONArray list = container.optJSONArray("List");
        if (list == null) {
            RegulaLog.e("ContainerList doesn't have any List element");
            return results;
        }

        RegulaLog.d("Process: Iterating Container List, count: " + list.length());
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            // Non-object and empty entries are skipped, and so are items that DocReaderResultItem
            // cannot read.
            if (item == null || item.length() == 0)
                continue;

            DocReaderResultItem resultItem = DocReaderResultItem.fromJson(item);
            if (resultItem == null) {
                continue;
            }

            // Result types not listed here fall to default and are ignored.
            switch (resultItem.resultType) {
                case 0x1E: // ImageQualityCheckList
                    // parseImageQa can return null, and that null is still added to the list.
                    results.imageQuality.add(parseImageQa(item));
                    break;
                case 0x14: // AuthenticityCheckList
                case 0x22: // AuthenticityCheckList
                    // Both authenticity container types feed one shared result, and the checks of
                    // each container are appended. A document whose pages each carry an
                    // authenticity list therefore gives a single combined check list.
                    if (results.authenticityResult == null) {
                        results.authenticityResult = new DocumentReaderAuthenticityResult();
                    }
                    DocumentReaderAuthenticityResult authenticityResult = parseAuthenticityResults(item);
                    if (authenticityResult != null) {
                        results.authenticityResult.checks.addAll(authenticityResult.checks);
                    }
                    break;
                case 0x21: // Status
                    results.status = parseResultStatus(item);
                    break;
                case 0x09: // OneCandidate
                    results.documentType.add(parseOneCandidate(item));
                    break;
                case 0x05: // DocBarCodeInfo
                    DocumentReaderBarcodeResult currResult = parseBarcodes(item);
                    // The first barcode container becomes the result object itself, and later ones
                    // only add their fields. If the first parse gave null, the next non-null parse
                    // takes its place.
                    if (results.barcodeResult == null)
                        results.barcodeResult = currResult;
                    else if (currResult != null)
                        results.barcodeResult.fields.addAll(currResult.fields);
                    break;
                case 0x25: // Images
                    List<DocumentReaderGraphicField> fields = parseGraphics(item);
                    if (fields != null) {
                        // The graphic result is created only once some container yields fields;
                        // after that, each container's fields are appended.
                        if (results.graphicResult == null)
                            results.graphicResult = new DocumentReaderGraphicResult();
                        results.graphicResult.fields.addAll(fields);
                    }
                    break;
                case 0x55: // DocumentPosition
                    // Position entries are added even when parseBounds returns null.
                    results.documentPosition.add(parseBounds(item, 0x55));
                    break;
                case 0x3E: // BarcodePosition
                    results.barcodePosition.add(parseBounds(item, 0x3E));
                    break;
                case 0x3D: // MrzPosition
                    results.mrzPosition.add(parseBounds(item, 0x3D));
                    break;
                case 0x68: // RFID session data or VDS-NC data
                    JSONObject dataBinary = item.optJSONObject("TDocBinaryInfo");
                    if (dataBinary == null) {
                        // continue moves to the next container, which here has the same effect as
                        // break because nothing follows the switch in the loop.
                        continue;
                    }

                    JSONObject rfidBinaryData = dataBinary.optJSONObject("RFID_BINARY_DATA");
                    if (rfidBinaryData == null) {
                        continue;
                    }

                    if (rfidBinaryData.has("RFID_Session_Data")) {
                        RFIDSessionData parsed = parseRfidSessionData(rfidBinaryData);
                        // Raw RFID data (0x65) may arrive before the session data. Its data fields
                        // are moved onto the newly parsed session object, because replacing the
                        // object would otherwise drop them.
                        if (results.rfidSessionData != null && parsed != null) {
                            parsed.dataFields = results.rfidSessionData.dataFields;
                        }
                        results.rfidSessionData = parsed;
                    } else if (rfidBinaryData.has("dftVDS_NC")) {
                        JSONObject vdsncDataJson = rfidBinaryData.optJSONObject("dftVDS_NC");
                        results.vdsncData = VDSNCData.fromJson(vdsncDataJson);
                    }
                    break;
                case 0x65: // RFID raw data
                    JSONObject rfidBinary = item.optJSONObject("TDocBinaryInfo");
                    if (rfidBinary == null) {
                        continue;
                    }

                    JSONArray rfidRawData = rfidBinary.optJSONArray("RFID_RAW_DATA");
                    if (rfidRawData == null) {
                        continue;
                    }

                    // The session object is created empty when raw data comes first. Each 0x65
                    // container replaces the dataFields list instead of adding to it.
                    if (results.rfidSessionData == null) {
                        results.rfidSessionData = new RFIDSessionData();
                    }

                    results.rfidSessionData.dataFields = parseRfidRawData(rfidRawData);
                    break;
                case 0x24: // Text results
                    // A later text container replaces any earlier one.
                    results.textResult = DocReaderTextParser.fromJson(item);
                    break;
                default:
                    break;
            }
        }
        // Text fields are sorted by field type once, after all containers are in.
        if (results.textResult != null)
            results.textResult.sortByFieldType(false);

        RegulaLog.d("Finished parsing raw results in " + (System.currentTimeMillis() - started) + " ms");
        return results;
    }

    /**
     * Returns a map that always holds "action" and also holds either "error" or
     * "docReaderResults". Null or empty input gives action 0 with an error. Invalid JSON, or
     * processCommandRes 5, gives action 4 with an error.
     */
    public static Map<String, Object> parseCoreResults(String rawResult) {
        RegulaLog.d("Start parse core results");
        Map<String, Object> resultMap = new HashMap<>();
        if(rawResult == null || rawResult.isEmpty()) {
            resultMap.put("error", new DocumentReaderException("No result"));
            resultMap.put("action", 0);
            RegulaLog.d("Result is null or empty");
            return resultMap;
        }

        JSONObject resultJson;
        try {
            resultJson = new JSONObject(rawResult);
        } catch (JSONException e) {
            RegulaLog.d(e);
            resultMap.put("action", 4);
            resultMap.put("error", new DocumentReaderException(e));
            RegulaLog.e("Error during convert raw results to json: " + e.getMessage());
            return resultMap;
        }

        if (resultJson.optInt("processCommandRes") == 5) {
            resultMap.put("error", new DocumentReaderException("Something went wrong with online license processing"));
            resultMap.put("action", 4);
            RegulaLog.e("Bad license from core response");
            return resultMap;
        }

        int action = DocReaderResultsJsonParser.getDocReaderAction(resultJson);
        // The full raw JSON is logged only when the action is not 0.
        if (action != 0)
            RegulaLog.d("Result json: " + rawResult);
        DocumentReaderResults results = parseRawResults(resultJson);
        // The untouched input string is kept on the results next to the parsed fields.
        results.rawResult = rawResult;
        resultMap.put("action", action);
        resultMap.put("docReaderResults", results);
        RegulaLog.d("Finished parsing core results");
        return resultMap;
    }

    /**
     * Only the three position types have a key, so any other type finds nothing and returns null.
     * Unlike the other helpers, this one writes the container's page_idx even when the position
     * object already has one. Any failure returns null.
     */
    static ElementPosition parseBounds(JSONObject rootObj, int type) {
        String key = "";
        switch (type) {
            case 0x55: // document position
                key = "DocumentPosition";
                break;
            case 0x3E: // barcode position
                key = "BarcodePosition";
                break;
            case 0x3D: // MRZ position
                key = "MrzPosition";
                break;
        }

        if (rootObj != null && rootObj.has(key)) {
            try {
                JSONObject pos = rootObj.optJSONObject(key);
                pos.put("page_idx", rootObj.optInt("page_idx"));
                return ElementPosition.fromJson(pos);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    /**
     * Copies the container's page_idx into ImageQualityCheckList only when that list lacks one. A
     * missing list is passed on to ImageQualityGroup.fromJson as null, and any exception gives
     * null.
     */
    static ImageQualityGroup parseImageQa(JSONObject rootObj) {
        if (rootObj != null) {
            try {
                JSONObject iqcl = rootObj.optJSONObject("ImageQualityCheckList");
                if (iqcl != null && !iqcl.has("page_idx")) {
                    iqcl.put("page_idx", rootObj.optInt("page_idx"));
                }
                return ImageQualityGroup.fromJson(iqcl);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    /**
     * Takes the text of a whole container, with OneCandidate nested inside, and hands the parsed
     * object to the overload below. Null, empty or invalid text gives null.
     */
    static DocumentReaderDocumentType parseOneCandidate(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject rootObj = new JSONObject(json);
                return parseOneCandidate(rootObj);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }

        return null;
    }

    static DocumentReaderDocumentType parseOneCandidate(JSONObject rootObj) {
        if (rootObj != null) {
            try {
                // page_idx is copied from the container only when the candidate has none, so a
                // page index the core already set is kept.
                JSONObject oneCandidate = rootObj.optJSONObject("OneCandidate");
                if (oneCandidate != null && !oneCandidate.has("page_idx")) {
                    oneCandidate.put("page_idx", rootObj.optInt("page_idx"));
                }
                return DocumentReaderDocumentType.fromJson(oneCandidate);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    /**
     * Same page_idx copying as the other helpers. Only a failure to write page_idx is caught here;
     * the fromJson call is outside the try.
     */
    static DocumentReaderBarcodeResult parseBarcodes(JSONObject rootObj) {
        if (rootObj != null) {
            JSONObject barcodeObject = rootObj.optJSONObject("DocBarCodeInfo");
            if (barcodeObject != null && !barcodeObject.has("page_idx")) {
                try {
                    barcodeObject.put("page_idx", rootObj.optInt("page_idx"));
                } catch (Exception e) {
                    RegulaLog.d(e);
                }
            }
            return DocumentReaderBarcodeResult.fromJson(barcodeObject);
        }
        return null;
    }

    /**
     * Before the whole Images object goes to DocumentReaderGraphicResult.fromJson, page_idx is
     * copied onto each fieldList entry that lacks one, so every field carries its page. The method
     * returns just the field list, or null when Images is absent or fromJson gives null.
     */
    static List<DocumentReaderGraphicField> parseGraphics(JSONObject rootObj) {
        if (rootObj != null && rootObj.has("Images")) {
            JSONObject graphic = rootObj.optJSONObject("Images");
            if (graphic != null) {
                JSONArray fieldList = graphic.optJSONArray("fieldList");
                if (fieldList != null) {
                    for (int i = 0; i < fieldList.length(); ++i) {
                        JSONObject jsonObject = fieldList.optJSONObject(i);
                        if (jsonObject == null) {
                            continue;
                        }
                        try {
                            if (!jsonObject.has("page_idx")) {
                                jsonObject.put("page_idx", rootObj.optInt("page_idx"));
                            }
                        } catch (JSONException ex) {
                            RegulaLog.e(ex);
                        }
                    }
                }
                DocumentReaderGraphicResult gr = DocumentReaderGraphicResult.fromJson(graphic);
                if (gr != null) {
                    return gr.fields;
                }
            }
        }
        return null;
    }

    /**
     * The status object and the ePassport directory sit beside RFID_Session_Data in the binary
     * block. They are copied into the session object so that RFIDSessionData.fromJson finds them
     * in one place.
     */
    static RFIDSessionData parseRfidSessionData(JSONObject rfidBinaryData) {
        if (!rfidBinaryData.has("RFID_Session_Data")) {
            return null;
        }

        JSONObject sessionData = rfidBinaryData.optJSONObject("RFID_Session_Data");
        if (sessionData == null) {
            return null;
        }

        try {
            // In org.json, put with a null value removes the key, so an absent status or directory
            // leaves no key behind.
            sessionData.put("RFID_Session_Data_Status", rfidBinaryData.optJSONObject("RFID_Session_Data_Status"));
            sessionData.put("RFID_ePassp_Directory", rfidBinaryData.optJSONArray("RFID_ePassp_Directory"));

            return RFIDSessionData.fromJson(sessionData);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }

    /**
     * Never returns null: empty or null input gives an empty list, and non-object entries are
     * skipped.
     */
    static List<DataField> parseRfidRawData(JSONArray rfidRawData) {
        if (rfidRawData == null || rfidRawData.length() == 0) {
            return new ArrayList<>();
        }

        List<DataField> result = new ArrayList<>();
        for (int i = 0; i < rfidRawData.length(); i++) {
            JSONObject dataFieldJson = rfidRawData.optJSONObject(i);
            if (dataFieldJson == null) {
                continue;
            }
            result.add(DataField.fromJson(dataFieldJson));
        }
        return result;
    }

    /**
     * The authenticity list gets the container's page_idx when it has none, so checks from several
     * pages stay apart after they are merged in parseRawResults.
     */
    static DocumentReaderAuthenticityResult parseAuthenticityResults(JSONObject rootObj) {
        if (rootObj != null) {
            JSONObject aclObject = rootObj.optJSONObject("AuthenticityCheckList");
            if (aclObject != null && !aclObject.has("page_idx")) {
                try {
                    aclObject.put("page_idx", rootObj.optInt("page_idx"));
                } catch (JSONException ex) {
                    RegulaLog.e(ex);
                }
            }
            return DocumentReaderAuthenticityResult.fromJson(aclObject);
        }
        return null;
    }

    /**
     * A missing container or a missing Status object is passed to
     * DocumentReaderResultsStatus.fromJson as null.
     */
    private static DocumentReaderResultsStatus parseResultStatus(JSONObject rootObj) {
        if (rootObj == null) {
            return DocumentReaderResultsStatus.fromJson(null);
        }
        JSONObject statusRoot = rootObj.optJSONObject("Status");
        if (statusRoot == null) {
            return DocumentReaderResultsStatus.fromJson(null);
        }
        return DocumentReaderResultsStatus.fromJson(statusRoot);
    }

    /**
     * Null JSON gives 1. ProcessingFinished 1 gives 0 and 2 gives 6; for any other value the
     * lightType array is scanned. If 0x4000006 is anywhere in the array the result is 5. 0x06 sets
     * the IR flag and 0x80 sets the UV flag from the uvTorchEnabled setting. When both flags are
     * set the result is 0x66; otherwise ProcessingFinished 0, which is also what a missing key
     * reads as, gives 1, and any other value gives 4. Example: ProcessingFinished 3, lightType [6,
     * 128], torch enabled gives 0x66.
     */
    static int getDocReaderAction(JSONObject docReaderResultJson) {
        if (docReaderResultJson == null) {
            return 1;
        }
        int processingCompleted = docReaderResultJson.optInt("ProcessingFinished");
        switch (processingCompleted) {
            case 0x01:
                return 0;
            case 0x02:
                return 0x06;
            default:
                boolean uvOn = false;
                boolean irOn = false;

                JSONArray lightArray = docReaderResultJson.optJSONArray("lightType");
                if (lightArray != null) {
                    for (int i = 0; i < lightArray.length(); i++) {
                        int light = lightArray.optInt(i);
                        switch (light) {
                            case 0x80:
                                // Reads the current processParams of the DocumentReader singleton,
                                // so the same JSON can give a different action when reader
                                // settings change.
                                uvOn = DocumentReader.Instance().processParams().uvTorchEnabled;
                                break;
                            case 0x06:
                                irOn = true;
                                break;
                            case 0x4000006:
                                return 0x05;
                        }
                    }
                }
                if (uvOn && irOn)
                    return 0x66;

                if (processingCompleted == 0)
                    return 0x01;

                return 0x04;
        }
    }

    /**
     * processCommandRes defaults to 1 when absent, so either 1 or a missing key gives action 0
     * with no error. Null input or any other code gives action 4 with error code 24.
     */
    public static Map<String, Object> parseTccParamsResults(String jsonString) {
        Map<String, Object> result = new HashMap<>();
        if (jsonString != null) {
            boolean failed = false;
            try {
                JSONObject resultJson = new JSONObject(jsonString);
                failed = resultJson.optInt("processCommandRes", 1) != 1;
            } catch (JSONException e) {
                RegulaLog.d(e);
            }
            if (!failed) {
                result.put("action", 0);
                return result;
            }
        }
        result.put("error", new DocumentReaderException(24, "Failed to set TCC params"));
        result.put("action", 4);
        return result;
    }

    /**
     * Builds new JSON holding only the containers whose resultType is in resultTypes, wrapped
     * again as ContainerList.List, plus the source TransactionInfo. Returns null for null input,
     * an empty type array, invalid JSON, a missing list, or when nothing matches. Example: types
     * {0x24} over containers of types 0x21 and 0x24 keeps only the 0x24 item.
     */
    public static String getEncryptedContainers(String resultsJson, int[] resultTypes) {
        if (resultsJson == null || resultTypes == null || resultTypes.length == 0)
            return null;
        JSONObject rootObj;
        try {
            rootObj = new JSONObject(resultsJson);
        } catch (JSONException e) {
            return null;
        }
        JSONObject containerList = rootObj.optJSONObject("ContainerList");
        if (containerList == null) {
            RegulaLog.e("ContainerList is null");
            return null;
        }
        JSONArray list = containerList.optJSONArray("List");
        if (list == null) {
            RegulaLog.e("ContainerList doesn't have any List element");
            return null;
        }
        JSONArray resultList = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null || item.length() == 0)
                continue;

            DocReaderResultItem resultItem = DocReaderResultItem.fromJson(item);
            if (resultItem == null)
                continue;

            // A container is added at most once, even when its type appears several times in
            // resultTypes.
            for (int resultType : resultTypes) {
                if (resultType == resultItem.resultType) {
                    resultList.put(item);
                    break;
                }
            }
        }
        if (resultList.length() == 0)
            return null;

        JSONObject result = new JSONObject();
        try {
            JSONObject containerListResults = new JSONObject();
            containerListResults.put("List", resultList);
            result.put("ContainerList", containerListResults);
            // When the source has no TransactionInfo object, putting null leaves the key out of
            // the output.
            result.put("TransactionInfo", rootObj.optJSONObject("TransactionInfo"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
