/*
 * Fetches a URL with an HTTP GET on a background thread and hands the whole response body to a
 * listener on the main thread. doInBackground buffers the body in memory and onPostExecute
 * delivers it, and any failure reaches the listener only as an empty array.
 */
package com.brivevia.exchange.util;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader extends AsyncTask<String, Void, byte[]> {

    private Listener listener;

    public Downloader(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected byte[] doInBackground(String... strings) {
        // Only the first argument passed to execute is used as the URL.
        String url = strings[0];

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        HttpURLConnection connection = null;
        try {
            URL url2 = new URL(url);
            connection = (HttpURLConnection) url2.openConnection();
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            // Any status other than 200 skips the read and leaves the buffer empty.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                int bytesRead = -1;
                byte[] buffer = new byte[4096];
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }

        // Returns an empty array, not null, after an error or a non-200 response.
        return outputStream.toByteArray();
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);
        // With no listener the downloaded bytes are dropped.
        if (listener != null) {
            listener.onDownloaded(bytes);
        }
    }

    public interface Listener {

        void onDownloaded(byte[] bytes);
    }
}
