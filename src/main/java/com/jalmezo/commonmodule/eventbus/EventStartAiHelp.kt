/*
 * Marker event with no fields, so only its type is meaningful.
 */
package com.jalmezo.commonmodule.eventbus

class EventStartAiHelp
