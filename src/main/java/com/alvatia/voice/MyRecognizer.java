/*
 * Wraps the platform SpeechRecognizer and turns its RecognitionListener callbacks into
 * IRecogListener calls through the inner Adapter. The constructor creates the recogniser only when
 * the device offers recognition, and every public method checks that it still exists. A caller
 * starts with start, may end speech early with stop or drop it with cancel, and calls release
 * last; after that, start only reports an error.
 */
package com.alvatia.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Map;

/**
 * The speech recogniser of the voice demand screen: start listens (Mandarin unless the params name
 * another "language"), stop ends the speech and waits for the result, cancel drops it, release frees
 * the recogniser. Results and errors go to the IRecogListener.
 */
public class MyRecognizer {

    private final Context context;
    private final IRecogListener listener;
    /**
     * Null when the device had no recognition service, or after release.
     */
    private SpeechRecognizer recognizer;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.context = context;
        this.listener = listener;
        if (SpeechRecognizer.isRecognitionAvailable(context)) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(new Adapter());
        }
    }

    public void start(Map<String, Object> params) {
        if (recognizer == null) {
            // With no recogniser the caller still hears back, but only through onAsrFinishError,
            // without onAsrFinish or onAsrExit.
            listener.onAsrFinishError(SpeechRecognizer.ERROR_CLIENT, "speech recognition is not available", null);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        Object language = params == null ? null : params.get("language");
        // Any language value is passed as its string, e.g. "en-US"; without params or that key it
        // stays "zh-CN".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language == null ? "zh-CN" : String.valueOf(language));
        // Asks for interim texts, which arrive in onPartialResults.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    public void stop() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            // Clearing the field after destroy turns stop, cancel and release into no-ops.
            recognizer = null;
        }
    }

    private static String[] texts(Bundle results) {
        ArrayList<String> list = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Returns an empty array, never null, when the bundle or its list is missing, so listeners
        // need only check the length.
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    private class Adapter implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
            listener.onAsrReady();
        }

        @Override
        public void onBeginningOfSpeech() {
            listener.onAsrBegin();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            // Maps the level to 0..100 as (rmsdB + 2) * 10, clamped: 3 dB gives 50, -2 dB or lower
            // gives 0, 8 dB or higher gives 100.
            int percent = (int) Math.max(0, Math.min(100, (rmsdB + 2) * 10));
            listener.onAsrVolume(percent, (int) rmsdB);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            if (buffer != null) {
                listener.onAsrAudio(buffer, 0, buffer.length);
            }
        }

        @Override
        public void onEndOfSpeech() {
            listener.onAsrEnd();
        }

        @Override
        public void onError(int error) {
            RecogResult result = new RecogResult();
            result.setError(error);
            // An error ends in the order finish, error, exit, so MessageStatusRecogListener sends
            // STATUS_FINISHED_ERROR and leaves its status at STATUS_NONE.
            listener.onAsrFinish(result);
            listener.onAsrFinishError(error, "speech recognition error " + error, null);
            listener.onAsrExit();
        }

        @Override
        public void onResults(Bundle results) {
            String[] texts = texts(results);
            RecogResult result = new RecogResult();
            result.setResultsRecognition(texts);
            // The final texts go out before onAsrFinish and onAsrExit, so a listener handles the
            // text before it hears that recognition ended.
            listener.onAsrFinalResult(texts, result);
            listener.onAsrFinish(result);
            listener.onAsrExit();
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            String[] texts = texts(partialResults);
            RecogResult result = new RecogResult();
            result.setResultsRecognition(texts);
            listener.onAsrPartialResult(texts, result);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
