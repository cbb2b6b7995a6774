package ru.dorrarix.app;

import A0.J0_2;

import F3.h_2;

import app.navigation.serializers.SessionHolder;

import app.di.ActivityComponentImpl;
import app.di.ComposeLambdas;
import app.di.InjectionContextListener;

import O1.u_2;

import Q5.k_2;
import Q5.x_2;

import Z3.O0_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.O_2;
import androidx.lifecycle.Y_2;

import d.E_2;
import d.G;
import d.m_2;
import d.o_2;
import d.p_2;
import d.q_2;
import d.r_2;
import d.s_2;

import app.flow.U_2;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import t6.n_2;

import w5.a_2;
import w5.f_2;

import x5.d_2;

import z5.b_2;

/**
 * Entry activity: injects dependencies, forwards data URIs to pendingDeepLink.uriFlow, configures
 * the system bars and hosts ComposeLambdas.mainContent.
 */
public final class MainActivity extends m_2 implements b_2 {
    public volatile x5.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public n_2 savedStateHandleHolder;
    public SessionHolder pendingDeepLink;

    public MainActivity() {
        // The listener is added in the constructor so it is in place before onCreate. If
        // registry.b already holds an activity, the listener is invoked at once.
        InjectionContextListener callback = new InjectionContextListener(this);
        h_2 registry = this.r;
        registry.getClass();
        m_2 activity = (m_2) registry.b;
        if (activity != null) {
            callback.a(activity);
        }
        ((CopyOnWriteArraySet) registry.a).add(callback);
    }

    @Override
    public final Object c() { return this.getComponentManager().c(); }

    @Override
    public final Y_2 d() {
        Y_2 defaultFactory = (Y_2) G.getValue();
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) (a_2) a.a_2.N(a_2.class, this);
        A5.b_2 viewModelKeys = activityComponent.a();
        O0_2 componentBuilder = new O0_2(13, activityComponent.singletonComponent, activityComponent.retainedComponent, false);
        // requireNonNull fails immediately if the default factory is null, instead of inside f_2.
        return new f_2(viewModelKeys, Objects.requireNonNull(defaultFactory), componentBuilder);
    }

    public final x5.b_2 getComponentManager() {
        // Double-checked locking. The field is volatile, so the second check under the lock sees
        // another thread's write, and only one x5.b_2 is created.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new x5.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectDependencies(Bundle bundle) {
        // This method performs super.onCreate itself, so onCreate must not call it again.
        super.onCreate(bundle);
        if (this.getApplication() instanceof b_2) {
            x5.b_2 component = (x5.b_2) this.getComponentManager().t;
            m_2 activity = component.s;
            m_2 ctx = (m_2) component.t;

            var viewModel = (d_2) new u_2(activity, new w5.c_2(1, ctx)).g(x_2.a(d_2.class));
            this.savedStateHandleHolder = viewModel.c;
            n_2 holder = this.savedStateHandleHolder;
            // An existing holder.a is kept, and it is filled only when null.
            if ((C1.c_2) holder.a == null) {
                holder.a = (C1.c_2) this.e();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This must run first because it performs super.onCreate. If pendingDeepLink is still null
        // afterwards, k_2.j is called and onCreate throws.
        this.injectDependencies(bundle);
        var deepLinkHolder = this.pendingDeepLink;
        if (deepLinkHolder == null) {
            k_2.j("pendingDeepLink");
            throw null;
        }

        Intent intent = this.getIntent();
        Uri uri = (intent != null) ? intent.getData() : null;
        // Only a non-null data URI is forwarded. Intents without data leave uriFlow untouched.
        if ((uri != null)) {
            U_2 state = deepLinkHolder.uriFlow;
            state.getClass();
            state.j(null, uri);
        }

        var violationHandler = (P5.c_2) E_2.s;
        G statusBar = new G(0, 0, violationHandler);
        G navBar = new G(o_2.a, o_2.b, violationHandler);

        var decorView = this.getWindow().getDecorView();
        k_2.e("window.decorView", decorView);
        var resources = decorView.getResources();
        k_2.e("view.resources", resources);

        boolean isDarkStatus = ((Boolean) violationHandler.a(resources)).booleanValue();

        resources = decorView.getResources();
        k_2.e("view.resources", resources);
        boolean isDarkNav = ((Boolean) violationHandler.a(resources)).booleanValue();

        int apiLevel = Build.VERSION.SDK_INT;
        p_2 impl;
        // Picks the implementation by API level, highest match first: 30 and up, 29, 28, otherwise
        // the base p_2.
        if (apiLevel >= 30) {
            impl = new s_2();
        } else if (apiLevel >= 29) {
            impl = new r_2();
        } else if (apiLevel >= 28) {
            impl = new q_2();
        } else {
            impl = new p_2();
        }

        var window = this.getWindow();
        k_2.e("window", window);
        impl.b(statusBar, navBar, window, decorView, isDarkStatus, isDarkNav);

        var window2 = this.getWindow();
        k_2.e("window", window2);
        impl.a(window2);

        var content = ComposeLambdas.mainContent;

        final ViewGroup.LayoutParams params = e.d_2.a;
        var decor = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        var existingChild = decor.getChildAt(0);
        J0_2 composeView;

        if ((existingChild instanceof J0_2)) {
            composeView = (J0_2) existingChild;
        } else {
            composeView = null;
        }
        // If a J0_2 is already the first child of the content frame, only its content is replaced.
        // No new view is attached.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            var nc = new J0_2(this);
            nc.setParentCompositionContext(null);
            nc.setContent(content);

            var rootView = this.getWindow().getDecorView();
            // Owners are set on the decor view only when absent, and before setContentView, so the
            // new view can find them once attached.
            if (O_2.g(rootView) == null) {
                O_2.m(rootView, this);
            }
            if (O_2.h(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (O3.a_2.C(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(nc, params);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        var holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clears holder.a so the holder stops referencing this activity's value after
            // destruction.
            holder.a = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        k_2.f("intent", intent);
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. Its URI is then forwarded
        // exactly as in onCreate.
        this.setIntent(intent);

        var deepLinkHolder = this.pendingDeepLink;
        if (deepLinkHolder == null) {
            k_2.j("pendingDeepLink");
            throw null;
        }

        var uri = intent.getData();
        if (uri != null) {
            var state = deepLinkHolder.uriFlow;
            state.getClass();
            state.j(null, uri);
        }
    }
}
