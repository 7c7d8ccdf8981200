// Replacement for Luban (top.zibin.luban, not served): the progress of Luban's launch(), on the
// main thread, one onSuccess per file.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
  void onStart();

  void onSuccess(File file);

  void onError(Throwable e);
}
