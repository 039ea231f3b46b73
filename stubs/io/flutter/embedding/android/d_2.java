// Stand-in for the Flutter embedding's FlutterActivity (minified d_2): an Activity that makes the
// engine when created and hands it to z (configureFlutterEngine), and to o (cleanUpFlutterEngine)
// when destroyed.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.a_2;

public class d_2 extends Activity {
    private a_2 flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new a_2();
        z(flutterEngine);
    }

    @Override
    protected void onDestroy() {
        o(flutterEngine);
        super.onDestroy();
    }

    public void z(a_2 flutterEngine) {
    }

    public void o(a_2 flutterEngine) {
    }

    public Context getContext() {
        return this;
    }

    public a_2 getFlutterEngine() {
        return flutterEngine;
    }
}
