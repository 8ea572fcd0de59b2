@file:JvmName("BlankChars")

package app.chars

import chars.CharClass

/** Whether the character is white space, line breaks included (Indenter's indent scans). */
fun Char.isBlank(): Boolean = CharClass.isWhitespace(this)
