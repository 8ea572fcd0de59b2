package app.filebrowser.actions

import app.filebrowser.data.FileRepository
import app.filebrowser.ui.FileEntry

/** Ends the running search of the browser. */
fun exitSearch(repository: FileRepository) = repository.exitSearch()

/** Opens a node in the browser. */
fun loadNode(repository: FileRepository, node: FileEntry) = repository.load(node)
