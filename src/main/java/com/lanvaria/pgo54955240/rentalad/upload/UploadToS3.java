/*
 * Runs as a WorkManager worker. doWork reads the ad id, prefix text and file paths from its input
 * data, fills the ":id" and ":prepend_text" placeholders of the upload URL template once, then
 * calls upload for each path in order. upload opens a new HttpURLConnection per file, writes a
 * one-part multipart body built by hand, and streams the file into it. A file that fails is logged
 * and skipped, so later files are still tried. Only success or failure is returned, never a retry.
 */
package com.lanvaria.pgo54955240.rentalad.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.network.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Background work queued by the upload screen: sends each picked photo of a rental ad to the
 * backend, one multipart request (field "file") a photo, named after the ad code ("prepend_text").
 * It fails when a photo could not be read or was refused, after trying all of them.
 */
public class UploadToS3 extends Worker {

    private static final String TAG = "UploadToS3";

    public UploadToS3(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String rentalAdId = getInputData().getString("rental_ad_id");
        String prependText = getInputData().getString("prepend_text");
        String[] selectedImages = getInputData().getStringArray("selected_images");
        // Without an ad id or an image array no request is made; an empty array skips the loop and
        // ends in success.
        if (TextUtils.isEmpty(rentalAdId) || selectedImages == null) {
            return Result.failure();
        }
        // The token is read once and reused for every file.
        String accessToken = new SessionManager(getApplicationContext()).getAccessToken();
        // The prefix is form-encoded in UTF-8 so spaces and reserved characters cannot break the
        // URL: "AD 12" becomes "AD+12", and a null prefix becomes an empty string.
        String url = Constants.getInstance().getUploadRentalAdImageUrl()
                .replace(":id", rentalAdId)
                .replace(":prepend_text", URLEncoder.encode(prependText == null ? "" : prependText, StandardCharsets.UTF_8));
        boolean allUploaded = true;
        for (String imagePath : selectedImages) {
            try {
                upload(url, accessToken, new File(imagePath));
            } catch (IOException e) {
                Log.e(TAG, "Upload of " + imagePath + " failed", e);
                allUploaded = false;
            }
        }
        return allUploaded ? Result.success() : Result.failure();
    }

    private void upload(String url, String accessToken, File file) throws IOException {
        // A new random boundary per request, "----pgo" plus 32 hex digits, is very unlikely to
        // appear inside the image bytes.
        String boundary = "----pgo" + UUID.randomUUID().toString().replace("-", "");
        // The type is guessed from the file extension alone; an unknown extension gives null and
        // falls back to application/octet-stream.
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Required before getOutputStream, which would otherwise refuse to give a body stream.
            connection.setDoOutput(true);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // With no token, the request goes out without an Authorization header.
            if (!TextUtils.isEmpty(accessToken)) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            // Closing both streams here ends the body before the response is read.
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                        + "Content-Type: " + (contentType == null ? "application/octet-stream" : contentType) + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                // The closing boundary carries a trailing "--", which tells the server there are
                // no more parts.
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // For example, 201 passes, while 302 or 413 throw and mark this file as failed.
            if (status < 200 || status >= 300) {
                throw new IOException("Server answered " + status);
            }
        } finally {
            // Runs on success and on every exception, so each file's connection is released.
            connection.disconnect();
        }
    }
}
