/*
 * Builds a sealed-class serializer for NavigationNode that is restricted to the three settings
 * screens. Each screen is written as an object under a short serial name: delete, main or
 * subscription. A new serializer is constructed on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import N.DeleteAccountScreen
import N.MainSettingsScreen
import N.ManageSubscriptionScreen
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object SettingsRouteSerializer {
  fun serializer(): KSerializer<NavigationNode> {
    // The class array and the serializer array are matched by position, so reordering one without
    // the other pairs a screen with the wrong name.
    return SealedClassSerializer("ai.instance.appbuilder.android.ui.navigation.SettingsRoute",
      NavigationNode::class,
      arrayOf<KClass<out NavigationNode>>(DeleteAccountScreen::class,
        MainSettingsScreen::class,
        ManageSubscriptionScreen::class),
      arrayOf<KSerializer<out NavigationNode>>(
        ObjectSerializer("delete", DeleteAccountScreen,
          emptyArray<Annotation>()),
        ObjectSerializer("main", MainSettingsScreen, emptyArray<Annotation>()),
        ObjectSerializer("subscription", ManageSubscriptionScreen,
          emptyArray<Annotation>())), emptyArray<Annotation>())
  }
}
