// Stands in for AndroidX fragment internals: a FragmentManager op (FragmentCommand), the host activity and its
// FragmentController, the result registry's queue of launched fragments and the fragment store.
package fragments

import android.app.Activity
import android.content.Intent

interface FragmentCommand {
    fun execute()
}

class FragmentController {
    /** noteStateNotSaved: nothing is saved in the stand-in. */
    fun refresh() {}
}

open class FragmentHostActivity : Activity() {
    @JvmField val controller = FragmentController()
}

open class FragmentEntry {
    open fun deliverActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class FragmentStore {
    private val byWho = HashMap<String, FragmentEntry>()

    fun findByWho(who: String?): FragmentEntry? = byWho[who]
}

interface LaunchedFragment {
    val who: String
    val requestCode: Int
}

class FragmentRegistry {
    @JvmField val launchedFragments = java.util.ArrayDeque<LaunchedFragment>()
    @JvmField val store = FragmentStore()
}
