/*
 * Shows the settings screen available before sign-in: a language label with a language choice
 * dialog, and a QR code entry that asks for camera permission before launching the scanner. The
 * view is inflated and bound in onCreateView and unbound in onDestroyView, so the bound view
 * fields are usable only between those two calls. Tapping the QR text goes through
 * initCameraPermission. If permission is missing, the flow resumes in onRequestPermissionsResult,
 * and both paths end in openQrScannerActivity. Tapping the language row opens a two-item dialog
 * whose choice is passed to Constant.changeAppStrings.
 */
package com.brivevia.exchange.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.ScanQrCodeActivity;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;

import java.util.Locale;

public class SettingsBeforeSignInFragment extends Fragment {
    View rootView;
    Unbinder unbinder;
    /**
     * Request code passed to startActivityForResult when the scanner is launched, so its result is
     * tagged with this value.
     */
    private static final int SCANED_QR_CODE = 1787;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult handles only
     * results carrying this value and hands any other code to the superclass.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    @BindView(R.id.login_with_qr_code_txt)
    TextView loginWithQrCodeTxt;
    @BindView(R.id.selected_lang_txt)
    TextView selectedLangTxt;
    @BindView(R.id.change_lang_layout)
    LinearLayout changeLangLayout;
    @BindView(R.id.about_us_layout)
    LinearLayout aboutUsLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings_before_sign_in, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Logs the device default locale's language, which can differ from the app language tested
        // just below.
        Log.d("DILLOG", Locale.getDefault().getLanguage());
        // The label follows the app language check, not the device locale: it shows "Türkçe" when
        // the check is true and "English" otherwise.
        if (LanguageUtil.isAppTurkish()) {
            selectedLangTxt.setText("Türkçe");
        } else {
            selectedLangTxt.setText("English");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; the fields are null afterwards, so
        // nothing may touch them once the view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.login_with_qr_code_txt)
    public void onLoginWithQrCodeTxtClicked() {
        initCameraPermission();
    }


    @OnClick(R.id.change_lang_layout)
    public void onChangeLangLayoutClicked() {
        popupListviewSelectLang(getContext());
    }

    private void initCameraPermission() {
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        // When permission is missing, the method returns after requesting it, and the scanner is
        // then opened from onRequestPermissionsResult only if the user grants it.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // This is true after an earlier denial, so the toast appears just before the prompt is
            // shown again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(getActivity(), "Permission to use Camera", Toast.LENGTH_SHORT).show();
            }
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }

        openQrScannerActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An interrupted request delivers an empty grantResults, so the length check treats it
            // as a denial and shows the toast instead of indexing an empty array.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrScannerActivity();
            } else {
                Toast.makeText(getContext(), R.string.kamera_izni_vermediniz, Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private void openQrScannerActivity() {
        Intent mainIntent = new Intent(getActivity(), ScanQrCodeActivity.class);
        startActivityForResult(mainIntent, SCANED_QR_CODE);
    }

    @OnClick(R.id.about_us_layout)
    public void onAboutUsLayoutClicked() {
    }

    private void popupListviewSelectLang(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.dil_language));
        // Item positions matter: "Türkçe" is added first so it sits at index 0, which the click
        // handler maps to "tr"; reordering these adds would swap the language applied.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        arrayAdapter.clear();
        arrayAdapter.add("Türkçe");
        arrayAdapter.add("English");
        builder.setNegativeButton(getString(R.string.iptal), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Example: tapping "English" gives which == 1, which falls to the else branch and
                // passes "en"; any index other than 0 is treated as English. Picking a list item
                // closes an AlertDialog on its own, so only Cancel needs an explicit dismiss.
                if (which == 0) {
                    Constant.changeAppStrings(context, "tr", getActivity());
                } else {
                    Constant.changeAppStrings(context, "en", getActivity());
                }
            }
        });
        builder.show();
    }
}
