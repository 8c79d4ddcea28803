/*
 * Runs the helper against a small HTTP server on the loopback address, started for each test,
 * which echoes the method and body back; every callback is recorded in order. The tests check that
 * dismissal comes before the answer, the POST body, the error path on status 500, and the path
 * taken without a network.
 */
package com.elsatec.yuyi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.android.volley.Request;
import com.elsatec.yuyi.Idle;
import com.elsatec.yuyi.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The request helper against an HTTP server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class VolleyCommunicateServerHelperTest {
    private HttpServer server;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back when URLs are built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The answer is the method, a space and the request body, so "POST a=1" shows the body
            // was sent.
            byte[] body = (exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // Path /fail answers 500, which Volley delivers as an error.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Points at the given path; getParams always returns a=1, and every callback appends its name
     * to calls.
     */
    private VolleyCommunicateServerHelper helper(String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return new VolleyCommunicateServerHelper(activity, new VolleyCommunicateServerHelper.VolleyCallBack() {
            public String getRequestURL() { return url; }
            public String getParams(int method) { return "a=1"; }
            public void dismissDialog() { calls.add("dismissDialog"); }
            public void disConnection() { calls.add("disConnection"); }
            public void onResponse(int endFlag, String result) { calls.add("onResponse " + endFlag + " " + result); }
            public void onErrorResponse(String error) { calls.add("onErrorResponse"); }
        });
    }

    @Test
    public void postSendsParamsAndAnswersWhileTheDialogShows() throws Exception {
        helper("/ok").sendRequest(Request.Method.POST, "Loading", true);
        // The helper's loading dialog, showing before any answer arrives.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        // Waits for dismissDialog and the answer, which come from Volley's threads through the
        // main looper.
        Idle.until(() -> calls.size() == 2);
        // dismissDialog comes first because end() runs before the callback; endFlag 1 is POST,
        // echoed with its body.
        assertEquals(List.of("dismissDialog", "onResponse 1 POST a=1"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failingAnswerAndNoNetworkReachTheCallback() throws Exception {
        helper("/fail").sendRequest(Request.Method.GET, null, false);
        Idle.until(() -> calls.size() == 2);
        assertEquals(List.of("dismissDialog", "onErrorResponse"), calls);
        // No dialog was made while showDialog was false.
        assertNull(ShadowDialog.getLatestDialog());

        calls.clear();
        // With no active network the helper answers at once and sends nothing, so no waiting is
        // needed.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        helper("/ok").sendRequest(Request.Method.GET, null, false);
        assertEquals(List.of("disConnection"), calls);
    }
}
