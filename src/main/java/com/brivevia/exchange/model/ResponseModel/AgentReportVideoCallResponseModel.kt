/*
 * Holds a video-call agent report; both fields are nullable, so keys missing from the JSON stay
 * null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class AgentReportVideoCallResponseModel(
    @SerializedName("active_agents")
    val activeAgents : Boolean?,
    @SerializedName("average_waiting_time")
    val averageWaitingTime : Double?
)
