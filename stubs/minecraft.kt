// Stand-in for Minecraft's entity (class_1297), server player (class_3222) and position (class_243).
package net.minecraft

import java.util.UUID

open class class_1297(private val uuid: UUID, private val eyePos: class_243) {
    fun method_5667() = uuid
    fun method_33571() = eyePos
}

class class_3222(uuid: UUID, eyePos: class_243) : class_1297(uuid, eyePos)

data class class_243(val x: Double, val y: Double, val z: Double)
