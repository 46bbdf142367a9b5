/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.jalmezo.commonmodule.eventbus;

public class CallFemaleFinish {
}
