/*
 * Stand-in for RongCloud's message type tag (see RongCoreClient): value is the type's name on the
 * wire, flag says whether it is counted and stored.
 */
package io.rong.imlib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MessageTag {
    int ISPERSISTED = 1;
    int ISCOUNTED = 2;

    String value();

    int flag();
}
