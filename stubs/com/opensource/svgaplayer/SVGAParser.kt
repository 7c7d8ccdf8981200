// Stand-in for SVGAPlayer's parser (com.opensource.svgaplayer, a renderer, not served): reads an
// SVGA file off the main thread (version 2, a zlib-packed protobuf; or version 1, a zip with
// movie.binary or movie.spec) as far as its view box, frame rate and frame count, then answers
// onComplete, or onError for anything it can't read, on the main thread. Images, sprites and
// audio are not decoded, so PlayCallback is never called.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.zip.Inflater
import java.util.zip.ZipInputStream
import kotlin.concurrent.thread

class SVGAParser(context: Context?) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    private val main = Handler(Looper.getMainLooper())

    /** The parser needs no context here. */
    fun init(context: Context) {}

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null
    ) {
        decode(callback) {
            try {
                inputStream.readBytes()
            } finally {
                if (closeInputStream) inputStream.close()
            }
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(callback) { url.openStream().use { it.readBytes() } }
    }

    private fun decode(callback: ParseCompletion?, read: () -> ByteArray) {
        thread(isDaemon = true, name = "SVGAParser") {
            val entity = try {
                parse(read())
            } catch (e: Exception) {
                null
            }
            main.post { if (entity != null) callback?.onComplete(entity) else callback?.onError() }
        }
    }

    private fun parse(bytes: ByteArray): SVGAVideoEntity? {
        if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
            var spec: ByteArray? = null
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    if (entry.name == "movie.binary") return movie(zip.readBytes())
                    if (entry.name == "movie.spec") spec = zip.readBytes()
                }
            }
            val movie = JSONObject(String(spec ?: return null)).getJSONObject("movie")
            val box = movie.optJSONObject("viewBox")
            return SVGAVideoEntity(
                box?.optDouble("width") ?: 0.0, box?.optDouble("height") ?: 0.0,
                movie.optInt("fps", 20), movie.optInt("frames", 0)
            )
        }
        val inflater = Inflater()
        inflater.setInput(bytes)
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (!inflater.finished()) {
            val n = inflater.inflate(buffer)
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) return null
            out.write(buffer, 0, n)
        }
        return movie(out.toByteArray())
    }

    /** MovieEntity field 2 is MovieParams: viewBoxWidth 1, viewBoxHeight 2, fps 3, frames 4. */
    private fun movie(bytes: ByteArray): SVGAVideoEntity? {
        val params = fields(bytes)[2] as? ByteArray ?: return null
        val p = fields(params)
        fun float(field: Int) = (p[field] as? Int)?.let { java.lang.Float.intBitsToFloat(it).toDouble() } ?: 0.0
        fun int(field: Int) = (p[field] as? Long)?.toInt() ?: 0
        return SVGAVideoEntity(float(1), float(2), int(3), int(4))
    }

    /** The last value of each field of a protobuf message: Long, Int (fixed32) or ByteArray. */
    private fun fields(bytes: ByteArray): Map<Int, Any> {
        val result = HashMap<Int, Any>()
        var i = 0
        fun varint(): Long {
            var value = 0L
            var shift = 0
            while (true) {
                val b = bytes[i++].toInt()
                value = value or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return value
                shift += 7
            }
        }
        while (i < bytes.size) {
            val key = varint()
            val field = (key ushr 3).toInt()
            when ((key and 7).toInt()) {
                0 -> result[field] = varint()
                1 -> i += 8
                2 -> {
                    val length = varint().toInt()
                    result[field] = bytes.copyOfRange(i, i + length)
                    i += length
                }
                5 -> {
                    result[field] = (bytes[i].toInt() and 0xff) or ((bytes[i + 1].toInt() and 0xff) shl 8) or
                        ((bytes[i + 2].toInt() and 0xff) shl 16) or ((bytes[i + 3].toInt() and 0xff) shl 24)
                    i += 4
                }
                else -> throw IllegalArgumentException("Not a protobuf message")
            }
        }
        return result
    }

    companion object {
        private val shared = SVGAParser(null)

        fun shareParser() = shared
    }
}
