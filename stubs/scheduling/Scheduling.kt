// Stands in for Google Datatransport's scheduling config: Priority (EventPriority), SchedulerConfig.Flag
// (SchedulingFlag), SchedulerConfig.ConfigValue (PriorityConfig) and SchedulerConfig (SchedulingConfig).
package scheduling

import clock.TimeSource

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }

enum class SchedulingFlag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

class PriorityConfig(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<SchedulingFlag>)

class SchedulingConfig(@JvmField val clock: TimeSource, @JvmField val configs: Map<EventPriority, PriorityConfig>)
