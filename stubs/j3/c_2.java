// Stand-in for the Mobile Ads SDK's AdListener (minified j3.c_2).
package j3;

public abstract class c_2 {
}
