// Replacement for com.tencent:mmkv (served, but its native library is built for Android devices
// only): a key-value store held in memory and written through to one file under the app's files
// dir, so values survive an app restart within the process. Only the members SpUtils calls.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
  private static File rootDir;
  private static MMKV defaultInstance;

  private final File file;
  private final Map<String, Object> values = new HashMap<>();

  private MMKV(File file) {
    this.file = file;
    load();
  }

  /** Sets the folder (files/mmkv) and returns its path. */
  public static synchronized String initialize(Context context) {
    File dir = new File(context.getFilesDir(), "mmkv");
    dir.mkdirs();
    if (!dir.equals(rootDir)) {
      rootDir = dir;
      defaultInstance = null;
    }
    return dir.getAbsolutePath();
  }

  public static synchronized MMKV defaultMMKV() {
    if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
    if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
    return defaultInstance;
  }

  public boolean encode(String key, boolean value) { return put(key, value); }
  public boolean encode(String key, int value) { return put(key, value); }
  public boolean encode(String key, long value) { return put(key, value); }
  public boolean encode(String key, float value) { return put(key, value); }
  public boolean encode(String key, double value) { return put(key, value); }
  public boolean encode(String key, String value) { return put(key, value); }
  public boolean encode(String key, byte[] value) { return put(key, value == null ? null : value.clone()); }
  public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

  /** Stores the parcelable as its marshalled bytes. */
  public boolean encode(String key, Parcelable value) {
    if (value == null) return put(key, null);
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      return put(key, parcel.marshall());
    } finally {
      parcel.recycle();
    }
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    Object v = get(key);
    return v instanceof Boolean ? (Boolean) v : defaultValue;
  }
  public int decodeInt(String key, int defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).intValue() : defaultValue;
  }
  public long decodeLong(String key, long defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).longValue() : defaultValue;
  }
  public float decodeFloat(String key, float defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
  }
  public double decodeDouble(String key, double defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
  }
  public String decodeString(String key, String defaultValue) {
    Object v = get(key);
    return v instanceof String ? (String) v : defaultValue;
  }
  public byte[] decodeBytes(String key) {
    Object v = get(key);
    return v instanceof byte[] ? ((byte[]) v).clone() : null;
  }
  @SuppressWarnings("unchecked")
  public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
    Object v = get(key);
    return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
  }

  /** Rebuilds the parcelable through its CREATOR; null when absent or unreadable. */
  @SuppressWarnings("unchecked")
  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
    Object v = get(key);
    if (!(v instanceof byte[])) return null;
    byte[] bytes = (byte[]) v;
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
      return creator.createFromParcel(parcel);
    } catch (Exception e) {
      return null;
    } finally {
      parcel.recycle();
    }
  }

  public void removeValueForKey(String key) { put(key, null); }

  public synchronized void clearAll() {
    values.clear();
    save();
  }

  private synchronized Object get(String key) { return values.get(key); }

  /** A null value removes the key, as MMKV does. */
  private synchronized boolean put(String key, Object value) {
    if (value == null) values.remove(key); else values.put(key, value);
    return save();
  }

  // File layout: count, then per entry the key, a type tag and the value.
  private boolean save() {
    File tmp = new File(file.getPath() + ".tmp");
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
      out.writeInt(values.size());
      for (Map.Entry<String, Object> e : values.entrySet()) {
        writeString(out, e.getKey());
        Object v = e.getValue();
        if (v instanceof Boolean) { out.writeByte('Z'); out.writeBoolean((Boolean) v); }
        else if (v instanceof Integer) { out.writeByte('I'); out.writeInt((Integer) v); }
        else if (v instanceof Long) { out.writeByte('J'); out.writeLong((Long) v); }
        else if (v instanceof Float) { out.writeByte('F'); out.writeFloat((Float) v); }
        else if (v instanceof Double) { out.writeByte('D'); out.writeDouble((Double) v); }
        else if (v instanceof String) { out.writeByte('S'); writeString(out, (String) v); }
        else if (v instanceof byte[]) { out.writeByte('B'); writeBytes(out, (byte[]) v); }
        else {
          Set<?> set = (Set<?>) v;
          out.writeByte('T');
          out.writeInt(set.size());
          for (Object s : set) writeString(out, (String) s);
        }
      }
    } catch (IOException e) {
      return false;
    }
    return tmp.renameTo(file);
  }

  private void load() {
    if (!file.exists()) return;
    try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
      for (int n = in.readInt(); n > 0; n--) {
        String key = readString(in);
        switch (in.readByte()) {
          case 'Z': values.put(key, in.readBoolean()); break;
          case 'I': values.put(key, in.readInt()); break;
          case 'J': values.put(key, in.readLong()); break;
          case 'F': values.put(key, in.readFloat()); break;
          case 'D': values.put(key, in.readDouble()); break;
          case 'S': values.put(key, readString(in)); break;
          case 'B': values.put(key, readBytes(in)); break;
          default:
            Set<String> set = new HashSet<>();
            for (int m = in.readInt(); m > 0; m--) set.add(readString(in));
            values.put(key, set);
        }
      }
    } catch (IOException e) {
      // A damaged file keeps what was read before the damage.
    }
  }

  private static void writeBytes(DataOutputStream out, byte[] b) throws IOException {
    out.writeInt(b.length);
    out.write(b);
  }
  private static void writeString(DataOutputStream out, String s) throws IOException {
    writeBytes(out, s.getBytes(StandardCharsets.UTF_8));
  }
  private static byte[] readBytes(DataInputStream in) throws IOException {
    byte[] b = new byte[in.readInt()];
    in.readFully(b);
    return b;
  }
  private static String readString(DataInputStream in) throws IOException {
    return new String(readBytes(in), StandardCharsets.UTF_8);
  }
}
