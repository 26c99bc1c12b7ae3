package com.ralnevio.documentreader.api.internal.params;

/**
 * Stand-in for the document reader's parameter object that gives the core its parameters JSON.
 */
public interface ICoreParam {
    String getCoreProcessParams();
}
