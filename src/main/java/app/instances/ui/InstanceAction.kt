package app.instances.ui

/**
 * An action of an instance screen handed to its speech view model.
 */
interface InstanceAction
