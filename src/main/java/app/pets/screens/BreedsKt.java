package app.pets.screens;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import activity.HostActivity;

import checks.ArgChecks;

import collections.CollectionOps;
import collections.EmptyItems;

import hilt.HiltFactory;

import runtime.ComposerHandle;

import text.StringOps;
import text.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class BreedsKt {
    // Returns null when the breed is unknown, already chosen, or five breeds are already selected.
    public static final ArrayList addBreed(List list, String str, Set set) {
        ArgChecks.requireParam("current", list);
        ArgChecks.requireParam("breed", str);
        // Only the trimmed text is checked and stored; whitespace-only input falls through to
        // null.
        String string = StringOps.trim(str).toString();
        if (string.length() != 0) {
            // Membership in the allowed set is exact and case-sensitive.
            if (!set.contains(string)) {
                return null;
            }
            // A list of 4 still accepts a fifth breed; a list of 5 or more rejects it.
            if (list.size() >= 5) {
                return null;
            }
            Iterable iterable = (Iterable) list;
            // An empty list skips the duplicate scan; the result is the same one-element list.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                return CollectionOps.plusElement((Collection) list, string);
            }
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Duplicates match ignoring case, so "Pug" blocks "pug" even though the set lookup
                // is case-sensitive.
                if (StringUtil.equalsText((String) it.next(), string, true)) {
                    return null;
                }
            }
            return CollectionOps.plusElement((Collection) list, string);
        }
        return null;
    }

    public static final List breedsForSpecies(String str, List dogBreeds, List catBreeds) {
        ArgChecks.requireParam("species", str);
        ArgChecks.requireParam("dogBreeds", dogBreeds);
        ArgChecks.requireParam("catBreeds", catBreeds);
        // The species must match exactly, with case, unlike breedsForScope; any other value gives
        // an empty list.
        if (str.equals("dog")) {
            return dogBreeds;
        }
        return str.equals("cat") ? catBreeds : EmptyItems.INSTANCE;
    }

    public static final List breedsForScope(String str, List dogBreeds, List catBreeds) {
        ArgChecks.requireParam("scope", str);
        ArgChecks.requireParam("dogBreeds", dogBreeds);
        ArgChecks.requireParam("catBreeds", catBreeds);
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        ArgChecks.requireValue("toLowerCase(...)", lowerCase);
        // Hash codes of "cat", "dog" and "both".
        int hash = lowerCase.hashCode();
        if (hash == 98262) {
            // The equals check guards against another string with the same hash.
            return lowerCase.equals("cat") ? catBreeds : EmptyItems.INSTANCE;
        }
        if (hash == 99644) {
            return lowerCase.equals("dog") ? dogBreeds : EmptyItems.INSTANCE;
        }
        if (hash != 3029889 || !lowerCase.equals("both")) {
            return EmptyItems.INSTANCE;
        }
        // Dog breeds come first; a name present in both lists appears once.
        return CollectionOps.toList((Iterable) CollectionOps.distinct(CollectionOps.plusAll((Collection) dogBreeds, (Iterable) catBreeds)));
    }

    // Unwraps the composition's context down to the hosting activity to build the Hilt view model factory.
    public static final HiltFactory createViewModelFactory(ViewModelStoreOwner owner, ComposerHandle composer) {
        composer.startGroup(1770922558);
        HiltFactory factory;
        // Owners without a default factory get null.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ViewModelProvider.Factory delegateFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            ArgChecks.requireParam("context", context);
            ArgChecks.requireParam("delegateFactory", delegateFactory);
            // Walks the ContextWrapper chain until it finds HostActivity; reaching a non-wrapper
            // first throws.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: "
                            + context);
                }
                if (context instanceof HostActivity) {
                    factory = HiltFactory.create((HostActivity) context, delegateFactory);
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                ArgChecks.requireValue("ctx.baseContext", context);
            }
        } else {
            factory = null;
        }
        composer.endGroup(false);
        return factory;
    }

    public static final List filterBreeds(String str, List list) {
        ArgChecks.requireParam("query", str);
        ArgChecks.requireParam("breeds", list);
        String string = StringOps.trim(str).toString();
        // A blank query returns the input list itself, not a copy.
        if (StringOps.isBlank(string)) {
            return list;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Case-insensitive substring match on the trimmed query; the original order is kept.
            if (StringOps.contains((String) obj, string, true)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final ArrayList removeBreed(String str, List list) {
        ArgChecks.requireParam("current", list);
        ArgChecks.requireParam("breed", str);
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Exact, case-sensitive match with no trimming, unlike addBreed. Every equal entry is
            // removed, and a new list is returned even when nothing matches.
            if (!ArgChecks.areEqual((String) obj, str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
