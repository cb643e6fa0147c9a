package com.lanvaria.pgo54955240.scanner;

import android.view.ViewGroup;

/**
 * Stand-in for the camera and the QR decoder of the scanner screen. A device's camera can't run
 * here, so this one "sees" whatever code it was pointed at with {@link #pointAt(String)} and hands
 * back that code's text as a scan would; with nothing in front of it, no scan ever comes.
 */
public final class QrCodeCamera {

    /** Gets the text of a scanned code, on the main thread. */
    public interface OnCodeScannedListener {
        void onCodeScanned(String contents);
    }

    private static String codeInFront;

    private QrCodeCamera() {
    }

    /** Puts a QR code holding the given text in front of the camera (null takes it away). */
    public static void pointAt(String contents) {
        codeInFront = contents;
    }

    /**
     * Starts the preview in the given view. A code in front of the camera is read once and handed
     * to the listener.
     */
    public static void start(ViewGroup preview, OnCodeScannedListener listener) {
        String contents = codeInFront;
        if (contents != null) {
            codeInFront = null;
            preview.post(() -> listener.onCodeScanned(contents));
        }
    }
}
