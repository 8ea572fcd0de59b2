// Stands in for AndroidX activity's ActivityResult (ActivityResultInfo) and ActivityResultCallback
// (ActivityResultListener).
package results

import android.content.Intent

interface ActivityResultInfo {
    val resultCode: Int
    val data: Intent?
}

fun interface ActivityResultListener<T> {
    fun onActivityResult(result: T)
}
