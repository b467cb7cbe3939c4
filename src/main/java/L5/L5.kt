/*
 * Short alias for Firebase's component container interface.
 */
package L5

typealias q_2 = com.google.firebase.components.ComponentContainer
