// Stand-in for the ByteDance AppLog SDK (an ad attribution service): the log hook.
package com.bytedance.applog;

public interface ILogger {
  void log(String msg, Throwable t);
}
