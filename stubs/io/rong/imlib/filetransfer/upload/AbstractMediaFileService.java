// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer.upload;

import io.rong.imlib.filetransfer.CancelCallback;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.Dispatcher;

public abstract class AbstractMediaFileService {
    private final Dispatcher dispatcher = new Dispatcher();
    private final Configuration configuration = new Configuration();

    public Dispatcher dispatcher() {
        return dispatcher;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public boolean existsTask(String tag) {
        return dispatcher.existsTask(tag);
    }

    public void cancel(String tag, CancelCallback callback) {
        dispatcher.cancel(tag, callback);
    }
}
