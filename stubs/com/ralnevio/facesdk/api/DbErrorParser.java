package com.ralnevio.facesdk.api;

/**
 * Stand-in for the face SDK's type of the person-database request client (DbErrorResponseParser).
 */
interface DbErrorParser {
}
