package app.watch.core.model.event

/**
 * Bus event: The current device (or its state) changed; read it from DeviceManager.
 */
class DeviceChangedEvent
