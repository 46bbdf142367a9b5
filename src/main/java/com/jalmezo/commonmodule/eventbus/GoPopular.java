/*
 * An empty class; an instance carries nothing but its type.
 */
package com.jalmezo.commonmodule.eventbus;

public class GoPopular {
}
