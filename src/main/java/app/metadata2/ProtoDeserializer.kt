/*
 * Parses Kotlin metadata into protobuf messages and derives JVM member signatures from them. Each
 * parse reads a length-delimited string table from the front of the byte stream, pairs it with the
 * string array in a JvmNameResolver, then parses the class, package or function message from the
 * remaining bytes; the FromStrings variants first decode the encoded string array into those
 * bytes. The signature methods prefer the JVM signature extensions and rebuild descriptors from
 * declared types only when a name or descriptor is missing.
 */
package app.metadata2

import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.getExtensionOrNull
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.receiverType
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.returnType
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.type
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

object ProtoDeserializer {
    /**
     * Registering the JvmProtoBuf extensions lets parsing recognize the signature and flag
     * extensions that the methods below read; without it those would come back as absent.
     */
    private val EXTENSION_REGISTRY = ExtensionRegistryLite.newInstance().apply { JvmProtoBuf.registerAllExtensions(this) }
    val extensionRegistry: ExtensionRegistryLite get() = EXTENSION_REGISTRY
    /**
     * Reads the flags extension as an int and tests the property flag bit from JvmFlags.FLAGS.
     */
    @JvmStatic fun hasPropertyFlag(property: ProtoBuf.Property): Boolean =
        JvmFlags.FLAGS.propertyFlag().get(property.getExtension(JvmProtoBuf.flags).toInt())

    // Descriptor of a class type, or null when the type has no class name
    private fun ProtoBuf.Type.toClassDescriptor(nameResolver: NameResolver): String? =
        if (hasClassName()) ClassMapperLite.mapClass(nameResolver.getQualifiedClassName(this.className)) else null

    /**
     * The string table must be read first: it is length-delimited at the start, and the class
     * message then takes all remaining bytes of the same stream.
     */
    @JvmStatic fun parseClassFrom(bytes: ByteArray, strings: Array<String>): Pair<JvmNameResolver, ProtoBuf.Class> {
        val stream = ByteArrayInputStream(bytes)
        return Pair(readStringTable(stream, strings), ProtoBuf.Class.parseFrom(stream, extensionRegistry))
    }

    /**
     * strings is decoded to bytes by BitEncoding.decodeBytes; strings2 is the array the resolver
     * indexes.
     */
    @JvmStatic fun parseClassFromStrings(strings: Array<String>, strings2: Array<String>): Pair<JvmNameResolver, ProtoBuf.Class> {
        return parseClassFrom(BitEncoding.decodeBytes(strings), strings2)
    }

    @JvmStatic fun parseFunctionFromStrings(strings: Array<String>, strings2: Array<String>): Pair<JvmNameResolver, ProtoBuf.Function> {
        val stream = ByteArrayInputStream(BitEncoding.decodeBytes(strings))
        return Pair(readStringTable(stream, strings2), ProtoBuf.Function.parseFrom(stream, extensionRegistry))
    }

    private fun readStringTable(stream: InputStream, strings: Array<String>): JvmNameResolver =
        JvmNameResolver(JvmProtoBuf.StringTableTypes.parseDelimitedFrom(stream, extensionRegistry), strings)

    @JvmStatic fun parsePackageFrom(bytes: ByteArray, strings: Array<String>): Pair<JvmNameResolver, ProtoBuf.Package> {
        val stream = ByteArrayInputStream(bytes)
        return Pair(ProtoDeserializer.readStringTable(stream, strings), ProtoBuf.Package.parseFrom(stream, extensionRegistry))
    }

    @JvmStatic fun parsePackageFromStrings(strings: Array<String>, strings2: Array<String>): Pair<JvmNameResolver, ProtoBuf.Package> =
        parsePackageFrom(BitEncoding.decodeBytes(strings), strings2)

    fun constructorSignature(constructor: ProtoBuf.Constructor, nameResolver: NameResolver, typeTable: TypeTable): JvmMemberSignature.Method? {
        val signature = constructor.getExtensionOrNull(JvmProtoBuf.constructorSignature)
        val name = if (signature != null && signature.hasName()) nameResolver.getString(signature.name) else "<init>"
        val desc = if (signature != null && signature.hasDesc()) nameResolver.getString(signature.desc) else
            constructor.valueParameterList.map {
                // This return leaves constructorSignature, as map is inline, so a parameter with
                // no class name gives null; parameters A and B give "(" + descA + descB + ")V".
                it.type(typeTable).toClassDescriptor(nameResolver) ?: return null
            }.joinToString("", "(", ")V")
        return JvmMemberSignature.Method(name, desc)
    }

    fun propertySignature(property: ProtoBuf.Property, nameResolver: NameResolver, typeTable: TypeTable, requireField: Boolean = true): JvmMemberSignature.Field? {
        val signature = property.getExtensionOrNull(JvmProtoBuf.propertySignature) ?: return null
        val field = if (signature.hasField()) signature.field else null
        // With requireField false, a property with no backing field gets a signature from its own
        // name and return type.
        if (field == null && requireField) return null

        val name = if (field != null && field.hasName()) field.name else property.name
        val desc = if (field != null && field.hasDesc()) nameResolver.getString(field.desc) else
            property.returnType(typeTable).toClassDescriptor(nameResolver) ?: return null
        return JvmMemberSignature.Field(nameResolver.getString(name), desc)
    }

    fun methodSignature(function: ProtoBuf.Function, nameResolver: NameResolver, typeTable: TypeTable): JvmMemberSignature.Method? {
        val signature = function.getExtensionOrNull(JvmProtoBuf.methodSignature)
        val name = if (signature != null && signature.hasName()) signature.name else function.name
        // Fallback order: an extension receiver first, then value parameters, then the return type
        // after the parenthesis; any type without a class name makes the result null.
        val desc = if (signature != null && signature.hasDesc()) nameResolver.getString(signature.desc) else
            listOfNotNull(function.receiverType(typeTable))
                .plus(function.valueParameterList.map { it.type(typeTable) })
                .map { it.toClassDescriptor(nameResolver) ?: return null }
                .joinToString("", "(", ")")
                .plus(function.returnType(typeTable).toClassDescriptor(nameResolver) ?: return null)
        // Both name sources are string-table indices, resolved here.
        return JvmMemberSignature.Method(nameResolver.getString(name), desc)
    }
}
