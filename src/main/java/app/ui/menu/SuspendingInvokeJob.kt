/*
 * Calls state.a() and returns once that call completes.
 */
package app.ui.menu

import P.z0_2

private suspend fun runSuspendingInvokeJob(state: z0_2) {
    state.a()
}
