/*
 * Immutable list over the first size slots of a backing array. The array may be longer than size,
 * and the range accessors report the content as running from 0 to size.
 */
package app.core;

import java.util.Objects;

import support.Preconditions;

public final class ImmutableObjectArrayList extends ImmutableListBase {
	public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);
	public final transient Object[] elements;
	public final transient int size;

	public ImmutableObjectArrayList(Object[] elements, int size) {
		this.elements = elements;
		this.size = size;
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final boolean isPartial() {
		return false;
	}

	@Override
	public final int arrayStart() {
		return 0;
	}

	@Override
	public final Object get(int index) {
		// Checks the index against size, not the array length, and throws on a null slot.
		Preconditions.checkElementIndex(index, this.size);
		Object element = this.elements[index];
		Objects.requireNonNull(element);
		return element;
	}

	@Override
	public final int arrayEnd() {
		return this.size;
	}

	@Override
	public final Object[] rawArray() {
		return this.elements;
	}

	@Override
	public final int copyInto(Object[] destination, int offset) {
		// Copies size elements into destination starting at offset and returns the next free
		// index. For example, offset 2 with size 3 fills slots 2 to 4 and returns 5.
		System.arraycopy(this.elements, 0, destination, offset, this.size);
		return offset + this.size;
	}
}
