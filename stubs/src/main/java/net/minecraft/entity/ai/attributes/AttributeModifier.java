// Stand-in for Minecraft's AttributeModifier so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Operation 0 adds to the base, 1 adds base*amount, 2 multiplies the total by (1+amount). */
public class AttributeModifier
{
	private final double amount;
	private final int operation;
	private final String name;
	private final UUID id;
	private boolean isSaved = true;

	public AttributeModifier(String name, double amount, int operation)
	{
		this(UUID.randomUUID(), name, amount, operation);
	}

	public AttributeModifier(UUID id, String name, double amount, int operation)
	{
		// This stub checks only the operation, while Minecraft also rejects an empty name.
		if (operation < 0 || operation > 2) throw new IllegalArgumentException("Invalid operation " + operation);
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	/** getID */
	public UUID func_111167_a() { return id; }

	/** getOperation */
	public int func_111169_c() { return operation; }

	/** getAmount */
	public double func_111164_d() { return amount; }

	/** setSaved */
	public AttributeModifier func_111168_a(boolean saved)
	{
		this.isSaved = saved;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		return this == o || (o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id));
	}

	@Override
	public int hashCode() { return id.hashCode(); }

	@Override
	public String toString()
	{
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + ", serialize=" + isSaved + "}";
	}
}
