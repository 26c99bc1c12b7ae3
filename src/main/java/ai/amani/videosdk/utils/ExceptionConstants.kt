/*
 * Module-internal message texts for setup checks: authentication, observer, servers, builder
 * completion, name and token.
 */
package ai.amani.videosdk.utils

internal const val AUTH_REQUIRED = "Authentication is required"

internal const val OBSERVER_REQUIRED= "Amani Observer s required"
internal const val SERVERS_REQUIRED= "Servers are mandatory"
internal const val BUILDER_NOT_COMPLETED= "Video Call SDK Builder is not completed"
internal const val NAME_SURNAME_REQUIRED= "Name surname is required"
internal const val INVALID_TOKEN= "Customer token is required"
