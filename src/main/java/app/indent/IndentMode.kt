package app.indent

/** How the Indenter reacts to typing: not at all, on each indent-unit character, or on new lines. */
enum class IndentMode { NONE, SMART, NORMAL }
