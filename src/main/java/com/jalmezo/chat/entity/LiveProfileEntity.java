/*
 * Empty class with no fields or methods; it carries no data of its own.
 */
package com.jalmezo.chat.entity;

public class LiveProfileEntity {
}
