/*
 * Imports a wallpaper pack from a Uri while holding the owner's setup lock, and shows progress
 * text through owner.progress. The lock is released before the imported id and the status message
 * are emitted, so slow collectors never hold up other callers of that lock.
 */
package unnamed

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

// Imports the wallpaper set at [uri] under the owner's lock, then publishes the
// imported id (if any) and a status message.
class ImportWallpapersCoroutine(
    val owner: HomeViewModel,
    val uri: Uri,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var importedId: String? = null
        val mutex = owner.setupLock
        mutex.lock()
        val message = try {
            owner.progress.value = "正在导入…"
            try {
                try {
                    val importer = owner.container.packImporterLazy.value as ResolverContext
                    // The callback rewrites the progress text with counts, for example done 3 and
                    // total 10 give "3/10".
                    val result = importer.importPack(uri) { done, total -> owner.progress.value = "正在导入… $done/$total" }
                    importedId = result.id
                    // Skipped images are checked first, so a result with both skipped and failed
                    // images reports only the skipped case.
                    if (result.skipped > 0) {
                        "已导入「" + result.title + "」，一次最多导入 24 张，其余已跳过"
                    } else if (result.failed > 0) {
                        "已导入「" + result.title + "」，有 " + result.failed + " 张图片无法读取，已跳过"
                    } else {
                        "已导入「" + result.title + "」"
                    }
                } catch (e: WallpaperException) {
                    e.message ?: "这个文件不是壁纸集"
                } catch (e: CancellationException) {
                    // Rethrown so cancellation skips the generic failure message and emits
                    // nothing.
                    throw e
                } catch (e: Exception) {
                    Log.w("HomeViewModel", "Import failed", e)
                    "读取文件失败"
                }
            } finally {
                // Clears progress on success, failure and cancellation alike.
                owner.progress.value = null
            }
        } finally {
            mutex.unlock()
        }

        val id = importedId
        if (id != null) {
            owner.importedIds.emit(id)
        }

        owner.messages.emit(message)
    }
}
