// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the queued calls on four threads and keeps them by tag until they end. */
public class Dispatcher {
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "rong-file-transfer");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Deque<Call.AsyncCall>> tasks = new HashMap<>();

    synchronized void enqueue(Call.AsyncCall call) {
        tasks.computeIfAbsent(call.getRequest().tag, k -> new ArrayDeque<>()).add(call);
        pool.execute(call);
    }

    synchronized void finished(Call.AsyncCall call) {
        Deque<Call.AsyncCall> q = tasks.get(call.getRequest().tag);
        if (q != null && q.remove(call) && q.isEmpty()) tasks.remove(call.getRequest().tag);
    }

    public synchronized boolean existsTask(String tag) {
        return tasks.containsKey(tag);
    }

    public synchronized Deque<Call.AsyncCall> getTask(String tag) {
        return tasks.get(tag);
    }

    /** Stops the tag's calls where they are; their files stay for a later resume. */
    public void pause(String tag, PauseCallback callback) {
        stop(tag, Request.PAUSED);
        if (callback != null) callback.onPaused(tag);
    }

    public void cancel(String tag, CancelCallback callback) {
        stop(tag, Request.CANCELED);
        if (callback != null) callback.onCanceled(tag);
    }

    public synchronized void cancelAll() {
        for (String tag : tasks.keySet().toArray(new String[0])) stop(tag, Request.CANCELED);
    }

    private synchronized void stop(String tag, int how) {
        Deque<Call.AsyncCall> q = tasks.remove(tag);
        if (q != null) for (Call.AsyncCall c : q) c.getRequest().stop = how;
    }
}
