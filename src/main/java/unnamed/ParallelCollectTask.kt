/*
 * Runs one of two suspend tasks picked by kind. Kind 0 collects one flow of an array into a shared
 * channel, tagging each value with its index, and the last collector to finish closes the channel.
 * Kind 1 prepares sample wallpapers under the view model's setup lock when first launch setup is
 * not done and assets exist, showing progress text, then refreshes the wallpaper switcher.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParallelCollectTask private constructor(
    val kind: Int,
    val tasks: Any?,
    var index: Int,
    val counter: Any?,
    val context: Any
) {
    constructor(
        tasks: Array<Flow<*>>,
        index: Int,
        counter: AtomicInteger,
        channel: Channel<IndexedValue<Any?>>
    ) : this(0, tasks, index, counter, channel)

    constructor(source: HomeViewModel) : this(1, null, 0, null, source)

    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val remaining = counter as AtomicInteger
            val channel = context as Channel<IndexedValue<Any?>>
            try {
                val flows = tasks as Array<Flow<*>>
                flows[index].collect(FlowCollector { channel.send(IndexedValue(index, it)) })
            } finally {
                // The decrement sits in finally, so a collector that fails or is cancelled still
                // counts down; with three flows only the third decrement reaches zero and closes
                // the channel.
                if (remaining.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        } else {
            val ctx = context as HomeViewModel
            val repository = ctx.container
            val cc = repository.repositoryLazy.value as WallpaperRepository
            val existing = cc.prefs.getBoolean("firstLaunchSetUp", false)
            if (!existing && cc.listAssetImages().size > 0) {
                val lock = ctx.setupLock
                lock.lock()
                try {
                    val size = (ctx.container.repositoryLazy.value as WallpaperRepository).listAssetImages().size
                    ctx.progress.value = "正在准备示例壁纸…"
                    try {
                        (ctx.container.repositoryLazy.value as WallpaperRepository).setUpFirstLaunch(PreparationProgress(size, 0, ctx))
                    } finally {
                        // The progress text is cleared even when setup throws.
                        ctx.progress.value = null
                    }
                } finally {
                    lock.unlock(null)
                }
            }
            repository.wallpaperSwitcher.refresh()
        }
    }
}
