// Replacement for Transferee (com.hitomi.tilibrary, not served): what the viewer needs from an
// image loader (the project's GlideImageLoader): fetch an image URL to a local file.
package com.hitomi.tilibrary.loader;

import java.io.File;

public interface ImageLoader {
  int STATUS_DISPLAY_FAILED = 0;
  int STATUS_DISPLAY_SUCCESS = 1;

  void loadSource(String imageUrl, SourceCallback callback);

  interface SourceCallback {
    void onStart();

    void onProgress(int progress);

    /** status is STATUS_DISPLAY_SUCCESS with the file, or STATUS_DISPLAY_FAILED. */
    void onDelivered(int status, File source);
  }
}
