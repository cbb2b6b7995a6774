package app.ui

// Java-callable wrappers of Compose functions whose parameters are value classes (Color, Dp, TextUnit…):
// javac cannot call those (their JVM names are mangled, e.g. Text-Nvy7gAk). Java composables call these.

// area 8
/** material3 Text(text) with every other parameter at its default. */
@androidx.compose.runtime.Composable
fun plainText(text: String) = androidx.compose.material3.Text(text)

/** material3 Icon(imageVector, contentDescription) with the default tint. */
@androidx.compose.runtime.Composable
fun plainIcon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?) =
    androidx.compose.material3.Icon(imageVector, contentDescription)

// area 4
/** HapticFeedback.performHapticFeedback with the type's int value (0 = LongPress); HapticFeedbackType is a value class. */
fun performHapticFeedback(hapticFeedback: androidx.compose.ui.hapticfeedback.HapticFeedback, type: Int) =
    hapticFeedback.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))
