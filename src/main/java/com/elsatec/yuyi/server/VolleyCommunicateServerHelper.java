/*
 * Checks the network, optionally shows a loading dialog, queues a string request built from the
 * callback's URL and body, and reports the outcome back through the same callback. Every answer,
 * good or bad, first runs end(), so the dialog is gone and dismissDialog has been called before
 * onResponse or onErrorResponse runs. The URL and body are read from the callback for each
 * request, so one helper can serve many calls.
 */
package com.elsatec.yuyi.server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.elsatec.yuyi.YuyiApplication;
import com.elsatec.yuyi.dialog.LoadingDialogView;

import java.nio.charset.StandardCharsets;

/**
 * Sends a callback's request on YuyiApplication's queue and hands the answer back to it.
 */
public class VolleyCommunicateServerHelper {

    public interface VolleyCallBack {
        String getRequestURL();

        /** The body of a request that is not a GET, or null for none. */
        String getParams(int method);

        void dismissDialog();

        void disConnection();

        void onResponse(int endFlag, String result);

        void onErrorResponse(String error);
    }

    private final Context context;
    private final VolleyCallBack callBack;
    private LoadingDialogView dialog;

    public VolleyCommunicateServerHelper(Context context, VolleyCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * @param method     a Volley Request.Method: 0 = GET, 1 = POST, ...
     * @param message    the loading dialog's text
     * @param showDialog whether a loading dialog shows while the request runs
     */
    public void sendRequest(final int method, String message, boolean showDialog) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Without a connection only disConnection is called: no dialog, no request and no
        // dismissDialog.
        if (network == null || !network.isConnected()) {
            callBack.disConnection();
            return;
        }
        if (showDialog) {
            dialog = new LoadingDialogView(context, message);
            dialog.show();
        }
        // The method is passed back as onResponse's endFlag, so a POST answer arrives with 1.
        Request<String> request = new StringRequest(method, callBack.getRequestURL(), response -> {
            end();
            callBack.onResponse(method, response);
        }, error -> {
            end();
            callBack.onErrorResponse(error.toString());
        }) {
            @Override
            public byte[] getBody() {
                // Volley asks for the body when it sends the request, on its own thread, so
                // getParams runs there and later than sendRequest.
                String params = callBack.getParams(method);
                return params == null ? null : params.getBytes(StandardCharsets.UTF_8);
            }
        };
        YuyiApplication.getInstance().getQueue().add(request);
    }

    private void end() {
        if (dialog != null) dialog.dismiss();
        // Called even when no dialog was shown, so callers always get dismissDialog before their
        // answer.
        callBack.dismissDialog();
    }
}
