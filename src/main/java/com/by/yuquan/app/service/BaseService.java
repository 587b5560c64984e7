/*
 * Base for the app's server singletons: subclasses pass an address and form fields to post. post
 * reads the saved TOKEN, runs the request on a shared thread pool and turns the JSON reply into
 * plain Java maps and lists. request builds the url-encoded body, sends it with the token header
 * and throws on any status other than 200, while toJava converts the parsed tree recursively. Each
 * call ends in one listener callback, success or fail, and both run on the pool thread, so callers
 * post back to the main thread before touching views.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to one of Url's addresses with the saved TOKEN, off the main thread, and replies
 * with the JSON answer as HashMap (nested objects HashMap, lists ArrayList, numbers keeping
 * their text).
 */
public class BaseService {
    /**
     * Shared by all subclasses; a cached pool starts new threads as needed with no upper bound and
     * reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    protected final Context context;

    protected BaseService(Context context) {
        // The application context is kept so a long-lived singleton does not hold an activity.
        this.context = context.getApplicationContext();
    }

    protected void post(final String url, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        // The token is read once, on the caller's thread at the moment post is called; with none
        // saved it is the empty string.
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        EXECUTOR.execute(() -> {
            HashMap result;
            try {
                result = request(url, params, token);
            } catch (Exception e) {
                HashMap error = new HashMap();
                error.put("code", "-1");
                error.put("msg", String.valueOf(e.getMessage()));
                listener.fail(error);
                return;
            }
            // Called outside the try, so an exception thrown by success is not turned into a fail
            // call.
            listener.success(result);
        });
    }

    private static HashMap request(String address, Map<String, String> params, String token) throws Exception {
        StringBuilder body = new StringBuilder();
        // Builds key=value pairs joined by &, UTF-8 url-encoded, in the map's iteration order. A
        // null value is sent empty: keyword "a b" and platform null give keyword=a+b&platform=.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new Exception("HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        // A top-level array or plain value fails the cast and is reported through fail.
        return (HashMap) toJava(JsonParser.parseString(bytes.toString("UTF-8")));
    }

    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap map = new HashMap();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList list = new ArrayList();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        // JSON null is stored as a null value, so get returns null just as for an absent key.
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isNumber()) {
            return primitive.getAsNumber();
        }
        return primitive.isBoolean() ? primitive.getAsBoolean() : primitive.getAsString();
    }
}
