/*
 * Short alias for PrettyTime, the relative-time formatter.
 */
package J9

typealias d_2 = org.ocpsoft.prettytime.PrettyTime
