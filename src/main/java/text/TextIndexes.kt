package text

import app.text.Affinity
import app.text.TextIndex

/** The offset with the affinity, as an encoded TextIndex. */
fun Int.toTextIndex(affinity: Affinity): Int = TextIndex.applyAffinity(this, affinity)
