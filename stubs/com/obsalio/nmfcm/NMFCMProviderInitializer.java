package com.obsalio.nmfcm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.obsalio.Obsalio;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the push SDK's androidx.startup initializer that sets Firebase Cloud Messaging as
 * the push provider (MyApplication runs it through AppInitializer.initializeComponent).
 */
public class NMFCMProviderInitializer implements Initializer<String> {

    static final String PROVIDER = "FCM";

    @NonNull
    @Override
    public String create(@NonNull Context context) {
        Obsalio.setPushProvider(PROVIDER);
        return PROVIDER;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
