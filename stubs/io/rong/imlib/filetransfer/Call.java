// Replacement for RongCloud IMLib (not served): part of the file-transfer engine that the
// project's own MediaDownloadEngine (src/main/java/io/rong/imlib/filetransfer) runs on.
package io.rong.imlib.filetransfer;

public class Call {
    private final Dispatcher dispatcher;
    private final Request request;

    private Call(Dispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    public static Call create(Dispatcher dispatcher, Request request) {
        return new Call(dispatcher, request);
    }

    /** Queues the request on the dispatcher's threads, under the request's tag. */
    public void enqueue() {
        dispatcher.enqueue(new AsyncCall());
    }

    public final class AsyncCall implements Runnable {
        public Request getRequest() {
            return request;
        }

        @Override
        public void run() {
            try {
                if (request.stop == 0) request.run();
            } finally {
                dispatcher.finished(this);
            }
        }
    }
}
