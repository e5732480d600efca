// Stand-in for the Compose runtime's snapshot system: one global snapshot, each state holding its
// value in its first record. A write asks the compose hosts to compose again on the main thread.
package unnamed

import android.os.Parcel
import android.os.Parcelable

interface State {
    val value: Any?
}

interface MutableState : State {
    override var value: Any?
}

interface MutationPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}

class SharedInstances private constructor(private val never: Boolean) : MutationPolicy {
    override fun equivalent(a: Any?, b: Any?) = !never && a === b

    companion object {
        @JvmField val neverEqualPolicy = SharedInstances(true)
        @JvmField val referentialPolicy = SharedInstances(false)
        /** An unidentified shared instance (ThemeConstants' defaultValue). */
        @JvmField val baseInstance = SharedInstances(false)
    }
}

object PolicyHolder {
    @JvmField
    val structuralPolicy: MutationPolicy = object : MutationPolicy {
        override fun equivalent(a: Any?, b: Any?) = a == b
    }
}

open class SnapshotRecord(@JvmField var snapshotId: Long) {
    @JvmField var next: SnapshotRecord? = null
}

class ValueRecord(snapshotId: Long, @JvmField var value: Any?) : SnapshotRecord(snapshotId)

abstract class SnapshotStateObject {
    abstract fun getFirstStateRecord(): SnapshotRecord
    abstract fun setFirstStateRecord(record: SnapshotRecord)
    abstract fun mergeRecords(previous: SnapshotRecord, current: SnapshotRecord, applied: SnapshotRecord): SnapshotRecord?
}

open class StateSnapshot(private val id: Long) {
    fun snapshotId(): Long = id
}

class RootSnapshot : StateSnapshot(1L)

/** MutableIntState: [level] is its int value, [current] the boxed one. */
class BlurState(initial: Int) : MutableState by ResultUtils.mutableStateOf(initial), ValueProvider {
    override fun current() = value

    var level: Int
        get() = value as Int
        set(level) {
            value = level
        }
}

object SnapshotKernel {
    @JvmField val lock = Any()
    private val root = RootSnapshot()

    /**
     * Always hands back the one root snapshot, while Compose gives the current thread's snapshot
     * and falls back to the global one.
     */
    @JvmStatic fun currentSnapshot(): StateSnapshot = root
    /**
     * Returns the record it is given, while Compose walks the record chain for the newest record
     * valid in the current snapshot and throws when there is none.
     */
    @JvmStatic fun readable(record: SnapshotRecord, state: SnapshotStateObject): SnapshotRecord = record
    @JvmStatic fun current(record: SnapshotRecord): SnapshotRecord = record
    /**
     * Returns the current record untouched, while Compose may copy it into a new record owned by
     * the snapshot before writing.
     */
    @JvmStatic
    fun overwritableRecord(first: SnapshotRecord, state: SnapshotStateObject, snapshot: StateSnapshot, current: SnapshotRecord): SnapshotRecord = current
    @JvmStatic fun notifyWrite(snapshot: StateSnapshot, state: SnapshotStateObject) = Recomposer.invalidate()
}

object ResultUtils {
    @JvmStatic
    fun mutableStateOf(value: Any?): ParcelableMutableState = ParcelableMutableState(value, PolicyHolder.structuralPolicy)

    @JvmStatic
    fun mutableState(value: Any?): ParcelableMutableState = mutableStateOf(value)

    /** derivedStateOf. */
    @JvmStatic
    fun derivedState(calculation: () -> Any?): ComputedState = DerivedSnapshotState(calculation)

    /** Material3's ProvideContentColorTextStyle: inert. */
    @JvmStatic fun animate(contentColor: Long, style: AnimationSpec, content: Composable, composer: Composer, changed: Int) {}

    /** A local's default: the value in a state holder. */
    @JvmStatic fun wrap(value: Any?): Any? = mutableStateOf(value)

    /** The unidentified suspend layout helper whose frame is LayoutState; inert. */
    @JvmStatic
    suspend fun layoutChildren(target: LayoutTarget?, maxWidth: Int, minHeight: Int, extra: Any?): Any? = kotlin.Unit
}

class ParcelableMutableStateCreator : Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    override fun createFromParcel(parcel: Parcel) = createFromParcel(parcel, null)

    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): ParcelableMutableState {
        val value = parcel.readValue(loader ?: javaClass.classLoader)
        val policy = when (parcel.readInt()) {
            0 -> SharedInstances.neverEqualPolicy
            1 -> PolicyHolder.structuralPolicy
            2 -> SharedInstances.referentialPolicy
            else -> throw IllegalStateException("Unsupported MutableState policy was restored")
        }
        return ParcelableMutableState(value, policy)
    }

    override fun newArray(size: Int) = arrayOfNulls<ParcelableMutableState>(size)
}
