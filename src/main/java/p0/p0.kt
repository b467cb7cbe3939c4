package p0

import androidx.compose.foundation.BorderStroke

typealias v_2 = BorderStroke
