package com.telnoren.face.util;

/**
 * A failure of the face check, reported to the crash log.
 */
public class FaceException extends Exception {
    public FaceException(String message) {
        super(message);
    }
}
