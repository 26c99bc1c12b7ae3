package com.ralnevio.documentreader.api.params;

/**
 * Stand-in for the document reader's initialization config: the licence file's bytes (as the app
 * downloads them) for the prepared database.
 */
public class DocReaderConfig extends BaseDocReaderConfig {

    private final byte[] license;

    public DocReaderConfig(byte[] license) {
        super((String) null);
        this.license = license;
    }

    public byte[] getLicense() {
        return license;
    }
}
