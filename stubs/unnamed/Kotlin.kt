// Stand-ins for Kotlin stdlib helpers that R8 renamed or outlined into the app: each hands on to
// the real stdlib call.
package unnamed

/** Kotlin's SynchronizedLazyImpl under its merged name. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

object Checks {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** AndroidTextPaint's setAlpha (an R8 static of Compose UI text), as [ee0.L]. */
    @JvmStatic
    fun applyAlpha(paint: android.text.TextPaint, alpha: Float) = ee0.L(paint, alpha)

    @JvmStatic
    fun equalsValue(a: Any?, b: Any?): Boolean = a == b
}

object CollectionUtils {
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(separator, prefix, postfix, transform = transform)

    @JvmStatic
    fun containsElement(items: Iterable<*>, element: Any?): Boolean = items.contains(element)
}

object ListUtils {
    @JvmStatic
    fun fromArray(items: Array<*>): List<*> = items.asList()
}

object MapUtils {
    @JvmStatic
    fun toReadOnly(map: SettingsMap): SettingsMap = map
}

/** The LinkedHashMap that the settings map is built in. */
class SettingsMap(capacity: Int) : LinkedHashMap<Any?, Any?>(capacity)

object MapSizing {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1).toInt()
}

object IterableSizing {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object CloseHelpers {
    @JvmStatic
    fun closeWithCause(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}

object Strings {
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}

object IllegalStateLogger {
    @JvmStatic
    fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** AbstractList.checkElementIndex's failure. */
    @JvmStatic
    fun logIllegalState(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun reportIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun logUnreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun logFailedState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun logIllegalNext(): Nothing = throw NoSuchElementException()

    /** require's failure. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Kotlin's FunctionReferenceImpl: a reference to [name] on [target]. */
abstract class LambdaBase(
    arity: Int,
    @JvmField val target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, target, owner, name, signature, flags)

/** kotlinx.coroutines' Channel() factory and trySend, for Java callers. */
object Channels {
    @JvmStatic
    fun rendezvous(): kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel()

    @JvmStatic
    fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Boolean =
        channel.trySend(element).isSuccess
}
