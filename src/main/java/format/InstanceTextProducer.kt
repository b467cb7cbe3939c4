package format

/** An app's subtitle: how long ago it was last opened (DispatchFunction case 2). */
typealias InstanceTextProducer = savedstate.DispatchFunction
