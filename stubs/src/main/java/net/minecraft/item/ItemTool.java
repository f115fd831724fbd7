// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item;

// A tool of some material: one per stack, wearing out after the material's uses.
public class ItemTool extends Item {
	protected Item.ToolMaterial field_77862_b;
	protected float field_77865_bY;

	/**
	 * Minecraft also sets attack speed, mining efficiency and the blocks the tool is effective on.
	 */
	protected ItemTool(float attackDamage, Item.ToolMaterial material) {
		this.field_77862_b = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		this.field_77865_bY = attackDamage + material.func_78000_c();
	}
}
