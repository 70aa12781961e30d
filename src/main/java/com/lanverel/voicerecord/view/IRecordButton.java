package com.lanverel.voicerecord.view;

/**
 * What RecordButton asks of its recorder while the button is held: ready, start, stop, the loudness
 * for the dialog's picture, and the finished take.
 */
public interface IRecordButton {

    /** Prepares the files of a new take. */
    void ready();

    void start();

    void stop();

    /** The folder of the takes, ending with "/". */
    String getFilePath();

    /** The current loudness, 0 when silent. */
    double getAmplitude();

    /** Drops the files of the current take. */
    void deleteOldFile();

    /** The take is done; time is its length in seconds. */
    void complite(float time);
}
