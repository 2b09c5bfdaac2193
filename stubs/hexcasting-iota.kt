// Stand-in for Hex Casting's iotas: the values on the stack.
package at.petrak.hexcasting.api.casting.iota

interface Iota

data class DoubleIota(val double: Double) : Iota

data class BooleanIota(val bool: Boolean) : Iota
