// Stand-in for Hex Casting's registry keys.
package at.petrak.hexcasting.common.lib

import net.minecraft.resources.ResourceLocation

object HexRegistries {
    val ACTION = ResourceLocation("hexcasting", "action")
}
