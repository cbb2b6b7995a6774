package app.navigation.serializers

/** Marker of every navigation route (the app's routes are the members of AppRoute). */
interface NavRoute
