package app.compose

/**
 * [content] as the composable function type the caller expects, by a plain cast. A checked `as` to a function
 * type counts an object's arity from the first FunctionN it implements, which for a ComposableLambda
 * (Function2 to Function21) is 2: `lambda as @Composable A.(B) -> Unit` throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(content: Any?): T = content as T
