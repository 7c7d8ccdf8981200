// Replacement for RongCloud IMLib (not served): the file helpers that MediaDownloadEngine uses
// for its resume-info files.
package io.rong.common;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {}

    /** A file under the cache folder ("rong_download"), named by the tag; the system temp folder without a context. */
    public static String getTempFilePath(Context context, String tag) {
        File root = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(root, "rong_download");
        dir.mkdirs();
        return new File(dir, tag).getPath();
    }

    /** The file's text, or null when it is missing or unreadable. */
    public static String getStringFromFile(String path) {
        try {
            File f = new File(path);
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            RLog.e("FileUtils", "getStringFromFile " + path, e);
            return null;
        }
    }

    public static void saveFile(String content, String path) {
        try {
            File f = new File(path);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            RLog.e("FileUtils", "saveFile " + path, e);
        }
    }
}
