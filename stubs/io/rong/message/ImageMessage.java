// Replacement for RongCloud IMLib (not served): an image message; the image is uploaded to the IM
// service when sent and the receiver gets its remoteUri.
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private boolean isFull;

    public ImageMessage(byte[] data) {
        JSONObject o = Json.decode(data);
        remoteUri = Json.uri(o, "imageUri");
        isFull = o.optBoolean("isFull");
    }

    private ImageMessage(Uri thumUri, Uri localUri, boolean isFull) {
        this.thumUri = thumUri;
        this.localUri = localUri;
        this.isFull = isFull;
        localPath = localUri;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return new ImageMessage(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        return new ImageMessage(thumUri, localUri, isFull);
    }

    @Override
    public byte[] encode() {
        return Json.encode("imageUri", remoteUri, "isFull", isFull);
    }

    public Uri getThumUri() { return thumUri; }
    public void setThumUri(Uri thumUri) { this.thumUri = thumUri; }
    public Uri getLocalUri() { return localUri; }
    public void setLocalUri(Uri localUri) { this.localUri = localUri; }
    public Uri getRemoteUri() { return remoteUri; }
    public void setRemoteUri(Uri remoteUri) { this.remoteUri = remoteUri; }
    public boolean isFull() { return isFull; }

    @Override
    public Uri getMediaUrl() { return remoteUri; }

    @Override
    public void setMediaUrl(Uri url) { remoteUri = url; }
}
