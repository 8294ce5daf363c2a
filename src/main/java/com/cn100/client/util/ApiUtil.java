/*
 * Sends GET and form-encoded POST requests and packs status, body and parsed JSON into
 * ApiResultData. Both public entry points share request, which differs only in whether a body is
 * written. sessionId is shared static state: each response carrying Set-Cookie replaces it and
 * UserCache.cookieValue, and every later request sends it back. URLs are escaped byte by byte
 * before opening, and bodies are read fully into memory as UTF-8.
 */
package com.cn100.client.util;

import android.text.TextUtils;

import com.cn100.client.cache.UserCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Blocking HTTP calls to the shop server; callers run them on worker threads.
 */
public class ApiUtil {
    /**
     * Sent as the Cookie header: the Set-Cookie text before the first ';'.
     */
    public static String sessionId = "";

    public static ApiResultData fromGet(String url) {
        return request(url, null);
    }

    public static ApiResultData fromPost(String url, String body) {
        return request(url, body);
    }

    public static String encodeString(String value) {
        try {
            // A null value encodes as the empty string, and spaces become '+' as in form encoding.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private static ApiResultData request(String url, String body) {
        ApiResultData result = new ApiResultData();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(escapeUrl(url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (!TextUtils.isEmpty(sessionId)) {
                conn.setRequestProperty("Cookie", sessionId);
            }
            // A non-null body, even an empty one, makes the request a POST. null keeps the default
            // GET.
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            // When Set-Cookie is present, only its text before the first ';' is kept for later
            // requests. For example, "sid=ab12; Path=/" gives "sid=ab12".
            String cookie = conn.getHeaderField("Set-Cookie");
            if (cookie != null) {
                UserCache.cookieValue = cookie;
                sessionId = cookie.split(";")[0];
            }
            // Codes 400 and above carry their body on the error stream. A null stream yields an
            // empty response.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            result.response = in == null ? "" : new String(readAll(in), "UTF-8");
            // Only exactly 200 counts as success. A 201, for example, still fills response and
            // json, but success stays false.
            result.success = code == HttpURLConnection.HTTP_OK;
            if (!result.success) {
                result.error = "HTTP " + code;
            }
            // Parsing runs for failed codes too, so JSON error bodies are kept. An empty or
            // non-JSON body throws, and the catch then replaces error with the parse exception
            // text.
            result.json = new JSONObject(result.response);
        } catch (IOException | JSONException e) {
            result.success = false;
            result.error = e.toString();
        } finally {
            // Disconnecting in finally releases the connection on every path, including thrown
            // errors.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * Percent-encodes the characters a URL may not hold as they are (spaces, quotes, braces, |,
     * non-ASCII ...), as Android's own HTTP stack does; existing %XX escapes are kept.
     */
    private static String escapeUrl(String url) throws UnsupportedEncodingException {
        StringBuilder escaped = new StringBuilder();
        // Works on UTF-8 bytes, so a non-ASCII character becomes one escape per byte. For example,
        // é (C3 A9) becomes %C3%A9.
        for (byte b : url.getBytes("UTF-8")) {
            int c = b & 0xff;
            if (c <= 0x20 || c >= 0x7f || "\"<>{}|\\^`[]".indexOf(c) >= 0) {
                escaped.append(String.format("%%%02X", c));
            } else {
                escaped.append((char) c);
            }
        }
        return escaped.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Copies in 4096-byte chunks until read returns -1, and closes the stream itself.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
