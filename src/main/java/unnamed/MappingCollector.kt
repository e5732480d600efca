/*
 * Turns each LibraryCache into either the album found for source.selectedId (kind 0) or whether
 * its selectedAlbumId equals that id (any other kind), and passes the result to upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class MappingCollector(
  @JvmField public val upstream: FlowCollector<Any?>,
  @JvmField public val source: SetViewModel,
  @JvmField public val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val bv = (value as LibraryCache).findAlbum(source.selectedId)
        upstream.emit(bv)
      }
      else -> {
        val b = (value as LibraryCache).selectedAlbumId == source.selectedId
        upstream.emit(b)
      }
    }
  }
}
