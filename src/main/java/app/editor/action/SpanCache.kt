package app.editor.action

import app.text.SpannedText

/** The span cache under the name the cursor lookups use. */
class SpanCache(text: SpannedText, spanType: Class<*>) : Cacher(text, spanType)
