/*
 * Lets items or blocks register their own models when RegistryHandler asks.
 */
package com.drametra.schoolsofmagic.common.handlers;

public interface IHasModel 
{
	
	public void registerModels();
	
}
