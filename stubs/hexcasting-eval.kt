// Stand-in for Hex Casting's CastingEnvironment: who casts.
package at.petrak.hexcasting.api.casting.eval

import net.minecraft.class_1297

class CastingEnvironment(val castingEntity: class_1297?)
