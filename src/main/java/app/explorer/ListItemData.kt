package app.explorer

/** An item of an explorer list; [type] 0 marks a card. */
open class ListItemData(val type: Int)
