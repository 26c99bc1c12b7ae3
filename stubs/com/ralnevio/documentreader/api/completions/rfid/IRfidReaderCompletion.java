package com.ralnevio.documentreader.api.completions.rfid;

/**
 * Stand-in for the document reader's completion of the chip-reading screen (startRFIDReader).
 */
public abstract class IRfidReaderCompletion extends IRfidCompletion {
}
