/*
 * Provides a singleton that acts both as an HY.VXB1rz9 element and as an HY.Ooefi6 key, and hands
 * every context operation to static helpers on HY.VXB1rz9.YiRepOB5.
 */
package unnamed;

// A context element that is its own key.
final class EkyaG implements HY.VXB1rz9, HY.Ooefi6 {
    /**
     * The private constructor leaves INSTANCE as the only instance this code creates.
     */
    private EkyaG(){

    }

    public static final EkyaG INSTANCE = new EkyaG();

    @Override
    public Object fold(Object initial, U3lf8 operation) {
        return HY.VXB1rz9.YiRepOB5.YiRepOB5(this, initial, operation);
    }

    @Override
    public HY.VXB1rz9 get(HY.Ooefi6 key) {
        return HY.VXB1rz9.YiRepOB5.VXB1rz9(this, key);
    }

    @Override
    public HY.Ooefi6 getKey() {
        return this;
    }

    @Override
    public HY minusKey(HY.Ooefi6 key) {
        return HY.VXB1rz9.YiRepOB5.Ooefi6(this, key);
    }

    @Override
    public HY plus(HY context) {
        return HY.VXB1rz9.YiRepOB5.k0Kl(this, context);
    }

}
