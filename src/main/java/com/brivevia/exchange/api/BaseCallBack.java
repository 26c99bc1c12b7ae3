/*
 * Turns each Retrofit reply for a BaseResponseModel-wrapped request into overridable hooks, so
 * subclasses only handle outcomes. onResponse handles HTTP 418 on its own, using a
 * language-dependent message from response headers. It treats a 2xx envelope as successful only
 * for code 200 with status "success", and otherwise picks an error text by HTTP code, while
 * onFailure covers transport errors. On every failure path onFailed runs before
 * onFailedWithStatusCode.
 */
package com.brivevia.exchange.api;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallBack<T> implements Callback<BaseResponseModel<T>> {
    private Context context = null;

    /**
     * This is the one required hook and receives the envelope's data field. It runs before the
     * envelope-level overload, and only for HTTP 200 with status "success".
     */
    protected abstract void onSuccess(T model);

    /**
     * Optional hook that receives the whole envelope, called right after onSuccess(T) on the same
     * success path.
     */
    protected void onSuccess(BaseResponseModel<T> reponseModel) {
    }

    /**
     * Two-argument failure hook. It gets the message plus "418" for the 418 case, or the
     * envelope's status code for the deleted-access sign-out.
     */
    protected void onFailed(String errorMsg, String status_code) {
    }

    /**
     * Runs after whichever onFailed variant fired. It gets the envelope's reason and status code
     * when a body exists, otherwise the generic string and a null code; transport errors pass an
     * empty code.
     */
    protected void onFailedWithStatusCode(String errorMsg, String status_code) {
    }

    protected void onFailed(String errMsg) {
    }

    @Override
    public void onResponse(Call<BaseResponseModel<T>> call, Response<BaseResponseModel<T>> response) {
        // HTTP 418 is handled before anything else. The text comes from the www-message-tr or
        // www-message-en header, chosen by LanguageUtil.isAppTurkish(), or else a fixed fallback
        // asking the user to complete missing documents.
        if (response.code() == 418) {
            if (LanguageUtil.isAppTurkish()) {
                if (response.headers() != null && response.headers().get("www-message-tr") != null) {
                    String content = response.headers().get("www-message-tr");
                    // Strip the MIME encoded-word wrapper around the Base64 payload
                    if (content.contains("=?utf-8?b?")) {
                        content = content.replace("=?utf-8?b?", "");
                    }
                    if (content.contains("?=")) {
                        content = content.replace("?=", "");
                    }
                    // The fallback is kept if decoding throws. For example, a header of
                    // =?utf-8?b?SGk=?= becomes SGk= after stripping and decodes to Hi.
                    String result = "Değerli Kullanıcımız, Platformumuzda sunulan hizmetlerden kesintisiz şekilde faydalanabilmeniz için, Hesap Ayarlarım menüsünden eksik belgelerinizi tamamlamanızı önemle rica ederiz.";
                    try {
                        byte[] base64DecodedBytes = Base64.decode(content, Base64.DEFAULT);
                        result = new String(base64DecodedBytes, "UTF-8");
                    } catch (Exception e) {
                        Log.d("base64Err", e.toString());
                    }
                    onFailed(result + "", String.valueOf(response.code()));
                } else {
                    onFailed("Değerli Kullanıcımız, Platformumuzda sunulan hizmetlerden kesintisiz şekilde faydalanabilmeniz için, Hesap Ayarlarım menüsünden eksik belgelerinizi tamamlamanızı önemle rica ederiz.", String.valueOf(response.code()));
                }
            } else {
                if (response.headers() != null && response.headers().get("www-message-en") != null) {
                    onFailed("" + response.headers().get("www-message-en"), String.valueOf(response.code()));
                } else {
                    onFailed("Dear valued customer, For being able to proceed your transactions without any interruption,  we kindly request you to complete your missing documents from Account Settings menu.", String.valueOf(response.code()));
                }
            }

            // Retrofit only parses body() for 2xx codes, so a 418 takes the generic-string branch
            // with a null status code.
            if (response.body() != null) {
                onFailedWithStatusCode(response.body().getReason(), response.body().getStatus_code());
            } else {
                onFailedWithStatusCode(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu), null);
            }

            // Returning here keeps the 418 case out of the general handling below, which would
            // fire onFailed a second time.
            return;
        }
        BaseResponseModel<T> bm = response.body();
        // For a 2xx code with a parsed envelope, the envelope's own status field decides success,
        // not the HTTP code alone.
        if (response.isSuccessful() && bm != null) {
            if (response.code() == 200) {
                if (bm.getStatus() != null && bm.getStatus().equals("success")) {
                    onSuccess(bm.getData());
                    onSuccess(bm);
                } else {
                    if(bm.getStatus_code() != null) {
                        // Forced sign-out applies only to a logged-in user whose status code
                        // equals StatusCode.DeletedMobileAccess. Local data is wiped before the
                        // toast and the restart.
                        if (AccountUtils.isLoggedInUser() && bm.getStatus_code().equals(StatusCode.DeletedMobileAccess.toString())) {
                            AccountUtils.clearAllLocalData();
                            if (MyApplication.getAppContext() != null) {
                                showCustomAlert(MyApplication.getAppContext().getString(R.string.giris_basarisiz), MyApplication.getAppContext());
                                Intent intent = new Intent();
                                intent.setClass(MyApplication.getAppContext(), SplashScreenActivity.class);
                                intent.setAction(SplashScreenActivity.class.getName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // All activities are finished before the splash screen starts.
                                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from
                                // the application context rather than an activity.
                                ActivityUtils.finishAllActivities();
                                MyApplication.getAppContext().startActivity(intent);
                            }
                            onFailed(bm.getReason(), bm.getStatus_code());
                        } else {
                            onFailed(response.body().getReason());
                        }
                    } else {
                        onFailed(response.body().getReason());
                    }

                    if (response.body() != null) {
                        onFailedWithStatusCode(response.body().getReason(), response.body().getStatus_code());
                    } else {
                        onFailedWithStatusCode(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu), null);
                    }
                }
            } else {
                // A 2xx code other than 200 arrives here and is reported through onFailed and
                // onFailedWithStatusCode in the same way as an error.
                if (response.code() == 401 && !KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0")) {
                    onFailed(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu));
                    AccountUtils.clearAllLocalData();
                } else if (response.code() == 429) {
                    onFailed("Çok fazla istek gönderdiniz. Lütfen birkaç dakika sonra tekrar deneyiniz.");
                } else {
                    onFailed(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu));
                }

                if (response.body() != null) {
                    onFailedWithStatusCode(response.body().getReason(), response.body().getStatus_code());
                } else {
                    onFailedWithStatusCode(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu), null);
                }
            }
        } else {
            // 401 is tested first, then 429, which gets a fixed Turkish rate-limit text.
            // Everything else gets the generic string, including a 401 when the stored access
            // token reads "0".
            if (response.code() == 401 && !KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0")) {
                onFailed(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu));
            } else if (response.code() == 429) {
                onFailed("Çok fazla istek gönderdiniz. Lütfen birkaç dakika sonra tekrar deneyiniz.");
            } else {
                onFailed(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu));
            }

            // Retrofit leaves body() null for non-2xx codes, so this usually passes the generic
            // string and a null code.
            if (response.body() != null) {
                onFailedWithStatusCode(response.body().getReason(), response.body().getStatus_code());
            } else {
                onFailedWithStatusCode(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu), null);
            }
        }
    }

    @Override
    public void onFailure(Call<BaseResponseModel<T>> call, Throwable t) {
        // Each branch calls onFailed and then onFailedWithStatusCode with an empty code.
        // HttpException gives onFailed its status message via message(), but the second hook its
        // full getMessage() text.
        if (t instanceof ConnectException) {
            onFailed(t.getMessage());
            onFailedWithStatusCode(t.getMessage(), "");
        } else if (t instanceof retrofit2.HttpException) {
            retrofit2.HttpException f = (retrofit2.HttpException) t;
            onFailed(f.message());
            onFailedWithStatusCode(f.getMessage(), "");
        } else {
            onFailed(t.getMessage());
            onFailedWithStatusCode(t.getMessage(), "");
        }
    }

    /**
     * Shows the message as a long toast from the cruton_custom_view layout, pinned to the top and
     * stretched across the screen width.
     */
    public void showCustomAlert(String message, Context context) {
        Toast croutonToast = new Toast(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewGroup = layoutInflater.inflate(R.layout.cruton_custom_view, null);

        TextView croutonTextView = viewGroup.findViewById(R.id.cruton_text);
        croutonTextView.setText(message);

        croutonToast.setView(viewGroup);
        croutonToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        croutonToast.setDuration(Toast.LENGTH_LONG);
        croutonToast.show();
    }
}
