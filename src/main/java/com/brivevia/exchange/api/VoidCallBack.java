/*
 * Callback for requests that return only a status envelope. "success" calls onSuccess, "error"
 * passes the server's reason to onFailed, and anything else gets the generic string.
 */
package com.brivevia.exchange.api;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivevia.exchange.R;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.ResponseModel.VoidResponseModel;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class VoidCallBack implements Callback<VoidResponseModel> {
    /**
     * The only hook a subclass must implement; success carries no data.
     */
    protected abstract void onSuccess();

    protected void onFailed(String errMsg) {
    }

    @Override
    public void onResponse(Call<VoidResponseModel> call, Response<VoidResponseModel> response) {
        // The outcome depends on the envelope's status alone, not the HTTP code. A null body or
        // status, or any other value, takes the generic-message branch.
        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("success")) {
            onSuccess();
        } else if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("error")) {
            onFailed(response.body().getReason());
        } else {
            onFailed(MyApplication.getAppContext().getString(R.string.bir_sorun_olustu));
        }
    }

    @Override
    public void onFailure(Call<VoidResponseModel> call, Throwable t) {
        // Passes the throwable's message, or the HTTP status message for HttpException; either can
        // be null.
        if (t instanceof ConnectException) {
            onFailed(t.getMessage());
        } else if (t instanceof retrofit2.HttpException) {
            retrofit2.HttpException f = (retrofit2.HttpException) t;
            onFailed(f.message());
        } else {
            onFailed(t.getMessage());
        }
    }

    /**
     * Builds the same top-anchored, full-width long toast as the other callbacks, from
     * cruton_custom_view.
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
