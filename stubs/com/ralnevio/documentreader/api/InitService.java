package com.ralnevio.documentreader.api;

import android.content.Context;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;
import com.ralnevio.documentreader.api.results.DocReaderDocumentsDatabase;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the document reader's initialization task: it hands the licence from the config
 * and the prepared database to the core stand-in, connects the core to a new
 * UniversalDataTransceiver, and reports the scenarios, licence, response and version.
 */
class InitService implements Runnable {

    /** Where the results of the initialization go. */
    interface InitRunnableCallback {
        void onInitUniversalDataTransceiver(UniversalDataTransceiver transceiver);

        void onGetAvailableScenarios(List<DocumentReaderScenario> scenarios);

        void onComplete(License license, InitializationResponse response, DocReaderVersion version);
    }

    private final Context context;
    private final BaseDocReaderConfig config;
    private final InitRunnableCallback callback;

    InitService(Context context, BaseDocReaderConfig config, InitRunnableCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        CoreWrapper core = CoreWrapper.getInstance();
        if (core == null) {
            callback.onComplete(null, new InitializationResponse(false, 500, "Native wrapper is not ready", false), null);
            return;
        }
        byte[] license = config instanceof DocReaderConfig ? ((DocReaderConfig) config).getLicense() : null;
        String database = DocumentReaderResources.readDatabase(DocumentReader.Instance().applicationPath);
        JSONObject result;
        try {
            result = new JSONObject(core.init(license, database));
        } catch (JSONException e) {
            RegulaLog.e(e);
            callback.onComplete(null, new InitializationResponse(false, 500, "Core initialization failed", false), null);
            return;
        }

        UniversalDataTransceiver transceiver = new UniversalDataTransceiver();
        core.setDataTransceiver(transceiver);
        callback.onInitUniversalDataTransceiver(transceiver);

        int code = result.optInt("initResult", -1);
        JSONObject licenseJson = result.optJSONObject("license");
        boolean rfid = licenseJson != null && licenseJson.optBoolean("rfid");
        Date expiry = null;
        if (licenseJson != null && licenseJson.has("expiryDate")) {
            try {
                expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(licenseJson.optString("expiryDate"));
            } catch (ParseException ignored) {
            }
        }

        if (code == 0) {
            List<DocumentReaderScenario> scenarios = new ArrayList<>();
            JSONArray list = result.optJSONArray("scenarios");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject scenario = list.optJSONObject(i);
                if (scenario != null) {
                    scenarios.add(new DocumentReaderScenario(scenario.optString("name"), scenario.optString("caption")));
                }
            }
            callback.onGetAvailableScenarios(scenarios);
        }

        DocReaderVersion version = new DocReaderVersion();
        JSONObject db = result.optJSONObject("version");
        version.database = db == null ? null : DocReaderDocumentsDatabase.fromJson(db.toString());
        callback.onComplete(new License(expiry, rfid),
                new InitializationResponse(code == 0, code, result.optString("message"), code == 0 && rfid), version);
    }
}
