/*
 * Runs HTTP calls away from the calling thread and reports each result back on the main thread.
 * sendRequest and sendMultipartRequest both read the token first and then run on a pooled thread.
 * There they open a connection through open(), write the body and turn the reply into a
 * ResponseModel through read(); answer() then posts that to the listener. An IOException becomes a
 * failed ResponseModel carrying NETWORK_ERROR and also raises an EventBus NetworkError event. No
 * order is enforced between requests, so answers can arrive in a different order than they were
 * sent.
 */
package com.lanvaria.pgo54955240.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.SessionManager;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to the backend on a background thread and hands each answer to its listener on
 * the main thread. The signed-in guest's access token goes along as a bearer token.
 */
public class ServerRequest {

    /**
     * The only request type with an upload URL. Any other type makes getMultipartUrl throw, and
     * the caller then sees the network error.
     */
    private static final int UPDATE_PROFILE_PIC = 11;
    /**
     * A connect past 15 s or a read past 30 s throws an IOException, so a slow server is reported
     * as the network error.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;
    /**
     * The same text goes both into the failed ResponseModel and into the NetworkError event.
     */
    private static final String NETWORK_ERROR = "Unable to reach the server. Please check your internet connection and try again.";

    /**
     * The cached pool makes threads on demand and reuses idle ones. Daemon threads do not keep the
     * JVM from exiting.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "server-request");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Used only to build the SessionManager that supplies the access token.
     */
    private final Context context;

    public ServerRequest(Context context) {
        this.context = context;
    }

    public void sendRequest(RequestModel requestModel, ServerResponseListener listener) {
        // The token is read on the caller's thread before dispatch, so a later sign-out or token
        // change does not affect a request already queued.
        String accessToken = new SessionManager(context).getAccessToken();
        executor.execute(() -> {
            ResponseModel responseModel;
            try {
                HttpURLConnection connection = open(requestModel.getURL(), requestModel.getRequestMethod(), accessToken);
                // Only POST gets a body. GET or any other method sends none, even when a payload
                // is set.
                if (RequestModel.POST.equals(requestModel.getRequestMethod())) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // A null payload still sends an empty body under the JSON content type.
                    String payload = requestModel.getPayload() == null ? "" : requestModel.getPayload();
                    // The stream is closed before read() asks for the response code, which
                    // completes the request body.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(payload.getBytes(StandardCharsets.UTF_8));
                    }
                }
                responseModel = read(connection, requestModel.getRequestType());
            } catch (IOException e) {
                // Reached for timeouts, unreachable hosts and bad URLs alike.
                responseModel = new ResponseModel(false, NETWORK_ERROR, requestModel.getRequestType());
                EventBus.getDefault().post(new PGOActivity.NetworkError(NETWORK_ERROR));
            }
            // Reached on both the success path and the IOException path, so each request that ends
            // in either gets one answer.
            answer(listener, responseModel);
        });
    }

    /**
     * Uploads one file as multipart/form-data (field "file"); the request type picks the URL.
     */
    public void sendMultipartRequest(ServerResponseListener listener, String filePath, int requestType) {
        String accessToken = new SessionManager(context).getAccessToken();
        executor.execute(() -> {
            ResponseModel responseModel;
            try {
                File file = new File(filePath);
                // UUID.toString gives 36 characters with 4 hyphens. Stripping them leaves
                // "----pgo" plus 32 hex digits, which makes it unlikely to occur in the file
                // bytes.
                String boundary = "----pgo" + UUID.randomUUID().toString().replace("-", "");
                // Guessed from the file extension, for example "photo.jpg" gives "image/jpeg".
                // Names with no known extension fall back to octet-stream.
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                if (contentType == null) {
                    contentType = "application/octet-stream";
                }
                // The URL is resolved first, so an unsupported request type fails before any
                // connection is opened.
                HttpURLConnection connection = open(getMultipartUrl(requestType), RequestModel.POST, accessToken);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                // Both streams close when the block ends, even on failure. A missing file throws
                // FileNotFoundException, an IOException, and ends in the network error.
                try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                    // The blank line, a double CRLF, ends the part headers; the raw file bytes
                    // follow.
                    out.write(("--" + boundary + "\r\n"
                            + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                            + "Content-Type: " + contentType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    byte[] buffer = new byte[8192];
                    int count;
                    // The file is copied in 8 KB chunks, so it is never held in memory whole.
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    // The closing delimiter is CRLF, "--", the boundary, then a trailing "--",
                    // which ends the multipart body.
                    out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                }
                responseModel = read(connection, requestType);
            } catch (IOException e) {
                responseModel = new ResponseModel(false, NETWORK_ERROR, requestType);
                EventBus.getDefault().post(new PGOActivity.NetworkError(NETWORK_ERROR));
            }
            answer(listener, responseModel);
        });
    }

    private String getMultipartUrl(int requestType) throws IOException {
        if (requestType == UPDATE_PROFILE_PIC) {
            return Constants.getInstance().getProfilePictureUrl();
        }
        // An unsupported type goes down the same failure path as a dropped connection.
        throw new IOException("No upload for request type " + requestType);
    }

    private HttpURLConnection open(String url, String method, String accessToken) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setRequestProperty("Accept", "application/json");
        // A null or empty token sends no Authorization header, since TextUtils.isEmpty is true for
        // both.
        if (!TextUtils.isEmpty(accessToken)) {
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        }
        return connection;
    }

    /**
     * A 2xx status gives the body; any other status gives the "message" of the error body, or the
     * status itself when there is none.
     */
    private ResponseModel read(HttpURLConnection connection, int requestType) throws IOException {
        try {
            int status = connection.getResponseCode();
            // 200 to 299 count as success, so 204 succeeds while 304 or 404 fail.
            if (status >= 200 && status < 300) {
                return new ResponseModel(true, readAll(connection.getInputStream()), requestType);
            }
            // Kept as the answer, for example "Server error 500", unless the error body supplies a
            // message.
            String message = "Server error " + status;
            // May be null when the server sent no error body.
            InputStream errorStream = connection.getErrorStream();
            if (errorStream != null) {
                try {
                    // An array, or a message that is not a primitive, throws or fails the check,
                    // and either way the status text is kept.
                    JsonElement body = JsonParser.parseString(readAll(errorStream));
                    if (body.isJsonObject() && body.getAsJsonObject().has("message")) {
                        message = body.getAsJsonObject().get("message").getAsString();
                    }
                } catch (RuntimeException ignored) {
                    // Not JSON: the status text stays.
                }
            }
            return new ResponseModel(false, message, requestType);
        } finally {
            // Runs on every path, including when getResponseCode itself throws.
            connection.disconnect();
        }
    }

    private String readAll(InputStream in) throws IOException {
        // Closes the stream that was passed in once it has been read.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // The whole buffer is decoded once at the end, so a multibyte UTF-8 character split
            // across two 8192-byte reads still decodes correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private void answer(ServerResponseListener listener, ResponseModel responseModel) {
        // A fresh Handler on the main looper, so the listener always runs on the main thread and
        // can touch views.
        new Handler(Looper.getMainLooper()).post(() -> listener.getResponse(responseModel));
    }
}
