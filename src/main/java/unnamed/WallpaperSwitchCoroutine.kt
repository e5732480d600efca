package unnamed

// [kind] selects the wallpaper operation run for [name]: 0 applies it and
// reports the outcome, 1 and 2 hand it to the two operations of `settings.e`.
class WallpaperSwitchCoroutine(
    val kind: Int,
    val settings: lz,
    val name: String,
) {
    suspend operator fun invoke(scope: wq) {
        // Any kind other than 0 or 1 takes the last branch.
        when (kind) {
            0 -> {
                settings.b.a().b(settings.d, name)
                // Read after the apply call so it reports that call's error; a null error means
                // success.
                val message = (settings.b.a().i.d.value as SwitchStatus).error?.let { "设置壁纸失败：" + it }
                    ?: "已应用，到下一个切换点恢复按时间表"
                settings.j.b(message)
            }
            1 -> settings.e.d(settings.d, name)
            else -> settings.e.a.b(rq1(3, settings.d, name))
        }
    }
}
