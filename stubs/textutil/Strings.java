// Stand-in for the string helper of the libraries: joins three strings.
package textutil;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
