package com.ralnevio.documentreader.api.results;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's documents database description, read from the JSON the
 * database service reports (id, version, export date, description).
 */
public class DocReaderDocumentsDatabase {

    public String databaseID;
    public String version;
    public String date;
    public String databaseDescription;

    public static DocReaderDocumentsDatabase fromJson(String jsonString) {
        if (jsonString == null) return null;
        try {
            JSONObject json = new JSONObject(jsonString);
            DocReaderDocumentsDatabase database = new DocReaderDocumentsDatabase();
            database.databaseID = json.optString("id", null);
            database.version = json.optString("version", null);
            database.date = json.optString("export_date", null);
            database.databaseDescription = json.optString("description", null);
            return database;
        } catch (JSONException e) {
            return null;
        }
    }
}
