// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

public interface CancelCallback {
    void onCanceled(String tag);
}
