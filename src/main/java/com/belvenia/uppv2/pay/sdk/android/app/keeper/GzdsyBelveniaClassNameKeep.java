/*
 * Element-less marker usable only on types, kept in class files but invisible to runtime
 * reflection.
 */
package com.belvenia.uppv2.pay.sdk.android.app.keeper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface GzdsyBelveniaClassNameKeep {
}
