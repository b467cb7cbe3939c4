/*
 * Names the Google data transport library's Priority type under a local alias.
 */
package priority

typealias PriorityLevel = com.google.android.datatransport.Priority
