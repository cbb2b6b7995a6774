/*
 * Stateless helpers for breed pickers and for the Hilt view model factory used from composition. A
 * species or scope string picks which of two caller-supplied breed catalogs applies. filterBreeds
 * narrows a catalog by a typed query. addBreed and removeBreed build a new selection list from the
 * current one instead of changing it, and addBreed accepts only names in the allowed set, up to
 * five. createViewModelFactory must run inside a composition, because it reads the local context
 * through the composer.
 */
package app.pets.screens;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import androidx.compose.runtime.Composer;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class BreedsKt {
    // Returns null when the breed is unknown, already chosen, or five breeds are already selected.
    public static final List addBreed(List list, String str, Set set) {
        Intrinsics.checkNotNullParameter(list, "current");
        Intrinsics.checkNotNullParameter(str, "breed");
        // The breed is trimmed first, so "  Beagle " is checked and stored as "Beagle"; an empty
        // or blank name falls through to the final null.
        String string = StringsKt.trim(str).toString();
        if (string.length() != 0) {
            // Membership in the allowed set is an exact, case-sensitive match on the trimmed name,
            // whereas the duplicate check below ignores case.
            if (!set.contains(string)) {
                return null;
            }
            // The limit is tested before duplicates, so once five breeds are selected every input
            // yields null.
            if (list.size() >= 5) {
                return null;
            }
            Iterable iterable = (Iterable) list;
            // An empty selection cannot hold a duplicate, so the scan is skipped.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                return CollectionsKt.plus((Collection) list, string);
            }
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // With "Beagle" already chosen, "beagle" counts as a duplicate and is rejected.
                if (StringsKt.equals((String) it.next(), string, true)) {
                    return null;
                }
            }
            // The result is a new list with the breed appended at the end; the caller's list is
            // left as it was.
            return CollectionsKt.plus((Collection) list, string);
        }
        return null;
    }

    public static final List breedsForSpecies(String str, List dogBreeds, List catBreeds) {
        Intrinsics.checkNotNullParameter(str, "species");
        Intrinsics.checkNotNullParameter(dogBreeds, "dogBreeds");
        Intrinsics.checkNotNullParameter(catBreeds, "catBreeds");
        // Species matching is exact and case-sensitive, so "Dog" gets the empty list, unlike
        // breedsForScope, which lower-cases first.
        if (str.equals("dog")) {
            return dogBreeds;
        }
        return str.equals("cat") ? catBreeds : EmptyList.INSTANCE;
    }

    public static final List breedsForScope(String str, List dogBreeds, List catBreeds) {
        Intrinsics.checkNotNullParameter(str, "scope");
        Intrinsics.checkNotNullParameter(dogBreeds, "dogBreeds");
        Intrinsics.checkNotNullParameter(catBreeds, "catBreeds");
        // Lower-casing with the root locale makes "BOTH" or "Cat" match whatever the device
        // language is.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Hash codes of "cat", "dog" and "both".
        int hash = lowerCase.hashCode();
        // Each hash branch still compares the string itself, so a different word with the same
        // hash falls through to the empty list.
        if (hash == 98262) {
            return lowerCase.equals("cat") ? catBreeds : EmptyList.INSTANCE;
        }
        if (hash == 99644) {
            return lowerCase.equals("dog") ? dogBreeds : EmptyList.INSTANCE;
        }
        if (hash != 3029889 || !lowerCase.equals("both")) {
            return EmptyList.INSTANCE;
        }
        // Dog breeds come first, then the cat breeds not already listed; with dogs [A, B] and cats
        // [B, C] the result is [A, B, C].
        return CollectionsKt.toList((Iterable) CollectionsKt.distinct(CollectionsKt.plus((Collection) dogBreeds, (Iterable) catBreeds)));
    }

    // Unwraps the composition's context down to the hosting activity to build the Hilt view model factory.
    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        // Opened here and closed after both branches, so the composer's group structure stays
        // balanced on normal return.
        composer.startReplaceGroup(1770922558);
        ViewModelProvider.Factory factory;
        // An owner without a default factory yields null instead of a Hilt factory.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ViewModelProvider.Factory delegateFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            // Walks down the chain of base contexts until an Activity turns up; reaching a context
            // that is not a wrapper throws IllegalStateException naming that context.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: "
                            + context);
                }
                if (context instanceof Activity) {
                    factory = HiltViewModelFactory.createInternal((Activity) context, delegateFactory);
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "ctx.baseContext");
            }
        } else {
            factory = null;
        }
        composer.endReplaceGroup();
        return factory;
    }

    public static final List filterBreeds(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "query");
        Intrinsics.checkNotNullParameter(list, "breeds");
        String string = StringsKt.trim(str).toString();
        // A blank query returns the very same list instance, unfiltered.
        if (StringsKt.isBlank(string)) {
            return list;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Matching is a case-insensitive substring test on the trimmed query and keeps catalog
            // order, so " lab " matches "Labrador".
            if (StringsKt.contains((String) obj, string, true)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final ArrayList removeBreed(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "current");
        Intrinsics.checkNotNullParameter(str, "breed");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Removal uses exact, case-sensitive equality and drops every equal entry, so "beagle"
            // leaves "Beagle" in place; a new list is always returned.
            if (!Intrinsics.areEqual((String) obj, str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
