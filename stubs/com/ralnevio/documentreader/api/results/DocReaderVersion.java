package com.ralnevio.documentreader.api.results;

/**
 * Stand-in for the document reader's version information (API, core, and the database).
 */
public class DocReaderVersion {

    public String api;
    public String core;
    public DocReaderDocumentsDatabase database;
}
