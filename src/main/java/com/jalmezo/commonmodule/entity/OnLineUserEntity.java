/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.jalmezo.commonmodule.entity;

public class OnLineUserEntity {
}
