/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (the RongCloud SDK is not served here).
 * Not the real library. value is the message type name; flag is a bit set: ISPERSISTED (1) shows
 * the message in the conversation and its list entry, ISCOUNTED (3) also counts it as unread.
 * A content class with this annotation works without any registration.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;

    String value();

    int flag() default NONE;
}
