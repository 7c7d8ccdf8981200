// Replacement for Luban (top.zibin.luban, not served): image compression. Each image at least
// ignoreBy KB large is scaled down until its long side is at most 1280 px, turned upright by its
// EXIF orientation and written as JPEG (PNG when focusAlpha is set and the source is a PNG) into
// the cache folder; smaller images, and those the filter refuses, are handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Luban {
  private Luban() {}

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static class Builder {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreBy = 100;
    private boolean focusAlpha;
    private CompressionPredicate filter;
    private OnCompressListener listener;

    Builder(Context context) {
      this.context = context;
    }

    public Builder load(String path) {
      paths.add(path);
      return this;
    }

    public Builder load(List<String> list) {
      paths.addAll(list);
      return this;
    }

    /** In KB. */
    public Builder ignoreBy(int size) {
      ignoreBy = size;
      return this;
    }

    public Builder setFocusAlpha(boolean focusAlpha) {
      this.focusAlpha = focusAlpha;
      return this;
    }

    public Builder filter(CompressionPredicate filter) {
      this.filter = filter;
      return this;
    }

    public Builder setCompressListener(OnCompressListener listener) {
      this.listener = listener;
      return this;
    }

    /** Compresses on the calling thread. */
    public List<File> get() throws IOException {
      List<File> out = new ArrayList<>();
      for (String path : paths) out.add(compress(path));
      return out;
    }

    /** Compresses on a background thread and reports to the listener. */
    public void launch() {
      final Handler main = new Handler(Looper.getMainLooper());
      final List<String> todo = Collections.unmodifiableList(new ArrayList<>(paths));
      if (listener != null) main.post(listener::onStart);
      new Thread(() -> {
        for (String path : todo) {
          try {
            File file = compress(path);
            if (listener != null) main.post(() -> listener.onSuccess(file));
          } catch (IOException | RuntimeException e) {
            if (listener != null) main.post(() -> listener.onError(e));
          }
        }
      }, "Luban").start();
    }

    private File compress(String path) throws IOException {
      File source = new File(path);
      if ((filter != null && !filter.apply(path)) || source.length() < ignoreBy * 1024L) return source;
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, bounds);
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + path);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1280) {
        options.inSampleSize *= 2;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(path, options);
      if (bitmap == null) throw new IOException("Can't decode " + path);
      float scale = Math.min(1f, 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
      Matrix m = new Matrix();
      m.postScale(scale, scale);
      m.postRotate(new ExifInterface(path).getRotationDegrees());
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
      boolean png = focusAlpha && "image/png".equals(bounds.outMimeType);
      File dir = new File(context.getCacheDir(), "luban_disk_cache");
      if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Can't make " + dir);
      File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
      try (OutputStream os = new FileOutputStream(target)) {
        bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
      }
      return target;
    }
  }
}
