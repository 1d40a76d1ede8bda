package com.syrirex.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Welcome.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Host harness: runs the app under Robolectric against the backend replacement. It starts the
 * server (one per JVM) and brings it back to its seeded state for each test, launches the
 * launcher activity, follows the activities the app starts, and can type, click, read the screen
 * and save it as a PNG.
 */
public final class Host {

    private Activity current;
    private ActivityController<? extends Activity> controller;

    public Host() {
        // Retrofit calls back on the main looper only on a VM that calls itself Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("server.Server", true, ClassLoader.getSystemClassLoader())
                    .getMethod("startOnce", int.class).invoke(null, 80);
            server("reset");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a static method of the server (in the JVM's own class loader) with String arguments. */
    public static String server(String method, String... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            Object out = Class.forName("server.Server", true, ClassLoader.getSystemClassLoader())
                    .getMethod(method, types).invoke(null, (Object[]) args);
            return out == null ? null : out.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a stored user of the server in, as a login stores it (the login screen is the account test's). */
    public static void signIn(String mobile) {
        UserHelpUtil.getInstance().onSaveLoginInfo(mobile, server("signIn", mobile));
    }

    public Activity launch() {
        current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return current;
    }

    /**
     * Splash to the main screen with the guide and the first-run setup taken as done; agreed says
     * whether the user agreement was accepted before.
     */
    public MainActivity startMain(boolean agreed) {
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        UserHelpUtil.getInstance().setFirstStart(agreed);
        launch();
        run(2600);
        return follow(MainActivity.class);
    }

    /** Waits until the main screen has built its four tabs. */
    public ViewPager tabs(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.ac_main_vp);
        until("tabs", () -> pager.getAdapter() != null, 30000);
        return pager;
    }

    /** The shown view under root whose text is exactly this, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Activity current() {
        return current;
    }

    /** Lets the clock run and the network answer for the given time. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(10);
        }
    }

    /** Runs until the condition holds; fails after the timeout. */
    public void until(String what, BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen: " + texts());
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(10);
        }
    }

    /** Opens the activity that the current one started last and makes it current. */
    public <T extends Activity> T follow(Class<T> expected) {
        Intent[] intent = new Intent[1];
        until(expected.getSimpleName() + " to start", () -> (intent[0] = peek(expected)) != null, 30000);
        controller = Robolectric.buildActivity(expected, intent[0]).setup();
        current = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return expected.cast(current);
    }

    /** Makes the followed activity again from its saved state, as a turned screen does. */
    public <T extends Activity> T recreate(Class<T> expected) {
        current = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        return expected.cast(current);
    }

    private Intent pending;

    private Intent peek(Class<?> expected) {
        // Robolectric hands out the started activities newest first.
        Intent next = shadowOf(current.getApplication()).getNextStartedActivity();
        if (next != null) {
            pending = next;
        }
        while (shadowOf(current.getApplication()).getNextStartedActivity() != null) {
            // older ones are passed over
        }
        if (pending != null && pending.getComponent() != null
                && pending.getComponent().getClassName().equals(expected.getName())) {
            Intent found = pending;
            pending = null;
            return found;
        }
        return null;
    }

    /** The popup window showing over the screen, or null. */
    public PopupWindow popup() {
        PopupWindow popup = shadowOf(current.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) {
            roots.add(popup().getContentView());
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    /** A view of the popup if one shows, else of the screen. */
    public View view(int id) {
        View v = null;
        for (View root : roots()) {
            if (v == null) {
                v = root.findViewById(id);
            }
        }
        if (v == null) {
            throw new AssertionError("no view " + current.getResources().getResourceEntryName(id) + " on " + current);
        }
        return v;
    }

    public void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** The texts shown on the current screen, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (current != null) {
            for (View root : roots()) {
                collect(root, out);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the current window into a PNG file (needs native graphics). */
    public File savePng(String path) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
