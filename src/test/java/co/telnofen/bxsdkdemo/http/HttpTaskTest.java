/*
 * Drives HttpTask.getrequest against the served replies and records every callback in a Result,
 * whose done() lets Robo.idleUntil return once either callback has fired. Each request gets a
 * fresh Activity, which both the HttpTask constructor and getrequest take. It also gets a fresh
 * Result, so an earlier reply cannot satisfy done(). The tests cover a good reply, three kinds of
 * failure, a callback that throws, and the progress dialog shown while a request runs.
 */
package co.telnofen.bxsdkdemo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import co.telnofen.bxsdkdemo.Robo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** HttpTask: replies reach the callbacks on the main thread; failures reach errorCallback. */
@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {
    private static final String NEWS = "http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo=1";

    /** Records what one request handed on, and on which thread. */
    private static class Result implements HttpCallBack {
        JSONObject json;
        String error;
        String url;
        boolean onMainThread;
        /**
         * Set before the request to make successCallback throw a JSONException after it has
         * recorded the reply. The test can then see whether that exception turns into an error
         * callback.
         */
        boolean throwInCallback;

        /**
         * True after either callback. This is the condition idleUntil waits on, so a request that
         * never calls back leaves it false.
         */
        boolean done() {
            return json != null || error != null;
        }

        @Override
        public void successCallback(int taskId, String url, JSONObject object) throws JSONException {
            this.json = object;
            this.url = url;
            // Compared on the calling thread at callback time, so the flag shows where HttpTask
            // delivered the reply, not where the request ran.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            if (throwInCallback) {
                // json and url are already stored at this point, so a throw here still leaves
                // done() true and the wait ends normally.
                object.getString("no such key");
            }
        }

        @Override
        public void errorCallback(int taskId, String url, String errString) {
            this.error = errString;
            this.url = url;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        Robo.startServer();
    }

    private Result get(String url, HashMap<String, String> params, Result result) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is false here; dialogShowsWhileTheRequestRuns passes true to see the
        // dialog.
        new HttpTask(activity, result).getrequest(url, params, activity, false);
        Robo.idleUntil(result::done);
        return result;
    }

    @Test
    public void goodReplyReachesSuccessOnMainThread() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("busiCode", "300205");
        params.put("pageSize", "2");
        // A busiCode together with pageSize 2 is what makes dataList hold exactly two entries in
        // the check below.
        Result result = get(NEWS, params, new Result());
        assertNull(result.error);
        assertTrue(result.onMainThread);
        assertEquals(NEWS, result.url);
        // the params went after the url's own query: the server paged that busiCode's articles by 2
        assertEquals(2, result.json.getJSONArray("dataList").length());
    }

    @Test
    public void failuresReachErrorCallback() throws Exception {
        // no such page (404), and a page that is not JSON
        for (String url : new String[]{"http://m.zhcw.com/nothing.do", "http://m.tcy365.com/news/cbrand/"}) {
            Result result = get(url, null, new Result());
            assertNull(url, result.json);
            assertNotNull(url, result.error);
            assertTrue(result.onMainThread);
        }
        // a jisuapi reply with a non-zero status hands on its msg; param values go URL-encoded, after "&"
        HashMap<String, String> unknown = new HashMap<>();
        unknown.put("caipiaoid", "11");
        unknown.put("issueno", "1999 001");
        String query = "http://api.jisuapi.com/caipiao/query?appkey=YOUR_APP_KEY";
        // The expected msg is looked up by the fully built address. The assertion therefore holds
        // only if HttpTask builds that same address from query and map, with caipiaoid before
        // issueno; any other order or encoding would look up a different reply.
        assertEquals(Robo.served(query + "&caipiaoid=11&issueno=1999%20001").getString("msg"), get(query, unknown, new Result()).error);
        // a reply without "status" (zhcw) is a good one; a JSONException of the callback is caught
        Result throwing = new Result();
        throwing.throwInCallback = true;
        // Only error is checked. The reply reached successCallback, and the exception thrown there
        // did not produce an errorCallback afterwards.
        assertNull(get(NEWS, null, throwing).error);
    }

    @Test
    public void dialogShowsWhileTheRequestRuns() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Result result = new Result();
        new HttpTask(activity, result).getrequest(NEWS, null, activity, true);
        // The latest dialog is read right after getrequest returns, before any idling, so the
        // dialog must already be showing when the call returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Robo.idleUntil(result::done);
        // assertSame shows that no second dialog was made by the time the reply arrived, and the
        // next line shows that this same one is no longer showing.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }
}
