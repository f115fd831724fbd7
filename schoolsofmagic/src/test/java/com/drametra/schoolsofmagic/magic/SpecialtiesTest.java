/*
 * Checks the rules of canBuySpecialty and buySpecialty on the starting player's mana data: an XP
 * floor, the lower tier being owned first, no second purchase of the same tier, and the XP charge.
 * The registry is expected to hold exactly four specialties, and lookup by the mixed-case
 * GREATER_apprentice is expected to resolve to a usable specialty.
 */
package com.drametra.schoolsofmagic.magic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.magic_specialty.Specialty;
import com.drametra.schoolsofmagic.common.registries.SpecialtyRegistry;

// Buying specialties checks ownership, dependencies, level and XP.
public class SpecialtiesTest
{
	@Test
	public void apprenticeTiersAreBoughtInOrderWithLevelAndXP()
	{
		IManaData data = TestHost.start().getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		assertEquals(4, SpecialtyRegistry.SPECIALTIES.size());
		Specialty base = SpecialtyRegistry.fromName("base_apprentice");
		Specialty greater = SpecialtyRegistry.fromName("GREATER_apprentice");

		// With 20 XP the base tier is refused; with 500 XP the greater tier is still refused while
		// base is not owned.
		data.setMagicianXP(20.0F);
		assertFalse(base.canBuySpecialty(data));
		data.setMagicianXP(500.0F);
		assertFalse(greater.canBuySpecialty(data));
		// Buying base charges 25 XP (500 to 475), adds it to the owned set, and from then on base
		// is refused again.
		base.buySpecialty(data);
		assertEquals(475.0F, data.getMagicianXP());
		assertTrue(data.getSpecialties().contains(base));
		assertFalse(base.canBuySpecialty(data));

		// Buying greater charges 35 XP (475 to 440); master is still refused at 440 XP with both
		// lower tiers owned, leaving exactly two owned specialties.
		greater.buySpecialty(data);
		assertEquals(440.0F, data.getMagicianXP());
		assertFalse(SpecialtyRegistry.fromName("master_apprentice").canBuySpecialty(data));
		assertEquals(2, data.getSpecialties().size());
	}
}
