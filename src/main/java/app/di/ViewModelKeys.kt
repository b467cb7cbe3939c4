package app.di

/**
 * The view model each key of [FeatureFlags.buildFeatureFlags] and [ActivityComponent.getHiltViewModelMap]
 * names; a key is the class's name in the shrunk build. In [ServiceProvider] index order.
 */
val VIEW_MODEL_CLASSES: Map<String, Class<*>> = mapOf<String, Class<*>>(
    "O.h" to app.speech.ui.InstanceViewModel::class.java,
    "G.i0" to app.instances.ui.InstancesViewModel::class.java,
    "Q.e" to app.login2.AccountViewModel::class.java,
    "A.g" to app.login.GoogleSignInViewModel::class.java,
    "O.F" to app.speech.ui.SpeechViewModel::class.java,
    "H.a1" to app.chat.AiChatViewModel::class.java,
    "A.p" to app.login.LoginViewModel::class.java,
    "y.x" to app.main.AppUpdateController::class.java,
    "Q.n" to app.login2.LoginViewModel::class.java,
    "Q.s" to app.login2.PlanViewModel::class.java,
    "P.f" to app.paywall.SubscriptionViewModel::class.java,
    "A.w" to app.login.SignupViewModel::class.java,
    "L.x" to app.feedback.SpeechToTextViewModel::class.java,
    "R.D" to R.InstancesViewModel::class.java,
)
