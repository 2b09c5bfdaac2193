// Stand-in for Hex Casting's mishaps: the errors a cast ends in.
package at.petrak.hexcasting.api.casting.mishaps

import at.petrak.hexcasting.api.casting.iota.Iota
import net.minecraft.class_1297

open class Mishap(message: String) : Exception(message)

class MishapImmuneEntity(entity: class_1297?) : Mishap("${entity?.method_5667()} cannot be changed by this spell")

class MishapInvalidIota(iota: Iota, expected: String) : Mishap("expected $expected, got $iota")
