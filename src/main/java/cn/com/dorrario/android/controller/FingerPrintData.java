package cn.com.dorrario.android.controller;

/**
 * A device fingerprint as FRMS hands it over.
 */
public class FingerPrintData {

    private final String fingerPrint;

    public FingerPrintData(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }
}
