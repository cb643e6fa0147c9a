/*
 * Asks for the camera permission if needed, then arms the scanner view for a single decode. Each
 * decode reaches barcodeResult, which reduces the text to an id and passes it to returnPropertyId.
 * An empty id re-arms the scanner for another try, and a non-empty one ends the screen with the
 * result. The scanner view is resumed and paused along with the activity, so the camera is held
 * only while the screen is in front.
 */
package com.lanvaria.pgo54955240.scanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityQrScannerBinding;

import java.util.Objects;

/**
 * Scans a property's QR code and returns RESULT_OK with "request_type" QR_SCANNER_CALLBACK and the
 * "property_id" (String) to MainActivity. A code holding a link gives the last part of its path;
 * any other code is the id itself.
 */
public class QrScannerActivity extends PGOActivity implements BarcodeCallback {

    private ActivityQrScannerBinding qrScannerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrScannerBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr_scanner);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The permission answer is not handled here; decoding is armed whether or not the request
        // is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
        // decodeSingle delivers one result and then stops, so scanning again needs another call.
        qrScannerBinding.barcodeScanner.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        qrScannerBinding.barcodeScanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrScannerBinding.barcodeScanner.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String code = result.getText().trim();
        Uri uri = Uri.parse(code);
        // Any scheme that starts with "http" counts, so both http and https do. A link whose path
        // ends in /p/123 yields "123", while a plain "123" has no scheme and is kept whole.
        if (uri.getScheme() != null && uri.getScheme().startsWith("http")) {
            // A link with no path gives "", which is then rejected as invalid.
            code = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        }
        returnPropertyId(code);
    }

    private void returnPropertyId(String propertyId) {
        // Shows the error and re-arms the scanner instead of closing the screen.
        if (TextUtils.isEmpty(propertyId)) {
            Toast.makeText(this, getString(R.string.invalid_qr_code), Toast.LENGTH_LONG).show();
            qrScannerBinding.barcodeScanner.decodeSingle(this);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("request_type", "QR_SCANNER_CALLBACK");
        intent.putExtra("property_id", propertyId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
