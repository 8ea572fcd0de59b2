// Stands in for the Firebase analytics connector that Crashlytics logs through (AnalyticsConnector, its event
// listener, the filters of blocked origins / events / parameters, and the AppMeasurement SDK handle).
package analytics

import android.os.Bundle

interface AnalyticsEventListener {
    fun logFirstOpenEvent(params: Bundle)
}

/** The AppMeasurement SDK handle; f is its client (a measurement.g0_2). */
interface AppMeasurementSdk {
    val f: Any?
}

interface AnalyticsBridgeImpl {
    val sdk: AppMeasurementSdk
}

/** No origin, event or parameter is blocked in the stand-in. */
object EventFilters {
    @JvmField val excludedOrigins: Set<String> = emptySet()
    @JvmField val excludedEvents: Set<String> = emptySet()
    @JvmField val excludedParams: collect.EditableText = collect.EditableText(emptyList())
}
