/*
 * Callback for journal requests wrapped in JournalBaseResponseModel. A successful reply hands the
 * envelope's body field to onSuccess, and transport failures go to the single-argument onFailed.
 */
package com.brivevia.exchange.api;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.BaseResponseModel.JournalBaseResponseModel;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallBackJournal<T> implements Callback<JournalBaseResponseModel<T>> {
    private Context context = null;

    protected abstract void onSuccess(T model);

    protected void onFailed(String errorMsg, String status_code) {
    }

    protected void onFailed(String errMsg) {
    }

    @Override
    public void onResponse(Call<JournalBaseResponseModel<T>> call, Response<JournalBaseResponseModel<T>> response) {
        JournalBaseResponseModel<T> bm = response.body();
        // Only HTTP 200 with a parsed envelope reaches onSuccess, and no status field is checked.
        // Other 2xx codes, non-2xx codes and a null body invoke no hook.
        if (response.isSuccessful() && bm != null) {
            if (response.code() == 200) {
                onSuccess(bm.getBody());
            } else {
                //bilinmeyen bir başarılı response
            }
        }
    }

    @Override
    public void onFailure(Call<JournalBaseResponseModel<T>> call, Throwable t) {
        // ConnectException and other throwables pass getMessage(), which can be null;
        // HttpException passes its HTTP status message from message().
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
     * Builds the same top-anchored, full-width long toast as BaseCallBack, from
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
