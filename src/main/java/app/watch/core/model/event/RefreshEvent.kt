package app.watch.core.model.event

/**
 * Bus event: The device list was reloaded.
 */
class RefreshEvent
