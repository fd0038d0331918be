/*
 * Decides whether a declaration is a function whose original is builtin and whose shape matches
 * equals, hashCode or toString from Any or Object.
 */
package app.overrides

private fun isObjectMethodSignature(f: FunctionDescriptor): Boolean = when (f.name.b()) {
    "equals" -> hasObjectParameter(f)
    "hashCode", "toString" -> f.valueParameters.isEmpty()
    else -> false
}

/**
 * Only the first parameter is checked. It must be a SimpleType whose class descriptor's
 * fqNameUnsafe, through b(), is kotlin.Any or java.lang.Object; any other type, or no parameter,
 * gives false.
 */
private fun hasObjectParameter(f: FunctionDescriptor): Boolean =
    f.valueParameters.firstOrNull()?.type.let { it is SimpleType && it.declarationDescriptor.let {
        it is ClassDescriptor && it.fqNameUnsafe?.b() in setOf("kotlin.Any", "java.lang.Object")
    } }

/**
 * The checks short-circuit in order: builtin origin first, then descriptor kind, then signature.
 */
fun DeclarationDescriptor.isBuiltinOverride(): Boolean {
    return original.isBuiltin && this is FunctionDescriptor && isObjectMethodSignature(this)
}
