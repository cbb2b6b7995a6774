package app.main

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.helpers.AppHelpers
import app.tls.MeltaRaScreen
import app.tls.OrganizationsScreen
import app.notifications2.NotificationsBell
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import ru.dorrarix.app.navigation.AppRoute
import ru.dorrarix.app.R

private val seekerTabs = listOf(
  MainTab("feed", R.string.feed_title_main, Icons.Filled.Home),
  MainTab("chat", R.string.chat_list_title, Icons.Filled.Email),
  MainTab("organizations", R.string.nav_organizations, Icons.Filled.Search),
  MainTab("profile", R.string.profile_title, Icons.Filled.Person),
)

private val organizationTabs = listOf(
  MainTab("org_home", R.string.tab_org_home, Icons.Filled.Home),
  MainTab("my_pets", R.string.tab_my_pets, Icons.Filled.Favorite),
  MainTab("chat", R.string.chat_list_title, Icons.Filled.Email),
  MainTab("profile", R.string.profile_title, Icons.Filled.Person),
)

/**
 * The main tabs host: a bottom bar with the account's tabs (seeker or organisation) over the
 * selected tab's screen. Asks for the notification permission once it opens.
 */
@Composable
fun MainScreen(navController: NavHostController) {
  // The start gate's view model, shared with the root composable through the activity.
  val viewModel: MainViewModel = hiltViewModel(LocalActivity.current as ComponentActivity)
  val user by viewModel.sessionManager.user.collectAsStateWithLifecycle()
  // The token's role is there as soon as the session is (signIn parses it before AUTHORIZED); the
  // profile comes after it, or never when its fetch fails, so the role stands in until it does.
  val role by viewModel.sessionManager.role.collectAsStateWithLifecycle()
  val tabs = if (AppHelpers.isOrganizationAccount(user?.accountType ?: role, user?.role ?: role)) organizationTabs else seekerTabs
  var selectedTabId by rememberSaveable { mutableStateOf(tabs.first().id) }
  val selected = tabs.firstOrNull { it.id == selectedTabId } ?: tabs.first()

  val context = LocalContext.current
  val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
  LaunchedEffect(Unit) { PostNotificationPermission(context, permissionLauncher, null).invokeSuspend(Unit) }

  Scaffold(
    // area 9: the notifications entry point with its unread badge
    topBar = { Row(Modifier.fillMaxWidth().statusBarsPadding(), horizontalArrangement = Arrangement.End) { NotificationsBell({ navController.navigate(AppRoute.Notifications) }) } },
    bottomBar = {
      NavigationBar {
        for (tab in tabs) {
          val label = stringResource(tab.labelRes)
          NavigationBarItem(
            selected = tab.id == selected.id,
            onClick = { selectedTabId = tab.id },
            icon = { Icon(tab.icon, contentDescription = label) },
            label = { Text(label) },
          )
        }
      }
    },
  ) { padding ->
    Box(Modifier.fillMaxSize().padding(padding)) {
      // The tab screens (MainTabsContent.java, which draws them in the first commit, is not compiled: see the README).
      if (selected.id == "feed") app.feed.FeedRoute(navController)
      when (selected.id) {
        "organizations" -> OrganizationsScreen({ navController.navigate(AppRoute.OrganizationDetails(it)) })
        "org_home" -> MeltaRaScreen({ selectedTabId = "my_pets" }, { navController.navigate(AppRoute.Billing) })
        "my_pets" -> app.pets.screens.MyPetsScreen(
          onCreatePet = { navController.navigate(AppRoute.PetForm("")) },
          onOpenPet = { navController.navigate(AppRoute.PetForm(it)) },
        )
        // area 7: the own profile
        "profile" -> app.profile.ProfileScreen(navController)
        // area 5: the chats tab
        "chat" -> app.chat.ChatScreen(
          viewModel = hiltViewModel(),
          onItemClick = { navController.navigate(AppRoute.Chat(it)) },
          onOpenProfile = { navController.navigate(AppRoute.UserProfile(it)) },
        )
      }
    }
  }
}
