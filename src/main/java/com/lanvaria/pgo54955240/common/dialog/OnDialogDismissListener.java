package com.lanvaria.pgo54955240.common.dialog;

/**
 * Told which button closed a dialog (1 = positive, 2 = negative) and the dialog's request code.
 */
public interface OnDialogDismissListener {

    int POSITIVE = 1;
    int NEGATIVE = 2;

    void onDialogDismissed(int buttonClicked, int requestCode);
}
