/*
 * Holds the app's colour, spacing and corner-radius constants and the Compose theme that applies
 * them. ThemeColors, ThemeDimens, ThemeAlpha and ThemeShapes are singletons whose values are set
 * when each object initialises. Many entries are aliases initialised from a base entry, so editing
 * a base value in source changes its aliases too. DorraRixTheme copies a subset of ThemeColors
 * into a light Material 3 scheme. Colours it does not map reach screens only when code reads
 * ThemeColors directly.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's colours. Java callers read them through the getters (getPrimary() gives the packed Color long), Kotlin as Color. */
object ThemeColors {
    /**
     * Also used as textAccent and as the scheme's primary.
     */
    @JvmStatic @get:JvmName("getPrimary") val primary = Color(0xFFE0793F)
    @JvmStatic @get:JvmName("getSecondary") val secondary = Color(0xFF4F8A83)
    @JvmStatic @get:JvmName("getAccent") val accent = Color(0xFFD9534F)
    @JvmStatic @get:JvmName("getBackground") val background = Color(0xFFFFFBF7)
    @JvmStatic @get:JvmName("getSurface") val surface = Color(0xFFFFFFFF)
    /**
     * Feeds the scheme's surfaceVariant and surfaceContainer, and the avatarBackground and
     * CardBackground aliases.
     */
    @JvmStatic @get:JvmName("getSurfaceVariant") val surfaceVariant = Color(0xFFF4EDE7)
    @JvmStatic @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant = Color(0xFF54483F)
    /**
     * The scheme uses it as the on-colour of background, surface and secondaryContainer.
     */
    @JvmStatic @get:JvmName("getTextPrimary") val textPrimary = Color(0xFF1F1B16)
    @JvmStatic @get:JvmName("getTextSecondary") val textSecondary = Color(0xFF6B625A)
    /**
     * Aliases must be declared after their base: object properties initialise in source order, so
     * a forward reference would read the not-yet-set default instead of the colour.
     */
    @JvmStatic @get:JvmName("getTextColor") val textColor = textPrimary
    @JvmStatic @get:JvmName("getText") val text = textPrimary
    @JvmStatic @get:JvmName("getSecondaryText") val secondaryText = textSecondary
    @JvmStatic @get:JvmName("getSubtitleText") val subtitleText = textSecondary
    /**
     * Backs hint(), hintColor() and PlaceholderText.
     */
    @JvmStatic @get:JvmName("getTextMuted") val textMuted = Color(0xFF9A918A)
    @JvmStatic @get:JvmName("getTextDisabled") val textDisabled = Color(0xFFBDB5AE)
    @JvmStatic @get:JvmName("getTextAccent") val textAccent = primary
    /**
     * Same literal as textDisabled but a separate constant, so changing one leaves the other
     * unchanged.
     */
    @JvmStatic @get:JvmName("getMuted") val muted = Color(0xFFBDB5AE)
    /**
     * Used for the scheme's secondaryContainer and for PlaceholderBackground.
     */
    @JvmStatic @get:JvmName("getSubtle") val subtle = Color(0xFFEAE3DC)
    @JvmStatic @get:JvmName("getError") val error = Color(0xFFB3261E)
    @JvmStatic @get:JvmName("getBorderColor") val borderColor = Color(0xFFDAD1C9)
    @JvmStatic @get:JvmName("getIconTint") val iconTint = textSecondary
    @JvmStatic @get:JvmName("getTopBarColor") val topBarColor = surface
    @JvmStatic @get:JvmName("getAvatarBackground") val avatarBackground = surfaceVariant
    @JvmStatic @get:JvmName("getVerifiedBadge") val verifiedBadge = Color(0xFF2E7D32)
    /**
     * Same literal as textPrimary but not an alias of it.
     */
    @JvmStatic @get:JvmName("getMediaBackground") val mediaBackground = Color(0xFF1F1B16)
    @JvmStatic @get:JvmName("getAccentSecondary") val AccentSecondary = secondary
    @JvmStatic @get:JvmName("getCardBackground") val CardBackground = surfaceVariant
    @JvmStatic @get:JvmName("getPlaceholderBackground") val PlaceholderBackground = subtle
    @JvmStatic @get:JvmName("getPlaceholderText") val PlaceholderText = textMuted

    /**
     * hint() and hintColor() are functions rather than properties; both return textMuted.
     * JvmStatic lets Java call them on the class.
     */
    @JvmStatic @JvmName("hint") fun hint(): Color = textMuted

    @JvmStatic @JvmName("hintColor") fun hintColor(): Color = textMuted

    /**
     * Returns the same value as the error property.
     */
    @JvmStatic @JvmName("errorColor") fun errorColor(): Color = error
}

/** Spacing and padding, in dp. */
object ThemeDimens {
    @JvmStatic @get:JvmName("getSpacingTiny") val spacingTiny = 2.dp
    @JvmStatic @get:JvmName("getSpacingSmall") val spacingSmall = 8.dp
    @JvmStatic @get:JvmName("getSpacingMedium") val spacingMedium = 12.dp
    @JvmStatic @get:JvmName("getSpacingLarge") val spacingLarge = 16.dp
    @JvmStatic @get:JvmName("getSpacingXLarge") val spacingXLarge = 24.dp
    /**
     * The aliases from here on reuse the five base steps above and must stay below them, for the
     * same initialisation-order reason as in ThemeColors.
     */
    @JvmStatic @get:JvmName("getSpacing") val spacing = spacingSmall
    @JvmStatic @get:JvmName("getSpacingPrimary") val spacingPrimary = spacingMedium
    @JvmStatic @get:JvmName("getSpacingSecondary") val spacingSecondary = spacingSmall
    /**
     * textSpacing is the only entry with its own literal outside the base steps.
     */
    @JvmStatic @get:JvmName("getTextSpacing") val textSpacing = 4.dp
    @JvmStatic @get:JvmName("getChipSpacing") val chipSpacing = spacingSmall
    @JvmStatic @get:JvmName("getItemSpacing") val itemSpacing = spacingMedium
    @JvmStatic @get:JvmName("getSectionSpacing") val sectionSpacing = spacingXLarge
    /**
     * All outer paddings resolve to spacingLarge (16 dp) except verticalPadding, which is
     * spacingMedium (12 dp).
     */
    @JvmStatic @get:JvmName("getScreenPadding") val screenPadding = spacingLarge
    @JvmStatic @get:JvmName("getContentPadding") val contentPadding = spacingLarge
    @JvmStatic @get:JvmName("getSheetPadding") val sheetPadding = spacingLarge
    @JvmStatic @get:JvmName("getHorizontalPadding") val horizontalPadding = spacingLarge
    @JvmStatic @get:JvmName("getVerticalPadding") val verticalPadding = spacingMedium
    @JvmStatic @get:JvmName("getPaddingSmall") val PaddingSmall = spacingSmall
    @JvmStatic @get:JvmName("getPaddingMedium") val PaddingMedium = spacingMedium
    @JvmStatic @get:JvmName("getPaddingLarge") val PaddingLarge = spacingLarge
}

/** Corner radii, in dp (the callers' name for this group is ThemeAlpha). */
object ThemeAlpha {
    /**
     * Three of the four radii are 12 dp, but they are separate literals, so each can change alone.
     */
    @JvmStatic @get:JvmName("getMedium") val medium = 12.dp
    @JvmStatic @get:JvmName("getButtonCorner") val buttonCorner = 12.dp
    /**
     * Equal to ThemeShapes.cardCorner, though the two are independent values.
     */
    @JvmStatic @get:JvmName("getCardCorner") val cardCorner = 16.dp
    @JvmStatic @get:JvmName("getCornerRadius") val cornerRadius = 12.dp
}

/** Corner radii of cards and pager indicators, in dp. */
object ThemeShapes {
    @JvmStatic @get:JvmName("getCardCorner") val cardCorner = 16.dp
    @JvmStatic @get:JvmName("getCardCornerRadius") val CardCornerRadius = 16.dp
    /**
     * The smallest radius of the groups, 4 dp.
     */
    @JvmStatic @get:JvmName("getIndicatorCornerRadius") val IndicatorCornerRadius = 4.dp
}

/** The app theme: Material 3 light colours built from ThemeColors. */
@Composable
fun DorraRixTheme(content: @Composable () -> Unit) {
    // Only the listed roles are set; every other Material role keeps lightColorScheme's default.
    // onPrimary and onSecondary are fixed to white rather than taken from ThemeColors.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = ThemeColors.primary,
            onPrimary = Color.White,
            secondary = ThemeColors.secondary,
            onSecondary = Color.White,
            secondaryContainer = ThemeColors.subtle,
            onSecondaryContainer = ThemeColors.textPrimary,
            background = ThemeColors.background,
            onBackground = ThemeColors.textPrimary,
            surface = ThemeColors.surface,
            onSurface = ThemeColors.textPrimary,
            surfaceVariant = ThemeColors.surfaceVariant,
            surfaceContainer = ThemeColors.surfaceVariant,
            onSurfaceVariant = ThemeColors.onSurfaceVariant,
            error = ThemeColors.error,
            outline = ThemeColors.borderColor,
        ),
        content = content,
    )
}
