/*
 * UploadFileProgressListener whose every callback does nothing, for callers that override only
 * some; onProgress's third argument receives the module name.
 */
package com.bririlor.service.oss;

import java.util.List;

public class SimpleUploadFileProgressListener extends UploadFileProgressListener{

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long currentSize, long totalSize, String errorTag) {

    }

    @Override
    public void complete(List<String> urlList) {

    }

    @Override
    public void complete(String ossUrl) {

    }

    @Override
    public void failure(String error, String tag) {

    }

}
