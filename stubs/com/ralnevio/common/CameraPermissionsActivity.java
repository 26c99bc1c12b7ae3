package com.ralnevio.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the vendor SDKs' permission trampoline: it asks for the camera permission when it
 * is not granted, then starts the capture activity named by the "camActivityType" extra with the
 * same extras plus "PermissionGranted" and "AnyCameraAvailable" (the stand-in camera of
 * RegCameraFragment is always there), and finishes.
 */
public class CameraPermissionsActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCaptureActivity(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            startCaptureActivity(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void startCaptureActivity(boolean permissionGranted) {
        Class<?> activityClass = (Class<?>) getIntent().getSerializableExtra("camActivityType");
        if (activityClass != null) {
            Intent intent = new Intent(getIntent());
            intent.setClass(this, activityClass);
            intent.removeExtra("camActivityType");
            intent.putExtra("PermissionGranted", permissionGranted);
            intent.putExtra("AnyCameraAvailable", true);
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
