package com.ralnevio.documentreader.api;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.util.Base64;

import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the document reader's native core (JNI). There is no recognition engine here:
 * processing an image or camera frame returns results built from that image alone, in the core's
 * JSON result format (read by DocReaderResultsJsonParser):
 * - the document is the area of the image that differs from the colour of the image's border;
 *   when it covers at least a tenth of the image, processing is finished (ProcessingFinished 1)
 *   with its position (area in percent of the image), the document image (field 207: the cropped
 *   area, and the whole input when returnUncroppedImage is set) and a status container;
 *   otherwise processing goes on (ProcessingFinished 0) with the next frame;
 * - no text, document type or chip page is read from an image.
 * Reading a chip (ReadRFID) exchanges APDUs with the tag through the DataTransceiver: it selects
 * the eMRTD application and reads the portrait data group; a portrait image found in the bytes
 * read becomes field 201. The database prepared here is the core's own scenario list.
 * It can verify no vendor licence, so initialization always refuses (see init).
 */
final class CoreWrapper {

    /** How the core talks to the outside (chip APDUs, notifications, HTTP). */
    interface DataTransceiver {
        RequestResponseData send(RequestResponseData requestData);
    }

    static final String[] SCENARIOS = {"Capture", "Locate", "DocType", "Ocr", "Mrz", "Barcode", "FullProcess"};
    private static final int COMMAND_APDU = 100;
    private static final int COMMAND_NOTIFICATION = 101;
    private static volatile CoreWrapper instance;

    private volatile boolean logsEnabled;
    private volatile DataTransceiver dataTransceiver;
    private final List<PKDCertificate> certificates = new ArrayList<>();

    private CoreWrapper() {
    }

    static CoreWrapper getInstance() {
        return instance;
    }

    static synchronized void initializeCoreWrapper() {
        if (instance == null) instance = new CoreWrapper();
    }

    void setEnableLogs(boolean enable) {
        logsEnabled = enable;
    }

    void setDataTransceiver(DataTransceiver transceiver) {
        dataTransceiver = transceiver;
    }

    synchronized void AddPKDCertificates(List<PKDCertificate> list) {
        if (list != null) certificates.addAll(list);
    }

    synchronized void ClearPKDCertificates() {
        certificates.clear();
    }

    /**
     * Checks the licence and loads the database. The vendor's licences are signed by the vendor,
     * and this stand-in can verify none: it refuses every licence, as the vendor's core refuses one
     * it can't verify. Answers {"initResult", "message", "license", "scenarios", "version"}.
     */
    String init(byte[] license, String databaseJson) {
        JSONObject result = new JSONObject();
        try {
            int code;
            String message;
            JSONObject licenseJson = new JSONObject();
            boolean rfid = false;
            if (license == null || license.length == 0) {
                code = 1;
                message = "License is empty";
            } else {
                code = 2;
                message = "License is not valid";
            }
            JSONObject database = parseJson(databaseJson);
            licenseJson.put("rfid", rfid);
            result.put("initResult", code);
            result.put("message", message);
            result.put("license", licenseJson);
            result.put("scenarios", database != null ? database.optJSONArray("scenarios") : new JSONArray());
            result.put("version", database != null ? database : new JSONObject());
        } catch (JSONException e) {
            RegulaLog.e(e);
        }
        return result.toString();
    }

    /** The core's own database: its id and scenario list, written where the core keeps it. */
    static String createDatabase(String databaseId) {
        JSONObject db = new JSONObject();
        try {
            db.put("id", databaseId);
            db.put("version", "1");
            db.put("export_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            db.put("description", "Document reader stand-in database");
            JSONArray scenarios = new JSONArray();
            for (String name : SCENARIOS) {
                JSONObject scenario = new JSONObject();
                scenario.put("name", name);
                scenario.put("caption", name);
                scenarios.put(scenario);
            }
            db.put("scenarios", scenarios);
        } catch (JSONException e) {
            RegulaLog.e(e);
        }
        return db.toString();
    }

    String Process(int command, byte[] imageData, String inputParams) {
        JSONObject params = parseJson(inputParams);
        switch (command) {
            case 12109:
                return prepareDatabase(params);
            case 12105: {
                JSONObject result = new JSONObject();
                put(result, "sessionLogFolder", "");
                return result.toString();
            }
            case 12106:
            case 12107:
            case 12523:
                return "{}";
            case 12522: {
                JSONObject result = new JSONObject();
                put(result, "processCommandRes", 1);
                return result.toString();
            }
            default: {
                if (imageData == null) {
                    String binary = params != null ? params.optString("binaryData", null) : null;
                    Bitmap bitmap = binary == null ? null : decode(Base64.decode(binary, Base64.DEFAULT));
                    return recognize(bitmap == null ? new Bitmap[0] : new Bitmap[]{bitmap}, params);
                }
                JSONObject image = params != null ? params.optJSONObject("imageInputParam") : null;
                int width = image != null ? image.optInt("width") : 0;
                int height = image != null ? image.optInt("height") : 0;
                int format = image != null ? image.optInt("type") : 0;
                Bitmap bitmap = toBitmap(imageData, width, height, format);
                return recognize(bitmap == null ? new Bitmap[0] : new Bitmap[]{bitmap}, params);
            }
        }
    }

    String Process(int command, CoreImageData[] images, String inputParams) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (CoreImageData image : images) {
            Bitmap bitmap = toBitmap(image.imgBytes, image.width, image.height, image.type);
            if (bitmap != null) bitmaps.add(bitmap);
        }
        return recognize(bitmaps.toArray(new Bitmap[0]), parseJson(inputParams));
    }

    private String prepareDatabase(JSONObject params) {
        JSONObject init = params != null ? params.optJSONObject("initParam") : null;
        String applicationPath = init != null ? init.optString("applicationPath", null) : null;
        JSONObject result = new JSONObject();
        if (applicationPath == null) return null;
        File db = new File(applicationPath, "db.dat");
        if (!db.exists()) {
            try {
                File dir = db.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) return null;
                try (FileOutputStream out = new FileOutputStream(db)) {
                    out.write(createDatabase("Full").getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                RegulaLog.e(e);
                return null;
            }
        }
        put(result, "downloadDbJson", false);
        return result.toString();
    }

    /** Builds the results of the given page images. */
    private String recognize(Bitmap[] pages, JSONObject params) {
        JSONObject processParam = params != null ? params.optJSONObject("processParam") : null;
        boolean uncropped = processParam != null && processParam.optBoolean("returnUncroppedImage", false);
        JSONObject root = new JSONObject();
        JSONArray list = new JSONArray();
        boolean found = false;
        int pageIndex = 0;
        for (Bitmap page : pages) {
            int[] box = documentBounds(page);
            int area = box == null ? 0 : (int) (100L * (box[2] - box[0]) * (box[3] - box[1]) / ((long) page.getWidth() * page.getHeight()));
            if (box == null || area < 10) {
                pageIndex++;
                continue;
            }
            found = true;
            JSONObject position = new JSONObject();
            put(position, "Width", box[2] - box[0]);
            put(position, "Height", box[3] - box[1]);
            put(position, "ObjArea", area);
            put(position, "ObjIntAngleDev", 0);
            JSONObject positionItem = new JSONObject();
            put(positionItem, "result_type", 0x55);
            put(positionItem, "page_idx", pageIndex);
            put(positionItem, "DocumentPosition", position);
            list.put(positionItem);

            JSONArray fields = new JSONArray();
            Bitmap cropped = Bitmap.createBitmap(page, box[0], box[1], box[2] - box[0], box[3] - box[1]);
            if (uncropped) fields.put(imageField(207, 1, pageIndex, page));
            fields.put(imageField(207, 16, pageIndex, cropped));
            JSONObject images = new JSONObject();
            put(images, "fieldList", fields);
            JSONObject imagesItem = new JSONObject();
            put(imagesItem, "result_type", 0x25);
            put(imagesItem, "page_idx", pageIndex);
            put(imagesItem, "Images", images);
            list.put(imagesItem);
            pageIndex++;
        }
        if (found) {
            JSONObject optical = new JSONObject();
            put(optical, "pagesCount", pageIndex);
            JSONObject status = new JSONObject();
            put(status, "overallStatus", 1);
            put(status, "detailsOptical", optical);
            JSONObject statusItem = new JSONObject();
            put(statusItem, "result_type", 0x21);
            put(statusItem, "Status", status);
            list.put(statusItem);
        }
        JSONObject containers = new JSONObject();
        put(containers, "List", list);
        put(root, "ContainerList", containers);
        put(root, "ProcessingFinished", found ? 1 : 0);
        put(root, "morePagesAvailable", 0);
        put(root, "ChipPage", 0);
        return root.toString();
    }

    /**
     * Bounds {left, top, right, bottom} of the pixels that differ from the average border colour,
     * or null when the image is uniform.
     */
    static int[] documentBounds(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 2 || height < 2) return null;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < width; x++) {
            for (int y : new int[]{0, height - 1}) {
                int c = pixels[y * width + x];
                r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
            }
        }
        for (int y = 0; y < height; y++) {
            for (int x : new int[]{0, width - 1}) {
                int c = pixels[y * width + x];
                r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                int diff = Math.abs(((c >> 16) & 0xff) - br) + Math.abs(((c >> 8) & 0xff) - bg) + Math.abs((c & 0xff) - bb);
                if (diff > 60) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        return right < 0 ? null : new int[]{left, top, right + 1, bottom + 1};
    }

    /** Reads the chip through the transceiver's tag (see the class comment). */
    String ReadRFID(String jsonParams) {
        DataTransceiver transceiver = dataTransceiver;
        JSONObject root = new JSONObject();
        if (transceiver == null) {
            put(root, "ProcessingFinished", 3);
            return root.toString();
        }
        notify(transceiver, 0x30000 | 21, 0);
        byte[] select = apdu(transceiver, new byte[]{0x00, (byte) 0xA4, 0x04, 0x0C, 0x07,
                (byte) 0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01});
        if (!ok(select)) {
            put(root, "ProcessingFinished", 3);
            put(root, "resultRfid", 0);
            return root.toString();
        }
        notify(transceiver, 0x30000 | 2, 0);
        byte[] selectDg2 = apdu(transceiver, new byte[]{0x00, (byte) 0xA4, 0x02, 0x0C, 0x02, 0x01, 0x02});
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        if (ok(selectDg2)) {
            int offset = 0;
            while (offset < 0x7FFF) {
                byte[] read = apdu(transceiver, new byte[]{0x00, (byte) 0xB0, (byte) (offset >> 8), (byte) offset, 0x00});
                if (!ok(read) || read.length <= 2) break;
                data.write(read, 0, read.length - 2);
                offset += read.length - 2;
                notify(transceiver, 0x10000 | 2, Math.min(99, offset / 100));
            }
        }
        byte[] dg2 = data.toByteArray();
        JSONArray list = new JSONArray();
        JSONArray raw = new JSONArray();
        JSONObject rawField = new JSONObject();
        put(rawField, "FieldType", 2);
        put(rawField, "Data", Base64.encodeToString(dg2, Base64.NO_WRAP));
        raw.put(rawField);
        JSONObject binary = new JSONObject();
        put(binary, "RFID_RAW_DATA", raw);
        JSONObject rawItem = new JSONObject();
        put(rawItem, "result_type", 0x65);
        put(rawItem, "TDocBinaryInfo", binary);
        list.put(rawItem);
        Bitmap portrait = findImage(dg2);
        if (portrait != null) {
            JSONArray fields = new JSONArray();
            fields.put(imageField(201, 3, 0, portrait));
            JSONObject images = new JSONObject();
            put(images, "fieldList", fields);
            JSONObject imagesItem = new JSONObject();
            put(imagesItem, "result_type", 0x25);
            put(imagesItem, "Images", images);
            list.put(imagesItem);
        }
        JSONObject containers = new JSONObject();
        put(containers, "List", list);
        put(root, "ContainerList", containers);
        put(root, "ProcessingFinished", 1);
        put(root, "resultRfid", portrait != null ? 1 : 0);
        put(root, "ChipPage", 1);
        return root.toString();
    }

    private static byte[] apdu(DataTransceiver transceiver, byte[] command) {
        RequestResponseData response = transceiver.send(new RequestResponseData(COMMAND_APDU, null, command));
        return response == null || response.command != 0 ? null : response.buffer;
    }

    private static void notify(DataTransceiver transceiver, int code, int value) {
        JSONObject json = new JSONObject();
        put(json, "code", code);
        put(json, "value", value);
        transceiver.send(new RequestResponseData(COMMAND_NOTIFICATION, json.toString().getBytes(StandardCharsets.UTF_8), null));
    }

    private static boolean ok(byte[] response) {
        return response != null && response.length >= 2
                && response[response.length - 2] == (byte) 0x90 && response[response.length - 1] == 0x00;
    }

    /** The first JPEG or PNG image embedded in the bytes. */
    private static Bitmap findImage(byte[] data) {
        for (int i = 0; i + 3 < data.length; i++) {
            boolean jpeg = (data[i] & 0xff) == 0xFF && (data[i + 1] & 0xff) == 0xD8 && (data[i + 2] & 0xff) == 0xFF;
            boolean png = (data[i] & 0xff) == 0x89 && data[i + 1] == 'P' && data[i + 2] == 'N' && data[i + 3] == 'G';
            if (jpeg || png) {
                Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(data, i, data.length - i);
                if (bitmap != null) return bitmap;
            }
        }
        return null;
    }

    private static JSONObject imageField(int fieldType, int sourceType, int pageIndex, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        JSONObject image = new JSONObject();
        put(image, "image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        JSONObject field = new JSONObject();
        put(field, "fieldType", fieldType);
        put(field, "sourceType", sourceType);
        put(field, "lightType", 6);
        put(field, "page_idx", pageIndex);
        put(field, "image", image);
        return field;
    }

    private static Bitmap toBitmap(byte[] bytes, int width, int height, int format) {
        if (bytes == null || width <= 0 || height <= 0) return decode(bytes);
        if (format == ImageFormat.NV21 && bytes.length >= width * height * 3 / 2) {
            return CameraUtil.nv21toBitmap(bytes, width, height);
        }
        if (bytes.length >= width * height * 4) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes, 0, width * height * 4));
            return bitmap;
        }
        return decode(bytes);
    }

    private static Bitmap decode(byte[] bytes) {
        return bytes == null ? null : android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static JSONObject parseJson(String text) {
        if (text == null) return null;
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
    }
}
