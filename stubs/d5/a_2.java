// Stand-in for the Play services ads constants (minified d5.a_2): Z is the flag a client is built with.
package d5;

public class a_2 {
    public static int Z;
}
