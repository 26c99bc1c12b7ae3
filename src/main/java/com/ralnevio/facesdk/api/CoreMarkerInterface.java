/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.ralnevio.facesdk.api;

public interface CoreMarkerInterface {
}
