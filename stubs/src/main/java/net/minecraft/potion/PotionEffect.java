// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {
	private final Potion field_188420_b;
	private int field_76460_b;
	private int field_76461_c;
	private boolean field_82723_d;
	private boolean field_188421_h;

	public PotionEffect(Potion potion) { this(potion, 0, 0); }
	public PotionEffect(Potion potion, int duration) { this(potion, duration, 0); }
	public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }
	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.field_188420_b = potion;
		this.field_76460_b = duration;
		this.field_76461_c = amplifier;
		this.field_82723_d = ambient;
		this.field_188421_h = showParticles;
	}
	public PotionEffect(PotionEffect other) { this(other.field_188420_b, other.field_76460_b, other.field_76461_c, other.field_82723_d, other.field_188421_h); }

	public Potion func_188419_a() { return field_188420_b; }
	public int func_76459_b() { return field_76460_b; }
	public int func_76458_c() { return field_76461_c; }
	public String func_76453_d() { return field_188420_b.func_76393_a(); }

	/**
	 * Minecraft logs a warning when the two potions differ; this stub merges without checking.
	 */
	public void func_76452_a(PotionEffect other) {
		if (other.field_76461_c > field_76461_c) {
			field_76461_c = other.field_76461_c;
			field_76460_b = other.field_76460_b;
		} else if (other.field_76461_c == field_76461_c && field_76460_b < other.field_76460_b) {
			field_76460_b = other.field_76460_b;
		}
		// Cleared after any merge here; in Minecraft this is a further else-if branch, taken only
		// when neither amplifier nor duration was taken over.
		if (!other.field_82723_d && field_82723_d) field_82723_d = false;
		field_188421_h = other.field_188421_h;
	}

	public boolean func_76455_a(EntityLivingBase entity) {
		if (field_76460_b > 0) {
			if (field_188420_b.func_76397_a(field_76460_b, field_76461_c)) field_188420_b.func_76394_a(entity, field_76461_c);
			--field_76460_b;
		}
		return field_76460_b > 0;
	}

	public NBTTagCompound func_82719_a(NBTTagCompound nbt) {
		nbt.func_74774_a("Id", (byte)Potion.func_188409_a(field_188420_b));
		nbt.func_74774_a("Amplifier", (byte)field_76461_c);
		nbt.func_74768_a("Duration", field_76460_b);
		nbt.func_74757_a("Ambient", field_82723_d);
		nbt.func_74757_a("ShowParticles", field_188421_h);
		return nbt;
	}

	public static PotionEffect func_82722_b(NBTTagCompound nbt) {
		Potion potion = Potion.func_188412_a(nbt.func_74771_c("Id") & 255);
		if (potion == null) return null;
		return new PotionEffect(potion, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"), nbt.func_74767_n("Ambient"), !nbt.func_74764_b("ShowParticles") || nbt.func_74767_n("ShowParticles"));
	}

	@Override public boolean equals(Object o) {
		if (!(o instanceof PotionEffect)) return false;
		PotionEffect e = (PotionEffect)o;
		return field_188420_b == e.field_188420_b && field_76460_b == e.field_76460_b && field_76461_c == e.field_76461_c && field_82723_d == e.field_82723_d;
	}
	@Override public int hashCode() { return (System.identityHashCode(field_188420_b) * 31 + field_76460_b) * 31 + field_76461_c; }
	/**
	 * Minecraft's text also notes when particles are hidden; this stub leaves that out.
	 */
	@Override public String toString() { return func_76453_d() + (field_76461_c > 0 ? " x " + (field_76461_c + 1) : "") + ", Duration: " + field_76460_b; }
}
