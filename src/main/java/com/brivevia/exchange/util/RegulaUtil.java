/*
 * Prepares the document reader's "Full" database asynchronously and reports the outcome through a
 * static flag and an optional listener. If the context is an Activity that is finishing when
 * preparation completes, the result is dropped: the flag stays as it was and the listener is not
 * called.
 */
package com.brivevia.exchange.util;

import android.app.Activity;
import android.content.Context;

import com.brivevia.exchange.util.interfaces.InitRegulaDatabaseListener;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;

public class RegulaUtil {

    /**
     * False until a preparation succeeds and set back to false when one fails.
     */
    public static boolean isRegulaDatabasePrepared = false;

    public static void initRegulaDatabase(Context context, InitRegulaDatabaseListener initRegulaDatabaseListener) {
        DocumentReader.Instance().prepareDatabase(context, "Full", new IDocumentReaderPrepareCompletion() {

            @Override
            public void onPrepareProgressChanged(int i) {

            }

            @Override
            public void onPrepareCompleted(boolean status, DocumentReaderException e) {
                // Skips the flag update and the listener so callbacks do not run against a closing
                // screen.
                if(context instanceof Activity && ((Activity)context).isFinishing()) {
                    return;
                }

                if (status){
                    isRegulaDatabasePrepared = true;
                    if (initRegulaDatabaseListener != null){
                        initRegulaDatabaseListener.onSuccess();
                    }
                } else {
                    isRegulaDatabasePrepared = false;
                    if (initRegulaDatabaseListener != null){
                        initRegulaDatabaseListener.onFailed(e);
                    }
                }
            }
        });
    }

}
