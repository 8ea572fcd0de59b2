// Stands in for AndroidX WorkManager's WorkSpec under the name spanspec.SpanSpec.
package spanspec

typealias SpanSpec = app.model.WorkSpec
