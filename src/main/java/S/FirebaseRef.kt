package S

import com.google.firebase.Firebase

/** The Firebase entry point. */
object FirebaseRef {
    val instance: Firebase = Firebase
}
