/*
 * Two priority levels, LOW and HIGH, as stored in RuleState2.
 */
package app.dispatch;

public enum Priority {
    LOW,
    HIGH
}
