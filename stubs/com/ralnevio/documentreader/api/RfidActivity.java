package com.ralnevio.documentreader.api;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.viewmodel.rfid.RfidViewModel;
import com.ralnevio.documentreader.api.nfc.IsoDepTag;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

/**
 * Stand-in for the document reader's chip-reading screen (started by startRFIDReader). It asks
 * the user to hold the phone to the document and waits for an IsoDep tag delivered to it in an
 * NFC intent (NfcAdapter.EXTRA_TAG, by foreground dispatch or as the intent that starts it); the
 * tag is read through RfidViewModel and DocumentReader.readRFID, and the result goes to the app's
 * completion (action 0 when a portrait was read, else 4). Back cancels (action 3); the reader's
 * "finishActivity" broadcast (stopRFIDReader) closes the screen.
 */
public class RfidActivity extends AppCompatActivity {

    private RfidViewModel viewModel;
    private TextView statusText;
    private TextView progressText;
    private NfcAdapter nfcAdapter;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusText = new TextView(this);
        progressText = new TextView(this);
        statusText.setText(DocumentReader.Instance().getRegString(this, null, R.string.strPlacePhoneOnDoc));
        root.addView(statusText);
        root.addView(progressText);
        setContentView(root);

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(RfidViewModel.class);
        viewModel.getDataGroupState().observe(this, state -> {
            if (state != null) statusText.setText(state);
        });
        viewModel.getProgressState().observe(this, notification -> {
            if (notification != null) progressText.setText(notification.getProgress() + "%");
        });
        viewModel.getFinishReadingState().observe(this, this::onReadingFinished);
        viewModel.getRfidTimeoutState().observe(this, ignored -> DocumentReader.Instance().notifyClientAndFinishActivity(this, 4,
                null, new DocumentReaderException(500, "Chip reading timed out")));

        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, new IntentFilter("finishActivity"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, new IntentFilter("finishActivity"));
        }
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        SharedObject.isNativeNfcAvailable = nfcAdapter != null;
        handleTag(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
            nfcAdapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, intent, flags), null, null);
        }
    }

    @Override
    protected void onPause() {
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleTag(intent);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        DocumentReader.Instance().notifyClientAndFinishActivity(this, 3, null, null);
    }

    private void handleTag(Intent intent) {
        Tag tag = intent == null ? null : intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep isoDep = tag == null ? null : IsoDep.get(tag);
        if (isoDep == null || viewModel.getNfcTag() != null) return;
        IsoDepTag nfcTag = new IsoDepTag(isoDep);
        viewModel.setNfcTag(nfcTag);
        UniversalDataTransceiver transceiver = DocumentReader.Instance().universalDataTransceiver;
        IRfidReaderRequest request = transceiver == null ? null : transceiver.rfidRequestCompletion;
        viewModel.readNfcTag(nfcTag, request);
    }

    private void onReadingFinished(DocumentReaderResults results) {
        if (results == null && viewModel.getNfcTag() != null) return;
        boolean read = results != null && results.rfidResult == 1;
        DocumentReader.Instance().notifyClientAndFinishActivity(this, read ? 0 : 4, results,
                read ? null : new DocumentReaderException(500, "Chip could not be read"));
    }
}
