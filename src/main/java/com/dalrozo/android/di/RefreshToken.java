/*
 * Runtime-retained qualifier telling Dagger which of several same-typed bindings is wanted.
 */
package com.dalrozo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RefreshToken {
}
