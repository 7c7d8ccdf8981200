// Replacement for RongCloud IMLib (not served): a message body with a file, uploaded to the IM
// service when sent (see IMServer).
package io.rong.imlib.model;

import android.net.Uri;

public abstract class MediaMessageContent extends MessageContent {
    protected Uri localPath;

    public MediaMessageContent() {
    }

    public MediaMessageContent(byte[] data) {
        super(data);
    }

    public Uri getLocalPath() { return localPath; }

    public void setLocalPath(Uri localPath) { this.localPath = localPath; }

    /** The uploaded file's address. */
    public abstract Uri getMediaUrl();

    public abstract void setMediaUrl(Uri url);
}
