/*
 * Streams every entry below the controller's current node whose name matches searchPattern into
 * the collector.
 */
package app.filebrowser.ui

import kotlinx.coroutines.flow.FlowCollector

suspend fun FindMatchesTask(scope: FlowCollector<FileEntry>, controller: SearchController, searchPattern: Regex) {
    SearchController.collectMatches(scope, searchPattern, controller.getNode())
}
