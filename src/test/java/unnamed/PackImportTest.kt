package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import java.io.File
import java.nio.charset.Charset
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Serves cache/packs/<name> under content://packs/<name>, with the name as its display name. */
class PackProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "packs/" + uri.lastPathSegment), ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class PackImportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm = run {
        // No sample set: it would take the lock and add a set of its own.
        app.getSharedPreferences("demo", 0).edit().putBoolean("firstLaunchSetUp", true).commit()
        HomeViewModel(container())
    }
    private val packs = File(app.cacheDir, "packs").apply { mkdirs() }

    init {
        // init runs after the property initializers above, so the provider exists before any test
        // imports.
        Robolectric.setupContentProvider(PackProvider::class.java, "packs")
    }

    private fun image(name: String) = imageFile(app, name).readBytes()

    private fun zip(name: String, entries: Map<String, ByteArray>, charset: Charset = Charsets.UTF_8) {
        // The charset encodes the entry names, so a zip with non-UTF-8 names can be built.
        ZipOutputStream(File(packs, name).outputStream(), charset).use { zip ->
            entries.forEach { (path, bytes) -> zip.putNextEntry(ZipEntry(path)); zip.write(bytes); zip.closeEntry() }
        }
    }

    /** Hands the Uri to the home screen's effect ($idx 0) and returns the message shown. */
    @Suppress("UNCHECKED_CAST")
    private fun import(name: String): String {
        // Starts waiting before the effect runs, since a shared flow without replay drops what it
        // emitted before a collector came.
        val message = vm.viewModelScope.async { vm.messages.first() }
        var handled = false
        val effect = WallpaperImportCoroutine(Uri.parse("content://packs/$name"), vm, { handled = true }, null, 0)
        // runBlocking returns when the effect ends; the message may still be passing through the
        // main looper, hence the loop below.
        runBlocking { (effect as suspend (CoroutineScope) -> Any?)(this) }
        while (!message.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // onUriHandled must be called whatever the outcome, even for files that are no pack.
        assertTrue(handled)
        assertNull(vm.progress.value)
        // Neither progress nor the setup lock may outlive an import, failed or not.
        assertFalse(vm.setupLock.isLocked)
        return runBlocking { message.await() }
    }

    private fun sets() = library().state.flow.value.albums
    private fun set(title: String) = sets().single { it.name == title }

    @Test
    fun aManifestGivesTitleLevelTimesAndModes() {
        // Entries sit under set/, times are H:mm, and the title is trimmed; b.png brings its own
        // title and the dark-start mode.
        val manifest = """{"type":"wallpaper-shift.set","version":1,"title":" 山海 ","level":5,"entries":[
            {"path":"a.png","time":"7:30"},{"path":"./b.png","time":"18:00","mode":"dark-start","title":"夜"}]}"""
        zip("m.zip", mapOf("set/manifest.json" to manifest.toByteArray(), "set/a.png" to image("a"), "set/b.png" to image("b")))
        assertEquals("已导入「山海」", import("m.zip"))
        val set = set("山海")
        assertEquals(5, set.quality)
        // 7:30 is 450 minutes and 18:00 is 1080; a is named from its file and b from its title.
        assertEquals(listOf(Triple(450, "a", ThemeMode.NONE), Triple(1080, "夜", ThemeMode.DARK_START)),
            set.wallpapers.map { Triple(it.number, it.fileName, it.theme) }.sortedBy { it.first })
        // The temporary import- entries in the cache must be gone after the import.
        assertEquals(emptyList<String>(), File(app.cacheDir, ".").list()!!.filter { it.startsWith("import-") })
    }

    @Test
    fun withoutAManifestTheFileNameTitlesTheSetAndGBKNamesRead() {
        // GBK-encoded names must read back as written; the __MACOSX entry is skipped, and the dot
        // in 图三.2024 stays, with only the extension dropped.
        zip("我的照片.zip", mapOf("图一.png" to image("1"), "图二.png" to image("2"), "图三.2024.png" to image("4"), "__MACOSX/._x.png" to image("3")), Charset.forName("GBK"))
        assertEquals("已导入「我的照片」", import("我的照片.zip"))
        val set = set("我的照片")
        // Without a manifest the level is 10.
        assertEquals(10, set.quality)
        assertEquals(listOf("图一", "图三.2024", "图二"), set.wallpapers.map { it.fileName }.sorted())
        // Each of the three images gets its own start time.
        assertEquals(3, set.wallpapers.map { it.number }.toSet().size)
    }

    @Test
    fun overTwentyFourImagesAndUnreadableOnesAreSkippedAndSaid() {
        val png = image("p")
        // 26 images: 24 are kept and the message says the rest were skipped.
        zip("many.zip", (1..26).associate { "%02d.png".format(it) to png })
        assertEquals("已导入「many」，一次最多导入 24 张，其余已跳过", import("many.zip"))
        assertEquals(24, set("many").wallpapers.size)

        zip("bad.zip", mapOf("a.png" to png, "b.jpg" to "not an image".toByteArray()))
        // The text posing as a jpg cannot be decoded, so only a remains and the message counts one
        // image skipped.
        assertEquals("已导入「bad」，有 1 张图片无法读取，已跳过", import("bad.zip"))
        assertEquals(listOf("a"), set("bad").wallpapers.map { it.fileName })
    }

    @Test
    fun filesThatAreNoPackCreateNothing() {
        val before = sets()
        zip("text.zip", mapOf("readme.txt" to "hi".toByteArray()))
        assertEquals("这个文件不是壁纸集", import("text.zip"))
        File(packs, "plain.zip").writeText("not a zip at all")
        assertEquals("这个文件不是壁纸集", import("plain.zip"))
        zip("new.zip", mapOf("manifest.json" to """{"version":2}""".toByteArray(), "a.png" to image("n")))
        // A manifest with version 2 is refused with a message of its own, and nothing is created.
        assertEquals("这个壁纸集需要更新版本的壁纸时移", import("new.zip"))
        // missing.zip was never written, so opening it fails.
        assertEquals("读取文件失败", import("missing.zip"))
        // No attempt leaves a set behind.
        assertEquals(before, sets())
    }

    @Test
    fun anExportedSetImportsBackAlike() {
        // Start times 300 and 1260 minutes, that is 05:00 and 21:00, each with its own mode.
        val id = setWithImages("往返", 300, 1260, modes = listOf(ThemeMode.LIGHT_START, ThemeMode.DARK_START))
        // Level 7 differs from the default 10, so the check below shows the level travels in the
        // pack.
        runBlocking { library().refreshWallpaper(id, 7) }
        val exporter = container().exporterLazy.value as ZipExporter
        // Kind 2 writes the pack to a chosen Uri, the path SetViewModel.export takes when it is
        // given a uri; through PackProvider it lands in cache/packs/out.zip.
        val export = WallpaperImportCoroutine(exporter, Uri.parse("content://packs/out.zip"), set("往返"), null, 2)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (export as suspend (CoroutineScope) -> Any?)(this) }
        // Deleting the original leaves the imported set as the only one with that name, which
        // set() requires.
        runBlocking { library().deleteAlbum(id) }

        assertEquals("已导入「往返」", import("out.zip"))
        val set = set("往返")
        assertEquals(7, set.quality)
        assertEquals(listOf(300 to ThemeMode.LIGHT_START, 1260 to ThemeMode.DARK_START),
            set.wallpapers.map { it.number to it.theme }.sortedBy { it.first })
    }
}
