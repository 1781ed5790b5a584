/*
 * Both methods return the given text unchanged, so callers get back exactly what they pass in.
 */
package inc.der.mad.com;

/** The app's hidden ad unit ids and addresses; the text stays as it is given. */
public class AdUnitID {
    public static String unscramble(String hidden) {
        return hidden;
    }

    public static String unmask(String hidden) {
        return hidden;
    }
}
