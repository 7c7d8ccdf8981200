// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import io.rong.imlib.model.DownloadInfo;

/** Downloads the rest of one slice's byte range, appending to the slice file. */
public class SliceDownloadRequest extends Request {
    private final DownloadInfo info;
    private final DownloadInfo.SliceInfo slice;
    private final SliceDownloadRequestCallBack sliceCallBack;

    public SliceDownloadRequest(Configuration configuration, SliceDownloadRequestCallBack callBack, DownloadInfo info, int partNumber) {
        super(configuration, callBack);
        this.sliceCallBack = callBack;
        this.info = info;
        DownloadInfo.SliceInfo found = null;
        for (DownloadInfo.SliceInfo s : info.getSliceInfoList()) if (s.getPartNumber() == partNumber) found = s;
        this.slice = found;
    }

    public DownloadInfo getInfo() {
        return info;
    }

    @Override
    protected void transfer() throws IOException {
        HttpURLConnection c = open(slice.getStartRange() + slice.getCurrentLength(), slice.getEndRange());
        InputStream in = null;
        OutputStream out = null;
        try {
            int code = c.getResponseCode();
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                callBack.onError(this, code);
                return;
            }
            in = c.getInputStream();
            File file = new File(slice.getSlicePath());
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            out = new FileOutputStream(file, true);
            byte[] buf = new byte[8192];
            long done = slice.getCurrentLength();
            int n, reported = slice.doneProportion();
            while ((n = in.read(buf)) != -1) {
                if (stopped()) return;
                int keep = (int) Math.min(n, slice.getMaxLength() - done);
                out.write(buf, 0, keep);
                done += keep;
                if (done >= slice.getMaxLength()) break;
                // The last bytes are counted below, under the info's lock, so that only one
                // slice sees the whole file finished.
                slice.setCurrentLength(done);
                int p = slice.doneProportion();
                if (p > reported) {
                    sliceCallBack.onSliceProgress(p - reported);
                    reported = p;
                }
            }
            out.close();
            if (stopped()) return;
            if (done < slice.getMaxLength()) {
                callBack.onError(this, -1);
                return;
            }
            synchronized (info) {
                slice.setCurrentLength(done);
                sliceCallBack.onSliceProgress(slice.doneProportion() - reported);
                sliceCallBack.onSliceDownloadComplete(this);
            }
        } finally {
            closeInputStream(in);
            closeOutputStream(out);
            c.disconnect();
        }
    }
}
