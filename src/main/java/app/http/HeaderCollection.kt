/*
 * Keeps a mutable list whose layout depends on kind: l_2 items ordered by a.b, flat name/value
 * string pairs turned into an I7.l_2, C_2 items built from a q_2 and read through get, or, for
 * kind 3, entries printed one per line. addValue, toHeaders, removeValue and get dereference
 * entries with !!, so they need a constructor that created the list; insertSorted and addAll
 * create it lazily.
 */
package app.http

import I6.k_2
import S3.l_2
import app.settings.t_2
import java.io.File
import java.util.logging.Level
import w.C_2
import w.q_2
import w.r_2

/**
 * A list-backed container; [kind] selects which of its uses an instance serves
 * (see the constructors).
 */
class HeaderCollection : r_2 {
    val kind: Int
    var entries: ArrayList<Any?>? = null

    /**
     * Kind 3 starts with no list and kind 1 presizes to 20; any other kind besides 2 first makes
     * sure the system temp directory exists.
     */
    constructor(kind: Int) {
        this.kind = kind
        entries = when (kind) {
            3 -> null
            1 -> ArrayList(20)
            2 -> ArrayList()
            else -> {
                val tempDir = File(System.getProperty("java.io.tmpdir"))
                if (!tempDir.exists()) {
                    tempDir.mkdirs()
                }
                ArrayList()
            }
        }
    }

    constructor (first: Float, second: Float, source: q_2) {
        kind = 4;
        // Builds one C_2 per index from 0 up to source.b(), each given first, second and
        // source.a(i); a count of zero or less gives an empty list.
        entries = (0 until source.b()).mapTo(ArrayList<Any?>()) { C_2(first, second, source.a(it)) }
    }

    fun insertSorted(l: l_2) {
        val arrayList = (entries ?: ArrayList<Any?>().also {
            entries = it
        })

        // Inserts before the first item with a strictly larger a.b, so equal keys keep arrival
        // order: with keys 1,3,5, a new 3 lands at index 2.
        for (i in arrayList.indices) {
            if ((arrayList[i] as l_2).a.b > l.a.b) {
                arrayList.add(i, l)
                return
            }
        }
        arrayList.add(l)
    }

    fun addChecked(key: String, value: String) {
        Q7.l_2.C(key)
        Q7.l_2.E(value, key)
        addValue(key, value)
    }

    fun addAll(headers: HeaderCollection) {
        val headerList = headers.entries ?: return // Early exit if headers are null
        // The list is presized to the source count, then each item goes through insertSorted, so
        // the merged result stays ordered.
        if (this.entries == null) {
            entries = ArrayList(headerList.size)
        }

        for (it in headerList) {
            insertSorted(it as l_2)
        }
    }

    fun addValue(key: String, value: String) {
        val arrayList = entries!!
        arrayList.add(key)
        // Names sit at even indexes with their trimmed values right after them; the name itself is
        // not trimmed.
        arrayList.add(value.trim().toString())
    }

    fun toHeaders(): I7.l_2 {
        val headers = entries!!

        // Every entry must be a String, so this only suits the name/value pair layout.
        val array = headers.map { it as String }.toTypedArray()

        return I7.l_2(array)
    }

    fun deleteEntries() {

        val entries = this.entries!!
        for (entry in entries) {
            t_2.y(entry)
            // Deleting an entry always fails here; each failure is logged.
            try {
                throw NullPointerException()
            }
            catch (e: Exception) {
                k_2.h.log(Level.WARNING, "could not delete file ", e)
            }
        }

        entries.clear()
    }

    fun removeValue(name: String) {
        var i = 0
        val arrayList = this.entries!!
        // Only names at even indexes are compared, ignoring case; removing a pair shifts the next
        // pair into i, and the -2/+2 leaves i unchanged so that pair is checked too: [a,1,A,2,b,3]
        // minus "a" leaves [b,3].
        while (i < arrayList.size) {
            val get = arrayList[i]
            if (name.equals(get as String, true)) {
                arrayList.removeAt(i)
                arrayList.removeAt(i)
                i -= 2
            }

            i += 2
        }
    }

    override operator fun get(index: Int): w.B_2 {
        val entries = this.entries!!
        return entries[index] as C_2
    }

    override fun toString(): String {
        if (this.kind == 3) {
            val entries = entries
            // A missing list gives an empty string; otherwise every entry, the last included, is
            // followed by a newline.
            return if (entries == null) {
                ""
            } else {
                val sb = StringBuilder()
                for (entry in entries) {
                    sb.append(entry.toString())
                    sb.append('\n')
                }
                sb.toString()
            }
        } else {
            return super.toString()
        }
    }
}
