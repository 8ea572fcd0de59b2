package app.layout

/** Split of a two-pane layout: [percent] is a MutableFloatState of the first pane's share, [width] a State of the whole width in Dp. */
class FileRepository(val percent: Any, val width: Any)
