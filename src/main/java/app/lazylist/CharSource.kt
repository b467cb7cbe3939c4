package app.lazylist

import org.intellij.markdown.parser.sequentialparsers.TokensCache

/** The markdown parser's token iterator, read character by character. */
typealias CharSource = TokensCache.Iterator

/** The character at delta characters from the current token. */
fun CharSource.charAt(delta: Int): Char = charLookup(delta)
