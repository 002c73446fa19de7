package unnamed;

public abstract class ReflectedPropertyBase extends ReflectedProperty implements Property {
  public ReflectedPropertyBase(Object instance, Class caller, String getterName, String setterName, int arity) {
    super(instance, caller, getterName, setterName, arity);
  }

  @Override
  public Object getDelegate() {
    return ((Property)getReflected()).getDelegate();
  }

  @Override
  public ReadableProperty.Getter getGetter() {
    ((Property)getReflected()).getGetter();
    return null;
  }

  @Override
  protected ReflectionData computeReflected() {
    return ReflectionUtils.reflectProperty(this);
  }

  public BaseProperty.Getter getBaseGetter() {
    getGetter();
    return null;
  }

  @Override
  public Property.Setter getSetter() {
    ((Property)getReflected()).getSetter();
    return null;
  }

  public MutableProperty.Setter getBaseSetter() {
    getSetter();
    return null;
  }

  @Override
  public Object invoke() {
    return get();
  }
}
