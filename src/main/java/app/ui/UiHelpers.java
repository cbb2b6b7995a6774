package app.ui;

import A0.K0_2;
import A0.L0_2;
import A0.h0_2;
import A0.r_2;
import A0.w1_2;

import C5.B_2;

import F.L_2;

import I0.I;

import K.J1_2;
import K.J_2;
import K.L3_2;
import K.Z3_2;
import K.g4_2;
import K.n4_2;
import K.o4_2;
import K.o_2;
import K.r1_2;
import K.x0_2;
import K.z0_2;

import N4.u0_2;

import O.S_2;
import O.T0_2;
import O.U0_2;
import O.Y_2;
import O.e0_2;
import O.j0_2;
import O.n0_2;
import O.o0_2;
import O.p_2;

import Q3.f_2;

import Q5.k_2;

import U2.g_2;

import X5.h_2;

import Y0.w_2;

import a0.n_2;
import a0.q_2;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.V_2;
import androidx.lifecycle.c0_2;

import app.adapter.MediaFile;
import app.breeds.BreedCardCall;
import app.dropdown.compose.BreedRecommendationsRestart;
import app.dropdown.compose.ButtonLabelContent;
import app.dropdown.compose.FilterType;
import app.dropdown.compose.LabeledActionButtonEnabledCall;
import app.dropdown.compose.LabeledActionButtonEnabledCall2;
import app.dropdown.compose.LabeledActionButtonSimpleCall;
import app.dropdown.compose.SeekerQuizSummaryRestart;
import app.dropdown.compose.SlotContent;
import app.feed.PetActionMode;
import app.fields.AgeError;
import app.fields.NameError;
import app.fields.PhoneError;
import app.pets.screens.BreedsKt;
import app.profile.ProfileUiState;
import app.profile.ProfileViewModel;
import app.profile.ui.ActionReferenceNew;
import app.profile.ui.ActionReferenceNew2;
import app.profile.ui.ButtonTextContent;
import app.profile.ui.ChipContent;
import app.profile.ui.ExpandToggle;
import app.profile.ui.ProfileEffectBody;
import app.profile.ui.ProfileLaunchCallback;
import app.profile.ui.ProfileScreenCall;
import app.profile.ui.QuizStatusCardRestart;
import app.notifications.QuizSummaryContent;
import app.profile.ui.SkippedQuizContent;
import app.profile.ui.TextRowRestart;
import app.reactions.ReactionButtonsCall;
import app.swipe.NavigationCallback;
import app.swipe.ReactionIcons;

import graphics2.t_2;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import n0.e_2;

import r.X_2;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;
import ru.dorrarix.app.core.network.models.RecommendedBreedDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSuggestedFiltersDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSummaryDto;
import ru.dorrarix.app.core.network.models.UserDto;
import ru.dorrarix.app.core.network.models.UserShelterDto;

import theme.ThemeAlpha;
import theme.ThemeColors;
import theme.ThemeDimens;

import u.H;
import u.i0_2;
import u.k0_2;
import u.l0_2;
import u.m_2;
import u.u_2;

import w.l_2;

import z0.i_2;
import z0.j_2;

/**
 * Only the three abstract methods at the end are instance members. Every field and every other
 * method is static, so the helpers are called on the class itself and need no subclass instance.
 */
public abstract class UiHelpers {
    /**
     * Holds the application context for which cachedInstantApp was computed. isInstantApp compares
     * it by identity, so a different application context forces a fresh query.
     */
    public static Context cachedContext;
    /**
     * Null means no answer is cached. isInstantApp resets it to null before querying and then
     * stores the new result; both fields are only touched under the class lock of that static
     * synchronized method.
     */
    public static Boolean cachedInstantApp;
    public static e_2 primaryCache;
    public static e_2 secondaryCache;

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    // Binary GCD of two non-negative values.
    public static long gcd(long a, long b) {
        f_2.A("a", a);
        f_2.A("b", b);
        // A zero operand returns the other one unchanged, so gcd(0, 0) is 0 and gcd(0, 7) is 7.
        // The trailing-zero stripping below assumes both values are non-zero, which is why these
        // returns come first.
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        // Both inputs are reduced to their odd parts. The power of two they share is the smaller
        // of the two trailing-zero counts, and the final shift restores it.
        int aTwos = Long.numberOfTrailingZeros(a);
        long x = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long minDelta;
        long absDelta;
        // Each pass replaces the pair with the smaller value and the odd part of their absolute
        // difference, which keeps the gcd unchanged and keeps both values odd; the loop stops when
        // they meet. For a = 12 and b = 18, x starts at 3 and y at 9. Delta is -6, so y becomes 3
        // and x becomes 6, stripped to 3. The loop ends, and 3 << min(2, 1) returns 6.
        for (long y = b >> bTwos; x != y; y += minDelta, x = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = x - y;
            // delta >> 63 is all ones for a negative delta and zero otherwise, so minDelta is
            // either delta or 0 without a branch. Subtracting it twice turns delta into its
            // absolute value, and adding it to y in the loop update turns y into min(x, y).
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }
        return x << Math.min(aTwos, bTwos);
    }

    /**
     * Passes the view through h_2.z0, h_2.A0 and h_2.y0, in that order, with g_2.s and g_2.t, and
     * casts the result to U2.f_2. A null result stays null through the cast; a non-null value of
     * another type throws ClassCastException.
     */
    public static final U2.f_2 findTreeOwner(View view) {
        k_2.f("<this>", view);
        return (U2.f_2) h_2.y0(h_2.A0(h_2.z0(view, g_2.s), g_2.t));
    }

    /**
     * Maps a single-bit inset type to its bit position: 1 gives 0, 2 gives 1, and so on up to 256,
     * which gives 8; 32, for example, returns 5. Any value that is not exactly one of these nine
     * powers of two reaches the exception, including 0 and combined masks such as 3.
     */
    public static int insetsTypeToIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            throw new IllegalArgumentException(e0_2.f(type,
                                                    "type needs to be >= FIRST and <= LAST, type="));
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Answers from the cache only when a result exists and the stored context is the same object
     * as this call's application context. Otherwise it queries the PackageManager again and
     * replaces both cached fields. Because the method is static synchronized, concurrent callers
     * wait on the class lock, so the check and the update act as one step.
     */
    public static synchronized boolean isInstantApp(Context context) {
        // Keying on the application context rather than on the argument lets different activities
        // of the same app share one cached answer.
        Context applicationContext = context.getApplicationContext();
        Context cached = UiHelpers.cachedContext;
        if (cached != null) {
            Boolean cachedResult = cachedInstantApp;
            if (cachedResult != null && cached == applicationContext) {
                return cachedResult;
            }
        }
        // The old result is dropped before the query. If the PackageManager call throws, the
        // result field stays null, and the next call queries again instead of reusing a stale
        // answer.
        cachedInstantApp = null;
        Boolean result = cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        UiHelpers.cachedContext = applicationContext;
        return result;
    }

    /**
     * Returns the modifier untouched when active is false. Otherwise it chains one w.k_2 built
     * from state, behavior, enabled, layoutDirection and scope, kept in the composer slot so that
     * later compositions reuse the same instance until an input changes.
     */
    public static final q_2 applyGestureModifier(q_2 modifier, l_2 state, r.b_2 behavior, boolean enabled,
            U0.k_2 layoutDirection, X_2 scope, boolean active, p_2 composer, int changed) {
        if (!active) {
            // Each branch pairs one composer.V call, with its own key, with one composer.p(false).
            // Keep that pairing and the distinct keys when editing either branch.
            composer.V(-1890658823);
            composer.p(false);
        } else {
            composer.V(-1890632411);
            // For each input, its three-bit field in changed decides the outcome; for state that
            // field is 0x70. A field whose two lower bits read 0b10 forces a rebuild, and fields
            // 0b001 and 0b011 need no check. The remaining values, 0 and 0b1xx, ask composer.f or
            // composer.g about the current value. With changed = 0x20, for example, invalid is 1
            // for state without calling composer.f. The last term is the same test for scope,
            // written in negated form.
            int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.f(state) || (changed & 0x30) == 32 ? 1 : 0)
                    | ((changed & 0x380 ^ 0x180) > 256 && composer.f(behavior) || (changed & 0x180) == 256 ? 1 : 0)
                    | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.g(enabled) || (changed & 0xc00) == 2048 ? 1 : 0)
                    | ((0xe000 & changed ^ 0x6000) > 16384 && composer.f(layoutDirection)
                            || (changed & 0x6000) == 16384 ? 1 : 0)
                    | (((0x70000 & changed ^ 0x30000) <= 131072 || !composer.f(scope))
                            && (changed & 0x30000) != 131072 ? 0 : 1);
            Object remembered = composer.K();
            // A rebuild also happens when the slot still holds O.l_2.a, the sentinel the other
            // methods here assign to a local named empty. composer.f0 then stores the new instance
            // for the next pass.
            if (invalid != 0 || remembered == O.l_2.a) {
                remembered = new w.k_2(state, behavior, enabled, layoutDirection, scope);
                composer.f0(remembered);
            }
            modifier = modifier.k((w.k_2) remembered);
            composer.p(false);
        }
        return modifier;
    }

    /**
     * Collections.singletonList returns an immutable list of size one, so add, remove and set
     * throw UnsupportedOperationException. A null element is allowed and gives a list holding
     * null.
     */
    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        k_2.e("singletonList(...)", list);
        return list;
    }

    /**
     * Alternates characters starting with first, so first must be as long as second or exactly one
     * character longer. ("ace", "bd") gives "abcde" and two empty strings give "". ("ab", "abc")
     * and ("abcd", "ab") throw IllegalArgumentException.
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        // The builder is sized to the exact output length, so it never has to grow.
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            // Only the last pass can find second already exhausted, and only when first is one
            // character longer.
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * Returns null in three cases: S5.a_2.P yields null for the type the resolver reports,
     * openInputStream gives no stream, or the content is empty or larger than 5242880 bytes (5 ×
     * 1024 × 1024). Otherwise it wraps that S5.a_2.P result and the whole content in a MediaFile.
     * The content is read fully into memory before the size check, so the limit caps what is
     * returned, not what is read.
     */
    public static final MediaFile readUriAsAttachment(ContentResolver resolver, Uri uri) {
        try {
            k_2.f("uri", uri);
            // resolver.getType returns the MIME type for the uri, or null. Whatever S5.a_2.P makes
            // of it serves both as the null gate and as the first MediaFile argument.
            String extension = S5.a_2.P(resolver.getType(uri));
            if (extension == null) {
                return null;
            }
            InputStream stream = resolver.openInputStream(uri);
            if (stream != null) {
                byte[] bytes;
                // If reading fails, r0.c_2.x receives the stream together with that error, and
                // then the error is rethrown. On success the same call gets null instead, so the
                // stream reaches r0.c_2.x on both paths before the method goes on.
                try {
                    bytes = j4.b_2.s0(stream);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        r0.c_2.x(stream, error);
                    }
                }
                r0.c_2.x(stream, null);
                // Exactly 5242880 bytes is still accepted; 5242881 bytes and 0 bytes both return
                // null.
                if (bytes.length == 0 || bytes.length > 5242880) {
                    return null;
                }
                return new MediaFile(extension, bytes);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Multiplies, clamping to Long.MIN_VALUE / Long.MAX_VALUE on overflow.
    public static long saturatedMultiply(long a, long b) {
        // The leading zeros of a, ~a, b and ~b are summed to measure how many sign bits the
        // operands have. Above 65 the product always fits in 64 bits and is returned directly: for
        // 3 × 5 the sum is 62 + 0 + 61 + 0 = 123, so the plain product 15 comes back.
        int leadingZerosA = Long.numberOfLeadingZeros(a);
        int zerosSoFar = Long.numberOfLeadingZeros(~a) + leadingZerosA;
        int zerosWithB = Long.numberOfLeadingZeros(b) + zerosSoFar;
        int leadingZeros = Long.numberOfLeadingZeros(~b) + zerosWithB;
        if (leadingZeros > 65) {
            return a * b;
        }
        // (a ^ b) >>> 63 is 1 when the signs differ, and Long.MAX_VALUE + 1 wraps to
        // Long.MIN_VALUE. So limit is the bound on the side where the true product lies.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // & binds tighter than |, so this reads: fewer than 64 sign bits, or b equal to
        // Long.MIN_VALUE with a negative a. The first always overflows: 2^32 × 2^32 sums to 31 + 0
        // + 31 + 0 = 62 and returns Long.MAX_VALUE. The second catches -1 × Long.MIN_VALUE, whose
        // sum is exactly 65 but whose true value exceeds Long.MAX_VALUE.
        if (((leadingZeros < 64 ? 1 : 0) | (b == Long.MIN_VALUE ? 1 : 0) & (a < 0L ? 1 : 0)) != 0) {
            return limit;
        }
        // What is left are the cases with 64 or 65 sign bits, which may or may not overflow.
        // Dividing the wrapped product by a and comparing with b detects a wrap; a == 0 skips the
        // division because a product of 0 is exact.
        long result = a * b;
        if (a != 0L && result / a != b) {
            return limit;
        }
        return result;
    }

    /**
     * Reduces both components of the packed size, as read by g0.a_2.b and g0.a_2.c, by amount,
     * clamps each at zero, and lets u0_2.d pack them again. Amount 10 on components 25 and 4 gives
     * 15 and 0. A negative amount grows both components.
     */
    public static final long shrinkSize(float amount, long size) {
        return u0_2.d(Math.max(0.0F, g0.a_2.b(size) - amount), Math.max(0.0F, g0.a_2.c(size) - amount));
    }

    /**
     * Turns a stored quiz answer into display text. The lowercased value is matched against the
     * answer codes of the branch chosen by type.ordinal(); "any" and "no_preference" share
     * anyLabel, and an unmatched value comes back as passed in, with its original case. For an
     * ordinal-1 type, "Large" matches "large" and gets that case's text, while "xl" comes back as
     * "xl".
     */
    public static final String quizValueLabel(FilterType type, String value, p_2 composer) {
        composer.V(-754234023);
        // Locale.ROOT keeps the lowercasing independent of the device locale. Under Turkish rules,
        // for example, "MEDIUM" would lowercase to a dotless-i spelling and miss the "medium"
        // case.
        String normalized = value.toLowerCase(Locale.ROOT);
        k_2.e("toLowerCase(...)", normalized);
        // anyLabel is loaded before the branch on ordinal on every call, whether or not the value
        // turns out to be "any" or "no_preference".
        String anyLabel = r0.c_2.W(2131689958, composer);
        int ordinal = type.ordinal();
        // The ordinal fixes the answer set: 0 handles cat, dog and both; 1 handles small, medium
        // and large; 2 handles the price ranges; 3 handles housing kinds; 4 handles low, medium
        // and high. "medium" exists in both 1 and 4 with different resource ids, so the type, not
        // just the value, selects the text.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // An ordinal above 4 still closes its composer.V call with
                            // composer.p(false) before the exception, so the V and p(false) calls
                            // stay paired on every path, the throwing one included.
                            composer.V(-380942708);
                            composer.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.V(1077286470);
                        int groupKey;
                        int resId;
                        // Each matched code passes a case-specific group key and resource id to
                        // e0_2.h. The "any", "no_preference" and default cases instead call
                        // composer.V and composer.p(false) themselves before assigning.
                        switch (normalized) {
                            case "no_preference":
                                composer.V(-380881957);
                                composer.p(false);
                                value = anyLabel;
                                break;
                            case "medium":
                                groupKey = -380887480;
                                resId = 2131689957;
                                value = e0_2.h(composer, groupKey, resId, composer, false);
                                break;
                            case "any":
                                composer.V(-380881957);
                                composer.p(false);
                                value = anyLabel;
                                break;
                            case "low":
                                groupKey = -380890011;
                                resId = 2131689956;
                                value = e0_2.h(composer, groupKey, resId, composer, false);
                                break;
                            case "high":
                                groupKey = -380884922;
                                resId = 2131689955;
                                value = e0_2.h(composer, groupKey, resId, composer, false);
                                break;
                            // No match leaves value as the caller passed it, not the lowercased
                            // copy, so unknown codes are displayed verbatim.
                            default:
                                composer.V(-380880910);
                                composer.p(false);
                                break;
                        }
                        composer.p(false);
                    } else {
                        composer.V(1076881920);
                        int groupKey;
                        int resId;
                        switch (normalized) {
                            // "house_with_yard" and "house_yard" use the same group key and
                            // resource id, so either spelling shows the same text.
                            case "house_with_yard":
                                groupKey = -380896949;
                                resId = 2131689961;
                                value = e0_2.h(composer, groupKey, resId, composer, false);
                                break;
                            case "no_preference":
                                composer.V(-380893829);
                                composer.p(false);
                                value = anyLabel;
                                break;
                            case "any":
                                composer.V(-380893829);
                                composer.p(false);
                                value = anyLabel;
                                break;
                            case "house":
                                groupKey = -380900250;
                                resId = 2131689960;
                                value = e0_2.h(composer, groupKey, resId, composer, false);
                                break;
                            case "apartment":
                                groupKey = -380902902;
                                resId = 2131689959;
                                value = e0_2.h(composer, groupKey, resId, composer, false);
                                break;
                            case "house_yard":
                                groupKey = -380896949;
                                resId = 2131689961;
                                value = e0_2.h(composer, groupKey, resId, composer, false);
                                break;
                            default:
                                composer.V(-380892782);
                                composer.p(false);
                                break;
                        }
                        composer.p(false);
                    }
                } else {
                    composer.V(1076395499);
                    int groupKey;
                    int resId;
                    switch (normalized) {
                        case "from_15000":
                            groupKey = -380910276;
                            resId = 2131689580;
                            value = e0_2.h(composer, groupKey, resId, composer, false);
                            break;
                        case "no_preference":
                            composer.V(-380918373);
                            composer.p(false);
                            value = anyLabel;
                            break;
                        case "up_to_5000":
                            groupKey = -380915044;
                            resId = 2131689583;
                            value = e0_2.h(composer, groupKey, resId, composer, false);
                            break;
                        case "negotiable":
                            groupKey = -380907908;
                            resId = 2131689582;
                            value = e0_2.h(composer, groupKey, resId, composer, false);
                            break;
                        case "any":
                            composer.V(-380918373);
                            composer.p(false);
                            value = anyLabel;
                            break;
                        case "free":
                            groupKey = -380917226;
                            resId = 2131689579;
                            value = e0_2.h(composer, groupKey, resId, composer, false);
                            break;
                        case "from_5000_to_15000":
                            groupKey = -380912427;
                            resId = 2131689581;
                            value = e0_2.h(composer, groupKey, resId, composer, false);
                            break;
                        default:
                            composer.V(-380905838);
                            composer.p(false);
                            break;
                    }
                    composer.p(false);
                }
            } else {
                composer.V(1076031404);
                int groupKey;
                int resId;
                switch (normalized) {
                    case "no_preference":
                        composer.V(-380922629);
                        composer.p(false);
                        value = anyLabel;
                        break;
                    case "medium":
                        groupKey = -380927964;
                        resId = 2131689963;
                        value = e0_2.h(composer, groupKey, resId, composer, false);
                        break;
                    case "any":
                        composer.V(-380922629);
                        composer.p(false);
                        value = anyLabel;
                        break;
                    case "large":
                        groupKey = -380925501;
                        resId = 2131689962;
                        value = e0_2.h(composer, groupKey, resId, composer, false);
                        break;
                    case "small":
                        groupKey = -380930429;
                        resId = 2131689964;
                        value = e0_2.h(composer, groupKey, resId, composer, false);
                        break;
                    default:
                        composer.V(-380921582);
                        composer.p(false);
                        break;
                }
                composer.p(false);
            }
        } else {
            composer.V(1075676175);
            int groupKey;
            int resId;
            switch (normalized) {
                case "no_preference":
                    composer.V(-380934181);
                    composer.p(false);
                    value = anyLabel;
                    break;
                case "any":
                    composer.V(-380934181);
                    composer.p(false);
                    value = anyLabel;
                    break;
                case "cat":
                    groupKey = -380941948;
                    resId = 2131689966;
                    value = e0_2.h(composer, groupKey, resId, composer, false);
                    break;
                case "dog":
                    groupKey = -380939548;
                    resId = 2131689967;
                    value = e0_2.h(composer, groupKey, resId, composer, false);
                    break;
                case "both":
                    groupKey = -380937115;
                    resId = 2131689965;
                    value = e0_2.h(composer, groupKey, resId, composer, false);
                    break;
                default:
                    composer.V(-380933134);
                    composer.p(false);
                    break;
            }
            composer.p(false);
        }
        // This final p(false) pairs with the composer.V call at the top of the method; each
        // branch's own p(false) comes first.
        composer.p(false);
        return value;
    }

    /**
     * Picks one of two resource ids by ordinal, reads it with r0.c_2.W, and throws
     * NoWhenBranchMatchedException for any other constant. nameLabel and phoneLabel follow the
     * same shape for their own enums.
     */
    public static final String ageLabel(AgeError mode, p_2 composer) {
        composer.V(-914068500);
        int ordinal = mode.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            resId = 2131689588;
        } else {
            resId = 2131689587;
        }
        String label = r0.c_2.W(resId, composer);
        composer.p(false);
        return label;
    }

    /**
     * The same two-way mapping as ageLabel, for NameError. ProfileScreen calls it only when a name
     * field's error is non-null, since a null mode would fail at mode.ordinal() with
     * NullPointerException.
     */
    public static final String nameLabel(NameError mode, p_2 composer) {
        composer.V(167813791);
        int ordinal = mode.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            resId = 2131689596;
        } else {
            resId = 2131689595;
        }
        String label = r0.c_2.W(resId, composer);
        composer.p(false);
        return label;
    }

    /**
     * The same shape for PhoneError. ProfileScreen calls it only for a non-null phone error.
     */
    public static final String phoneLabel(PhoneError mode, p_2 composer) {
        composer.V(-1074289408);
        int ordinal = mode.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            resId = 2131689603;
        } else {
            resId = 2131689602;
        }
        String label = r0.c_2.W(resId, composer);
        composer.p(false);
        return label;
    }

    /**
     * Rounds to one decimal: it scales by ten, truncates, and adds one when the dropped part is at
     * least 0.5, then formats with String.valueOf(float). For 1.26F the scaled value is 12.6,
     * truncated to 12 with 0.6 dropped, so 13 / 10 prints "1.3"; 5F prints "5.0". NaN and the two
     * infinities return fixed strings before any arithmetic.
     */
    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0F ? "-Infinity" : "Infinity";
        }
        // decimals always comes out as 1 here, so factor is 10.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    // Shifts a text range so that it stays valid after the deleted range is removed.
    public static final long adjustRangeAfterDeletion(long range, long deleted) {
        // start and end are taken from I.e and I.d of the range. The deleted span is read with the
        // same pair plus I.c for its length, and j4.b_2.l packs the result.
        int start = I.e(range);
        int end = I.d(range);
        int length;
        // This test is true only when the two spans overlap. Touching spans such as [5, 10) and
        // [10, 12) do not count, so a range that ends where the deletion starts comes back
        // unchanged.
        if (I.e(deleted) < I.d(range) && I.e(range) < I.d(deleted)) {
            // A deletion covering the whole range collapses it to an empty range at the deletion
            // start: [10, 20) with [8, 25) deleted becomes [8, 8).
            if (I.e(deleted) <= I.e(range) && I.d(range) <= I.d(deleted)) {
                start = I.e(deleted);
                end = start;
            } else if (I.e(range) <= I.e(deleted) && I.d(deleted) <= I.d(range)) {
                // A deletion lying inside the range shortens it by the deleted length: [10, 20)
                // with [12, 15) deleted becomes [10, 17).
                length = I.c(deleted);
                end -= length;
            } else {
                // Partial overlap has two outcomes. If the deletion starts after the range does,
                // the range is cut at the deletion start: [10, 20) with [15, 25) deleted gives
                // [10, 15). Otherwise the head of the range is removed: [10, 20) with [5, 12)
                // deleted gives [5, 13).
                int deletedStart = I.e(deleted);
                if (start >= I.d(deleted) || deletedStart > start) {
                    end = I.e(deleted);
                } else {
                    start = I.e(deleted);
                    length = I.c(deleted);
                    end -= length;
                }
            }
        } else if (end > I.e(deleted)) {
            // Reached only without overlap and with end past the deletion start, so the range lies
            // after the deletion and shifts left by its length: [10, 20) with [2, 5) deleted gives
            // [7, 17). A range ending at or before the deletion start falls through with its
            // offsets kept.
            start -= I.c(deleted);
            length = I.c(deleted);
            end -= length;
        }
        return j4.b_2.l(start, end);
    }

    /**
     * These writers put nothing at all into the parcel for a null value, so the field id is simply
     * absent. Otherwise the value goes between beginVariableData and finishVariableData, which
     * frame it with the id header and a back-patched byte length.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(bundle);
        finishVariableData(parcel, start);
    }

    /**
     * Same framing as writeBundle; the binder itself goes in through writeStrongBinder.
     */
    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(binder);
        finishVariableData(parcel, start);
    }

    /**
     * flags are forwarded unchanged to the object's own writeToParcel, whose output ends up
     * between the header and the back-patched length.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    /**
     * After the element count, each slot starts with one int: 0 for a null element, or, for a
     * non-null one, the byte length of what its writeToParcel wrote. A reader can use that length
     * to step from one element to the next.
     */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // A 1 goes in as a placeholder at sizePosition and the element is written after
                // it. The position then jumps back to overwrite the placeholder with dataEnd -
                // dataStart, so an element writing 24 bytes leaves 24 there.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(dataEnd - dataStart);
                // Returning to dataEnd is required; otherwise the next element would be written
                // over this one's data.
                parcel.setDataPosition(dataEnd);
            }
        }
        finishVariableData(parcel, start);
    }

    /**
     * Returns index + 1 for an index from 0 to 5, found by scanning the values 1 to 6. Any other
     * index, such as -1 or 9, falls out of the loop and returns 1, the same answer as index 0.
     */
    public static int typeForIndex(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int position = 0; position < 6; position++) {
            int value = values[position];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    // Writes a header with a placeholder size and returns the position where the data starts.
    public static int beginVariableData(Parcel parcel, int id) {
        // The upper sixteen bits, which writeHeader uses for a size, are all set here, and the
        // real length goes into the following int, the 0 placeholder. Ids above 0xffff lose their
        // upper bits in the OR. The returned position lies just after the placeholder, where the
        // data starts.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Draws a button filled with ThemeColors.primary that shows text through ButtonLabelContent,
     * with loading passed along, and passes a clickable flag that is true only when enabled is
     * true and loading is false. Bits 4, 8 and 16 of defaults mean the caller left out modifier,
     * enabled and loading; those then become n_2.a, true and false.
     */
    public static final void LabeledActionButton(String text, P5.a_2 onClick, q_2 modifier, boolean enabled,
            boolean loading, p_2 composer, int changed, int defaults) {
        k_2.f("text", text);
        k_2.f("onClick", onClick);
        composer.X(-1049558799);
        int dirty;
        // Each parameter owns a three-bit field of changed and dirty: text 0xe, onClick 0x70,
        // modifier 0x380, enabled 0x1c00, loading 0xe000. When the caller left a field unset, it
        // becomes 0b10 if composer.f, composer.h or composer.g returns true for the value and 0b01
        // otherwise. So text gives 4 when composer.f(text) is true and 2 when it is false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // A defaulted parameter gets its field forced to 0b11 (0x180 for modifier), so the value
        // the caller passed is never compared.
        int modifierDefault = defaults & 4;
        q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(loading) ? 16384 : 8192;
        }
        // The mask 0x2493 picks bit 0 plus the lowest bit of each of the five fields. 9362
        // (0x2492) means bit 0 is clear and every field reads 0b01 or 0b11; only then, and only if
        // composer.B() also returns true, does composer.P() replace the body.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                actualModifier = n_2.a;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            boolean clickable = false;
            if (loadingDefault != 0) {
                loading = false;
            }
            if (enabled && !loading) {
                clickable = true;
            }
            q_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(actualModifier, 1.0F), 50);
            A.d_2 shape = A.e_2.a(ThemeAlpha.buttonCorner);
            u.e0_2 buttonDefaults = J_2.a;
            long containerColor = ThemeColors.primary;
            long contentColor = t_2.c;
            long disabledContainerColor = ThemeColors.muted;
            long disabledContentColor = t_2.b(0.85F, contentColor);
            // The default colors are built once per color scheme object from z0_2.c lookups and
            // kept in colorScheme.K, and later calls reuse them. defaultColors.a is then called
            // with the four theme colors chosen above to produce the colors handed to J1_2.b.
            x0_2 colorScheme = (x0_2) composer.k(z0_2.a);
            K.I defaultColors = colorScheme.K;
            if (defaultColors == null) {
                float buttonToken = N.k_2.a;
                long defaultContainer = z0_2.c(colorScheme, 26);
                long defaultContent = z0_2.c(colorScheme, N.k_2.g);
                long defaultDisabledContainer = t_2.b(0.12F, z0_2.c(colorScheme, N.k_2.b));
                long defaultDisabledContent = t_2.b(0.38F, z0_2.c(colorScheme, N.k_2.d));
                defaultColors = new K.I(defaultContainer, defaultContent, defaultDisabledContainer,
                        defaultDisabledContent);
                colorScheme.K = defaultColors;
            }
            // dirty >> 3 & 0xe moves onClick's field from 0x70 down to the first slot, because
            // onClick is J1_2.b's first argument. J1_2.b receives clickable rather than enabled,
            // so loading set to true also passes false there.
            J1_2.b(onClick, sizedModifier, clickable, shape,
                    defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor),
                    null, null, androidx.compose.foundation.layout.a_2.a(16, 0.0F, 2), null,
                    W.f_2.b(86196449, new ButtonLabelContent(text, loading), composer), composer,
                    dirty >> 3 & 0xe | 0x30c00000, 352);
        }
        // composer.t() may return null, in which case nothing is stored. Otherwise scope.d
        // receives an object carrying the original arguments plus changed and defaults, with
        // actualModifier in place of modifier.
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabeledActionButtonEnabledCall(text, onClick, actualModifier, enabled, loading, changed,
                    defaults);
        }
    }

    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Draws a button with ThemeColors.primary content on the t_2.g container, switching to
     * ThemeColors.muted content on a ThemeColors.subtle container when disabled, and routes clicks
     * to onClick through J1_2.h. Bit 8 of defaults makes enabled true.
     */
    public static final void LabeledActionButtonEnabled(String text, P5.a_2 onClick, q_2 modifier, boolean enabled,
            p_2 composer, int changed, int defaults) {
        k_2.f("text", text);
        k_2.f("onClick", onClick);
        composer.X(-1395036837);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The modifier field is set to 0b11 unconditionally. 0xd80 is that 0x180 plus 0xc00 for a
        // defaulted enabled.
        int dirtyWithModifier = dirty | 0x180;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirtyWithModifier = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyWithModifier |= composer.g(enabled) ? 2048 : 1024;
        }
        q_2 actualModifier;
        // With four tracked fields, the mask shrinks to 0x493 and the target to 1170 (0x492).
        if ((dirtyWithModifier & 0x493) == 1170 && composer.B()) {
            composer.P();
            actualModifier = modifier;
        } else {
            n_2 emptyModifier = n_2.a;
            if (enabledDefault != 0) {
                enabled = true;
            }
            q_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), 50);
            A.d_2 shape = A.e_2.a(ThemeAlpha.buttonCorner);
            u.e0_2 buttonDefaults = J_2.a;
            long contentColor = ThemeColors.primary;
            long disabledContentColor = ThemeColors.muted;
            long disabledContainerColor = ThemeColors.subtle;
            long containerColor = t_2.g;
            // Defaults are cached in colorScheme.L, separately from the colorScheme.K used by
            // LabeledActionButton, with t_2.f as both container entries.
            x0_2 colorScheme = (x0_2) composer.k(z0_2.a);
            K.I defaultColors = colorScheme.L;
            if (defaultColors == null) {
                long transparent = t_2.f;
                float buttonToken = N.t_2.a;
                long defaultContent = z0_2.c(colorScheme, 26);
                long defaultDisabledContent = t_2.b(0.38F, z0_2.c(colorScheme, 18));
                defaultColors = new K.I(transparent, defaultContent, transparent, defaultDisabledContent);
                colorScheme.L = defaultColors;
            }
            K.I colors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            W.a_2 content = W.f_2.b(2126250829, new ButtonTextContent(text, 1), composer);
            // After the shift, onClick's field sits in 0xe, and enabled's 0xc00 field lands at
            // 0x180. That is inside 0x380, the slot of J1_2.h's third argument, where enabled is
            // passed.
            int shifted = dirtyWithModifier >> 3;
            J1_2.h(onClick, sizedModifier, enabled, shape, colors, null, null, null, null, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380);
            actualModifier = emptyModifier;
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabeledActionButtonEnabledCall2(text, onClick, actualModifier, enabled, changed, defaults);
        }
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | size << 16);
    }

    /**
     * Renders text through ButtonTextContent(text, 2) inside J1_2.j, with the third argument fixed
     * at false. Only modifier can be defaulted, through bit 4 of defaults, and it then becomes
     * n_2.a.
     */
    public static final void LabeledActionButtonSimple(String text, P5.a_2 onClick, q_2 modifier, p_2 composer,
            int changed, int defaults) {
        k_2.f("text", text);
        k_2.f("onClick", onClick);
        composer.X(2103114000);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Three tracked fields give the mask 0x93 and the target 146 (0x92).
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                actualModifier = n_2.a;
            }
            W.a_2 content = W.f_2.b(1891464115, new ButtonTextContent(text, 2), composer);
            // shifted & 0x70 keeps modifier's field, moved from 0x380 to 0x70, which matches
            // modifier's position as J1_2.j's second argument.
            int shifted = dirty >> 3;
            J1_2.j(onClick, actualModifier, false, null, null, null, null, null, null, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x70, 508);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabeledActionButtonSimpleCall(text, onClick, actualModifier, changed, defaults, 0);
        }
    }

    /**
     * Lays out a full-width column. It holds a row with the breed name, styled with N0.k_2.t and
     * given the row scope's b modifier, next to an optional score text, then an H.a block filled
     * by SlotContent(1, breed) when the breed has reasons.
     */
    public static final void BreedCard(RecommendedBreedDto breed, p_2 composer, int changed) {
        composer.X(-10953990);
        // Only the breed parameter is tracked, so the mask 3 and the target 2 decide whether
        // composer.P() is taken.
        if ((((changed & 6) == 0 ? (composer.h(breed) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            n_2 emptyModifier = n_2.a;
            q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            u.d_2 arrangementTop = m_2.a;
            float spacing = ThemeDimens.spacingSmall;
            u.v_2 columnPolicy = u_2.a(m_2.g(spacing), a0.b_2.C, composer, 0);
            // Each layout node here follows the same order. The key hash and locals are read and
            // the modifier is materialized. Then composer.Z() is called, followed by
            // composer.l(nodeFactory) when composer.O_3 is true or composer.i0() otherwise.
            // Measure policy, locals, key hash and modifier are applied next, and a later
            // composer.p(true) pairs with that Z() call.
            int columnKeyHash = composer.P_3;
            j0_2 columnLocals = composer.m();
            q_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
            z0.k_2.p.getClass();
            i_2 nodeFactory = j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            z0.h_2 setMeasurePolicy = j_2.f;
            O.d_2.U(composer, setMeasurePolicy, columnPolicy);
            z0.h_2 setLocals = j_2.e;
            O.d_2.U(composer, setLocals, columnLocals);
            z0.h_2 setKeyHash = j_2.g;
            // The key hash is written through n.a_2.n only when composer.O_3 is true or when the
            // current slot value differs from it.
            if (composer.O_3 || !k_2.a(composer.K(), columnKeyHash)) {
                n.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = j_2.d;
            O.d_2.U(composer, setModifier, columnMaterialized);
            q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            u.j0_2 rowPolicy = i0_2.b(m_2.g, a0.b_2.A, composer, 54);
            int rowKeyHash = composer.P_3;
            j0_2 rowLocals = composer.m();
            q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, setMeasurePolicy, rowPolicy);
            O.d_2.U(composer, setLocals, rowLocals);
            if (composer.O_3 || !k_2.a(composer.K(), rowKeyHash)) {
                n.a_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.d_2.U(composer, setModifier, rowMaterialized);
            l0_2 rowScope = l0_2.a_4;
            String name = breed.getName();
            U0_2 typographyLocal = o4_2.a;
            I0.J_2 nameStyle = ((n4_2) composer.k(typographyLocal)).j;
            N0.k_2 fontWeight = N0.k_2.t;
            g4_2.b(name, rowScope.b(emptyModifier, true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, nameStyle, composer, 196608, 0, 65500);
            Double score = breed.getScore();
            Number percent;
            if (score != null) {
                // Math.rint rounds halves to even, so 72.5 becomes 72 and 73.5 becomes 74, before
                // a.a_2.w is applied with 0 and 100. A null score shows no score text at all.
                percent = a.a_2.w((int) Math.rint(score), 0, 100);
            } else {
                percent = null;
            }
            // The composer.V and p(false) pair surrounds the score text whether or not a percent
            // exists. The rounded, clamped integer is the format argument, so a score of 72.4
            // prints as 72.
            composer.V(523613256);
            if (percent != null) {
                String scoreText = r0.c_2.X(2131689939, new Object[]{percent.intValue()}, composer);
                I0.J_2 scoreStyle = ((n4_2) composer.k(typographyLocal)).k;
                g4_2.b(scoreText, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, scoreStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // The two p(true) calls pair with the two composer.Z() calls above in reverse order:
            // the first with the row's, the second with the column's. Content placed between them
            // ends up in the column after the row.
            composer.p(true);
            composer.V(1353211306);
            // Reasons are shown only for a non-empty list, and the block uses the small spacing
            // for both of its arrangement arguments.
            if (!((Collection) breed.getReasons()).isEmpty()) {
                H.a(null, m_2.g(spacing), m_2.g(spacing), 0, 0, null,
                        W.f_2.b(-1212616208, new SlotContent(1, breed), composer), composer, 1572864, 57);
            }
            composer.p(false);
            composer.p(true);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BreedCardCall(changed, 1, breed);
        }
    }

    /**
     * Hosts content in a remembered Y0.q_2 that is rebuilt only when the view or density read from
     * the composition locals changes. The dismissal callback, properties and layout direction
     * reach an existing instance through the B.P_2 update object instead.
     */
    public static final void ComposeDialog(P5.a_2 onDismissRequest, Y0.p_2 properties, W.a_2 content,
            p_2 composer, int changed) {
        composer.X(-2032877254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(properties) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            U0.b_2 density = (U0.b_2) composer.k(L0_2.f);
            U0.k_2 layoutDirection = (U0.k_2) composer.k(L0_2.l);
            O.n_2 compositionContext = O.d_2.P(composer);
            Y_2 currentContent = O.d_2.Q(content, composer);
            UUID dialogId = (UUID) z4.b_2.K(new Object[0], null, Y0.c_2.s, composer, 3072, 6);
            // Only view and density decide whether a new Y0.q_2 is built; a change of
            // onDismissRequest, properties or layoutDirection keeps the existing instance.
            boolean invalid = composer.f(view) | composer.f(density);
            Object remembered = composer.K();
            S_2 empty = O.l_2.a;
            if (invalid || remembered == empty) {
                Y0.q_2 dialog = new Y0.q_2(onDismissRequest, properties, view, layoutDirection, density, dialogId);
                remembered = dialog;
                o_2 contentWrapper = new o_2(currentContent, 4);
                W.a_2 dialogContent = new W.a_2(488261145, contentWrapper, true);
                Y0.o_2 dialogLayout = dialog.w;
                // A new instance's layout gets the parent composition context from O.d_2.P and its
                // content wrapped through o_2 and W.a_2 around currentContent. Then B is set and
                // c() is called, and only after that setup does composer.f0 store the instance.
                dialogLayout.setParentCompositionContext(compositionContext);
                dialogLayout.z.setValue(dialogContent);
                dialogLayout.B = true;
                dialogLayout.c();
                composer.f0(remembered);
            }
            Y0.q_2 dialog = (Y0.q_2) remembered;
            // The Y0.a_2(dialog, 0) object is rebuilt whenever the dialog instance changes, and it
            // is handed together with that dialog to O.d_2.c.
            boolean dialogChanged = composer.h(dialog);
            Object disposeEffect = composer.K();
            if (dialogChanged || disposeEffect == empty) {
                disposeEffect = new Y0.a_2(dialog, 0);
                composer.f0(disposeEffect);
            }
            O.d_2.c(dialog, (P5.c_2) disposeEffect, composer);
            // The update object is rebuilt in four cases: the dialog instance changes,
            // onDismissRequest's field reads 0b10 ((dirtyAll & 0xe) == 4), properties' field reads
            // 0b10 ((dirtyAll & 0x70) == 32), or composer.f reports layoutDirection. O.d_2.i then
            // receives it.
            boolean updateNeeded = composer.h(dialog) | (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32
                    | composer.f(layoutDirection);
            Object updateEffect = composer.K();
            if (updateNeeded || updateEffect == empty) {
                updateEffect = new B.P_2(dialog, onDismissRequest, properties, layoutDirection, 3);
                composer.f0(updateEffect);
            }
            O.d_2.i((P5.a_2) updateEffect, composer);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K0_2(onDismissRequest, properties, content, changed, 14);
        }
    }

    /**
     * Wraps content in Y0.j_2.a, together with a remembered F.l_2 built from alignment and manager
     * and a w_2 holding fixed flags.
     */
    public static final void PopupMenuHost(F.m_2 manager, a0.d_2 alignment, W.a_2 content, p_2 composer,
            int changed) {
        composer.X(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the manager's field chooses how the manager is compared: composer.f while
            // the bit is clear, composer.h when it is set.
            dirty = (((changed & 8) == 0 ? composer.f(manager) : composer.h(manager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // F.l_2 is rebuilt when alignment's field reads 0b10, when manager's does, or when bit
            // 8 is set and composer.f reports the manager.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.f(manager) ? 1 : 0);
            Object remembered = composer.K();
            if (invalid != 0 || remembered == O.l_2.a) {
                remembered = new F.l_2(alignment, manager);
                composer.f0(remembered);
            }
            // dirty << 3 & 0x1c00 carries content's field from 0x380 to 0x1c00, the fourth slot,
            // which matches content's position in Y0.j_2.a. 0x180 marks the third argument, the
            // new w_2, as 0b11.
            Y0.j_2.a((F.l_2) remembered, null, new w_2(false, true, true, 1, true, false), content, composer,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K0_2(manager, alignment, content, changed, 3);
        }
    }

    /**
     * Stacks label over value in a full-width column, both in ThemeColors.textSecondary, with a
     * ThemeDimens.spacingSmall spacer between them. The label uses typography style m and the
     * value style j.
     */
    public static final void LabeledValueRow(String label, String value, p_2 composer, int changed) {
        composer.X(535627107);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            n_2 emptyModifier = n_2.a;
            q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            u.v_2 columnPolicy = u_2.a(m_2.c, a0.b_2.C, composer, 0);
            int keyHash = composer.P_3;
            j0_2 locals = composer.m();
            q_2 materialized = a0.a_2.d(composer, columnModifier);
            z0.k_2.p.getClass();
            i_2 nodeFactory = j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, j_2.f, columnPolicy);
            O.d_2.U(composer, j_2.e, locals);
            z0.h_2 setKeyHash = j_2.g;
            if (composer.O_3 || !k_2.a(composer.K(), keyHash)) {
                n.a_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.U(composer, j_2.d, materialized);
            U0_2 typographyLocal = o4_2.a;
            I0.J_2 labelStyle = ((n4_2) composer.k(typographyLocal)).m;
            long textColor = ThemeColors.textSecondary;
            // Each text call gets its own parameter's field in the first slot: label's field is
            // already at 0xe, and value's is shifted down from 0x70.
            g4_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, dirtyAll & 0xe, 0, 65530);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, ThemeDimens.spacingSmall));
            g4_2.b(value, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((n4_2) composer.k(typographyLocal)).j, composer, dirtyAll >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRowRestart(changed, 0, label, value);
        }
    }

    /**
     * Provides three composition local values, each produced by .a(entry) on D1.b_2.a, B1.f_2.a
     * and AndroidCompositionLocals_androidKt.e. Content runs inside them wrapped in K.c_2 together
     * with stateHolder.
     */
    public static final void ProvideLocals(K2.m_2 entry, X.g_2 stateHolder, W.a_2 content, p_2 composer,
            int changed) {
        composer.X(-1579360880);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(stateHolder) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.B()) {
            composer.P();
        } else {
            O.d_2.b(new n0_2[]{D1.b_2.a.a(entry), B1.f_2.a.a(entry), AndroidCompositionLocals_androidKt.e.a(entry)},
                    W.f_2.b(-52928304, new K.c_2(stateHolder, 8, content), composer), composer, 56);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K0_2(entry, stateHolder, content, changed, 10);
        }
    }

    /**
     * Chooses the controls by mode.ordinal(). 0 emits no button; 1 gives a row of two round
     * buttons for dislike and like; 2 a full-width button calling onLike; 3 one calling
     * onOpenChat; 4 a button passed enabled false with a remembered ActionReferenceNew(21)
     * handler. Any other ordinal throws. A ThemeDimens.spacingLarge spacer follows every mode
     * except PetActionMode.HIDDEN.
     */
    public static final void ReactionButtons(PetActionMode mode, P5.a_2 onLike, P5.a_2 onDislike,
            P5.a_2 onOpenChat, q_2 modifier, p_2 composer, int changed) {
        k_2.f("onLike", onLike);
        k_2.f("onDislike", onDislike);
        k_2.f("onOpenChat", onOpenChat);
        composer.X(872765653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onLike) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDislike) ? 256 : 128;
        }
        // 0x6000 sets modifier's field to 0b11 on every call.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.h(onOpenChat) ? 2048 : 1024) : dirty) | 0x6000;
        q_2 actualModifier;
        if ((dirtyAll & 0x2493) == 9362 && composer.B()) {
            composer.P();
            actualModifier = modifier;
        } else {
            n_2 emptyModifier = n_2.a;
            // haptics is read from L0_2.j and handed to both NavigationCallback objects of the
            // two-button row.
            p0.a_2 haptics = (p0.a_2) composer.k(L0_2.j);
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                S_2 empty = O.l_2.a;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.V(-1752802148);
                                composer.p(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.V(1499376372);
                            String label = r0.c_2.W(2131689888, composer);
                            q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                            composer.V(-1752745264);
                            Object remembered = composer.K();
                            if (remembered == empty) {
                                remembered = new ActionReferenceNew(21);
                                composer.f0(remembered);
                            }
                            P5.a_2 noAction = (P5.a_2) remembered;
                            composer.p(false);
                            // 3120 is 0xc30: onClick's field and enabled's field are both set to
                            // 0b11. Defaults 16 lets only loading default. Because enabled stays
                            // false, LabeledActionButton passes clickable false.
                            LabeledActionButton(label, noAction, buttonModifier, false, false, composer, 3120, 16);
                            composer.p(false);
                        } else {
                            composer.V(-1752755018);
                            // Defaults 24 is bits 8 and 16, so LabeledActionButton replaces the
                            // false, false arguments with enabled true and loading false. dirtyAll
                            // >> 6 & 0x70 moves onOpenChat's field from 0x1c00 into the onClick
                            // slot.
                            LabeledActionButton(r0.c_2.W(2131689889, composer), onOpenChat,
                                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), false, false,
                                    composer, dirtyAll >> 6 & 0x70, 24);
                            composer.p(false);
                        }
                    } else {
                        composer.V(-1752761330);
                        // Same defaults as the chat button. onLike's field already sits at 0x70,
                        // the onClick slot, so it is passed without a shift.
                        LabeledActionButton(r0.c_2.W(2131689668, composer), onLike,
                                androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), false, false, composer,
                                dirtyAll & 0x70, 24);
                        composer.p(false);
                    }
                } else {
                    composer.V(-1752799750);
                    q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                    u.j0_2 rowPolicy = i0_2.b(m_2.f, a0.b_2.z, composer, 6);
                    int keyHash = composer.P_3;
                    j0_2 locals = composer.m();
                    q_2 materialized = a0.a_2.d(composer, rowModifier);
                    z0.k_2.p.getClass();
                    i_2 nodeFactory = j_2.b;
                    composer.Z();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, j_2.f, rowPolicy);
                    O.d_2.U(composer, j_2.e, locals);
                    z0.h_2 setKeyHash = j_2.g;
                    if (composer.O_3 || !k_2.a(composer.K(), keyHash)) {
                        n.a_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    O.d_2.U(composer, j_2.d, materialized);
                    long dislikeContainer = ThemeColors.surfaceVariant;
                    long dislikeContent = ThemeColors.accent;
                    A.d_2 circleShape = A.e_2.a;
                    composer.V(-1245780464);
                    // The dislike handler is rebuilt when composer.h reports haptics or when
                    // onDislike's field reads 0b10 ((dirtyAll & 0x380) == 256). The like handler
                    // below tests onLike's field the same way, with (dirtyAll & 0x70) == 32.
                    boolean dislikeChanged = composer.h(haptics) | (dirtyAll & 0x380) == 256;
                    Object rememberedDislike = composer.K();
                    if (dislikeChanged || rememberedDislike == empty) {
                        rememberedDislike = new NavigationCallback(haptics, onDislike, 0);
                        composer.f0(rememberedDislike);
                    }
                    P5.a_2 dislikeClick = (P5.a_2) rememberedDislike;
                    composer.p(false);
                    // Dislike is drawn first, with ThemeColors.surfaceVariant and
                    // ThemeColors.accent; like comes second, with ThemeColors.primary and t_2.c.
                    // Both use A.e_2.a as their shape.
                    r1_2.a(dislikeClick, null, circleShape, dislikeContainer, dislikeContent, null, null,
                            ReactionIcons.dislikeIcon, composer, 12582912, 98);
                    long likeContainer = ThemeColors.primary;
                    long likeContent = t_2.c;
                    composer.V(-1245763379);
                    boolean likeChanged = composer.h(haptics) | (dirtyAll & 0x70) == 32;
                    Object rememberedLike = composer.K();
                    if (likeChanged || rememberedLike == empty) {
                        rememberedLike = new NavigationCallback(haptics, onLike, 1);
                        composer.f0(rememberedLike);
                    }
                    P5.a_2 likeClick = (P5.a_2) rememberedLike;
                    composer.p(false);
                    r1_2.a(likeClick, null, circleShape, likeContainer, likeContent, null, null,
                            ReactionIcons.likeIcon, composer, 12607488, 98);
                    composer.p(true);
                    composer.p(false);
                }
            } else {
                composer.V(-1752802350);
                composer.p(false);
            }
            // The comparison is against the HIDDEN constant itself, not against an ordinal.
            if (mode != PetActionMode.HIDDEN) {
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, ThemeDimens.spacingLarge));
            }
            actualModifier = emptyModifier;
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ReactionButtonsCall(mode, onLike, onDislike, onOpenChat, actualModifier, changed);
        }
    }

    /**
     * Builds the profile screen from ProfileViewModel state. While loading with no current user it
     * shows f_2.f, and on an error with no current user it shows a message from ApiErrorMapper
     * plus a retry handler. Otherwise it shows a column of avatar, personal, contact, shelter,
     * quiz and navigation sections, followed by the snackbar host. Edits flow back through A0.t_2
     * and r_2 handlers keyed on the view model, and most inputs accept text only while isEditing
     * is true and isSaving is false.
     */
    public static final void ProfileScreen(P5.a_2 onOpenMyPets, P5.a_2 onOpenSettings, P5.a_2 onOpenNotifications,
            P5.a_2 onOpenShelterSection, P5.a_2 onOpenQuiz, q_2 modifier, ProfileViewModel viewModel,
            p_2 composer, int changed, int defaults) {
        k_2.f("onOpenMyPets", onOpenMyPets);
        k_2.f("onOpenSettings", onOpenSettings);
        k_2.f("onOpenNotifications", onOpenNotifications);
        composer.X(809395651);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onOpenMyPets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenSettings) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenNotifications) ? 256 : 128;
        }
        // Bit 8 of defaults marks onOpenShelterSection as omitted. On the defaults path it becomes
        // null, which removes the shelter-section button further down.
        int shelterSectionDefault = defaults & 8;
        P5.a_2 shelterSection;
        if (shelterSectionDefault != 0) {
            dirty |= 0xc00;
            shelterSection = onOpenShelterSection;
        } else if ((changed & 0xc00) == 0) {
            shelterSection = onOpenShelterSection;
            dirty |= composer.h(onOpenShelterSection) ? 2048 : 1024;
        } else {
            shelterSection = onOpenShelterSection;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onOpenQuiz) ? 16384 : 8192;
        }
        // 0x30000 sets modifier's field to 0b11. When the caller left the view model's field
        // unset, 0xb0000 also adds bit 0x80000.
        int dirtyWithDefaults = 0x30000 | dirty;
        if ((0x180000 & changed) == 0) {
            dirtyWithDefaults = 0xb0000 | dirty;
        }
        ProfileViewModel actualViewModel;
        q_2 actualModifier;
        // Seven tracked fields give the mask 0x92493 and the target 599186 (0x92492).
        if ((0x92493 & dirtyWithDefaults) == 599186 && composer.B()) {
            composer.P();
            actualViewModel = viewModel;
            actualModifier = modifier;
        } else {
            composer.R();
            n_2 emptyModifier = n_2.a;
            int resolvedDirty;
            // When bit 0 of changed is set and composer.z() returns false, the incoming modifier
            // and view model are kept as passed. Otherwise n_2.a becomes the modifier, an omitted
            // shelter callback becomes null, and the view model comes from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                actualModifier = modifier;
                actualViewModel = viewModel;
                resolvedDirty = dirtyWithDefaults & ~0x380000;
            } else {
                if (shelterSectionDefault != 0) {
                    shelterSection = null;
                }
                composer.W(1890788296);
                c0_2 owner = D1.b_2.a(composer);
                // Without a ViewModelStoreOwner in the composition, this path throws
                // IllegalStateException before anything is drawn.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                w5.f_2 factory = BreedsKt.viewModelFactory(owner, composer);
                composer.W(1729797275);
                // Extras come from the owner when it is an androidx.lifecycle.j_2 and are C1.a_2.r
                // otherwise. z4.b_2.Q then receives the ProfileViewModel class, the owner, the
                // BreedsKt.viewModelFactory result and those extras.
                C1.b_2 extras = owner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) owner).e() : C1.a_2.r;
                V_2 created = z4.b_2.Q(ProfileViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                actualViewModel = (ProfileViewModel) created;
                // Clearing 0x380000 drops the view model's field, which none of the later flag
                // arithmetic forwards.
                resolvedDirty = dirtyWithDefaults & ~0x380000;
                actualModifier = emptyModifier;
            }
            composer.q();
            // state backs every later profileState(state) call, and unreadCount backs the
            // notifications label. Each profileState call reads the current value again rather
            // than a snapshot taken here.
            Y_2 state = u0_2.v(actualViewModel.uiState(), composer);
            T0_2 unreadCount = u0_2.v(actualViewModel.unreadNotificationCount(), composer);
            composer.V(136656312);
            Object rememberedHost = composer.K();
            S_2 empty = O.l_2.a;
            // The L3_2 host is created only while the slot still holds the sentinel, so later
            // compositions reuse the first instance. ProfileEffectBody and J1_2.i at the end both
            // receive that same object.
            if (rememberedHost == empty) {
                rememberedHost = new L3_2();
                composer.f0(rememberedHost);
            }
            L3_2 snackbarHostState = (L3_2) rememberedHost;
            composer.s();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            h.a_2 pickContract = new h.a_2(0);
            composer.V(136661822);
            // The result callback handed to D6.d_2.H with the h.a_2(0) contract is rebuilt when
            // context or the view model changes. The launcher returned is captured by the
            // ActionReferenceNew2 avatar handler.
            boolean pickChanged = composer.h(context) | composer.h(actualViewModel);
            Object rememberedPick = composer.K();
            if (pickChanged || rememberedPick == empty) {
                rememberedPick = new ProfileLaunchCallback(context, 0, actualViewModel);
                composer.f0(rememberedPick);
            }
            P5.c_2 onPicked = (P5.c_2) rememberedPick;
            composer.s();
            e.g_2 launcher = D6.d_2.H(pickContract, onPicked, composer, 0);
            B_2 unit = B_2.a;
            composer.V(136671020);
            // ProfileEffectBody receives the view model, the snackbar host state and context, and
            // O.d_2.f is called with it and the constant B_2.a key. The object itself is rebuilt
            // only when the view model or context changes.
            boolean effectChanged = composer.h(actualViewModel) | composer.h(context);
            Object rememberedEffect = composer.K();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ProfileEffectBody(actualViewModel, snackbarHostState, context, null);
                composer.f0(rememberedEffect);
            }
            P5.e_2 effect = (P5.e_2) rememberedEffect;
            composer.s();
            O.d_2.f(composer, effect, unit);
            ApiError error = profileState(state).error();
            // Loading is tested before the error, so an error that arrives while still loading
            // with no user shows the f_2.f branch. Once a user exists, neither branch applies and
            // the full form shows, even with an error set.
            if (profileState(state).isLoading() && profileState(state).currentUser() == null) {
                composer.V(136680622);
                // resolvedDirty >> 15 & 0xe moves modifier's field from 0x70000 down to 0xe,
                // matching actualModifier's position as f_2.f's fourth argument slot count of one
                // field.
                f_2.f(resolvedDirty >> 15 & 0xe, 0, composer, actualModifier);
                composer.s();
            } else if (error != null && profileState(state).currentUser() == null) {
                composer.V(136683116);
                // The message is mapped with context, and the retry handler r_2(vm, 3) is
                // remembered per view model.
                String message = ApiErrorMapper.toMessage(error, context);
                composer.V(136685800);
                boolean retryChanged = composer.h(actualViewModel);
                Object rememberedRetry = composer.K();
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = new r_2(actualViewModel, 3);
                    composer.f0(rememberedRetry);
                }
                Q5.i_2 retry = (Q5.i_2) rememberedRetry;
                composer.s();
                // resolvedDirty >> 9 & 0x380 moves modifier's field from 0x70000 to 0x380, the
                // third slot, where actualModifier is passed.
                f_2.d(message, (P5.a_2) retry, actualModifier, composer, resolvedDirty >> 9 & 0x380, 0);
                composer.s();
            } else {
                composer.V(136706873);
                q_2 rootModifier = androidx.compose.foundation.layout.c_2.c(actualModifier);
                u.f_2 verticalTop = m_2.c;
                a0.g_2 startAlignment = a0.b_2.C;
                u.v_2 rootPolicy = u_2.a(verticalTop, startAlignment, composer, 0);
                int rootKeyHash = O.d_2.H(composer);
                j0_2 rootLocals = composer.x();
                q_2 rootMaterialized = a0.a_2.d(composer, rootModifier);
                z0.k_2.p.getClass();
                i_2 rootFactory = j_2.a();
                composer.Z();
                if (composer.A()) {
                    composer.l(rootFactory);
                } else {
                    composer.i0();
                }
                O.d_2.U(composer, j_2.c(), rootPolicy);
                O.d_2.U(composer, j_2.e(), rootLocals);
                z0.h_2 rootSetKeyHash = j_2.b();
                if (composer.A() || !k_2.a(composer.K(), rootKeyHash)) {
                    n.a_2.n(rootKeyHash, composer, rootKeyHash, rootSetKeyHash);
                }
                O.d_2.U(composer, j_2.d(), rootMaterialized);
                q_2 scrollModifier = j4.a_2.W(u.w_2.c(), j4.a_2.N(composer));
                float screenPadding = ThemeDimens.screenPadding;
                q_2 contentModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, screenPadding);
                u.v_2 contentPolicy = u_2.a(verticalTop, startAlignment, composer, 0);
                int contentKeyHash = O.d_2.H(composer);
                j0_2 contentLocals = composer.x();
                q_2 contentMaterialized = a0.a_2.d(composer, contentModifier);
                i_2 contentFactory = j_2.a();
                composer.Z();
                if (composer.A()) {
                    composer.l(contentFactory);
                } else {
                    composer.i0();
                }
                O.d_2.U(composer, j_2.c(), contentPolicy);
                O.d_2.U(composer, j_2.e(), contentLocals);
                z0.h_2 contentSetKeyHash = j_2.b();
                if (composer.A() || !k_2.a(composer.K(), contentKeyHash)) {
                    n.a_2.n(contentKeyHash, composer, contentKeyHash, contentSetKeyHash);
                }
                O.d_2.U(composer, j_2.d(), contentMaterialized);
                String title = r0.c_2.W(2131690055, composer);
                U0_2 typographyLocal = o4_2.a;
                g4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((n4_2) composer.k(typographyLocal)).e, composer, 0, 0, 65534);
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, screenPadding));
                q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier);
                u.j0_2 headerPolicy = i0_2.b(m_2.g(screenPadding), a0.b_2.A, composer, 48);
                int headerKeyHash = O.d_2.H(composer);
                j0_2 headerLocals = composer.x();
                q_2 headerMaterialized = a0.a_2.d(composer, headerModifier);
                i_2 headerFactory = j_2.a();
                composer.Z();
                if (composer.A()) {
                    composer.l(headerFactory);
                } else {
                    composer.i0();
                }
                O.d_2.U(composer, j_2.c(), headerPolicy);
                O.d_2.U(composer, j_2.e(), headerLocals);
                z0.h_2 headerSetKeyHash = j_2.b();
                if (composer.A() || !k_2.a(composer.K(), headerKeyHash)) {
                    n.a_2.n(headerKeyHash, composer, headerKeyHash, headerSetKeyHash);
                }
                O.d_2.U(composer, j_2.d(), headerMaterialized);
                l0_2 rowScope = l0_2.a_4;
                // The avatar element receives avatarUrl and avatarUploading, and its click handler
                // is keyed only on the launcher.
                String avatarUrl = profileState(state).avatarUrl;
                composer.V(262193973);
                boolean launcherChanged = composer.h(launcher);
                Object rememberedAvatarClick = composer.K();
                if (launcherChanged || rememberedAvatarClick == empty) {
                    rememberedAvatarClick = new ActionReferenceNew2(launcher, 0);
                    composer.f0(rememberedAvatarClick);
                }
                P5.a_2 onAvatarClick = (P5.a_2) rememberedAvatarClick;
                composer.s();
                u0_2.i(avatarUrl, onAvatarClick, null, profileState(state).avatarUploading, composer, 0);
                q_2 avatarColumnModifier = k0_2.a(rowScope, emptyModifier);
                u.v_2 avatarColumnPolicy = u_2.a(verticalTop, startAlignment, composer, 0);
                int avatarColumnKeyHash = O.d_2.H(composer);
                j0_2 avatarColumnLocals = composer.x();
                q_2 avatarColumnMaterialized = a0.a_2.d(composer, avatarColumnModifier);
                i_2 avatarColumnFactory = j_2.a();
                composer.Z();
                if (composer.A()) {
                    composer.l(avatarColumnFactory);
                } else {
                    composer.i0();
                }
                O.d_2.U(composer, j_2.c(), avatarColumnPolicy);
                O.d_2.U(composer, j_2.e(), avatarColumnLocals);
                z0.h_2 avatarColumnSetKeyHash = j_2.b();
                if (composer.A() || !k_2.a(composer.K(), avatarColumnKeyHash)) {
                    n.a_2.n(avatarColumnKeyHash, composer, avatarColumnKeyHash, avatarColumnSetKeyHash);
                }
                O.d_2.U(composer, j_2.d(), avatarColumnMaterialized);
                String currentAvatar = profileState(state).avatarUrl;
                // When avatarUrl is non-null and Y5.j_2.t0 returns false for it, a remove button
                // appears, disabled while avatarUploading is true. Otherwise a hint text in
                // ThemeColors.hint() takes its place.
                if (currentAvatar != null && !Y5.j_2.t0(currentAvatar)) {
                    composer.V(-1953984889);
                    String removeLabel = r0.c_2.W(2131689910, composer);
                    composer.V(1738088971);
                    boolean removeChanged = composer.h(actualViewModel);
                    Object rememberedRemove = composer.K();
                    if (removeChanged || rememberedRemove == empty) {
                        rememberedRemove = new r_2(actualViewModel, 4);
                        composer.f0(rememberedRemove);
                    }
                    Q5.i_2 onRemove = (Q5.i_2) rememberedRemove;
                    composer.s();
                    // Defaults 4 lets only the modifier default, so enabled is exactly
                    // !avatarUploading.
                    LabeledActionButtonEnabled(removeLabel, (P5.a_2) onRemove, null,
                            !profileState(state).avatarUploading, composer, 0, 4);
                    composer.s();
                } else {
                    composer.V(-1953655111);
                    String noPhotoLabel = r0.c_2.W(2131689909, composer);
                    I0.J_2 hintStyle = ((n4_2) composer.k(typographyLocal)).b();
                    g4_2.b(noPhotoLabel, null, ThemeColors.hint(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, hintStyle, composer, 0, 0, 65530);
                    composer.s();
                }
                composer.r();
                composer.r();
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, screenPadding));
                composer.V(-962292681);
                UserDto profileUser = profileState(state).user;
                // The three name fields appear only when j4.b_2.l0 returns false for the user's
                // role and account type. The same predicate returning true shows the my-pets and
                // shelter-section buttons near the end, so a user sees one group or the other,
                // never both.
                if (!j4.b_2.l0(profileUser != null ? profileUser.getRole() : null,
                        profileUser != null ? profileUser.getAccountType() : null)) {
                    String firstName = profileState(state).firstName();
                    composer.V(-962289551);
                    boolean firstNameChanged = composer.h(actualViewModel);
                    Object rememberedFirstName = composer.K();
                    if (firstNameChanged || rememberedFirstName == empty) {
                        rememberedFirstName = new A0.t_2(actualViewModel, 15);
                        composer.f0(rememberedFirstName);
                    }
                    Q5.i_2 firstNameReference = (Q5.i_2) rememberedFirstName;
                    composer.s();
                    P5.c_2 onFirstNameChange = (P5.c_2) firstNameReference;
                    String firstNameTitle = r0.c_2.W(2131689688, composer);
                    NameError firstNameError = profileState(state).firstNameError();
                    composer.V(-962284575);
                    // A null error gives a null error text; nameLabel is never reached with null.
                    String firstNameErrorText = firstNameError == null ? null : nameLabel(firstNameError, composer);
                    composer.s();
                    // Like the age and phone fields, every name field accepts input only while
                    // isEditing is true and isSaving is false.
                    S5.a_2.c(firstName, onFirstNameChange, firstNameTitle, null, firstNameErrorText, 0,
                            profileState(state).isEditing() && !profileState(state).isSaving(), false, 0, 0, null,
                            true, composer, 0, 48, 1960);
                    float fieldSpacing = ThemeDimens.spacingMedium;
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    String lastName = profileState(state).lastName();
                    composer.V(-962273998);
                    boolean lastNameChanged = composer.h(actualViewModel);
                    Object rememberedLastName = composer.K();
                    if (lastNameChanged || rememberedLastName == empty) {
                        rememberedLastName = new A0.t_2(actualViewModel, 16);
                        composer.f0(rememberedLastName);
                    }
                    Q5.i_2 lastNameReference = (Q5.i_2) rememberedLastName;
                    composer.s();
                    P5.c_2 onLastNameChange = (P5.c_2) lastNameReference;
                    String lastNameTitle = r0.c_2.W(2131689687, composer);
                    NameError lastNameError = profileState(state).lastNameError();
                    composer.V(-962268927);
                    String lastNameErrorText = lastNameError == null ? null : nameLabel(lastNameError, composer);
                    composer.s();
                    S5.a_2.c(lastName, onLastNameChange, lastNameTitle, null, lastNameErrorText, 0,
                            profileState(state).isEditing() && !profileState(state).isSaving(), false, 0, 0, null,
                            true, composer, 0, 48, 1960);
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    String middleName = profileState(state).middleName();
                    composer.V(-962258317);
                    boolean middleNameChanged = composer.h(actualViewModel);
                    Object rememberedMiddleName = composer.K();
                    if (middleNameChanged || rememberedMiddleName == empty) {
                        rememberedMiddleName = new A0.t_2(actualViewModel, 17);
                        composer.f0(rememberedMiddleName);
                    }
                    Q5.i_2 middleNameReference = (Q5.i_2) rememberedMiddleName;
                    composer.s();
                    P5.c_2 onMiddleNameChange = (P5.c_2) middleNameReference;
                    String middleNameTitle = r0.c_2.W(2131689696, composer);
                    NameError middleNameError = profileState(state).middleNameError();
                    composer.V(-962253183);
                    String middleNameErrorText = middleNameError == null ? null
                            : nameLabel(middleNameError, composer);
                    composer.s();
                    S5.a_2.c(middleName, onMiddleNameChange, middleNameTitle, null, middleNameErrorText, 0,
                            profileState(state).isEditing() && !profileState(state).isSaving(), false, 0, 0, null,
                            true, composer, 0, 48, 1960);
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                }
                composer.s();
                composer.V(-962243586);
                // Age and city appear only for seekers. In edit mode age shows the raw text.
                // Otherwise a value for which Y5.j_2.t0 is true shows a fallback string, and a
                // value that Y5.q_2.h0 turns into a number is formatted by D6.l_2.t0 with three
                // word forms. Anything else, or a null result from D6.l_2.t0, falls back to the
                // raw text.
                if (profileState(state).isSeeker()) {
                    composer.V(-962243255);
                    String ageText;
                    if (profileState(state).isEditing()) {
                        ageText = profileState(state).age;
                    } else if (Y5.j_2.t0(profileState(state).age)) {
                        ageText = r0.c_2.W(2131689490, composer);
                    } else {
                        Number years = Y5.q_2.h0(profileState(state).age);
                        if (years != null) {
                            ageText = D6.l_2.t0(years.intValue(), "\u0433\u043e\u0434", "\u0433\u043e\u0434\u0430",
                                    "\u043b\u0435\u0442");
                            if (ageText == null) {
                                ageText = profileState(state).age;
                            }
                        } else {
                            ageText = profileState(state).age;
                        }
                    }
                    composer.s();
                    composer.V(-962228911);
                    boolean ageChanged = composer.h(actualViewModel);
                    Object rememberedAge = composer.K();
                    if (ageChanged || rememberedAge == empty) {
                        rememberedAge = new A0.t_2(actualViewModel, 18);
                        composer.f0(rememberedAge);
                    }
                    Q5.i_2 ageReference = (Q5.i_2) rememberedAge;
                    composer.s();
                    P5.c_2 onAgeChange = (P5.c_2) ageReference;
                    String ageTitle = r0.c_2.W(2131689681, composer);
                    AgeError ageError = profileState(state).ageError();
                    composer.V(-962223932);
                    String ageErrorText = ageError == null ? null : ageLabel(ageError, composer);
                    composer.s();
                    S5.a_2.c(ageText, onAgeChange, ageTitle, null, ageErrorText, 3,
                            profileState(state).isEditing() && !profileState(state).isSaving(), false, 0, 0, null,
                            true, composer, 196608, 48, 1928);
                    float fieldSpacing = ThemeDimens.spacingMedium;
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    // In edit mode the city uses the j4.a_2.b picker with the shared cities list,
                    // a change handler and a search handler, enabled while not saving. Outside
                    // edit mode a LabeledValueRow shows the city, or a fallback string when
                    // Y5.j_2.t0 is true for it.
                    if (profileState(state).isEditing()) {
                        composer.V(236154527);
                        String city = profileState(state).city;
                        composer.V(-962209491);
                        boolean cityChanged = composer.h(actualViewModel);
                        Object rememberedCity = composer.K();
                        if (cityChanged || rememberedCity == empty) {
                            rememberedCity = new A0.t_2(actualViewModel, 19);
                            composer.f0(rememberedCity);
                        }
                        Q5.i_2 cityReference = (Q5.i_2) rememberedCity;
                        composer.s();
                        List cities = profileState(state).cities;
                        composer.V(-962205521);
                        boolean citySearchChanged = composer.h(actualViewModel);
                        Object rememberedCitySearch = composer.K();
                        if (citySearchChanged || rememberedCitySearch == empty) {
                            rememberedCitySearch = new A0.t_2(actualViewModel, 20);
                            composer.f0(rememberedCitySearch);
                        }
                        Q5.i_2 citySearchReference = (Q5.i_2) rememberedCitySearch;
                        composer.s();
                        String cityTitle = r0.c_2.W(2131689684, composer);
                        String cityPlaceholder = r0.c_2.W(2131689685, composer);
                        boolean cityEnabled = !profileState(state).isSaving();
                        j4.a_2.b(city, (P5.c_2) cityReference, cities, (P5.c_2) citySearchReference, cityTitle, null,
                                cityEnabled, false, null, cityPlaceholder, composer, 0, 416);
                        composer.s();
                    } else {
                        composer.V(236704188);
                        String cityTitle = r0.c_2.W(2131689684, composer);
                        composer.V(-962190547);
                        String city = profileState(state).city;
                        String cityText = Y5.j_2.t0(city) ? r0.c_2.W(2131689557, composer) : city;
                        composer.s();
                        LabeledValueRow(cityTitle, cityText, composer, 0);
                        composer.s();
                    }
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                }
                composer.s();
                String phone = profileState(state).phone();
                composer.V(-962181330);
                boolean phoneChanged = composer.h(actualViewModel);
                Object rememberedPhone = composer.K();
                if (phoneChanged || rememberedPhone == empty) {
                    rememberedPhone = new A0.t_2(actualViewModel, 21);
                    composer.f0(rememberedPhone);
                }
                Q5.i_2 phoneReference = (Q5.i_2) rememberedPhone;
                composer.s();
                P5.c_2 onPhoneChange = (P5.c_2) phoneReference;
                String phoneTitle = r0.c_2.W(2131689697, composer);
                PhoneError phoneError = profileState(state).phoneError();
                composer.V(-962176922);
                String phoneErrorText = phoneError == null ? null : phoneLabel(phoneError, composer);
                composer.s();
                S5.a_2.c(phone, onPhoneChange, phoneTitle, null, phoneErrorText, 4,
                        profileState(state).isEditing() && !profileState(state).isSaving(), false, 0, 0, null, true,
                        composer, 196608, 48, 1928);
                float fieldSpacing = ThemeDimens.spacingMedium;
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                // While editing, the button saves and shows loading from isSaving. Defaults 12
                // lets modifier and enabled default, so enabled becomes true and only loading
                // blocks clicks during a save. Outside editing, defaults 20 lets loading default
                // to false, and enabled is !isSaving.
                if (profileState(state).isEditing()) {
                    composer.V(237579659);
                    String saveLabel = r0.c_2.W(2131689926, composer);
                    composer.V(-962163092);
                    boolean saveChanged = composer.h(actualViewModel);
                    Object rememberedSave = composer.K();
                    if (saveChanged || rememberedSave == empty) {
                        rememberedSave = new r_2(actualViewModel, 5);
                        composer.f0(rememberedSave);
                    }
                    Q5.i_2 onSave = (Q5.i_2) rememberedSave;
                    composer.s();
                    LabeledActionButton(saveLabel, (P5.a_2) onSave, null, false, profileState(state).isSaving(),
                            composer, 0, 12);
                    composer.s();
                } else {
                    composer.V(237840617);
                    String editLabel = r0.c_2.W(2131689920, composer);
                    composer.V(-962154675);
                    boolean editChanged = composer.h(actualViewModel);
                    Object rememberedEdit = composer.K();
                    if (editChanged || rememberedEdit == empty) {
                        rememberedEdit = new r_2(actualViewModel, 6);
                        composer.f0(rememberedEdit);
                    }
                    Q5.i_2 onEdit = (Q5.i_2) rememberedEdit;
                    composer.s();
                    LabeledActionButton(editLabel, (P5.a_2) onEdit, null, !profileState(state).isSaving(), false,
                            composer, 0, 20);
                    composer.s();
                }
                String emailTitle = e0_2.i(emptyModifier, screenPadding, composer, 2131689686, composer);
                UserDto emailUser = profileState(state).currentUser();
                String email;
                if (emailUser != null) {
                    email = emailUser.getEmail();
                } else {
                    email = null;
                }
                String emptyText = "";
                // A null user or a null email shows an empty string.
                LabeledValueRow(emailTitle, email == null ? "" : email, composer, 0);
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                UserDto shelterUser = profileState(state).currentUser();
                UserShelterDto shelter;
                if (shelterUser != null) {
                    shelter = shelterUser.getShelter();
                } else {
                    shelter = null;
                }
                composer.V(-962131284);
                // The shelter block appears only when the current user carries a UserShelterDto.
                // In edit mode its fields are inputs enabled while not saving; outside it they are
                // text rows.
                if (shelter != null) {
                    if (profileState(state).isEditing()) {
                        composer.V(-456108617);
                        String shelterName = profileState(state).shelterName;
                        composer.V(262385555);
                        boolean shelterNameChanged = composer.h(actualViewModel);
                        Object rememberedShelterName = composer.K();
                        if (shelterNameChanged || rememberedShelterName == empty) {
                            rememberedShelterName = new A0.t_2(actualViewModel, 3);
                            composer.f0(rememberedShelterName);
                        }
                        Q5.i_2 shelterNameReference = (Q5.i_2) rememberedShelterName;
                        composer.s();
                        S5.a_2.c(shelterName, (P5.c_2) shelterNameReference, r0.c_2.W(2131689693, composer), null,
                                null, 0, !profileState(state).isSaving(), false, 0, 0, null, true, composer, 0, 48,
                                1976);
                        composer.s();
                    } else {
                        composer.V(-455694302);
                        String shelterTitle = r0.c_2.W(2131689928, composer);
                        StringBuilder builder = new StringBuilder();
                        String shelterName = profileState(state).shelterName;
                        // The shown name prefers the state's shelterName. When Y5.j_2.t0 is true
                        // for it, the DTO's name is used instead, or "" when that is null. A
                        // shelter whose getVerified() matches Boolean.TRUE also gets a separator
                        // and a string read with context.getString, not through the composer.
                        if (Y5.j_2.t0(shelterName)) {
                            String name = shelter.getName();
                            shelterName = name != null ? name : emptyText;
                        }
                        builder.append(shelterName);
                        if (k_2.a(shelter.getVerified(), Boolean.TRUE)) {
                            builder.append(" \u00b7 ");
                            builder.append(context.getString(2131689929));
                        }
                        String shelterText = builder.toString();
                        k_2.e("toString(...)", shelterText);
                        LabeledValueRow(shelterTitle, shelterText, composer, 0);
                        composer.s();
                    }
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    if (profileState(state).isEditing()) {
                        composer.V(-455012240);
                        String shelterCity = profileState(state).shelterCity;
                        composer.V(262420851);
                        boolean shelterCityChanged = composer.h(actualViewModel);
                        Object rememberedShelterCity = composer.K();
                        if (shelterCityChanged || rememberedShelterCity == empty) {
                            rememberedShelterCity = new A0.t_2(actualViewModel, 9);
                            composer.f0(rememberedShelterCity);
                        }
                        Q5.i_2 shelterCityReference = (Q5.i_2) rememberedShelterCity;
                        composer.s();
                        List cities = profileState(state).cities;
                        composer.V(262425045);
                        boolean shelterCitySearchChanged = composer.h(actualViewModel);
                        Object rememberedShelterCitySearch = composer.K();
                        if (shelterCitySearchChanged || rememberedShelterCitySearch == empty) {
                            rememberedShelterCitySearch = new A0.t_2(actualViewModel, 10);
                            composer.f0(rememberedShelterCitySearch);
                        }
                        Q5.i_2 shelterCitySearchReference = (Q5.i_2) rememberedShelterCitySearch;
                        composer.s();
                        String cityTitle = r0.c_2.W(2131689684, composer);
                        String cityPlaceholder = r0.c_2.W(2131689685, composer);
                        boolean cityEnabled = !profileState(state).isSaving();
                        j4.a_2.b(shelterCity, (P5.c_2) shelterCityReference, cities,
                                (P5.c_2) shelterCitySearchReference, cityTitle, null, cityEnabled, false, null,
                                cityPlaceholder, composer, 0, 416);
                        composer.s();
                    } else {
                        composer.V(-454447141);
                        String cityTitle = r0.c_2.W(2131689684, composer);
                        composer.V(262440300);
                        String shelterCity = profileState(state).shelterCity;
                        String cityText = Y5.j_2.t0(shelterCity) ? r0.c_2.W(2131689557, composer) : shelterCity;
                        composer.s();
                        LabeledValueRow(cityTitle, cityText, composer, 0);
                        composer.s();
                    }
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    composer.V(-962072804);
                    // Address and shelter phone exist only as inputs in edit mode; outside edit
                    // mode neither is shown.
                    if (profileState(state).isEditing()) {
                        String address = profileState(state).shelterAddress();
                        composer.V(262451382);
                        boolean addressChanged = composer.h(actualViewModel);
                        Object rememberedAddress = composer.K();
                        if (addressChanged || rememberedAddress == empty) {
                            rememberedAddress = new A0.t_2(actualViewModel, 11);
                            composer.f0(rememberedAddress);
                        }
                        Q5.i_2 addressReference = (Q5.i_2) rememberedAddress;
                        composer.s();
                        S5.a_2.c(address, (P5.c_2) addressReference, r0.c_2.W(2131689680, composer), null, null, 0,
                                !profileState(state).isSaving(), false, 0, 0, null, true, composer, 0, 48, 1976);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                        String shelterPhone = profileState(state).shelterPhone();
                        composer.V(262465460);
                        boolean shelterPhoneChanged = composer.h(actualViewModel);
                        Object rememberedShelterPhone = composer.K();
                        if (shelterPhoneChanged || rememberedShelterPhone == empty) {
                            rememberedShelterPhone = new A0.t_2(actualViewModel, 12);
                            composer.f0(rememberedShelterPhone);
                        }
                        Q5.i_2 shelterPhoneReference = (Q5.i_2) rememberedShelterPhone;
                        composer.s();
                        S5.a_2.c(shelterPhone, (P5.c_2) shelterPhoneReference, r0.c_2.W(2131689694, composer), null,
                                null, 4, !profileState(state).isSaving(), false, 0, 0, null, true, composer, 196608,
                                48, 1944);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    }
                    composer.s();
                    String description = profileState(state).shelterDescription();
                    composer.V(262482527);
                    boolean descriptionChanged = composer.h(actualViewModel);
                    Object rememberedDescription = composer.K();
                    if (descriptionChanged || rememberedDescription == empty) {
                        rememberedDescription = new A0.t_2(actualViewModel, 13);
                        composer.f0(rememberedDescription);
                    }
                    Q5.i_2 descriptionReference = (Q5.i_2) rememberedDescription;
                    composer.s();
                    String descriptionTitle = r0.c_2.W(2131689692, composer);
                    // Description and about stay composed in both modes and switch between
                    // editable and read-only through isEditing and isSaving.
                    boolean descriptionEnabled = profileState(state).isEditing() && !profileState(state).isSaving();
                    S5.a_2.c(description, (P5.c_2) descriptionReference, descriptionTitle, null, null, 0,
                            descriptionEnabled, false, 2, 4, null, true, composer, 918552576, 48, 1080);
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    String about = profileState(state).shelterAbout();
                    composer.V(262501086);
                    boolean aboutChanged = composer.h(actualViewModel);
                    Object rememberedAbout = composer.K();
                    if (aboutChanged || rememberedAbout == empty) {
                        rememberedAbout = new A0.t_2(actualViewModel, 14);
                        composer.f0(rememberedAbout);
                    }
                    Q5.i_2 aboutReference = (Q5.i_2) rememberedAbout;
                    composer.s();
                    String aboutTitle = r0.c_2.W(2131689691, composer);
                    String aboutPlaceholder = r0.c_2.W(2131689924, composer);
                    boolean aboutEnabled = profileState(state).isEditing() && !profileState(state).isSaving();
                    S5.a_2.c(about, (P5.c_2) aboutReference, aboutTitle, null, null, 0, aboutEnabled, false, 4, 12,
                            aboutPlaceholder, true, composer, 918552576, 48, 56);
                    g4_2.b(e0_2.i(emptyModifier, fieldSpacing, composer, 2131689698, composer), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((n4_2) composer.k(typographyLocal)).m, composer, 0, 0, 65534);
                    float smallSpacing = ThemeDimens.spacingSmall;
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, smallSpacing));
                    // Species is shown as ChipContent chips inside H.a while editing and as a
                    // single text otherwise.
                    if (profileState(state).isEditing()) {
                        composer.V(-451551555);
                        H.a(null, m_2.g(smallSpacing), null, 0, 0, null,
                                W.f_2.b(669173933, new ChipContent(actualViewModel, state, 0), composer), composer,
                                1572864, 61);
                        composer.s();
                    } else {
                        composer.V(-450681695);
                        String speciesValue = profileState(state).species;
                        int hashCode = speciesValue.hashCode();
                        String speciesLabel;
                        // Each hashCode branch confirms with equals, so only "cat", "dog" and
                        // "both" map to their own strings. Any other value is shown as stored, or
                        // as a fixed placeholder character when Y5.j_2.t0 is true for it.
                        speciesLookup: {
                            if (hashCode != 98262) {
                                if (hashCode != 99644) {
                                    if (hashCode == 3029889 && speciesValue.equals("both")) {
                                        composer.V(262565984);
                                        speciesLabel = r0.c_2.W(2131690030, composer);
                                        composer.s();
                                        break speciesLookup;
                                    }
                                } else if (speciesValue.equals("dog")) {
                                    composer.V(262563263);
                                    speciesLabel = r0.c_2.W(2131690032, composer);
                                    composer.s();
                                    break speciesLookup;
                                }
                            } else if (speciesValue.equals("cat")) {
                                composer.V(262560575);
                                speciesLabel = r0.c_2.W(2131690031, composer);
                                composer.s();
                                break speciesLookup;
                            }
                            composer.V(262569476);
                            composer.s();
                            speciesLabel = profileState(state).species;
                            if (Y5.j_2.t0(speciesLabel)) {
                                speciesLabel = "\u2014";
                            }
                        }
                        g4_2.b(speciesLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((n4_2) composer.k(typographyLocal)).a(), composer, 0, 0, 65534);
                        composer.s();
                    }
                    composer.V(-961943195);
                    // The experience block applies only when accountType equals "breeder". Outside
                    // edit mode its text comes from j4.b_2.e0, given context and whatever
                    // Y5.q_2.h0 makes of the stored experience.
                    if (k_2.a(profileState(state).accountType, "breeder")) {
                        g4_2.b(e0_2.i(emptyModifier, fieldSpacing, composer, 2131689682, composer), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((n4_2) composer.k(typographyLocal)).m, composer, 0, 0, 65534);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, smallSpacing));
                        if (profileState(state).isEditing()) {
                            composer.V(-449676272);
                            String experience = profileState(state).experience;
                            composer.V(262593726);
                            boolean experienceChanged = composer.h(actualViewModel);
                            Object rememberedExperience = composer.K();
                            if (experienceChanged || rememberedExperience == empty) {
                                rememberedExperience = new A0.t_2(actualViewModel, 4);
                                composer.f0(rememberedExperience);
                            }
                            Q5.i_2 experienceReference = (Q5.i_2) rememberedExperience;
                            composer.s();
                            S5.a_2.c(experience, (P5.c_2) experienceReference, r0.c_2.W(2131689682, composer), null,
                                    null, 3, !profileState(state).isSaving(), false, 0, 0, null, false, composer,
                                    196608, 0, 3992);
                            composer.s();
                        } else {
                            composer.V(-449200081);
                            g4_2.b(j4.b_2.e0(context, Y5.q_2.h0(profileState(state).experience)), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((n4_2) composer.k(typographyLocal)).a(), composer, 0, 0, 65534);
                            composer.s();
                        }
                    }
                    composer.s();
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                    if (profileState(state).isEditing()) {
                        composer.V(-448694812);
                        List breeds = profileState(state).breeds;
                        composer.V(262625103);
                        boolean addBreedChanged = composer.h(actualViewModel);
                        Object rememberedAddBreed = composer.K();
                        if (addBreedChanged || rememberedAddBreed == empty) {
                            rememberedAddBreed = new A0.t_2(actualViewModel, 5);
                            composer.f0(rememberedAddBreed);
                        }
                        Q5.i_2 addBreedReference = (Q5.i_2) rememberedAddBreed;
                        composer.s();
                        P5.c_2 onAddBreed = (P5.c_2) addBreedReference;
                        composer.V(262627410);
                        boolean removeBreedChanged = composer.h(actualViewModel);
                        Object rememberedRemoveBreed = composer.K();
                        if (removeBreedChanged || rememberedRemoveBreed == empty) {
                            rememberedRemoveBreed = new A0.t_2(actualViewModel, 6);
                            composer.f0(rememberedRemoveBreed);
                        }
                        Q5.i_2 removeBreedReference = (Q5.i_2) rememberedRemoveBreed;
                        composer.s();
                        P5.c_2 onRemoveBreed = (P5.c_2) removeBreedReference;
                        // Breed options are computed from the view model's state value read
                        // directly here, not from the collected state, using its species and its
                        // dog and cat breed lists.
                        ProfileUiState value = (ProfileUiState) actualViewModel.state.getValue();
                        j4.b_2.f(breeds, onAddBreed, onRemoveBreed,
                                BreedsKt.breedOptions(value.species, value.dogBreeds, value.catBreeds),
                                r0.c_2.W(2131689689, composer), null, !profileState(state).isSaving(), composer, 0);
                        composer.s();
                    } else {
                        composer.V(-448180925);
                        j4.b_2.g(profileState(state).breeds, r0.c_2.W(2131689689, composer), null, composer, 0);
                        composer.s();
                    }
                    composer.V(-961873692);
                    // Rescue area and rescue details appear only for accountType "rescue", inside
                    // the shelter block.
                    if (k_2.a(profileState(state).accountType, "rescue")) {
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                        String rescueArea = profileState(state).rescueArea();
                        composer.V(262652275);
                        boolean rescueAreaChanged = composer.h(actualViewModel);
                        Object rememberedRescueArea = composer.K();
                        if (rescueAreaChanged || rememberedRescueArea == empty) {
                            rememberedRescueArea = new A0.t_2(actualViewModel, 7);
                            composer.f0(rememberedRescueArea);
                        }
                        Q5.i_2 rescueAreaReference = (Q5.i_2) rememberedRescueArea;
                        composer.s();
                        S5.a_2.c(rescueArea, (P5.c_2) rescueAreaReference, r0.c_2.W(2131689919, composer), null, null,
                                0, profileState(state).isEditing() && !profileState(state).isSaving(), false, 0, 0,
                                null, true, composer, 0, 48, 1976);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, fieldSpacing));
                        String rescueDetails = profileState(state).rescueDetails();
                        composer.V(262667092);
                        boolean rescueDetailsChanged = composer.h(actualViewModel);
                        Object rememberedRescueDetails = composer.K();
                        if (rescueDetailsChanged || rememberedRescueDetails == empty) {
                            rememberedRescueDetails = new A0.t_2(actualViewModel, 8);
                            composer.f0(rememberedRescueDetails);
                        }
                        Q5.i_2 rescueDetailsReference = (Q5.i_2) rememberedRescueDetails;
                        composer.s();
                        String rescueDetailsTitle = r0.c_2.W(2131689918, composer);
                        boolean rescueDetailsEnabled = profileState(state).isEditing()
                                && !profileState(state).isSaving();
                        S5.a_2.c(rescueDetails, (P5.c_2) rescueDetailsReference, rescueDetailsTitle, null, null, 0,
                                rescueDetailsEnabled, false, 2, 4, null, true, composer, 918552576, 48, 1080);
                    }
                    composer.s();
                }
                composer.s();
                composer.V(-961837725);
                if (profileState(state).isSeeker()) {
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, ThemeDimens.spacingLarge));
                    UserDto statusUser = profileState(state).currentUser();
                    SeekerQuizSummaryBlockDto statusQuiz;
                    String status;
                    // Status, summary, recommended breeds, alternatives and suggested filters are
                    // each read from currentUser().getSeekerQuiz(), and a missing user or quiz
                    // gives null. The two lists fall back to D5.u_2.q, so QuizStatusCard never
                    // receives a null list from here.
                    if (statusUser != null && (statusQuiz = statusUser.getSeekerQuiz()) != null) {
                        status = statusQuiz.getStatus();
                    } else {
                        status = null;
                    }
                    UserDto summaryUser = profileState(state).currentUser();
                    SeekerQuizSummaryBlockDto summaryQuiz;
                    SeekerQuizSummaryDto summary;
                    if (summaryUser != null && (summaryQuiz = summaryUser.getSeekerQuiz()) != null) {
                        summary = summaryQuiz.getSummary();
                    } else {
                        summary = null;
                    }
                    UserDto recommendedUser = profileState(state).currentUser();
                    SeekerQuizSummaryBlockDto recommendedQuiz;
                    List<RecommendedBreedDto> recommendedBreeds;
                    if (recommendedUser != null && (recommendedQuiz = recommendedUser.getSeekerQuiz()) != null) {
                        recommendedBreeds = recommendedQuiz.getRecommendedBreeds();
                    } else {
                        recommendedBreeds = null;
                    }
                    D5.u_2 emptyList = D5.u_2.q;
                    List recommended = recommendedBreeds == null ? emptyList : recommendedBreeds;
                    UserDto alternativeUser = profileState(state).currentUser();
                    SeekerQuizSummaryBlockDto alternativeQuiz;
                    List<String> alternativeBreeds;
                    if (alternativeUser != null && (alternativeQuiz = alternativeUser.getSeekerQuiz()) != null) {
                        alternativeBreeds = alternativeQuiz.getAlternativeBreeds();
                    } else {
                        alternativeBreeds = null;
                    }
                    List alternatives = alternativeBreeds == null ? emptyList : alternativeBreeds;
                    UserDto filtersUser = profileState(state).currentUser();
                    SeekerQuizSummaryBlockDto filtersQuiz;
                    SeekerQuizSuggestedFiltersDto suggestedFilters;
                    if (filtersUser != null && (filtersQuiz = filtersUser.getSeekerQuiz()) != null) {
                        suggestedFilters = filtersQuiz.getSuggestedFilters();
                    } else {
                        suggestedFilters = null;
                    }
                    // Only the presence of suggested filters is passed on, as hasFilters; their
                    // contents are not.
                    boolean hasFilters = suggestedFilters != null;
                    composer.V(-961820207);
                    boolean applyChanged = composer.h(actualViewModel);
                    Object rememberedApply = composer.K();
                    if (applyChanged || rememberedApply == empty) {
                        rememberedApply = new r_2(actualViewModel, 7);
                        composer.f0(rememberedApply);
                    }
                    Q5.i_2 onApplyFilters = (Q5.i_2) rememberedApply;
                    composer.s();
                    // resolvedDirty << 6 & 0x380000 lifts onOpenQuiz's field from 0x6000 to
                    // 0x180000, inside the seventh slot where onOpenQuiz is passed. The other six
                    // fields are left for QuizStatusCard to compute.
                    QuizStatusCard(status, summary, recommended, alternatives, hasFilters, (P5.a_2) onApplyFilters,
                            onOpenQuiz, composer, resolvedDirty << 6 & 0x380000);
                }
                composer.s();
                composer.V(-961815338);
                UserDto accountUser = profileState(state).user;
                if (j4.b_2.l0(accountUser != null ? accountUser.getRole() : null,
                        accountUser != null ? accountUser.getAccountType() : null)) {
                    // resolvedDirty << 3 & 0x70 moves onOpenMyPets' field from 0xe to the onClick
                    // slot. The shelter button's >> 6 does the same for onOpenShelterSection's
                    // 0x1c00 field. Defaults 12 lets modifier and enabled default, so both buttons
                    // are enabled.
                    LabeledActionButtonEnabled(e0_2.i(emptyModifier, ThemeDimens.spacingLarge, composer, 2131690052,
                            composer), onOpenMyPets, null, false, composer, resolvedDirty << 3 & 0x70, 12);
                    // A null shelterSection, including the defaulted case, leaves this button out.
                    if (shelterSection != null) {
                        LabeledActionButtonEnabled(e0_2.i(emptyModifier, fieldSpacing, composer, 2131689508, composer),
                                shelterSection, null, false, composer, resolvedDirty >> 6 & 0x70, 12);
                    }
                }
                composer.s();
                float largeSpacing = ThemeDimens.spacingLarge;
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, largeSpacing));
                String notificationsLabel;
                // A positive unread count picks the formatted label, with the count as its
                // argument; a count of zero or less uses the plain label.
                if (((Number) unreadCount.getValue()).intValue() > 0) {
                    composer.V(249222205);
                    notificationsLabel = r0.c_2.X(2131689808,
                            new Object[]{((Number) unreadCount.getValue()).intValue()}, composer);
                    composer.s();
                } else {
                    composer.V(249337680);
                    notificationsLabel = r0.c_2.W(2131689807, composer);
                    composer.s();
                }
                // onOpenNotifications' field moves from 0x380 to the onClick slot 0x70 through >>
                // 3.
                LabeledActionButtonEnabled(notificationsLabel, onOpenNotifications, null, false, composer,
                        resolvedDirty >> 3 & 0x70, 12);
                String settingsLabel = e0_2.i(emptyModifier, fieldSpacing, composer, 2131689913, composer);
                // onOpenSettings' field already sits at 0x70, so it passes unshifted, and both of
                // the following buttons receive it.
                int settingsDirty = resolvedDirty & 0x70;
                LabeledActionButtonEnabled(settingsLabel, onOpenSettings, null, false, composer, settingsDirty, 12);
                LabeledActionButtonEnabled(e0_2.i(emptyModifier, fieldSpacing, composer, 2131690021, composer),
                        onOpenSettings, null, false, composer, settingsDirty, 12);
                String logoutLabel = e0_2.i(emptyModifier, largeSpacing, composer, 2131689480, composer);
                composer.V(-961762489);
                boolean logoutChanged = composer.h(actualViewModel);
                Object rememberedLogout = composer.K();
                if (logoutChanged || rememberedLogout == empty) {
                    rememberedLogout = new r_2(actualViewModel, 8);
                    composer.f0(rememberedLogout);
                }
                Q5.i_2 onLogout = (Q5.i_2) rememberedLogout;
                composer.s();
                // Logout is enabled while isLoggingOut is false; defaults 4 lets only the modifier
                // default.
                LabeledActionButtonEnabled(logoutLabel, (P5.a_2) onLogout, null, !profileState(state).isLoggingOut(),
                        composer, 0, 4);
                composer.r();
                // The snackbar host is composed after the inner column, inside the root layout,
                // using the L3_2 instance remembered at the top.
                J1_2.i(snackbarHostState, null, null, composer, 6);
                composer.r();
                composer.s();
            }
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            // Unlike the other composables here, the restart object goes through scope.f rather
            // than an assignment to scope.d.
            scope.f(new ProfileScreenCall(onOpenMyPets, onOpenSettings, onOpenNotifications, shelterSection,
                    onOpenQuiz, actualModifier, actualViewModel, changed, defaults));
        }
    }

    /**
     * Reads the state's current value and casts it to ProfileUiState on every call. ProfileScreen
     * calls it many times per composition, and each call sees the value at that moment.
     */
    public static final ProfileUiState profileState(Y_2 state) {
        return (ProfileUiState) state.getValue();
    }

    /**
     * Shows up to five KeyValueRow lines in a fixed order: target species, size, budget, housing,
     * activity. Each is skipped when its DTO value is null or Y5.j_2.t0 is true for it, and each
     * is labeled through quizValueLabel with the matching FilterType. A null summary stores the
     * restart object and returns before any layout.
     */
    public static final void SeekerQuizSummary(SeekerQuizSummaryDto summary, q_2 modifier, p_2 composer,
            int changed) {
        composer.X(-265132859);
        // modifier's field is forced to 0b11 with 0x30, so only summary's field and bit 0 decide
        // whether composer.P() is taken.
        if (((((changed & 6) == 0 ? (composer.f(summary) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            modifier = n_2.a;
            // The early return stores a SeekerQuizSummaryRestart with 0 as its last argument,
            // instead of the 1 used at the end of the method.
            if (summary == null) {
                o0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new SeekerQuizSummaryRestart(summary, modifier, changed, 0);
                }
                return;
            }
            q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            u.d_2 arrangementTop = m_2.a;
            u.v_2 columnPolicy = u_2.a(m_2.g(ThemeDimens.spacingSmall), a0.b_2.C, composer, 0);
            int keyHash = composer.P_3;
            j0_2 locals = composer.m();
            q_2 materialized = a0.a_2.d(composer, columnModifier);
            z0.k_2.p.getClass();
            i_2 nodeFactory = j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, j_2.f, columnPolicy);
            O.d_2.U(composer, j_2.e, locals);
            z0.h_2 setKeyHash = j_2.g;
            if (composer.O_3 || !k_2.a(composer.K(), keyHash)) {
                n.a_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.U(composer, j_2.d, materialized);
            String targetSpecies = summary.getTargetSpecies();
            String activityValue = null;
            // A blank value is turned into null so that one null test covers both absent and blank
            // values. The next three fields repeat this; activity instead copies a usable value
            // into activityValue.
            if (targetSpecies == null || Y5.j_2.t0(targetSpecies)) {
                targetSpecies = null;
            }
            composer.V(1571187762);
            if (targetSpecies != null) {
                KeyValueRow(r0.c_2.W(2131689954, composer), quizValueLabel(FilterType.Species, targetSpecies, composer),
                        composer, 0);
            }
            composer.p(false);
            String size = summary.getSize();
            if (size == null || Y5.j_2.t0(size)) {
                size = null;
            }
            composer.V(1571195564);
            if (size != null) {
                KeyValueRow(r0.c_2.W(2131689953, composer), quizValueLabel(FilterType.Size, size, composer), composer,
                        0);
            }
            composer.p(false);
            String budget = summary.getBudget();
            if (budget == null || Y5.j_2.t0(budget)) {
                budget = null;
            }
            composer.V(1571203248);
            if (budget != null) {
                KeyValueRow(r0.c_2.W(2131689951, composer), quizValueLabel(FilterType.Budget, budget, composer),
                        composer, 0);
            }
            composer.p(false);
            String housing = summary.getHousing();
            if (housing == null || Y5.j_2.t0(housing)) {
                housing = null;
            }
            composer.V(1571211090);
            if (housing != null) {
                KeyValueRow(r0.c_2.W(2131689952, composer), quizValueLabel(FilterType.Housing, housing, composer),
                        composer, 0);
            }
            composer.p(false);
            String activity = summary.getActivity();
            if (activity != null && !Y5.j_2.t0(activity)) {
                activityValue = activity;
            }
            composer.V(1571219028);
            if (activityValue != null) {
                KeyValueRow(r0.c_2.W(2131689950, composer),
                        quizValueLabel(FilterType.Activity, activityValue, composer), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SeekerQuizSummaryRestart(summary, modifier, changed, 1);
        }
    }

    /**
     * Lists recommended breeds as BreedCard entries and, once expanded, the alternative names that
     * repeat no breed name. An empty breeds list stores the restart object and returns before any
     * layout.
     */
    public static final void BreedRecommendations(List breeds, List alternatives, q_2 modifier, p_2 composer,
            int changed) {
        List allBreeds = breeds;
        composer.X(-991689450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(breeds) ? 4 : 2);
        } else {
            dirty = changed;
        }
        q_2 actualModifier;
        if (((((changed & 0x30) == 0 ? dirty | (composer.h(alternatives) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composer.B()) {
            composer.P();
            actualModifier = modifier;
        } else {
            Object visibleAlternatives = D5.u_2.q;
            n_2 emptyModifier = n_2.a;
            if (breeds.isEmpty()) {
                o0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new BreedRecommendationsRestart(breeds, alternatives, emptyModifier, changed, 0);
                }
                return;
            }
            composer.V(1214796945);
            // The expanded state is rebuilt as false whenever composer.f reports either list, so
            // new data always starts collapsed.
            boolean inputsChanged = composer.f(breeds) | composer.f(alternatives);
            Object rememberedExpanded = composer.K();
            S_2 empty = O.l_2.a;
            if (inputsChanged || rememberedExpanded == empty) {
                rememberedExpanded = O.d_2.N(Boolean.FALSE, S_2.v);
                composer.f0(rememberedExpanded);
            }
            Y_2 expanded = (Y_2) rememberedExpanded;
            composer.p(false);
            // Collapsed, the shown list is D5.l_2.L0(breeds, 5); expanded, it is the whole list.
            List shownBreeds = ((Boolean) expanded.getValue()).booleanValue() ? allBreeds
                    : D5.l_2.L0((Iterable) breeds, 5);
            if ((Boolean) expanded.getValue()) {
                Iterable alternativesIterable = (Iterable) alternatives;
                ArrayList filtered = new ArrayList<>();
                // An alternative is dropped when Y5.q_2.a0, called with true, matches it against
                // any breed's name. The labeled continue moves straight to the next alternative
                // without adding it.
                nextAlternative: for (Object item : alternativesIterable) {
                    Object current;
                    Object kept = current = item;
                    String alternative = (String) current;
                    Iterable breedsIterable = (Iterable) breeds;
                    if (!(breedsIterable instanceof Collection) || !((Collection) breedsIterable).isEmpty()) {
                        for (RecommendedBreedDto breed : (Iterable<RecommendedBreedDto>) breedsIterable) {
                            if (Y5.q_2.a0(breed.getName(), alternative, true)) {
                                continue nextAlternative;
                            }
                        }
                    }
                    filtered.add(kept);
                }
                visibleAlternatives = filtered;
            }
            // The toggle appears when there are more than five breeds or any alternatives. Three
            // breeds and no alternatives give no toggle; seven breeds, or two breeds with one
            // alternative, give one.
            int showToggle = breeds.size() <= 5 && ((Collection) alternatives).isEmpty() ? 0 : 1;
            q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            u.d_2 arrangementTop = m_2.a;
            u.v_2 columnPolicy = u_2.a(m_2.g(ThemeDimens.spacingMedium), a0.b_2.C, composer, 0);
            int keyHash = composer.P_3;
            j0_2 locals = composer.m();
            q_2 materialized = a0.a_2.d(composer, columnModifier);
            z0.k_2.p.getClass();
            i_2 nodeFactory = j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, j_2.f, columnPolicy);
            O.d_2.U(composer, j_2.e, locals);
            z0.h_2 setKeyHash = j_2.g;
            if (composer.O_3 || !k_2.a(composer.K(), keyHash)) {
                n.a_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.U(composer, j_2.d, materialized);
            composer.V(734125976);
            // Each shown breed gets its own BreedCard, called with changed 0.
            for (RecommendedBreedDto breed : (List<RecommendedBreedDto>) shownBreeds) {
                BreedCard(breed, composer, 0);
            }
            composer.p(false);
            composer.V(734129175);
            // Alternatives render as plain texts in style j with N0.k_2.t. While collapsed,
            // visibleAlternatives is still D5.u_2.q, so this loop adds nothing.
            for (String alternative : (Iterable<String>) visibleAlternatives) {
                I0.J_2 alternativeStyle = ((n4_2) composer.k(o4_2.a)).j;
                g4_2.b(alternative, null, 0L, 0L, null, N0.k_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        alternativeStyle, composer, 196608, 0, 65502);
            }
            composer.p(false);
            composer.V(734136048);
            if (showToggle != 0) {
                // The toggle text picks one of two strings by the expanded value, each formatted
                // with the argument 8.
                String toggleText = r0.c_2.X(((Boolean) expanded.getValue()).booleanValue() ? 2131689947 : 2131689946,
                        new Object[]{8}, composer);
                I0.J_2 toggleStyle = ((n4_2) composer.k(o4_2.a)).k;
                long toggleColor = ThemeColors.primary;
                composer.V(734148683);
                // The ExpandToggle handler is rebuilt when composer.f reports the expanded state
                // object, while the t.k_2 interaction source is remembered with no inputs at all.
                boolean expandedChanged = composer.f(expanded);
                Object rememberedToggle = composer.K();
                if (expandedChanged || rememberedToggle == empty) {
                    rememberedToggle = new ExpandToggle(expanded, 5);
                    composer.f0(rememberedToggle);
                }
                P5.a_2 onToggle = (P5.a_2) rememberedToggle;
                composer.p(false);
                composer.V(-284143619);
                composer.V(1587083585);
                Object rememberedInteraction = composer.K();
                if (rememberedInteraction == empty) {
                    rememberedInteraction = new t.k_2();
                    composer.f0(rememberedInteraction);
                }
                t.k_2 interactionSource = (t.k_2) rememberedInteraction;
                composer.p(false);
                q_2 clickableModifier = androidx.compose.foundation.a_2.e(emptyModifier, interactionSource, null,
                        false, null, onToggle, 28);
                composer.p(false);
                g4_2.b(toggleText, androidx.compose.foundation.layout.a_2.m(clickableModifier, 0.0F,
                        ThemeDimens.spacingSmall, 0.0F, 0.0F, 13), toggleColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0, 65528);
            }
            composer.p(false);
            composer.p(true);
            actualModifier = emptyModifier;
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BreedRecommendationsRestart(breeds, alternatives, actualModifier, changed, 1);
        }
    }

    /**
     * Picks a card by the lowercased status. "completed" shows a card on
     * ThemeColors.surfaceVariant filled by QuizSummaryContent with all the quiz data and both
     * callbacks. "skipped" shows a card on ThemeColors.subtle with SkippedQuizContent and
     * onOpenQuiz. Any other status, null included, emits nothing.
     */
    public static final void QuizStatusCard(String status, SeekerQuizSummaryDto summary, List breeds,
            List alternatives, boolean hasFilters, P5.a_2 onApplyFilters, P5.a_2 onOpenQuiz, p_2 composer,
            int changed) {
        composer.X(1068105519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(breeds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(alternatives) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(hasFilters) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onApplyFilters) ? 131072 : 65536;
        }
        // Seven tracked fields share ProfileScreen's mask 0x92493 and target 599186.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.h(onOpenQuiz) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && composer.B()) {
            composer.P();
        } else {
            String normalized;
            if (status != null) {
                // Locale.ROOT lowercasing makes "COMPLETED" and "Completed" select the completed
                // card as well.
                normalized = status.toLowerCase(Locale.ROOT);
                k_2.e("toLowerCase(...)", normalized);
            } else {
                normalized = null;
            }
            boolean completed = k_2.a(normalized, "completed");
            n_2 emptyModifier = n_2.a;
            if (completed) {
                composer.V(1664693226);
                Z3_2.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F),
                        A.e_2.a(ThemeAlpha.cardCorner), ThemeColors.surfaceVariant, 0L, 0.0F,
                        ThemeDimens.spacingSmall, null,
                        W.f_2.b(-2093792830, new QuizSummaryContent(summary, breeds, alternatives, hasFilters,
                                onApplyFilters, onOpenQuiz), composer), composer, 12582918, 88);
                composer.p(false);
            } else if (k_2.a(normalized, "skipped")) {
                // A "skipped" card gets 0.0F where the completed card passes
                // ThemeDimens.spacingSmall, and a different final flag value.
                composer.V(1666320323);
                Z3_2.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F),
                        A.e_2.a(ThemeAlpha.cardCorner), ThemeColors.subtle, 0L, 0.0F, 0.0F, null,
                        W.f_2.b(1564720363, new SkippedQuizContent(onOpenQuiz, 0), composer), composer, 12582918,
                        120);
                composer.p(false);
            } else {
                composer.V(1667172916);
                composer.p(false);
            }
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new QuizStatusCardRestart(status, summary, breeds, alternatives, hasFilters, onApplyFilters,
                    onOpenQuiz, changed);
        }
    }

    /**
     * Composes PopupMenuHost with an alignment chosen by pointsLeft. Its content is an F.c_2
     * holding the view configuration, the offset, pointsLeft, the manager and a semantics modifier
     * built from a remembered F.e_2.
     */
    public static final void DropdownMenuPanel(F.m_2 manager, boolean isStartHandle, T0.h_2 direction,
            boolean handlesCrossed, long offset, q_2 modifier, p_2 composer, int changed) {
        boolean positionChanged = true;
        composer.X(-843755800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(manager) : composer.h(manager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // offset's field is always set to 0b01 (0x2000), and 0xe000 is cleared from
            // resolvedDirty below.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            int resolvedDirty;
            // When bit 0 of changed is set and composer.z() returns false, the passed offset
            // stays. Otherwise it is replaced by the constant below.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                resolvedDirty = dirty & ~0xe000;
            } else {
                resolvedDirty = dirty & ~0xe000;
                // Unspecified offset
                offset = 9205357640488583168L;
            }
            composer.q();
            T0.h_2 rtl = T0.h_2.Rtl;
            T0.h_2 ltr = T0.h_2.Ltr;
            boolean pointsLeft;
            // For the start handle, pointsLeft is true in Ltr when handles are not crossed and in
            // Rtl when they are; the end handle gets the opposite answer. An end handle in Ltr,
            // not crossed, therefore gets false.
            if (isStartHandle) {
                float handleWidth = F.B_2.a;
                pointsLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                float handleWidth = F.B_2.a;
                if ((direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed ? 1 : 0) == 0) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            }
            // a0.a_2.b is used when pointsLeft is true and a0.a_2.a otherwise, and PopupMenuHost
            // receives it as its alignment.
            a0.f_2 alignment = pointsLeft ? a0.a_2.b : a0.a_2.a;
            int managerDirty = resolvedDirty & 0xe;
            // positionChanged is always true here, so the first term only tests whether
            // isStartHandle's field reads 0b10. F.e_2 is also rebuilt when the manager's field or
            // its composer.h check says so, or when composer.g reports pointsLeft.
            boolean invalid = ((resolvedDirty & 0x70) != 32 ? false : positionChanged)
                    | (managerDirty == 4 || (resolvedDirty & 8) != 0 && composer.h(manager)) | composer.g(pointsLeft);
            Object remembered = composer.K();
            if (invalid || remembered == O.l_2.a) {
                remembered = new F.e_2(manager, isStartHandle, pointsLeft);
                composer.f0(remembered);
            }
            q_2 semanticsModifier = G0.l_2.a(modifier, false, (P5.c_2) remembered);
            w1_2 viewConfiguration = (w1_2) composer.k(L0_2.q);
            // managerDirty forwards the manager's field in the first slot, and 0x180 sets the
            // content lambda's third-slot field to 0b11.
            PopupMenuHost(manager, alignment,
                    W.f_2.b(280174801, new F.c_2(viewConfiguration, offset, pointsLeft, semanticsModifier, manager),
                            composer), composer, managerDirty | 0x180);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new F.d_2(manager, isStartHandle, direction, handlesCrossed, offset, modifier, changed);
        }
    }

    /**
     * Emits one u.e_2.b element and draws nothing else. Its modifier applies c_2.m with F.B_2.a
     * and F.B_2.b, then a0.a_2.b with an F.i_2 holding onClick and enabled.
     */
    public static final void ClickableSurface(q_2 modifier, P5.a_2 onClick, boolean enabled, p_2 composer,
            int changed) {
        composer.X(2111672474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.g(enabled) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.B()) {
            composer.P();
        } else {
            u.e_2.b(composer, a0.a_2.b(androidx.compose.foundation.layout.c_2.m(modifier, F.B_2.a, F.B_2.b),
                    new F.i_2(0, onClick, enabled)));
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new F.f_2(modifier, onClick, enabled, changed);
        }
    }

    /**
     * Lays label and value side by side in a full-width row, both in typography style l. The label
     * gets ": " appended and uses ThemeColors.textSecondary, the value ThemeColors.textPrimary.
     * "Size" with "Large" shows as "Size: " followed by "Large".
     */
    public static final void KeyValueRow(String label, String value, p_2 composer, int changed) {
        composer.X(-1152911311);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(n_2.a, 1.0F);
            u.j0_2 rowPolicy = i0_2.b(m_2.a, a0.b_2.z, composer, 0);
            int keyHash = composer.P_3;
            j0_2 locals = composer.m();
            q_2 materialized = a0.a_2.d(composer, rowModifier);
            z0.k_2.p.getClass();
            i_2 nodeFactory = j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, j_2.f, rowPolicy);
            O.d_2.U(composer, j_2.e, locals);
            z0.h_2 setKeyHash = j_2.g;
            if (composer.O_3 || !k_2.a(composer.K(), keyHash)) {
                n.a_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.U(composer, j_2.d, materialized);
            String labelText = label + ": ";
            U0_2 typographyLocal = o4_2.a;
            I0.J_2 labelStyle = ((n4_2) composer.k(typographyLocal)).l;
            // The label's text call gets 0 as its flags, since labelText is a new string on every
            // call, while the value's field is forwarded from 0x70 down to 0xe.
            g4_2.b(labelText, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, 0, 0, 65530);
            I0.J_2 valueStyle = ((n4_2) composer.k(typographyLocal)).l;
            g4_2.b(value, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, valueStyle, composer, dirtyAll >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRowRestart(changed, 2, label, value);
        }
    }

    /**
     * Emits one layout node with measure policy Y0.d_2.b and the caller's modifier, and composes
     * content inside it through n.a_2.o.
     */
    public static final void ContentColumn(q_2 modifier, W.a_2 content, p_2 composer, int changed) {
        composer.X(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            Y0.d_2 measurePolicy = Y0.d_2.b;
            int keyHash = composer.P_3;
            j0_2 locals = composer.m();
            q_2 materialized = a0.a_2.d(composer, modifier);
            z0.k_2.p.getClass();
            i_2 nodeFactory = j_2.b;
            // Of this expression, only content's field survives the later >> 6 & 0xe. It goes
            // dirty >> 3 & 0xe into the low bits, << 6 into 0x380, and back down, so a content
            // field of 0x20 in dirty reaches n.a_2.o as 0x4.
            int layoutDirty = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, j_2.f, measurePolicy);
            O.d_2.U(composer, j_2.e, locals);
            z0.h_2 setKeyHash = j_2.g;
            if (composer.O_3 || !k_2.a(composer.K(), keyHash)) {
                n.a_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.U(composer, j_2.d, materialized);
            n.a_2.o(layoutDirty >> 6 & 0xe, content, composer, true);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new L_2(modifier, content, changed, 1);
        }
    }

    /**
     * Fetches an L2.a_2 view model from the current owner, throwing IllegalStateException when
     * there is none. On every composition it points the view model's c field at stateHolder
     * through a WeakReference, then lets stateHolder.a compose content with the view model's b
     * value.
     */
    public static final void ProvideViewModelContent(X.g_2 stateHolder, W.a_2 content, p_2 composer, int changed) {
        composer.X(1211832233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(stateHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.W(1729797275);
            c0_2 owner = D1.b_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            C1.b_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).e() : C1.a_2.r;
            Q5.e_2 modelClass = Q5.x_2.a(L2.a_2.class);
            composer.W(1673618944);
            V_2 created = z4.b_2.C(owner, modelClass, null, null, extras);
            composer.p(false);
            composer.p(false);
            L2.a_2 holderModel = (L2.a_2) created;
            // A WeakReference does not keep stateHolder reachable, so the view model can outlive
            // it; get() on the reference returns null once stateHolder has been collected.
            holderModel.c = new WeakReference<>(stateHolder);
            // dirty << 6 & 0x380 moves stateHolder's field from 0xe to 0x380, while dirty & 0x70
            // keeps content's field where content is passed, second.
            stateHolder.a(holderModel.b, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new h0_2(changed, 6, stateHolder, content);
        }
    }

    /**
     * Reports whether position lies inside the node's rectangle. It returns false unless ((a0.p_2)
     * node).q.C and the coordinator's Z.C flag are both true; the edges themselves count as
     * inside. The size packs the horizontal extent in its upper 32 bits and the vertical one in
     * its lower 32 bits. So a node at (10, 20) with extents 100 and 50 accepts x from 10 to 110
     * and y from 20 to 70, edges included.
     */
    public static final boolean isPointInBounds(d0.e_2 node, long position) {
        boolean attached = ((a0.p_2) node).q.C;
        boolean inside = false;
        if (attached) {
            z0.t_2 coordinator = (z0.t_2) z0.f_2.v(node).M.d;
            if (coordinator.Z.C) {
                long size = coordinator.s;
                // coordinator.R(0L) gives the top-left point, and the packed float coordinates of
                // both points are read with g0.c_2.e and g0.c_2.f.
                long topLeft = coordinator.R(0L);
                float left = g0.c_2.e(topLeft);
                float top = g0.c_2.f(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = g0.c_2.e(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = g0.c_2.f(position);
                    if (top <= y && y <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * Only alpha exactly equal to 1.0F returns the modifier as is. Any other value, including
     * values above 1 and NaN, goes through androidx.compose.ui.graphics.a_2.b with alpha as the
     * third argument.
     */
    public static final q_2 applyAlpha(q_2 modifier, float alpha) {
        return alpha != 1.0F
                ? androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, null, true, 126971)
                : modifier;
    }

    /**
     * Overflow is possible only when a and b share a sign, and it happened exactly when the sum's
     * sign differs from a's; the exception needs both. Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE
     * and throws, while Long.MAX_VALUE + -1 returns normally.
     */
    public static long addExact(long a, long b) {
        long sum = a + b;
        if ((((a ^ b) < 0L ? 1 : 0) | ((a ^ sum) >= 0L ? 1 : 0)) == 0) {
            throw new ArithmeticException(e0_2.g(b, ")",
                    new StringBuilder("overflow: checkedAdd(").append(a).append(", ")));
        }
        return sum;
    }

    // Draws a filled circle with a square corner into a cached bitmap sized for the given radius.
    public static final h0.g_2 createBlurredShadow(e0.c_2 drawScope, float radius) {
        // The int cast binds before the multiplication, so side is twice the rounded-up radius:
        // radius 3.2 gives ceil 4 and side 8.
        int side = (int) (float) Math.ceil(radius) * 2;
        h0.g_2 image = f_2.s;
        h0.c_2 canvas = f_2.t;
        j0.b_2 canvasDrawScope = f_2.u_3;
        cacheReady: {
            // The bitmap and canvas kept in f_2.s and f_2.t are reused when the bitmap is at least
            // side wide and side high. Otherwise a new side-by-side image and its canvas replace
            // them, so the cache grows with larger radii and never shrinks.
            if (image != null && canvas != null) {
                Bitmap bitmap = image.a;
                if (side <= bitmap.getWidth() && side <= bitmap.getHeight()) {
                    break cacheReady;
                }
            }
            image = h0.J_2.f(side, side, 1);
            f_2.s = image;
            canvas = h0.J_2.a(image);
            f_2.t = canvas;
        }
        // The j0.b_2 scope kept in f_2.u_3 is created on the first call and reused by every later
        // one.
        if (canvasDrawScope == null) {
            canvasDrawScope = new j0.b_2();
            f_2.u_3 = canvasDrawScope;
        }
        U0.k_2 layoutDirection = drawScope.q.getLayoutDirection();
        Bitmap bitmap = image.a;
        long imageSize = Y5.k_2.i(bitmap.getWidth(), bitmap.getHeight());
        // The shared scope's four draw parameters are saved, pointed at this call's drawScope,
        // layout direction, canvas and bitmap size for the drawing, and restored afterwards. The
        // next user of the shared scope therefore finds its previous values.
        j0.a_2 drawParams = canvasDrawScope.q;
        U0.b_2 previousDensity = drawParams.a;
        U0.k_2 previousDirection = drawParams.b;
        h0.q_2 previousCanvas = drawParams.c;
        long previousSize = drawParams.d;
        drawParams.a = drawScope;
        drawParams.b = layoutDirection;
        drawParams.c = canvas;
        drawParams.d = imageSize;
        canvas.l();
        // Three draws run in order. First a rectangle of canvasDrawScope.d() in t_2.b, then a
        // radius-by-radius rectangle at offset 0. Last comes a circle of the given radius centered
        // on f_2.g(radius, radius). The last two use the same h0.J_2.d color.
        j0.d_2.v(canvasDrawScope, t_2.b, 0L, canvasDrawScope.d(), 0.0F, null, 58);
        j0.d_2.v(canvasDrawScope, h0.J_2.d(4278190080L), 0L, Y5.k_2.i(radius, radius), 0.0F, null, 120);
        j0.d_2.k(canvasDrawScope, h0.J_2.d(4278190080L), radius, f_2.g(radius, radius), null, 120);
        canvas.g();
        drawParams.a = previousDensity;
        drawParams.b = previousDirection;
        drawParams.c = previousCanvas;
        drawParams.d = previousSize;
        return image;
    }

    // Doubles a 16-byte block in GF(2^128) (left shift with conditional reduction by 0x87).
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        // Each output byte is its input byte shifted left by one, with the top bit of the
        // following byte carried into its low bit; byte 15 takes no carry here.
        for (int index = 0; index < 16; index++) {
            byte shifted = result[index] = (byte) (block[index] << 1 & 0xfe);
            if (index < 15) {
                result[index] = (byte) ((byte) (block[index + 1] >> 7 & 1) | shifted);
            }
        }
        byte last = result[15];
        // block[0] >> 7 sign-extends to all ones when its top bit is set, so & 0x87 yields 0x87 or
        // 0 without a branch. A block of zeros except block[0] = 0x80 doubles to zeros ending in
        // 0x87.
        result[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
        return result;
    }

    public static long divideRounded(long dividend, long divisor, RoundingMode mode) {
        // mode.getClass() throws NullPointerException for a null mode before any division, and a
        // zero divisor throws ArithmeticException at the division. An exact quotient returns
        // before the mode matters, which is also how UNNECESSARY passes without throwing.
        mode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - divisor * quotient;
        if (remainder == 0L) {
            return quotient;
        }
        // sign is 1 when dividend and divisor share a sign and -1 otherwise: the shifted XOR is 0
        // or -1, and | 1 turns those into 1 or -1. Rounding away from zero adds sign to the
        // truncated quotient after the switch.
        int sign = (int) ((dividend ^ divisor) >> 63) | 1;
        switch (mode) {
            case UNNECESSARY:
                if (remainder != 0L) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                // FLOOR moves a negative result down and CEILING moves a positive one up. For -7 /
                // 2 with FLOOR, the division truncates to -3 with remainder -1, sign is -1, and
                // the result is -4.
                if (sign < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (sign > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    long absRemainder = Math.abs(remainder);
                    // comparison equals 2|remainder| - |divisor| written without doubling, so it
                    // is negative below the halfway point, zero exactly at it and positive above.
                    // 7 / 2 has remainder 1 and comparison 0, a tie: HALF_UP rounds it to 4,
                    // HALF_EVEN also to 4 because 3 is odd, and HALF_DOWN keeps 3.
                    long comparison = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (comparison == 0L
                            ? mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L & quotient) != 0L
                            : comparison > 0L) {
                        break;
                    }
                    return quotient;
                }
            default:
                throw new AssertionError();
        }
        quotient += (long) sign;
        return quotient;
    }

    public abstract void onError(Throwable error);

    public abstract void onResult(l5.r_2 result);

    public abstract List matchNames(String query, List names);

    /**
     * T is erased, so the cast is unchecked and never fails, and the original Throwable is thrown
     * as it is. The RuntimeException return type only lets callers write throw rethrow(...), so
     * the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
