/*
 * Base64 text helpers and a blocking form POST that returns the reply body as one string. The POST
 * URL-encodes each parameter in the given charset and writes them all as one request body. It
 * turns any I/O failure into an empty result.
 */
package com.selnelia.common;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

public class J8Util {

    public static String encodeString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeString(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String submitPostData(String url, Map<String, String> params, String encode) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), encode))
                        .append('=').append(URLEncoder.encode(param.getValue(), encode));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.getOutputStream().write(body.toString().getBytes(encode));
            // The \A delimiter makes the whole reply one token. An empty body gives no token, so
            // "" is returned.
            Scanner reply = new Scanner(conn.getInputStream(), encode).useDelimiter("\\A");
            return reply.hasNext() ? reply.next() : "";
        } catch (IOException e) {
            Log.e("J8Util", url, e);
            return "";
        }
    }
}
