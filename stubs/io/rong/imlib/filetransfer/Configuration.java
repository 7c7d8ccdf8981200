// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

/** Timeouts of the transfer connections, in milliseconds. */
public class Configuration {
    public int connectTimeout = 10000;
    public int readTimeout = 30000;
}
