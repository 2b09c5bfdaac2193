// Stand-in for Forge's RegisterEvent: fired once per registry, it keeps only that registry's entries.
package net.minecraftforge.registries

import net.minecraft.resources.ResourceLocation

class RegisterEvent(val registryKey: ResourceLocation) {
    val entries = mutableMapOf<ResourceLocation, Any?>()

    fun register(registryKey: ResourceLocation, name: ResourceLocation, value: Any?) {
        if (registryKey == this.registryKey) entries[name] = value
    }
}
