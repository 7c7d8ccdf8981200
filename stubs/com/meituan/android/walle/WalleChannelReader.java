// Replacement for Walle's channel reader (not served): reads the channel that Walle writes into
// the APK Signing Block (id 0x71777777, a JSON object with "channel") of the installed APK. An APK
// without one, or no APK at all (as here), gives null.
package com.meituan.android.walle;

import android.content.Context;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class WalleChannelReader {
  private static final int CHANNEL_BLOCK_ID = 0x71777777;

  private WalleChannelReader() {}

  public static String getChannel(Context context) {
    String apk = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
    if (apk == null) return null;
    try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
      long cd = centralDirectoryOffset(f);
      if (cd < 32) return null;
      ByteBuffer footer = read(f, cd - 24, 24);
      long blockSize = footer.getLong();
      byte[] magic = new byte[16];
      footer.get(magic);
      if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) return null;
      long start = cd - blockSize - 8;
      if (start < 0 || blockSize > Integer.MAX_VALUE) return null;
      // The pairs lie between the leading size field and the footer.
      ByteBuffer pairs = read(f, start + 8, (int) (blockSize - 24));
      while (pairs.remaining() >= 12) {
        long length = pairs.getLong();
        int id = pairs.getInt();
        if (length < 4 || length - 4 > pairs.remaining()) return null;
        byte[] value = new byte[(int) (length - 4)];
        pairs.get(value);
        if (id == CHANNEL_BLOCK_ID) {
          return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
        }
      }
    } catch (Exception e) {
      // Not a readable zip: no channel.
    }
    return null;
  }

  /** From the End of Central Directory record, searched back over the longest zip comment. */
  private static long centralDirectoryOffset(RandomAccessFile f) throws java.io.IOException {
    long length = f.length();
    for (long pos = length - 22; pos >= 0 && pos >= length - 22 - 0xFFFF; pos--) {
      ByteBuffer eocd = read(f, pos, 22);
      if (eocd.getInt(0) == 0x06054b50 && pos + 22 + (eocd.getShort(20) & 0xFFFF) == length) {
        return eocd.getInt(16) & 0xFFFFFFFFL;
      }
    }
    return -1;
  }

  private static ByteBuffer read(RandomAccessFile f, long pos, int size) throws java.io.IOException {
    byte[] bytes = new byte[size];
    f.seek(pos);
    f.readFully(bytes);
    return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }
}
