package com.lanverel.voicerecord.recorder;

import android.app.Activity;

import com.lanverel.voicerecord.util.AudioRecorder2Mp3Util;

/**
 * Records the microphone to rawPath and, when stopped, converts the recording to an mp3 at mp3Path.
 */
public class VoiceRecorder {

    private final AudioRecorder2Mp3Util recorder;
    private boolean recording;

    public VoiceRecorder(Activity activity, String rawPath, String mp3Path) {
        recorder = new AudioRecorder2Mp3Util(activity, rawPath, mp3Path);
    }

    /** Starts recording; false when the recorder could not start. */
    public boolean startRecord() {
        recording = recorder.startRecording();
        return recording;
    }

    /** Stops recording and writes the mp3; does nothing when not recording. */
    public boolean stopRecord() {
        if (!recording) {
            return false;
        }
        recording = false;
        boolean done = recorder.stopRecordingAndConvertFile();
        recorder.cleanFile(AudioRecorder2Mp3Util.RAW);
        return done;
    }

    public boolean isRecording() {
        return recording;
    }
}
