/*
 * A header callback for ImageDecoder that only ever shrinks the decoded image.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.math.max
import kotlin.math.roundToInt

/** Decodes an image scaled so that it covers [width] x [height], keeping its aspect ratio. */
class DecodeSizeListener(private val width: Int, private val height: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // The larger ratio makes both sides reach the target. For a 1080 x 2400 target, a 4000 x
        // 3000 image gives max(0.27, 0.8) = 0.8, so it decodes at 3200 x 2400. A scale of 1 or
        // more leaves the size alone.
        val scale = max(width.toFloat() / info.size.width, height.toFloat() / info.size.height)
        if (scale < 1f) {
            decoder.setTargetSize((info.size.width * scale).roundToInt(), (info.size.height * scale).roundToInt())
        }
    }
}
