/*
 * Appends JSON text into a JsonBuffer's char array, or derives an ElapsedTime from a TimerSource,
 * depending on which constructor supplied the delegate. Each write advances buffer.count, so
 * successive calls append in order. The enabled flag affects only callSuspend.
 */
package unnamed

public class JsonWriter {
  /**
   * Its runtime type is fixed by the constructor, and each method casts it to the type it needs,
   * so calling a method meant for the other type throws ClassCastException.
   */
  @JvmField public val delegate: Any
  @JvmField public var enabled = true

  public constructor(buffer: JsonBuffer) {
    delegate = buffer
  }

  public constructor(source: TimerSource, enabled: Boolean) {
    delegate = source
    this.enabled = enabled
  }

  public fun enable() {
    enabled = true
  }

  public fun disable() {
    enabled = false
  }

  @Suppress("unused") public fun stop() {
    enabled = false
  }

  public suspend fun callSuspend(l: Long, g: Long): ElapsedTime {
    var a = 0L
    if (enabled) {
      val source = delegate as TimerSource
      if (!source.stopped) {
        a = source.elapsed(g).value
      }
      // A stopped source leaves a at zero, giving ElapsedTime.difference(g, 0); when disabled the
      // result is ElapsedTime(0).
      a = ElapsedTime.difference(g, a)
    }
    return ElapsedTime(a)
  }

  @Suppress("unused") public fun writeChar(c: Char) {
    val buffer = delegate as JsonBuffer
    buffer.ensure(buffer.count, 1)
    (buffer.chars as CharArray)[buffer.count++] = c
  }

  @Suppress("unused") public fun writeString(s: String) {
    val buffer = delegate as JsonBuffer
    val min = s.length + 2
    buffer.ensure(buffer.count, min)
    val c = buffer.chars as CharArray
    val start = buffer.count
    val length: Int = start + 1
    c[start] = '"'
    val count = s.length
    s.toCharArray(c, length, 0, count)
    val end = count + length
    var j = length
    while (j < end) {
      val c2 = c[j]
      val markers: ByteArray = EscapeTable.markers
      if (c2.code >= markers.size || markers[c2.code].toInt() == 0) { ++j; continue }
      // Slow path: rewrite from the first character that needs escaping.
      val n3 = s.length
      // Characters before j were copied unchanged, so the index in s is j - length; e.g. for s =
      // ab plus a quote, written at count 0, the quote gives j = 3 and n = 2.
      var n = j - length
      while (n < n3) {
        buffer.ensure(j, 2)
        val c3 = s[n]
        val markers2: ByteArray = EscapeTable.markers
        if (c3.code < markers2.size) {
          val by: Byte = markers2[c3.code]
          if (by.toInt() != 0) {
            // Marker 1 copies replacement text from EscapeTable.strings; any other nonzero marker
            // writes a backslash and then the marker's char.
            if (by.toInt() == 1) {
              val string = EscapeTable.strings[c3.code]!!
              buffer.ensure(j, string.length)
              string.toCharArray(buffer.chars as CharArray, j, 0, string.length)
              j += string.length
              buffer.count = j
            } else {
              val chars = buffer.chars as CharArray
              chars[j] = '\\'
              chars[j + 1] = by.toInt().toChar()
              j += 2
              buffer.count = j
            }
          } else {
            (buffer.chars as CharArray)[j] = c3
            ++j
          }
        } else {
          (buffer.chars as CharArray)[j] = c3
          ++j
        }
        ++n
      }
      buffer.ensure(j, 1)
      (buffer.chars as CharArray)[j] = '"'
      buffer.count = j + 1
      return
    }
    // For s = ab written at count 0, positions 0 to 3 hold quote, a, b, quote, and count becomes
    // 4.
    c[end] = '"'
    buffer.count = end + 1
  }

  public fun flush() {
  }

  public fun close() {
  }

}
