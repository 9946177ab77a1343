// Stand-in for Forge's EntityRegistry so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	/** One registered mod entity type. */
	public static class EntityRegistration {
		public final ResourceLocation registryName;
		public final Class<? extends Entity> entityClass;
		public final String entityName;
		public final int modId;
		public final Object mod;
		public final int trackingRange;
		public final int updateFrequency;
		public final boolean sendsVelocityUpdates;

		EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
			this.registryName = registryName;
			this.entityClass = entityClass;
			this.entityName = entityName;
			this.modId = id;
			this.mod = mod;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}

	private static final List<EntityRegistration> ENTRIES = new ArrayList<EntityRegistration>();

	/**
	 * In this stub the entry is only kept in this static list for getEntry to read back, while
	 * Forge also adds the entity type to its own entity registry.
	 */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		for (int i = 0; i < ENTRIES.size(); i++) {
			EntityRegistration r = ENTRIES.get(i);
			if (r.entityClass == entityClass) {
				// registering a class again replaces its entry
				ENTRIES.set(i, new EntityRegistration(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
				return;
			}
			if (r.registryName.equals(registryName)) {
				throw new IllegalArgumentException("Entity name " + registryName + " is already used by " + r.entityClass.getName());
			}
		}
		ENTRIES.add(new EntityRegistration(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
	}

	@Nullable
	public static EntityRegistration getEntry(Class<? extends Entity> entityClass) {
		for (EntityRegistration r : ENTRIES) {
			if (r.entityClass == entityClass) return r;
		}
		return null;
	}
}
