// Stands in for AndroidX WorkManager's WorkConstraintsTracker under the name filterset.FilterSet.
package filterset

typealias FilterSet = app.tracker.WorkConstraintsTracker
