package com.ralnevio.facesdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the face SDK's base of the liveness processing screen: it inflates the subclass's
 * layout, switches between its processing, retry (with the failure hints) and verified parts, and
 * passes the cancel, close and retry buttons to the liveness activity (Listener).
 */
public abstract class BaseFaceLivenessProcessingFragment extends BaseUiFragment {

    /** The liveness activity's side of the processing screen. */
    public interface Listener {
        void onCancelClicked();

        void onCloseClicked();

        void onRetry();
    }

    private View processingLayout;
    private View retryLayout;
    private View verifyLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayoutId(), container, false);
        if (view == null) return null;
        initUI(view);
        return view;
    }

    /** Finds the screen's parts and wires its buttons to the Listener. */
    protected void initUI(@NonNull View view) {
        processingLayout = getProcessingLayout(view);
        retryLayout = getRetryLayout(view);
        verifyLayout = getVerifyLayout(view);
        View cancel = getCancelButton(view);
        View close = getCloseButton(view);
        View retry = getRetryButton(view);
        if (cancel != null) cancel.setOnClickListener(v -> {
            if (listener() != null) listener().onCancelClicked();
        });
        if (close != null) close.setOnClickListener(v -> {
            if (listener() != null) listener().onCloseClicked();
        });
        if (retry != null) retry.setOnClickListener(v -> {
            if (listener() != null) listener().onRetry();
        });
    }

    private Listener listener() {
        return getActivity() instanceof Listener ? (Listener) getActivity() : null;
    }

    public void showProcessing() {
        show(processingLayout);
    }

    /** Shows the retry part with the hints for the given message ids. */
    public void showResults(int[] errorMessageIds) {
        show(retryLayout);
        faceSdkError(errorMessageIds);
    }

    public void showVerified() {
        show(verifyLayout);
    }

    private void show(View part) {
        for (View view : new View[]{processingLayout, retryLayout, verifyLayout}) {
            if (view != null) view.setVisibility(view == part ? View.VISIBLE : View.GONE);
        }
    }

    protected abstract int getResourceLayoutId();

    protected abstract View getProcessingLayout(@NonNull View view);

    protected abstract View getRetryLayout(@NonNull View view);

    protected abstract View getVerifyLayout(@NonNull View view);

    protected abstract View getCancelButton(@NonNull View view);

    protected abstract View getRetryButton(View view);

    /** Shows the failure hints for the given message ids. */
    protected abstract void faceSdkError(int[] messageIds);

    /** Stops following UI customization changes. */
    public abstract void removeObserver();
}
