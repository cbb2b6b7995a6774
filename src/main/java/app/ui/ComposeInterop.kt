package app.ui

// Java-callable wrappers of Compose functions whose parameters are value classes (Color, Dp, TextUnit…):
// javac cannot call those (their JVM names are mangled, e.g. Text-Nvy7gAk). Java composables call these.
