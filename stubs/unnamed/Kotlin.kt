// Stand-ins for Kotlin stdlib helpers that R8 renamed or outlined into the app: each hands on to
// the real stdlib call, or (Throws) throws the exception the stdlib throws.
package unnamed

/** Kotlin's SynchronizedLazyImpl under its merged name. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

/** kotlin.jvm.internal.Intrinsics.areEqual (Kotlin's == on two references). */
object Checks {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

/**
 * The stdlib's throw helpers (AbstractList's index check, require, error, a when without a matching
 * branch, an iterator with no next element, a Nothing value): each throws its exception.
 */
object Throws {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    /** KotlinNothingValueException, whose class is internal to Kotlin code. */
    @JvmStatic
    fun kotlinNothingValue(): Nothing = throw Class.forName("kotlin.KotlinNothingValueException").getDeclaredConstructor().newInstance() as Throwable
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

/** kotlinx.coroutines' trySend, for Java callers (its JVM name is mangled, as it returns a ChannelResult). */
object Channels {
    @JvmStatic
    fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Boolean =
        channel.trySend(element).isSuccess
}
