/*
 * Checks that ServerRequest answers its listener on the main thread and copies the request type
 * into the answer, both when the backend replies and when the connection is refused.
 */
package com.lanvaria.pgo54955240.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvaria.pgo54955240.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Sends a verify-mobile POST with request type 3 and records, inside the listener, whether it
     * ran on the main thread.
     */
    private ResponseModel send(String url) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(url);
        requestModel.setRequestMethod(RequestModel.POST);
        requestModel.setPayload("{\"mobile\":\"9000011122\",\"is_resend\":false}");
        requestModel.setRequestType(3);
        AtomicReference<ResponseModel> answer = new AtomicReference<>();
        AtomicBoolean onMain = new AtomicBoolean();
        new ServerRequest(RuntimeEnvironment.getApplication()).sendRequest(requestModel, responseModel -> {
            onMain.set(TestBackend.onMainThread());
            answer.set(responseModel);
        });
        // Runs the main looper until the answer arrives, since the listener is called there.
        TestBackend.awaitMain(() -> answer.get() != null);
        assertTrue("answered on the main thread", onMain.get());
        return answer.get();
    }

    @Test
    public void answerReachesTheListenerOnTheMainThread() {
        ResponseModel responseModel = send(Constants.getInstance().getVerifyMobileUrl());
        assertTrue(responseModel.isSuccess());
        assertEquals(3, responseModel.getRequestType());
        // success_code 101 in the payload is the backend's verify-mobile reply.
        assertTrue(responseModel.getPayload(), responseModel.getPayload().contains("\"success_code\":101"));
    }

    @Test
    public void refusedConnectionAnswersFailureWithAMessage() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port; closing the socket at once leaves that port with
        // nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ResponseModel responseModel = send("http://127.0.0.1:" + closedPort + "/guest/verify-mobile");
        assertFalse(responseModel.isSuccess());
        assertEquals(3, responseModel.getRequestType());
        // A failure still carries a non-empty message as its payload.
        assertFalse(responseModel.getPayload().isEmpty());
    }
}
