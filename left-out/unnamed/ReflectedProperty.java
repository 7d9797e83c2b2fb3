/*
 * Abstract property reference that acts as its own reflected form. Delegate and getter requests go
 * to that reflected object cast to DelegatedProperty, and invoke reads the value through get.
 */
package unnamed;

public abstract class ReflectedProperty extends PropertyReferenceBase implements DelegatedProperty {
	@Override
	public ReflectedElement computeReflected() {
		// Touches the factory only to dereference it; the reflected element returned is always
		// this object.
		ReflectionSupport.factory.getClass();
		return this;
	}

	@Override
	public Object getDelegate(Object receiver) {
		return ((DelegatedProperty) getReflected()).getDelegate(receiver);
	}

	@Override
	public Object invoke(Object receiver) {
		return get(receiver);
	}

	@Override
	public PropertyGetter getGetter() {
		((DelegatedProperty) getReflected()).getGetter();
		return null;
	}

	public PropertyAccessor getGetterAccessor() {
		getGetter();
		return null;
	}

	public ReflectedProperty(Object receiver, Class ownerClass, String propertyName, String signature, int flags) {
		super(receiver, ownerClass, propertyName, signature, (flags));
	}
}
