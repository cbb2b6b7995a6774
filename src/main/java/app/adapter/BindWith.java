package app.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the {@link ValueBinder} implementation to use.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BindWith {
    /**
     * The default is the ValueBinder interface itself, not a concrete binder.
     */
    Class with() default ValueBinder.class;
}
