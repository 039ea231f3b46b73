// Stand-in for Play services' GoogleApiClient (minified i4.f_2): a_2 its connection callbacks,
// b_2 its connection-failed listener.
package i4;

public abstract class f_2 {
    public interface a_2 {
    }

    public interface b_2 {
    }
}
