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
        AdsClientBuilder builder = new AdsClientBuilder();
        f_2.a_2 callbacks = new f_2.a_2() {
        };
        f_2.b_2 failedListener = new f_2.b_2() {
        };
        System.out.println("with ClientOptions: " + builder.a(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new d_2(),
                new ClientOptions(), callbacks, failedListener));
        try {
            builder.a(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new d_2(), "other options", callbacks, failedListener);
        } catch (ClassCastException e) {
            System.out.println("with a String: " + e);
        }
    }
}
