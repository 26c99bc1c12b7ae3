/*
 * Shows one remote image full screen in a zoomable TouchImageView. Callers launch it through start
 * with a URL and a title. onCreate reads both back from the Intent extras, sets the title, and has
 * Picasso load the URL into a Target that shows the placeholder first and then the loaded bitmap.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.util.TouchImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class FullScreenImageActivity extends BaseActivity {

    @BindView(R.id.img)
    TouchImageView img;

    // Picasso keeps only a weak reference to its Target, so the activity holds it here.
    private Target imageTarget;

    /**
     * Both extras are plain strings, and onCreate reads them back under the same keys "photo" and
     * "title"; the given context starts the activity directly.
     */
    public static void start(Context context, String photo, String title) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra("photo", photo);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen_image);

        ButterKnife.bind(this);

        String photoUrl = getIntent().getExtras().getString("photo");
        String title = getIntent().getExtras().getString("title");

        setTitle(title);

        // The Target is assigned to imageTarget inside the call, so the field already holds it
        // before Picasso can deliver a result.
        Picasso.with(this)
                .load(photoUrl)
                .into(imageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                        img.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        img.setImageDrawable(placeHolderDrawable);
                    }
                });

    }

}
