package unnamed

public class MappingCollector(
  @JvmField public val upstream: j30,
  @JvmField public val source: Selector,
  @JvmField public val kind: Int,
) : j30 {
  /**
   * Kind 0 forwards the selector's item; other kinds forward whether its key is selected.
   */
  override suspend fun b(value: Any?) {
    when (kind) {
      0 -> {
        val bv = (value as LibraryCache).findAlbum(source.key)
        upstream.b(bv)
      }
      else -> {
        val b = (value as LibraryCache).selectedAlbumId == source.key
        upstream.b(b)
      }
    }
  }
}
