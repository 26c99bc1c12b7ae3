/*
 * Reduces Retrofit callbacks for BCBaseResponseModel responses to three hooks. A 401 status goes
 * to onUnauthorized before anything else is checked. A successful status whose body reports
 * success passes its data to onSuccess. Every other response, and any transport failure, reaches
 * onFailed with a reason taken from the body, from the error body or from a fixed fallback text.
 */
package com.brivevia.exchange.api.briveviaClub

import com.brivevia.exchange.model.briveviaClub.BCBaseResponseModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BCBaseCallBack<T> : Callback<BCBaseResponseModel<T>> {

    override fun onResponse(call: Call<BCBaseResponseModel<T>>, response: Response<BCBaseResponseModel<T>>) {
        // Checked first, so a 401 never reaches onFailed or the error body parsing below.
        if (response.code() == 401) {
            onUnauthorized()
            return
        }

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.isSuccess()) {
                onSuccess(body.data)
            } else {
                // A successful status with a null body also lands here, with the fallback text.
                val reason = body?.reason ?: "Bir hata oluştu"
                onFailed(reason)
            }
        } else {
            val reason = parseErrorReason(response)
            onFailed(reason)
        }
    }

    private fun parseErrorReason(response: Response<BCBaseResponseModel<T>>): String {
        // Any exception while reading or parsing the error body, and a missing reason, both yield
        // the same fallback text.
        return try {
            val errorBody = response.errorBody()?.string()
            if (errorBody.isNullOrEmpty()) {
                "Bir hata oluştu"
            } else {
                val gson = Gson()
                val errorModel = gson.fromJson(errorBody, BCBaseResponseModel::class.java)
                errorModel?.reason ?: "Bir hata oluştu"
            }
        } catch (e: Exception) {
            "Bir hata oluştu"
        }
    }

    override fun onFailure(call: Call<BCBaseResponseModel<T>>, t: Throwable) {
        onFailed(t.message ?: "Bağlantı hatası")
    }

    abstract fun onSuccess(data: T?)

    open fun onFailed(msg: String?) {}

    open fun onUnauthorized() {}
}
