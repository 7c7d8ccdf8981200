// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/** Downloads serverIp whole into filePath, reporting progress in percent. */
public class DownloadRequest extends Request {
    public DownloadRequest(Configuration configuration, RequestCallBack callBack) {
        super(configuration, callBack);
    }

    @Override
    protected void transfer() throws IOException {
        HttpURLConnection c = open(-1, -1);
        InputStream in = null;
        OutputStream out = null;
        try {
            int code = c.getResponseCode();
            if (code / 100 != 2) {
                callBack.onError(this, code);
                return;
            }
            long total = c.getContentLengthLong() > 0 ? c.getContentLengthLong() : fileLength;
            File file = new File(filePath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            in = c.getInputStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long done = 0;
            int n, reported = 0;
            while ((n = in.read(buf)) != -1) {
                if (stopped()) return;
                out.write(buf, 0, n);
                done += n;
                int p = total > 0 ? (int) Math.min(99, done * 100 / total) : 0;
                if (p > reported) callBack.onProgress(reported = p);
            }
            out.close();
            if (stopped()) return;
            callBack.onProgress(100);
            callBack.onComplete(filePath);
        } finally {
            closeInputStream(in);
            closeOutputStream(out);
            c.disconnect();
        }
    }
}
