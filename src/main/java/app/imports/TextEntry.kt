package app.imports

/** A status entry with its text; [flag] marks it. */
class TextEntry(val text: String, val flag: Boolean)
