/*
 * Checks that AdsClientBuilder.a returns a GmsClient holding the very context, looper, settings,
 * callbacks and failure listener it was given. It also checks that an options argument that is not
 * a ClientOptions makes the call throw ClassCastException.
 */
package ads.mediation;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import i4.f_2;
import k4.d_2;

@RunWith(RobolectricTestRunner.class)
public class AdsClientBuilderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final d_2 settings = new d_2();
    /**
     * Empty anonymous implementations are enough, because only their identity is checked.
     */
    private final f_2.a_2 callbacks = new f_2.a_2() {
    };
    private final f_2.b_2 failedListener = new f_2.b_2() {
    };

    @Test
    public void buildsTheClientFromItsArguments() {
        // The result is cast to GmsClient so that its public fields can be compared by identity
        // with assertSame.
        GmsClient client = (GmsClient) new AdsClientBuilder().a(context, Looper.getMainLooper(), settings, new ClientOptions(), callbacks, failedListener);
        assertSame(context, client.context);
        assertSame(Looper.getMainLooper(), client.looper);
        assertSame(settings, client.clientSettings);
        assertSame(callbacks, client.connectionCallbacks);
        assertSame(failedListener, client.connectionFailedListener);
    }

    @Test
    public void optionsOfAnotherTypeThrow() {
        // A String in place of a ClientOptions is rejected with ClassCastException rather than
        // being ignored.
        assertThrows(ClassCastException.class,
                () -> new AdsClientBuilder().a(context, Looper.getMainLooper(), settings, "options", callbacks, failedListener));
    }
}
