package app.navigation.serializers;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;

import lambdagroups.IndexedLambda;

import p6.b0_2;

import ru.dorrarix.app.core.network.models.InboxFolderDto;
import ru.dorrarix.app.core.network.models.InboxThreadDto;
import ru.dorrarix.app.core.network.models.MessageDto;
import ru.dorrarix.app.core.network.models.NotificationDto;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.ShelterDto;
import ru.dorrarix.app.navigation.AppRoute;

/**
 * One-argument callback whose selector decides both the expected argument type and the result. An
 * argument of another type throws ClassCastException at the cast.
 */
public final class NavigationLambda implements Function1 {
    public final int selector;

    public NavigationLambda(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 27: {
                return ((PetDto)object).getId();
            }
            case 26: {
                return ((NotificationDto)object).getId();
            }
            case 25: {
                // The result is the key as written by r6.q_2.a, then ':', then the value's
                // toString. For a value that prints as 5, the text ends in ":5".
                Map.Entry entry = (Map.Entry)object;
                String key = (String)entry.getKey();
                JsonElement value = (JsonElement)entry.getValue();
                StringBuilder builder = new StringBuilder();
                r6.q_2.a(key, builder);
                return builder.append(':').append(value).toString();
            }
            case 24: {
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder)object;
                // Elements are indexed in the order they are added, so reordering these five lines
                // changes each element's index.
                ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonPrimitive", new q6.j_2(new IndexedLambda(25)));
                ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonNull", new q6.j_2(new IndexedLambda(26)));
                ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonLiteral", new q6.j_2(new IndexedLambda(27)));
                ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonObject", new q6.j_2(new IndexedLambda(28)));
                ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonArray", new q6.j_2(new IndexedLambda(29)));
                return Unit.INSTANCE;
            }
            case 23: {
                return ((InboxThreadDto)object).getMatchId();
            }
            case 22: {
                return ((InboxFolderDto)object).getPet().getId();
            }
            case 21: {
                return ((InboxThreadDto)object).getMatchId();
            }
            case 20: {
                return Unit.INSTANCE;
            }
            case 19: {
                // This is the same lookup as case 18, but a found serializer is passed through
                // j4.a_2.C. When none is found, null is returned without that call.
                KClass kClass = (KClass)object;
                KSerializer serializer = j4.b_2.w0(kClass);
                if (serializer == null) {
                    if (b0_2.g(kClass)) {
                        serializer = new PolymorphicSerializer(kClass);
                    } else {
                        serializer = null;
                    }
                }
                return serializer != null ? j4.a_2.C(serializer) : null;
            }
            case 18: {
                // Falls back to a polymorphic serializer for interfaces
                KClass kClass = (KClass)object;
                KSerializer serializer = j4.b_2.w0(kClass);
                if (serializer == null) {
                    if (b0_2.g(kClass)) {
                        serializer = new PolymorphicSerializer(kClass);
                    } else {
                        serializer = null;
                    }
                }
                return serializer;
            }
            case 17: {
                return ((MessageDto)object).getId();
            }
            case 16: {
                // Any other type, and null, yields null rather than a cast failure.
                return object instanceof b6.w_2 ? (b6.w_2)object : null;
            }
            case 15: {
                // Returns the argument unchanged.
                return object;
            }
            case 14: {
                // Ignores the argument. Cases 12, 13, 14 and 20 all return Unit only.
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 11: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder)object;
                popUpToBuilder.a = true;
                return Unit.INSTANCE;
            }
            case 10: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                // Same options as case 0, built with NavigationLambda 11 instead of 2. Both of
                // those set popUpToBuilder.a to true.
                builder.popUpTo(0, new NavigationLambda(11));
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 9: {
                // Cases 6 to 9 are identical and target Welcome. Cases 4 and 5 do the same with
                // Main.
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                AppRoute.Welcome welcome = AppRoute.Welcome.INSTANCE;
                builder.g = welcome;
                builder.d = -1;
                builder.e = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = false;
                // This second write to builder.e replaces the false set above, so builder.e ends
                // up equal to popUpToBuilder.a, which is false here.
                builder.e = popUpToBuilder.a;
                builder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 8: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                AppRoute.Welcome welcome = AppRoute.Welcome.INSTANCE;
                builder.g = welcome;
                builder.d = -1;
                builder.e = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = false;
                builder.e = popUpToBuilder.a;
                builder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 7: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                AppRoute.Welcome welcome = AppRoute.Welcome.INSTANCE;
                builder.g = welcome;
                builder.d = -1;
                builder.e = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = false;
                builder.e = popUpToBuilder.a;
                builder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 6: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                AppRoute.Welcome welcome = AppRoute.Welcome.INSTANCE;
                builder.g = welcome;
                builder.d = -1;
                builder.e = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = false;
                builder.e = popUpToBuilder.a;
                builder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 5: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                AppRoute.Main main = AppRoute.Main.INSTANCE;
                builder.g = main;
                builder.d = -1;
                builder.e = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = false;
                builder.e = popUpToBuilder.a;
                builder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 4: {
                // Pops up to the main route, keeping it on the back stack
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                AppRoute.Main main = AppRoute.Main.INSTANCE;
                builder.g = main;
                builder.d = -1;
                builder.e = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = false;
                builder.e = popUpToBuilder.a;
                builder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 1 and 3 are identical and touch only builder.b.
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 2: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder)object;
                popUpToBuilder.a = true;
                return Unit.INSTANCE;
            }
            case 1: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 0: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.popUpTo(0, new NavigationLambda(2));
                builder.b = true;
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Reached by any selector without a case, such as 28 or -1, so the argument must then be a
        // ShelterDto.
        return ((ShelterDto)object).getId();
    }
}
