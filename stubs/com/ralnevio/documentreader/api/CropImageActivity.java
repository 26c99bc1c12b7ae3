package com.ralnevio.documentreader.api;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;

/**
 * Stand-in for the document reader's manual crop screen: it shows the document image of the
 * latest results (field 207) and, on "Done", returns those results as they are (action 0); Back
 * cancels (action 3). No cropping handles are drawn.
 */
public class CropImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        DocumentReaderResults results = DocumentReader.Instance().documentReaderResults;
        Bitmap bitmap = results == null ? null : results.getGraphicFieldImageByType(207);
        if (bitmap != null) image.setImageBitmap(bitmap);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> DocumentReader.Instance().notifyClientAndFinishActivity(this, 0,
                DocumentReader.Instance().documentReaderResults, null));
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        DocumentReader.Instance().notifyClientAndFinishActivity(this, 3, null, null);
    }
}
