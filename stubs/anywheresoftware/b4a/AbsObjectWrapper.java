// Stand-in for the B4A runtime's AbsObjectWrapper: base of the wrappers, equal by the wrapped object.
package anywheresoftware.b4a;

import java.util.Objects;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ObjectWrapper ConvertToWrapper(ObjectWrapper wrapper, Object o) {
		wrapper.setObject(o);
		return wrapper;
	}

	@Override
	public boolean equals(Object o) {
		return Objects.equals(object, o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(object);
	}

	@Override
	public String toString() {
		return String.valueOf(object);
	}
}
