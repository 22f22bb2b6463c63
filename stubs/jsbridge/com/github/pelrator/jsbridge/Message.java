/*
 * Stand-in for JsBridge's com.github.pelrator.jsbridge.Message (WebViewJavascriptBridge for Android):
 * one bridge message and its JSON form (callbackId, responseId, responseData, data, handlerName).
 */
package com.github.pelrator.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Message {

    private static final String CALLBACK_ID_STR = "callbackId";
    private static final String RESPONSE_ID_STR = "responseId";
    private static final String RESPONSE_DATA_STR = "responseData";
    private static final String DATA_STR = "data";
    private static final String HANDLER_NAME_STR = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * The message as a JSON object; fields that are null are left out.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(CALLBACK_ID_STR, callbackId);
            json.put(RESPONSE_ID_STR, responseId);
            json.put(RESPONSE_DATA_STR, responseData);
            json.put(DATA_STR, data);
            json.put(HANDLER_NAME_STR, handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Reads the page's queue, a JSON array of messages. A value that is itself JSON (an object
     * sent as data) is kept as its JSON text. Text that is no JSON array gives an empty list.
     */
    public static List<Message> toArrayList(String jsonStr) {
        List<Message> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonStr);
            for (int n = 0; n < array.length(); n++) {
                JSONObject json = array.getJSONObject(n);
                Message m = new Message();
                m.setCallbackId(json.has(CALLBACK_ID_STR) ? json.getString(CALLBACK_ID_STR) : null);
                m.setResponseId(json.has(RESPONSE_ID_STR) ? json.getString(RESPONSE_ID_STR) : null);
                m.setResponseData(json.has(RESPONSE_DATA_STR) ? json.getString(RESPONSE_DATA_STR) : null);
                m.setData(json.has(DATA_STR) ? json.getString(DATA_STR) : null);
                m.setHandlerName(json.has(HANDLER_NAME_STR) ? json.getString(HANDLER_NAME_STR) : null);
                list.add(m);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
