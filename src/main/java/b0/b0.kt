package b0

import android.content.Intent
import androidx.activity.result.ActivityResult

typealias a_2 = ActivityResult

/** ActivityResult: a its result code, b its data. */
val ActivityResult.a: Int get() = resultCode
val ActivityResult.b: Intent? get() = data
