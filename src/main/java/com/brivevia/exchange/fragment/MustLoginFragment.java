/*
 * A screen for users who are not signed in, with a register link and a link that opens
 * LoginActivity. It also holds the camera permission flow for ScanQrCodeActivity.
 * initCameraPermission opens the scanner at once if the permission is already granted and
 * otherwise asks for it. onRequestPermissionsResult then opens the scanner when the request code
 * matches and the permission is granted. The view binding follows the view's life, from
 * onCreateView to onDestroyView.
 */
package com.brivevia.exchange.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.LoginActivity;
import com.brivevia.exchange.activity.RegisterActivity;
import com.brivevia.exchange.activity.ScanQrCodeActivity;

public class MustLoginFragment extends Fragment {
    // For qr scan activity...
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
     * Request code passed to startActivityForResult for the scanner; it differs from
     * REQUEST_CAMERA_PERMISSION, which is used for the permission request.
     */
    private static final int SCANED_QR_CODE = 1787;
    View rootView;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    Unbinder unbinder;


    public MustLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_must_login, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Qr kodu okutmak için...
    private void initCameraPermission() {
        // When not granted, a short toast appears only if the system says a rationale should be
        // shown, and then the permission is requested; the answer comes back in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // İzin için kullanıcıya bir açıklama göster
                Toast.makeText(getActivity(), "Permission to use Camera", Toast.LENGTH_SHORT).show();
            }
            // İzni iste
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            // izin daha önceden verilmiş ise ...
            openQrScannerActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Eğer ilk kez sorulmuşsa ve izin istenmiş ise ...
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // izin verildiğinde işlemler ...
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrScannerActivity();
            }
            // izin verilmediğinde ..
            else {
                Toast.makeText(getContext(), R.string.kamera_izni_vermediniz, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void openQrScannerActivity() {
        Intent intent = new Intent(getActivity(), ScanQrCodeActivity.class);
        startActivityForResult(intent, SCANED_QR_CODE);
    }


    @OnClick(R.id.register_txt)
    public void onRegisterClicked() {
        // RegisterActivity supplies its own start helper, which is given this fragment's context.
        RegisterActivity.start(getContext());
    }


    @OnClick(R.id.qr_code_login_txt)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }
}
