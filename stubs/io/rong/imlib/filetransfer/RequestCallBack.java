// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

public interface RequestCallBack {
    void onError(Request request, int code);

    /** Gets the path of the finished file. */
    void onComplete(String path);

    void onProgress(int progress);

    void onCanceled(String tag);

    /** Called before the connection opens; may add request.headers. False ends the request with error 401. */
    boolean doAuth(Request request);
}
