// Stands in for a library's API-level pair of implementations (one for API 28 and up, one before), both
// built with the same int argument.
package compat

class ModernImpl(@JvmField val value: Int)

class LegacyImpl(@JvmField val value: Int)
