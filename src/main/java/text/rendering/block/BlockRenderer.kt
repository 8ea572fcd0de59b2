package text.rendering.block

/** A renderer that lays its children out inside a content box. */
interface BlockRenderer {
    val contentBox: ContentBox
}
