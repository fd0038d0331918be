/*
 * Reports name lookups to a tracker, passing a file path, a position, a scope name, a ScopeKind
 * and the looked-up name. recordDescriptorLookup reduces a descriptor to a package name and
 * delegates to recordPackageLookup, while recordClassifierLookup repeats the same steps inline
 * with ScopeKind.CLASSIFIER. Both return early when the tracker is the c_2.a.a instance or when
 * the source has no location.
 */
package lookup.report;

import b8.b;
import b8.c_2;

import kotlin.reflect.jvm.internal.impl.descriptors.d0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.d_2;
import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;
import kotlin.reflect.jvm.internal.impl.name.f_2;

public final class LookupRecorderKt {
	public static final void recordClassifierLookup(
		@e9.d_2 c_2 $this$recordClassifierLookup,
		@e9.d_2 b from, @e9.d_2 d_2 classifier,
		@e9.d_2 f_2 name
	) {
		// This is an identity check, so only that exact instance is skipped.
		if ($this$recordClassifierLookup == c_2.a.a)
			return;

		b8.a location = from.getLocation();

		if (location == null)
			return;

		// The real position is sent only when a() is true; otherwise Position.Companion.a() is
		// sent instead.
		Position position = $this$recordClassifierLookup.a() ? location.getPosition() : Position.Companion.a();
		$this$recordClassifierLookup.b(
		location.getFilePath(), position,
		kotlin.reflect.jvm.internal.impl.resolve.d_2.m(classifier).b(), ScopeKind.CLASSIFIER, name.b());
	}

	public static final void recordDescriptorLookup(
		@e9.d_2 c_2 $this$recordDescriptorLookup,
		@e9.d_2 b from, @e9.d_2 d0_2 descriptor,
		@e9.d_2 f_2 name
	) {
		recordPackageLookup($this$recordDescriptorLookup, from,
		descriptor.e().b(), name.b());

	}

	public static final void recordPackageLookup(
		@e9.d_2 c_2 $this$recordPackageLookup,
		@e9.d_2 b from,
		@e9.d_2 String packageFqName, @e9.d_2 String name
	) {
		if (
			$this$recordPackageLookup ==
			c_2.a.a
		)
			return;

		b8.a location = from.getLocation();
		if (location == null)
			return;

		Position position = $this$recordPackageLookup.a() ? location.getPosition() : Position.Companion.a();
		$this$recordPackageLookup.
		b(location.getFilePath(), position, packageFqName, ScopeKind.PACKAGE, name);
	}
}
