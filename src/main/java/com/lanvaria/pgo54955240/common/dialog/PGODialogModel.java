package com.lanvaria.pgo54955240.common.dialog;

/**
 * What a dialog shows: its title, message and button texts (an empty negative text shows no
 * negative button), and the request code handed back when it closes.
 */
public class PGODialogModel {

    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private final int requestCode;

    public PGODialogModel(String title, String message, String positiveText, String negativeText, int requestCode) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.requestCode = requestCode;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
