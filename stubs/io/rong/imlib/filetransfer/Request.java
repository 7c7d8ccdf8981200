// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import io.rong.common.RLog;
import io.rong.imlib.common.NetUtils;

/** One HTTP transfer, run on a Dispatcher thread; it reports to its RequestCallBack. */
public abstract class Request {
    static final int PAUSED = 1, CANCELED = 2;

    /** Lets the app change each download connection before it opens. */
    public interface Interceptor {
        HttpURLConnection onDownloadConnect(HttpURLConnection connection);
    }

    private static Interceptor interceptor;

    public static void setInterceptor(Interceptor i) { interceptor = i; }

    public static Interceptor getInterceptor() { return interceptor; }

    public int retry;
    public String mimeType;
    public String method = "GET";
    /** The URL. */
    public String serverIp;
    public String tag;
    public long fileLength;
    public boolean isMessage;
    public String filePath;
    public String fileName;
    public final Map<String, String> headers = new HashMap<>();
    protected final Configuration configuration;
    protected final RequestCallBack callBack;
    volatile int stop;

    protected Request(Configuration configuration, RequestCallBack callBack) {
        this.configuration = configuration;
        this.callBack = callBack;
    }

    final void run() {
        if (!callBack.doAuth(this)) {
            callBack.onError(this, 401);
            return;
        }
        try {
            transfer();
        } catch (Exception e) {
            RLog.e("Request", "transfer " + serverIp, e);
            if (stop == CANCELED) callBack.onCanceled(tag);
            else if (stop == 0) callBack.onError(this, -1);
        }
    }

    /** Does the transfer; returns early, with nothing reported, when paused. */
    protected abstract void transfer() throws IOException;

    /** Opens serverIp with the bytes from..to (to < 0: to the end; from < 0: no range). */
    protected HttpURLConnection open(long from, long to) throws IOException {
        HttpURLConnection c = NetUtils.createURLConnection(serverIp);
        c.setRequestMethod(method);
        c.setConnectTimeout(configuration.connectTimeout);
        c.setReadTimeout(configuration.readTimeout);
        c.setRequestProperty("Accept-Encoding", "identity");
        if (from >= 0) c.setRequestProperty("Range", "bytes=" + from + "-" + (to >= 0 ? to : ""));
        for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
        if (interceptor != null) c = interceptor.onDownloadConnect(c);
        c.connect();
        return c;
    }

    /** True, after reporting the cancel, when the request was stopped. */
    protected boolean stopped() {
        if (stop == CANCELED) callBack.onCanceled(tag);
        return stop != 0;
    }

    public static void closeFileChannel(FileChannel c) { close(c); }

    public static void closeInputStream(InputStream s) { close(s); }

    public static void closeOutputStream(OutputStream s) { close(s); }

    private static void close(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
        }
    }
}
