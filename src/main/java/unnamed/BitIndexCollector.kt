package unnamed

/**
 * Yields the indices held by a packed [tf1]: first the explicit indices in [tf1.g], then
 * [tf1.f] + p for each set bit p of [tf1.e], then [tf1.f] + 64 + p for each set bit p of [tf1.d].
 */
class BitIndexCollector(private val source: tf1) {
  suspend fun SequenceScope<Long>.collect() {
    val word0 = source.d
    val start = source.f
    val word1 = source.e

    // Explicit indices come first and are not checked against the bit words for duplicates.
    source.g?.forEach { index ->
      yield(index)
    }
    if (word1 != 0L) {
      for (bit in 0 until 64) {
        if (word1 and (1L shl bit) != 0L) yield(start + bit)
      }
    }
    if (word0 != 0L) {
      for (bit in 0 until 64) {
        // Bit p of d yields f + 64 + p; for example, bit 3 yields f + 67.
        if (word0 and (1L shl bit) != 0L) yield(start + bit + 64L)
      }
    }
  }
}
