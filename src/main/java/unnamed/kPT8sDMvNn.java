/*
 * Declares getKoin; the nested static helper returns a shared L96 and ignores the component it is
 * passed.
 */
package unnamed;

public interface kPT8sDMvNn {
    L96 getKoin();

    abstract class YiRepOB5 {
        public static L96 YiRepOB5(kPT8sDMvNn component) {
            return xjySXatb1w.YiRepOB5.YiRepOB5().get();
        }
    }
}
