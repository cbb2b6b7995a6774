package app.tls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.ThemeDimens

// TitleBar, formatPlural and pluralForm, moved here from ScreenHelpers.kt so the start screens can
// use them before the rest of that file compiles.

@Composable
fun TitleBar(title: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().padding(ThemeDimens.spacingLarge),
        contentAlignment = Alignment.Center
    ) {
        Text(text = title)
    }
}

fun formatPlural(n: Int, one: String, few: String, many: String): String {
    return "$n ${pluralForm(n, one, few, many)}"
}

/**
 * Picks a form by the last one and last two digits. 1, 21 and 101 take one. 2 to 4 and 22 to 24
 * take few. 0, 5 to 20, 25 and 111 take many. Negative numbers are clamped to 0, which gives many.
 */
fun pluralForm(number: Int, one: String, few: String, many: String): String {
    val n = if (number < 0) 0 else number
    val mod10 = n % 10
    val mod100 = n % 100
    if (mod10 == 1 && mod100 != 11) return one
    return if (mod10 in 2..4 && (mod100 < 12 || mod100 >= 15)) few else many
}
