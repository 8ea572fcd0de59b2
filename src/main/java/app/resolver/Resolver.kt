@file:JvmName("Resolver")

package app.resolver

import app.text.EditableText2

/** The default (empty) onEditBegin body that Indenter hands on to. */
fun resolve(text: EditableText2) {}
