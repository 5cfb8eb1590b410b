/*
 * Runtime-retained qualifier letting two bindings of one type coexist for injection.
 */
package com.dalrozo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
