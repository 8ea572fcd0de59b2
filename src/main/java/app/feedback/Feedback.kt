package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.state.LoadState

/** A message in place of content. */
@Composable
fun MessageView(text: String, color: Color) {
  Text(text)
}

/** An error message with a button that tries again. */
@Composable
fun ErrorMessageView(message: String, onRetry: () -> Unit) {
  Column {
    Text(message)
    TextButton(onClick = onRetry) { Text(stringResource(2131886114)) }
  }
}

/** The error of a failed load, with a retry button when [onRetry] is given. */
@Composable
fun LoadErrorView(state: LoadState.Failure, onRetry: (() -> Unit)?) {
  val message = state.error.message ?: state.error.toString()
  if (onRetry != null) ErrorMessageView(message, onRetry) else MessageView(message, Color.Transparent)
}
