/*
 * Turns Retrofit callbacks for responses wrapped in JournalBaseResponseModel into two hooks.
 * onSuccess gets only the unwrapped body, and onFailed gets a single message. Subclasses must
 * implement onSuccess, while onFailed does nothing unless overridden.
 */
package com.brivevia.exchange.api.Research;

import android.content.Context;

import com.brivevia.exchange.model.BaseResponseModel.JournalBaseResponseModel;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallBackResearch<T> implements Callback<JournalBaseResponseModel<T>> {

    private Context context = null;

    @Override
    public void onResponse(Call<JournalBaseResponseModel<T>> call, Response<JournalBaseResponseModel<T>> response) {
        JournalBaseResponseModel<T> baseResponse = response.body();
        // All three checks must pass before the body is unwrapped. For example, a 201, a 204 with
        // a null body, or a 404 reaches neither onSuccess nor onFailed.
        if (response.isSuccessful() && baseResponse != null && response.code() == 200)
            onSuccess(baseResponse.getBody());
    }

    @Override
    public void onFailure(Call<JournalBaseResponseModel<T>> call, Throwable t) {
        if (t instanceof ConnectException)
            onFailed(t.getMessage());
        else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            onFailed(httpException.message());
        } else {
            onFailed(t.getMessage());
        }
    }

    protected abstract void onSuccess(T body);

    protected void onFailed(String message) {

    }

    protected void onFailed(String code, String message) {

    }
}
