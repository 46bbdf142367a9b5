/*
 * Carries no data, and as a plain class its instances compare by identity.
 */
package com.jalmezo.commonmodule.eventbus

class EventbattlePageClose {
}
