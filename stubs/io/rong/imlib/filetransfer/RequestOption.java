// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

public class RequestOption {
    private final String filePath;
    private final String fileName;
    private final String mimeType;
    private final RequestCallBack requestCallBack;

    public RequestOption(String filePath, String fileName, String mimeType, RequestCallBack requestCallBack) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.requestCallBack = requestCallBack;
    }

    public String getFilePath() { return filePath; }
    public String getFileName() { return fileName; }
    public String getMimeType() { return mimeType; }
    public RequestCallBack getRequestCallBack() { return requestCallBack; }
}
