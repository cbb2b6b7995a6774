package ru.dorrarix.app;

import androidx.compose.ui.platform.ComposeView;

import app.navigation.serializers.SessionHolder;

import app.di.ActivityComponentImpl;
import app.di.ComposeLambdas;
import app.di.InjectionContextListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Entry activity: injects dependencies, forwards data URIs to pendingDeepLink.pendingUri, configures
 * the system bars and hosts ComposeLambdas.mainContent.
 */
public final class MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SessionHolder pendingDeepLink;

    public MainActivity() {
        // The listener is added in the constructor so it is in place before onCreate. If a
        // context is already available, the listener is invoked at once.
        InjectionContextListener callback = new InjectionContextListener(this);
        this.addOnContextAvailableListener(callback);
    }

    @Override
    public final Object generatedComponent() { return this.getComponentManager().generatedComponent(); }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) EntryPoints.get(this,
                HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        Map viewModelKeys = activityComponent.getViewModelKeys();
        ViewModelComponentBuilder componentBuilder = activityComponent.getViewModelComponentBuilder();
        // requireNonNull fails immediately if the default factory is null, instead of inside
        // HiltViewModelFactory.
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), componentBuilder);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The field is volatile, so the second check under the lock sees
        // another thread's write, and only one ActivityComponentManager is created.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectDependencies(Bundle bundle) {
        // This method performs super.onCreate itself, so onCreate must not call it again.
        super.onCreate(bundle);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            // The retained component's SavedStateHandleHolder gets this activity's creation
            // extras. Existing extras are kept, and they are filled only when missing.
            this.getComponentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This must run first because it performs super.onCreate. If pendingDeepLink is still null
        // afterwards, onCreate throws.
        this.injectDependencies(bundle);
        var deepLinkHolder = this.pendingDeepLink;
        if (deepLinkHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingDeepLink");
            throw null;
        }

        Intent intent = this.getIntent();
        Uri uri = (intent != null) ? intent.getData() : null;
        // Only a non-null data URI is forwarded. Intents without data leave pendingUri untouched.
        if ((uri != null)) {
            MutableStateFlow state = deepLinkHolder.pendingUri;
            state.getClass();
            state.setValue(uri);
        }

        // Edge-to-edge: a transparent status bar and the default scrims on the navigation bar; each
        // bar's light or dark style follows the system UI mode.
        SystemBarStyle statusBar = SystemBarStyle.Companion.auto(0, 0);
        SystemBarStyle navBar = SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        EdgeToEdge.enable(this, statusBar, navBar);

        var content = ComposeLambdas.mainContent;

        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        var decor = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        var existingChild = decor.getChildAt(0);
        ComposeView composeView;

        if ((existingChild instanceof ComposeView)) {
            composeView = (ComposeView) existingChild;
        } else {
            composeView = null;
        }
        // If a ComposeView is already the first child of the content frame, only its content is replaced.
        // No new view is attached.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            var nc = new ComposeView(this, null, 0);
            nc.setParentCompositionContext(null);
            nc.setContent(content);

            var rootView = this.getWindow().getDecorView();
            // Owners are set on the decor view only when absent, and before setContentView, so the
            // new view can find them once attached.
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                ViewTreeViewModelStoreOwner.set(rootView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                ViewTreeSavedStateRegistryOwner.set(rootView, this);
            }

            this.setContentView(nc, params);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's extras so it stops referencing this activity's values after
        // destruction.
        this.getComponentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. Its URI is then forwarded
        // exactly as in onCreate.
        this.setIntent(intent);

        var deepLinkHolder = this.pendingDeepLink;
        if (deepLinkHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingDeepLink");
            throw null;
        }

        var uri = intent.getData();
        if (uri != null) {
            var state = deepLinkHolder.pendingUri;
            state.getClass();
            state.setValue(uri);
        }
    }
}
