/*
 * Implements one single-argument function whose behaviour is picked by the integer kind fixed at
 * construction. Each call casts its argument to the type that branch expects, then returns a
 * boolean test, a projected field, a newly built object, or Unit. A mismatched argument type
 * throws ClassCastException instead of yielding a default. Kinds 0 through 28 have their own
 * branches, and every other value, negatives included, falls to the else branch.
 */
package app.dispatch

import androidx.navigation.PopUpToBuilder
import app.editor.action.CloneableSpan
import app.editor.action.StoredSpan
import listing.ListItemData
import app.filebrowser.ui.FileConfiguration
import app.filebrowser.ui.FileEntry
import app.index.ParameterInfo
import app.index.ResolvedType
import app.indent.Indent
import app.items.ItemWrapper
import app.text.Span
import app.ui.menu.NavScreen
import text.rendering.block.BaseRenderer
import text.rendering.block.TextRenderer
import editor.html.VoidElements
import java.io.File

/**
 * Shared body of several single-argument lambdas; [kind] selects which one runs.
 */
internal class FilterMapLambda(private val kind: Int) : g7.c_2 {
    /**
     * The result is typed Any?, so callers must cast it to the type produced by their kind.
     */
    override fun n(p1: Any?): Any?
    {
        return when (kind)
        {
            // True only when the wrapped span is an ActionSpan with a null action; a span of any
            // other type throws rather than returning false.
            0          ->
            {
                ((p1 as Span).span as ActionSpan).action == null
            }

            1          ->
            {
                (p1 as Mark).span.start
            }

            2          ->
            {
                (p1 as Mark).span
            }

            3          ->
            {
                (p1 as Span).span is LevelSpan
            }

            // A safe cast, so renderers that are not TextRenderer give null instead of throwing.
            4          ->
            {
                (p1 as BaseRenderer) as? TextRenderer
            }

            5          ->
            {
                (p1 as TextRenderer).text
            }

            6          ->
            {
                (p1 as Span).span as CloneableSpan
            }

            7          ->
            {
                val source = p1 as Span
                // The new StoredSpan takes the span, start, end and flags of the source, in that
                // order.
                StoredSpan(source.span, source.start, source.end, source.flags)
            }

            8          ->
            {
                (p1 as ItemWrapper).item
            }

            9          ->
            {
                p1 as NavScreen.AgentSelector
                Unit
            }

            // Kinds 10 and 11 behave identically, marking the popUpTo destination itself to be
            // popped as well.
            10         ->
            {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            11         ->
            {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            12         ->
            {
                // The cast only checks the argument's type; the result is always Unit.
                p1 as File
                Unit
            }

            13         ->
            {
                p1 as FileConfiguration
                Unit
            }

            14         ->
            {
                p1 as FileEntry
                Unit
            }

            15         ->
            {
                (p1 as FileEntry).path
            }

            16         ->
            {
                (p1 as ListItemData).label
            }

            17         ->
            {
                (p1 as ListItemData).entry.path
            }

            18         ->
            {
                (p1 as FileEntry).path
            }

            19         ->
            {
                (p1 as ListItemData).entry.path
            }

            20         ->
            {
                val indent = p1 as Indent
                // Gives a two-element list, start first and end second.
                listOf(indent.start, indent.end)
            }

            21         ->
            {
                // Only wraps the path string, without touching the filesystem.
                File(p1 as String)
            }

            22         ->
            {
                (p1 as File).isFile
            }

            23         ->
            {
                (p1 as File).name.startsWith("libpackage-")
            }

            24         ->
            {
                val name = p1 as String
                // Both tests are case-sensitive, so a name that matches the prefix but ends in
                // ".ZIP" gives false.
                name.startsWith("alif_data") && name.endsWith(".zip")
            }

            25         ->
            {
                (p1 as String).startsWith("com.daltalin.packages.")
            }

            26         ->
            {
                p1 as FileEntry
                // Accepts every FileEntry; any other type throws.
                true
            }

            27         ->
            {
                p1 as FileEntry
                true
            }

            28         ->
            {
                val element = (p1 as String)
                // Gives false for "html", "style", "script" and any name VOID_TAGS matches, and
                // true for every other name.
                !(element == "html" || element == "style" || element == "script" || VoidElements.VOID_TAGS.matches(
                    element
                ))
            }

            else       ->
            {
                // Builds ParameterInfo with null as the first argument and false as the last; p1
                // must be a ResolvedType.
                ParameterInfo(
                    null,
                    (p1 as ResolvedType),
                    false
                )
            }
        }
    }
}
