// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity; the served 2.2.0 extends the
// pre-AndroidX support AppCompatActivity). It has no cropping controls: the source image, turned
// upright, is cut around its centre to the requested aspect ratio (if any), scaled down to fit the max
// result size, written to the destination in the requested format and quality, and the destination
// uri is returned with RESULT_OK; a failure returns UCrop.RESULT_ERROR with the exception.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.IOException;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String title = request.getStringExtra(UCrop.EXTRA_TOOLBAR_TITLE);
        if (title != null) setTitle(title);
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) throw new IllegalArgumentException("input and output uri are required");
            crop(request, input, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent request, Uri input, Uri output) throws IOException {
        int maxWidth = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        Bitmap bitmap = (Bitmap) BitmapLoadUtils.decode(this, input, Math.max(1, maxWidth), Math.max(1, maxHeight))[0];

        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (ratioX > 0 && ratioY > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cropW = w;
            int cropH = Math.round(w * ratioY / ratioX);
            if (cropH > h) {
                cropH = h;
                cropW = Math.round(h * ratioX / ratioY);
            }
            bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        }
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }

        String formatName = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
        int quality = request.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null || !bitmap.compress(format, quality, out)) throw new IOException("cannot write " + output);
        }
    }
}
