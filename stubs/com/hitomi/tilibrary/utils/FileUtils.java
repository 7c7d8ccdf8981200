// Replacement for Transferee (com.hitomi.tilibrary, not served): the file helper the settings
// screen uses to clear caches.
package com.hitomi.tilibrary.utils;

import java.io.File;

public final class FileUtils {
  private FileUtils() {}

  /** Deletes what the folder holds, recursively; the folder itself stays. Null is ignored. */
  public static void deleteDir(File dir) {
    File[] files = dir == null ? null : dir.listFiles();
    if (files == null) return;
    for (File f : files) {
      if (f.isDirectory()) deleteDir(f);
      f.delete();
    }
  }
}
