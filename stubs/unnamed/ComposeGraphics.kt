// Stand-ins for Compose UI's graphics and unit types (placeholder until k5's version lands: only
// what MergeStrategy needs).
package unnamed

/** ui.unit.Density under its R8 name: [b] is density, [k] fontScale. */
interface yt {
    fun b(): Float
    fun k(): Float
}
