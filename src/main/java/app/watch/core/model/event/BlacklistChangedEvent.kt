package app.watch.core.model.event

/**
 * Bus event: The URL blacklist changed.
 */
class BlacklistChangedEvent
