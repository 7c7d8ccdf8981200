/*
 * Provides app storage paths and copies local files into the shared picture and movie collections
 * through MediaStore. Each directory getter adds a fixed subfolder to a PathUtils base path and
 * creates it if needed. If creation fails, it returns the internal files path instead. Album
 * inserts first create a MediaStore row with generateUri, then stream the source file into it with
 * write2File. All ContentResolver access goes through BaseApp.context.
 */
package com.bririlor.service.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bririlor.service.BaseApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

class FileHelper {

    companion object {
        /**
         * Read from BaseApp.context on each access rather than cached, so that context must exist
         * before any MediaStore call.
         */
        private val contentResolver: ContentResolver
            get() = BaseApp.context.contentResolver

        private const val DIR_PICTURE = "app_picture"
        private const val DIR_VIDEO = "app_video"
        private const val DIR_AUDIO = "app_audio"
        private const val DIR_GSY_VIDEO = "app_gsy_video"

        fun getAppDataPath(): String {
            return PathUtils.getInternalAppFilesPath()
        }

        /**
         * @return 返回GSY缓存目录，如果SD卡不存在，则返回内部存储路径(data/data/{package name})
         */
        fun getGSYCacheDir(): String {
            // PathUtils prefers external files storage. If the subfolder cannot be created, the
            // bare internal files path is returned, without app_gsy_video.
            val dir = PathUtils.getFilesPathExternalFirst() + File.separator + DIR_GSY_VIDEO
            val result = FileUtils.createOrExistsDir(dir)
            return if (!result) {
                getAppDataPath()
            } else dir
        }

        /**
         * @return 返回图片缓存目录，如果SD卡不存在，则返回内部存储路径(data/data/{package name})
         */
        fun getAppCacheDataImagePath(): String {
            // The fallback is the internal files directory itself, so on failure files from every
            // getter end up in that one folder.
            val dir = PathUtils.getExternalAppCachePath() + File.separator + DIR_PICTURE
            val result = FileUtils.createOrExistsDir(dir)
            return if (!result) {
                getAppDataPath()
            } else dir
        }

        /**
         * @return 返回图片目录，如果SD卡不存在，则返回内部存储路径(data/data/{package name})
         */
        fun getAppDataImagePath(): String {
            val dir = PathUtils.getExternalAppPicturesPath() + File.separator + DIR_PICTURE
            val result = FileUtils.createOrExistsDir(dir)
            return if (!result) {
                getAppDataPath()
            } else dir
        }

        /**
         * @return 返回视频目录，如果SD卡不存在，则返回内部存储路径(data/data/{package name})
         */
        fun getAppDataVideoPath(): String {
            val dir = PathUtils.getExternalAppMoviesPath() + File.separator + DIR_VIDEO
            val result = FileUtils.createOrExistsDir(dir)
            return if (!result) {
                getAppDataPath()
            } else dir
        }

        /**
         * @return 返回音频目录，如果SD卡不存在，则返回内部存储路径(data/data/{package name})
         */
        fun getAppDataAudioPath(): String {
            val dir = PathUtils.getExternalAppMusicPath() + File.separator + DIR_AUDIO
            val result = FileUtils.createOrExistsDir(dir)
            return if (!result) {
                getAppDataPath()
            } else dir
        }

        fun getDiskCacheFile(name: String): File {
            // The cache directory is created up front. The parent check below matters only when
            // name holds a separator; for example, "img/a.png" creates cache/img.
            val path = PathUtils.getInternalAppCachePath()
            FileUtils.createOrExistsDir(path)
            val file = File(path, name)
            val dir = file.parentFile
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return file
        }

        fun insert2AlbumPictures(srcFile: File, saveAlbumFileName: String): Boolean {
            // A missing source returns false before any MediaStore row is created.
            if (!srcFile.exists()) return false
            val inputStream = FileInputStream(srcFile)
            // If generateUri returns null, write2File closes the stream and returns false.
            val uri = generateUri(Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saveAlbumFileName)
            return write2File(uri, inputStream)
        }

        /**
         * The exists check does not stop FileInputStream from throwing FileNotFoundException, for
         * example for an unreadable file. That exception reaches the caller, in the picture
         * variant as well.
         */
        @Throws(FileNotFoundException::class)
        fun insert2AlbumMovies(srcFile: File, saveAlbumFileName: String): Boolean {
            if (!srcFile.exists()) return false
            val inputStream = FileInputStream(srcFile)
            val uri = generateUri(Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, saveAlbumFileName)
            return write2File(uri, inputStream)
        }

        /**
         * Copies inputStream into the content URI and returns true only when the whole copy and
         * both closes succeed. The method closes inputStream on every path: a null URI, an output
         * stream that cannot be opened, or a failed copy.
         */
        private fun write2File(uri: Uri?, inputStream: InputStream?): Boolean {
            var state = false
            var openedOutput: OutputStream? = null
            if ((uri != null) && (inputStream != null)) {
                try {
                    // openedOutput keeps the stream reachable from finally, so it is closed when
                    // copying throws.
                    val outputStream: OutputStream? = contentResolver.openOutputStream(uri)
                    openedOutput = outputStream
                    if (outputStream == null) {
                        return false
                    } else {
                        // Copies in 2048-byte chunks until read returns -1. For example, a
                        // 5000-byte file is written as 2048, 2048 and 904 bytes.
                        val buffer = ByteArray(2048)
                        var len: Int
                        do {
                            len = inputStream.read(buffer)
                            if (len != -1) {
                                outputStream.write(buffer, 0, len)
                                outputStream.flush()
                            }
                        } while (len != -1)
                        // state is set before the closes, but if either close throws, the catch
                        // returns false.
                        state = true
                        inputStream.close()
                        outputStream.close()
                    }
                } catch (e: Exception) {
                    Log.d("write2File", "写入文件失败 ${e.localizedMessage}")
                    return false
                } finally {
                    // Closing an already closed stream again is wrapped so that an exception here
                    // cannot replace the method's result.
                    runCatching { inputStream.close() }
                    runCatching { openedOutput?.close() }
                }
            } else {
                runCatching { inputStream?.close() }
            }
            return state
        }

        /**
         * @param environmentDirType "/storage/emulated/0/"下的目录名称，比如DIRECTORY_PICTURES、DIRECTORY_MOVIES、DIRECTORY_DOWNLOADS
         */
        private fun generateUri(environmentDirType: String, mediaExternalContentUri: Uri, saveAlbumFileName: String): Uri? {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, saveAlbumFileName)
            // From Android 10 (Q) the item is placed by a relative directory such as Pictures.
            // Earlier versions need an absolute path under external storage in the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, environmentDirType)
            } else {
                val dstPath = Environment.getExternalStorageDirectory().toString() +
                        File.separator + environmentDirType +
                        File.separator + saveAlbumFileName
                contentValues.put(MediaStore.MediaColumns.DATA, dstPath)
            }
            // insert can return null when the row is rejected; callers pass that null on to
            // write2File.
            return contentResolver.insert(mediaExternalContentUri, contentValues)
        }
    }


}
