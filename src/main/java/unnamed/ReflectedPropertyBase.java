/*
 * Property whose delegate, getter and setter all come from a reflected Property built by
 * ReflectionUtils.reflectProperty. The base getter and setter accessors return those same objects,
 * and invoking the property reads its value.
 */
package unnamed;

public abstract class ReflectedPropertyBase extends ReflectedProperty implements Property {
  public ReflectedPropertyBase(Object instance, Class caller, String getterName, String setterName, int arity) {
    super(instance, caller, getterName, setterName, arity);
  }

  @Override
  public Object getDelegate() {
    // The cast throws ClassCastException if the reflected data is not a Property.
    return ((Property)getReflected()).getDelegate();
  }

  @Override
  public ReadableProperty.Getter getGetter() {
    return ((Property)getReflected()).getGetter();
  }

  @Override
  protected ReflectionData computeReflected() {
    return ReflectionUtils.reflectProperty(this);
  }

  public BaseProperty.Getter getBaseGetter() {
    return getGetter();
  }

  @Override
  public Property.Setter getSetter() {
    return ((Property)getReflected()).getSetter();
  }

  public MutableProperty.Setter getBaseSetter() {
    return getSetter();
  }

  @Override
  public Object invoke() {
    return get();
  }
}
