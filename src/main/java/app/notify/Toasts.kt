package app.notify

import android.content.Context
import android.widget.Toast

/** Shows [message] briefly. */
fun toast(context: Context, message: String) {
  Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Shows the string [resId] briefly. */
fun toastResource(context: Context, resId: Int) {
  Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}
