package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

/**
 * Stand-in for the document reader's overall result status ("Status" container): the overall
 * status and the optical details (number of pages found).
 */
public class DocumentReaderResultsStatus {

    public int overallStatus;
    private final DetailsOptical detailsOptical = new DetailsOptical();

    /** Optical check details. */
    public static class DetailsOptical {
        int pagesCount;

        public int getPagesCount() {
            return pagesCount;
        }
    }

    public static DocumentReaderResultsStatus fromJson(JSONObject json) {
        DocumentReaderResultsStatus status = new DocumentReaderResultsStatus();
        if (json != null) {
            status.overallStatus = json.optInt("overallStatus");
            JSONObject optical = json.optJSONObject("detailsOptical");
            if (optical != null) status.detailsOptical.pagesCount = optical.optInt("pagesCount");
        }
        return status;
    }

    public DetailsOptical getDetailsOptical() {
        return detailsOptical;
    }
}
