/*
 * Enumerates chart time resolutions, each pairing a request code with long and short label string
 * resources, and maps a code back to its constant with a caller-supplied fallback.
 */
package com.brivevia.exchange.enums

import com.brivevia.exchange.R

enum class ChartResolutionV2(val code:String, val longTextId: Int, val shortTextId: Int) {
    Resolution1("1", R.string.resolutionv2_1_minute_long, R.string.resolutionv2_1_minute_short),
    Resolution5("5", R.string.resolutionv2_5_minute_long, R.string.resolutionv2_5_minute_short),
    Resolution10("10", R.string.resolutionv2_10_minute_long, R.string.resolutionv2_10_minute_short),
    Resolution15("15", R.string.resolutionv2_15_minute_long, R.string.resolutionv2_15_minute_short),
    Resolution30("30", R.string.resolutionv2_30_minute_long, R.string.resolutionv2_30_minute_short),
    Resolution60("60", R.string.resolutionv2_1_hour_long, R.string.resolutionv2_1_hour_short),
    Resolution240("240", R.string.resolutionv2_4_hour_long, R.string.resolutionv2_4_hour_short),
    Resolution1D("1D", R.string.resolutionv2_1_day_long, R.string.resolutionv2_1_day_short);

    companion object {

        @JvmStatic
        fun getByCode(code: String, def: ChartResolutionV2): ChartResolutionV2{
            // Scans every constant and compares codes exactly, so an unknown or differently cased
            // code such as "1d" returns def rather than null.
            return values().firstOrNull { it.code == code } ?: def
        }

    }
}
