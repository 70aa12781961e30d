/*
 * JNI bindings to the mp3lame native library, loaded when the class is first initialized, for
 * setting up the encoder, encoding a file and releasing the encoder.
 */
package com.lanverel.voicerecord.view;

public class AudioRecordView {
    public native static void initEncoder(int numChannels, int sampleRate, int bitRate, int mode, int quality);

    public native static void destroyEncoder();
    static {
        System.loadLibrary("mp3lame");
    }
    public native static int encodeFile(String sourcePath,String savePath);
}
