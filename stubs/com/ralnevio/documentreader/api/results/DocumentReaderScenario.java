package com.ralnevio.documentreader.api.results;

/**
 * Stand-in for one scenario the document reader offers (from the prepared database): its name,
 * frame, capture and multi-page settings.
 */
public class DocumentReaderScenario {

    public String name;
    public String caption;
    public String frame;
    public int frameOrientation;
    public int captureMode = -1;
    public int seriesProcessMode;
    public boolean uvTorch;
    public boolean faceExt;
    public boolean multiPageOff;

    public DocumentReaderScenario(String name, String caption) {
        this.name = name;
        this.caption = caption;
    }
}
