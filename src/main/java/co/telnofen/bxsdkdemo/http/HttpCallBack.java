/*
 * Receives a task's outcome, tagged by taskId and url: successCallback gets a JSONObject and may
 * throw JSONException, errorCallback gets an error string.
 */
package co.telnofen.bxsdkdemo.http;

import org.json.JSONException;
import org.json.JSONObject;

public interface HttpCallBack {
    public abstract void successCallback(int taskId, String url, JSONObject object) throws JSONException;
    public abstract void errorCallback(int taskId, String url , String errString);
}
