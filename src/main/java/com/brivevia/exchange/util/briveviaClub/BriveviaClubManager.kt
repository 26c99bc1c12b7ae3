/*
 * Holds the club login token and credentials, caching each in memory and persisting them through
 * KeyStoreUtils, and runs the login request. The first read of either value after start-up moves
 * any old copies from plain SharedPreferences into KeyStoreUtils and deletes them there.
 * loginBriveviaClub enqueues the auth call through RestClub, and on success stores the token
 * through the token setter, which makes isLoggedIn true. clearCredentials empties the cache, the
 * stored values and upBalance, then calls RestClub.resetClient. accountRefreshListener is a single
 * callback slot that notifyAccountRefresh fires.
 */
package com.brivevia.exchange.util.briveviaClub

import android.content.Context
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.application.MyApplication
import com.brivevia.exchange.model.briveviaClub.BCBaseResponseModel
import com.brivevia.exchange.model.briveviaClub.BCGetAuthenticationRequestModel
import com.brivevia.exchange.model.briveviaClub.BCGetAuthenticationResponseModel
import com.brivevia.exchange.model.briveviaClub.BCLoginCredentials
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BriveviaClubManager {
    const val BALANCE_DECIMAL_DIGITS = 0
    private const val PREF_NAME = "brivevia_club_prefs"
    private const val KEY_TOKEN = "bc_token"
    private const val KEY_CREDENTIALS = "bc_credentials"
    /**
     * A KeyStoreUtils.getValue result equal to this is treated by both getters the same as null or
     * empty: as no stored value.
     */
    private const val KEYSTORE_NOT_FOUND = "0"

    /**
     * Null means not loaded yet or cleared, so while null every getter read goes back to
     * KeyStoreUtils.
     */
    private var cachedToken: String? = null
    private var cachedCredentials: BCLoginCredentials? = null
    var upBalance: String? = null
    var accountRefreshListener: ((Boolean) -> Unit)? = null
    /**
     * Set before any copying, so the migration runs at most once per process.
     */
    private var migrated = false

    /** Eski SharedPreferences verisini güvenli depoya taşı, eski anahtarları temizle. */
    private fun migrateFromPlainPrefsIfNeeded() {
        if (migrated) return
        migrated = true
        val prefs = MyApplication.getAppContext()
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val legacyToken = prefs.getString(KEY_TOKEN, null)
        val legacyCredentials = prefs.getString(KEY_CREDENTIALS, null)
        // Each legacy value is copied only if present; both old keys are then removed, so a later
        // run finds nothing to move.
        if (legacyToken != null || legacyCredentials != null) {
            if (legacyToken != null) KeyStoreUtils.setValue(ConstantKeys.bcToken, legacyToken)
            if (legacyCredentials != null) KeyStoreUtils.setValue(ConstantKeys.bcCredentials, legacyCredentials)
            prefs.edit().remove(KEY_TOKEN).remove(KEY_CREDENTIALS).apply()
        }
    }

    var token: String?
        get() {
            // A stored empty or sentinel value maps back to null and leaves the cache empty, so a
            // logged-out state re-reads the store on every access.
            if (cachedToken == null) {
                migrateFromPlainPrefsIfNeeded()
                val stored = KeyStoreUtils.getValue(ConstantKeys.bcToken)
                cachedToken = if (stored == KEYSTORE_NOT_FOUND || stored.isNullOrEmpty()) null else stored
            }
            return cachedToken
        }
        set(value) {
            cachedToken = value
            // Null is persisted as an empty string, which the getter reads back as null, so a
            // logout also holds after a restart.
            if (value != null) {
                KeyStoreUtils.setValue(ConstantKeys.bcToken, value)
            } else {
                KeyStoreUtils.setValue(ConstantKeys.bcToken, "")
            }
        }

    var credentials: BCLoginCredentials?
        get() {
            if (cachedCredentials == null) {
                migrateFromPlainPrefsIfNeeded()
                val json = KeyStoreUtils.getValue(ConstantKeys.bcCredentials)
                // Returns without caching, so a missing value is looked up again on the next read.
                if (json == KEYSTORE_NOT_FOUND || json.isNullOrEmpty()) return null
                // Unparseable JSON gives null and is not cached, so each later read parses the
                // stored string again.
                cachedCredentials = try {
                    Gson().fromJson(json, BCLoginCredentials::class.java)
                } catch (e: Exception) { null }
            }
            return cachedCredentials
        }
        set(value) {
            cachedCredentials = value
            val json = if (value != null) Gson().toJson(value) else ""
            KeyStoreUtils.setValue(ConstantKeys.bcCredentials, json)
        }

    fun loginBriveviaClub(
        requestModel: BCGetAuthenticationRequestModel,
        onSuccess: ((String) -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null
    ) {
        // The result comes back through exactly one of onSuccess or onFailed, called from the
        // async callback, never from this method directly.
        RestClub.getClient().getAuthToken(requestModel).enqueue(object : Callback<BCBaseResponseModel<BCGetAuthenticationResponseModel>> {
            override fun onResponse(
                call: Call<BCBaseResponseModel<BCGetAuthenticationResponseModel>>,
                response: Response<BCBaseResponseModel<BCGetAuthenticationResponseModel>>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // Given HTTP success, a body without success reports its reason, and a success
                    // body without a token reports a fixed message instead.
                    if (body?.isSuccess() == true) {
                        val tok = body.data?.token
                        if (tok != null) {
                            // Assigning through the property persists the token, so isLoggedIn is
                            // already true when onSuccess runs.
                            token = tok
                            onSuccess?.invoke(tok)
                        } else {
                            onFailed?.invoke("Token alınamadı")
                        }
                    } else {
                        onFailed?.invoke(body?.reason ?: "Bir hata oluştu")
                    }
                } else {
                    // The error body is parsed as a raw BCBaseResponseModel only to read reason;
                    // any read or parse error falls back to the generic message.
                    var errorMsg: String? = null
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val parsed = Gson().fromJson(errorBody, BCBaseResponseModel::class.java)
                            errorMsg = parsed?.reason
                        }
                    } catch (_: Exception) {}
                    onFailed?.invoke(errorMsg ?: "Bir hata oluştu")
                }
            }

            override fun onFailure(call: Call<BCBaseResponseModel<BCGetAuthenticationResponseModel>>, t: Throwable) {
                // Network or conversion failures land here and report the throwable's message, or
                // a fixed text if it has none.
                onFailed?.invoke(t.message ?: "Bağlantı hatası")
            }
        })
    }

    /** Tüm brivevia club verisini temizle. */
    fun clearCredentials() {
        cachedToken = null
        cachedCredentials = null
        upBalance = null
        KeyStoreUtils.setValue(ConstantKeys.bcToken, "")
        KeyStoreUtils.setValue(ConstantKeys.bcCredentials, "")
        RestClub.resetClient()
    }

    fun notifyAccountRefresh() {
        // Always passes true; nothing happens when no listener is set.
        accountRefreshListener?.invoke(true)
    }

    /**
     * Goes through the token getter, so the first call may trigger the migration and a
     * KeyStoreUtils read.
     */
    fun isLoggedIn(): Boolean = token != null

    fun clearAccountRefreshListener() {
        accountRefreshListener = null
    }
}
