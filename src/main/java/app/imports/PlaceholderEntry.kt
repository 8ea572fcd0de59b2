package app.imports

/** A status entry shown until its text arrives. */
class PlaceholderEntry
