// Stand-in for Architectury's Forge event bus registry: each mod's bus kept under its mod id.
package dev.architectury.platform.forge

import thedarkcolour.kotlinforforge.KotlinEventBus

object EventBuses {
    val buses = mutableMapOf<String, KotlinEventBus>()

    fun registerModEventBus(modId: String, bus: KotlinEventBus) {
        // Overwrites silently; Architectury throws on a repeated mod id.
        buses[modId] = bus
    }
}
