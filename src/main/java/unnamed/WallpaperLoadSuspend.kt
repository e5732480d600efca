/*
 * Repeatedly loads a snapshot in a Main pass and then a Final pass, checking its items for stop
 * conditions. While looping, it keeps scroll and pending pointed at the tracked or selected item.
 * The loop stops once all items are finished, any is consumed or out of range, status is 2, or no
 * item is selected.
 */
package unnamed

import unnamed.DispatchPass as Dispatch
import unnamed.PointerSnapshot as UResult
import unnamed.b11 as WallpaperItem

// Repeats the two-pass load until one of the finishing conditions is met.
public suspend fun runSuspend(
  scope: LoadScope,
  flag: FlagHolder,
  scroll: ResultHolder,
  pending: ResultHolder,
) {
  var done = false
  // done is tested only here, so an iteration that sets it still runs its remaining steps,
  // including the assignments at the end.
  while (!done) {
    val f = scope.load(Dispatch.Main) as UResult
    val a = f.items
    var i3 = 0
    while (true) {
      // Reaching the end, which includes an empty list, means every item is finished.
      if (i3 >= a.size) {
        done = true
        break
      }
      if (!ItemChecks.isFinished(a[i3] as WallpaperItem)) {
        break
      }
      i3++
    }
    val a1 = f.items
    for (i4 in 0 until a1.size) {
      val c = a1[i4] as WallpaperItem
      if (c.consumed() || ItemChecks.isOutOfRange(c, scope.host.bounds, scope.extent())) {
        done = true
        break
      }
    }
    // Status 2 also marks flag.started.
    if (f.status == 2) {
      flag.started = true
      done = true
    }
    val a2 = (scope.load(Dispatch.Final) as UResult).items
    var i = 0
    while (i < a2.size) {
      if (!((a2[i]) as WallpaperItem).consumed()) {
        i++
        continue
      }
      done = true
      break
    }
    val e = ResultChecks.isLifted(f, (scroll.value as WallpaperItem).id)
    val a3 = f.items
    // While not lifted, pending gets the item whose id matches scroll's, or null if none matches,
    // and the loop rechecks done.
    if (!e) {
      var match: Any? = null
      for (k in 0 until a3.size) {
        val candidate = a3[k]
        if (ComposeUtils.idsEqual((candidate as WallpaperItem).id, (scroll.value as WallpaperItem).id)) {
          match = candidate
          break
        }
      }
      pending.value = match
      continue
    }
    var i3Found: Any? = null
    for (k in 0 until a3.size) {
      val candidate = a3[k]
      if ((candidate as WallpaperItem).selected) {
        i3Found = candidate
        break
      }
    }
    val c = i3Found as WallpaperItem?
    if (c == null) {
      break
    }
    scroll.value = c
    pending.value = c
  }
}
