package unnamed

/** A step that may keep the switch from running on time; each opens a vendor or system setting. */
enum class SettingKind { Autostart, BackgroundPower, SleepStandby }

/** Whether a step is done, and whether that was read from the device rather than confirmed. */
class SettingState(@JvmField val granted: Boolean, @JvmField val fromDevice: Boolean)

/** What the background card shows: exact alarms, battery optimisation and each vendor step. */
class BackgroundStatus(
    @JvmField val alarmsAllowed: Boolean,
    @JvmField val batteryUnrestricted: Boolean,
    @JvmField val extraSettings: Map<*, *>,
)
