/*
 * Declares the app's navigation destinations as serializable route types under one sealed
 * interface. Objects stand for screens opened without arguments, and data classes carry their
 * constructor properties as the route's fields.
 */
package ru.dorrarix.app.navigation

import app.navigation.serializers.NavRoute
import kotlinx.serialization.Serializable

/** The app's navigation routes; each serial name is ru.dorrarix.app.navigation.AppRoute.X. */
sealed interface AppRoute : NavRoute {
    @Serializable
    data object Billing : AppRoute

    /**
     * Data-class routes compare by value, so two Chat routes with the same matchId are equal.
     */
    @Serializable
    data class Chat(val matchId: String) : AppRoute

    @Serializable
    data object ChatList : AppRoute

    @Serializable
    data object Feed : AppRoute

    @Serializable
    data object ForgotPassword : AppRoute

    @Serializable
    data object Login : AppRoute

    @Serializable
    data object Main : AppRoute

    @Serializable
    data object Matches : AppRoute

    @Serializable
    data object MyPets : AppRoute

    @Serializable
    data object Notifications : AppRoute

    @Serializable
    data object Onboarding : AppRoute

    @Serializable
    data class OrganizationDetails(val shelterId: String) : AppRoute

    @Serializable
    data class PetDetails(val petId: String) : AppRoute

    /**
     * The default lets PetForm() be built without naming a pet.
     */
    @Serializable
    data class PetForm(val petId: String = "") : AppRoute

    @Serializable
    data object Profile : AppRoute

    @Serializable
    data object Quiz : AppRoute

    @Serializable
    data object Register : AppRoute

    @Serializable
    data class ResetPassword(val token: String) : AppRoute

    @Serializable
    data object Settings : AppRoute

    /**
     * The test host's NavHost uses Splash as its start destination.
     */
    @Serializable
    data object Splash : AppRoute

    @Serializable
    data object Support : AppRoute

    @Serializable
    data class UserProfile(val userId: String) : AppRoute

    @Serializable
    data class VerifyEmail(val token: String = "") : AppRoute

    @Serializable
    data object Welcome : AppRoute
}
