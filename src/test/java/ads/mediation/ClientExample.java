/*
 * Builds an ads API client from an application context, the main looper, new settings,
 * ClientOptions and empty callbacks, and prints it.
 */
package ads.mediation;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import i4.f_2;
import k4.d_2;

/** Builds the ads API client: mvn -q test -Dtest=ClientExample */
@RunWith(RobolectricTestRunner.class)
public class ClientExample {
    @Test
    public void run() {
        System.out.println(new AdsClientBuilder().a(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new d_2(),
                new ClientOptions(), new f_2.a_2() {
                }, new f_2.b_2() {
                }));
    }
}
