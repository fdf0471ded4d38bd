package in.nic.bhopal.mpbse;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;

import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' link to the backend replacement (stubs/server): starts it once per JVM as its own
 * process, resets its data, asks it questions, and waits for the app's calls to come back.
 */
public final class Backend {

    private static final String HOST = "exam-board.example";

    private Backend() {
    }

    /**
     * Starts the server unless one already listens, then puts its data back to the files'.
     * System properties are shared by all Robolectric sandboxes, so one lock and flag serve the JVM.
     */
    public static void start() throws Exception {
        // Robolectric gives each test class its own sandbox, so a static flag would not be shared;
        // system properties are, and locking them keeps two starts from racing.
        synchronized (System.getProperties()) {
            if (System.getProperty("backend.running") == null) {
                // A server left over from another run on the same address is reused rather than
                // started twice.
                if (!listening()) {
                    // It listens on the address the hosts file gives the app's hosts.
                    String address = InetAddress.getByName(HOST).getHostAddress();
                    // Starts a separate java process with this JVM's class path, so it sees the
                    // same server classes.
                    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
                    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                            "backend.BackendServer", System.getProperty("backend.keystore"),
                            System.getProperty("backend.storepass"), "stubs/data", address)
                            .redirectErrorStream(true)
                            .redirectOutput(new File("target/backend.log"))
                            .start();
                    // The server dies with the JVM, even when tests fail.
                    Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                    // Gives the server 20 s to listen; an early exit fails at once instead of
                    // waiting out the time.
                    long deadline = System.currentTimeMillis() + 20000;
                    while (!listening()) {
                        if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                            fail("backend did not start, see target/backend.log");
                        }
                        Thread.sleep(50);
                    }
                }
                // Set only after the server listens, so a failed start is tried again by the next
                // test.
                System.setProperty("backend.running", "true");
            }
        }
        // Every test starts from the data files, whatever the previous test changed or garbled.
        call("POST", "http://exam-board.example/backend/reset", "");
        // The app's request queue is static: an earlier test's unanswered requests would answer
        // into this one. Each test starts with a new queue, as a new app process would.
        RequestQueue old = queue();
        if (old != null) {
            // Cancelled requests deliver nothing, so no earlier answer reaches this test's
            // screens.
            old.cancelAll(request -> true);
            old.stop();
            Field instance = MySingleton.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // Clearing the singleton makes the app's next getInstance build a new queue.
            instance.set(null, null);
        }
        // ButterKnife's click debounce re-enables clicks by a main-looper post, which the end of a
        // test drops: its static flag would swallow the next test's first click.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps each authority's folders statically; every test has its own data folder.
        Field paths = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        // The cache is a static map; clearing it makes FileProvider read this test's folders
        // again.
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    private static boolean listening() {
        // Any failure to connect to port 80, even an unknown host, counts as not listening.
        try (Socket socket = new Socket(HOST, 80)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends a request to the server from the test itself and returns the reply's JSON.
     */
    public static JSONObject call(String method, String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // A null body sends none, as for a GET; an empty string still sends a form body.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For an error status, HttpURLConnection throws here, so the call fails instead of
        // returning.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            String text = bytes.toString(StandardCharsets.UTF_8);
            // An empty reply becomes an empty object, so calls that return nothing, such as reset,
            // still parse.
            return new JSONObject(text.isEmpty() ? "{}" : text);
        }
    }

    /** Makes the server answer the API path with a body that is not JSON, until the next reset. */
    public static void garble(String path) throws Exception {
        // For example, "/api/UserAccount/Authenticate" is sent to
        // /backend/reply/api/UserAccount/Authenticate.
        call("PUT", "http://exam-board.example/backend/reply" + path, "Service Unavailable");
    }

    /** Waits for the toast of a service's error code 5, which ends a call whose reply can't be read. */
    public static void waitForInvalidData() throws InterruptedException {
        // For example, this gives "Code: U5 Invalid data".
        String invalid = "Code: U" + ERRType.getErorMessage(5);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith(invalid));
    }

    /** Whether the services' progress dialog is closed, as the end of each call, answer or error, closes it. */
    public static boolean progressClosed() {
        // The dialog field is null whenever no progress dialog is showing.
        return ReflectionHelpers.getField(MyProgressDialog.getInstance(), "dialog") == null;
    }

    /**
     * Runs the main looper until the condition holds, as the app's network callbacks arrive there.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 s; the condition is checked after each idle, so a true condition returns
        // after one pass.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs the callbacks the network threads have posted so far, before the condition
            // looks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** The app's one Volley queue (MySingleton's), or null before the test's first request. */
    private static RequestQueue queue() throws Exception {
        Field instance = MySingleton.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field queue = MySingleton.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        // Null until the app first asks for the queue in this test.
        Object singleton = instance.get(null);
        return singleton == null ? null : (RequestQueue) queue.get(singleton);
    }

    /**
     * Runs the main looper until the app's request queue has delivered every request it was given.
     * Robolectric's Spinner.setSelection tells the listener at once and the next layout tells it
     * again, so a list that a spinner picks is asked for twice; the later answer must land before
     * the test goes on.
     */
    public static void settle() throws Exception {
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        // Volley's own set of requests not yet finished; it is read by name, so it depends on
        // Volley's field.
        Set<?> requests = (Set<?>) current.get(queue());
        waitFor(() -> {
            // Volley's threads change this set under the set's own lock.
            synchronized (requests) {
                return requests.isEmpty();
            }
        });
    }

    /**
     * Ends a test: lets every call the app still has out come back into this test rather than the
     * next, then drops Glide, which holds this test's application.
     */
    public static void finish() throws Exception {
        // Without a queue the app sent nothing, so there is nothing to settle.
        if (queue() != null) {
            settle();
        }
        // An answer reaches the main looper just after the server closes its exchange.
        int quiet = 0;
        // Ten quiet rounds in a row, about 100 ms, must pass; any busy reply sets the count back
        // to 0.
        while (quiet < 10) {
            waitFor(() -> true);
            Thread.sleep(10);
            quiet = call("GET", "http://exam-board.example/backend/busy", null).getInt("answering") > 0 ? 0 : quiet + 1;
        }
        // Glide keeps the application statically, so without this the next test would hold this
        // one.
        Glide.tearDown();
    }
}
