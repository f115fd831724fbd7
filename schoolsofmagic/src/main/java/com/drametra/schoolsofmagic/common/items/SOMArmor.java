/*
 * Armor item that, on the client, replaces the biped armor model with one of two shared models
 * held in ClientProxy: obsidianModel2 for the LEGS slot and obsidianModel1 for every other slot.
 * Each call switches on the parts for the requested slot, copies rotations and five pose fields
 * from the _default model, then returns the shared instance. As a result, every SOMArmor piece,
 * whatever its ArmorMaterial, is drawn with these models. The constructor also adds the item to
 * ItemRegistry.ITEMS, and registerModels registers an inventory renderer for metadata 0.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.client.ClientProxy;
import com.drametra.schoolsofmagic.client.items.models.ModelObsidianArmorLayer1;
import com.drametra.schoolsofmagic.client.items.models.ModelObsidianArmorLayer2;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SOMArmor extends ItemArmor implements IHasModel{

	public SOMArmor(String name, ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn)
	{
		super(materialIn, 1, equipmentSlotIn);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
		this.func_77625_d(1);
		
		ItemRegistry.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	/**
	 * Returns null when itemStack.func_190926_b() is true or when its item is not an ItemArmor.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	 public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
		
		 if (!itemStack.func_190926_b() && itemStack.func_77973_b() instanceof ItemArmor)
		 {
			 if(armorSlot == EntityEquipmentSlot.LEGS)
			 {
		        	// The model is a static shared instance, so fields set here carry over between
		        	// calls and between wearers; each call must rewrite every field it relies on,
		        	// which is why visibility and rotations are set again every time.
		        	ModelObsidianArmorLayer2 model = ClientProxy.obsidianModel2;
		            
		            // All three parts of the leg model are made visible unconditionally, because
		            // this branch serves only the LEGS slot.
		            model.field_78115_e.field_78806_j = true;
		            model.field_178722_k.field_78806_j = true;
		            model.field_178721_j.field_78806_j = true;		        

			        // Each part copies its rotation angles from the part of _default with the same
			        // name, so the armor follows the wearer's current pose.
			        model.field_178722_k.field_78795_f = _default.field_178722_k.field_78795_f;
			        model.field_178722_k.field_78796_g = _default.field_178722_k.field_78796_g;
			        model.field_178722_k.field_78808_h = _default.field_178722_k.field_78808_h;
			        model.field_178721_j.field_78795_f = _default.field_178721_j.field_78795_f;
			        model.field_178721_j.field_78796_g = _default.field_178721_j.field_78796_g;
			        model.field_178721_j.field_78808_h = _default.field_178721_j.field_78808_h;
			        model.field_78115_e.field_78795_f = _default.field_78115_e.field_78795_f;
			        model.field_78115_e.field_78796_g = _default.field_78115_e.field_78796_g;
			        model.field_78115_e.field_78808_h = _default.field_78115_e.field_78808_h;
		            
		            // These five fields are copied from _default so the armor model matches the
		            // wearer's model state; the same block appears in the other branch.
		            model.field_78091_s = _default.field_78091_s;
		            model.field_78093_q = _default.field_78093_q;
		            model.field_78117_n = _default.field_78117_n;
		            model.field_187076_m = _default.field_187076_m;
		            model.field_187075_l = _default.field_187075_l;
		            
		            return model;
			 }
			 else
			 {
	        	ModelObsidianArmorLayer1 model = ClientProxy.obsidianModel1;
	            
	            // Visibility is worked out again on each call: HEAD shows helm, CHEST shows body
	            // and both arms, FEET shows both boots, and any other slot that reaches this
	            // branch leaves all six parts hidden.
	            model.helm.field_78806_j = (armorSlot == EntityEquipmentSlot.HEAD);
	            model.body.field_78806_j = (armorSlot == EntityEquipmentSlot.CHEST);
	            model.armL.field_78806_j = (armorSlot == EntityEquipmentSlot.CHEST);
	            model.armR.field_78806_j = (armorSlot == EntityEquipmentSlot.CHEST);
	            model.bootR.field_78806_j = (armorSlot == EntityEquipmentSlot.FEET);
	            model.bootL.field_78806_j = (armorSlot == EntityEquipmentSlot.FEET);
	            
	            model.field_78091_s = _default.field_78091_s;
	            model.field_78093_q = _default.field_78093_q;
	            model.field_78117_n = _default.field_78117_n;
	            model.field_187076_m = _default.field_187076_m;
	            model.field_187075_l = _default.field_187075_l;

	            // Each custom part copies its rotation from a fixed _default part: helm from
	            // field_78116_c, body from field_78115_e, armL from field_178724_i, armR from
	            // field_178723_h, bootL from field_178722_k and bootR from field_178721_j.
	            // Swapping a source part here would make that piece follow the wrong limb.
	            model.helm.field_78795_f = _default.field_78116_c.field_78795_f;
	            model.helm.field_78796_g = _default.field_78116_c.field_78796_g;
	            model.helm.field_78808_h = _default.field_78116_c.field_78808_h;
	            
	            model.body.field_78795_f = _default.field_78115_e.field_78795_f;
	            model.body.field_78796_g = _default.field_78115_e.field_78796_g;
	            model.body.field_78808_h = _default.field_78115_e.field_78808_h;	            
	            
	            model.armL.field_78795_f = _default.field_178724_i.field_78795_f;
	            model.armL.field_78796_g = _default.field_178724_i.field_78796_g;
	            model.armL.field_78808_h = _default.field_178724_i.field_78808_h;	            
	            model.armR.field_78795_f = _default.field_178723_h.field_78795_f;
	            model.armR.field_78796_g = _default.field_178723_h.field_78796_g;
	            model.armR.field_78808_h = _default.field_178723_h.field_78808_h;
	            
	            model.bootL.field_78795_f = _default.field_178722_k.field_78795_f;
	            model.bootL.field_78796_g = _default.field_178722_k.field_78796_g;
	            model.bootL.field_78808_h = _default.field_178722_k.field_78808_h;
	            model.bootR.field_78795_f = _default.field_178721_j.field_78795_f;
	            model.bootR.field_78796_g = _default.field_178721_j.field_78796_g;
	            model.bootR.field_78808_h = _default.field_178721_j.field_78808_h;
	            
	            return model;
			 }
		 }
		return null;
	}

}
