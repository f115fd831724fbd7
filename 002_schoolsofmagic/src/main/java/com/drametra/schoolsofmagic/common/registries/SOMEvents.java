package com.drametra.schoolsofmagic.common.registries;

/**
 * The general event handler, registered on the Forge event bus in init. The capabilities,
 * potions and spells each handle their own events, so it has no handlers of its own.
 */
public class SOMEvents {
}
