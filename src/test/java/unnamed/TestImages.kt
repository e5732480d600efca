/*
 * Helpers shared by the tests: they reach the app's own container and library, run suspend calls
 * without starving the main looper, and make small image files and filled sets. setWithImages
 * builds on the other helpers: it makes one image per minute and imports them all through the
 * library inside blocking.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import com.garvotor.app.GarvoTorApplication
import java.io.File
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own container, as the program builds it. */
fun container(): BackgroundRestrictions =
    (RuntimeEnvironment.getApplication() as GarvoTorApplication).appContainer.value as BackgroundRestrictions

fun library(): WallpaperLibrary = container().libraryLazy.value as WallpaperLibrary

/**
 * Runs [block] off the main thread while the main looper runs: the app's main-thread coroutines
 * may hold the library's or the switcher's lock, and a blocked main thread would never let them go.
 */
fun <T> blocking(block: suspend CoroutineScope.() -> T): T {
    // Started on Default, so the test thread stays free to run the main looper.
    val result = CoroutineScope(Dispatchers.Default).async(block = block)
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    // The job is already complete here; await returns its value or rethrows the block's exception.
    return runBlocking { result.await() }
}

/** A small image file to import: blue over red, so that a blur shows. */
fun imageFile(context: Context, name: String): File {
    val file = File(context.cacheDir, "$name.png")
    // 40 × 60 pixels, red, with the top 30 rows painted blue.
    val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.RED)
    Canvas(bitmap).drawRect(0f, 0f, 40f, 30f, Paint().apply { color = Color.BLUE })
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A new set holding one image per start minute, as the library imports picked photos. */
fun setWithImages(name: String, vararg minutes: Int, modes: List<ThemeMode>? = null): String = blocking {
    val context = RuntimeEnvironment.getApplication()
    val id = library().createAlbum(name, 10)
    // Image i gets the name name-i and start minutes[i]; its decoder source is made only when the
    // library asks for it.
    val items = minutes.mapIndexed { i, m ->
        val file = imageFile(context, "$name-$i")
        ImportItem("$name-$i") { ImageDecoder.createSource(file) }
    }
    // Progress is ignored; null modes leave the choice of modes to the library.
    val failed = library().importWallpapers(id, items, minutes.toList(), {}, modes)
    // Any failed image makes the helper fail.
    check(failed == 0) { "$failed images failed to import" }
    id
}
