/*
 * Forge entry point: the mod object's init wires the mod event bus into Architectury, subscribes
 * pattern registration to RegisterEvent, then runs the shared HexGender setup.
 */
package io.github.syledor.hexgender.forge

import at.petrak.hexcasting.common.lib.HexRegistries
import dev.architectury.platform.forge.EventBuses
import io.github.syledor.hexgender.HexGender
import io.github.syledor.hexgender.casting.PatternRegistry
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.registries.RegisterEvent
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

@Mod("hexgender")
object HexGenderForge {
    init {
        val bus = KotlinModLoadingContext.get().kEventBus
        EventBuses.registerModEventBus("hexgender", bus)
        bus.addListener(::registerPatterns)

        // Run our common setup.
        HexGender.init()
    }

    private fun registerPatterns(event: RegisterEvent) {
        // RegisterEvent fires once per registry; event.register ignores events for registries
        // other than HexRegistries.ACTION, so each key and entry PatternRegistry hands over lands
        // only in the action registry.
        PatternRegistry.registerCallback { key: ResourceLocation, entry ->
            event.register(HexRegistries.ACTION, key, entry)
        }
    }
}
