/*
 * Holds one file's bytes for upload with its module name and extension, and for images re-encodes
 * them as a rotated JPEG. Compression starts from the constructor, on a new thread or inline, and
 * isCompressSuccess stays false until it ends; OssCore.uploads checks that flag before running it
 * again. getSize follows the current bytes, so it changes once compression replaces them.
 */
package com.bririlor.service.oss;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bririlor.service.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class OssUploadModel {

    private byte[] fileData;
    private String filePath; //文件路径，
    private String fileExtension; //文件扩展名，比如 jpg
    private String moduleName; //模块名称
    private boolean isImageFile;

    /**
     * JPEG quality from 0 to 100 used by getBitmapByte; changing it only affects an encoding that
     * has not started yet.
     */
    private int quality = 70; //压缩质量

    /**
     * True from the start for non-images; the image constructors set it false until compressImage
     * ends, whether it encoded or found no data.
     */
    private boolean isCompressSuccess = true;

    private long size;

    private int imageOrientation;

    private OssUploadModel() {

    }

    public OssUploadModel(String filePath, String fileExtension, String moduleName, boolean isImageFile) {
        // fileToBytes gives null for a missing file; compression then just marks itself done and
        // getSize stays 0, so OssCore rejects the model.
        this.fileData = fileToBytes(filePath);
        this.filePath = filePath;
        this.fileExtension = fileExtension;
        this.moduleName = moduleName;
        this.isImageFile = isImageFile;
        if (isImageFile) {
            isCompressSuccess = false;
            // Bitmap work is kept off the main thread; on any other thread it runs inline, so the
            // model is already compressed when the constructor returns.
            if (ThreadUtils.isMainThread()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        startCompress();
                    }
                }).start();
            } else {
                startCompress();
            }

        }
    }

    public OssUploadModel(byte[] fileData, String filePath, String fileExtension, String moduleName, boolean isImageFile) {
        this.fileData = fileData;
        this.filePath = filePath;
        this.fileExtension = fileExtension;
        this.moduleName = moduleName;
        this.isImageFile = isImageFile;
        if (isImageFile) {
            isCompressSuccess = false;
            // This constructor always compresses on a new thread, even when called off the main
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startCompress();
                }
            }).start();
        }
    }

    public boolean isCompressSuccess() {
        return isCompressSuccess;
    }

    /**
     * The rotation always comes from filePath, even when the bytes were passed in directly.
     */
    public void startCompress() {
        setImageOrientation(filePath);
        compressImage();
    }

    private void compressImage() {
        if (getFileData() == null) {
            isCompressSuccess = true;
            return;
        }
        fileData = getFileData();
        if (fileData == null) {
            isCompressSuccess = true;
            return;
        }
        if (isImageFile()) {
            // Bytes that don't decode as a bitmap are kept as they are.
            Bitmap bitmap = ImageUtils.getBitmap(fileData, 0);
            if (bitmap != null) {
                fileData = getBitmapByte(bitmap);
            }
        }
        if (fileData != null) {
            size = fileData.length;
        }
        isCompressSuccess = true;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isImageFile() {
        return isImageFile;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public long getSize() {
        // Recomputed from the current bytes: the raw file length before compression, the JPEG
        // length after.
        if (fileData != null) {
            size = fileData.length;
        }
        return size;
    }

    public byte[] getBitmapByte(Bitmap bitmap) {
        // If rotation yields null, the unrotated bitmap is encoded instead; either way the output
        // is JPEG, whatever fileExtension says.
        Bitmap handledBitmap = BitmapUtils.rotateBitmap(getImageOrientation(), bitmap);
        //字节输出流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //字节输出流写入一个byte数组  jpg格式   100 表示质量 也就是存进这个字节输出流的图片品质   100表示不压缩  0表示极端压缩
        if (handledBitmap != null) {
            handledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        try {
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // If flushing fails, the current bytes are returned unchanged.
            return fileData;
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //字节输出流调用toByteArray()方法  转换成 byte数组
        return byteArrayOutputStream.toByteArray();
    }

    private void setImageOrientation(String filePath) {
        imageOrientation = BitmapUtils.decodeImageDegree(filePath);
    }

    private int getImageOrientation() {
        return imageOrientation;
    }

    /**
     * Returns null when nothing exists at the path; filePath must be non-null, since new
     * File(null) throws NullPointerException.
     */
    public static byte[] fileToBytes(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return FileIOUtils.readFile2BytesByStream(file);
        } else {
            return null;
        }
    }

}
