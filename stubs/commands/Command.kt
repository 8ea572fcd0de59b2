// Stands in for a library's queued command: execute runs it now, await suspends until it is done.
package commands

interface Command {
    fun execute()
    suspend fun await()
}
