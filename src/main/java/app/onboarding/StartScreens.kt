/*
 * Builds the three start screens: a splash with the app name and a spinner, a welcome page with
 * log-in and register buttons, and a swipeable onboarding pager. None of them navigates itself;
 * each takes callbacks (onLogin, onRegister, onFinish), and the caller decides where they lead.
 * Only the onboarding screen keeps state: a remembered slide list, a pager state sized from it and
 * a coroutine scope. All three, together with a PreferencesViewModel from Hilt and onFinish, are
 * handed to the button's click handler.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.auth2.PreferencesViewModel
import app.forms.OnboardingSlide
import app.notifications.SupportEmailAction
import ru.dorrarix.app.R
import theme.ThemeColors
import theme.ThemeDimens

/** Shown while the start gate works out where to go. */
@Composable
fun SplashScreen() {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, color = ThemeColors.primary)
    Spacer(Modifier.height(ThemeDimens.spacingLarge))
    CircularProgressIndicator()
  }
}

/** First screen of a signed-out user who has seen the onboarding: log in or register. */
@Composable
fun WelcomeScreen(onLogin: () -> Unit, onRegister: () -> Unit) {
  Column(
    modifier = Modifier.fillMaxSize().padding(ThemeDimens.screenPadding),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The heart icon is decorative, so it has no content description for screen readers.
    Icon(Icons.Filled.Favorite, contentDescription = null, tint = ThemeColors.primary, modifier = Modifier.size(72.dp))
    Spacer(Modifier.height(ThemeDimens.spacingLarge))
    Text(stringResource(R.string.welcome_title), style = MaterialTheme.typography.headlineMedium)
    Spacer(Modifier.height(ThemeDimens.spacingMedium))
    Text(
      stringResource(R.string.welcome_text),
      style = MaterialTheme.typography.bodyLarge,
      color = ThemeColors.textSecondary,
      textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(ThemeDimens.spacingXLarge))
    Button(onClick = onLogin, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.welcome_login)) }
    Spacer(Modifier.height(ThemeDimens.spacingSmall))
    OutlinedButton(onClick = onRegister, modifier = Modifier.fillMaxWidth()) {
      Text(stringResource(R.string.welcome_register))
    }
  }
}

/** The onboarding pager; its last page's button saves the onboarding flag and calls onFinish. */
@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
  val viewModel: PreferencesViewModel = hiltViewModel()
  // Remembered so the same list, and with it the same page count, survives recomposition; adding a
  // slide here adds a pager page and moves the finish label to it.
  val slides = remember {
    listOf(
      OnboardingSlide(R.string.onboarding_swipe_title, R.string.onboarding_swipe_text, Icons.Filled.Favorite),
      OnboardingSlide(R.string.onboarding_match_title, R.string.onboarding_match_text, Icons.AutoMirrored.Filled.Send),
      OnboardingSlide(R.string.onboarding_home_title, R.string.onboarding_home_text, Icons.Filled.Home),
    )
  }
  // The page count lambda reads slides.size, here 3, so pages run from 0 to 2.
  val pagerState = rememberPagerState { slides.size }
  // The scope belongs to this composition, so a page animation launched from it is cancelled if
  // the screen leaves.
  val scope = rememberCoroutineScope()
  Column(modifier = Modifier.fillMaxSize().padding(ThemeDimens.screenPadding)) {
    // weight(1f) gives the pager all the height left after the button box, which keeps the button
    // at the bottom.
    HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
      val slide = slides[page]
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Icon(slide.icon, contentDescription = null, tint = ThemeColors.primary, modifier = Modifier.size(96.dp))
        Spacer(Modifier.height(ThemeDimens.spacingXLarge))
        Text(stringResource(slide.titleRes), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(ThemeDimens.spacingMedium))
        Text(
          stringResource(slide.textRes),
          style = MaterialTheme.typography.bodyLarge,
          color = ThemeColors.textSecondary,
          textAlign = TextAlign.Center,
        )
      }
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
      // last follows the pager's currentPage. With three slides, index 2 shows the finish label
      // and pages 0 and 1 show the next label.
      val last = pagerState.currentPage == slides.lastIndex
      // The click handler is a SupportEmailAction built from the pager state, the slide list, the
      // scope, the PreferencesViewModel and onFinish; a new one is created on each recomposition
      // of this box.
      Button(
        onClick = SupportEmailAction(pagerState, slides, scope, viewModel, onFinish),
        modifier = Modifier.fillMaxWidth(),
      ) {
        Text(stringResource(if (last) R.string.onboarding_finish else R.string.onboarding_next))
      }
    }
  }
}
