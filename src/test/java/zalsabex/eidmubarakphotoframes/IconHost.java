package zalsabex.eidmubarakphotoframes;

import java.io.File;
import java.net.Socket;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in for www.iconhost.example (stubs/iconhost served by python3's static file
 * server on 127.0.0.1:80; stubs/hosts points the name here) before the run, and stops it after.
 */
public class IconHost extends RunListener {
    private Process server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        // Output and errors go to target/iconhost.log, which the start-up failure message points
        // to.
        server = new ProcessBuilder("python3", "-m", "http.server", "80", "--bind", "127.0.0.1",
                "--directory", "stubs/iconhost").redirectOutput(new File("target/iconhost.log"))
                .redirectErrorStream(true).start();
        // Tries to connect up to 101 times, 100 ms apart (about 10 s). It gives up early once the
        // server process has exited, for example when port 80 could not be bound.
        for (int tries = 0; ; tries++) {
            try (Socket socket = new Socket("127.0.0.1", 80)) {
                return;
            } catch (Exception e) {
                if (tries == 100 || !server.isAlive()) {
                    throw new IllegalStateException("the logo host stand-in did not start; see target/iconhost.log", e);
                }
                Thread.sleep(100);
            }
        }
    }

    @Override
    public void testRunFinished(Result result) {
        server.destroy();
    }
}
