// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Unlike the game, the operation is not checked to lie in 0 to 2.
 */
public class AttributeModifier {
	private final double amount;
	private final int operation;
	private final String name;
	private final UUID id;

	public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
		this.id = idIn;
		this.name = nameIn;
		this.amount = amountIn;
		this.operation = operationIn;
	}

	public AttributeModifier(String nameIn, double amountIn, int operationIn) {
		this(UUID.randomUUID(), nameIn, amountIn, operationIn);
	}

	public UUID func_111167_a() {
		return id;
	}

	public int func_111169_c() {
		return operation;
	}

	public double func_111164_d() {
		return amount;
	}
}
