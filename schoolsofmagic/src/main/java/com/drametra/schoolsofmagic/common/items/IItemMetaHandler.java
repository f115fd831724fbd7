/*
 * Contract pairing a count of meta values with a string per meta.
 */
package com.drametra.schoolsofmagic.common.items;

public interface IItemMetaHandler
{

    int getDamage();

    String handleMeta(int meta);

}
