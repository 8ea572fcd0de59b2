// Stands in for AndroidX activity's ActivityResult (ActivityResultInfo) and ActivityResultCallback
// (ActivityResultListener).
package results

import android.content.Intent

class ActivityResultInfo(@JvmField val resultCode: Int, @JvmField val data: Intent?)

fun interface ActivityResultListener<T> {
    fun onActivityResult(result: T)
}
