/*
 * Downloads a remote file to a local path, either as a resumable sliced download or as one plain
 * request. download first checks whether the server answers a byte range and reports a length. If
 * both hold, it loads or builds a slice plan saved as JSON in temp files keyed by the tag, and
 * enqueues one SliceDownloadRequest per unfinished slice on the shared dispatcher. A shared
 * callback then joins the slice files in part order once the plan is finished. Otherwise one
 * DownloadRequest fetches the whole file, and either path retries a failed request once before
 * cancelling the tag.
 */
package io.rong.imlib.filetransfer;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import io.rong.common.FileUtils;
import io.rong.common.RLog;
import io.rong.imlib.NativeClient;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.filetransfer.upload.AbstractMediaFileService;
import io.rong.imlib.model.DownloadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaDownloadEngine extends AbstractMediaFileService {
    private static final String TAG = MediaDownloadEngine.class.getSimpleName();
    /**
     * Default slice threshold in bytes, 20 * 1024 * 1024 = 20,971,520. It applies when there is no
     * context or no resource override, and files longer than it are split into parts.
     */
    private static final int SLICE_LIMIT = 20 * 1024 * 1024;

    /**
     * Application context taken from NativeClient once, when the singleton is built; temp file
     * paths and the resource lookup need it, and a null value makes getDownloadEachSliceLength
     * fall back to SLICE_LIMIT.
     */
    private Context mContext;

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class, and class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final MediaDownloadEngine INSTANCE = new MediaDownloadEngine();
    }

    public static MediaDownloadEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MediaDownloadEngine() {
        mContext = NativeClient.getApplicationContext();
    }

    /**
     * Integer tags become their decimal string, so tag 7 and tag "7" name the same task.
     */
    public void download(final int tag, String url, long length, final RequestOption option) {

        download(String.valueOf(tag), url, length, option);

    }

    /**
     * Starts a download keyed by tag; a tag that already has a task returns at once, so a second
     * call does not start a parallel copy. Both server probes run synchronously on the caller's
     * thread before anything is enqueued. The length argument is only copied to each request's
     * fileLength, while slicing uses the length the server reports.
     */
    public void download(final String tag, String url, long length, final RequestOption option) {

        if (existsTask(tag)) {
            return;
        }

        boolean support = checkSupportResumeTransfer(url);
        final RequestCallBack requestCallBack = option.getRequestCallBack();
        long mediaLength = getMediaLength(url);
        // Slicing needs both range support and a known positive size; a length of 0 from a failed
        // probe sends the download down the plain path.
        if (support && mediaLength > 0) {
            int sliceLength = getDownloadEachSliceLength();
            String pausePath = FileUtils.getTempFilePath(mContext, tag);
            // A plan already saved under this tag's temp path is reused if it parses, which is how
            // an interrupted download resumes; otherwise a new plan is built and saved.
            final DownloadInfo downloadInfo = getFileInfo(tag, pausePath, mediaLength, option.getFilePath(), url, sliceLength);

            SliceDownloadRequestCallBack callBack = new SliceDownloadRequestCallBack() {

                // Running progress total, seeded from what the plan already counts as done so a
                // resumed download does not restart at 0.
                public int currentProgress = downloadInfo.currentProgress();

                @Override
                public void onError(Request request, int code) {
                    // A null request comes only from the direct join call below, where there is
                    // nothing to retry. Each request gets one retry: the first failure bumps retry
                    // and enqueues a new Call with the same request, and the second cancels the
                    // whole tag, so one slice failing twice ends the entire download.
                    if (request == null || request.retry > 0) {
                        cancel(tag, null);
                        requestCallBack.onError(request, code);
                    } else {
                        request.retry++;
                        Call call = Call.create(MediaDownloadEngine.this.dispatcher(), request);
                        call.enqueue();
                    }
                }

                @Override
                public void onComplete(String url) {
                    requestCallBack.onComplete(url);
                }

                @Override
                public void onProgress(int progress) {
                    requestCallBack.onProgress(progress);
                }

                @Override
                public void onCanceled(String tag) {
                    requestCallBack.onCanceled(tag);
                }

                @Override
                public boolean doAuth(Request request) {
                    return requestCallBack.doAuth(request);
                }

                @Override
                public synchronized void onSliceDownloadComplete(Request request) {
                    if (downloadInfo.isFinished()) {
                        FileOutputStream os = null;
                        FileInputStream is = null;
                        FileChannel inChannel = null;
                        FileChannel outChannel = null;

                        try {
                            // Slices carry 96 of the 100 progress points (4 × 24 or 1 × 96), so
                            // 97, 99 and 100 mark the join, the cleanup and the end.
                            onProgress(97);

                            //先创建文件。
                            File file = new File(downloadInfo.getFilePath());
                            if (!file.exists()) {
                                // Parent directories and the file must exist before the stream
                                // opens; failure reports error code -1 and stops.
                                if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                                    RLog.e(TAG, "mkdirs error");
                                    onError(request, -1);
                                    return;
                                }

                                if (!file.createNewFile()) {
                                    RLog.e(TAG, "createNewFile error");
                                    onError(request, -1);
                                    return;
                                }
                            }

                            // FileOutputStream truncates an existing target, so a leftover file
                            // from an earlier attempt is overwritten rather than appended to.
                            os = new FileOutputStream(file);
                            outChannel = os.getChannel();

                            // Slices can finish in any order and the list may have been read back
                            // from JSON, so it is sorted by part number to write bytes in range
                            // order; subtraction cannot overflow for part numbers 0 to 3.
                            Collections.sort(downloadInfo.getSliceInfoList(), new Comparator<DownloadInfo.SliceInfo>() {
                                @Override
                                public int compare(DownloadInfo.SliceInfo photo, DownloadInfo.SliceInfo photo2) {
                                    return photo.getPartNumber() - photo2.getPartNumber();
                                }
                            });

                            for (DownloadInfo.SliceInfo sliceInfo : downloadInfo.getSliceInfoList()) {
                                is = new FileInputStream(sliceInfo.getSlicePath());
                                inChannel = is.getChannel();
                                // Each slice is appended at the current end of the output. With 10
                                // bytes split 3, 3, 2, 2, the writes land at positions 0, 3, 6 and
                                // 8.
                                outChannel.transferFrom(inChannel, outChannel.size(), inChannel.size());
                                inChannel.close();
                            }
                            outChannel.close();

                            onProgress(99);


                            // Slice data, per-slice JSON and the plan JSON are deleted only after
                            // the join, so a join interrupted before this point still leaves its
                            // inputs and plan on disk for a later call.
                            for (DownloadInfo.SliceInfo sliceInfo : downloadInfo.getSliceInfoList()) {
                                new File(sliceInfo.getSlicePath()).delete();
                                new File(sliceInfo.getInfoPath()).delete();
                            }
                            new File(downloadInfo.getInfoPath()).delete();
                            onProgress(100);

                            // Clears the downloading flag and hands the final file path to the
                            // caller's onComplete.
                            downloadComplete(downloadInfo, tag, requestCallBack);

                        } catch (Exception e) {
                            RLog.e(TAG, "compound error", e);
                            onError(request, -1);
                        } finally {
                            // Some of these may still be null when an error came before they were
                            // opened.
                            Request.closeFileChannel(inChannel);
                            Request.closeFileChannel(outChannel);
                            Request.closeInputStream(is);
                            Request.closeOutputStream(os);
                        }
                    }

                }

                @Override
                public synchronized void onSliceProgress(int totalProgress) {
                    // Adds each reported increment to the running total and forwards the sum.
                    onProgress(currentProgress += totalProgress);
                }
            };

            // A resumed plan whose slices are all done skips the network and goes straight to the
            // join, passing a null request.
            if (downloadInfo.isFinished()) {
                callBack.onSliceDownloadComplete(null);
            } else {

                for (DownloadInfo.SliceInfo sliceInfo : downloadInfo.getSliceInfoList()) {
                    // Only unfinished slices get a request. Each carries its part number and
                    // shares one plan and callback, and all use the same tag so pause and cancel
                    // reach every slice.
                    if (!sliceInfo.isFinish()) {
                        Request request = new SliceDownloadRequest(getConfiguration(), callBack, downloadInfo, sliceInfo.getPartNumber());
                        request.mimeType = option.getMimeType();
                        request.method = "GET";
                        // serverIp holds the full download URL here.
                        request.serverIp = url;
                        request.tag = tag;
                        request.fileLength = length;
                        request.isMessage = true;
                        Call call = Call.create(dispatcher(), request);
                        call.enqueue();
                    }

                }
            }

        } else {
            // Same forwarding and one-retry rule as the sliced callback, for a single request that
            // fetches the whole file.
            RequestCallBack callBack = new RequestCallBack() {
                @Override
                public void onError(Request request, int code) {
                    if (request.retry > 0) {
                        cancel(tag, null);
                        requestCallBack.onError(request, code);
                    } else {
                        request.retry++;
                        Call call = Call.create(MediaDownloadEngine.this.dispatcher(), request);
                        call.enqueue();
                    }
                }

                @Override
                public void onComplete(String url) {
                    requestCallBack.onComplete(url);
                }

                @Override
                public void onProgress(int progress) {
                    requestCallBack.onProgress(progress);
                }

                @Override
                public void onCanceled(String tag) {
                    requestCallBack.onCanceled(tag);
                }

                @Override
                public boolean doAuth(Request request) {
                    return requestCallBack.doAuth(request);
                }
            };
            Request request = new DownloadRequest(getConfiguration(), callBack);
            request.mimeType = option.getMimeType();
            request.method = "GET";
            request.serverIp = url;
            request.tag = tag;
            request.fileLength = length;
            request.isMessage = true;
            // The plain request writes straight to the caller's path and name, and no plan JSON is
            // written on this path.
            request.filePath = option.getFilePath();
            request.fileName = option.getFileName();
            Call call = Call.create(dispatcher(), request);
            call.enqueue();
        }

    }

    public void pause(int id, PauseCallback callback) {
        // Non-positive ids are ignored.
        if (id > 0) {
            pause(String.valueOf(id), callback);
        }
    }

    public void pause(String tag, PauseCallback callback) {
        // Empty or null tags are ignored; otherwise the dispatcher pauses the task for that tag
        // and reports through callback.
        if (!TextUtils.isEmpty(tag)) {
            dispatcher().pause(tag, callback);
        }
    }

    public void cancelAll() {
        dispatcher().cancelAll();
    }


    /**
     * 检查断点传输
     *
     * @param url 文件下载地址
     */
    public static boolean checkSupportResumeTransfer(String url) {
        // Asks for the first two bytes with Range bytes=0-1, and only a 206 Partial Content reply
        // with a non-empty Content-Range counts as support. Accept-Encoding identity asks for an
        // uncompressed body, so ranges refer to raw bytes. Any exception, such as a malformed URL
        // or an unreachable host, yields false.
        boolean isSupport = false;
        HttpURLConnection conn = null;
        try {
            URL connURL = new URL(url);

            conn = (HttpURLConnection) connURL.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestProperty("Range", "bytes=0-1");

            // An installed interceptor may replace the connection before it connects;
            // getMediaLength uses the same hook.
            if (Request.getInterceptor() != null) {
                conn = Request.getInterceptor().onDownloadConnect(conn);
            }

            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                String range = conn.getHeaderField("Content-Range");
                if (!TextUtils.isEmpty(range)) {
                    isSupport = true;
                }
            }
        } catch (Exception e) {
            RLog.e(TAG, "checkSupportResumeTransfer", e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return isSupport;
    }

    //返回值单位b
    public int getDownloadEachSliceLength() {
        // Without a context the resource cannot be looked up, so the default is returned.
        if (mContext == null) {
            return SLICE_LIMIT;
        }

        int limit = SLICE_LIMIT;
        try {

            Resources res = mContext.getResources();
            // An app can override the threshold with an integer resource named
            // rc_resume_file_transfer_size_each_slice. getIdentifier returns 0 when it is absent,
            // and getInteger(0) then throws NotFoundException, which keeps the default.
            limit = res.getInteger(res.getIdentifier("rc_resume_file_transfer_size_each_slice", "integer", mContext.getPackageName()));
        } catch (Resources.NotFoundException e) {
            RLog.w(TAG, "rc_resume_file_transfer_size_each_slice not found");
        }
        return limit;
    }

    private long getMediaLength(String url) {
        HttpURLConnection connection = null;
        // 先用 HEAD 请求获取长度，失败时再用 GET 请求
        try {
            connection = NetUtils.createURLConnection(url);
            connection.setRequestMethod("HEAD");
            // Each probe waits at most 3 seconds to connect.
            connection.setConnectTimeout(3000);
            connection.setRequestProperty("Accept-Encoding", "identity");

            if (Request.getInterceptor() != null) {
                connection = Request.getInterceptor().onDownloadConnect(connection);
            }

            connection.connect();

            if (connection.getResponseCode() >= 200 && connection.getResponseCode() < 300) {
                // Only a 2xx reply is used. A missing Content-Length makes parseLong(null) throw
                // NumberFormatException, which is caught, so the GET attempt runs, just as it does
                // after a non-2xx reply.
                return Long.parseLong(connection.getHeaderField("Content-Length"));
            }
        } catch (Exception e) {
            RLog.e(TAG, "getLength", e);
        } finally {

            try {
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                RLog.e(TAG, "getLength", e);
            }
        }

        // Second attempt with GET; only the status and headers are read before the connection is
        // closed.
        try {
            connection = NetUtils.createURLConnection(url);
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(3000);
            connection.setRequestProperty("Accept-Encoding", "identity");

            if (Request.getInterceptor() != null) {
                connection = Request.getInterceptor().onDownloadConnect(connection);
            }

            connection.connect();

            // A non-2xx reply or any exception returns 0, which download treats as an unknown
            // size.
            if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
                return 0;
            }

            return Long.parseLong(connection.getHeaderField("Content-Length"));
        } catch (Exception e) {
            RLog.e(TAG, "getLength", e);
            return 0;
        } finally {

            try {
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                RLog.e(TAG, "getLength", e);
            }
        }

    }

    /**
     * A loaded plan keeps its stored url, length and target path, so the new arguments do not
     * change a resumed download. The downloading flag is set on the returned object only after any
     * save, so a newly saved JSON does not get it from here.
     */
    private DownloadInfo getFileInfo(String tag, String Path, long length, String filePath, String url, int limit) {
        String string;
        DownloadInfo info = null;
        try {

            string = FileUtils.getStringFromFile(Path);
            if (!TextUtils.isEmpty(string)) {
                info = getFileInfoFromJson(string);
            }
        } catch (Exception e) {
            RLog.e(TAG, "getFileInfo", e);
        }

        if (info == null) {
            info = createFileInfo(tag, Path, length, filePath, url, limit);
            FileUtils.saveFile(getFileInfoToJson(info), Path);
        }

        info.setDownLoading(true);

        return info;
    }

    /**
     * Splits the file into byte ranges with inclusive ends. Files longer than limit always get
     * exactly four slices of 24 progress points, whatever their size, and others get one slice
     * worth 96. Each slice's JSON goes to a temp path built from tag_i, and its data goes to the
     * target path plus _i.
     */
    private DownloadInfo createFileInfo(String tag, String Path, long length, String filePath, String url, int limit) {
        DownloadInfo info = new DownloadInfo();
        info.setUrl(url);
        info.setFilePath(filePath);
        info.setInfoPath(Path);
        info.setLength(length);

        if (limit < length) {

            long part = 4;
            // The remainder m is spread one byte each over the first slices. For length 10, piece
            // is 2 and m is 2, giving ranges 0-2, 3-5, 6-7 and 8-9 with maxLength 3, 3, 2 and 2.
            long piece = length / part;
            long m = length % part;
            long start = 0;
            int proportion = 24; //一共100
            for (int i = 0; i < part; i++) {
                DownloadInfo.SliceInfo sliceInfo = new DownloadInfo.SliceInfo();
                String slicePath = FileUtils.getTempFilePath(mContext, tag + "_" + i);
                sliceInfo.setInfoPath(slicePath);
                sliceInfo.setSlicePath(filePath + "_" + i);
                sliceInfo.setPartNumber(i);
                sliceInfo.setProportion(proportion);
                sliceInfo.setStartRange(start);
                if (m > 0) {
                    sliceInfo.setEndRange(start + piece);
                    sliceInfo.setMaxLength(piece + 1);
                    m--;
                } else {
                    sliceInfo.setEndRange(start + piece - 1);
                    sliceInfo.setMaxLength(piece);
                }
                // The next slice starts right after this slice's inclusive end, so ranges neither
                // overlap nor leave gaps.
                start = sliceInfo.getEndRange() + 1;

                FileUtils.saveFile(getSliceInfoToJson(sliceInfo), slicePath);

                info.addSliceInfo(sliceInfo);
                info.addSliceInfoPath(sliceInfo.getInfoPath());
            }

        } else {

            DownloadInfo.SliceInfo sliceInfo = new DownloadInfo.SliceInfo();
            String slicePath = FileUtils.getTempFilePath(mContext, tag + "_0");
            sliceInfo.setInfoPath(slicePath);
            sliceInfo.setSlicePath(filePath + "_0");
            sliceInfo.setPartNumber(0);
            sliceInfo.setProportion(96);
            sliceInfo.setStartRange(0);
            // The single slice covers bytes 0 to length - 1.
            sliceInfo.setEndRange(length - 1);
            sliceInfo.setMaxLength(length);

            FileUtils.saveFile(getSliceInfoToJson(sliceInfo), slicePath);

            info.addSliceInfo(sliceInfo);
            info.addSliceInfoPath(sliceInfo.getInfoPath());
        }
        return info;
    }

    /**
     * Only the paths of the slice JSON files are listed here, since each slice is stored in its
     * own file. On a JSONException the text built so far is returned.
     */
    public static String getFileInfoToJson(DownloadInfo info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filePath", info.getFilePath());
            jsonObject.put("infoPath", info.getInfoPath());
            jsonObject.put("url", info.getUrl());
            jsonObject.put("length", info.getLength());
            jsonObject.put("isDownLoading", info.isDownLoading());

            JSONArray jsonArray = new JSONArray();
            for (String path : info.getSliceInfoPathList()) {
                jsonArray.put(path);
            }
            jsonObject.put("sliceInfoPathList", jsonArray);

        } catch (JSONException e) {
            RLog.e(TAG, "getSaveJsonString", e);
        }
        return jsonObject.toString();
    }

    /**
     * Rebuilds a plan by reading and parsing each listed slice file. A JSONException from a
     * missing key or malformed text returns null, and getFileInfo then builds a fresh plan.
     */
    public static DownloadInfo getFileInfoFromJson(String json) {
        try {
            DownloadInfo info = new DownloadInfo();
            JSONObject jsonObject = new JSONObject(json);
            info.setFilePath(jsonObject.getString("filePath"));
            info.setInfoPath(jsonObject.getString("infoPath"));
            info.setUrl(jsonObject.getString("url"));
            info.setLength(jsonObject.getLong("length"));
            info.setDownLoading(jsonObject.getBoolean("isDownLoading"));

            JSONArray jsonArray = jsonObject.getJSONArray("sliceInfoPathList");
            for (int i = 0; i < jsonArray.length(); i++) {
                String path = jsonArray.getString(i);
                String sliceJson = FileUtils.getStringFromFile(path);
                DownloadInfo.SliceInfo sliceInfo = getSliceInfoFromJson(sliceJson);
                info.addSliceInfo(sliceInfo);
                info.addSliceInfoPath(path);
            }
            return info;
        } catch (JSONException e) {
            RLog.e(TAG, "getFileInfoFromJson", e);
        }
        return null;
    }

    /**
     * Progress is not stored in the JSON. currentLength is taken from the slice data file's size
     * on disk, which File.length reports as 0 when the file does not exist.
     */
    public static DownloadInfo.SliceInfo getSliceInfoFromJson(String json) throws JSONException {

        DownloadInfo.SliceInfo sliceInfo = new DownloadInfo.SliceInfo();

        JSONObject jsonObject = new JSONObject(json);
        sliceInfo.setPartNumber(jsonObject.getInt("partNumber"));
        sliceInfo.setInfoPath(jsonObject.getString("infoPath"));
        sliceInfo.setSlicePath(jsonObject.getString("slicePath"));
        sliceInfo.setMaxLength(jsonObject.getLong("maxLength"));
        sliceInfo.setStartRange(jsonObject.getLong("startRange"));
        sliceInfo.setEndRange(jsonObject.getLong("endRange"));
        sliceInfo.setMaxLength(jsonObject.getLong("maxLength"));
        sliceInfo.setProportion(jsonObject.getInt("proportion"));
        if (new File(sliceInfo.getSlicePath()).length() == 0) {
            sliceInfo.setCurrentLength(0);
        } else {
            sliceInfo.setCurrentLength(new File(sliceInfo.getSlicePath()).length());
        }
        return sliceInfo;
    }

    /**
     * currentLength is left out because getSliceInfoFromJson recomputes it from the data file.
     */
    public static String getSliceInfoToJson(DownloadInfo.SliceInfo sliceInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("partNumber", sliceInfo.getPartNumber());
            jsonObject.put("infoPath", sliceInfo.getInfoPath());
            jsonObject.put("slicePath", sliceInfo.getSlicePath());
            jsonObject.put("maxLength", sliceInfo.getMaxLength());
            jsonObject.put("startRange", sliceInfo.getStartRange());
            jsonObject.put("endRange", sliceInfo.getEndRange());
            jsonObject.put("maxLength", sliceInfo.getMaxLength());
            jsonObject.put("proportion", sliceInfo.getProportion());
        } catch (JSONException e) {
            RLog.e(TAG, "getSaveJsonString", e);
        }

        return jsonObject.toString();
    }

    private void downloadComplete(DownloadInfo info, String tag, RequestCallBack callBack) {
        // Only the in-memory plan is updated; the plan JSON has already been deleted by the join.
        info.setDownLoading(false);
        callBack.onComplete(info.getFilePath());

    }

    /**
     * For a live task, the first queued call's request supplies the plan, and only a
     * SliceDownloadRequest has one, so a plain download gives null. With no live task, the saved
     * plan JSON is read instead; the result is null if none exists or it fails to parse.
     */
    public DownloadInfo getDownloadInfo(String tag) {
        DownloadInfo info = null;
        if (dispatcher().existsTask(tag)) {
            Deque<Call.AsyncCall> queue = dispatcher().getTask(tag);
            if (queue.getFirst().getRequest() instanceof SliceDownloadRequest) {
                info = ((SliceDownloadRequest) queue.getFirst().getRequest()).getInfo();
            }
        } else {
            String string;
            try {

                String Path = FileUtils.getTempFilePath(mContext, tag);
                string = FileUtils.getStringFromFile(Path);
                if (!TextUtils.isEmpty(string)) {
                    info = getFileInfoFromJson(string);
                }
            } catch (Exception e) {
                RLog.e(TAG, "getFileInfo", e);
            }
        }

        return info;
    }

    /**
     * False when no plan is found, which includes plain downloads. Otherwise it returns the plan's
     * downloading flag, which for a plan read from disk is the value stored in its JSON.
     */
    public boolean getFileDownloadingStatus(String tag) {
        DownloadInfo info = getDownloadInfo(tag);
        if (info != null) {
            return info.isDownLoading();
        }
        return false;
    }
}
