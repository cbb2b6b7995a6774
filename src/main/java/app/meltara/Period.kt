package app.meltara

import ru.dorrarix.app.R

/** Dashboard period: apiValue is the period query of GET shelters/me/dashboard. */
enum class Period(@JvmField val apiValue: String, @JvmField val labelRes: Int) {
    DAYS_7("7d", R.string.dashboard_period_7_days),
    DAYS_30("30d", R.string.dashboard_period_30_days),
    DAYS_90("90d", R.string.dashboard_period_90_days),
}
