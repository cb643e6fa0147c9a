package com.lanvaria.pgo54955240.scanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityQrScannerBinding;

import java.util.Objects;

/**
 * Scans a property's QR code, or takes its id typed in, and returns RESULT_OK with "request_type"
 * QR_SCANNER_CALLBACK and the "property_id" (String) to MainActivity. A code holding a link gives
 * the last part of its path; any other code is the id itself.
 */
public class QrScannerActivity extends PGOActivity {

    private ActivityQrScannerBinding qrScannerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrScannerBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr_scanner);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        qrScannerBinding.btnOpenProperty.setOnClickListener(v -> {
            new PGOUtils().closeKeyboard(this, v);
            returnPropertyId(Objects.requireNonNull(qrScannerBinding.etPropertyId.getText()).toString().trim());
        });
        qrScannerBinding.etPropertyId.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                qrScannerBinding.btnOpenProperty.performClick();
                return true;
            }
            return false;
        });

        QrCodeCamera.start(qrScannerBinding.flScannerPreview, this::onCodeScanned);
    }

    private void onCodeScanned(String contents) {
        String code = contents.trim();
        Uri uri = Uri.parse(code);
        if (uri.getScheme() != null && uri.getScheme().startsWith("http")) {
            code = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        }
        returnPropertyId(code);
    }

    private void returnPropertyId(String propertyId) {
        if (TextUtils.isEmpty(propertyId)) {
            Toast.makeText(this, getString(R.string.invalid_qr_code), Toast.LENGTH_LONG).show();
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
