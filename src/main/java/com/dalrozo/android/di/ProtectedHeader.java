/*
 * Qualifier kept at runtime so that injection can select between same-typed bindings.
 */
package com.dalrozo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtectedHeader {
}
