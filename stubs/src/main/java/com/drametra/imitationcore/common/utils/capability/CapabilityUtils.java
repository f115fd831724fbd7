// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.common.utils.capability;

public class CapabilityUtils {
}
