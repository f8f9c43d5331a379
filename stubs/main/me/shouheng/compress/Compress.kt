// Stand-in for the image compressor library me.shouheng.compress (not served by a registry): reads the
// image behind a content Uri, scales it to fit the strategy's bounds and writes it as a JPEG of the given
// quality to a file in the cache directory.
package me.shouheng.compress

import android.content.Context
import android.net.Uri
import me.shouheng.compress.strategy.Compressor

class Compress private constructor(val context: Context, val uri: Uri) {
    var quality = 75
        private set

    fun setQuality(quality: Int): Compress = apply { this.quality = quality }

    fun strategy(compressor: Compressor): Compressor = compressor.also { it.source = this }

    companion object {
        fun with(context: Context, uri: Uri) = Compress(context.applicationContext, uri)
    }
}
