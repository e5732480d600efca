/*
 * Copies the selected text to the system clipboard, collapsing the selection first when confirmed.
 * It also checks an album choice before enabling and emits a message when that check fails. The
 * class runs that check as a suspend lambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

 suspend fun ClipboardHolder.copySelection(confirm: Boolean) {
   val data = currentValue()
   // A collapsed selection holds no text, so the value stays unchanged and nothing is copied.
   if (SelectionRange.isCollapsed(data.selection)) {
     return
   }

   val currentClip = ClipboardItemMapper.selectedText(data)
   // This runs before the null check on currentClip, so the selection collapses even when nothing
   // is copied.
   if (confirm) {
     // Collapse the selection to its end before handing the text to the clipboard.
     val end = SelectionRange.max(data.selection)
     onValueChange.update(ClipboardHolder.createValue(data.text, TextRanges.range(end, end)))
     setState(ClipboardReason.None)
   }

   if (currentClip == null) {
     return
   }
   val sink = clipboard ?: return
   val clipPayload = ClipConverter.toPayload(currentClip)
   (sink as ClipboardWrapper).delegate.clipboardManager.setPrimaryClip(clipPayload.clipData)
 }

 suspend fun SetViewModel.checkImagesBeforeEnable(confirm: Boolean) {
   val requestedId = if (confirm) selectedId else null
   if (library.selectAlbum(requestedId)) {
     return
   }

   // Reached only when selectAlbum returns false.
   messages.emit("先添加图片再启用")
 }

/** The enable switch's work: [checkImagesBeforeEnable] with [confirm] on [model]. */
class ClipboardPasteContinuation(private val model: SetViewModel, private val confirm: Boolean, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.checkImagesBeforeEnable(confirm)
}
