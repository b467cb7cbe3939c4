/*
 * Short alias for the markdown library's set of component renderers.
 */
package D6

typealias d_2 = com.mikepenz.markdown.compose.components.MarkdownComponents
