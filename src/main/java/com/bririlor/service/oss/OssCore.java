/*
 * Uploads byte payloads to Alibaba Cloud OSS through one OSS client and reports progress to an
 * UploadFileProgressListener. The client is built once, when the singleton is first created, with
 * a federation credential provider that calls back into token() for STS credentials fetched
 * synchronously from the app API. uploads sends a list one file at a time with combined progress,
 * while upload sends one model to the configured bucket. Both block the calling thread on network
 * I/O, and object keys come from getObjKey unless original names are requested.
 */
package com.bririlor.service.oss;

import android.text.format.DateFormat;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileUtils;
import com.bririlor.common.utils.LogUtils;
import com.bririlor.service.BaseApp;
import com.bririlor.service.constants.C;
import com.bririlor.service.http.ApiException;
import com.bririlor.service.http.ApiResponse;
import com.bririlor.service.http.ApiService;
import com.bririlor.service.http.ParamUtils;
import com.bririlor.service.http.RetrofitManager;
import com.bririlor.service.momory.AppManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Response;

public class OssCore {

    /**
     * Assigned only by init, which runs once from the private constructor, so every upload shares
     * one client whose endpoint was fixed when the singleton was created.
     */
    private static OSS oss = null;

    private OssCore() {
        init();
    }

    public static OssCore get() {
        return SingleHolder.INSTANCE;
    }

    /**
     * Blocking Retrofit call; returns null when the response or body is missing, the call is
     * unsuccessful, the code is not 200, or an IOException or ApiException is caught, so callers
     * must be off the main thread.
     */
    public OssSTSToken token() {
        ApiService service = RetrofitManager.Companion.getApiService(ApiService.class);
        try {
            Map<String, String> params = ParamUtils.INSTANCE.buildParam(new HashMap<>());
            //发起请求，retrofit同步请求，直接就是返回值，执行execute,异步请求为enqueue,response就是返回值
            Response<ApiResponse> response = service.aliossToken(params).execute();
            if (response != null) {
                if (response.isSuccessful()) {
                    ApiResponse data = response.body();
                    if (data != null && data.getCode() == 200) {
                       return data.toBean(OssSTSToken.class);
                    }
                }
            }
        } catch (IOException | ApiException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void init() {
        OssFederationCredentialProvider ossFederationCredentialProvider = new OssFederationCredentialProvider();
        // With a debug base URL saved (InputBaseUrlDialog), uploads go to that server as well.
        String baseUrl = RetrofitManager.Companion.baseUrl();
        // An IP endpoint (such a debug server) gets its Host header from ipWithHeader, which must not be null.
        ClientConfiguration conf = ClientConfiguration.getDefaultConf();
        // The authority is the host plus any port of the base URL; URI.create throws
        // IllegalArgumentException on a malformed URL, which would abort creating the singleton.
        conf.setIpWithHeader(java.net.URI.create(baseUrl).getAuthority());
        // The standard base URL maps to the fixed Shanghai OSS endpoint; any other base URL is
        // itself used as the endpoint.
        oss = new OSSClient(BaseApp.Companion.getContext(),
                C.BASE_URL.equals(baseUrl) ? "https://oss-cn-shanghai.aliyuncs.com" : baseUrl, ossFederationCredentialProvider, conf);
    }

    /**
     * 批量上传文件
     */
    public void uploads(String bucketName, boolean isUseOriginalName, List<OssUploadModel> modelList,
                        final UploadFileProgressListener listener) {
        // Tag "-1" means a null list; "-2" below means no model in the list had any bytes.
        if (modelList == null) {
            if (listener != null) {
                listener.failure("文件上传错误", "-1");
            }
            return;
        }
        long fileTotalSize = 0;
        int uploadFileSize = 0;

        // First pass: run any pending image compression inline so getSize reports the bytes that
        // will be sent, then sum the sizes and count the models that have data.
        for (int i = 0; i < modelList.size(); i++) {
            final OssUploadModel model = modelList.get(i);
            if (model != null) {
                if (model.isImageFile()) { //只有是图片才判断是否压缩完成
                    if (!model.isCompressSuccess()) {
                        model.startCompress();
                    }
                }
                long size = model.getSize();
                if (size > 0) {
                    fileTotalSize += size;
                    uploadFileSize++;
                }
            }
        }

        if (uploadFileSize <= 0) {
            if (listener != null) {
                listener.failure("文件上传错误", "-2");
            }
            return;
        }
        List<String> urlList = new ArrayList<>();
        //已经上传的总大小（本节点数据总大小 + 上一个节点数据总大小）
        long uploadedTotalSize = 0;
        if (listener != null) {
            listener.onStart();
        }
        // Second pass uploads in list order; models with no bytes are skipped here just as they
        // were left out of the count.
        for (int i = 0; i < modelList.size(); i++) {
            final OssUploadModel model = modelList.get(i);
            if (model == null || model.getFileData() == null) {
                continue;
            }
            byte[] bytes = model.getFileData();

            if (bytes == null || bytes.length <= 0) {
                continue;
            }
            String objectKey;
            if (isUseOriginalName) {
                // The key is the module name plus the file name taken from the path, so uploading
                // the same name again overwrites the earlier object.
                objectKey = model.getModuleName() + "/" + FileUtils.getFileName(model.getFilePath());
            } else {
                objectKey = getObjKey(model);
            }

            PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, objectKey, bytes);
            //上传  已传了多少
            if (listener != null) {
                // Final copies for the callback: it reports bytes of earlier files plus this
                // file's progress, over the first-pass total. E.g. files of 100 and 50 bytes: 20
                // bytes into the second, it reports 120 of 150.
                final long finalFileTotalSize = fileTotalSize;
                final long finalUploadedTotalSize = uploadedTotalSize;
                putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        listener.onProgress(finalUploadedTotalSize + currentSize, finalFileTotalSize, model.getModuleName());
                    }
                });
            }
            //上传核心
            try {
                // putObject blocks until this file is stored; only then is its public URL added
                // and its length counted as uploaded.
                oss.putObject(putObjectRequest);
                String ossUrl = oss.presignPublicObjectURL(bucketName, objectKey);
                urlList.add(ossUrl);
                uploadedTotalSize += bytes.length;
                // complete fires once, when the number of stored files reaches the first-pass
                // count, with URLs in upload order.
                if (urlList.size() == uploadFileSize) {
                    //上传完成
                    if (listener != null) {
                        listener.complete(urlList);
                    }
                }
            } catch (ClientException | ServiceException e) {
                // The first failure ends the loop: files already stored stay, complete is never
                // called, and the tag is the failing model's module name.
                e.printStackTrace();
                final String error = e.getMessage();
                if (listener != null) {
                    listener.failure(error, model.getModuleName());
                }
                return;
            }
        }
    }

    /**
     * 单个上传
     */
    public void upload(final OssUploadModel uploadModel, final UploadFileProgressListener listener) {
        if (uploadModel == null) {
            if (listener != null) {
                listener.failure("文件上传错误", "-1");
            }
            return;
        }
        // Unlike uploads, this neither starts nor checks compression; it sends whatever bytes the
        // model holds now.
        long fileTotalSize = uploadModel.getSize();
        byte[] bytes = uploadModel.getFileData();
        if (fileTotalSize <= 0 || bytes == null) {
            if (listener != null) {
                listener.failure("文件上传错误", "-2");
            }
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        String objectKey = getObjKey(uploadModel);
        // Always the configured bucket and a generated key; there is no original-name option here.
        PutObjectRequest putObjectRequest = new PutObjectRequest(C.Oss.Companion.getBUCKET_NAME(),
                objectKey, bytes);
        //上传  已传了多少
        if (listener != null) {
            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Progress covers this one request, using the SDK's own total rather than
                    // getSize.
                    listener.onProgress(currentSize, totalSize, uploadModel.getModuleName());
                }
            });
        }
        //上传核心
        try {
            oss.putObject(putObjectRequest);
            String ossUrl = oss.presignPublicObjectURL(C.Oss.Companion.getBUCKET_NAME(), objectKey);
            LogUtils.INSTANCE.d("oss 上传成功 --> url ："+ossUrl);
            if (listener != null) {
                listener.complete(ossUrl);
            }
        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            final String error = e.getMessage();
            if (listener != null) {
                listener.failure(error, uploadModel.getModuleName());
            }
        }
    }

    /**
     * Builds moduleName/uid_yyyyMMdd_uuid.extension, e.g. module avatar, uid 42, jpg gives
     * avatar/42_<date>_<uuid>.jpg; the random UUID keeps keys unique. moduleName and extension
     * become part of the format string, so they must not contain %.
     */
    private String getObjKey(OssUploadModel ossUploadModel) {
        String sessionId = UUID.randomUUID().toString();
        String currentTime = DateFormat.format("yyyyMMdd", new Date()).toString();
        //保存文件名
        String extension = ossUploadModel.getFileExtension();

        String moduleName = ossUploadModel.getModuleName();
        long uid = AppManager.INSTANCE.getUid();
        //上传到oss的文件名
        return String.format(moduleName + "/" + uid + "_%s_%s." + extension, currentTime, sessionId);
    }

    /**
     * Holder idiom: INSTANCE, and with it the OSS client, is created on the first get() call,
     * exactly once even if several threads call it together.
     */
    private static class SingleHolder {
        private static OssCore INSTANCE = new OssCore();
    }
}
