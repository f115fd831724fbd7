package com.drametra.schoolsofmagic.common.registries;

// The general event handler, registered on the Forge event bus in init.
public class SOMEvents {
}
