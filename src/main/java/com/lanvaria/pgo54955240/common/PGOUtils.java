package com.lanvaria.pgo54955240.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;

/**
 * Small helpers shared by the screens: the keyboard, snackbars, dialogs, input checks and device
 * facts.
 */
public class PGOUtils {

    /** The snackbar shown last, so that dismissSnackBar can hide it. */
    private static Snackbar snackbar;

    public void closeKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard for the view that has the focus.
     */
    public void openKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSnackBar(View view, String message) {
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public static void dismissSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * Returns true when the number is NOT a valid mobile number (ten digits starting with 6 to 9).
     */
    public boolean isInvalidMobile(String mobile) {
        return mobile == null || !mobile.trim().matches("[6-9][0-9]{9}");
    }

    /**
     * Returns true when the name is NOT valid: a valid name starts with a letter and holds at
     * least two characters, all letters, spaces, dots, apostrophes or hyphens.
     */
    public boolean validateUserName(String name) {
        return name == null || !name.trim().matches("\\p{L}[\\p{L} .'-]+");
    }

    /**
     * Whether the PGO host app is installed on this device.
     */
    public boolean isHostAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(context.getString(R.string.host_app_package), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The device's maker, model and Android version, for example "Google Pixel 5, Android 13 (33)".
     */
    public static String getDeviceDetails() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    /**
     * The key of the Places API.
     */
    public static String getDingDong(Context context) {
        return context.getString(R.string.places_api_key);
    }

    /**
     * A dialog with a positive and, when its text is not empty, a negative button. The listener
     * gets the button (1 or 2) and the model's request code.
     */
    public void showWarningDialog(Activity activity, OnDialogDismissListener listener, PGODialogModel dialogModel) {
        showDialog(activity, listener, dialogModel, false);
    }

    /**
     * Like showWarningDialog, marked with the alert icon.
     */
    public void showErrorDialog(Activity activity, OnDialogDismissListener listener, PGODialogModel dialogModel) {
        showDialog(activity, listener, dialogModel, true);
    }

    private void showDialog(Activity activity, final OnDialogDismissListener listener, final PGODialogModel dialogModel, boolean isError) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(dialogModel.getTitle())
                .setMessage(dialogModel.getMessage())
                .setPositiveButton(dialogModel.getPositiveText(), (dialog, which) -> {
                    if (listener != null) {
                        listener.onDialogDismissed(OnDialogDismissListener.POSITIVE, dialogModel.getRequestCode());
                    }
                });
        if (!TextUtils.isEmpty(dialogModel.getNegativeText())) {
            builder.setNegativeButton(dialogModel.getNegativeText(), (dialog, which) -> {
                if (listener != null) {
                    listener.onDialogDismissed(OnDialogDismissListener.NEGATIVE, dialogModel.getRequestCode());
                }
            });
        }
        if (isError) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        builder.show();
    }
}
