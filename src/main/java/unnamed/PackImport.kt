/*
 * Imports a zipped wallpaper pack. importPack unpacks and parses the zip on the IO dispatcher into
 * a WallpaperPack. It then hands that pack to the library as a new set while reporting progress,
 * and always removes its temporary folder. The manifest classes mirror manifest.json with nullable
 * or defaulted fields, so a sparse manifest still decodes. Pack problems surface as
 * WallpaperException, an IOException whose message is meant for display.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/** A pack's manifest.json: written on export, read back on import. */
@Serializable
class Manifest(
    @JvmField val type: String? = null,
    @JvmField val version: Int = 0,
    @JvmField val title: String? = null,
    @JvmField val level: Int? = null,
    @JvmField val entries: List<ManifestEntry>? = null,
)

/** One image of a manifest: its path in the zip, start time "HH:MM", title and mode name. */
@Serializable
class ManifestEntry(
    @JvmField val path: String,
    @JvmField val time: String? = null,
    @JvmField val title: String? = null,
    @JvmField val mode: String? = null,
)

/** The manifest.json found in a zip: its path there and its text. */
class ManifestFile(@JvmField val path: String, @JvmField val text: String)

/** What a zip held: its images, unpacked, by path in the zip, and its manifest. */
class ZipContents(@JvmField val files: Map<String, File>, @JvmField val manifest: ManifestFile?)

/** A file that is no pack or cannot be read; its message is shown as it is. */
class WallpaperException(message: String) : IOException(message)

/** A pack import's result: the new set's [id] (null when no image imported), its [title], the
 * [failed] images that could not be read and the [skipped] ones past the 24 kept. */
class ImportResult(@JvmField val id: String?, @JvmField val title: String, @JvmField val failed: Int, @JvmField val skipped: Int)

/** The container's pack importer: unpacks the zip into a fresh cache folder, reads the pack and
 * imports it as a new set, then removes the folder. */
class ResolverContext(@JvmField val context: Context, private val library: WallpaperLibrary) {
    @Suppress("UNCHECKED_CAST")
    suspend fun importPack(uri: Uri, onProgress: (Int, Int) -> kotlin.Unit): ImportResult {
        // A random suffix gives each import its own folder, so imports running at the same time do
        // not share files.
        val folder = File(context.cacheDir, "import-" + UUID.randomUUID())
        try {
            // Unzipping and parsing run on Dispatchers.IO, off the caller's thread.
            val read = WallpaperImportCoroutine(this, uri, folder, null, 3) as suspend (CoroutineScope) -> Any?
            val pack = withContext(Dispatchers.IO) { read(this) } as WallpaperPack
            // Progress is reported as images done out of images kept, and the kept total is at
            // most 24.
            val (id, failed) = library.importWallpaperWithResult(pack) { onProgress(it, pack.files.size) }
            // failed adds the images the library could not import to those the pack could not
            // read; skipped counts the images past the 24 kept.
            return ImportResult(id, pack.title, failed + pack.missing, pack.overflow)
        } finally {
            // NonCancellable lets the folder be removed even when the import was cancelled or
            // failed.
            withContext(NonCancellable + Dispatchers.IO) { folder.deleteRecursively() }
        }
    }
}

/** The home screen's import of a shared or picked pack, launched in the view model's scope. */
class UriImportCoroutine(private val owner: HomeViewModel, private val uri: Uri, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = ImportWallpapersCoroutine(owner, uri).invoke(scope)
}
