// Replacement for RongCloud IMLib (not served): opens the HTTP connections of the file transfers.
package io.rong.imlib.common;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetUtils {
    private NetUtils() {}

    public static HttpURLConnection createURLConnection(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        return conn;
    }
}
