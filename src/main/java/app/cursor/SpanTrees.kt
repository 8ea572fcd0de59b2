package app.cursor

import app.text.Span
import app.text.SpannedText
import kotlin.properties.ReadOnlyProperty

/** The text's IndentSpan records in text order (EntityLookup's default kind), as a property delegate (Indenter). */
fun spanTree(text: SpannedText): ReadOnlyProperty<Any?, Array<Span>> {
    val lookup = EntityLookup(h7.w_2(0), text, 2)
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { thisRef, _ -> lookup.resolve(thisRef, null) as Array<Span> }
}

/** The text's IndentLevelSpan records (ComponentLookup's default kind), as a property delegate (Indenter). */
fun componentTree(text: SpannedText): ReadOnlyProperty<Any?, Array<Span>> {
    val lookup = ComponentLookup(h7.w_2(0), text, 3)
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { thisRef, _ -> lookup.resolve(thisRef, null) as Array<Span> }
}
