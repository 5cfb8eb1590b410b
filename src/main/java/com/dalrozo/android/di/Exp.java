/*
 * Runtime-retained javax.inject qualifier distinguishing a binding from others of its type.
 */
package com.dalrozo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Exp {
}
