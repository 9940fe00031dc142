package app.watch.core.model.event

/**
 * Bus event: A device's usable-time schedule changed.
 */
class UsableTimeChangedEvent
