package com.lanverel.voicerecord.util;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records the microphone to a raw file (16-bit mono PCM, 16 kHz) and, when stopped, writes the take
 * to the target file. This build has no MP3 encoder (the LAME library is native and not part of
 * it), so the target file holds the PCM in a WAV container under the name it was given.
 * cleanFile: 1 the raw file, 2 the target file, 3 both.
 */
public class AudioRecorder2Mp3Util {

    public static final int RAW = 1;
    public static final int MP3 = 2;
    public static final int ALL = 3;

    private static final int SAMPLE_RATE = 16000;

    private final Activity activity;
    private final String rawPath;
    private final String mp3Path;
    private AudioRecord recorder;
    private Thread writer;
    private volatile boolean recording;
    private volatile double volume;

    public AudioRecorder2Mp3Util(Activity activity, String rawPath, String mp3Path) {
        this.activity = activity;
        this.rawPath = rawPath;
        this.mp3Path = mp3Path;
    }

    /** Starts (or restarts) recording into the raw file; false when the microphone can't be used. */
    public boolean startRecording() {
        if (recording) {
            return true;
        }
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                recorder.release();
                recorder = null;
                return false;
            }
            recorder.startRecording();
        } catch (RuntimeException e) {
            recorder = null;
            return false;
        }
        recording = true;
        writer = new Thread(new Runnable() {
            @Override
            public void run() {
                writeRaw(bufferSize / 2);
            }
        });
        writer.start();
        return true;
    }

    private void writeRaw(int samples) {
        short[] buffer = new short[samples];
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(rawPath)));
            while (recording && recorder != null) {
                int read = recorder.read(buffer, 0, buffer.length);
                long sum = 0;
                for (int i = 0; i < read; i++) {
                    // little-endian, as WAV wants it
                    out.writeByte(buffer[i] & 0xff);
                    out.writeByte((buffer[i] >> 8) & 0xff);
                    sum += buffer[i] * buffer[i];
                }
                if (read > 0) {
                    volume = Math.sqrt(sum / (double) read);
                }
            }
        } catch (IOException e) {
            recording = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The loudness of the last samples read (root mean square), 0 when not recording. */
    public double getVolume() {
        return recording ? volume : 0;
    }

    /** Stops recording and writes the take to the target file; false when nothing could be written. */
    public boolean stopRecordingAndConvertFile() {
        recording = false;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
        }
        if (writer != null) {
            try {
                writer.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            writer = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        File raw = new File(rawPath);
        if (!raw.exists()) {
            return false;
        }
        try {
            InputStream in = new FileInputStream(raw);
            OutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(mp3Path));
                writeWavHeader(out, raw.length());
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                if (out != null) {
                    out.close();
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void writeWavHeader(OutputStream out, long dataLength) throws IOException {
        int byteRate = SAMPLE_RATE * 2;
        out.write(new byte[] { 'R', 'I', 'F', 'F' });
        writeInt(out, (int) (36 + dataLength));
        out.write(new byte[] { 'W', 'A', 'V', 'E', 'f', 'm', 't', ' ' });
        writeInt(out, 16);
        writeShort(out, 1); // PCM
        writeShort(out, 1); // mono
        writeInt(out, SAMPLE_RATE);
        writeInt(out, byteRate);
        writeShort(out, 2); // block align
        writeShort(out, 16); // bits per sample
        out.write(new byte[] { 'd', 'a', 't', 'a' });
        writeInt(out, (int) dataLength);
    }

    private static void writeInt(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
        out.write((value >> 16) & 0xff);
        out.write((value >> 24) & 0xff);
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    /** Deletes the raw file (RAW), the target file (MP3) or both (ALL). */
    public void cleanFile(int which) {
        if ((which & RAW) != 0) {
            new File(rawPath).delete();
        }
        if ((which & MP3) != 0) {
            new File(mp3Path).delete();
        }
    }

    /** Frees the microphone. */
    public void close() {
        recording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
