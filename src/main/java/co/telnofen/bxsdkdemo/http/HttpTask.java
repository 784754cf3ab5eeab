/*
 * Runs GET requests on a shared thread pool and reports back on the main thread through the
 * HttpCallBack given at construction. Each getrequest call numbers its request, may show a loading
 * dialog, reads the whole body on a worker thread, and decides between success and error. It then
 * posts the outcome to the main Handler, which closes the dialog before calling back. Several
 * requests may be in flight at once, and their replies can arrive in any order; the task id and
 * the url without params tell them apart.
 */
package co.telnofen.bxsdkdemo.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import co.telnofen.bxsdkdemo.fucp.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a GET off the main thread and hands the JSON reply to the callback on the main thread.
 * A failed request, a body that is not JSON, or a reply whose "status" is not 0 goes to
 * errorCallback.
 */
public class HttpTask {
    private static final String TAG = "HttpTask";
    /**
     * Static, so every HttpTask instance shares one pool. Cached threads are created as needed and
     * reused when idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final HttpCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Incremented in getrequest, so ids run 1, 2, 3, … per HttpTask instance and are not unique
     * across instances.
     */
    private int taskCount;

    public HttpTask(Context context, HttpCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The params are appended to the url (after "&" when it already has a query), values
     * URL-encoded. showDialog shows a loading dialog until the reply is handed on.
     */
    public void getrequest(String url, HashMap<String, String> params, Context context, boolean showDialog) {
        final int taskId = ++taskCount;
        // The callbacks receive this url without params, not fullUrl.
        final String requestUrl = url;
        final String fullUrl = withParams(url, params);
        // The dialog is created and shown on the calling thread, so with showDialog true
        // getrequest is to be called from the main thread.
        final CustomProgressDialog dialog = showDialog ? CustomProgressDialog.createDialog(context) : null;
        if (dialog != null) {
            dialog.setMessage("正在加载中...");
            dialog.show();
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                String error;
                try {
                    json = new JSONObject(read(fullUrl));
                    // A missing "status" counts as "0", so a reply without one is a success. Any
                    // other status becomes an error carrying "msg", or for example "status 1" when
                    // the reply has no msg.
                    String status = json.optString("status", "0");
                    error = "0".equals(status) ? null : json.optString("msg", "status " + status);
                } catch (IOException | JSONException e) {
                    error = e.toString();
                }
                final JSONObject reply = json;
                final String errString = error;
                // Posted to the main looper, so the dialog handling and both callbacks run on the
                // UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The isShowing check skips dismiss when the dialog has already been
                        // closed.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (errString != null) {
                            callBack.errorCallback(taskId, requestUrl, errString);
                            return;
                        }
                        // If successCallback throws JSONException while reading the reply, it is
                        // only logged with the full url, and errorCallback is not called.
                        try {
                            callBack.successCallback(taskId, requestUrl, reply);
                        } catch (JSONException e) {
                            Log.e(TAG, "reply of " + fullUrl + " not as expected", e);
                        }
                    }
                });
            }
        });
    }

    private static String withParams(String url, HashMap<String, String> params) {
        StringBuilder full = new StringBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The separator is chosen for each parameter: the first gets "?" unless the url
                // already has one, and later ones get "&". Keys go in unencoded, and HashMap order
                // decides the order of parameters. For example, "a/b" with {k: "x y"} becomes
                // "a/b?k=x+y".
                full.append(full.indexOf("?") < 0 ? '?' : '&').append(param.getKey()).append('=');
                try {
                    // A null value is sent as an empty value, for example "k=".
                    full.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    // Every Java platform supports UTF-8, so this branch only satisfies the
                    // checked exception.
                    throw new IllegalStateException(e);
                }
            }
        }
        return full.toString();
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Allows 15 s for connecting and 15 s for reading; a timeout surfaces as an IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status other than 200, for example 204 or 404, becomes an IOException and so
            // reaches errorCallback.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the body in 8 KB chunks until the stream ends.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return body.toString("UTF-8");
        } finally {
            // Runs in finally, so the connection is released on both success and failure.
            connection.disconnect();
        }
    }
}
