package providers

import app.di.VIEW_MODEL_CLASSES
import dagger.internal.LazyClassKeyMap

/** A map by view-model class over [map], whose keys are the view models' keys in [VIEW_MODEL_CLASSES]. */
class ClassKeyMap<V>(map: Map<String, V>) :
    Map<Class<*>, V> by LazyClassKeyMap.of(map.mapKeys { VIEW_MODEL_CLASSES.getValue(it.key).name })
