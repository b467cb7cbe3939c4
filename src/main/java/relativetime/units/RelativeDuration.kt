/*
 * Names PrettyTime's concrete duration class for use in this package.
 */
package relativetime.units

typealias RelativeDuration = org.ocpsoft.prettytime.impl.DurationImpl
