package app.context

/** Where block parsers record the nodes they produce. */
typealias ParserContext = org.intellij.markdown.parser.ProductionHolder
