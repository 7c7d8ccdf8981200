// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

public interface SliceDownloadRequestCallBack extends RequestCallBack {
    /** Called when one slice has all its bytes. */
    void onSliceDownloadComplete(Request request);

    /** Gets the increase, in percentage points of the whole file. */
    void onSliceProgress(int increase);
}
