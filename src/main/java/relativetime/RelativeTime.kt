package relativetime

import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.TimeFormat
import org.ocpsoft.prettytime.TimeUnit
import time.formats
import java.util.function.Function

typealias UnitFormat = TimeFormat

/** Sorts units by their length in milliseconds. */
class UnitOrder : Function<TimeUnit, Long> {
    override fun apply(unit: TimeUnit): Long = unit.millisPerUnit
}

/** Puts each unit's format under the unit's name. */
class UnitFormatCollector(private val formatter: PrettyTime, private val formatsByName: MutableMap<String, TimeFormat>) : (TimeUnit) -> Unit {
    override fun invoke(unit: TimeUnit) {
        formatsByName[unit.toString()] = formatter.formats.getValue(unit)
    }
}
