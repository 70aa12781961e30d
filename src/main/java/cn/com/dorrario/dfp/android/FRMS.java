package cn.com.dorrario.dfp.android;

/**
 * Entry of the device fingerprint (the "black box" string sent with real-name checks). The
 * fingerprint is only given under a valid licence; the licence check stays in force and refuses
 * here, so {@link #get} always throws.
 */
public class FRMS {

    private static final FRMS INSTANCE = new FRMS();

    private FRMS() {
    }

    public static FRMS getInstance() {
        return INSTANCE;
    }

    /**
     * The fingerprint, waiting at most timeoutMillis for it.
     *
     * @throws Exception when the licence is refused (always, in this build)
     */
    public String get(long timeoutMillis) throws Exception {
        if (!checkLicense()) {
            throw new IllegalStateException("device fingerprint licence refused");
        }
        return null;
    }

    /** The licence check: no licence is valid in this build. */
    private boolean checkLicense() {
        return false;
    }
}
