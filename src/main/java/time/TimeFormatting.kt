package time

import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.TimeFormat
import org.ocpsoft.prettytime.TimeUnit
import ui.instance.list.InstanceListItems

/** Holds the app's PrettyTime. */
typealias TimeFormatting = InstanceListItems

val InstanceListItems.formatter: PrettyTime get() = shared

/** PrettyTime's units, sorted by length (its private cache, filled on first read). */
@Suppress("UNCHECKED_CAST")
var PrettyTime.sortedUnits: List<TimeUnit>
    get() = units
    set(value) = PrettyTime::class.java.getDeclaredField("cachedUnits").run { isAccessible = true; set(this@sortedUnits, value) }

/** PrettyTime's format of each unit (its private map). */
@Suppress("UNCHECKED_CAST")
val PrettyTime.formats: Map<TimeUnit, TimeFormat>
    get() = PrettyTime::class.java.getDeclaredField("units").run { isAccessible = true; get(this@formats) as Map<TimeUnit, TimeFormat> }
