package app.runtime

/** Throws NoSuchElementException with the message, as an empty collection's first() does. */
fun raiseError(message: String): Nothing = throw NoSuchElementException(message)
