/*
 * Keeps every image under the app's files folder in images/<id>/. saveImage decodes a source into
 * the screen-sized image.jpg and a thumbnail. resizeImage renders the home-screen copy at a blur
 * level from image.jpg, and fetch reuses that copy when it already exists. deleteFiles removes
 * whole id folders. The blur is a separable box blur over a pixel array, so it needs only
 * getPixels and setPixels.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The image store: one folder per image id holding the screen-sized image, its thumbnail and the
 * home-screen file at the set's blur level ("home_b<level>.jpg").
 */
class IoDispatcher(context: Context) {
    private val root = File(context.filesDir, "images")

    @JvmField
    val saver = ScaledBitmapSaver(context)

    fun entryDir(id: String) = File(root, id)

    fun imageFile(id: String) = File(entryDir(id), "image.jpg")

    fun thumbFile(id: String) = File(entryDir(id), "thumb.jpg")

    /** Stores a screen-sized copy and a thumbnail at most 360 px wide; returns the new id. */
    fun saveImage(source: ImageDecoder.Source): String {
        // A random id names the folder, so saving the same picture twice gives two separate
        // entries.
        val id = UUID.randomUUID().toString()
        try {
            // The file is written first and then read back, so the thumbnail is made from what was
            // actually stored.
            saver.decodeScaled(source, imageFile(id))
            val image = read(imageFile(id))
            // Scaling keeps the aspect ratio: 1080 x 2400 becomes 360 x 800, and max(1, …) keeps a
            // very wide image at least one pixel high.
            val thumb = if (image.width <= 360) image
            else Bitmap.createScaledBitmap(image, 360, max(1, (image.height * 360f / image.width).roundToInt()), true)
            try {
                ScaledBitmapSaver.saveJpeg(thumb, thumbFile(id), 85)
            } finally {
                // thumb is the same bitmap as image when no scaling was needed, so it is recycled
                // only when it is a distinct bitmap.
                if (thumb !== image) thumb.recycle()
                image.recycle()
            }
            return id
        } catch (e: Throwable) {
            // Any failure, cancellation included, removes the half-written folder before the error
            // is rethrown, so no id is left with partial files.
            entryDir(id).deleteRecursively()
            throw e
        }
    }

    fun deleteFiles(ids: List<String>) = ids.forEach { entryDir(it).deleteRecursively() }

    /** Renders the home-screen file at [level] and drops the other levels' files. */
    fun resizeImage(id: String, level: Int): File {
        val target = File(entryDir(id), "home_b$level.jpg")
        val image = read(imageFile(id))
        try {
            val blurred = blur(image, level)
            ScaledBitmapSaver.saveJpeg(blurred, target, 95)
            if (blurred !== image) blurred.recycle()
        } finally {
            image.recycle()
        }
        // Reached only after the new file is saved, so a failed render leaves the earlier level's
        // file in place.
        entryDir(id).listFiles(HomeBackupFilter(target))?.forEach { it.delete() }
        return target
    }

    /** The home-screen file at [level], made when missing. */
    fun fetch(id: String, level: Int): File {
        val target = File(entryDir(id), "home_b$level.jpg")
        // The blur level is part of the file name, so a new level makes fetch render a new file.
        return if (target.exists()) target else resizeImage(id, level)
    }

    /**
     * decodeFile gives null for a missing or undecodable file, and that becomes an IOException.
     */
    private fun read(file: File): Bitmap =
        BitmapFactory.decodeFile(file.path) ?: throw IOException("Unreadable image ${file.name}")

    // A box blur of the given radius, run three times each way (close to a Gaussian blur).
    private fun blur(image: Bitmap, radius: Int): Bitmap {
        // Level 0 returns the source bitmap itself, which is why callers compare identity before
        // recycling.
        if (radius <= 0) return image
        val w = image.width
        val h = image.height
        val pixels = IntArray(w * h)
        image.getPixels(pixels, 0, w, 0, 0, w, h)
        // Each round blurs every row and then every column of the same array.
        repeat(3) {
            boxPass(pixels, w, h, radius, 1, w)
            boxPass(pixels, h, w, radius, w, 1)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    // Averages each line of [length] pixels (step [step]) over a window of 2*radius+1; [lines]
    // lines start [lineStep] apart.
    private fun boxPass(p: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val base = l * lineStep
            // The line is copied first, so the averages read unchanged values while p is
            // overwritten in place.
            for (i in 0 until length) line[i] = p[base + i * step]
            var a = 0; var r = 0; var g = 0; var b = 0
            fun add(c: Int, sign: Int) {
                a += sign * (c ushr 24); r += sign * (c shr 16 and 255); g += sign * (c shr 8 and 255); b += sign * (c and 255)
            }
            // Edges are clamped: with radius 2 at i = 0, the window holds pixel 0 three times plus
            // pixels 1 and 2.
            for (k in -radius..radius) add(line[k.coerceIn(0, length - 1)], 1)
            val n = 2 * radius + 1
            for (i in 0 until length) {
                // Integer division truncates each channel. The sums cannot overflow, since each is
                // at most (2 × radius + 1) × 255.
                p[base + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
                // Slides the window one place: the pixel entering on the right is added and the
                // one leaving on the left is removed, each index clamped to the line.
                add(line[(i + radius + 1).coerceAtMost(length - 1)], 1)
                add(line[(i - radius).coerceAtLeast(0)], -1)
            }
        }
    }
}
