/*
 * Callbacks OssCore invokes during uploads; all do nothing by default, so subclasses override only
 * what they need.
 */
package com.bririlor.service.oss;

import java.util.List;

public abstract class UploadFileProgressListener {
    public void onStart() {}
    public void onProgress(long currentSize, long totalSize, String tag) {}
    public void complete(List<String> urlList) {}
    public void complete(String url) {}
    public void failure(String error, String tag) {}
}
