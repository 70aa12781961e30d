package com.telnoren.face;

/**
 * What a face verification started with {@link ZBJFace} reports. The onSubmit steps let the
 * caller take over a step (return true) instead of the built-in page.
 */
public interface IFaceCallBack {

    void onSuccess();

    void onCancel();

    /** The verification could not start or did not pass; code says why. */
    void onFailed(int code);

    default boolean onSubmitLive() {
        return false;
    }

    default boolean onSubmitIdDetail() {
        return false;
    }

    default boolean onSubmitIdCard() {
        return false;
    }

    /** The verification session ran out; the caller signs in again. */
    default void onSessionIDInvalid() {
    }
}
