// Replacement for RongCloud IMLib (not served): a voice message; the audio file is uploaded to the
// IM service when sent and the receiver gets its fileUrl.
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag("RC:HQVCMsg")
public class HQVoiceMessage extends MediaMessageContent {
    private Uri fileUrl;
    private int duration;

    public HQVoiceMessage(byte[] data) {
        JSONObject o = Json.decode(data);
        fileUrl = Json.uri(o, "remoteUrl");
        duration = o.optInt("duration");
    }

    private HQVoiceMessage(Uri localUri, int duration) {
        localPath = localUri;
        this.duration = duration;
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        return new HQVoiceMessage(localUri, duration);
    }

    @Override
    public byte[] encode() {
        return Json.encode("remoteUrl", fileUrl, "duration", duration);
    }

    /** In seconds. */
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public Uri getFileUrl() { return fileUrl; }
    public void setFileUrl(Uri fileUrl) { this.fileUrl = fileUrl; }

    @Override
    public Uri getMediaUrl() { return fileUrl; }

    @Override
    public void setMediaUrl(Uri url) { fileUrl = url; }
}
