// Stand-in for the image compressor library me.shouheng.compress (not served by a registry): the
// strategy that scales an image down to fit a maximum width and height.
package me.shouheng.compress.strategy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.withContext
import me.shouheng.compress.Compress
import java.io.File
import kotlin.coroutines.CoroutineContext

object Strategies {
    fun compressor() = Compressor()
}

class Compressor {
    internal lateinit var source: Compress
    private var maxWidth = 1280f
    private var maxHeight = 1280f
    private var scaleMode = 0

    fun setMaxWidth(maxWidth: Float) = apply { this.maxWidth = maxWidth }

    fun setMaxHeight(maxHeight: Float) = apply { this.maxHeight = maxHeight }

    /** 0 scales by the larger side, so the whole image fits both bounds. */
    fun setScaleMode(scaleMode: Int) = apply { this.scaleMode = scaleMode }

    /** Compresses on [context] and returns the written file. */
    suspend fun get(context: CoroutineContext): File = withContext(context) {
        val resolver = source.context.contentResolver
        val original = resolver.openInputStream(source.uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not an image: ${source.uri}")
        val ratio = minOf(1f, maxWidth / original.width, maxHeight / original.height)
        val bitmap = if (ratio < 1f) {
            Bitmap.createScaledBitmap(original, (original.width * ratio).toInt().coerceAtLeast(1),
                (original.height * ratio).toInt().coerceAtLeast(1), true)
        } else original
        val file = File.createTempFile("compressed_", ".jpg", source.context.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, source.quality, it) }
        file
    }
}
