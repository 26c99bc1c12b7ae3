package com.ralnevio.facesdk.api;

/**
 * Stand-in for the face SDK's type of the capture/match request client (ErrorResponseParser).
 */
interface ErrorParser {
}
